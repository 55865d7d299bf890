/*
 * A local store contract for games and the records under them: kyokus, states, horas, hojus,
 * chombos and results. Writes are suspend functions that wrap their outcome in Resource. Reads
 * come in two shapes: Flow-returning queries that callers can collect over time, and non-suspend
 * Blocking variants that return a plain list straight away. Each read takes a search-params type
 * matched to the record type it returns, so queries for different records are not interchangeable.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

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
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import milafen.hakka.calculator1.mahjong.repository.game.HojuSearchParams
import milafen.hakka.calculator1.mahjong.repository.game.HoraSearchParams
import milafen.hakka.calculator1.mahjong.repository.game.KyokuObjectModel
import milafen.hakka.calculator1.mahjong.repository.game.KyokuSearchParams
import milafen.hakka.calculator1.mahjong.repository.game.ResultSearchParams
import milafen.hakka.calculator1.mahjong.repository.game.StateSearchParams

interface LocalGameDao {
    suspend fun create(game: GameObject): Resource<GameObjectModel>
    suspend fun restore(game: GameObject): Resource<GameObjectModel>
    suspend fun createAll(games: List<GameObject>): Resource<List<GameObjectModel>>
    suspend fun createStates(states: List<StateObject>): Resource<List<StateObject>>
    suspend fun createHoras(horas: List<HoraObject>): Resource<List<HoraObject>>
    suspend fun createKyoku(kyoku: KyokuObject): Resource<KyokuObject>
    suspend fun updateKyoku(kyoku: KyokuObject): Resource<KyokuObject>
    suspend fun createChombo(chombo: ChomboObject): Resource<ChomboObject>
    /**
     * Unlike the other create calls, this one is not handed ready-made records; it takes players
     * and a game id, and the Resource carries the ResultObject list that results.
     */
    suspend fun createResults(participants: List<Player>, gameId: String): Resource<List<ResultObject>>
    suspend fun clearKyoku(id: String): Resource<KyokuObject>
    suspend fun delete(ids: List<String>): Resource<Boolean>
    suspend fun deleteKyoku(ids: List<String>): Resource<Boolean>
    /**
     * Takes only the is4Mah flag and no ids, so the scope of this deletion is chosen by that flag
     * alone.
     */
    suspend fun allDelete(is4Mah: Boolean): Resource<Boolean>
    /**
     * The only write whose Resource carries an Int rather than stored objects or a Boolean.
     */
    suspend fun deleteCrashedGames(): Resource<Int>

    fun fetch(params: GameSearchParams): Flow<List<GameObject>>
    fun fetchKyokus(params: KyokuSearchParams): Flow<List<KyokuObject>>
    /**
     * These non-suspend reads return one list to the caller at call time, whereas the Flow reads
     * above can keep emitting lists.
     */
    fun fetchCopyBlocking(params: GameSearchParams): List<GameObject>
    fun fetchKyokuModelBlocking(params: KyokuSearchParams): List<KyokuObjectModel>
    fun fetchKyokusCopyBlocking(params: KyokuSearchParams): List<KyokuObject>
    fun fetchResultsCopyBlocking(params: ResultSearchParams): List<ResultObject>
    /**
     * Model reads map games to GameObjectModel, and this one is offered both as a Flow and as the
     * blocking form below.
     */
    fun fetchModelCopy(params: GameSearchParams): Flow<List<GameObjectModel>>
    fun fetchModelCopyBlocking(params: GameSearchParams): List<GameObjectModel>
    fun fetchHojuCopyBlocking(params: HojuSearchParams): List<HojuObject>
    fun fetchHoraCopyBlocking(params: HoraSearchParams): List<HoraObject>
    fun fetchStatesCopyBlocking(params: StateSearchParams): List<StateObject>
    /**
     * A suspend call like the writes, but its Resource carries a FireStoreHelper.FileType instead
     * of a stored record.
     */
    suspend fun uploadJsonToFireStorage(fileId: String, targets: List<String>): Resource<FireStoreHelper.FileType>
}
