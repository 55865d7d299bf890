/*
 * Declares how a Hilt component injects dependencies into a ConditionGroupSelectActivity.
 */
package milafen.hakka.calculator1.mahjong.ui.record.condition;

public interface ConditionGroupSelectActivity_GeneratedInjector {
  void injectConditionGroupSelectActivity(ConditionGroupSelectActivity conditionGroupSelectActivity);
}
