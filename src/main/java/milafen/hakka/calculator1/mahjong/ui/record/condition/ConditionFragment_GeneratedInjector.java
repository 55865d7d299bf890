/*
 * Declares how a Hilt component injects dependencies into a ConditionFragment.
 */
package milafen.hakka.calculator1.mahjong.ui.record.condition;

public interface ConditionFragment_GeneratedInjector {
  void injectConditionFragment(ConditionFragment conditionFragment);
}
