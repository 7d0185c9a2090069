/*
 * Exposes writable LiveData slots for permission sources and a combined first/last view of room
 * roles, and can be cleaned.
 */
package org.evvoto.chat.core.interactors

import org.zalretix.commons.zalretix_commons.helpers.FirstLast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.entities.Cleanable

interface UserPermissionsDataInteractor : Cleanable {

    val permissions: List<MutableLiveData<Any?>>
    val firstLast: LiveData<FirstLast<List<RoomRole>>>
}
