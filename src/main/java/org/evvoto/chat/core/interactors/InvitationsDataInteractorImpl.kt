/*
 * Holds observable lists of room types, rooms and invitation emails, and rebuilds all of them at
 * construction and on clean().
 */
package org.evvoto.chat.core.interactors

import androidx.lifecycle.MutableLiveData
import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.evvoto.chat.core.domain.RoomGroupType

@InternalChatAPI
class InvitationsDataInteractorImpl : InvitationsDataInteractor {

    override lateinit var roomTypeList: MutableLiveData<List<Selectable<RoomTypeItem>>>
    override lateinit var roomsList: MutableLiveData<List<Selectable<RoomItem>>>
    override lateinit var emailList: MutableLiveData<List<Selectable<InvitationItem>>>

    init {
        reset()
    }

    /**
     * Assigns new LiveData instances instead of setting values, so observers of the old instances
     * see no change; room types get one entry per RoomGroupType.
     */
    fun reset() {
        emailList = MutableLiveData(emptyList())
        roomsList = MutableLiveData(emptyList())
        roomTypeList = MutableLiveData(RoomGroupType.values().map { Selectable(RoomTypeItem(it), true) })
    }

    override suspend fun clean() {
        reset()
    }
}
