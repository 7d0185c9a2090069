package org.evvoto.chat.core.interactors

import androidx.lifecycle.MutableLiveData
import org.evvoto.chat.core.entities.Cleanable
import org.zalretix.commons.zalretix_commons.helpers.Selectable

/**
 * Holds what the invitation screens pick (e-mails, rooms and room types) until the invitations are
 * sent, and is cleaned up via Cleanable.
 */
interface InvitationsDataInteractor: Cleanable{
    val roomTypeList: MutableLiveData<List<Selectable<RoomTypeItem>>>
    val roomsList: MutableLiveData<List<Selectable<RoomItem>>>
    val emailList: MutableLiveData<List<Selectable<InvitationItem>>>
}
