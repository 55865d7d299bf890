/*
 * Declares the storage contract for games and their kyoku, result, state, hora, hoju and chombo
 * records. Reads come in three shapes: Flows, plain lists returned directly (the CopyBlocking
 * methods), and lists converted to GameObjectModel or KyokuObjectModel. Writes and deletes are
 * suspend functions whose results come back wrapped in Resource.
 */
package milafen.hakka.calculator1.mahjong.repository.game

import kotlinx.coroutines.flow.Flow
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.model.manager.FireStoreHelper
import milafen.hakka.calculator1.mahjong.realm.ChomboObject
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.Resource

interface GameRepository {

    /**
     * Returns a Flow, so a collector can receive more than one list over time, unlike
     * fetchCopyBlocking.
     */
    fun fetch(
        params: GameSearchParams,
    ): Flow<List<GameObject>>

    /**
     * Neither suspend nor Flow-based, so the list is returned directly on the caller's thread.
     */
    fun fetchCopyBlocking(
        params: GameSearchParams,
    ): List<GameObject>

    /**
     * Takes a raw GameObject but hands back the GameObjectModel form of the game.
     */
    suspend fun create(game: GameObject): Resource<GameObjectModel>

    /**
     * The files are identified by fileId and the games to upload by targetIds, and the outcome is
     * reported as a FireStoreHelper.FileType.
     */
    suspend fun uploadGames(
        fileId: String,
        targetIds: List<String>
    ): Resource<FireStoreHelper.FileType>

    suspend fun delete(ids: List<String>): Resource<Boolean>

    /**
     * Scoped by the same is4Mah flag that GameObjectModel carries.
     */
    suspend fun allDelete(is4Mah: Boolean): Resource<Boolean>

    /**
     * Same search parameters as fetchCopyBlocking, but the results come back as models.
     */
    fun fetchModelCopyBlocking(
        params: GameSearchParams,
    ): List<GameObjectModel>

    fun fetchModelCopy(
        params: GameSearchParams,
    ): Flow<List<GameObjectModel>>

    fun fetchKyokuModelBlocking(
        params: KyokuSearchParams
    ): List<KyokuObjectModel>

    fun fetchKyokus(params: KyokuSearchParams): Flow<List<KyokuObject>>

    fun fetchKyokusCopyBlocking(params: KyokuSearchParams): List<KyokuObject>

    suspend fun createKyoku(kyoku: KyokuObject): Resource<KyokuObject>

    suspend fun updateKyoku(kyoku: KyokuObject): Resource<KyokuObject>

    /**
     * Builds result records from the given players for the game named by gameId.
     */
    suspend fun createResults(
        participants: List<Player>,
        gameId: String
    ): Resource<List<ResultObject>>

    /**
     * Batch form of create, yielding one model per saved game.
     */
    suspend fun createAll(games: List<GameObject>): Resource<List<GameObjectModel>>

    fun fetchResultsCopyBlocking(params: ResultSearchParams): List<ResultObject>

    suspend fun createStates(states: List<StateObject>): Resource<List<StateObject>>

    fun fetchStatesCopyBlocking(params: StateSearchParams): List<StateObject>

    suspend fun createHoras(horas: List<HoraObject>): Resource<List<HoraObject>>

    suspend fun createChombo(chombo: ChomboObject): Resource<ChomboObject>

    fun fetchHoraCopyBlocking(params: HoraSearchParams): List<HoraObject>

    fun fetchHojuCopyBlocking(params: HojuSearchParams): List<HojuObject>

    suspend fun deleteKyoku(ids:List<String>): Resource<Boolean>

    /**
     * Differs from deleteKyoku: it takes a single KyokuObject and returns a KyokuObject instead of
     * a Boolean.
     */
    suspend fun clearKyoku(kyoku: KyokuObject): Resource<KyokuObject>

    suspend fun deleteCrashedGames(): Resource<Int>

    /**
     * Like create, takes a GameObject and returns its model form.
     */
    suspend fun restore(game:GameObject): Resource<GameObjectModel>

}
