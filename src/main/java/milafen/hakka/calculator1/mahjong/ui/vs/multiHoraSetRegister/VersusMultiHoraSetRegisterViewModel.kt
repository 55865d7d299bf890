/*
 * Keeps a caller-set horaIndex, starting at 0, and answers whether chips are enabled by delegating
 * to the injected RuleHelper, with no other logic.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegister

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper

class VersusMultiHoraSetRegisterViewModel @Inject constructor(
    private val ruleHelper: RuleHelper,
) : ViewModel(), LifecycleObserver {

    var horaIndex: Int = 0

    fun isEnableChip(): Boolean = ruleHelper.isEnableChip()
}
