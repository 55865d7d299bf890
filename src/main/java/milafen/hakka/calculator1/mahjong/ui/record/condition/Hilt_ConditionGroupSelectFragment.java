package milafen.hakka.calculator1.mahjong.ui.record.condition;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the {@code @AndroidEntryPoint} ConditionGroupSelectFragment. Its superclass
 * GroupListFragment is an entry point too, whose Hilt base already attaches the fragment component,
 * wraps the context and inflater and gives the Hilt ViewModel factory; this class only overrides
 * inject() so that ConditionGroupSelectFragment_GeneratedInjector injects the whole fragment.
 */
public abstract class Hilt_ConditionGroupSelectFragment extends BaseGameGroupSelectFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConditionGroupSelectFragment_GeneratedInjector) this.generatedComponent()).injectConditionGroupSelectFragment(UnsafeCasts.<ConditionGroupSelectFragment>unsafeCast(this));
    }
  }
}
