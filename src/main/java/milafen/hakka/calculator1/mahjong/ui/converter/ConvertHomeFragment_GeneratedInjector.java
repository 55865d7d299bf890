/*
 * Declares the hook through which Hilt injects dependencies into a ConvertHomeFragment instance.
 */
package milafen.hakka.calculator1.mahjong.ui.converter;

public interface ConvertHomeFragment_GeneratedInjector {
  void injectConvertHomeFragment(ConvertHomeFragment fragment);
}
