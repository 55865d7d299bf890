/*
 * Hosts the paged group list. It builds the adapter over the view model's visibleGroupList, loads
 * the first page, and loads more pages when the pagination scroll listener asks. Loading and
 * last-page flags live in the view model, where the listener reads them and the page observers
 * update them. A ShouldReloadFirstPage event empties the adapter and starts again from the first
 * page.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.group

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentConvertGroupBinding
import milafen.hakka.calculator1.mahjong.util.listener.PaginationScrollListener

@AndroidEntryPoint
class ConvertGroupFragment : Hilt_ConvertGroupFragment(R.layout.fragment_convert_group) {

    private var _binding: FragmentConvertGroupBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it. The
     * adapter getter below follows the same rule.
     */
    private val binding get() = _binding!!

    internal val viewModel: ConvertGroupViewModel by viewModels()

    private var _adapter: ConvertGroupAdapter? = null
    private val adapter get() = _adapter!!

    override fun onDestroyView() {
        // Stops the view model's flow and drops the references that belong to the destroyed view.
        viewModel.unregisterFlow()
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the view has no data binding, setup stops here and neither the list nor the event
        // observer is created.
        _binding = DataBindingUtil.bind(view) ?: return

        // prepareRv must run before handleEvent, because the event observer uses the adapter it
        // creates.
        prepareRv()
        handleEvent()

        viewModel.observeFetchedGroups()
    }

    private fun prepareRv() {
        _adapter = ConvertGroupAdapter(
            layoutInflater,
            parentFragment as ConvertGroupAdapter.Callback,
            viewLifecycleOwner,
            requireContext(),
            viewModel.visibleGroupList
        )

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.recyclerViewOnConvertGroupFragment.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            this.layoutManager = layoutManager
            adapter = _adapter
            addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                override fun loadMoreItems() {
                    loadNextPage()
                }
                override fun isLastPage(): Boolean {
                    return viewModel.isLastPage
                }
                override fun isLoading(): Boolean {
                    return viewModel.isLoading
                }
            })
        }

        loadFirstPage()
    }

    private fun handleEvent() {
        viewModel.event.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() is ConvertGroupViewModel.ConvertGroupEvent.ShouldReloadFirstPage) {
                adapter.removeAll()

                binding.progressBarOnConvertGroupFragment.visibility = View.VISIBLE
                loadFirstPage()
            }
        }
    }

    fun loadFirstPage() {
        // Each call adds a new observer tied to the view lifecycle. Loading is cleared even for an
        // empty page, and in that case isLastPage is left unchanged.
        viewModel.loadFirstPage().observe(viewLifecycleOwner) {
            binding.progressBarOnConvertGroupFragment.visibility = View.GONE
            viewModel.isLoading = false
            if (it.isEmpty()) return@observe

            adapter.replace(it)

            // While pages remain, a loading footer is appended. Otherwise isLastPage is set, and
            // the scroll listener reads it through isLastPage().
            if (!viewModel.isCurrentPageMax)
                adapter.addLoadingFooter()
            else
                viewModel.isLastPage = true
        }
    }

    private fun loadNextPage() {
        viewModel.loadNextPage().observe(viewLifecycleOwner) {
            // The footer is removed before new items are added, so they do not land after it. An
            // empty page ends paging.
            adapter.removeLoadingFooter()
            viewModel.isLoading = false
            if (it.isEmpty()) {
                viewModel.isLastPage = true
                return@observe
            }

            adapter.addAll(it)

            if (!viewModel.isCurrentPageMax)
                adapter.addLoadingFooter()
            else
                viewModel.isLastPage = true
        }
    }

    fun clearSelected() {
        adapter.clearSelected()
    }
}
