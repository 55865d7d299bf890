package milafen.hakka.calculator1.mahjong

import android.app.Activity
import android.widget.Toast

fun Activity.showToast(message: String, length: Int = Toast.LENGTH_SHORT) {
    // Empty messages are skipped so that no blank toast appears.
    if (message.isEmpty()) return
    Toast.makeText(applicationContext, message, length).show()
}
