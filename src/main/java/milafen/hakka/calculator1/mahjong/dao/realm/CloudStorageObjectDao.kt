/*
 * Declares the storage calls for bulk-inserting Realm objects, watching the send history filtered
 * by is4Mah, and recording an upload.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.RealmObject
import kotlinx.coroutines.flow.Flow
import milafen.hakka.calculator1.mahjong.realm.RealmSendRecord
import milafen.hakka.calculator1.mahjong.repository.Resource

interface CloudStorageObjectDao {
    suspend fun insertAll(objects: List<RealmObject>): Resource<Int>
    fun fetchSendHist(is4Mah: Boolean): Flow<List<RealmSendRecord>>

    /**
     * Takes the file id and the count of games sent, and yields the created RealmSendRecord
     * wrapped in Resource.
     */
    suspend fun createUploadHist(
        fileId: String,
        is4Mah: Boolean,
        sendGameCount: Int
    ): Resource<RealmSendRecord>
}
