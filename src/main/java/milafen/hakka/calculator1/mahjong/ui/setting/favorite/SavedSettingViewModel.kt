/*
 * Keeps the saved rule settings for the current game mode in memory, hands them to a paging
 * adapter one page at a time, and turns the results of loading, creating, renaming and deleting
 * settings into one-shot UI events. observeFetchingSettings subscribes to the repository's
 * settings flow, replaces allSettings on each emission and asks the view to reload its adapter.
 * The view then pulls pages through loadFirstPage and loadNextPage, which cut slices of
 * allSettings on a background dispatcher. mode must already hold a value before
 * observeFetchingSettings or the edit and create actions run, because each of them force-unwraps
 * it.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.favorite

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.RealmMySetting
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapterViewModel
import milafen.hakka.calculator1.mahjong.util.debugPrint

/**
 * mySetting リストに関する情報を管理
 */
class SavedSettingViewModel @Inject constructor(
    private val preferenceRepository: PreferenceRepository,
    currentInfoRepository: CurrentInfoRepository
) : PaginationAdapterViewModel<RealmMySetting>(), LifecycleObserver {

    /**
     * Kept so that a second observeFetchingSettings call cancels the earlier collection instead of
     * leaving two collectors that both rewrite allSettings.
     */
    var fetchingJob: Job? = null

    private val _event = MutableLiveData<Event<SavedSettingViewEvent>>()
    val event: LiveData<Event<SavedSettingViewEvent>>
        get() = _event

    /**
     * Read synchronously once, at construction; nothing in this class reassigns it afterwards.
     */
    var rule: GameSettingObject = preferenceRepository.fetchRuleCopyBlocking()
    val mode: LiveData<GameMode> = currentInfoRepository.fetchGameMode()

    /**
     * visibleItems is emptied and ShouldReloadAdapter is posted before a new first-page LiveData
     * is returned.
     */
    override fun reload(): LiveData<List<RealmMySetting>> {
        visibleItems.clear()
        _event.postValue(SavedSettingViewEvent.ShouldReloadAdapter.toEvent())
        return loadFirstPage()
    }

    /**
     * isLoading is set at once, but currentPage is only incremented inside the flow, which
     * asLiveData collects once the result has an active observer. For example, with currentPage 1,
     * observing the result moves it to 2 and emits items 10 to 19 if pageItemNum keeps its value
     * of 10.
     */
    override fun loadNextPage(): LiveData<List<RealmMySetting>> {
        isLoading = true
        return flow<List<RealmMySetting>> {
            emit(settings(++currentPage))
        }.flowOn(Dispatchers.Default).asLiveData()
    }

    override fun loadFirstPage(): LiveData<List<RealmMySetting>> = flow<List<RealmMySetting>> {
        // Clearing isLastPage lets paging continue after a reload that follows a fully loaded
        // list.
        isLastPage = false
        emit(settings(1))
    }.flowOn(Dispatchers.Default).asLiveData()

    override val pageItemNum: Int = 10

    val visibleItems = mutableListOf<RealmMySetting>()
    private var allSettings = mutableListOf<RealmMySetting>()
    /**
     * filterIndexed builds a new list, so pages that were already emitted do not change when
     * allSettings is refilled later. A page whose range lies past the end of allSettings gives an
     * empty list.
     */
    private fun settings(page: Int = currentPage): List<RealmMySetting> {
        currentPage = page
        // start is inclusive, end is exclusive
        val (start, end) = currentPageIndex()
        return allSettings.filterIndexed { index, _ ->
            index >= start && index < end
        }.toMutableList()
    }

    /**
     * Throws if mode has no value yet. The page count is updated from the new size before the list
     * contents are swapped.
     */
    fun observeFetchingSettings() {
        fetchingJob?.cancel()
        fetchingJob =
            preferenceRepository.fetchMySettings(mode.value!!.is4Mah())
                .onEach { newSettings: List<RealmMySetting> ->
                    updateMaxPage(newSettings.size)

                    // allSettings is refilled in place, so the list keeps the same instance from
                    // one emission to the next.
                    allSettings.clear()
                    newSettings.forEach {
                        allSettings.add(it)
                    }

                    debugPrint("detect Change!!!")
                    // The adapter reloads on every change, not just the first load. Set on the Main
                    // thread, so a result posted at the same time doesn't overwrite it before delivery.
                    _event.value = SavedSettingViewEvent.ShouldReloadAdapter.toEvent()
                }.launchIn(viewModelScope)
    }

    /**
     * Progress results end the coroutine without posting an event. A failure becomes a toast built
     * from the exception's message resource.
     */
    fun onSelectSavedSetting(setting: RealmMySetting) = viewModelScope.launch {
        val res = preferenceRepository.loadMySetting(setting)
        val event: Event<SavedSettingViewEvent> = when (res) {
            is Resource.Failure -> SavedSettingViewEvent.ShouldShowToast(res.exception.messageResource()).toEvent()
            is Resource.Progress -> return@launch
            is Resource.Success -> SavedSettingViewEvent.SuccessToLoadSettings.toEvent()
        }
        _event.postValue(event)
    }

    /**
     * Deletion uses only the setting's id. A success is reported with a toast rather than with
     * SuccessToLoadSettings.
     */
    fun onDeleteSavedSetting(setting: RealmMySetting) = viewModelScope.launch {
        val res = preferenceRepository.deleteMySetting(setting.id)
        val event: Event<SavedSettingViewEvent> = when (res) {
            is Resource.Failure -> SavedSettingViewEvent.ShouldShowToast(res.exception.messageResource()).toEvent()
            is Resource.Progress -> return@launch
            is Resource.Success ->
                SavedSettingViewEvent.ShouldShowToast(ResStringResource(
                R.string.success_to_delete_setting
            )).toEvent()
        }
        _event.postValue(event)
    }

    fun onEditNameSavedSetting(setting: RealmMySetting, newName: String) = viewModelScope.launch {
        // The current mode's is4Mah flag is passed along with the id and the new name.
        val res = preferenceRepository.editMySetting(setting.id, newName, mode.value!!.is4Mah())
        val event: Event<SavedSettingViewEvent> = when (res) {
            is Resource.Failure -> SavedSettingViewEvent.ShouldShowToast(res.exception.messageResource()).toEvent()
            is Resource.Progress -> return@launch
            is Resource.Success -> SavedSettingViewEvent.ShouldShowToast(ResStringResource(
                R.string.success_to_edit_setting
            )).toEvent()
        }
        _event.postValue(event)
    }

    fun onCreateNewSavedSetting(newName: String) = viewModelScope.launch {
        // The rule is fetched again here instead of using the rule field, so the new setting
        // stores the rule as it stands when the setting is created.
        val newSetting = RealmMySetting(
            name = newName,
            rule = preferenceRepository.fetchRuleCopyBlocking(),
            is4Mah = mode.value!!.is4Mah()
        )
        val res = preferenceRepository.createMySetting(newSetting)
        val event: Event<SavedSettingViewEvent> = when (res) {
            is Resource.Failure -> SavedSettingViewEvent.ShouldShowToast(res.exception.messageResource()).toEvent()
            is Resource.Progress -> return@launch
            is Resource.Success -> SavedSettingViewEvent.SuccessToLoadSettings.toEvent()
        }
        _event.postValue(event)
    }

    /**
     * ShouldReloadAdapter and SuccessToLoadSettings carry no data. Only ShouldShowToast carries a
     * message.
     */
    sealed class SavedSettingViewEvent {
        object ShouldReloadAdapter : SavedSettingViewEvent()
        class ShouldShowToast(val message: StringResource) : SavedSettingViewEvent()
        object SuccessToLoadSettings : SavedSettingViewEvent()
    }
}
