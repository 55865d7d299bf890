/*
 * Stand-in for Realm's flow factory (the served Realm needs its Android-native engine and bytecode
 * transformer, which can't run here). It turns query results into a flow for io.realm.kotlin's
 * toFlow().
 */
package io.realm.coroutines

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/**
 * With returnFrozenObjects each emission is a frozen copy of the results, which later commits
 * don't change; otherwise the same live results are emitted again.
 */
class RealmFlowFactory(private val returnFrozenObjects: Boolean) {

    /** Emits the results as they are now, then again after each commit that touches their classes. */
    fun <T : RealmModel> from(results: RealmResults<T>): Flow<RealmResults<T>> = callbackFlow {
        val listener = RealmChangeListener<RealmResults<T>> { trySend(emission(it)) }
        results.addChangeListener(listener)
        trySend(emission(results))
        awaitClose { results.removeChangeListener(listener) }
    }.buffer(Channel.UNLIMITED)

    private fun <T : RealmModel> emission(results: RealmResults<T>): RealmResults<T> =
        if (returnFrozenObjects) results.freeze() else results
}
