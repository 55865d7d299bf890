/*
 * Lets the title menu clear all stored purchase records through the repository, inside a coroutine
 * bound to this view model.
 */
package milafen.hakka.calculator1.mahjong.ui.title.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository

class TitleMenuViewModel @Inject constructor(
  val preferenceRepository: PreferenceRepository
) : ViewModel() {

  /**
   * The returned Job lets a caller await or cancel the reset; clearing the view model also cancels
   * it.
   */
  fun resetAppInPurchase(): Job = viewModelScope.launch {
    preferenceRepository.resetAllPurchase()
  }
}
