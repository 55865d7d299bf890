/*
 * Works out how the scores move for a single win and applies them once the user confirms, doing
 * both steps on a background coroutine. calcAOChangeOf stores the honba and kyotaku amounts on the
 * Hora, asks ScoreCalcHelper for each player's change, adds the bonuses and posts
 * FinishCalcAOChange. The view then passes those same changes back to onClickConfirmButton, which
 * hands them to ParticipantManager and posts FinishReflectProcess. Results reach the UI only
 * through the event LiveData, wrapped by toEvent.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.singleHoraSet

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager
import milafen.hakka.calculator1.mahjong.model.manager.ScoreCalcHelper
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.util.Event
import javax.inject.Inject

class VersusSingleHoraSetViewModel @Inject constructor(
    private val scoreCalcHelper: ScoreCalcHelper,
    private val participantManager: ParticipantManager,
    private val currentInfoRepository: CurrentInfoRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Both coroutines run on Dispatchers.Default, so values are sent with postValue; setValue off
     * the main thread would throw.
     */
    private val _event = MutableLiveData<Event<VersusSingleHoraSetEvent>>()
    val event: LiveData<Event<VersusSingleHoraSetEvent>>
        get() = _event

    fun calcAOChangeOf(hora: Hora) {
        viewModelScope.launch(Dispatchers.Default) {
            // A null isTsumo counts as a tsumo, and the second argument is true whenever a pao
            // player is set.
            val pay = scoreCalcHelper.calcHonbaScore(hora.isTsumo ?: true, hora.paoPlayer != null)
            // The field info LiveData must already hold a value, or the !! throws inside the
            // coroutine.
            val field = currentInfoRepository.fetchFieldInfo().value!!

            // The kyotaku goes to this winner only when kyotakuGetPlayer, given just this one win,
            // returns the winner; otherwise the bonus is 0.
            val kyotakuScore =
                if (hora.hora!! == participantManager.kyotakuGetPlayer(listOf(hora))) field.kyotakuPoint
                else 0

            // These values are written onto the caller's own Hora object before calcHoraMovedScore
            // is called.
            hora.honbaScore = pay.get
            hora.kyotakuScore = kyotakuScore
            val changes = scoreCalcHelper.calcHoraMovedScore(hora)

            // A positive change gains pay.get and then the kyotaku, while zero or negative changes
            // lose pay.pay. For example, with get = 300, pay = 300 and kyotaku 1000, +8000 becomes
            // 9300 and -8000 becomes -8300.
            changes.forEach {
                it.movedScore += if (it.movedScore > 0) pay.get
                else pay.pay * -1
                it.movedScore += if (it.movedScore > 0) kyotakuScore
                else 0
            }

            _event.postValue(
                VersusSingleHoraSetEvent.FinishCalcAOChange(changes).toEvent()
            )
        }
    }

    /** 点数の変動を確定し，点数をセットする
     *
     * @param changes calcAOChangeOfで求めた点数の変動
     */
    fun onClickConfirmButton(changes: List<AOChange>) {
        // FinishReflectProcess is posted only after reflectAOChange returns.
        viewModelScope.launch(Dispatchers.Default) {
            participantManager.reflectAOChange(changes)
            _event.postValue(
                VersusSingleHoraSetEvent.FinishReflectProcess.toEvent()
            )
        }
    }

    sealed class VersusSingleHoraSetEvent {
        class FinishCalcAOChange(val changes: List<AOChange>) : VersusSingleHoraSetEvent()
        object FinishReflectProcess : VersusSingleHoraSetEvent()
    }
}
