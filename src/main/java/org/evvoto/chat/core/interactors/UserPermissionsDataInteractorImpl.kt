/*
 * Merges three LiveData slots into a list of room roles and exposes it through firstLastIn, bound
 * to the class's own coroutine scope. initialize cancels the previous scope and replaces both the
 * slots and the combined view, so clean resets everything. Observers holding old LiveData
 * instances must read the properties again to see the new ones.
 */
package org.evvoto.chat.core.interactors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.zalretix.commons.zalretix_commons.helpers.FirstLast
import org.zalretix.commons.zalretix_commons.helpers.combineLatestList
import org.zalretix.commons.zalretix_commons.helpers.firstLastIn
import org.evvoto.chat.core.domain.RoomRole

class UserPermissionsDataInteractorImpl : UserPermissionsDataInteractor {

    override lateinit var firstLast: LiveData<FirstLast<List<RoomRole>>>

    override lateinit var permissions: List<MutableLiveData<Any?>>

    /**
     * Null only until the first initialize call.
     */
    private var scope: CoroutineScope? = null

    init {
        initialize()
    }

    fun initialize() {
        // Cancels the scope handed to the previous firstLastIn so it stops working on the old
        // slots.
        scope?.cancel()
        // SupervisorJob keeps one failing child from cancelling the others.
        val newScope = CoroutineScope(SupervisorJob())
        scope = newScope
        // Three slots, one per source. combineLatestList merges them, and entries that are null
        // or not a RoomRole are dropped.
        permissions = listOf(
            MutableLiveData(), MutableLiveData(), MutableLiveData()
        )

        firstLast = permissions.combineLatestList { array ->
            array.mapNotNull { it as? RoomRole }
        }.firstLastIn(newScope)
    }

    override suspend fun clean() {
        initialize()
    }
}
