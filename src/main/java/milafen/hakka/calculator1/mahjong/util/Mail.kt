package milafen.hakka.calculator1.mahjong.util

import android.content.Intent
import android.net.Uri

object Mail {
    /**
     * An intent that opens a mail app with the subject and body filled in; with no recipient the
     * user types the address.
     */
    fun mailIntent(to: String = "", subject: String, text: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            if (to.isNotEmpty()) putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
}
