// Stand-in for Firebase Storage (com.google.firebase.storage, not served): the task of
// StorageReference.putStream. See StorageTask.kt.
package com.google.firebase.storage

class UploadTask internal constructor() : StorageTask<UploadTask.TaskSnapshot>() {

    class TaskSnapshot internal constructor(val totalByteCount: Long)
}
