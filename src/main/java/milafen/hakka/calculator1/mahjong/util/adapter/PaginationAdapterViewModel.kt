package milafen.hakka.calculator1.mahjong.util.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

// If you override PaginationAdapterViewModel, you should override pagination function
abstract class PaginationAdapterViewModel<T> : ViewModel() {
    var isLastPage = false
    var isLoading = false
    /**
     * Pages are 1-based. currentPageIndex gives (20, 40) for page 2 with 20 items per page, end
     * exclusive.
     */
    var currentPage = 1
    var maxPage = 1

    abstract val pageItemNum: Int

    // Load the first page and update maxPage when loading data
    // You should load the first page first when you override this function
    abstract fun loadFirstPage(): LiveData<List<T>>

    // Load the items of the next page
    abstract fun loadNextPage(): LiveData<List<T>>

    // Reload currentPage items
    abstract fun reload(): LiveData<List<T>>

    // If the current page is max page return true, other false
    open val isCurrentPageMax: Boolean
        get() = currentPage == maxPage

    // Calculate the item index from startPosition to endPosition displayed in the current page
    fun currentPageIndex(): Pair<Int, Int> =
        Pair(
            (currentPage - 1) * pageItemNum,
            currentPage * pageItemNum
        )

    // Update max page and use when loadFirstPage()
    // listSize is the amount of data in the lists
    fun updateMaxPage(listSize: Int) {
        // Ceiling division: 45 items at 20 per page gives (45 + 19) / 20 = 3, and 0 items gives 0.
        // The max avoids dividing by zero.
        this.maxPage = (listSize + (pageItemNum - 1)) / Math.max(pageItemNum, 1)
    }
}
