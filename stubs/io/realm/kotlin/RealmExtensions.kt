/*
 * Stand-in for Realm's Kotlin extensions (the served Realm needs its Android-native engine and
 * bytecode transformer, which can't run here).
 */
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.coroutines.RealmFlowFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

/** Through the configuration's RealmFlowFactory: the results now, then after each commit that touches them. */
fun <T : RealmModel> RealmResults<T>.toFlow(): Flow<RealmResults<T>> =
    (realm?.configuration?.flowFactory ?: RealmFlowFactory(true)).from(this)

/**
 * A stored object now, then again after each commit that touches its class while it is still
 * stored; it never emits null. An unstored object is emitted once, and null gives an empty flow.
 */
fun <T : RealmModel> T?.toFlow(): Flow<T?> {
    val obj = this ?: return emptyFlow()
    if (obj is RealmObject && !obj.isManaged) return flowOf(obj)
    return callbackFlow<T?> {
        val listener = RealmChangeListener<T> { trySend(it) }
        RealmObject.addChangeListener(obj, listener)
        trySend(obj)
        awaitClose { RealmObject.removeChangeListener(obj, listener) }
    }.buffer(Channel.UNLIMITED)
}
