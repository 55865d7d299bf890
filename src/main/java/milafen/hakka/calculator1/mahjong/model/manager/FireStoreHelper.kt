/*
 * Copies JSON files between Firebase Storage and the app's private files directory, keyed by a
 * shared file ID. downloadFiles fetches one object per FileType in declaration order, and
 * uploadFiles streams a single type's data to its object. Both calls suspend on await and return a
 * Resource: Success with the types handled, or Failure carrying the storage error mapped to an app
 * exception.
 */
package milafen.hakka.calculator1.mahjong.model.manager

import android.content.Context

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.ktx.storage

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.InputStream

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

import milafen.hakka.calculator1.mahjong.dao.FirStorageDownloadException
import milafen.hakka.calculator1.mahjong.dao.FirStorageObjectNotFoundException
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.StringResourceException
import milafen.hakka.calculator1.mahjong.util.debugPrint

@Singleton
class FireStoreHelper @Inject constructor(@ApplicationContext val context: Context){
    val firStorage: FirebaseStorage = Firebase.storage

    /**
     * Each constant stands for one JSON object stored under a shared ID, and id is used as both
     * the remote and the local file name.
     */
    enum class FileType(val id: String, val decodeRank: Int) {
        GAME("game", 8), KYOKU("kyoku", 1),
        RESULT("result", 7), STATE("state", 2), HORA("hora", 3),
        HOJU("hoju", 4), CHOMBO("chombo", 5), PAO("pao", 6),
        OLD_GAME("oldGame", 99), OLD_RESULT("oldResult", 100);

        /**
         * For fileID "abc" and KYOKU, the path ends in SharedDatas/abc/kyoku.json.
         */
        fun firebasePath(fileID: String): String {
            return "gs://score-bucket.example/SharedDatas/" + fileID + "/" + id + ".json"
        }
    }

    suspend fun downloadFiles(fileID: String): Resource<List<FileType>> = withContext(Dispatchers.IO) {
        var error: StringResourceException? = null
        var succeededTask = ArrayList<FileType>()
        // Types are fetched one at a time in declaration order, GAME first, and the first failure
        // stops the loop.
        for(type in FileType.values()) {
            val storageRef = firStorage.getReferenceFromUrl(type.firebasePath(fileID))
            // The local name depends only on the type, so downloading a different fileID
            // overwrites the files from an earlier download.
            val localFile = File(context.filesDir, "${type.id}.json")
            try {
                storageRef.getFile(localFile)
                    .addOnSuccessListener {
                        debugPrint("download succeed!")
                    }.addOnFailureListener { e ->
                        debugPrint("failure download " + e.message)
                    }.await()
                // The type is added only after await returns without throwing.
                succeededTask.add(type)
            } catch (e: Exception) {
                // await rethrows the storage error, so this Failure carries the
                // mapped storage error.
                // -13010: the object does not exist in storage
                error = if ((e as? StorageException)?.errorCode == -13010) {
                    FirStorageObjectNotFoundException()
                } else {
                    FirStorageDownloadException(e)
                }
                // This return skips the remaining types, but files already written stay on disk.
                return@withContext Resource.Failure(null, error!!)
            }
        }
        return@withContext Resource.Success(succeededTask)
    }

    suspend fun uploadFiles(fileId: String, type: FileType, data: InputStream): Resource<FileType> {
        debugPrint("upload file ${type.id}")
        val storageRef = firStorage.reference
        // The relative path uses the same SharedDatas/<id>/<type>.json layout as firebasePath.
        val fileRef = storageRef.child("SharedDatas/${fileId}/${type.id}.json")
        // The stream is not closed here, so the caller still owns it.
        var uploadTask = fileRef.putStream(data)
        // Set from the outcome of await below.
        var result: Resource<FileType> = Resource.Progress()
        try {
            uploadTask.addOnSuccessListener { _ ->
                result = Resource.Success(type)
            }.addOnFailureListener {
                result = Resource.Failure(null, FirStorageDownloadException(it))
            }.await()
            // If await returns normally, the result is Success, whatever the listeners set.
            result = Resource.Success(type)
        } catch (e: Exception) {
            // On failure await throws the storage error, which is stored as a Failure in
            // result.
            result = Resource.Failure(null, FirStorageDownloadException(e))
            return result
        }
        return result
    }
}
