/*
 * Shows a match result screen: pages from VersusResultAdapter in a ViewPager2 that stays in step
 * with a tab bar, plus save and discard buttons. On view creation it subscribes to view-model
 * events, binds the layout, builds the adapter and listeners, blocks back navigation and asks
 * AdHelperViewModel to show the host VersusHomeActivity's interstitial ad. Discarding goes through
 * a confirm dialog, whose callback asks the view model to remove the current game. The resulting
 * FinishFragment event and the save button both open TitleActivity and finish the host activity.
 * Binding and adapter exist only between onViewCreated and onDestroyView.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusResultBinding
import milafen.hakka.calculator1.mahjong.dialog.VersusResultNonSaveConfirmDialogFragment
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeActivity
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel

@AndroidEntryPoint
class VersusResultFragment :
    Hilt_VersusResultFragment(R.layout.fragment_versus_result), VersusResultNonSaveConfirmDialogFragment.Callback {

    private var _binding: FragmentVersusResultBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private var _adapter: VersusResultAdapter? = null
    private val adapter get() = _adapter!!

    private val viewModel by viewModels<VersusResultViewModel>()
    private val adViewModel by viewModels<AdHelperViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes with viewLifecycleOwner, so it must run once the view exists, and the observer
        // goes away with the view.
        handleEvent()
        _binding = DataBindingUtil.bind(view)
        // If binding yields null, setup stops here, but the event observer registered above stays
        // active.
        _binding ?: return
        _adapter = VersusResultAdapter(this)
        setupViewPager()
        setupActionListener()
        setBackPressedObserver()
        // The cast throws if the fragment is hosted by any activity other than VersusHomeActivity.
        adViewModel.showInterstitialAd(
            requireActivity(),
            childFragmentManager,
            (requireActivity() as VersusHomeActivity).interstitialAd,
            true
        )
    }

    override fun onDestroyView() {
        // Dropping the binding and adapter keeps the fragment from holding views that are
        // destroyed while it may live on.
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    private fun setupViewPager() {
        binding.viewPagerOnVersusResultFragment.apply {
            adapter = this@VersusResultFragment.adapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Works with the tab listener in setupActionListener, so swiping selects the tab and
            // tapping a tab moves the page; getTabAt gives null past the last tab, and then
            // nothing is selected.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tabBarOnVersusResult.getTabAt(position)?.select()
                }
            })
        }
    }

    private fun setupActionListener() {
        binding.tabBarOnVersusResult.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to the first page.
                binding.viewPagerOnVersusResultFragment.setCurrentItem(tab?.position ?: 0, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // no-op
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }
        })
        binding.notSaveButton.setOnClickListener {
            VersusResultNonSaveConfirmDialogFragment.newInstance()
                .show(childFragmentManager, "VersusResultNonSaveConfirmDialogFragment")
        }
        binding.saveButton.setOnClickListener {
            // Finishing the host keeps this result screen off the back stack once the title screen
            // opens.
            startActivity(Intent(context, TitleActivity::class.java))
            requireActivity().finish()
        }
    }

    private fun setBackPressedObserver() {
        // Tied to this fragment's lifecycle; while it is active, back presses only show a toast,
        // so the user must pick save or discard.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            Toast.makeText(context, R.string.error_select_save_or_trash, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reached only after the user confirms in the dialog; navigation follows when the view model
     * emits FinishFragment.
     */
    override fun onDialogNonSaveConfirm(dialog: DialogFragment) {
        viewModel.removeCurrentGame()
    }

    private fun handleEvent() {
        viewModel.event.observe(viewLifecycleOwner) { liveEvent ->
            when (liveEvent.contentIfNotHandled) {
                // Redelivered events, for example after the observer re-attaches, yield null, so
                // navigation does not run twice.
                null -> Unit // an event already handled
                VersusResultViewModel.VersusResultEvent.FinishFragment -> {
                    startActivity(Intent(context, TitleActivity::class.java))
                    requireActivity().finish()
                }
                else -> Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = VersusResultFragment()
        val TAG = "VersusResultFragment"
    }
}
