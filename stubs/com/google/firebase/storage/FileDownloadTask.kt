// Stand-in for Firebase Storage (com.google.firebase.storage, not served): the task of
// StorageReference.getFile. See StorageTask.kt.
package com.google.firebase.storage

class FileDownloadTask internal constructor() : StorageTask<FileDownloadTask.TaskSnapshot>() {

    class TaskSnapshot internal constructor(val totalByteCount: Long)
}
