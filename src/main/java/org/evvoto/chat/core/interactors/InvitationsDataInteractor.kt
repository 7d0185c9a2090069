package org.evvoto.chat.core.interactors

import androidx.lifecycle.MutableLiveData
import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.evvoto.chat.core.entities.Cleanable

/**
 * Holds the selections of the invitation screens: room types, rooms and e-mail addresses; clean()
 * starts them afresh.
 */
interface InvitationsDataInteractor: Cleanable{
    val roomTypeList: MutableLiveData<List<Selectable<RoomTypeItem>>>
    val roomsList: MutableLiveData<List<Selectable<RoomTypeItem>>>
    val emailList: MutableLiveData<List<Selectable<InvitationItem>>>
}
