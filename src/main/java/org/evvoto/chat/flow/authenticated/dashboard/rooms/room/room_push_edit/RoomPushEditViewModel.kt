/*
 * Turns a room's PushConfig into the rows of a notification settings screen and sends each toggle
 * back to PushConfigInteractor. buildItems emits a section title, then one SwitchItem for each of
 * the seven listed push types. A switch starts on unless its type is in push.muted. Flipping a
 * switch launches a change request in viewModelScope, and that request's progress goes into a Unit
 * Lce. The Unit Lce is merged with the list Lce, so the screen sees both. args must be assigned
 * before any switch is toggled, because the callback reads its roomId.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.evvoto.chat.core.domain.PushConfig
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.PushConfigInteractor
import org.evvoto.chat.flow.adapters.RoomInfoItem
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MergedLceModel

@HiltViewModel
class RoomPushEditViewModel @Inject constructor(
    internal val pushConfigInteractor: PushConfigInteractor,
    private val permissionManager: PermissionManager,
    @ApplicationContext private val context: Context,
) : ViewModel(),
    MergedLceModel {

    /**
     * The getter builds a new empty list on each read.
     */
    override val ignoredCodes: List<Int>
        get() = emptyList()

    /**
     * Holds the built rows, and its data LiveData is exposed directly as stateLiveData.
     */
    internal val mainLce = MutableLce.create<List<Diffable>>().asMain()
    val stateLiveData: MutableLiveData<List<Diffable>> = mainLce.data
    /**
     * Carries no payload and only reflects the state of the latest change request.
     */
    private val mutableLce = MutableLce.create<Unit>()
    override val mergedLce = MergedLce(mainLce, mutableLce)

    /**
     * Reading it in a switch callback before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: RoomPushEditArgs

    /**
     * Example: if push.muted holds only NEEDED_SOLUTION, the fourth switch starts off and the
     * other six start on.
     */
    private fun buildItems(push: PushConfig) = buildList<Diffable> {

        add(RoomInfoItem.GroupTitle(context.getString(R.string.room_notification_settings_section_title)))

        // The order of these pairs sets the order of the switches on screen.
        arrayOf(
            PushType.ROOM_SINGLE_NEW_POST to R.string.ROOM_SINGLE_NEW_POST,
            PushType.ROOM_SINGLE_SUPPORT_ON_POST to R.string.ROOM_SINGLE_SUPPORT_ON_POST,
            PushType.ROOM_SINGLE_COMMENT_ON_POST to R.string.ROOM_SINGLE_COMMENT_ON_POST,
            PushType.NEEDED_SOLUTION to R.string.NEEDED_SOLUTION,
            PushType.ROOM_SINGLE_COMMENT_ON_SUPPORTED_POST to R.string.ROOM_SINGLE_COMMENT_ON_SUPPORTED_POST,
            PushType.ROOM_SINGLE_SUPPORT_ON_COMMENTED_POST to R.string.ROOM_SINGLE_SUPPORT_ON_COMMENTED_POST,
            PushType.ROOM_SINGLE_COMMENT_ON_COMMENTED_POST to R.string.ROOM_SINGLE_COMMENT_ON_COMMENTED_POST,
        ).forEach { (pushType, stringId) ->
            add(SwitchItem(StringValue.Static(stringId, emptyList()), !push.muted.contains(pushType), null) { enabled ->
                // A switched-off item means the push type is muted
                pushConfigInteractor.changePushConfig(args.roomId, pushType, !enabled).onEachSetToLce(mutableLce).launchIn(viewModelScope)
            })
        }
    }

    /**
     * The switches for the room's push configuration, as the screen lists them.
     */
    fun PushConfigInit(push: PushConfig): List<Diffable> = buildItems(push)
}
