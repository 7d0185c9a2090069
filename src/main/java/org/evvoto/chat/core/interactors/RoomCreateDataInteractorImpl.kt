/*
 * Builds the room-creation form state. The init method creates a fresh MutableLiveData for each
 * field with its default, then combines all seven into RoomCreate snapshots and exposes them as
 * firstLast. Both the constructor and clean call init, so a reset replaces every holder object
 * instead of posting new values into the old ones. Observers still holding an old field or an old
 * firstLast must subscribe again to see the new state.
 */
package org.evvoto.chat.core.interactors

import org.zalretix.commons.zalretix_commons.helpers.FirstLast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import org.zalretix.commons.zalretix_commons.helpers.combineLatestSeven
import org.zalretix.commons.zalretix_commons.helpers.firstLastIn
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomInteraction
import org.evvoto.chat.core.domain.RoomRole

class RoomCreateDataInteractorImpl : RoomCreateDataInteractor {

    /**
     * These can be lateinit because the constructor runs init, which assigns every one of them
     * before any other member can be used.
     */
    override lateinit var name: MutableLiveData<String?>
    override lateinit var description: MutableLiveData<String?>
    override lateinit var authorizedGroup: MutableLiveData<List<RoomGroupType>>
    override lateinit var interaction: MutableLiveData<List<RoomInteraction>>
    override lateinit var roomPermissionGroupType: MutableLiveData<Map<RoomGroupType, RoomRole>>
    override lateinit var firstLast: LiveData<FirstLast<RoomCreate>>
    override lateinit var sharePostEnabled: MutableLiveData<Boolean>
    override lateinit var avatar: MutableLiveData<FileType?>

    init {
        init()
    }

    // Resets every field to its default and rebuilds the combined form state.
    fun init() {
        avatar = MutableLiveData(null)
        name = MutableLiveData(null)
        description = MutableLiveData(null)
        // By default every group type and every interaction kind is allowed.
        authorizedGroup = MutableLiveData(RoomGroupType.values().toList())
        interaction = MutableLiveData(RoomInteraction.values().toList())
        // Every group type starts with the plain user role.
        val map = RoomGroupType.values().map {
            it to RoomRole.USER
        }.toMap()
        roomPermissionGroupType = MutableLiveData(map)
        sharePostEnabled = MutableLiveData(true)

        // The non-null assertions hold for the defaults set above, none of which is null, but
        // posting a null to any of those four holders would throw inside the combine. The avatar,
        // name and description are allowed to stay null.
        val combined = combineLatestSeven(avatar, name, description, authorizedGroup, interaction, roomPermissionGroupType, sharePostEnabled) { avatar, name, description, authorizedGroup, interaction, roomPermissionGroupType, sharePostEnabled ->
                RoomCreate(
                    name, description, authorizedGroup!!, interaction!!, roomPermissionGroupType!!, avatar, sharePostEnabled!!
                )
            }
        // The GlobalScope passed here is not cancelled by any lifecycle, and each run of init sets
        // up a new combined stream in it.
        firstLast = combined.firstLastIn(GlobalScope)
    }


    override suspend fun clean() {
        init()
    }
}
