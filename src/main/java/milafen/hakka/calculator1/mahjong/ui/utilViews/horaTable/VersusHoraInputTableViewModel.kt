/*
 * Holds the state of one win entry: a mutable Hora, the current input phase (HAN, then FU) and
 * one-shot events. Each setter changes the same Hora instance in place and then re-posts it so
 * observers refresh. A han below mangan moves the phase to FU, while mangan-or-higher han or any
 * fu choice posts EndInput. Cell text is priced through the score helper, with field info and the
 * rule's honba value appended. Most updates use postValue and so arrive later on the main thread;
 * resetPhase and phaseBack with shouldPost false set the value at once and must run on the main
 * thread.
 */
package milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.model.manager.ScoreCalcHelper
import milafen.hakka.calculator1.mahjong.myEnum.Fu
import milafen.hakka.calculator1.mahjong.myEnum.Han
import milafen.hakka.calculator1.mahjong.myEnum.HoraInputPhase
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository

@HiltViewModel
class VersusHoraInputTableViewModel @Inject constructor(
    private val currentInfoRepository: CurrentInfoRepository,
    private val scoreCalcHelper: ScoreCalcHelper,
    private val ruleHelper: RuleHelper,
) : ViewModel(), LifecycleObserver {

    private val _event = MutableLiveData<Event<VersusHoraInputTableEvent>>()
    val event: LiveData<Event<VersusHoraInputTableEvent>>
        get() = _event

    private val _hora =
        MutableLiveData(Hora())
    val hora: LiveData<Hora>
        get() = _hora

    private val _phase = MutableLiveData(HoraInputPhase.HAN)
    val phase: LiveData<HoraInputPhase>
        get() = _phase

    fun getHoraCellText(
        han: Han,
        fu: Fu? = null,
    ): StringResource {
        // Below mangan a cell can only be priced with a fu, so it returns empty text. At mangan or
        // above, fu does not matter, and FU30 is passed when none is given.
        if (!han.isHigherMangan() && fu == null) return ResStringResource.create(null)
        val hora = _hora.value ?: return ResStringResource.create(null)
        val fu = fu ?: Fu.FU30
        // Until the win type is chosen, the preview price assumes a tsumo by a non-dealer.
        val isTsumo = hora.isTsumo ?: true
        val isParent = hora.hora?.isParent ?: false
        val score = scoreCalcHelper.calcRawScore(
            han = han,
            fu = fu,
            isTsumo = isTsumo,
            isParent = isParent,
        )
        // Throws if the repository's field info has no value yet.
        val field = currentInfoRepository.fetchFieldInfo().value!!
        val rule = ruleHelper.fetchRule()
        return ResStringResource.create(
            R.string.versus_hora_input_table_view_model_get_hora_cell_text,
            score.getText(),
            field.kyotakuPoint,
            field.honbaScore(basicHonbaScore = rule.honbaScore),
        )
    }

    fun getChipViewSubTitle(): StringResource {
        val hora = _hora.value ?: return ResStringResource.create(null)
        // The subtitle is empty until the win type is set. After that it requires a winner, and
        // for a ron also a discarder, or it throws.
        val isTsumo = hora.isTsumo ?: return ResStringResource.create(null)
        val string = if (isTsumo) {
            ResStringResource.create(
                R.string.versus_hora_input_table_view_model_get_chip_view_subtitle_true,
                hora.hora!!.name,
            )
        } else {
            ResStringResource.create(
                R.string.versus_hora_input_table_view_model_get_chip_view_subtitle_false,
                hora.hora!!.name,
                hora.hoju!!.name,
            )
        }
        return string
    }

    /**
     * A null han clears the choice and leaves both the phase and the events unchanged.
     */
    fun setHoraHan(han: Han?) {
        val hora = _hora.value ?: return
        hora.han = han
        // Re-posting the same mutated instance is what makes observers see the change.
        _hora.postValue(hora)
        if (han == null) return
        if (han.isHigherMangan()) {
            _event.postValue(VersusHoraInputTableEvent.EndInput.toEvent())
        } else {
            _phase.postValue(HoraInputPhase.FU)
        }
    }

    fun setHoraFu(fu: Fu?) {
        val hora = _hora.value ?: return
        hora.fu = fu
        _hora.postValue(hora)
        _event.postValue(VersusHoraInputTableEvent.EndInput.toEvent())
    }

    fun resetHora(hora: Hora) {
        _hora.postValue(hora)
    }

    fun isChipValid(): Boolean {
        return ruleHelper.isEnableChip()
    }

    fun plusChipNum() {
        val hora = _hora.value ?: return
        hora.chip++
        _hora.postValue(hora)
    }

    fun minusChipNum() {
        val hora = _hora.value ?: return
        // Chip counts never go below zero; the pao chip count uses the same guard.
        if (hora.chip < 1) return
        hora.chip--
        _hora.postValue(hora)
    }

    fun postPhase(phase: HoraInputPhase) {
        _phase.postValue(phase)
    }

    /**
     * An explicit target always wins. Otherwise only FU steps back to HAN, and any other phase
     * stays as it is. With shouldPost false the value is set synchronously.
     */
    fun phaseBack(
        to: HoraInputPhase? = null,
        shouldPost: Boolean = true,
    ) {
        if (to != null) {
            if (shouldPost)
                _phase.postValue(to)
            else
                _phase.value = to
            return
        }
        when (_phase.value) {
            HoraInputPhase.FU ->
                if (shouldPost)
                    _phase.postValue(HoraInputPhase.HAN)
                else
                    _phase.value = HoraInputPhase.HAN
            else -> {
            }
        }
    }

    fun plusPaoChipNum() {
        val hora = _hora.value ?: return
        hora.paoChip++
        _hora.postValue(hora)
    }

    fun minusPaoChipNum() {
        val hora = _hora.value ?: return
        if (hora.paoChip < 1) return
        hora.paoChip--
        _hora.postValue(hora)
    }

    fun postHoraPlayer(
        player: Player,
        doRegulate: Boolean = false,
    ) {
        val hora = _hora.value ?: return
        val previousHora = hora.hora
        hora.hora = player
        // Swaps roles so one player does not hold two of them. For example, if A is the winner and
        // B, the discarder, is picked as winner, A becomes the discarder. Only the first matching
        // branch runs.
        if (doRegulate)
            when {
                hora.hoju == player -> {
                    hora.hoju = previousHora
                }
                hora.paoPlayer == player -> {
                    hora.paoPlayer = previousHora
                }
            }
        _hora.postValue(hora)
    }

    fun postPaoPlayer(player: Player?) {
        val hora = _hora.value ?: return
        hora.paoPlayer = player
        _hora.postValue(hora)
    }

    fun postHoraType(
        isTsumo: Boolean,
        hoju: Player?,
        doRegulate: Boolean = false,
    ) {
        val hora = _hora.value ?: return
        hora.isTsumo = isTsumo
        val previousHoju = hora.hoju
        when {
            isTsumo -> {
                hora.hoju = null
            }
            !isTsumo -> {
                hora.hoju = hoju
            }
        }
        // Keeps the pao player distinct from the discarder. For example, on a ron where the
        // discarder changes from C to D and D was pao, the pao player becomes C.
        if (doRegulate && !isTsumo && hoju != null && previousHoju != null && hora.paoPlayer == hoju)
            hora.paoPlayer = previousHoju
        _hora.postValue(hora)
    }

    fun resetPhase() {
        // Called from the fragment's onDestroyView on the main thread, so the phase is HAN before
        // any new view observes it.
        _phase.value = HoraInputPhase.HAN
    }

    /**
     * EndInput is the only event, wrapped by toEvent when posted. It tells observers the han and
     * fu input is finished.
     */
    sealed class VersusHoraInputTableEvent {
        object EndInput : VersusHoraInputTableEvent()
    }

}
