package milafen.hakka.calculator1.mahjong.repository

import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChipUnit
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameLength
import milafen.hakka.calculator1.mahjong.myEnum.forRule.MultiRonHonbaPayee
import milafen.hakka.calculator1.mahjong.myEnum.forRule.OyaNagareType
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ReachGet
import milafen.hakka.calculator1.mahjong.myEnum.forRule.RyukyokuHonbaProcess
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SameScoreRank
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ScoreRounding
import milafen.hakka.calculator1.mahjong.myEnum.forRule.TsumozonType
import milafen.hakka.calculator1.mahjong.myEnum.forRule.UmaPoint
import milafen.hakka.calculator1.mahjong.myEnum.forRule.YakitoriPayee
import milafen.hakka.calculator1.mahjong.myEnum.forRule.YakitoriUnit

/**
 * ルールの更新リクエストで使うデータクラス。
 * 全項目 nullable で、既定値は null。
 */
data class RuleUpdateParams (
    var gameLength: GameLength? = null,
    var startScore: Int? = null,
    var returnScore: Int? = null,
    var honbaScore: Int? = null,
    var notenScore: Int? = null,
    var validHakoshitaEnd: Boolean? = null,
    var hakoshitaBonusPoint: Int? = null,
    var validNishiIn: Boolean? = null,
    var nishiThreshold: Int? = null,
    var yakitoriUnit: YakitoriUnit? = null,
    var yakitoriPayee: YakitoriPayee? = null,
    var yakitoriScore: Int? = null,
    var scoreRounding: ScoreRounding? = null,
    var umaPoint: UmaPoint? = null,
    var umaPointArray: List<Int>? = null,
    var sameScoreRank: SameScoreRank? = null,
    var validBetting: Boolean? = null,
    var startChipNum: Int? = null,
    var chipRate: Int? = null,
    var pointRate: Int? = null,
    var validHakoshitaReach: Boolean? = null,
    var validOyaNagare: OyaNagareType? = null,
    var multiRonHonbaPayee: MultiRonHonbaPayee? = null,
    var ryukyokuHonbaPayee: RyukyokuHonbaProcess? = null,
    var chipUnit: ChipUnit? = null,
    var waremeMultiple: Int? = null,
    var tsumozonType: TsumozonType? = null,
    var reachGet: ReachGet? = null
)
