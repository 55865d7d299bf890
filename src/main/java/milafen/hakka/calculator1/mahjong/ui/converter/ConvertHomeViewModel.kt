/*
 * Backs a screen that transfers game records between devices through cloud storage. Picking or
 * dropping players, games or groups edits selection sets and recomputes, in the background, the
 * set of game ids to upload. Uploading sends that set under a new random 9-character id, records
 * an upload history entry and clears the selection. Downloading checks an entered id, fetches
 * files through FireStoreHelper and reports their types. Decoding those files is a separate call
 * that takes the types and a merge flag. Each outcome reaches the UI as an Event on the event
 * LiveData, usually after a progress-dialog event.
 */
package milafen.hakka.calculator1.mahjong.ui.converter

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.security.SecureRandom
import javax.inject.Inject
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.model.manager.FireStoreHelper
import milafen.hakka.calculator1.mahjong.model.manager.FireStoreHelper.FileType
import milafen.hakka.calculator1.mahjong.model.manager.JsonConvertHelper
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.repository.CloudStorageObjectRepository
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameListItemLayout
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerListItemLayout
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource
import milafen.hakka.calculator1.mahjong.util.debugPrint

class ConvertHomeViewModel @Inject constructor(
    private val ruleHelper: RuleHelper,
    private val gameRepository: GameRepository,
    private val jsonConvertHelper: JsonConvertHelper,
    private val fireStoreHelper: FireStoreHelper,
    private val currentInfoRepository: CurrentInfoRepository,
    private val cloudStorageObjectRepository: CloudStorageObjectRepository
) : ViewModel(), LifecycleObserver {
    enum class ConvertTabType {
        PLAYER,
        GAME,
        GROUP
    }

    private val _shouldShowProgressView: MutableLiveData<Boolean>  =
        MutableLiveData(true)
    val shouldShowProgressView: LiveData<Boolean> = _shouldShowProgressView
    /**
     * Outcomes are sent with postValue, so the IO and Default coroutines below can publish them
     * without switching to the main thread.
     */
    private val _event: MutableLiveData<Event<ConvertHomeEvent>> = MutableLiveData()
    val event: LiveData<Event<ConvertHomeEvent>> = _event

    sealed class ConvertHomeEvent {
        class ShowDialog(val title: StringResource, val message: StringResource): ConvertHomeEvent()
        class ShowProgressDialog(val message: StringResource): ConvertHomeEvent()
        class FinishDownloadFiles(val succeededFiles: List<FileType>, val shouldMergePlayer: Boolean): ConvertHomeEvent()
        class FinishDecodeFiles(val succeededFiles: List<FileType>): ConvertHomeEvent()
        class FinishUploadFiles(val fileId: String): ConvertHomeEvent()
        object UpdateList: ConvertHomeEvent()
        object EndDeleteGame: ConvertHomeEvent()
    }

    private val _searchCondition: MutableLiveData<RecordSearchCondition> = MutableLiveData(RecordSearchCondition())
    val searchCondition: LiveData<RecordSearchCondition> = _searchCondition

    fun getMode(): LiveData<GameMode> {
        return currentInfoRepository.fetchGameMode()
    }

    /**
     * The tab currently shown; it starts on PLAYER and is not read by the logic in this class.
     */
    var selectType: MutableLiveData<ConvertTabType> = MutableLiveData(ConvertTabType.PLAYER)
    var selectedPlayers: MutableSet<RealmPlayer> = mutableSetOf()
    var selectedGameIds: MutableSet<String> = mutableSetOf()
    var selectedGroups: MutableSet<GroupObject> = mutableSetOf()
    /**
     * Holds one set instance for the whole lifetime. countTargetGames and clearSelectedState
     * mutate it in place and then repost it, so observers get a change notification even though
     * the reference stays the same.
     */
    private val _targetGameModelIds: MutableLiveData<MutableSet<String>> = MutableLiveData(
        mutableSetOf())
    val targetGameModelIds: LiveData<MutableSet<String>> = _targetGameModelIds
    /**
     * The finished games of the current mode that group matching scans; refilled on each count.
     */
    var allGames: List<GameObjectModel> = mutableListOf()

    private var countJob: Job? = null

    /**
     * The target set is a union of three sources: games picked one by one, finished games of the
     * current mode found by searching with the selected player ids, and games whose every
     * participant is a member of some selected group. For example, with group members {a,b,c,d}, a
     * game of a,b,c,d is added, while a game of a,b,c,e is not.
     */
    private fun countTargetGames() {
        // The selections are copied here on the calling thread, so the background job does not
        // iterate sets that later select or deselect calls are changing.
        val target = _targetGameModelIds.value!!
        val selectedGroupPlayers = selectedGroups.map { it.players.map { player -> player.id } }
        val gameIds = selectedGameIds.toSet()
        val playerIds = selectedPlayers.map { it.id }

        // Rapid taps each start a recount. The older job is cancelled, and withContext refuses to
        // resume a cancelled job, so a stale result is not written over a newer one.
        countJob?.cancel()
        countJob = viewModelScope.launch(Dispatchers.Default) {
            val result = mutableSetOf<String>()
            result.addAll(gameIds)

            // fetchGameMode().value!! throws if the mode LiveData has no value yet.
            gameRepository.fetchCopyBlocking(GameSearchParams(
                is4Mah = currentInfoRepository.fetchGameMode().value!!.is4Mah(),
                haveResults = true,
                participantsId = playerIds
            )).forEach { result.add(it.id) }
            // Games in which every participant belongs to the selected group
            allGames = gameRepository.fetchModelCopyBlocking(GameSearchParams(is4Mah = currentInfoRepository.fetchGameMode().value!!.is4Mah(), haveResults = true))
            // Groups are matched separately. A game joins the set if all of its participants are
            // in any one group, not in the union of the groups.
            selectedGroupPlayers.forEach { members ->
                allGames.filter { it.participants.all {p -> p.id in members }}
                    .forEach { result.add(it.id) }
            }
            // The set is the LiveData's own instance, which observers read on the main thread, so
            // it is only changed there.
            withContext(Dispatchers.Main) {
                target.clear()
                target.addAll(result)
                _targetGameModelIds.postValue(target)
            }
        }
    }

    /**
     * The ids are kept in a set, so selecting the same game twice does not count it twice. Every
     * select or deselect ends in a full recount.
     */
    fun onSelectGame(game: RecordHomeGameListItemLayout) {
        selectedGameIds.add(game.game.id)
        countTargetGames()
    }

    fun onDeselectGame(game: RecordHomeGameListItemLayout) {
        selectedGameIds.remove(game.game.id)
        countTargetGames()
    }

    fun onSelectPlayer(player: RecordHomePlayerListItemLayout) {
        debugPrint("select player")
        selectedPlayers.add(player.obj)
        countTargetGames()
    }

    fun onDeselectPlayer(player: RecordHomePlayerListItemLayout) {
        selectedPlayers.remove(player.obj)
        countTargetGames()
    }

    fun onSelectGroup(group: GroupObject) {
        selectedGroups.add(group)
        countTargetGames()
    }

    fun onDeselectGroup(group: GroupObject) {
        selectedGroups.remove(group)
        countTargetGames()
    }

    /**
     * Runs on IO. An invalid id is rejected before any progress dialog or network call.
     */
    fun onSelectDownloadFiles(fileId: String, shouldMergePlayer: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        // Download IDs are either 12 or 9 characters long
        if (fileId.length != 12 && fileId.length != 9) {
            _event.postValue(ConvertHomeEvent.ShowDialog(
                ResStringResource(R.string.error_invalid_input_value),
                ResStringResource(R.string.error_download_id_length_is_invalid)
            ).toEvent())

            return@launch
        }

        _event.postValue(Event(ConvertHomeEvent.ShowProgressDialog(
            ResStringResource(R.string.fir_storage_in_progress_downloading))))

        // Progress results are ignored. On success, data is assumed non-null and is passed on with
        // the caller's merge flag.
        when (val result = fireStoreHelper.downloadFiles(fileId)) {
            is Resource.Success -> {
                _event.postValue(Event(ConvertHomeEvent.FinishDownloadFiles(
                    result.data!!,
                    shouldMergePlayer
                )))
            }
            is Resource.Failure -> {
                debugPrint("failure")
                _event.postValue(Event(ConvertHomeEvent.ShowDialog(
                    ResStringResource.create(R.string.failure_to_download_files),
                    result.exception.messageResource()
                )))
            }
            is Resource.Progress -> Unit
        }
    }

    /**
     * Reports the file types that decoded successfully, or shows a failure dialog. The merge flag
     * is passed straight to decodeJson.
     */
    fun onSelectDecodeFiles(targetFiles: List<FileType>, shouldMergePlayer: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        debugPrint(targetFiles)
        _event.postValue(Event(ConvertHomeEvent.ShowProgressDialog(
            ResStringResource(R.string.in_progress_on_decoding_files))))

        when (val result = jsonConvertHelper.decodeJson(targetFiles, shouldMergePlayer)) {
            is Resource.Success -> {
                _event.postValue(Event(ConvertHomeEvent.FinishDecodeFiles(result.data!!)))
            }
            is Resource.Failure -> {
                _event.postValue(Event(ConvertHomeEvent.ShowDialog(
                    ResStringResource.create(R.string.fir_storage_failure_title),
                    result.exception.messageResource()
                )))
            }
            is Resource.Progress -> Unit
        }
    }

    fun onSelectUploadFiles() = viewModelScope.launch(Dispatchers.IO) {
        // Each character comes from an alphabet of 34 symbols that leaves out O and 0, drawn with
        // SecureRandom. Nine draws give 34^9 possible ids.
        val random = SecureRandom().asKotlinRandom()
        val info = (0 until 9)
            .joinToString("") { "ABCDEFGHIJKLMNPQRSTUVWXYZ123456789".random(random).toString() }
        // The count and the id list are read from the LiveData value on an IO thread, as whatever
        // the last completed count left there.
        val total = _targetGameModelIds.value!!.size

        _event.postValue(Event(ConvertHomeEvent.ShowProgressDialog(
            ResStringResource.create(
                R.string.in_progress_uploading_files, info, total
            ))))

        val targetGameIds = _targetGameModelIds.value!!.toList()
        when (val result = gameRepository.uploadGames(info, targetGameIds)) {
            is Resource.Success -> {
                // The generated id is posted before the history entry is written. History is
                // recorded only after a successful upload.
                _event.postValue(Event(ConvertHomeEvent.FinishUploadFiles(info)))

                cloudStorageObjectRepository.createUploadHist(info, ruleHelper.isCurrent4Mah(), total)
                // On failure the selection stays, so the user can retry with the same targets.
                clearSelectedState()
            }
            is Resource.Failure -> {
                _event.postValue(Event(ConvertHomeEvent.ShowDialog(
                    ResStringResource(R.string.failure_to_upload_files),
                    result.exception.messageResource()
                )))
            }
            is Resource.Progress -> Unit
        }
    }

    /**
     * Launched on viewModelScope's main dispatcher, so the in-place clear of the target set
     * happens on the main thread, as in countTargetGames.
     */
    fun clearSelectedState() = viewModelScope.launch {
        selectedPlayers.clear()
        selectedGameIds.clear()
        selectedGroups.clear()
        _targetGameModelIds.value!!.let {
            it.clear()
            _targetGameModelIds.postValue(it)
        }
    }

    /**
     * Deletes a single game by passing its id in a one-element list. Success or failure is
     * reported through the same event stream as the other actions.
     */
    fun onDeleteGameObject(id: String) = viewModelScope.launch {
        when(val result = gameRepository.delete(listOf(id))) {
            is Resource.Success -> {
                _event.postValue(ConvertHomeEvent.EndDeleteGame.toEvent())
            }
            is Resource.Failure -> {
                _event.postValue(ConvertHomeEvent.ShowDialog(
                    ResStringResource(R.string.error),
                    result.exception.messageResource()
                ).toEvent())
            }
            is Resource.Progress -> Unit
        }
    }
}
