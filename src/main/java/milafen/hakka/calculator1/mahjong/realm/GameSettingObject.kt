/*
 * Holds one mahjong rule set as a Realm row that can also be passed between Android components as
 * a Parcelable, with Moshi @Json names giving its JSON keys. Enum-valued rules are stored as id
 * strings: each typed getter rebuilds the enum through fromId on every read, and the matching
 * setter writes the enum's id back. Uma is either a preset, whose array comes from the UmaPoint
 * constant for the game mode, or CUSTOM, whose points live in umaPointArray. writeToParcel and
 * CREATOR must handle the fields in the same order, and hasDifferenceTo compares two rule sets
 * field by field.
 */
package milafen.hakka.calculator1.mahjong.realm

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChipUnit
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameLength
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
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

// ルール設定を保持するRealmオブジェクト。
open class GameSettingObject(@PrimaryKey var id: String = UUID.randomUUID().toString(),// そのルール自体のユニークID
                         @Json(name = "game_length_str") var gameLengthId: String = GameLength.TONPU.id,// GameLength（東風戦・半荘戦）の文字列名（id）を格納
                         @Json(name = "start_score") var startScore: Int = 25000,// 開始点数
                         @Json(name = "return_score") var returnScore: Int = 30000,// 返し点
                         @Json(name = "honba_score") var honbaScore: Int = 300,// 本場の点数
                         @Json(name = "noten_score") var notenScore: Int = 3000, // ノーテン罰符
                         @Json(name = "valid_hakoshita_end") var validHakoshitaEnd: Boolean = true,// trueだと箱下で終了（サドンデス）
                         @Json(name = "hakoshita_bonas_point") var hakoshitaBonusPoint: Int = 0,// 飛ばし賞
                         @Json(name = "valid_nishi") var validNishi: Boolean = false,
                         @Json(name = "nishi_threshold_score") var nishiThreshold: Int = 30000,
                         @Json(name = "yakitori_unit_str") var yakitoriUnitId: String = YakitoriUnit.NONE.realmId,// 焼き鳥
                         @Json(name = "yakitori_payee_str") var yakitoriPayeeId: String = YakitoriPayee.FIELD_SPLIT.realmId,
                         @Json(name = "yakitori_score") var yakitoriScore: Int = 0,// 焼き鳥の点数
                         @Json(name = "score_raunding_str") var scoreRoundingId: String = ScoreRounding.OFF4_IN5.id,// 端数処理（デフォルトは四捨五入）
                    @Json(name = "uma_kind_str") var umaPointId: String  = UmaPoint.FIVE_TEN.realmID,// ウマの選択（5-10とか10-20とか）
                    @Json(name = "uma_point") var umaPointArray: UmaPointArrayObject? = UmaPointArrayObject.fromArray(
                            UmaPoint.FIVE_TEN.getArray(milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode.FOUR)),// カスタムのウマの配列
                         @Json(name = "same_score_rank_str") var sameScoreRankId: String = SameScoreRank.EAST_HIGH.realmId,// 同点時の順位の決め方
                         @Json(name = "valid_betting") var validBetting: Boolean = false,// ベッティングするかどうか
                         @Json(name = "start_chip_num") var startChipNum: Int = 20,// 開始時のチップ数
                         @Json(name = "chip_rate") var chipRate: Int = 0,
                         @Json(name = "point_rate") var pointRate: Int = 10,
                         @Json(name = "valid_hakoshita_reach") var validHakoshitaReach: Boolean = false,// 箱下リーチの可否
                         @Json(name = "valid_oya_nagare") var validOyaNagareId: String = OyaNagareType.NONE.realmId,// 親流れ
                         @Json(name = "multi_ron_honba_payee_str") var multiRonHonbaPayeeId: String = MultiRonHonbaPayee.ALL_GET.realmId,// ダブロン時の本場の受け取り方
                         @Json(name = "ryukyoku_honba_process_str") var ryukyokuHonbaProcessId: String = RyukyokuHonbaProcess.UP.realmId,// 流局時の本場の処理
                         @Json(name = "chip_unit_str") var chipUnitId: String = ChipUnit.NONE.id,// チップ単価
                         @Json(name = "wareme_multiple") var waremeMultiple: Int = 1,// 割れ目の倍率
                         @Json(name = "tsumozon_kind_str") var tsumozonTypeId: String = TsumozonType.NONE.realmId,// ツモ損の種類
                    @Json(name = "reach_get_str") var reachGetId: String = ReachGet.HORA_ATAMAHANE.realmId // リーチ棒の取得
                    ) : RealmObject(),
        Parcelable {
    // Realm stores only the id string, so this getter parses gameLengthId again on each access;
    // setGameLength is the way to change it without handling raw ids.
    val gameLength get() = GameLength.fromId(gameLengthId)
    fun setGameLength(of: GameLength) { gameLengthId = of.id }

    // The yakitori fields use realmId where gameLength uses id, so a new setter must use the same
    // id property that the matching fromId reads.
    val yakitoriUnit get() = YakitoriUnit.fromId(yakitoriUnitId)
    fun setYakitoriUnit(of: YakitoriUnit) { yakitoriUnitId = of.realmId }

    val yakitoriPayee get() = YakitoriPayee.fromId(yakitoriPayeeId)
    fun setYakitoriPayee(of: YakitoriPayee) { yakitoriPayeeId = of.realmId }

    val scoreRounding get() = ScoreRounding.fromId(scoreRoundingId)
    fun setScoreRounding(of: ScoreRounding) { scoreRoundingId = of.id }

    // Resolves the stored uma type for a player count. For CUSTOM, the points are read from
    // umaPointArray with gameMode.pNum and assigned to the enum constant's array, so the shared
    // CUSTOM constant holds whatever the latest call loaded. umaPointArray must be non-null in
    // that case, or the !! throws.
    fun umaPoint(gameMode: GameMode) : UmaPoint {
        val type = UmaPoint.fromId(umaPointId)
        when(type){
            UmaPoint.CUSTOM -> {
                umaPointArray.let {
                    type.array = it!!.getPoints(gameMode.pNum) //dbからカスタムのウマをとってくる
                }
            }
            else -> { type.getArray(gameMode) }
        }
        return type
    }
    // Writes through realmID, not realmId. Switching to a preset only changes umaPointId and
    // leaves umaPointArray as it is, so an earlier custom array stays stored and comes back if
    // CUSTOM is chosen again. For CUSTOM, both array and umaPointArray must be non-null.
    fun setUmaPoint(type: UmaPoint, array: Array<Int>? = null) {
        umaPointId = type.realmID //dbにはPREMADE/CUSTOMのIDで保存
        if (type == UmaPoint.CUSTOM) {
            umaPointArray!!.setPoints(array!!) //配列をセットする
        }
    }
    // Returns the points actually in force for gameMode: the stored custom points for CUSTOM,
    // otherwise the preset's array for that mode. hasDifferenceTo compares rules through this
    // result.
    fun getUmaPointArray(gameMode: GameMode): Array<Int> {
        val type = umaPoint(gameMode)
        return when (type) {
            UmaPoint.CUSTOM -> {
                umaPointArray.let { it!!.getPoints(gameMode.pNum) }
            }
            else -> { umaPoint(gameMode).getArray(gameMode) }//カスタムでない場合は人数に応じたarrayを返す。
        }
    }

    val sameScoreRank get() = SameScoreRank.fromId(sameScoreRankId)
    fun setSameScoreRank(of: SameScoreRank) { sameScoreRankId = of.realmId }

    // The field is named validOyaNagareId but holds the OyaNagareType id string, not a Boolean.
    val oyaNagare get() = OyaNagareType.fromId(validOyaNagareId)
    fun setOyaNagare(of: OyaNagareType) { validOyaNagareId = of.realmId }
    val multiRonHonbaPayee get() = MultiRonHonbaPayee.fromId(multiRonHonbaPayeeId)
    fun setMultiRonHonbaPayee(of: MultiRonHonbaPayee) { multiRonHonbaPayeeId = of.realmId }
    val ryukyokuHonbaProcess get() = RyukyokuHonbaProcess.fromId(ryukyokuHonbaProcessId)
    fun setRyukyokuHonbaProcess(of: RyukyokuHonbaProcess) { ryukyokuHonbaProcessId = of.realmId }
    val chipUnit get() = ChipUnit.fromId(chipUnitId)
    fun setChipUnit(of: ChipUnit) { chipUnitId = of.id }
    // Chips count as in use for any unit other than NONE, so the default chipUnitId gives false.
    val useChip: Boolean get() = (chipUnit != ChipUnit.NONE)

    val tsumozonType get() = TsumozonType.fromId(tsumozonTypeId)
    fun setTsumozonType(of: TsumozonType) { tsumozonTypeId = of.realmId }

    val reachGetType get() = ReachGet.fromId(reachGetId)
    fun setReachGet(of: ReachGet) { reachGetId = of.realmId }

    // The when has no else branch, so the compiler checks that it covers every GameMode. For
    // example, the four-player defaults give 25000*4 = 100000, and the three-player preset gives
    // 30000*3 = 90000.
    fun getTotalStartScore(gameMode: GameMode) : Int{
        return when(gameMode){
            GameMode.FOUR -> startScore*4
            GameMode.THREE -> startScore*3
        }
    }
    // With the default startChipNum of 20, this gives 80 chips for four players and 60 for three.
    fun getTotalChipNum(gameMode: GameMode) : Int{
        return when(gameMode){
            GameMode.FOUR -> startChipNum*4
            GameMode.THREE -> startChipNum*3
        }
    }

    // Both default builders are getters, so each access builds a new object with a new UUID rather
    // than returning one shared instance.
    companion object {
        // 四麻用の初期設定
        val newOf4Mah get() = milafen.hakka.calculator1.mahjong.realm.GameSettingObject()

        // 三麻用の初期設定
        val newOf3Mah get() = milafen.hakka.calculator1.mahjong.realm.GameSettingObject(
                startScore = 30000,
                honbaScore = 200,
                nishiThreshold = 40000,
                umaPointArray  = UmaPointArrayObject.fromArray(UmaPoint.FIVE_TEN.getArray(GameMode.THREE)),
                tsumozonTypeId = TsumozonType.NONE.realmId
        )
        @JvmField
        val CREATOR: Parcelable.Creator<GameSettingObject> = object : Parcelable.Creator<GameSettingObject> {
            // Reads the values in exactly the order writeToParcel writes them. Booleans come back
            // from the 1/0 ints, and each string uses !!, so a null written for any string field
            // throws here. umaPointArray is read with this class's loader and may come back null.
            override fun createFromParcel(parcel: Parcel): GameSettingObject {
                return milafen.hakka.calculator1.mahjong.realm.GameSettingObject(
                        id = parcel.readString()!!,
                        gameLengthId= parcel.readString()!!,
                        startScore = parcel.readInt(),
                        returnScore = parcel.readInt(),
                        honbaScore = parcel.readInt(),
                        notenScore = parcel.readInt(),
                        validHakoshitaEnd = parcel.readInt() != 0,
                        hakoshitaBonusPoint = parcel.readInt(),
                        validNishi = parcel.readInt() != 0,
                        nishiThreshold = parcel.readInt(),
                        yakitoriUnitId= parcel.readString()!!,
                        yakitoriPayeeId = parcel.readString()!!,
                        yakitoriScore = parcel.readInt(),
                        scoreRoundingId= parcel.readString()!!,
                        umaPointId= parcel.readString()!!,
                        umaPointArray = parcel.readParcelable(milafen.hakka.calculator1.mahjong.realm.GameSettingObject::class.java.classLoader),
                        sameScoreRankId= parcel.readString()!!,
                        validBetting = parcel.readInt() != 0,
                        startChipNum = parcel.readInt(),
                        chipRate = parcel.readInt(),
                        pointRate = parcel.readInt(),
                        validHakoshitaReach = parcel.readInt() != 0,
                        validOyaNagareId = parcel.readString()!!,
                        multiRonHonbaPayeeId = parcel.readString()!!,
                        ryukyokuHonbaProcessId = parcel.readString()!!,
                        chipUnitId = parcel.readString()!!,

                        waremeMultiple = parcel.readInt(),
                        tsumozonTypeId = parcel.readString()!!,
                        reachGetId = parcel.readString()!!
                )
            }
            // Required by Parcelable.Creator to build typed arrays; the slots start as null.
            override fun newArray(size: Int): Array<milafen.hakka.calculator1.mahjong.realm.GameSettingObject?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * id is not passed, so the copy gets a fresh UUID and is a separate Realm row.
         * umaPointArray is duplicated with its own id too, so the copy keeps its uma when the
         * source's changes.
         */
        fun getCopy(of: GameSettingObject) = milafen.hakka.calculator1.mahjong.realm.GameSettingObject(
                gameLengthId = of.gameLengthId,
                startScore = of.startScore,
                returnScore = of.returnScore,
                honbaScore = of.honbaScore,
                notenScore = of.notenScore,
                validHakoshitaEnd = of.validHakoshitaEnd,
                hakoshitaBonusPoint = of.hakoshitaBonusPoint,
                validNishi = of.validNishi,
                nishiThreshold = of.nishiThreshold,
                yakitoriUnitId = of.yakitoriUnitId,
                yakitoriPayeeId = of.yakitoriPayeeId,
                yakitoriScore = of.yakitoriScore,
                scoreRoundingId = of.scoreRoundingId,
                umaPointId = of.umaPointId,
                umaPointArray = of.umaPointArray?.let { UmaPointArrayObject.fromArray(it.getPoints(4)) },
                sameScoreRankId = of.sameScoreRankId,
                validBetting = of.validBetting,
                startChipNum = of.startChipNum,
                chipRate = of.chipRate,
                pointRate = of.pointRate,
                validHakoshitaReach = of.validHakoshitaReach,
                validOyaNagareId = of.validOyaNagareId,
                multiRonHonbaPayeeId = of.multiRonHonbaPayeeId,
                ryukyokuHonbaProcessId = of.ryukyokuHonbaProcessId,
                chipUnitId = of.chipUnitId,

                waremeMultiple = of.waremeMultiple,
                tsumozonTypeId = of.tsumozonTypeId,
                reachGetId = of.reachGetId
        )
    }
    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }
    // Every field is written, including id, so the unparceled object keeps the same primary key as
    // the source. Booleans go out as 1 or 0 ints. Adding a field means adding it at the same
    // position here and in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(gameLengthId)
        dest.writeInt(startScore)
        dest.writeInt(returnScore)
        dest.writeInt(honbaScore)
        dest.writeInt(notenScore)
        dest.writeInt(if (validHakoshitaEnd) 1 else 0)
        dest.writeInt(hakoshitaBonusPoint)
        dest.writeInt(if (validNishi) 1 else 0)
        dest.writeInt(nishiThreshold)
        dest.writeString(yakitoriUnitId)
        dest.writeString(yakitoriPayeeId)
        dest.writeInt(yakitoriScore)
        dest.writeString(scoreRoundingId)
        dest.writeString(umaPointId)
        // A null umaPointArray is still written, so createFromParcel receives null and the
        // positions of the later fields do not shift.
        dest.writeParcelable(umaPointArray,flags)
        dest.writeString(sameScoreRankId)
        dest.writeInt(if (validBetting) 1 else 0)
        dest.writeInt(startChipNum)
        dest.writeInt(chipRate)
        dest.writeInt(pointRate)
        dest.writeInt(if (validHakoshitaReach) 1 else 0)
        dest.writeString(validOyaNagareId)
        dest.writeString(multiRonHonbaPayeeId)
        dest.writeString(ryukyokuHonbaProcessId)
        dest.writeString(chipUnitId)

        dest.writeInt(waremeMultiple)
        dest.writeString(tsumozonTypeId)

        dest.writeString(reachGetId)
        //createFromParcelと順番を合致させること。
    }


    // Returns true at the first field that differs, and false only when all of the rule fields
    // match; id is never compared, so a getCopy result compares equal to its source. Most enum
    // rules are compared as parsed enums, but validOyaNagareId and reachGetId are compared as raw
    // strings.
    fun hasDifferenceTo(rule: GameSettingObject, gameMode: GameMode):Boolean{
        return when {
            gameLength != rule.gameLength -> true
            startScore != rule.startScore -> true
            returnScore != rule.returnScore-> true
            honbaScore != rule.honbaScore-> true
            notenScore != rule.notenScore-> true
            validHakoshitaEnd != rule.validHakoshitaEnd-> true
            hakoshitaBonusPoint != rule.hakoshitaBonusPoint-> true
            validNishi != rule.validNishi-> true
            nishiThreshold != rule.nishiThreshold-> true
            yakitoriUnit != rule.yakitoriUnit-> true
            yakitoriPayee != rule.yakitoriPayee-> true
            yakitoriScore != rule.yakitoriScore-> true
            scoreRounding != rule.scoreRounding-> true
            // The values returned by umaPoint and the uma arrays for gameMode are both compared.
            // This throws if either rule is CUSTOM with a null umaPointArray.
            umaPoint(gameMode) != rule.umaPoint(gameMode)-> true
            // Two rules with the same uma type can still differ here when both are CUSTOM with
            // different stored points.
            !getUmaPointArray(gameMode).contentEquals(rule.getUmaPointArray(gameMode))-> true
            sameScoreRank != rule.sameScoreRank-> true
            validBetting != rule.validBetting-> true
            startChipNum != rule.startChipNum-> true
            chipRate != rule.chipRate -> true
            pointRate != rule.pointRate-> true
            validHakoshitaReach != rule.validHakoshitaReach-> true
            // Raw id comparison: two different strings count as a difference even if they would
            // map to the same enum.
            validOyaNagareId != rule.validOyaNagareId-> true
            multiRonHonbaPayee != rule.multiRonHonbaPayee-> true
            ryukyokuHonbaProcess != rule.ryukyokuHonbaProcess-> true
            chipUnit != rule.chipUnit-> true
            waremeMultiple != rule.waremeMultiple-> true
            tsumozonType != rule.tsumozonType-> true
            // Raw id comparison, unlike the other enum-backed rules, which are compared through
            // their getters.
            reachGetId != rule.reachGetId-> true
            else -> false
  }
    }

}
