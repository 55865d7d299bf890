package milafen.hakka.calculator1.mahjong

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): does the host's part and no more. Robolectric starts MyApplication and
 * TitleActivity from the manifest; the launcher picks the tab given by -Dtab (0 Versus, 1 Setting,
 * 2 Record, 3 Convert, 4 Store), prints the texts the screen shows and saves a PNG of it under target/.
 * Not part of the test suite: run it with `mvn -B test -Dtest=AppLauncher -Dtab=0`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val tab = System.getProperty("tab")?.toIntOrNull() ?: 0
        val activity = Robolectric.buildActivity(TitleActivity::class.java).setup().get()
        val tabs = listOf(R.id.versusTab, R.id.settingTab, R.id.recordTab, R.id.convertTab, R.id.storeTab)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tabs[tab]
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-tab$tab.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
