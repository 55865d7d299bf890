/*
 * Declares the contract for streaming the send history and for storing Realm objects and recording
 * an upload, with each write returning a Resource.
 */
package milafen.hakka.calculator1.mahjong.repository

import io.realm.RealmObject

import kotlinx.coroutines.flow.Flow

import milafen.hakka.calculator1.mahjong.realm.RealmSendRecord

interface CloudStorageObjectRepository {
    fun fetchSendHist(is4Mah: Boolean): Flow<List<RealmSendRecord>>
    suspend fun insertAll(objects: List<RealmObject>): Resource<Int>
    suspend fun createUploadHist(fileId: String, is4Mah: Boolean, sendGameCount: Int): Resource<RealmSendRecord>
}
