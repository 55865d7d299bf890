/*
 * Builds the statistics for the game result detail screen and exposes them as LiveData.
 * calculateAllData loads a copy of the current game's model on a background coroutine. From that
 * one model it posts the score graph, the chip graph when chips are enabled, and eight table rows.
 * The other state here is separate and set by callers: a list of table items marked as written, a
 * reward-watched flag and a price text.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultDetail

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.GameResultDetailTableData
import milafen.hakka.calculator1.mahjong.entity.GraphData
import milafen.hakka.calculator1.mahjong.model.manager.GameResultDetailDataCalculator
import milafen.hakka.calculator1.mahjong.model.manager.RuleHelper
import milafen.hakka.calculator1.mahjong.myEnum.ResultGameDetailTableItem
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.debugPrint

class VersusResultDetailViewModel @Inject constructor(
    private val currentInfoRepository: CurrentInfoRepository,
    private val gameResultDetailDataCalculator: GameResultDetailDataCalculator,
    private val gameRepository: GameRepository,
    private val ruleHelper: RuleHelper,
    private val preferenceRepository: PreferenceRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Tracks which table items have been marked as written. Nothing in this class adds to it; it
     * is only queried and cleared here, and outside code fills it through the public mutable list.
     */
    var writtenTableItems = mutableListOf<ResultGameDetailTableItem>()
    /**
     * Reads the in-app state synchronously and returns true when it says data analytics should not
     * open.
     */
    fun shouldShowPromotionView() = !preferenceRepository.fetchInAppStateBlocking().shouldOpenDataAnalytics()
    fun isAlreadyWritten(item: ResultGameDetailTableItem) = writtenTableItems.contains(item)
    fun clearWrittenItems() = writtenTableItems.clear()
    // data
    private val _scoreGraphData = MutableLiveData<List<GraphData>>()
    val scoreGraphData: LiveData<List<GraphData>>
        get() = _scoreGraphData
    private val _chipGraphData = MutableLiveData<List<GraphData>>()
    val chipGraphData: LiveData<List<GraphData>>
        get() = _chipGraphData
    /**
     * Starts as an empty list, so observers see a non-null value before the first calculation
     * posts one.
     */
    private val _tableDataList =
        MutableLiveData<MutableList<Pair<ResultGameDetailTableItem, MutableList<GameResultDetailTableData>>>>(
            mutableListOf())
    val tableDataList: LiveData<MutableList<Pair<ResultGameDetailTableItem, MutableList<GameResultDetailTableData>>>>
        get() = _tableDataList
    // 広告リワード
    private var _isAlreadyWatchedDetailReward = MutableLiveData<Boolean>(false)
    val isAlreadyWatchedDetailReward: LiveData<Boolean>
        get() = _isAlreadyWatchedDetailReward
    // inApp
    private var _priceText = MutableLiveData<ResStringResource>(ResStringResource.create(R.string.xml_loading_price))
    val priceText: LiveData<ResStringResource>
        get() = _priceText

    fun calculateAllData() {
        debugPrint("calc all !!")
        viewModelScope.launch(Dispatchers.Default) {
            // A current game must be set. A null value throws before any data is posted.
            val currentGameTemp = currentInfoRepository.fetchCurrentGame().value!!
            // If no stored game matches the id, the coroutine returns early and none of the
            // LiveData values change.
            val model = gameRepository.fetchModelCopyBlocking(GameSearchParams(currentGameTemp.id)).firstOrNull() ?: return@launch
            // スコア遷移のグラフデータ
            _scoreGraphData.postValue(gameResultDetailDataCalculator.calcScoreChangeGraphData(model))

            // When chips are disabled, no chip graph is posted, so chipGraphData keeps whatever it
            // held before (nothing, if it was never posted).
            if (ruleHelper.isEnableChip()) {
                // チップ遷移のグラフデータ
                _chipGraphData.postValue(gameResultDetailDataCalculator.calcChipChangeGraphData(model))
            }

            // The rows are collected in a new list that replaces the one already held, so each
            // call yields the same eight pairs.
            val currentDataList = mutableListOf<Pair<ResultGameDetailTableItem, MutableList<GameResultDetailTableData>>>()
            // アガり率の表データ
            currentDataList.add(gameResultDetailDataCalculator.calcHoraRateTableData(model))
            // 放銃率の表データ
            currentDataList.add(gameResultDetailDataCalculator.calcHojuRateTableData(model))
            // アガり時の平均スコア
            currentDataList.add(gameResultDetailDataCalculator.calcAverageHoraScoreTableData(model))
            // 放銃時の平均スコア
            currentDataList.add(gameResultDetailDataCalculator.calcAverageHojuScoreTableData(model))
            // リーチ率の表データ
            currentDataList.add(gameResultDetailDataCalculator.calcReachRateTableData(model))
            // 副露率の表データ
            currentDataList.add(gameResultDetailDataCalculator.calcFuroRateTableData(model))
            // テンパイ率の表データ
            currentDataList.add(gameResultDetailDataCalculator.calcTenpaiRateTableData(model))
            // 連荘数の表データ
            currentDataList.add(gameResultDetailDataCalculator.calcRenchanCountTableData(model))

            // Posts the list built above. The row order matches the order
            // of the add calls.
            _tableDataList.postValue(currentDataList)
        }
    }

    /**
     * Uses postValue, so callers on any thread can mark the reward as watched. Observers receive
     * true later, on the main thread.
     */
    fun earnReward() {
        _isAlreadyWatchedDetailReward.postValue(true)
    }

}
