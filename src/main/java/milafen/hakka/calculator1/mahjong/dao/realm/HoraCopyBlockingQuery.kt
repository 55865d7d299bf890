/*
 * Runs a blocking hora query built from the search params and returns each matching row as
 * produced by dao.copy, with its game, kyoku and player set to their own dao.copy results. The
 * game and player id lists always constrain the query, while parent status, game date, game id,
 * game mode and tsumo or ron apply only when set.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import io.realm.kotlin.where
import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator
import milafen.hakka.calculator1.mahjong.myEnum.HoraStyle
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.repository.game.HoraSearchParams

internal class HoraCopyBlockingQuery(private val params: HoraSearchParams, private val dao: RealmGameDaoImpl) : (Realm) -> List<HoraObject> {
    override fun invoke(realm: Realm): List<HoraObject> {
        val hora = realm.where<HoraObject>()
        hora.`in`("game.id", params.gameIds.toTypedArray())
        hora.`in`("player.id", params.playerIds.toTypedArray())

        params.playerStatus?.let {
            when (it) {
                // PARENT and CHILD map to isParent; any other condition adds no filter.
                GameDetailResultCalculator.ParentCondition.PARENT -> hora.equalTo("isParent", true)
                GameDetailResultCalculator.ParentCondition.CHILD -> hora.equalTo("isParent", false)
                else -> Unit
            }
        }

        params.gameSearchParams?.let { search ->
            search.date?.let {
                hora.between("game.startDate", it.first, it.second)
            }
            search.id?.let {
                hora.equalTo("game.id", it)
            }
            search.is4Mah?.let {
                hora.equalTo("game.is4Mah", it)
            }
        }

        // True keeps tsumo rows and false keeps ron rows; null keeps both.
        params.isTsumo?.let {
            when {
                it -> hora.equalTo("horaStyle", HoraStyle.TSUMO.realmId)
                !it -> hora.equalTo("horaStyle", HoraStyle.RON.realmId)
            }
        }

        // Without connectedStates every row passes; when it is set, only rows whose state() is
        // non-null are kept.
        return hora.findAll().filter { params.connectedStates == null || it.state() != null }.map { row ->
            val game = row.game?.let { dao.copy(realm, it) }
            val kyoku = row.kyoku?.let { dao.copy(realm, it) }
            val player = row.player?.let { dao.copy(realm, it) }
            dao.copy(realm, row).apply {
                this.game = game
                this.kyoku = kyoku
                this.player = player
            }
        }
    }

}
