/*
 * Declares the editable room-creation form as one observable holder per field, plus a read-only
 * stream of combined RoomCreate snapshots wrapped in FirstLast. Because it is Cleanable, the form
 * can be reset.
 */
package org.evvoto.chat.core.interactors

import org.zalretix.commons.zalretix_commons.helpers.FirstLast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomInteraction
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.entities.Cleanable

interface RoomCreateDataInteractor : Cleanable {
    val name: MutableLiveData<String?>
    val description: MutableLiveData<String?>
    val authorizedGroup: MutableLiveData<List<RoomGroupType>>
    val interaction: MutableLiveData<List<RoomInteraction>>
    val roomPermissionGroupType: MutableLiveData<Map<RoomGroupType, RoomRole>>
    val avatar: MutableLiveData<FileType?>
    val  sharePostEnabled: MutableLiveData<Boolean>
    /**
     * In the shown implementation, this stream is derived from the seven holders above, so callers
     * write the field holders and not this stream.
     */
    val firstLast: LiveData<FirstLast<RoomCreate>>
}
