// Stand-in for Firebase Storage (com.google.firebase.storage, not served): a path in the bucket,
// which is a file under the storage folder. See FirebaseStorage.kt.
package com.google.firebase.storage

import java.io.File
import java.io.InputStream

class StorageReference internal constructor(
    private val storage: FirebaseStorage,
    private val path: String
) {

    fun child(pathString: String): StorageReference =
        StorageReference(storage, "$path/$pathString".split('/').filter { it.isNotEmpty() }.joinToString("/"))

    /** Copies the object into [destinationFile]; a missing object fails with ERROR_OBJECT_NOT_FOUND. */
    fun getFile(destinationFile: File): FileDownloadTask = FileDownloadTask().also { task ->
        task.perform {
            val source = File(storage.folder(), path)
            if (!source.isFile) {
                throw StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location: $path")
            }
            source.copyTo(destinationFile, overwrite = true)
            FileDownloadTask.TaskSnapshot(source.length())
        }
    }

    /** Stores the stream's bytes as the object, replacing any earlier one. */
    fun putStream(stream: InputStream): UploadTask = UploadTask().also { task ->
        task.perform {
            val target = File(storage.folder(), path)
            target.parentFile?.mkdirs()
            val count = target.outputStream().use { stream.copyTo(it) }
            UploadTask.TaskSnapshot(count)
        }
    }
}
