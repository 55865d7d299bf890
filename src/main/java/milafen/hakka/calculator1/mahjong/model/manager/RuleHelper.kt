/*
 * Answers rule questions for the current game: which rule set applies, table totals, and
 * conversions between chips, scores, points and money. Every method starts from fetchRule, which
 * reads the running game's setting and falls back to the stored preference rule. Player count
 * comes from the current game mode. The betting and chip flags also need the in-app state to allow
 * betting.
 */
package milafen.hakka.calculator1.mahjong.model.manager

import javax.inject.Inject
import javax.inject.Singleton

import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChipUnit
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository

@Singleton
class RuleHelper @Inject constructor(
    private val currentInfoRepository: CurrentInfoRepository,
    private val preferenceRepository: PreferenceRepository,
) {

    fun fetchRule(): GameSettingObject {
        return currentInfoRepository.fetchCurrentGame().value?.setting ?: preferenceRepository.fetchRuleCopyBlocking()
    }

    /**
     * Requires a game mode to be set; a null value throws.
     */
    fun currentPlayerNum() = currentInfoRepository.fetchGameMode().value!!.pNum

    fun isCurrent4Mah() = currentPlayerNum() == 4

    /**
     * For example, a startScore of 25000 with 4 players gives 100000.
     */
    fun calcSumScore(): Int {
        return fetchRule().startScore * currentPlayerNum()
    }

    fun calcSumChip(): Int {
        return fetchRule().startChipNum * currentPlayerNum()
    }

    /**
     * Returns the chip balance beyond the starting count times chipRate, and only when chips are
     * valued in score. For example, 15 chips with a start of 10 and a rate of 2 gives 10.
     */
    fun convertChipToScore(chipNum: Int): Int {
        return with(fetchRule()) {
            when (chipUnit) {
                ChipUnit.SCORE -> (chipNum - startChipNum) * chipRate
                else -> 0
            }
        }
    }

    fun convertChipToMoney(chipNum: Int): Int {
        return with(fetchRule()) {
            when (chipUnit) {
                ChipUnit.MONEY -> (chipNum - startChipNum) * chipRate
                else -> 0
            }
        }
    }

    fun convertScoreToPoint(score: Int): Double {
        return with(fetchRule()) {
            scoreRounding.process((score / 1000.0))
        }
    }

    fun convertPointToMoney(point: Double): Int {
        return with(fetchRule()) {
            when {
                !validBetting -> 0
                else -> (point * pointRate).toInt()
            }
        }
    }

    fun isEnableBetting(): Boolean {
        val rule = fetchRule()
        val inAppState = preferenceRepository.fetchInAppStateBlocking()
        return inAppState.shouldOpenBetting() && rule.validBetting
    }

    fun isEnableChip(): Boolean {
        val rule = fetchRule()
        val inAppState = preferenceRepository.fetchInAppStateBlocking()
        return inAppState.shouldOpenBetting() && rule.useChip
    }
}
