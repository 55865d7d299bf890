/*
 * Shows the setting home screen: a mode tab bar and a sectioned list with one section per
 * SettingSectionItem, all driven by an activity-scoped SettingHomeViewModel. onViewCreated binds
 * the view, builds the adapter, and then registers listeners, observers and one-off event
 * handling. Rule or mode changes and ReloadList events rebind the whole list. onDestroyView drops
 * the binding and adapter and calls unregisterFlow, which pairs with the observeCurrentRule calls
 * made on setup, start and mode change. Tapping an item opens SettingDetailActivity only if the
 * view model allows it.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.home

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.databinding.FragmentSettingHomeBinding
import milafen.hakka.calculator1.mahjong.dialog.SimpleDialogFragment
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.myEnum.SettingItem
import milafen.hakka.calculator1.mahjong.myEnum.SettingSectionItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailActivity
import milafen.hakka.calculator1.mahjong.util.debugPrint

@AndroidEntryPoint
class SettingHomeFragment :
    Hilt_SettingHomeFragment(R.layout.fragment_setting_home),
    SettingItemViewHolder.Callback {

    /**
     * Set only between onViewCreated and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentSettingHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * Same lifetime as _binding, so the adapter getter throws once the view is destroyed.
     */
    private var _adapter: SectionedRecyclerViewAdapter? = null
    private val adapter get() = _adapter!!
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and see
     * the same mode and rule.
     */
    private val viewModel: SettingHomeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        debugPrint("on view created")
        super.onViewCreated(view, savedInstanceState)

        // If binding fails, setup stops here, and binding, adapter, listeners and observers all
        // stay unset.
        val binding = DataBindingUtil.bind<FragmentSettingHomeBinding>(view) ?: return
        _binding = binding

        // The adapter must exist before addObserver and handleEvent, whose callbacks use the
        // adapter getter.
        initializeSectionedRecyclerView()
        setActionListener()
        addObserver()

        viewModel.observeCurrentRule()
        setupDrawer()
        handleEvent()
    }

    override fun onStart() {
        debugPrint("on start")
        // Runs on every start, so the rule subscription is renewed each time the fragment comes
        // back into view.
        viewModel.observeCurrentRule()
        super.onStart()
    }

    override fun onDetach() {
        debugPrint("on detach")
        super.onDetach()
    }

    override fun onDestroyView() {
        debugPrint("on destroy view")
        _binding = null
        _adapter = null
        // Paired with the observeCurrentRule calls so the subscription does not outlive the view.
        viewModel.unregisterFlow()
        super.onDestroyView()
    }

    private fun setActionListener() {
        binding.modeTabOnSettingHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // Tab positions map to modes as in addObserver: 0 is FOUR, 1 is any other mode.
                viewModel.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * setup opening drawer on setting screen
     */
    private fun setupDrawer() {
        binding.openDrawerButton.setOnClickListener {
            // Assumes the host activity is TitleActivity; any other host throws
            // ClassCastException.
            val activity = requireActivity() as TitleActivity
            activity.openOrCloseMySettingNav()
        }
    }

    private fun initializeSectionedRecyclerView() {
        _adapter = SectionedRecyclerViewAdapter()
        val rv = binding.settingRecyclerView
        rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Adds one section per enum value in declaration order. Each section receives the view
        // model's rule and mode rather than copied values.
        SettingSectionItem.values().forEach { item ->
            adapter.addSection(
                SettingSectionHolder(
                    item,
                    this,
                    viewModel.rule,
                    viewModel.mode
                )
            )
        }
        rv.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        rv.adapter = adapter
    }

    private fun handleEvent() {
        // Handled events come back null and are skipped, so observing again after a view rebuild
        // does not replay old dialogs.
        viewModel.event.observe(viewLifecycleOwner) { it.contentIfNotHandled?.let { event ->
            when (event) {
                // Rebinds every section so the items show current values.
                SettingHomeViewModel.SettingHomeViewEvent.ReloadList -> adapter.notifyDataSetChanged()

                is SettingHomeViewModel.SettingHomeViewEvent.ShowDialog ->
                    SimpleDialogFragment(event.title, event.message).show(childFragmentManager, "SimpleDialogFragment")

                is SettingHomeViewModel.SettingHomeViewEvent.ShowPurchaseDialog -> {
                    val activity = requireActivity() as TitleActivity
                    // Purchase requests are routed to the activity, which owns the purchase
                    // dialog.
                    activity.showPurchaseDialog(PurchasableItem.BETTING)
                }

                else -> {}
            }
        } }
    }

    private fun addObserver() {
        // For example, mode FOUR selects tab 0, and any other mode selects tab 1.
        viewModel.mode.observe(viewLifecycleOwner) {
            binding.modeTabOnSettingHome
                .getTabAt(if(it == GameMode.FOUR) 0 else 1)?.select()
            // The mode may change on another tab; the list then follows that mode's rule.
            viewModel.observeCurrentRule()
        }

        viewModel.rule.observe(viewLifecycleOwner) {
            // Any rule change rebinds every section.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onSelectSettingItem(item: SettingItem) {
        // The view model decides whether the detail screen may open; when it refuses, nothing
        // starts here.
        if (!viewModel.canOpenSettingDetail(item)) return
        startActivity(SettingDetailActivity.newIntent(requireContext(), item))
    }

    companion object {
        @JvmStatic
        fun newInstance(): SettingHomeFragment {
            return SettingHomeFragment()
        }
    }
}
