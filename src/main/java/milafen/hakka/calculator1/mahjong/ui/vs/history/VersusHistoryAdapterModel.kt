/*
 * Builds the one-line result text for a finished kyoku from its KyokuObjectModel, with one method
 * each for hora, ryukyoku and chombo. Each method joins strings resolved through ResStringResource
 * against the held Context. The adapter's ViewHolder picks the method from the kyoku type.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.history

import android.content.Context
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.myEnum.HoraStyle
import milafen.hakka.calculator1.mahjong.repository.game.KyokuObjectModel
import milafen.hakka.calculator1.mahjong.util.ResStringResource

class VersusHistoryAdapterModel(
    val context: Context
) {
    fun getHoraText(kyoku: KyokuObjectModel): String {
        var horaString = ""
        // Each hora appends its type, the winner's name (or the error string when the player is
        // null) and the score, so several winners run together in one string; an empty list gives
        // an empty string.
        kyoku.horaList.forEach { hora ->
            // 和了
            horaString += ResStringResource.create(
                R.string.versus_history_adapter_model_hora_name_and_score, hora.type.text,
                hora.player?.name ?: ResStringResource.create(R.string.error),
                hora.score
            ).getString(context)
            horaString +=
                when(hora.type){
                    HoraStyle.TSUMO -> ""
                    // Only a ron appends the dealt-in player's name, and hoju must be non-null in
                    // that case.
                    HoraStyle.RON -> {
                        ResStringResource.create(
                            R.string.versus_history_adapter_model_hoju_name,
                            hora.hoju!!.playerName
                        ).getString(context)
                    }
                }
            if(hora.pao != null){
                horaString +=
                    ResStringResource.create(
                        R.string.versus_history_adapter_model_pao_name,
                        hora.pao!!.playerName
                    ).getString(context)
            }
        }
        return horaString
    }

    fun getRyukyokuText(kyoku: KyokuObjectModel): String {
        var ryukyokuString = ""
        ryukyokuString += ResStringResource.create(
            R.string.versus_history_adapter_model_ryukyoku_title
        ).getString(context)

        // Names of the tenpai players, in stateList order.
        val tempaiList = kyoku.stateList.filter { it.isTenpai }
            .map { it.playerName }
        if(tempaiList.isEmpty()){
            ryukyokuString += ResStringResource.create(
                R.string.versus_history_adapter_model_ryukyoku_no_tenpai
            ).getString(context)
        } else {
            ryukyokuString += ResStringResource.create(
                R.string.versus_history_adapter_model_ryukyoku_tenpai_name
            ).getString(context)
            tempaiList.forEach {
                ryukyokuString += it + ResStringResource.create(
                    R.string.separator).getString(context)
            }
        }
        // Every name was followed by a separator, so the last one is stripped: names A and B end
        // as A, separator, B.
        ryukyokuString = ryukyokuString.removeSuffix(ResStringResource.create(
            R.string.separator).getString(context))
        return ryukyokuString
    }

    fun getChomboText(kyoku: KyokuObjectModel): String{
        // Only the first chombo is shown, with its type given by the enum constant name; an empty
        // list gives an empty string.
        return kyoku.chomboList.firstOrNull()?.let {
            ResStringResource.create(R.string.versus_history_adapter_model_chombo_name_score, it.getChomboType().name,
                it.payerName, it.chomboPayScore).getString(context)
        } ?: ""
    }
}
