/*
 * Holds game query criteria for the repository's fetch methods; every field is nullable and
 * defaults to null.
 */
package milafen.hakka.calculator1.mahjong.repository.game

import java.util.Date

data class GameSearchParams(
    val id: String? = null,
    val is4Mah: Boolean? = null,
    val date: Pair<Date, Date>? = null,
    val groupParticipantIds: List<String>? = null,
    val haveResults: Boolean? = null,
    val haveKyoku: Boolean? = null,
    val participantsId: List<String>? = null
)
