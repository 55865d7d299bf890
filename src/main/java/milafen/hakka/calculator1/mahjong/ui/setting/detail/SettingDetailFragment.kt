/*
 * Shows the choices for one setting item, picked by an id passed in the arguments, and lets the
 * user select one and edit four custom uma numbers. The view model holds the candidates, the
 * current index and the rule, and the adapter reports taps back through onItemSelected. The item
 * type is set in onCreate, before any view work reads it. The finish button sends the four numbers
 * to the view model, which answers through events that either close the host activity or show a
 * toast.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.bindingAdapter.setStringResourceText
import milafen.hakka.calculator1.mahjong.databinding.FragmentSettingDetailBinding
import milafen.hakka.calculator1.mahjong.myEnum.SettingItem
import milafen.hakka.calculator1.mahjong.util.debugPrint

@AndroidEntryPoint
class SettingDetailFragment : Hilt_SettingDetailFragment(R.layout.fragment_setting_detail), SettingDetailAdapter.Callback {

    private var _binding: FragmentSettingDetailBinding? = null
    private val binding get() = _binding!!

    private var _adapter: SettingDetailAdapter? = null
    private val adapter get() = _adapter!!

    private val viewModel: SettingDetailViewModel by viewModels()

    companion object {

        private const val BUNDLE_KEY_ITEM_ID = "bundle_key_item_id"

        // The id is stored in the arguments bundle so onCreate can read it again when the fragment
        // is recreated.
        @JvmStatic
        fun newInstance(itemId: String): SettingDetailFragment {
            val fragment = SettingDetailFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_ITEM_ID, itemId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string rather than null before it is passed to
        // SettingItem.create.
        val id = requireArguments().getString(BUNDLE_KEY_ITEM_ID).orEmpty()
        viewModel.itemType = SettingItem.create(id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is registered as an observer of the view lifecycle, not the fragment
        // lifecycle, so it follows each view creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // If binding fails, the method returns here and none of the listeners, observers or
        // adapter are set up.
        _binding = DataBindingUtil.bind(view) ?: return
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        handleEvent()
        prepareRv()
        setBtnListener()
        setViewModelDataObserver()

        // The hints show the current custom uma values, and getIntValueFromTextOrHint falls back
        // to them when a field is left empty. getOrNull leaves a hint unset if the list has fewer
        // than four entries.
        with(viewModel.getCurrentCustomUma()) {
            getOrNull(0)?.let { binding.customUmaFirstEditText.hint = it.toString() }
            getOrNull(1)?.let { binding.customUmaSecondEditText.hint = it.toString() }
            getOrNull(2)?.let { binding.customUmaThirdEditText.hint = it.toString() }
            getOrNull(3)?.let { binding.customUmaForthEditText.hint = it.toString() }
        }
    }

    override fun onDestroyView() {
        // These are cleared so the fragment holds no views after its view is gone. The binding and
        // adapter getters throw if called after this point.
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    override fun onItemSelected(index: Int) {
        viewModel.onItemSelected(index)
        // The row at the view model's current index and the tapped row are both redrawn. The !!
        // throws if currentItemIndex has no value yet.
        adapter.notifyItemChanged(viewModel.currentItemIndex.value!!)
        adapter.notifyItemChanged(index)
    }

    private fun prepareRv() {
        _adapter = SettingDetailAdapter(
                layoutInflater,
                this,
                viewModel.candidates,
                viewModel.rule,
                viewLifecycleOwner
        )
        // This runs before the adapter is attached, so the first layout already reflects the
        // selected states.
        viewModel.updateSelectedStates(true)

        with(binding.settingDetailRecyclerView) {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@SettingDetailFragment.adapter
        }
    }

    private fun handleEvent() {
        // getContentIfNotHandled gives each event out only once, so observing again does not
        // repeat a finish or a toast.
        viewModel.event.observe(viewLifecycleOwner, Observer { event ->
            when (val content = event.getContentIfNotHandled()) {
                null -> Unit // an event already handled
                is SettingDetailViewModel.SettingDetailEvent.FinishUpdated -> {
                    debugPrint("UPDATED!!!!!")
                    // activity is null if the fragment is detached, and then nothing is finished.
                    activity?.finish()
                }

                is SettingDetailViewModel.SettingDetailEvent.ShowToast -> {
                    Toast.makeText(
                            requireContext().applicationContext,
                            content.message.getString(requireContext()),
                            Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    private fun setViewModelDataObserver() {
        // Each change of the current index refreshes both the description and the title.
        viewModel.currentItemIndex.observe(viewLifecycleOwner, Observer {
            binding.descriptionTextViewOnFragmentSettingDetail.setStringResourceText(viewModel.currentDetailItemDescription())
            binding.currentSettingTitle.setStringResourceText(viewModel.currentItemFragmentTitle())
        })
    }

    private fun setBtnListener() {
        with(binding) {
            finishBtnOnOnSettingDetailFragment.setOnClickListener {
                // The list always holds four ints, in field order from first to fourth.
                val list = listOf(
                        getIntValueFromTextOrHint(binding.customUmaFirstEditText),
                        getIntValueFromTextOrHint(binding.customUmaSecondEditText),
                        getIntValueFromTextOrHint(binding.customUmaThirdEditText),
                        getIntValueFromTextOrHint(binding.customUmaForthEditText)
                )
                this@SettingDetailFragment.viewModel.onEditFinishButtonClicked(list)
            }
        }
    }

    // Uses the typed number, else the number shown as hint, else 0.
    private fun getIntValueFromTextOrHint(textView: TextView) = when {
        // For example, empty text with hint "15" gives 15, text "-5" gives -5, and text "abc" with
        // hint "x" gives 0.
        textView.text.toString().toIntOrNull() != null -> textView.text.toString().toInt()
        textView.hint.toString().toIntOrNull() != null -> textView.hint.toString().toInt()
        else -> 0
    }
}
