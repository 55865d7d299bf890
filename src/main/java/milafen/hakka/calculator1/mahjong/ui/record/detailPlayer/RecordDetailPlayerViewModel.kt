/*
 * Builds the per-player record detail list page by page, using the active rule flags to decide
 * which result items exist. itemListToShow gives the full ordered item list. loadFirstPage and
 * loadNextPage run loadData on Dispatchers.Default and expose its result as LiveData. loadData
 * computes one layout per item on the current page through calculateRepository. searchCondition
 * and targetPlayers must be filled in before any page loads, since loadData dereferences both with
 * !!, and currentPage is shared across these methods.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailPlayer

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition
import milafen.hakka.calculator1.mahjong.extension.getDate
import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailSection
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.GameDetailResultCalculateRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapterViewModel

class RecordDetailPlayerViewModel @Inject constructor(
    private val ruleHelper: RuleHelper,
    private val currentInfoRepository: CurrentInfoRepository,
    private val calculateRepository: GameDetailResultCalculateRepository
) : PaginationAdapterViewModel<RecordDetailPlayerDataLayout>(), LifecycleObserver {
    var searchCondition: RecordSearchCondition? = null

    /**
     * Number of detail items computed per page; each item costs one repository calculation.
     */
    override val pageItemNum: Int = 3

    var targetPlayers: MutableLiveData<MutableList<RealmPlayer>> = MutableLiveData(mutableListOf())

    private var playerStatus: GameDetailResultCalculator.ParentCondition =
        GameDetailResultCalculator.ParentCondition.COMMON

    /**
     * Reads the repository's game mode LiveData and throws if it holds no value yet.
     */
    val currentGameMode: GameMode
        get() = currentInfoRepository.fetchGameMode().value!!

    var visibleData: MutableList<RecordDetailPlayerDataLayout> = mutableListOf()

    fun isEnableChip(): Boolean {
        return ruleHelper.isEnableChip()
    }

    fun isEnableBetting(): Boolean {
        return ruleHelper.isEnableBetting()
    }

    /**
     * Joins player names with ", ", so two players become "A, B"; the loading text appears only
     * while the list value is null, and an empty list gives an empty name string.
     */
    fun headerTitle(): StringResource {
        return ResStringResource.create(
            R.string.fragment_record_detail_player_header_title,
            targetPlayers.value?.joinToString(", ") { it.name } ?: "Loading... "
        )
    }

    /**
     * Sections keep their declaration order, and each contributes only the item types allowed by
     * the current betting and chip settings, so the flat index order used for paging is stable
     * while those settings stay the same.
     */
    private fun itemListToShow(): List<ResultPlayerDetailItem> {
        return ResultPlayerDetailSection.values().flatMap {
            it.itemType(
                ruleHelper.isEnableBetting(),
                ruleHelper.isEnableChip()
            )
        }
    }

    override fun reload(): LiveData<List<RecordDetailPlayerDataLayout>> {
        return loadFirstPage()
    }

    override fun loadNextPage(): LiveData<List<RecordDetailPlayerDataLayout>> {
        // The page counter is advanced inside the flow, so it changes only when the LiveData is
        // collected, and loadData's default page argument then reads the new value.
        isLoading = true
        return flow {
            currentPage += 1
            emit(loadData())
        }.flowOn(Dispatchers.Default).asLiveData()
    }

    override fun loadFirstPage(): LiveData<List<RecordDetailPlayerDataLayout>> {
        return flow {
            isLastPage = false
            // The page count input is the current item total, which depends on the rule flags at
            // the time of loading.
            updateMaxPage(itemListToShow().count())

            currentPage += 1
            // Page 1 is passed explicitly, so the increment above does not decide which page
            // loads.
            emit(loadData(1))
        }.flowOn(Dispatchers.Default).asLiveData()
    }

    private suspend fun loadData(page: Int = currentPage): List<RecordDetailPlayerDataLayout> {
        val items: MutableList<RecordDetailPlayerDataLayout> = mutableListOf()
        currentPage = page
        // Keeps items whose flat index lies in the half-open range from currentPageIndex().first
        // to second; for a range of (3, 6), indexes 3, 4 and 5 are kept.
        val items2 = itemListToShow().filterIndexed { index, _ ->
            index >= currentPageIndex().first && index < currentPageIndex().second
        }

        // Items are calculated one after another, and the output keeps the order of items2.
        items2.forEach { item: ResultPlayerDetailItem ->
            val params = GameSearchParams(
                is4Mah = currentGameMode.is4Mah(),
                date = Pair(
                    // 開始日付と終了日の設定
                    getDate(searchCondition!!.period.first),
                    getDate(searchCondition!!.period.second)
                ),
                participantsId = targetPlayers.value!!.map { it.id }
            )

            val value = calculateRepository.calculateResultDetail(
                params = params,
                targetPlayerIds = targetPlayers.value!!.map { it.id },
                type = item,
                playerStatus = playerStatus
            )

            val data: RecordDetailPlayerDataLayout = RecordDetailPlayerDataLayout(type = item, items = value.toMutableList())
            items.add(data)
        }
        return items
    }
}
