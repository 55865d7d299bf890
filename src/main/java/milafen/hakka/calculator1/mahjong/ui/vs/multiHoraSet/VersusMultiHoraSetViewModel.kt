/*
 * Holds the list of wins (Hora) entered for one hand that has more than one winner. For each row
 * it supplies the players offered as winner, discarder and pao, and it corrects the other rows
 * when one row is edited. postHora replaces or appends a row, and a replacement launches
 * regulateHoras, which re-checks every other row against the candidate rules. calcAOChanges turns
 * the rows into score movements with honba and kyotaku added, and onClickReflectAOChanges applies
 * them. Results reach the screen through the horas and event LiveData, which are mostly written
 * with postValue, so reading _horas.value may not yet show a pending post.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.entity.Score
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.model.manager.GameManager
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.model.manager.ScoreCalcHelper
import milafen.hakka.calculator1.mahjong.myEnum.Fu
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.debugPrint

class VersusMultiHoraSetViewModel @Inject constructor(
    private val participantManager: ParticipantManager,
    private val currentInfoRepository: CurrentInfoRepository,
    private val ruleHelper: RuleHelper,
    private val scoreCalcHelper: ScoreCalcHelper,
    private val gameManager: GameManager
) : ViewModel(), LifecycleObserver {

    /**
     * Carries one-off messages to the screen: toasts, the finished movement list and the request
     * to pop the back stack, as defined by the sealed class at the end.
     */
    private val _event = MutableLiveData<Event<VersusMultiHoraSetEvent>>()
    val event: LiveData<Event<VersusMultiHoraSetEvent>>
        get() = _event

    /**
     * Rows are in screen order, and the discarder of row 0 fixes the discarder for every later
     * row. The same list instance is changed in place and posted again.
     */
    private val _horas = MutableLiveData<MutableList<Hora>>(arrayListOf())
    val horas: LiveData<MutableList<Hora>>
        get() = _horas

    /**
     * 和了者として表示するCandidateを取得.
     * その局の和了として登録されていなく、また他の局の放銃者として登録されていない.
     */
    fun getHoraPlayerCandidates(currentIndex: Int): List<Player> {
        // Only rows before currentIndex count, so for index 2 the winners and discarders of rows 0
        // and 1 are removed from the choices.
        val registeredHoraPlayers: List<Player> = getRegisteredHoraPlayers(currentIndex)
        val registeredHojuPlayers: List<Player> = getRegisteredHojuPlayers(currentIndex)

        // The value!! fails if the participant list has not been loaded yet.
        return currentInfoRepository.fetchParticipants().value!!
            .filterNot { registeredHoraPlayers.contains(it) || registeredHojuPlayers.contains(it) }
    }

    /**
     * 放銃者として表示するCandidateを取得.
     * 最初の和了ではその局の和了者以外、2件目以降は最初の放銃者.
     */
    fun getHojuPlayerCandidates(currentIndex: Int, editingHora: Hora): List<Player> {
        val registeredHoraPlayers: List<Player> = getRegisteredHoraPlayers(currentIndex)
        val registeredHojuPlayers: List<Player> = getRegisteredHojuPlayers(currentIndex)
        // Row 0 has no earlier rows, so it may pick anyone except its own winner. Later rows get
        // only row 0's discarder, which requires row 0 to have one set.
        return if (currentIndex == 0) {
            currentInfoRepository.fetchParticipants().value!!
                .filterNot { registeredHoraPlayers.contains(it) || editingHora.hora == it }
        } else {
            listOf(registeredHojuPlayers.first())
        }
    }

    /**
     * 包者の候補を取得.
     */
    fun getPaoPlayerCandidates(editingHora: Hora): List<Player> {
        // A pao player must be neither the winner nor the discarder of the row being edited.
        return currentInfoRepository.fetchParticipants().value!!
            .filterNot { editingHora.hora == it || editingHora.hoju == it }
    }

    /**
     * 指定された[currentIndex]までに表示されている和了者を取得
     */
    private fun getRegisteredHoraPlayers(currentIndex: Int): List<Player> {
        // With no list yet, no players are treated as registered.
        val horas = _horas.value ?: return emptyList()
        return horas
            .filterIndexed { index, _ -> index < currentIndex }
            .map { it.hora!! }
    }

    /**
     * 指定された[currentIndex]までに表示されている放銃者を取得
     */
    private fun getRegisteredHojuPlayers(currentIndex: Int): List<Player> {
        val horas = _horas.value ?: return emptyList()
        return horas
            .filterIndexed { index, hora -> index < currentIndex && hora.hoju != null }
            .map { it.hoju!! }
    }

    /**
     * An index inside the list overwrites that row and then re-checks the others. Any index at or
     * past the size appends at the end, so index 5 on a two-row list becomes row 2.
     */
    fun postHora(index: Int, hora: Hora) {
        val horas = _horas.value ?: return
        // 上書き
        if (horas.size > index) {
            debugPrint("size > index")
            horas[index] = hora
            _horas.postValue(horas)
            regulateHoras(index, hora)
        }
        // 追加
        else {
            debugPrint(horas.map { it.hora })
            debugPrint("add")
            horas.add(hora)
            _horas.postValue(horas)
        }
    }

    /**
     * Corrects every row other than the edited one, launched on viewModelScope. The property is
     * qualified with this@ below because the local list declared here shadows it.
     */
    private fun regulateHoras(index: Int, editedHora: Hora) {
        viewModelScope.launch {
            val horas = _horas.value ?: return@launch
            val _horas = mutableListOf<Hora>(editedHora)
            // ツモの場合は他の和了を登録解除する。
            if (editedHora.isTsumo == true && horas.size > 1) {
                _event.postValue(
                    VersusMultiHoraSetEvent.ShouldShowToast(
                        ResStringResource.create(R.string.deregister_of_other_hora_by_tsumo_on_multi_hora_set_view_model)
                    ).toEvent()
                )
                debugPrint("自摸 then clear")
                horas.removeAll { true }
                horas.add(editedHora)
            } else {
                var fixFlag = false
                debugPrint(horas)
                // The candidate lookups read the same list that is being corrected, so fixes to
                // earlier rows feed into the checks of later rows.
                horas.forEachIndexed { index_, _ ->
                    if (index != index_) {
                        val hora = horas[index_]
                        // 和了者の変更に伴う修正
                        val horaCandidates = getHoraPlayerCandidates(index_)
                        if (!horaCandidates.contains(hora.hora)) {
                            // first() fails if every player is already used by earlier rows.
                            hora.hora = horaCandidates.first()
                            fixFlag = true
                        }

                        // 放銃者の変更に伴う修正
                        val hojuCandidates =
                            getHojuPlayerCandidates(index_, hora)
                        if (!hojuCandidates.contains(hora.hoju)) {
                            hora.hoju = hojuCandidates.first()
                            fixFlag = true
                        }

                        // 翻数の変更に伴う符の修正(満貫以上になったかどうか)
                        val suitableFuList = hora.han!!.getSuitableFuList(hora.isTsumo!!)
                        if (!(hora.han?.isHigherMangan() ?: false) && hora.fu !in suitableFuList) {
                            hora.fu = suitableFuList.first()
                            fixFlag = true
                        }

                        // 包の修正
                        val paoCandidates = getPaoPlayerCandidates(hora)
                        // Pao is cleared only for yakuman or higher, when the pao player has
                        // become the row's winner or discarder.
                        if (hora.han?.isHigherYakuman == true && !paoCandidates.contains(hora.paoPlayer)) {
                            hora.paoPlayer = null
                            fixFlag = true
                        }

                        horas[index_] = hora
                        _horas.add(hora)
                        this@VersusMultiHoraSetViewModel._horas.postValue(horas)
                    } else {
                        _horas.add(horas[index_])
                    }
                }
                // A single toast is shown for the whole pass, however many fields were changed.
                if (fixFlag) {
                    debugPrint("不正な入力")
                    _event.postValue(
                        VersusMultiHoraSetEvent.ShouldShowToast(
                            ResStringResource.create(R.string.fix_horas_on_multi_hora_set_view_model)
                        ).toEvent()
                    )
                }
            }
            // Posts the corrected list in both branches.
            this@VersusMultiHoraSetViewModel._horas.postValue(horas)
        }
    }

    fun checkAddHoraAvailable(): Boolean {
        val horas = _horas.value ?: return false
        // 全員分の和了を登録しようとしている
        if (horas.size == ruleHelper.currentPlayerNum() - 1) {
            _event.postValue(
                VersusMultiHoraSetEvent.ShouldShowToast(
                    ResStringResource(R.string.error_for_cannot_add_hora_by_player_num)
                ).toEvent()
            )
        }
        // 最初の人が自摸
        else if (horas.firstOrNull()?.isTsumo == true) {
            _event.postValue(
                VersusMultiHoraSetEvent.ShouldShowToast(
                    ResStringResource(R.string.error_for_cannot_add_hora_by_tsumo)
                ).toEvent()
            )
        } else {
            // 和了を追加して良い
            return true
        }
        return false
    }

    /**
     * Removal does not re-check the rows that remain, and an index out of range throws.
     */
    fun deleteHora(index: Int) {
        val horas = _horas.value ?: return
        horas.removeAt(index)
        _horas.postValue(horas)
    }

    fun calcAOChanges() {
        // Runs on Dispatchers.Default and reads _horas.value from there. The empty case returns
        // with no event posted.
        viewModelScope.launch(Dispatchers.Default) {
            val answer = ArrayList<AOChange>()
            val horas = _horas.value ?: return@launch
            val honbaPlayers = participantManager.honbaGetPlayers(horas)
            // The honba amount to receive is based on the first row and counts as tsumo when there
            // is no row or its flag is unset.
            val honbaScore = scoreCalcHelper.calcHonbaScore(horas.firstOrNull()?.isTsumo ?: true)
            val field = currentInfoRepository.fetchFieldInfo().value!!
            val kyotakuPlayer = participantManager.kyotakuGetPlayer(horas)
            // 供託のセット
            horas.forEach {
                // Rows with no winner keep whatever kyotakuScore they had. Of the others, only the
                // row whose winner is kyotakuPlayer gets field.kyotakuPoint, and the rest get 0.
                it.hora ?: return@forEach
                if (it.hora == kyotakuPlayer) {
                    it.kyotakuScore = field.kyotakuPoint
                } else {
                    it.kyotakuScore = 0
                }
            }

            // Each row gives its own list of movements, kept by row index so the negative side can
            // look up which row produced it.
            val deltaScores =
                ArrayList<List<AOChange>>(horas.map { scoreCalcHelper.calcHoraMovedScore(it) })
            for ((index, AOList) in deltaScores.withIndex()) {
                for (AO in AOList) {
                    val isHonba = honbaPlayers.contains(AO.player)
                    val isKyotaku = kyotakuPlayer == AO.player
                    // AO+
                    if (AO.movedScore > 0 && isHonba) {
                        AO.movedScore += honbaScore.get
                    }
                    if (AO.movedScore > 0 && isKyotaku) {
                        AO.movedScore += field.kyotakuPoint
                    }
                    // AO-
                    if (AO.movedScore < 0 && honbaPlayers.contains(horas[index].hora)) {
                        // The amount paid is computed per row from that row's tsumo flag and
                        // whether it has a pao player, and it applies only when that row's winner
                        // is a honba player.
                        AO.movedScore -= scoreCalcHelper.calcHonbaScore(horas[index].isTsumo ?: true, horas[index].paoPlayer != null).pay
                    }
                    answer.add(AO)
                }
            }
            _event.postValue(VersusMultiHoraSetEvent.FinishCalculatedAOChanges(answer).toEvent())
        }
    }

    fun onClickReflectAOChanges(changes: List<AOChange>) {
        // The back-stack event is posted only after reflectAOChange returns.
        viewModelScope.launch(Dispatchers.Default) {
            participantManager.reflectAOChange(changes)
            _event.postValue(VersusMultiHoraSetEvent.ShouldPopBackStack.toEvent())
        }
    }

    fun resetHoras() {
        // Replaces the list with a new empty instance instead of clearing the old one.
        _horas.postValue(arrayListOf())
    }

    val isEnableChip: Boolean
        get() = ruleHelper.isEnableChip()

    val participantsNum: Int
        get() = ruleHelper.currentPlayerNum()

    fun calcRawScore(hora: Hora): Score {
        // Winner, han and isTsumo must be set. Fu falls back to FU30 when unset.
        val horaPlayer = hora.hora!!
        return scoreCalcHelper.calcRawScore(
            hora.han!!,
            hora.fu ?: Fu.FU30,
            hora.isTsumo!!,
            horaPlayer.isParent
        )
    }

    fun fetchField(): Field {
        return currentInfoRepository.fetchFieldInfo().value!!
    }

    fun fetchRule(): GameSettingObject {
        return ruleHelper.fetchRule()
    }

    fun honbaGetPlayer(horas: List<Hora>): List<Player> {
        return participantManager.honbaGetPlayers(horas)
    }

    fun kyotakuGetPlayer(horas: List<Hora>): Player? {
        return participantManager.kyotakuGetPlayer(horas)
    }

    /**
     * Events read by the screen: a toast message, the computed movements, and a request to leave
     * the screen.
     */
    sealed class VersusMultiHoraSetEvent {
        class ShouldShowToast(val message: ResStringResource) : VersusMultiHoraSetEvent()
        class FinishCalculatedAOChanges(val changes: List<AOChange>) : VersusMultiHoraSetEvent()
        object ShouldPopBackStack : VersusMultiHoraSetEvent()
    }
}
