/*
 * Builds a results table for the current game and exposes it through LiveData. When an observed
 * lifecycle reaches ON_CREATE, it reads the current game's id and asks GameResultCalculator for
 * per-player results on a background dispatcher. It then turns each ResultItemType into one
 * TableItem holding one string per player. Rows switched off by the rule, or left without values,
 * are dropped before the list is posted to tableItems. A failed calculation instead posts a toast
 * event carrying the exception's message resource.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultTable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.model.manager.GameResultCalculator
import milafen.hakka.calculator1.mahjong.model.manager.ParticipantManager
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * Nothing loads until this object is registered as a lifecycle observer, because onCreate is the
 * only caller of loadResults. ruleHelper decides which optional rows appear, and
 * currentInfoRepository supplies the game id.
 */
class VersusResultTableViewModel @Inject constructor(
    private val ruleHelper: RuleHelper,
    private val participantManager: ParticipantManager,
    private val resultCalculator: GameResultCalculator,
    private val currentInfoRepository: CurrentInfoRepository
) : ViewModel(), LifecycleObserver {
    /**
     * There is only one event kind: a toast whose text is a StringResource, left for the observer
     * of event to resolve.
     */
    sealed class VersusResultTableEvent {
        class ShouldShowToast(val message: StringResource) : VersusResultTableEvent()
    }

    private val _event = MutableLiveData<Event<VersusResultTableEvent>>()
    val event: LiveData<Event<VersusResultTableEvent>> = _event

    /**
     * Fetched once on first access and then reused; here it only feeds row titles, while the
     * TOBI_BONUS branch fetches a fresh rule from ruleHelper on every load.
     */
    val rule: GameSettingObject by lazy {
        ruleHelper.fetchRule()
    }

    /**
     * Must start as a mutable list. The success branch fills a copy of it and does nothing at all
     * if the value is not a MutableList.
     */
    private var _tableItems = MutableLiveData<List<TableItem>>(mutableListOf())
    val tableItems: LiveData<List<TableItem>> = _tableItems

    // Lifecycle

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Runs once per ON_CREATE of the observed lifecycle, so recreating that lifecycle
        // recalculates and reposts the table.
        loadResults()
    }

    /**
     * The default gameId is evaluated at call time from the current game; if that LiveData holds
     * null, the !! throws here, before any coroutine is launched.
     */
    private fun loadResults(
        gameId: String = currentInfoRepository.fetchCurrentGame().value!!.id
    ) {
        loadResultFromCurrentGame(gameId)
    }

    private fun loadResultFromCurrentGame(
        gameId: String = currentInfoRepository.fetchCurrentGame().value!!.id
    ) {
        // Dispatchers.Default keeps the calculation off the main thread, and viewModelScope
        // cancels the work when the view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            // Progress results are ignored, so tableItems keeps its previous contents until a
            // Success or Failure arrives.
            when (val results = resultCalculator.calculateResults(gameId)) {
                is Resource.Progress -> {
                }
                is Resource.Success -> {
                    // Filled in a copy, so the list the fragment is reading on the main thread is
                    // never changed under it.
                    (_tableItems.value as? MutableList<TableItem>)?.toMutableList()?.let { items ->
                        items.removeAll { true }
                        // Rows are built in the enum's declaration order. Every branch that adds
                        // values walks all of results.data in the same order, so position i in
                        // each kept row belongs to the same player.
                        ResultItemType.values().forEach { type ->
                            val item = TableItem(type.title(this@VersusResultTableViewModel.rule))
                            val participants = currentInfoRepository.fetchParticipants().value!!

                            when (type) {
                                ResultItemType.NAME -> {
                                    results.data?.forEach { player ->
                                        item.values.add(
                                            ResStringResource.create(R.string.inputStringResource, player.name)
                                        )
                                    }
                                }
                                // A player whose gameResult is null is shown with rank 0 rather
                                // than being skipped.
                                ResultItemType.RANK -> {
                                    results.data?.forEach { player ->
                                        item.values.add(
                                            ResStringResource.create(R.string.inputStringResource, player.gameResult?.rank ?: 0)
                                        )
                                    }
                                }
                                ResultItemType.SCORE -> {
                                    results.data?.forEach { player ->
                                        item.values.add(
                                            ResStringResource.create(R.string.inputStringResource, player.score.toString())
                                        )
                                    }
                                }
                                // toString(1) and toString(0) are the project's own extension; the
                                // integer differs by row: 1 for point, chip money and total, 0 for
                                // uma, oka and bonus.
                                ResultItemType.POINT -> {
                                    results.data?.forEach { player ->
                                        item.values.add(
                                            ResStringResource.create(R.string.inputStringResource, player.gameResult!!.scorePoint.toString(1))
                                        )
                                    }
                                }
                                ResultItemType.UMA -> {
                                    results.data?.forEach { player ->
                                        item.values.add(
                                            ResStringResource.create(R.string.inputStringResource, player.gameResult!!.umaPoint.toString(0))
                                        )
                                    }
                                }
                                ResultItemType.OKA -> {
                                    results.data?.forEach { player ->
                                        item.values.add(
                                            ResStringResource.create(R.string.inputStringResource, player.gameResult!!.okaPoint.toString(0))
                                        )
                                    }
                                }
                                ResultItemType.TOBI_BONUS -> {
                                    val rule = ruleHelper.fetchRule()
                                    // Both conditions must hold, e.g. validHakoshitaEnd true with
                                    // hakoshitaBonusPoint 0 produces no bonus row.
                                    if (rule.validHakoshitaEnd && rule.hakoshitaBonusPoint > 0) {
                                        results.data?.forEach { player ->
                                            item.values.add(
                                                ResStringResource.create(
                                                    R.string.inputStringResource,
                                                    player.gameResult!!.hakoshitaBonus.toString(
                                                        0
                                                    )
                                                )
                                            )
                                        }
                                    } else {
                                        // Leaves this type's lambda early, skipping the size check
                                        // below, so the empty bonus row is never added to items.
                                        return@forEach
                                    }
                                }
                                // CHIP and CHIP_MONEY share the isEnableChip switch; when it is
                                // false both rows stay empty and are dropped by the size check.
                                ResultItemType.CHIP -> {
                                    if (ruleHelper.isEnableChip()) {
                                        results.data?.forEach { player ->
                                            item.values.add(
                                                ResStringResource.create(R.string.inputStringResource, player.chip.toString())
                                            )
                                        }
                                    }
                                }
                                ResultItemType.CHIP_MONEY -> {
                                    if (ruleHelper.isEnableChip()) {
                                        results.data?.forEach { player ->
                                            item.values.add(
                                                ResStringResource.create(R.string.inputStringResource, player.gameResult!!.chipPoint.toString(1))
                                            )
                                        }
                                    }
                                }
                                ResultItemType.SUM_POINT -> {
                                    results.data?.forEach { player ->
                                        item.values.add(
                                            ResStringResource.create(R.string.inputStringResource, player.gameResult!!.totalPoint.toString(1))
                                        )
                                    }
                                }
                                ResultItemType.MONEY -> {
                                    // The money row appears only when betting is enabled in the
                                    // rule.
                                    if (ruleHelper.isEnableBetting()) {
                                        results.data?.forEach { player ->
                                            item.values.add(
                                                ResStringResource.create(R.string.inputStringResource, player.gameResult!!.money.toString())
                                            )
                                        }
                                    }
                                }
                            }
                            // A row is kept only if it received at least one value. With three
                            // players each kept row has three values; if results.data is null or
                            // empty, every row including NAME is dropped and an empty list is
                            // posted.
                            if (item.values.size > 0) {
                                items.add(item)
                            }
                        }
                        // postValue is needed because this runs on Dispatchers.Default; the
                        // rebuilt copy replaces the published list as a whole.
                        _tableItems.postValue(items)
                    }

                }
                is Resource.Failure -> {
                    // On failure only the toast is posted; tableItems keeps whatever it held
                    // before.
                    _event.postValue(
                        VersusResultTableEvent.ShouldShowToast(
                            results.exception.messageResource()
                        ).toEvent()
                    )
                }
            }
        }
    }

    /**
     * One table row: a title plus one value per player in the calculator's order. values is
     * mutable so the loader can append to it while building, before the row is published.
     */
    data class TableItem(
        val title: StringResource,
        val values: MutableList<StringResource> = mutableListOf()
    )

    /**
     * Declaration order here is the row order in the posted list, so reordering constants reorders
     * the table.
     */
    enum class ResultItemType {
        NAME, RANK, SCORE, POINT, UMA, OKA, TOBI_BONUS, CHIP, CHIP_MONEY, SUM_POINT, MONEY;

        /**
         * Most titles are fixed string resources; only CHIP_MONEY takes its title from the rule's
         * chipUnit, which is why the rule is passed in.
         */
        fun title(rule: GameSettingObject): StringResource {
            return when (this) {
                NAME -> {
                    ResStringResource.create(R.string.enum_result_item_type_name)
                }
                RANK -> {
                    ResStringResource.create(R.string.enum_result_item_type_rank)
                }
                SCORE -> {
                    ResStringResource.create(R.string.enum_result_item_type_score)
                }
                POINT -> {
                    ResStringResource.create(R.string.enum_result_item_type_point)
                }
                UMA -> {
                    ResStringResource.create(R.string.enum_result_item_type_uma)
                }
                OKA -> {
                    ResStringResource.create(R.string.enum_result_item_type_oka)
                }
                TOBI_BONUS -> {
                    ResStringResource.create(R.string.enum_result_item_type_tobi_bonus)
                }
                CHIP -> {
                    ResStringResource.create(R.string.enum_result_item_type_chip)
                }
                CHIP_MONEY -> {
                    rule.chipUnit.getTitle(GameSettingObject())
                }
                SUM_POINT -> {
                    ResStringResource.create(R.string.enum_result_item_type_sum_point)
                }
                MONEY -> {
                    ResStringResource.create(R.string.enum_result_item_type_money)
                }
            }
        }
    }
}
