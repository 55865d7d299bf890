/*
 * Implements the cloud storage contract by forwarding every call unchanged to the injected
 * CloudStorageObjectDao, so results, Resource wrapping and error handling all come from that DAO.
 */
package milafen.hakka.calculator1.mahjong.repository

import io.realm.RealmObject

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import milafen.hakka.calculator1.mahjong.dao.realm.CloudStorageObjectDao
import milafen.hakka.calculator1.mahjong.realm.RealmSendRecord

/**
 * Singleton scope means every injection point shares this one instance and its DAO.
 */
@Singleton
class CloudStorageObjectRepositoryImpl @Inject constructor(
    private val cloudStorageObjectDao: CloudStorageObjectDao,
): CloudStorageObjectRepository {
    override fun fetchSendHist(is4Mah: Boolean): Flow<List<RealmSendRecord>> {
        return cloudStorageObjectDao.fetchSendHist(is4Mah)
    }

    override suspend fun insertAll(objects: List<RealmObject>): Resource<Int> {
        return cloudStorageObjectDao.insertAll(objects)
    }

    override suspend fun createUploadHist(fileId: String, is4Mah: Boolean, sendGameCount: Int): Resource<RealmSendRecord> {
        return cloudStorageObjectDao.createUploadHist(fileId, is4Mah, sendGameCount)
    }
}
