/*
 * Works out how many points and chips move between players for a mahjong round: the honba bonus,
 * the tenpai payments when a hand ends in a draw, and the payments for a win. A win goes through
 * calcHoraMovedScore, which checks the Hora and gets a Score from calcRawScore. calcRawScore uses
 * a formula or, in three-player games without tsumozon, fixed tables. The Score is then split into
 * AOChange entries by the wareme or non-wareme path, chosen by rule.waremeMultiple. No state is
 * kept between calls: each call reads the field, rule, player count, participants and game mode
 * again from the injected helpers, and their values must already be loaded, because the reads use
 * !!.
 */
package milafen.hakka.calculator1.mahjong.model.manager

import javax.inject.Inject
import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.entity.Score
import milafen.hakka.calculator1.mahjong.extension.ceilUnder10
import milafen.hakka.calculator1.mahjong.myEnum.Fu
import milafen.hakka.calculator1.mahjong.myEnum.Han
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.myEnum.forRule.TsumozonType
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.CurrentInfoRepository

//Stateless
class ScoreCalcHelper @Inject constructor( private val ruleHelper: RuleHelper,
                                           private val currentInfoRepository: CurrentInfoRepository){

    /**
     * get is what the winner receives; pay is what one payer hands over. On tsumo without pao, pay
     * is one player's share of get; in the other cases pay is the full amount or half of it.
     */
    data class GetAndPay(var get :Int, var pay :Int)

    /**
     * This getter and the two below run again on every access, so they always give current values.
     * fetchFieldInfo must already hold a value, or the !! throws.
     */
    private val field :Field
        get() = currentInfoRepository.fetchFieldInfo().value!!
    private val rule :GameSettingObject
        get() = ruleHelper.fetchRule()
    private val playerNum: Int
        get() = ruleHelper.currentPlayerNum()


    /** honbaScoreに応じて得点と支払を計算 */
    fun calcHonbaScore(isTsumo: Boolean, isPao: Boolean = false): GetAndPay {
        // Both the field and the rule are read here, so the honba total follows the current round.
        val honbaScore = field.honbaScore(rule.honbaScore)
        // On tsumo each of the other (playerNum - 1) players pays an equal share, by integer
        // division: 900 with four players is 300 each, and with three players 450 each.
        // Under pao the honba is paid like the win: on tsumo the pao player pays it all, on ron
        // the discarder and the pao player pay half each.
        return if (isTsumo) GetAndPay(honbaScore, if (isPao) honbaScore else honbaScore / (this.playerNum -1))
        else GetAndPay(honbaScore, if (isPao) honbaScore / 2 else honbaScore)
    }

    /** その局の（誰が）得るor支払う点棒を計算して返す　*/
    fun calcRyukyokuScore(tenpaiPlayers: List<Player>): List<AOChange>{
        val changes = ArrayList<AOChange>()
        val playerNum = this.playerNum

        // This guard also stops a division by zero below: with no tenpai players tenpaiRecv would
        // divide by zero, and with all players tenpai notenPayt would.
        if (tenpaiPlayers.isEmpty() || tenpaiPlayers.count() == playerNum) return changes

        val currentRule = rule
        // With a notenScore of 3000 and four players: one tenpai player gets +3000 and the other
        // three pay -1000 each. With two tenpai players it is +1500 and -1500 each. With three it
        // is +1000 each and -3000 for the one noten player.
        val tenpaiRecv = currentRule.notenScore / tenpaiPlayers.size
        val notenPayt = -1 * currentRule.notenScore / (playerNum - tenpaiPlayers.size)

        // Every participant gets one entry, including players whose change is not zero and players
        // who pay.
        for(p in currentInfoRepository.fetchParticipants().value!!){
            changes.add(AOChange(p, if(tenpaiPlayers.contains(p)) tenpaiRecv else notenPayt))
        }
        return changes
    }

    /** handに応じて、誰が誰にどのくらい点棒を運ぶかを計算　*/
    suspend fun calcHoraMovedScore(hora: Hora): List<AOChange> {
        // Three early empty results: no han entered; a hand below mangan with no fu, since its
        // score depends on fu; or no tsumo/ron flag.
        val han :Han = hora.han ?: return emptyList()
        if (!han.isHigherMangan() && hora.fu == null) return emptyList()

        val winnerIsTsumo = hora.isTsumo ?: return emptyList()

        // 満貫以上で符が未入力なら30符として扱う
        val fu: Fu = hora.fu ?: Fu.FU30
        // The winner (hora.hora) must be set here; its isParent picks the parent or child scoring.
        val rawScore = calcRawScore(han, fu, winnerIsTsumo, hora.hora!!.isParent)
        // A waremeMultiple below 2 would not change any payment, so it is handled by the plain
        // path.
        return if(rule.waremeMultiple < 2){
            calcNotWaremeMovementScore(hora, rawScore)
        }else{
            calcWaremeMovementScore(hora, rawScore)
        }
    }

    /**ワレメ*/
    private fun calcWaremeMovementScore(hora: Hora, rawScore: Score): List<AOChange>{
        val changes: ArrayList<AOChange> = ArrayList()
        val currentRule = rule
        val multipleNum = currentRule.waremeMultiple
        val turnNum = ruleHelper.currentPlayerNum()
        val paoPlayer = hora.paoPlayer
        val isTsumo = hora.isTsumo ?: return emptyList()

        // The tsumo and ron branches each split on whether a pao player exists, giving four
        // separate payment layouts.
        if(isTsumo){
            if(paoPlayer == null) {
                var firstPersonCollectPoint = 0
                for (p in currentInfoRepository.fetchParticipants().value!!) {
                    if (p != hora.hora) {
                        var waremePoint = 1
                        // The multiplier is chosen per payer: it applies if either the winner or
                        // that payer is wareme. For example, with a multiple of 2, a child payer
                        // who is wareme pays twice the child share, while the other payers pay the
                        // normal share.
                        if (hora.hora!!.isWareme || p.isWareme) waremePoint = multipleNum
                        val paySum: Int = if (p.isParent) waremePoint * rawScore.tsumoPayParentScore
                        else waremePoint * rawScore.tsumoPayChildScore

                        // On tsumo, each payer also gives the winner one hora.chip.
                        val change = AOChange(p, -paySum, -hora.chip)
                        changes.add(change)
                        firstPersonCollectPoint += paySum
                    }
                }
                // The winner's points are the sum of what each payer actually paid, not
                // getHoraScore, so a mix of multipliers adds up exactly. The winner's entry is
                // inserted at index 0 so that it comes first in the list.
                val sum = (turnNum - 1) * hora.chip
                changes.add(0, AOChange(hora.hora!!, firstPersonCollectPoint, sum))
            }else{
                //pao

                var wareme = 1
                // Under pao on tsumo, only the pao player pays. That player pays the whole hand
                // score, multiplied if the winner or the pao player is wareme, and the chips moved
                // are paoChip rather than chip.
                if (hora.hora!!.isWareme || paoPlayer.isWareme) wareme = multipleNum
                //点棒チップ
                val changeHoraner = AOChange(hora.hora!!, wareme * rawScore.getHoraScore(turnNum), hora.paoChip)
                val changePaoPlayer = AOChange(paoPlayer, -wareme * rawScore.getHoraScore(turnNum), -hora.paoChip)
                changes.add(changeHoraner)
                changes.add(changePaoPlayer)
            }
        }else {
            if (paoPlayer == null) {
                var waremePoint = 1
                // On ron, the multiplier depends only on the winner and the discarder (hoju).
                if (hora.hora!!.isWareme || hora.hoju!!.isWareme) waremePoint = multipleNum

                //点数移動
                val changeHoraner = AOChange(hora.hora!!, waremePoint * rawScore.getHoraScore(turnNum), hora.chip)
                val changeHojuer = AOChange(hora.hoju!!, -rawScore.ronPayScore * waremePoint, -hora.chip)
                changes.add(changeHoraner)
                changes.add(changeHojuer)
            }else {
                //Pao
                var waremePoint = 1
                if (hora.hora!!.isWareme || hora.hoju!!.isWareme) waremePoint = multipleNum
                //包者払い
                val changeParent = AOChange(hora.hora!!, waremePoint * rawScore.getHoraScore(turnNum), hora.chip + hora.paoChip)
                // The discarder and the pao player each pay half of the ron payment. The
                // expression is evaluated as ((-ron × multiplier) / 2) with integer division, so a
                // ron of 8000 with a multiplier of 2 costs each of them 8000. The winner gets both
                // chip and paoChip.
                val changePao1 = AOChange(hora.hoju!!, -rawScore.ronPayScore * waremePoint / 2, -hora.chip)
                val changePao2 = AOChange(paoPlayer, -rawScore.ronPayScore * waremePoint / 2, -hora.paoChip)
                changes.add(changeParent)
                changes.add(changePao1)
                changes.add(changePao2)
            }
        }
        return changes
    }

    /**非わレメ*/
    private fun calcNotWaremeMovementScore(hora: Hora, rawScore: Score): List<AOChange> {

        val turnNum = playerNum
        val changes: ArrayList<AOChange> = ArrayList()
        val paoPlayer = hora.paoPlayer
        val isTsumo = hora.isTsumo ?: return emptyList()

        if(isTsumo){
            if(paoPlayer == null) {
                for (p in currentInfoRepository.fetchParticipants().value!!) {
                    // The winner is tested first. A winner who is the parent must match this case
                    // and not the p.isParent case, or they would be charged instead of paid. The
                    // winner's chips come to one chip from each of the other turnNum - 1 players.
                    val ch :AOChange = when {
                        p == hora.hora!! -> AOChange(p, rawScore.getHoraScore(turnNum), hora.chip * (turnNum -1))
                        p.isParent -> AOChange(p, -rawScore.tsumoPayParentScore, -hora.chip)
                        else -> AOChange(p, -rawScore.tsumoPayChildScore, -hora.chip)
                    }
                    changes.add(ch)
                }
            }else{
                //pao
                val changeHoraner = AOChange(hora.hora!!, rawScore.getHoraScore(turnNum), hora.paoChip)
                val changePaoPlayer = AOChange(paoPlayer, -rawScore.getHoraScore(turnNum), -hora.paoChip)
                changes.add(changeHoraner)
                changes.add(changePaoPlayer)
            }
        }else {
            if (paoPlayer == null) {
                //点数移動
                val changeHoraner = AOChange(hora.hora!!, rawScore.getHoraScore(turnNum), hora.chip)
                val changeHojuer = AOChange(hora.hoju!!, -rawScore.ronPayScore, -hora.chip)
                changes.add(changeHoraner)
                changes.add(changeHojuer)
            }else {
                //Pao
                //包者払い
                val changeParent = AOChange(hora.hora!!, rawScore.getHoraScore(turnNum), hora.chip + hora.paoChip)
                // Under pao on ron, the discarder and the pao player each pay half of ronPayScore,
                // rounded toward zero by integer division. The winner still receives the whole
                // getHoraScore.
                val changePao1 = AOChange(hora.hoju!!, -rawScore.ronPayScore / 2, -hora.chip)
                val changePao2 = AOChange(paoPlayer, -rawScore.ronPayScore / 2, -hora.paoChip)
                changes.add(changeParent)
                changes.add(changePao1)
                changes.add(changePao2)
            }
        }
        return changes
    }
    fun calcRawScore(han: Han, fu: Fu = Fu.FU30, isTsumo : Boolean, isParent: Boolean): Score {
        // The base is the han/fu basic point times 6 for a parent winner or times 4 for a child
        // winner. For example, if the basic point is 320, a child gets a base of 1280 and a parent
        // a base of 1920.
        val scoreBase = han.getBasicPoint(fu) * if(isParent) 6 else 4

        val rule = rule
        val points = when {
            isTsumo -> when (currentInfoRepository.fetchGameMode().value!!) {
                // In four-player tsumo, a parent winner collects base/3 from each payer, with 0 in
                // the second slot. A child winner's payment is split into base/4 and base/2. With
                // a child base of 1280, these pass 320.0 and 640.0 to ceilUnder10.
                GameMode.FOUR -> if (isParent) Score.tsumoInstance(ceilUnder10(scoreBase / 3.toDouble()), 0)
                else Score.tsumoInstance(ceilUnder10(scoreBase / 4.toDouble()), ceilUnder10(scoreBase / 2.toDouble()))
                GameMode.THREE -> {
                    when (rule.tsumozonType) {
                        // Without tsumozon, the three-player amounts come from fixed tables, not
                        // the formula.
                        TsumozonType.NONE -> if (isParent) calcParentTsumoRawScoreInThreeMahGameWithoutTsumozon(han, fu) else calcChildTsumoRawScoreOfThreeMahjongWithoutTsumozon(han, fu)
                        // With tsumozon, the four-player split is used unchanged, so only two
                        // payers contribute and the winner collects less in total.
                        TsumozonType.TSUMOZON -> if (isParent) Score.tsumoInstance(ceilUnder10(scoreBase / 3.toDouble()), 0) else Score.tsumoInstance(ceilUnder10(scoreBase / 4.toDouble()), ceilUnder10(scoreBase / 2.toDouble()))
                        // Under SEPPAN, both slots are base/2 whether the winner is parent or
                        // child. For example, a parent base of 1920 gives 960.0 in each slot.
                        TsumozonType.SEPPAN -> Score.tsumoInstance(ceilUnder10(scoreBase / 2.toDouble()), ceilUnder10(scoreBase / 2.toDouble()))
                    }
                }
            }
            else -> Score.ronInstance(ceilUnder10(scoreBase.toDouble()))
        }
        return points
    }


    /** 三麻のツモ損なしのとき。親ツモす*/
    private fun calcParentTsumoRawScoreInThreeMahGameWithoutTsumozon(han: Han, fu: Fu = Fu.FU30): Score {
        // The outer when has no else, so it names every Han constant, and adding a constant to Han
        // fails to compile until a case is added here. Fu values that are not listed fall through
        // to the empty Score().
        return when (han) {
            Han.HAN1 -> when (fu) {
                Fu.FU20 -> Score()
                Fu.FU25 -> Score()
                Fu.FU30 -> Score.tsumoInstance(800, 0)
                Fu.FU40 -> Score.tsumoInstance(1100, 0)
                Fu.FU50 -> Score.tsumoInstance(1200, 0)
                Fu.FU60 -> Score.tsumoInstance(1500, 0)
                Fu.FU70 -> Score.tsumoInstance(1800, 0)
                Fu.FU80 -> Score.tsumoInstance(2000, 0)
                Fu.FU90 -> Score.tsumoInstance(2300, 0)
                Fu.FU100 -> Score.tsumoInstance(2400, 0)
                Fu.FU110 -> Score.tsumoInstance(2700, 0)
                else -> Score()
            }
            Han.HAN2 -> when (fu) {
                Fu.FU20 -> Score.tsumoInstance(1100, 0)
                Fu.FU25 -> Score()
                Fu.FU30 -> Score.tsumoInstance(1500, 0)
                Fu.FU40 -> Score.tsumoInstance(2000, 0)
                Fu.FU50 -> Score.tsumoInstance(2400, 0)
                Fu.FU60 -> Score.tsumoInstance(3000, 0)
                Fu.FU70 -> Score.tsumoInstance(3500, 0)
                Fu.FU80 -> Score.tsumoInstance(3900, 0)
                Fu.FU90 -> Score.tsumoInstance(4400, 0)
                Fu.FU100 -> Score.tsumoInstance(4800, 0)
                Fu.FU110 -> Score.tsumoInstance(5400, 0)
                else -> Score()
            }
            Han.HAN3 -> when (fu) {
                Fu.FU20 -> Score.tsumoInstance(2000, 0)
                Fu.FU25 -> Score.tsumoInstance(2400, 0)
                Fu.FU30 -> Score.tsumoInstance(3000, 0)
                Fu.FU40 -> Score.tsumoInstance(3900, 0)
                Fu.FU50 -> Score.tsumoInstance(4800, 0)
                Fu.FU60 -> Score.tsumoInstance(6000, 0)
                else -> Score()
            }
            Han.HAN4 -> when (fu) {
                Fu.FU20 -> Score.tsumoInstance(3900, 0)
                Fu.FU25 -> Score.tsumoInstance(4800, 0)
                Fu.FU30 -> Score.tsumoInstance(6000, 0)
                else -> Score()
            }
            // From mangan up, the amount depends only on han; fu is ignored. In every entry of
            // this parent table the second slot is 0.
            Han.MANGAN -> Score.tsumoInstance(6000, 0)
            Han.HANEMAN -> Score.tsumoInstance(9000, 0)
            Han.BAIMAN -> Score.tsumoInstance(12000, 0)
            Han.SANBAIMAN -> Score.tsumoInstance(18000, 0)
            Han.YAKUMAN -> Score.tsumoInstance(24000, 0)
            Han.DOUBLE_YAKUMAN -> Score.tsumoInstance(48000, 0)
            Han.TRIPLE_YAKUMAN -> Score.tsumoInstance(72000, 0)
            Han.QUARTO_YAKUMAN -> Score.tsumoInstance(96000, 0)
        }
    }

    /** 三麻のツモ損なしのとき。子ツモす*/
    private fun calcChildTsumoRawScoreOfThreeMahjongWithoutTsumozon(han: Han, fu: Fu): Score {
        // This table is the child-winner counterpart of the table above, with the same han/fu
        // coverage, and unlisted fu values give the empty Score(). Unlike the parent table, fu has
        // no default here, so callers must always pass it.
        return when (han) {
            Han.HAN1 -> when (fu) {
                Fu.FU20 -> Score()
                Fu.FU25 -> Score()
                Fu.FU30 -> Score.tsumoInstance(500, 700)
                Fu.FU40 -> Score.tsumoInstance(600, 900)
                Fu.FU50 -> Score.tsumoInstance(600, 1000)
                Fu.FU60 -> Score.tsumoInstance(800, 1300)
                Fu.FU70 -> Score.tsumoInstance(900, 1500)
                Fu.FU80 -> Score.tsumoInstance(1100, 1700)
                Fu.FU90 -> Score.tsumoInstance(1200, 1900)
                Fu.FU100 -> Score.tsumoInstance(1200, 2000)
                Fu.FU110 -> Score.tsumoInstance(1400, 2300)
                else -> Score()
            }
            Han.HAN2 -> when (fu) {
                Fu.FU20 -> Score.tsumoInstance(600, 900)
                Fu.FU25 -> Score()
                Fu.FU30 -> Score.tsumoInstance(800, 1300)
                Fu.FU40 -> Score.tsumoInstance(1100, 1700)
                Fu.FU50 -> Score.tsumoInstance(1200, 2000)
                Fu.FU60 -> Score.tsumoInstance(1500, 2500)
                Fu.FU70 -> Score.tsumoInstance(1800, 2900)
                Fu.FU80 -> Score.tsumoInstance(2000, 3300)
                Fu.FU90 -> Score.tsumoInstance(2300, 3700)
                Fu.FU100 -> Score.tsumoInstance(2400, 4000)
                Fu.FU110 -> Score.tsumoInstance(2700, 4500)
                else -> Score()
            }
            Han.HAN3 -> when (fu) {
                Fu.FU20 -> Score.tsumoInstance(1100, 1700)
                Fu.FU25 -> Score.tsumoInstance(1200, 2000)
                Fu.FU30 -> Score.tsumoInstance(1500, 2500)
                Fu.FU40 -> Score.tsumoInstance(2000, 3300)
                Fu.FU50 -> Score.tsumoInstance(2400, 4000)
                Fu.FU60 -> Score.tsumoInstance(3000, 5000)
                else -> Score()
            }
            Han.HAN4 -> when (fu) {
                Fu.FU20 -> Score.tsumoInstance(2000, 3300)
                Fu.FU25 -> Score.tsumoInstance(2400, 4000)
                Fu.FU30 -> Score.tsumoInstance(3000, 5000)
                else -> Score()
            }
            Han.MANGAN -> Score.tsumoInstance(3000, 5000)
            Han.HANEMAN -> Score.tsumoInstance(4500, 7500)
            Han.BAIMAN -> Score.tsumoInstance(6000, 10000)
            Han.SANBAIMAN -> Score.tsumoInstance(9000, 15000)
            Han.YAKUMAN -> Score.tsumoInstance(12000, 20000)
            Han.DOUBLE_YAKUMAN -> Score.tsumoInstance(24000, 40000)
            Han.TRIPLE_YAKUMAN -> Score.tsumoInstance(36000, 60000)
            Han.QUARTO_YAKUMAN -> Score.tsumoInstance(48000, 80000)
        }
    }

    /** 三麻のツモ損ありのとき（ツモられた人が -サンパンの場合）*/
    private fun calcTsumoRawScoreOfThreeMahjongWithSeppan(basicScore: Double, isParentHora: Boolean): Score {
        val seppanPay = ceilUnder10(basicScore / 2.toDouble())
        val parentPaySum = ceilUnder10(basicScore / 2)

        return if (isParentHora) Score.tsumoInstance(parentPaySum, parentPaySum)
        else Score.tsumoInstance(seppanPay, seppanPay)
    }
}
