/*
 * Writes Realm objects and upload-history records inside transactions on the realm from
 * realmUseTransaction. It also exposes the send history, filtered by is4Mah, as a Flow.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import io.realm.Sort
import io.realm.kotlin.toFlow

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import milafen.hakka.calculator1.mahjong.realm.RealmSendRecord
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.util.debugPrint

@Singleton
class RealmUtilDaoImpl @Inject constructor(
  realmConfiguration: RealmConfiguration,
  realm: Realm
): LocalBaseDao(realmConfiguration, realm), CloudStorageObjectDao {

  /**
   * The reported count is the size of the input list, taken before insertOrUpdate runs.
   */
  override suspend fun insertAll(objects: List<RealmObject>): Resource<Int> {
    return realmUseTransaction { realm ->
      realm.beginTransaction()
      val result = Resource.Success(objects.size)
      realm.insertOrUpdate(objects)
      realm.commitTransaction()
      return@realmUseTransaction result
    }
  }

  override suspend fun createUploadHist(
    fileId: String,
    is4Mah: Boolean,
    sendGameCount: Int
  ): Resource<RealmSendRecord> {
    return realmUseTransaction { realm ->
      realm.beginTransaction()
      // Each record is stamped with the current time, which fetchSendHist sorts on.
      val hist = RealmSendRecord(
        Date(), fileId, sendGameCount, is4Mah
      )
      realm.insertOrUpdate(hist)
      val copied = copy(realm, hist)
      realm.commitTransaction()
      return@realmUseTransaction Resource.Success(copied)
    }
  }

  override fun fetchSendHist(is4Mah: Boolean): Flow<List<RealmSendRecord>> {
    // This first query runs synchronously on sharedRealm only so that its results can be logged
    // with debugPrint. Its result is not returned.
    val query = sharedRealm.where(RealmSendRecord::class.java)
    query.equalTo("is4Mah", is4Mah).findAll().apply {
      debugPrint("fetch send hist: $this")
    }

    // Emitted results are ordered with the newest sendDate first.
    val sortedQuery = sharedRealm.where(RealmSendRecord::class.java)
    return sortedQuery.equalTo(
      "is4Mah", is4Mah
    ).sort(
      "sendDate",
      Sort.DESCENDING
    ).findAllAsync().toFlow()
  }

}
