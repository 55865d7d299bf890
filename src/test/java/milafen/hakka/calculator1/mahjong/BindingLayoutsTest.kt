package milafen.hakka.calculator1.mahjong

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Modifier

/**
 * DataBindingUtil finds the app's mapper and inflates every layout that it maps into its
 * *BindingImpl, with each view that the binding holds found in the layout.
 */
class BindingLayoutsTest : AppTest() {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val activity = startApp()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        // the app's own layouts (the libraries' share the R class)
        val own = java.io.File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.toSet()
        val mapped = R.layout::class.java.fields.filter { it.name in own }.mapNotNull { field ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), parent, false)
                ?: return@mapNotNull null
            assertTrue(field.name, binding.javaClass.simpleName.endsWith("BindingImpl"))
            binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                // a TabLayout turns its TabItems into tabs, so the binding keeps no view for them
                .filter { it.type != TabItem::class.java }
                .forEach { assertNotNull("${field.name}.${it.name}", it.get(binding)) }
            field.name
        }
        assertEquals(66, mapped.size)
    }
}
