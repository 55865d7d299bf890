// Stand-in for Firebase Storage (com.google.firebase.storage, not served): keeps the objects as
// files in one local folder, which stands for the bucket. The folder is the system property
// "firebase.storage.dir" when set, else firebase-storage/ in the app's files dir.
package com.google.firebase.storage

import com.google.firebase.standInAppContext
import java.io.File

class FirebaseStorage private constructor() {

    /** The root of the bucket. */
    val reference: StorageReference
        get() = StorageReference(this, "")

    /** A gs:// URL: its path names the object; this stand-in serves one bucket, whatever the URL names. */
    fun getReferenceFromUrl(fullUrl: String): StorageReference =
        reference.child(android.net.Uri.parse(fullUrl).path ?: "")

    internal fun folder(): File =
        System.getProperty("firebase.storage.dir")?.let { File(it) }
            ?: File(standInAppContext().filesDir, "firebase-storage")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}
