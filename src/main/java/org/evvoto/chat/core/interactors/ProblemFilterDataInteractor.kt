package org.evvoto.chat.core.interactors

import androidx.lifecycle.MutableLiveData
import org.evvoto.chat.core.entities.Cleanable

/**
 * Each filter is exposed as MutableLiveData, so any holder can set it.
 */
interface ProblemFilterDataInteractor: Cleanable {
    val areaFilter: MutableLiveData<Area>
    val categoryFilter: MutableLiveData<CategoryFilterType>
    val statusFilter: MutableLiveData<StatusFilterType>
    val sortFilter: MutableLiveData<SortFilterType>
    val dateFilter: MutableLiveData<DateFilterType>
}
