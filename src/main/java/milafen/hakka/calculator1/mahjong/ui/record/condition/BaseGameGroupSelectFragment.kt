package milafen.hakka.calculator1.mahjong.ui.record.condition

import milafen.hakka.calculator1.mahjong.ui.name.group.GroupListFragment

/**
 * Base of the group-select fragment: the group list of GroupListFragment (layout, binding, rows),
 * whose subclass decides what selecting, editing and adding a group do.
 */
abstract class BaseGameGroupSelectFragment : GroupListFragment()
