/*
 * Extends the paging view model with a section and row cursor. maxPage comes from the total item
 * count at construction, and the current page counts as the last one at the final section's last
 * row.
 */
package milafen.hakka.calculator1.mahjong.util.adapter

abstract class SectionedPaginationAdapterViewModel<T>(private val totalItemCount: Int) :
    PaginationAdapterViewModel<T>() {

    var currentSection: Int = 0
    var currentRow: Int = 0

    init {
        updateMaxPage(listSize = totalItemCount)
    }

    abstract fun getSectionNum(): Int

    // TODO: getItemNumOfSection(section: Int): Int の方が明確ではないか
    abstract fun itemNum(section: Int): Int

    override val isCurrentPageMax: Boolean
        get() = currentSection == getSectionNum() - 1 &&
                currentRow == itemNum(currentSection) - 1
}
