/*
 * Works out score or chip transfers between players flagged yakitori and those who are not.
 * Callers check shouldCalculateYakitori first. Then getAOChangeListOfYakitori picks per-player
 * amounts by the rule's payee mode, and calcAOChange turns them into one AOChange per participant
 * in the rule's unit.
 */
package milafen.hakka.calculator1.mahjong.model.manager

import javax.inject.Inject
import javax.inject.Singleton

import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.myEnum.forRule.YakitoriPayee
import milafen.hakka.calculator1.mahjong.myEnum.forRule.YakitoriUnit
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository

@Singleton
class YakitoriManager @Inject constructor(
    private val participantManager: ParticipantManager,
    private val ruleHelper: RuleHelper,
    private val currentInfoRepository: CurrentInfoRepository,
) {

    private fun yakitoriPlayers(participants: List<Player>): List<Player> {
        return participants.filter { it.isYakitori }
    }

    private fun notYakitoriPlayers(participants: List<Player>): List<Player> {
        return participants.filter { !it.isYakitori }
    }

    /**
     * Returns false when the rule has no yakitori unit, when nobody is flagged, or when everybody
     * is. The last two cases also keep the divisions in getAOChangeListOfYakitori away from zero.
     */
    suspend fun shouldCalculateYakitori(rule: GameSettingObject, participants: List<Player>): Boolean {
        if (rule.yakitoriUnit == YakitoriUnit.NONE) {
            return false
        }
        val yakitoriPlayers = yakitoriPlayers(participants)
        return yakitoriPlayers.isNotEmpty() && yakitoriPlayers.size != participants.size
    }

    suspend fun getAOChangeListOfYakitori(rule: GameSettingObject, participants: List<Player>): List<AOChange> {
        val yakitoriPlayers = yakitoriPlayers(participants)
        val yakitoriScore = rule.yakitoriScore
        val nonYakitoriPlayers = notYakitoriPlayers(participants)
        // Take 4 players, 1 flagged, and a yakitoriScore of 3000. FIELD_SPLIT and FIELD_EACH both
        // give each other player 1000 and take 3000 from the flagged one. NON_YAKITORI_SPLIT and
        // NON_YAKITORI_EACH give 3000 each and take 9000. Integer division truncates, so 1000
        // split three ways gives 333.
        return when (rule.yakitoriPayee) {
            YakitoriPayee.FIELD_SPLIT -> {
                calcAOChange(yakitoriScore / nonYakitoriPlayers.size, yakitoriScore / yakitoriPlayers.size, rule, participants)
            }
            YakitoriPayee.FIELD_EACH -> {
                calcAOChange(yakitoriScore * yakitoriPlayers.size / nonYakitoriPlayers.size, yakitoriScore, rule, participants)
            }
            YakitoriPayee.NON_YAKITORI_SPLIT -> {
                calcAOChange(yakitoriScore, yakitoriScore * nonYakitoriPlayers.size / yakitoriPlayers.size, rule, participants)
            }
            YakitoriPayee.NON_YAKITORI_EACH -> {
                calcAOChange(yakitoriScore * yakitoriPlayers.size, yakitoriScore * nonYakitoriPlayers.size, rule, participants)
            }
        }
    }

    private suspend fun calcAOChange(
        yakitoriPlus: Int,
        yakitoriPenalty: Int,
        rule: GameSettingObject,
        participants: List<Player>
    ): List<AOChange> {
        // Each player gets either a chip change or a score change, never both. Flagged players
        // lose yakitoriPenalty and the rest gain yakitoriPlus; a NONE unit leaves both at zero.
        return participants.map { player ->
            var chip = 0
            var score = 0
            when (rule.yakitoriUnit) {
                YakitoriUnit.CHIP -> {
                    chip = when {
                        player.isYakitori -> -yakitoriPenalty
                        else -> yakitoriPlus
                    }
                }
                YakitoriUnit.SCORE -> {
                    score = when {
                        player.isYakitori -> -yakitoriPenalty
                        else -> yakitoriPlus
                    }
                }
                else -> {}
            }
            AOChange(player, score, chip)
        }
    }
}
