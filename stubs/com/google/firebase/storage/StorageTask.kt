// Stand-in for Firebase Storage (com.google.firebase.storage, not served): the base of its
// tasks, a play-services Task (so listeners and kotlinx-coroutines' await() work).
package com.google.firebase.storage

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/**
 * The work runs on the calling thread; the task completes on the main looper. Listeners added
 * before that run there, in the order they were added (one given with an executor is handed to
 * it); a listener added after completion runs at once. So a success or failure listener added
 * before await() has run when await() returns or throws.
 */
abstract class StorageTask<R> internal constructor() : Task<R>() {

    private var done = false
    private var value: R? = null
    private var failure: Exception? = null
    private val waiting = ArrayList<Runnable>()

    internal fun perform(work: () -> R) {
        var result: R? = null
        var error: Exception? = null
        try {
            result = work()
        } catch (e: StorageException) {
            error = e
        } catch (e: Exception) {
            error = StorageException(StorageException.ERROR_UNKNOWN, e.toString(), e)
        }
        Handler(Looper.getMainLooper()).post {
            val listeners = synchronized(this) {
                value = result
                failure = error
                done = true
                ArrayList(waiting).also { waiting.clear() }
            }
            listeners.forEach { it.run() }
        }
    }

    private fun whenDone(executor: Executor?, action: () -> Unit): Task<R> {
        val run = Runnable { if (executor == null) action() else executor.execute(action) }
        val now = synchronized(this) {
            if (!done) waiting.add(run)
            done
        }
        if (now) run.run()
        return this
    }

    override fun addOnSuccessListener(listener: OnSuccessListener<in R>): Task<R> =
        whenDone(null) { if (isSuccessful) listener.onSuccess(result) }

    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in R>): Task<R> =
        addOnSuccessListener(listener)

    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in R>): Task<R> =
        whenDone(executor) { if (isSuccessful) listener.onSuccess(result) }

    override fun addOnFailureListener(listener: OnFailureListener): Task<R> =
        whenDone(null) { exception?.let { listener.onFailure(it) } }

    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<R> =
        addOnFailureListener(listener)

    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<R> =
        whenDone(executor) { exception?.let { listener.onFailure(it) } }

    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<R>): Task<R> =
        whenDone(executor) { listener.onComplete(this) }

    override fun isComplete(): Boolean = synchronized(this) { done }

    override fun isSuccessful(): Boolean = synchronized(this) { done && failure == null }

    override fun isCanceled(): Boolean = false

    override fun getException(): Exception? = synchronized(this) { failure }

    override fun getResult(): R = synchronized(this) {
        check(done) { "Task is not yet complete" }
        failure?.let { throw RuntimeExecutionException(it) }
        @Suppress("UNCHECKED_CAST")
        value as R
    }

    override fun <X : Throwable> getResult(exceptionType: Class<X>): R {
        exception?.let { if (exceptionType.isInstance(it)) throw exceptionType.cast(it)!! }
        return result
    }
}
