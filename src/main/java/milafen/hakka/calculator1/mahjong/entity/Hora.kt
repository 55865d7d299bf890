/*
 * Models one winning hand in a mahjong game as a mutable, parcelable record whose fields are
 * filled in step by step and may stay null until set. Computed properties turn those fields into
 * StringResource values for list rows and titles. isCompleted reports whether enough fields are
 * set to score the hand. Identity rests only on the generated id, so equals and hashCode ignore
 * every other field.
 */
package milafen.hakka.calculator1.mahjong.entity

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.plusMinusText
import milafen.hakka.calculator1.mahjong.myEnum.Fu
import milafen.hakka.calculator1.mahjong.myEnum.Han
import milafen.hakka.calculator1.mahjong.myEnum.HoraStyle
import milafen.hakka.calculator1.mahjong.util.FormatStringResource
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

@Parcelize
data class Hora(
    val id: String = UUID.randomUUID().toString(),

    var isTsumo: Boolean? = null,

    var hora: Player? = null,

    var hoju: Player? = null,

    var han: Han? = null,

    var fu: Fu? = null,

    var chip: Int = 0,

    var paoPlayer: Player? = null,

    var paoPayScore: Int = 0,

    var paoChip: Int = 0,

    var kyotakuScore: Int = 0,

    var honbaScore: Int = 0
) : Parcelable {

    /**
     * A null isTsumo falls through to RON here, unlike title and tsumoRonText, which treat null as
     * a separate case.
     */
    val style: HoraStyle
        get() = if (isTsumo == true) HoraStyle.TSUMO else HoraStyle.RON

    /**
     * A missing player shows the literal text "null" rather than failing; the hoju and pao texts
     * below behave the same way.
     */
    val horaPlayerText: StringResource
        get() = ResStringResource.create(
            R.string.xml_list_item_registered_hora,
            hora?.name ?: "null"
        )

    val hojuPlayerNameText: StringResource
        get() = ResStringResource.create(
            R.string.xml_list_item_registered_hoju_hoju,
            hoju?.name ?: "null"
        )

    val horaText: StringResource
        get() = FormatStringResource.create(
            "%s",
            ResStringResource.create(R.string.xml_list_item_registered_score, hanFuText)
        )

    val chipNumText: StringResource
        get() = ResStringResource.create(R.string.xml_list_item_registered_chip, chipNum)

    val paoNameText: StringResource
        get() = ResStringResource.create(
            R.string.xml_list_item_registered_pao,
            paoPlayer?.name ?: "null"
        )

    val paoChipText: StringResource
        get() = ResStringResource.create(R.string.xml_list_item_registered_pao_chip, paoChipNum)

    val hanFuText: StringResource
        get() {
            return when {
                // Hands above mangan show only the han text and leave fu out. Below that, a
                // missing han or fu becomes an empty string, so an unset hand yields an empty
                // label.
                han?.isHigherMangan() == true -> han!!.text
                else -> FormatStringResource.create("%s%s", han?.text ?: "", fu?.text ?: "")
            }
        }

    val title: StringResource
        get() {
            return when {
                // A null isTsumo gives a resource with no string id instead of throwing.
                isTsumo == null -> ResStringResource.create(null)
                else -> {
                    val style = ResStringResource.create(
                        when {
                            isTsumo!! -> R.string.hora_get_title_tsumo
                            else -> R.string.hora_get_title_ron
                        }
                    )

                    when {
                        // Both branches force-unwrap hora, and the ron branch also forces hoju, so
                        // reading title before those players are set throws a
                        // NullPointerException.
                        isTsumo!! -> FormatStringResource.create(
                            "%sの%s",
                            hora!!.name,
                            style
                        )
                        else -> FormatStringResource.create(
                            "%sの%s%s",
                            hora!!.name,
                            style,
                            ResStringResource.create(R.string.parenthesis, hoju!!.name)
                        )
                    }
                }
            }
        }

    val tsumoRonText: StringResource
        get() {
            return when {
                isTsumo == null -> ResStringResource.create(null)
                else -> {
                    when {
                        // Tsumo shows a fixed label, while ron shows the name of the player who
                        // dealt in, so hoju must be set for ron.
                        isTsumo!! -> ResStringResource.create(R.string.enum_hora_style_text_tsumo)
                        else -> FormatStringResource.create(
                            "%s",
                            hoju!!.name
                        )
                    }
                }
            }
        }

    /**
     * Joins the plusMinusText form of chip with the chip unit string; paoChipNum below does the
     * same for paoChip.
     */
    val chipNum: StringResource
        get() = FormatStringResource.create(
            "%s%s",
            chip.plusMinusText,
            ResStringResource.create(R.string.unit_chip)
        )

    val paoChipNum: StringResource
        get() = FormatStringResource.create(
            "%s%s",
            paoChip.plusMinusText,
            ResStringResource.create(R.string.unit_chip)
        )

    val isCompleted: Boolean
        get() {
            // The checks run in order and return false at the first missing field, so a
            // half-filled hand is never treated as complete.
            val isTsumo = isTsumo ?: return false
            val hora = hora ?: return false

            // Only a ron needs a hoju player; a tsumo is complete without one.
            if (!isTsumo && hoju == null) return false
            val han = han ?: return false

            // Fu is required only below mangan, which matches the rule hanFuText uses.
            return han.isHigherMangan() || fu != null
        }

    /**
     * Because copy() carries the id over, an edited copy still equals the original, so collections
     * treat it as the same hand.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Hora) return false

        return this.id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
