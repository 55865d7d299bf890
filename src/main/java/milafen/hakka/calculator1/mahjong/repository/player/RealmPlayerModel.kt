/*
 * Bundles a stored player with its name, id, games and related records into one value. Equality
 * and hashing depend on id alone.
 */
package milafen.hakka.calculator1.mahjong.repository.player

import milafen.hakka.calculator1.mahjong.realm.ChomboObject
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.PaoObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel

data class RealmPlayerModel(
    val player: RealmPlayer,
    val name: String,
    val id: String,
    val games: List<GameObjectModel>,
    val hojus: List<HojuObject>,
    val horas: List<HoraObject>,
    val results: List<ResultObject>,
    val states: List<StateObject>,
    val paoList: List<PaoObject>,
    val chomboList: List<ChomboObject>,
    val groups: List<GroupObject>
){
    /**
     * Compares only id, so two models with the same id but different lists are equal. A
     * RealmPlayer with a matching id also counts as equal to the model.
     */
    override fun equals(other: Any?): Boolean {
        return when(other) {
            is RealmPlayerModel -> this.id == other.id
            is RealmPlayer -> this.id == other.id
            else -> false
        }
    }

    /**
     * Hashes only id, which keeps it consistent with equals for models that share an id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        /**
         * Builds a placeholder around a new RealmPlayer, with every list empty.
         */
        fun mockInstance(): RealmPlayerModel {
            return RealmPlayerModel(
                RealmPlayer(),
                "", "",
                listOf(), listOf(), listOf(),
                listOf(), listOf(), listOf(),
                listOf(), listOf()
            )
        }
    }
}
