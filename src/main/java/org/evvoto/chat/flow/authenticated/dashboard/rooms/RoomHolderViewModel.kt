/*
 * Keeps the room holder's current arguments and exposes its app bar config. Callers post an AppBar
 * LiveData into argsLiveData, and appBarConfig switches to it; updateArgs stores new arguments and
 * reports whether anything changed.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.evvoto.chat.flow.authenticated.dashboard.AppBar
import org.evvoto.chat.flow.authenticated.dashboard.AppBarViewModel

@HiltViewModel
class RoomHolderViewModel @Inject constructor() : ViewModel(), AppBarViewModel {

    var currentArgs: RoomHolderArgs? = null

    val argsLiveData = MutableLiveData<LiveData<AppBar?>?>()
    val appBarConfig: LiveData<AppBar?> = argsLiveData.switchMap {
        // A null source is replaced by a fresh empty LiveData, which emits nothing.
        it ?: MutableLiveData<AppBar?>()
    }

    /**
     * Returns true when both are null or the args differ by equals, storing the new ones; returns
     * false only when equal non-null args repeat.
     */
    fun updateArgs(args: RoomHolderArgs?): Boolean {
        return when {
            args == null && currentArgs == null -> {
                // do nothing
                true
            }
            currentArgs != args -> {
                currentArgs = args
                true
            }
            else -> {
                // do nothing
                false
            }
        }
    }
}
