/*
 * Builds the creator line for a room's detail view. It compares the room author with the signed-in
 * user id and resolves the author's name when a simple user is attached. It then passes both, with
 * the creation time, to the message presenter along with a "yourself" string resource and an
 * "other" string resource.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.flow.global.MessagePresenter
import org.evvoto.chat.presenters.UserPresenter

/**
 * Formatiert das Ersteller-Label eines [Room] für die UI-Darstellung.
 */
class AdvancedPresenter(
    private val messagePresenter: MessagePresenter,
    private val userDataProvider: UserDataProvider,
    private val userPresenter: UserPresenter,
) {

    fun buildCreatorLabel(room: Room): StringValue.Dynamic {
        val isYou = room.authorId == userDataProvider.id
        val simpleUser = room.simpleUser
        // Without a simple user the name stays null; deleted accounts are resolved using the
        // deleted-account string.
        val authorDisplayName = if (simpleUser != null) {
            UserPresenter.resolveDisplayName(
                user = simpleUser,
                deletedUserString = StringValue.Static(R.string.deleted_account),
            )
        } else null
        return messagePresenter.buildRoomInfo(
            isDirectMessaging = isYou,
            name = authorDisplayName,
            creationTimestamp = room.created ?: 0L,
            stringRes = R.string.space_detail_view_space_creator_yourself,
            stringResWithArgument = R.string.space_detail_view_space_creator_other,
        )
    }
}
