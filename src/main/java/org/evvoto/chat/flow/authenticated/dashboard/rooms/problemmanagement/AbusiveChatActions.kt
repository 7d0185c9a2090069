package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import android.os.Parcelable
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.User

/**
 * A button action of the reported chat's screens: it takes nothing and returns nothing.
 */
typealias Do = () -> Unit

/**
 * A user listed on the participants sheet: a chat participant ([User]) or a company's hidden
 * problem managers ([org.evvoto.chat.core.domain.AnonymizedCompanySupervisor]), both handed on as
 * the sheet's parcelable arguments.
 */
typealias AbusiveChatUser = Parcelable

/**
 * A participant of the reported group chat.
 */
typealias VanillaGroupChatParticipant = User

/**
 * Whether the signed-in user has turned on chats across companies.
 */
fun UserDataProvider.isGlobalChatEnabled(): Boolean = observeUser().value?.crossCompanyChatEnabled == true
