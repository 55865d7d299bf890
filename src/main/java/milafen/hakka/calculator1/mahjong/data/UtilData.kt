/*
 * Holds one process-wide observable string, group, starting empty, that any code can read or
 * replace.
 */
package milafen.hakka.calculator1.mahjong.data

import androidx.lifecycle.MutableLiveData

object UtilData {

    var group: MutableLiveData<String> = MutableLiveData("")

}
