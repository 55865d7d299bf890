/*
 * Group list screen for the search condition. Selecting a group reports it to the activity's
 * static callback and closes the activity. Editing or adding a group opens AddOrEditGroupFragment
 * on top of the list in the same container and puts it on the back stack.
 */
package milafen.hakka.calculator1.mahjong.ui.record.condition

import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.ui.name.addGroup.AddOrEditGroupFragment

@AndroidEntryPoint
class ConditionGroupSelectFragment : Hilt_ConditionGroupSelectFragment() {
    override fun selectGroup(group: GroupObject) {
        // With no registered callback, the safe call drops the selection, but the activity still
        // finishes.
        ConditionGroupSelectActivity.callback?.onSelectGroup(group)
        requireActivity().finish()
    }

    override fun editGroupName(group: GroupObject) {
        // Passing the group's id opens the editor for that group; the add button passes null
        // instead, which opens it for a new group.
        val fragment = AddOrEditGroupFragment.newInstance(group.id)
        // Adding rather than replacing keeps the list underneath, and the back stack entry lets
        // Back return to it.
        parentFragmentManager
            .beginTransaction()
            .add(
                R.id.activity_condition_group_select_fragment_container,
                fragment,
            ).addToBackStack(
                fragment::class.java.simpleName,
            ).commit()
    }

    override fun initListener() {
        binding.buttonAddGroupFragmentGroupList.setOnClickListener {
            val fragment = AddOrEditGroupFragment.newInstance(null)
            parentFragmentManager
                .beginTransaction()
                .add(R.id.activity_condition_group_select_fragment_container, fragment)
                .addToBackStack(fragment::class.java.simpleName)
                .commit()
        }
    }
}
