/*
 * Builds a localized sentence saying who created a room and when, from string resources and a
 * creation timestamp; creatorLabel forwards to buildRoomInfo with the creator flag choosing the
 * resource.
 */
package org.evvoto.chat.flow.global

import android.content.Context
import android.text.format.DateUtils
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve

class MessagePresenter(val context: Context) {

    fun buildRoomInfo(
        isDirectMessaging: Boolean,
        name: StringValue?,
        creationTimestamp: Long,
        stringRes: Int,
        stringResWithArgument: Int
    ): StringValue.Dynamic {
        // When the flag is true, the plain resource is used. Otherwise the argument resource gets
        // the resolved name, or null if name is null.
        val roomName = if (isDirectMessaging) {
            context.getString(stringRes)
        } else {
            context.getString(stringResWithArgument, name?.resolve(context))
        }
        // Date and time are formatted separately, with Unicode control and format characters
        // removed and whitespace trimmed. Both are then filled into the creation-date template.
        val timestamp = context.getString(
            R.string.space_detail_view_space_creation_date,
            DateUtils
                .formatDateTime(
                    context,
                    creationTimestamp,
                    DateUtils.FORMAT_NUMERIC_DATE
                )
                .replace("\\p{C}".toRegex(), "")
                .trim(),
            DateUtils
                .formatDateTime(
                    context,
                    creationTimestamp,
                    DateUtils.FORMAT_SHOW_TIME
                )
                .replace("\\p{C}".toRegex(), "")
                .trim()
        )
        // Both parts fill the created-room template, returned as dynamic text.
        return StringValue.dynamic(
            context.getString(R.string.rooms_info_room_created, roomName, timestamp)
        )
    }

    /**
     * The room's creation line: [yourself] when the signed-in user created it, else [other] with
     * the creator's name.
     */
    fun creatorLabel(isCreator: Boolean, creatorInfo: StringValue?, timestamp: Long, yourself: Int, other: Int) =
        buildRoomInfo(isCreator, creatorInfo, timestamp, yourself, other)
}
