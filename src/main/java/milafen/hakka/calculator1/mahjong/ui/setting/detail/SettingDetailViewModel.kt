/*
 * Backs a settings detail screen where the user picks one option for a single rule item and saves
 * it. itemType must be set before candidates or the selection getters are first read, because
 * those values read it on first use. The initial index is computed at construction with the
 * default GAME_LENGTH and is computed again on ON_CREATE. Picking an index updates each cell's
 * selected flag and, for uma, whether the custom uma view shows. The finish button checks custom
 * uma, writes the change through the preference repository and reports back through events.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.myEnum.SettingItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.UmaPoint
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class SettingDetailViewModel @Inject constructor(
    private val preferenceRepository: PreferenceRepository,
    private val ruleHelper: RuleHelper,
    private val currentInfoRepository: CurrentInfoRepository
) : ViewModel(), LifecycleObserver {

    sealed class SettingDetailEvent {
        class FinishUpdated() : SettingDetailEvent()
        class ShowToast(val message: StringResource) : SettingDetailEvent()
    }

    private val _event = MutableLiveData<Event<SettingDetailEvent>>()

    val is4Mah: Boolean by lazy { ruleHelper.isCurrent4Mah() }
    val rule: GameSettingObject by lazy { preferenceRepository.fetchRuleCopyBlocking() }
    var itemType: SettingItem = SettingItem.GAME_LENGTH
    /**
     * Lazy, so the option list is fixed on first access; a cell starts selected only when it
     * matches the option saved in the rule.
     */
    val candidates: List<SettingDetailCellViewModel> by lazy {
        val kinds = itemType.values(is4Mah, rule)
        kinds.map { SettingDetailCellViewModel(it, MutableLiveData(it == settingsDetailItem)) }
    }
    /**
     * Runs during construction, while itemType still holds GAME_LENGTH, and it forces is4Mah and
     * rule to load; onCreate computes it again once itemType may have changed.
     */
    private val _currentItemIndex: MutableLiveData<Int> = MutableLiveData(itemType.currentIndex(is4Mah, rule))
    var shouldOpenCustomUmaView: MutableLiveData<Boolean> = MutableLiveData(false)

    val event: LiveData<Event<SettingDetailEvent>>
        get() = _event
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        _currentItemIndex.postValue(itemType.currentIndex(ruleHelper.isCurrent4Mah(), preferenceRepository.fetchRuleCopyBlocking()))
    }
    val currentItemIndex: LiveData<Int> get() = _currentItemIndex

    /**
     * Throws if currentItemIndex has no value; an index out of range falls back to the first
     * option, e.g. index 5 with three options gives option 0.
     */
    private val currentDetailItem get() = itemType.values(is4Mah, rule).getOrNull(currentItemIndex.value!!)
        ?: itemType.values(is4Mah, rule)[0]
    /**
     * The option stored in the rule, apart from whatever the user has picked on screen.
     */
    private val settingsDetailItem get() =
        itemType.values(is4Mah, rule).getOrNull(itemType.currentIndex(is4Mah, rule))
        ?: itemType.values(is4Mah, rule)[0]
    fun currentDetailItemDescription(): StringResource =
        currentDetailItem.getDescription(is4Mah, rule)
    fun currentItemFragmentTitle(): StringResource =
        currentDetailItem.fragmentTitle(rule)

    fun onItemSelected(index: Int) {
        _currentItemIndex.value = index
        updateSelectedStates()
    }

    /**
     * Runs on the Default dispatcher, which is why every result goes out with postValue.
     */
    fun onEditFinishButtonClicked(umaCustomArray: List<Int>? = null): Job = viewModelScope.launch(Dispatchers.Default) {
        val changeParam = currentDetailItem.getChangeParam(ruleHelper.isCurrent4Mah())
        if (itemType == SettingItem.UMA && currentDetailItem == UmaPoint.CUSTOM) {
            // Custom uma must add up to zero over the seated players
            val sum = umaCustomArray?.filterIndexed { i, _ -> i < ruleHelper.currentPlayerNum() }?.sum() ?: 1
            if (sum != 0) {
                _event.postValue(Event(SettingDetailEvent.ShowToast(ResStringResource.create(R.string.sum_is_not_zero, sum))))
                return@launch
            }
            changeParam.umaPointArray = umaCustomArray
        }
        when (val res = preferenceRepository.updateRule(changeParam)) {
            is Resource.Failure -> {
                _event.postValue(Event(SettingDetailEvent.ShowToast(res.exception.messageResource())))
            }
            is Resource.Progress -> {

            }
            is Resource.Success -> {
                _event.postValue(Event(SettingDetailEvent.FinishUpdated()))
            }
        }
    }

    /**
     * With origin true the cells show the saved option instead of the user's pick.
     */
    fun updateSelectedStates(origin: Boolean = false) {
        candidates.forEach {
            it.isSelected.postValue(it.item == if (origin) settingsDetailItem else currentDetailItem)
            if (itemType == SettingItem.UMA) {
                // Posted inside the loop, once per candidate, always with the same value.
                shouldOpenCustomUmaView.postValue(
                    if (origin) settingsDetailItem == UmaPoint.CUSTOM
                    else itemType.values(is4Mah, rule)[_currentItemIndex.value!!] == UmaPoint.CUSTOM
                )
            }
        }
    }

    /**
     * Reads the rule from ruleHelper rather than the cached copy and picks the array for the
     * current game mode; throws if that LiveData has no value.
     */
    fun getCurrentCustomUma(): List<Int> {
        val currentRule = ruleHelper.fetchRule()
        val gameMode = currentInfoRepository.fetchGameMode().value!!
        return currentRule.getUmaPointArray(gameMode).toList()
    }
}
