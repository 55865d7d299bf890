package milafen.hakka.calculator1.mahjong

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): does the host's part and no more. Robolectric starts MyApplication and
 * TitleActivity from the manifest; the launcher picks the tab given by -Dtab (0 Versus, 1 Setting,
 * 2 Record, 3 Convert, 4 Store), lets background work post its results, prints the texts the screen shows
 * and saves a PNG of it under target/, on a phone-size screen.
 * Not part of the test suite: run it with `mvn -B test -Dtest=AppLauncher -Dtab=0`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class AppLauncher : AppTest() {

    @Test
    fun start() {
        val tab = System.getProperty("tab")?.toIntOrNull() ?: 0
        val activity = startApp()
        selectTab(activity, tab)

        val root = activity.window.decorView
        var shown = texts(root)
        waitUntil { idle(); texts(root).let { now -> (now == shown).also { shown = now } } }
        shown.forEach(::println)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen-tab$tab.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
