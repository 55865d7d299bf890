/*
 * Binds a StringResource to a TextView, resolving it with the view's context.
 */
package milafen.hakka.calculator1.mahjong.bindingAdapter

import android.widget.TextView

import androidx.databinding.BindingAdapter

import milafen.hakka.calculator1.mahjong.util.StringResource

@BindingAdapter("stringResourceText")
fun TextView.setStringResourceText(text: StringResource){
    // Resolved at bind time, so the text follows the context's current locale and resources.
    this.text = text.getString(context)
}
