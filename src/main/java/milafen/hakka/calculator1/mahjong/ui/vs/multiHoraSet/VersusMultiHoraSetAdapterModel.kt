/*
 * Builds the detail text shown under each registered hora as a tree of ResStringResource and
 * FormatStringResource parts, which the adapter resolves later. getDetailText picks one of four
 * builders from isTsumo and whether a pao player is set. Each builder takes the raw score, field
 * and rule from VersusMultiHoraSetViewModel. getDetailText first stores the whole list in horas,
 * and the honba and kyotaku helpers read that field, so they depend on being reached through it.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.util.FormatStringResource
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class VersusMultiHoraSetAdapterModel(private val viewModel: VersusMultiHoraSetViewModel) {
    /**
     * This is written by each getDetailText call and read by getHonbaText and getKyotakuText, and
     * it stays empty until the first call.
     */
    private var horas : List<Hora> = emptyList()

    /**
     * 詳細テキストを取得します。
     * @param   hora    アイテム
     * @param   horas   表示されている和了のリスト
     */
    fun getDetailText(hora: Hora, horas: List<Hora>): StringResource{
        this.horas = horas

        val paoPlayer = hora.paoPlayer
        val isTsumo = hora.isTsumo
        // When isTsumo is undecided, the result is ResStringResource.create(null), the same value
        // the builders use for omitted parts.
        if(isTsumo == null)
            return ResStringResource.create(null)
        // Pao is tested first, so a pao tsumo goes to the pao builder and not the plain tsumo one.
        // isTsumo is non-null past the check above, so the else branch cannot be reached.
        return when {
            paoPlayer != null && isTsumo -> getDetailTextOfTsumoWhenPao(hora, paoPlayer)
            paoPlayer != null && !isTsumo -> getDetailTextOfRonWhenPao(hora, paoPlayer)
            isTsumo == true -> getDetailTextOfTsumo(hora)
            isTsumo == false -> getDetailTextOfRon(hora)
            else -> ResStringResource.create(R.string.error)
        }
    }


    /**
     * 包ロンの詳細テキストを取得します。
     * @param   hora    アイテム
     * @param   paoP    包の対象プレイヤー
     */
    private fun getDetailTextOfRonWhenPao(hora: Hora, paoP: Player): StringResource {
        // Both the winner and the payer must be set, because a null hora or hoju throws here.
        val horaPlayer = hora.hora!!
        val hoju = hora.hoju!!
        // The score is split between the hoju player and the pao player by integer division, so
        // 7700 gives 3850 to each. Honba and kyotaku text are attached only to the hoju part. The
        // chip parts are hora.chipNum and hora.paoChipNum, inserted as they are.
        return FormatStringResource.create("%s%s%s%s%s",

            ResStringResource.create(R.string.versus_multi_hora_set_adapter_detail_text_tsumo_pao_header, hoju.name, paoP.name),

            FormatStringResource.create("--- %s：%d%s%s%s\n",
                hoju.name,
                viewModel.calcRawScore(hora).getHoraScore(viewModel.participantsNum) / 2,
                getHonbaText(horaPlayer),
                getKyotakuText(horaPlayer),
                ResStringResource.create(R.string.unit_score)
            ),

            if (viewModel.isEnableChip)
                hora.chipNum
            else
                ResStringResource.create(null),

            //包さん
            FormatStringResource.create("\n--- %s：%d%s\n",
                paoP.name,
                viewModel.calcRawScore(hora).getHoraScore(viewModel.participantsNum) / 2,
                ResStringResource.create(R.string.unit_score)
            ),

            if (viewModel.isEnableChip)
                hora.paoChipNum
            else
                ResStringResource.create(null)
        )
    }

    /**
     * 包ツモの詳細テキストを取得します。
     * @param   hora    アイテム
     * @param   paoP    包の対象プレイヤー
     */
    private fun getDetailTextOfTsumoWhenPao(hora: Hora, paoP: Player): StringResource {
        // The full hora score appears as one amount after the pao header, followed by the honba
        // and kyotaku parts from the shared helpers.
        val horaPlayer = hora.hora!!
        return FormatStringResource.create("%s%s%s",
            ResStringResource.create(
                R.string.versus_multi_hora_set_adapter_detail_text_tsumo_when_pao_first,
                paoP.name
            ),

            FormatStringResource.create("%d%s%s%s\n",
                viewModel.calcRawScore(hora).getHoraScore(viewModel.participantsNum),
                getHonbaText(horaPlayer),
                getKyotakuText(horaPlayer),
                ResStringResource.create(R.string.unit_score)
            ),

            if (viewModel.isEnableChip)
                FormatStringResource.create(
                    "%s%s",
                    ResStringResource.create(R.string.versus_multi_hora_set_adapter_detail_text_ron_chip), hora.chipNum
                )
            else
                ResStringResource.create(null)
        )
    }

    /**
     * ツモの詳細テキストを取得します。
     * @param   hora    アイテム
     */
    private fun getDetailTextOfTsumo(hora: Hora): StringResource {
        val horaPlayer = hora.hora!!
        val score = viewModel.calcRawScore(hora)
        // Field and rule are fetched once and used by both branches below.
        val field = viewModel.fetchField()
        val rule = viewModel.fetchRule()

        // Tsumo text adds a honba share unconditionally instead of asking getHonbaText which hora
        // receives it. The total from field.honbaScore is divided by participantsNum - 1, so 300
        // with 4 participants gives 100 per payer.
        return when {
            // A parent tsumo shows one per-child payment marked with ∀, then the kyotaku text and,
            // when chips are enabled, the chip part.
            horaPlayer.isParent -> FormatStringResource.create(
                "%d%s%s∀ +%s\n%s",
                score.tsumoPayChildScore,
                ResStringResource.create(
                    R.string.versus_multi_hora_set_adapter_detail_text_honba,
                    field.honbaScore(rule.honbaScore) / (viewModel.participantsNum - 1)
                ),
                ResStringResource.create(R.string.unit_score),
                getKyotakuText(horaPlayer),
                if (viewModel.isEnableChip)
                    FormatStringResource.create(
                        "%s%s∀",
                        ResStringResource.create(R.string.versus_multi_hora_set_adapter_detail_text_ron_chip),
                        hora.chipNum
                    )
                else
                    ResStringResource.create(null)
            )

            // A child tsumo shows two lines, the parent's payment and each child's payment, each
            // with the same honba share. Here the chip part comes before the kyotaku text, unlike
            // in the parent branch.
            !horaPlayer.isParent -> FormatStringResource.create("%s%s %s\n%s%s %s∀\n%s%s",

                ResStringResource.create(
                    R.string.versus_multi_hora_set_adapter_detail_text_child_tsumo_parent,
                    score.tsumoPayParentScore
                ),

                ResStringResource.create(
                    R.string.versus_multi_hora_set_adapter_detail_text_honba,
                    field.honbaScore(rule.honbaScore) / (viewModel.participantsNum - 1)
                ),

                ResStringResource.create(R.string.unit_score),

                ResStringResource.create(
                    R.string.versus_multi_hora_set_adapter_detail_text_child_tsumo_child,
                    score.tsumoPayChildScore
                ),

                ResStringResource.create(
                    R.string.versus_multi_hora_set_adapter_detail_text_honba,
                    field.honbaScore(rule.honbaScore) / (viewModel.participantsNum - 1)
                ),

                ResStringResource.create(R.string.unit_score),

                if (viewModel.isEnableChip)
                    FormatStringResource.create(
                        "%s%s",
                        ResStringResource.create(R.string.versus_multi_hora_set_adapter_detail_text_ron_chip), hora.chipNum
                    )
                else
                    ResStringResource.create(null),

                getKyotakuText(horaPlayer)
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * ロンの詳細テキストを取得します。
     * @param   hora    アイテム
     */
    private fun getDetailTextOfRon(hora: Hora): StringResource {
        val horaPlayer = hora.hora!!
        // A plain ron shows the full hora score after ▷. Honba and kyotaku are added only when
        // this hora's player is the one the view model chose.
        return FormatStringResource.create("▷ %d%s%s%s%s",
            viewModel.calcRawScore(hora).getHoraScore(viewModel.participantsNum),
            getHonbaText(horaPlayer),
            getKyotakuText(horaPlayer),
            ResStringResource.create(R.string.unit_score),

            if (viewModel.isEnableChip)
                FormatStringResource.create("%s%s",
                    ResStringResource.create(R.string.versus_multi_hora_set_adapter_detail_text_ron_chip), hora.chipNum
                )
            else
                ResStringResource.create(null)

        )
    }


    /**
     * 本場の詳細テキストを取得します。
     * @param   horaPlayer  アイテムのプレイヤー
     */
    private fun getHonbaText(horaPlayer: Player): StringResource {
        // The view model picks from the stored list the players who receive honba, and membership
        // of horaPlayer decides between the full honba amount and an empty part.
        val honbaPlayer = viewModel.honbaGetPlayer(horas)
        val field = viewModel.fetchField()
        val rule = viewModel.fetchRule()
        // The two conditions are complements, so the throwing branch cannot be reached.
        return when {
            honbaPlayer.contains(horaPlayer) -> ResStringResource.create(
                R.string.versus_multi_hora_set_adapter_detail_text_honba,
                field.honbaScore(rule.honbaScore)
            )
            !honbaPlayer.contains(horaPlayer) -> ResStringResource.create(null)
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * 供託の詳細テキストを取得します。
     * @param   horaPlayer  アイテムのプレイヤー
     */
    private fun getKyotakuText(horaPlayer: Player): StringResource {
        // kyotakuGetPlayer yields a single value that is compared with horaPlayer by equality, and
        // any other value gives an empty part.
        val kyotakuPlayer = viewModel.kyotakuGetPlayer(horas)
        val field = viewModel.fetchField()

        return when (kyotakuPlayer) {
            horaPlayer -> ResStringResource.create(
                R.string.versus_multi_hora_set_adapter_detail_text_kyotaku,
                field.kyotakuPoint
            )
            else -> ResStringResource.create(null)
        }
    }
}
