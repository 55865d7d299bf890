package milafen.hakka.calculator1.mahjong.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged

// Recomputes the value from the current one and both sources whenever either source changes,
// as long as none of the three values is null.
fun <T : Any, LIVE1, LIVE2> combine(initialValue: T, liveData1: LiveData<LIVE1>, liveData2: LiveData<LIVE2>, block: (T, LIVE1, LIVE2) -> T?): LiveData<T> {
    val result = MediatorLiveData<T>()
    // Seeds the current value that block receives on the first update.
    result.value = initialValue
    listOf(liveData1, liveData2).forEach { liveData ->
        result.addSource(liveData) {
            val status = result.value
            val live1 = liveData1.value
            val live2 = liveData2.value
            // If block returns null, the stored value becomes null and every later update is
            // skipped.
            if (status != null && live1 != null && live2 != null) {
                result.value = block(status, live1, live2)
            }
        }
    }
    // Equal consecutive results are not re-emitted to observers.
    return result.distinctUntilChanged()
}
