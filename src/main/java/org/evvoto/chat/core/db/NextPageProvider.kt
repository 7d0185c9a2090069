package org.evvoto.chat.core.db

import androidx.lifecycle.MutableLiveData

/*
Tracks the next page of a paged list and exposes a LiveData for page updates.
  */
interface NextPageProvider {
    var nextPage: Int
    /**
     * This is exposed as MutableLiveData, so any holder can post a new value.
     */
    val pageLiveData: MutableLiveData<Long>
    fun clear()
}
