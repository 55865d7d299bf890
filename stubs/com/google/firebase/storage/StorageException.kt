// Stand-in for Firebase Storage (com.google.firebase.storage, not served): the error of a failed
// storage task. See FirebaseStorage.kt.
package com.google.firebase.storage

import com.google.firebase.FirebaseException

class StorageException internal constructor(
    val errorCode: Int,
    message: String,
    cause: Throwable? = null
) : FirebaseException(message) {

    init {
        cause?.let { initCause(it) }
    }

    companion object {
        const val ERROR_UNKNOWN = -13000
        const val ERROR_OBJECT_NOT_FOUND = -13010
    }
}
