/*
 * Declares how a Hilt component injects dependencies into a ConditionGroupSelectFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.record.condition;

public interface ConditionGroupSelectFragment_GeneratedInjector {
  void injectConditionGroupSelectFragment(
      ConditionGroupSelectFragment conditionGroupSelectFragment);
}
