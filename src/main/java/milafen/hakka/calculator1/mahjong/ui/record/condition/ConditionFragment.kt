/*
 * Lets the user edit a draft record search condition (date range, period type and group) and
 * copies it into the activity-scoped RecordHomeViewModel on request. Clicks and picker results go
 * to ConditionViewModel, which holds the draft. The date picker runs as a child dialog and returns
 * through onDateSet. Group choice opens ConditionGroupSelectActivity with this fragment as its
 * callback, and the result arrives in onSelectGroup. applyCurrentCondition loads the applied
 * condition into the draft, and applyDraftCondition writes the draft back.
 */
package milafen.hakka.calculator1.mahjong.ui.record.condition

import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordConditionBinding
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.ui.record.home.RecordHomeViewModel

@AndroidEntryPoint
class ConditionFragment :
    Hilt_ConditionFragment(R.layout.fragment_record_condition),
    CustomDatePicker.Callback,
    ConditionGroupSelectActivity.Callback {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the binding getter throws with a
     * null-pointer error if it is read outside that window.
     */
    private var _binding: FragmentRecordConditionBinding? = null

    private val viewModel by viewModels<ConditionViewModel>()

    /**
     * Scoped to the host activity, so the applied search condition outlives this fragment and is
     * shared with the record home screen.
     */
    private val recordHomeViewModel by activityViewModels<RecordHomeViewModel>()

    private val binding: FragmentRecordConditionBinding
        get() = _binding!!

    private fun setActionObserver() {
        binding.fromDatePickButton.setOnClickListener {
            showDatePickerDialog(true)
        }
        binding.toDatePickButton.setOnClickListener {
            showDatePickerDialog(false)
        }
        // The toggle group also reports buttons being unchecked; only the newly checked id is
        // forwarded.
        binding.periodTypeButtonToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                viewModel.onPeriodTypeSelected(checkedId)
            }
        }
        binding.groupSelectButton.setOnClickListener {
            // newIntent stores this fragment in a static field, and the activity hands the chosen
            // group back through onSelectGroup.
            startActivity(
                ConditionGroupSelectActivity.newIntent(requireContext(), this),
            )
        }
        binding.groupTrashButton.setOnClickListener {
            viewModel.onSelectClearGroup()
        }
    }

    /**
     * Seeds the picker with the draft's start or end date, or nulls when that date is unset;
     * isFromButton travels with the picker so onDateSet knows which end to update.
     */
    private fun showDatePickerDialog(isFromButton: Boolean) {
        if (isFromButton) {
            val startDate = viewModel.searchConditionDraft.value?.startDate
            val datePicker =
                CustomDatePicker.newInstance(
                    year = startDate?.year,
                    month = startDate?.monthValue,
                    day = startDate?.dayOfMonth,
                    isFromPicker = isFromButton,
                )
            datePicker.show(childFragmentManager, "CustomDatePicker")
        } else {
            val endDate = viewModel.searchConditionDraft.value?.endDate
            val datePicker =
                CustomDatePicker.newInstance(
                    year = endDate?.year,
                    month = endDate?.monthValue,
                    day = endDate?.dayOfMonth,
                    isFromPicker = isFromButton,
                )
            datePicker.show(childFragmentManager, "CustomDatePicker")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If the view is not a data-binding layout, bind returns null and the fragment returns
        // early, so no listeners are set.
        val binding = DataBindingUtil.bind<FragmentRecordConditionBinding>(view) ?: return
        _binding = binding
        binding.viewModel = viewModel
        // Lets the layout observe the view model's LiveData against this fragment's lifecycle.
        binding.lifecycleOwner = this

        setActionObserver()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDateSet(
        picker: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        isFromPicker: Boolean,
    ) {
        viewModel.onDateSet(year, monthOfYear, dayOfMonth, isFromPicker)
    }

    fun applyCurrentCondition() {
        // Assumes the home condition already holds a value; the non-null assertion throws
        // otherwise.
        val currentCondition = recordHomeViewModel.searchCondition.value!!
        viewModel.reflectCurrentSearchCondition(currentCondition)
    }

    fun applyDraftCondition() {
        // An untouched draft never overwrites the applied condition.
        if (!viewModel.isEdited) return
        val draftCondition = viewModel.searchConditionDraft.value!!
        recordHomeViewModel.updateSearchCondition(draftCondition)
    }

    override fun onSelectGroup(group: GroupObject) {
        viewModel.onSelectGroup(group)
    }
}
