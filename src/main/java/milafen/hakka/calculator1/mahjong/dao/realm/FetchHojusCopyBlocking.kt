/*
 * Finds hoju records. Game ids, player ids and the game's date, id and mode are matched in the
 * Realm query through the game and player links. The state, parent and competitor conditions are
 * checked in Kotlin on the live results. For connectedStates, any non-null value keeps only hojus
 * whose state() is non-null. Each hoju that passes is returned as a DAO copy, and its game, kyoku
 * and player are copied too.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator
import milafen.hakka.calculator1.mahjong.myEnum.PlayerStatus
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.repository.game.HojuSearchParams

internal class FetchHojusCopyBlocking(
    private val params: HojuSearchParams,
    private val dao: RealmGameDaoImpl
) : (Realm) -> List<HojuObject> {
    override fun invoke(realm: Realm): List<HojuObject> {
        val query = realm.where(HojuObject::class.java)

        // --- 基本フィルタ ---
        params.gameIds?.let { query.`in`("game.id", it.toTypedArray()) }
        params.playerIds?.let { query.`in`("player.id", it.toTypedArray()) }
        params.gameSearchParams?.let { gsp ->
            gsp.date?.let { (start, end) -> query.between("game.startDate", start, end) }
            gsp.id?.let { query.equalTo("game.id", it) }
            gsp.is4Mah?.let { query.equalTo("game.is4Mah", it) }
        }

        // --- DB取得 (ライブオブジェクト) ---
        val rawHojus = query.findAll()

        // --- Kotlin側フィルタ ---
        return rawHojus
            .filter { hoju -> params.connectedStates?.let { hoju.state() != null } ?: true }
            .filter { hoju ->
                params.playerStatus?.takeIf { it != GameDetailResultCalculator.ParentCondition.COMMON }?.let { status ->
                    val kyoku = hoju.kyoku
                    // COMMON, like null, skips this filter; under any other condition a hoju
                    // without a player or kyoku is dropped.
                    val player = hoju.player
                    if (player == null || kyoku == null) return@filter false
                    val isParent = (status == GameDetailResultCalculator.ParentCondition.PARENT)
                    // The player's state in that kyoku must match. PARENT needs isParent true, any
                    // other condition needs false, and a missing state fails both.
                    kyoku.state(player.id)?.isParent == isParent
                } ?: true
            }
            .filter { hoju ->
                params.competitorStatus?.let { status ->
                    val firstConnectedHoraState = hoju.hora?.firstOrNull()?.status()
                    // Only the first hora entry is checked; an empty or missing list, or a null
                    // status, fails every competitor condition.
                    when (status) {
                        PlayerStatus.REACH -> firstConnectedHoraState?.isReach() ?: false
                        PlayerStatus.FURO -> firstConnectedHoraState?.isFuro() ?: false
                        PlayerStatus.DAMA -> firstConnectedHoraState?.isDama() ?: false
                    }
                } ?: true
            }
            .map { hoju ->
                val detached = dao.copy(realm, hoju)
                // The links are read from the live hoju, and each one stays null when the original
                // link is null.
                detached.game  = hoju.game?.let { dao.copy(realm, it) }
                detached.kyoku = hoju.kyoku?.let { dao.copy(realm, it) }
                detached.player= hoju.player?.let { dao.copy(realm, it) }
                detached
            }
            .toList()
    }
}
