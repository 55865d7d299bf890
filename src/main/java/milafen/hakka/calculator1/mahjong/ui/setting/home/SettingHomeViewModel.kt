/*
 * Backs the settings home screen: it tracks the current game mode, republishes the stored rule as
 * LiveData when it changes in a way that matters for that mode, and decides whether a setting
 * detail may open. Selecting a tab writes the new mode and then restarts rule observation.
 * observeCurrentRule keeps one flow collection in fetchingJob, and unregisterFlow cancels it. When
 * an opening is blocked, the reason reaches the screen as a one-shot event on event rather than in
 * the return value.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.home

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.myEnum.SettingItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.myEnum.forRule.YakitoriUnit
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class SettingHomeViewModel @Inject constructor(
    private val currentInfoRepository: CurrentInfoRepository,
    private val preferenceRepository: PreferenceRepository,
    private val ruleHelper: RuleHelper
) : ViewModel(), LifecycleObserver {

    sealed class SettingHomeViewEvent {
        object ReloadList : SettingHomeViewEvent()
        class ShowPurchaseDialog(val purchaseItem: PurchasableItem) : SettingHomeViewEvent()
        class ShowDialog(val title: StringResource, val message: StringResource) :
            SettingHomeViewEvent()
    }

    /**
     * The one active rule collection; each observeCurrentRule call cancels the previous job before
     * storing the new one, so two collections never post at the same time.
     */
    private var fetchingJob: Job? = null

    private var _event: MutableLiveData<Event<SettingHomeViewEvent>> = MutableLiveData()
    val event: LiveData<Event<SettingHomeViewEvent>> get() = _event

    private val _rule: MutableLiveData<GameSettingObject> = MutableLiveData()
    val rule: LiveData<GameSettingObject> get() = _rule

    /**
     * Position 0 maps to FOUR and every other position to THREE, and choosing the mode already
     * stored does nothing. The work runs on Default, then moves to Main to restart rule
     * observation.
     */
    fun onTabSelected(position: Int) = viewModelScope.launch(Dispatchers.Default) {

        // The mode LiveData must already hold a value; if it is null, this line throws.
        val mode = currentInfoRepository.fetchGameMode().value!!
        val nextMode = if (position == 0) GameMode.FOUR else GameMode.THREE
        if (mode == nextMode) {
            return@launch
        }
        currentInfoRepository.updateGameMode(nextMode)
        // observeCurrentRule's default is4Mah is read here, after updateGameMode has run.
        withContext(Dispatchers.Main) {
            observeCurrentRule()
        }
    }

    val mode: LiveData<GameMode>
        get() = currentInfoRepository.fetchGameMode()

    /**
     * is4Mah is captured once per call and used for every later emission, so a mode change needs a
     * new call. When no rule is held yet, the fetched rule is posted as it is; after that, a rule
     * is posted only if hasDifferenceTo reports a difference for the chosen mode.
     */
    fun observeCurrentRule(is4Mah: Boolean = ruleHelper.isCurrent4Mah()) {
        fetchingJob?.cancel()
        fetchingJob =
            preferenceRepository.fetchRuleCopy()
                .onEach { fetchedRule ->
                    val current = rule.value
                    if (current == null) {
                        _rule.postValue(fetchedRule)
                    } else if (current.hasDifferenceTo(
                            fetchedRule!!,
                            if (is4Mah) GameMode.FOUR else GameMode.THREE
                        )
                    ) {
                        _rule.postValue(fetchedRule)
                    }
                }
                .launchIn(viewModelScope)
    }

    /**
     * Stops rule collection; observeCurrentRule must be called again to resume it.
     */
    fun unregisterFlow() {
        fetchingJob?.cancel()
    }

    fun shouldOpenBettingFeatureItem(): Boolean {
        val state = preferenceRepository.fetchInAppStateBlocking()
        return state.shouldOpenBetting()
    }

    /**
     * Returns false and posts exactly one event when the item cannot open. The betting check comes
     * first and shows a purchase prompt for BETTING when the betting feature is locked. Otherwise,
     * picking YAKITORI_SCORE while the stored yakitoriUnit is NONE shows a dialog asking the user
     * to set the unit first.
     */
    fun canOpenSettingDetail(item: SettingItem): Boolean {
        return if (item.isBettingFeatureItem() && !shouldOpenBettingFeatureItem()) {
            _event.postValue(
                PurchasableItem.BETTING.let { item ->
                    SettingHomeViewEvent.ShowPurchaseDialog(item).toEvent()
                }
            )
            false
        } else if (item == SettingItem.YAKITORI_SCORE && preferenceRepository.fetchRuleCopyBlocking().yakitoriUnit == YakitoriUnit.NONE) {
            _event.postValue(
                SettingHomeViewEvent.ShowDialog(
                    title = ResStringResource(R.string.yakitori_first_setting_unit_title),
                    message = ResStringResource(R.string.yakitori_first_setting_unit_message)
                ).toEvent()
            )
            false
        } else {
            true
        }
    }
}
