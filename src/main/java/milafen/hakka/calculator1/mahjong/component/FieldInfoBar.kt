/*
 * Compound view that inflates the field-info layout through data binding and exposes that binding
 * publicly. setViewModel hands a VersusHomeViewModel to the layout's bindings. setLifeCycle lets
 * those bindings observe LiveData under the given owner.
 */
package milafen.hakka.calculator1.mahjong.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ViewFieldInfoBarBinding
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel

class FieldInfoBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: ViewFieldInfoBarBinding

    private lateinit var kyoku: TextView
    private lateinit var honba: TextView
    private lateinit var kyotaku: TextView

    private var viewModel: VersusHomeViewModel? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        val inflater = LayoutInflater.from(context)
        val nullableBinding: ViewDataBinding? =
            DataBindingUtil.inflate(inflater, R.layout.view_field_info_bar, this, true)
        binding = nullableBinding as ViewFieldInfoBarBinding

        bindViews()
    }

    /**
     * Until this is called, the layout's bindings have no view model to read from.
     */
    fun setViewModel(viewModel: VersusHomeViewModel) {
        binding.viewModel = viewModel
        this.viewModel = viewModel
    }

    fun setLifeCycle(lifeCycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifeCycleOwner
    }

    /**
     * Called from init after inflation, so these ids resolve among the children just attached to
     * this view.
     */
    private fun bindViews() {
        kyoku  = findViewById(R.id.kyokuTextView)
        honba  = findViewById(R.id.honbaTextView)
        kyotaku  = findViewById(R.id.kyotakuTextView)
    }
}
