/*
 * Declares the suspend contract the app uses for every backend operation, grouped into session,
 * registration and onboarding, profile, chat, chat moderation, room, post and post moderation
 * calls. Most results are domain models from core.domain, but the onboarding, GDPR,
 * account-upgrade and room-search-all calls return generated models from app.api.models directly.
 * Ids differ by area: chat and message calls use Long chat ids and String message UUIDs, while
 * users, rooms, posts and comments use Int ids. The chat moderation calls also take Int chat ids,
 * so callers holding a Long chat id must convert it.
 */
package org.evvoto.chat.core.api

import java.time.LocalDate
import org.evvoto.chat.app.api.models.AccountUpgradeVerifyResponse
import org.evvoto.chat.app.api.models.GDPRDocument
import org.evvoto.chat.app.api.models.OnboardingUserResponse
import org.evvoto.chat.app.api.models.GetGDPRDocumentRequest
import org.evvoto.chat.app.api.models.ImageMetadataRequest
import org.evvoto.chat.core.domain.AbusiveChatDetail
import org.evvoto.chat.core.domain.AbusiveChatPreview
import org.evvoto.chat.core.domain.AbusiveChatReasonType
import org.evvoto.chat.core.domain.MessageToReport
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.Attachment
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.Company
import org.evvoto.chat.core.domain.EntityId
import org.evvoto.chat.core.domain.FeedbackType
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.InvitableRoom
import org.evvoto.chat.core.domain.KeycloakTokens
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.Paged
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.PreRegisteredUser
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.core.domain.ReferralActivity
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomMember
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.domain.RoomSearch
import org.evvoto.chat.core.domain.Salutation
import org.evvoto.chat.core.domain.StatusFilter
import org.evvoto.chat.core.domain.Tokens
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.VersionData

/**
 * Every call suspends, so callers need a coroutine. Results are mapped to domain models; calls
 * whose response carries nothing the app reads return Unit.
 */
interface Api {
	// Session: Keycloak sign-in, token exchange, device and logout.
	suspend fun login(loginType: LoginType): LoginTokenState
	/**
	 * refreshToken returns the app's Tokens type, while requestToken takes the same refresh token
	 * string and returns KeycloakTokens, so the two are not interchangeable at call sites.
	 */
	suspend fun refreshToken(refreshToken: String): Tokens
	suspend fun requestToken(refreshToken: String): KeycloakTokens
	suspend fun revokeSession()
	suspend fun logoutRemote()
	/**
	 * pushToken is nullable, so a device can be registered without a push token, and the screen
	 * size is sent as two separate Ints.
	 */
	suspend fun registerDevice(deviceId: String, pushToken: String?, appVersion: String, osVersion: String, screenWidth: Int, screenHeight: Int)
	/**
	 * Takes only the deviceId given to registerDevice, so callers must keep that id to unregister.
	 */
	suspend fun unregisterDevice(deviceId: String)
	suspend fun fetchUser(): User
	/**
	 * fetchPermissions and getPermissions have the same signature. refreshPermissions returns
	 * nothing, so a caller that needs the list after a refresh must call one of these two.
	 */
	suspend fun fetchPermissions(): List<String>
	suspend fun getPermissions(): List<String>
	suspend fun refreshPermissions()
	suspend fun fetchUserToken(): String
	suspend fun fetchProblemManagerToken(): String
	/**
	 * Nullable result: callers must handle a missing VersionData.
	 */
	suspend fun checkVersion(): VersionData?
	suspend fun confirmDoiLink(token: String)
	/**
	 * userId is nullable, so log entries can be sent without a user.
	 */
	suspend fun sendPushLog(entries: List<String>, userId: Int?)

	// Registration, password and onboarding.
	suspend fun checkEmailRegistered(email: String): Boolean
	suspend fun getPreRegisteredUser(code: String): PreRegisteredUser
	/**
	 * override sends the registration through the e-mail override endpoint, for a member whose
	 * e-mail is already taken.
	 */
	suspend fun register(mail: String?, password: String, salutation: Salutation, title: String?, firstName: String?, lastName: String?, idNumber: String?, date: Long?, override: Boolean)
	/**
	 * This overload differs from the one above only by its parameter types: a String member id and
	 * a Long date of birth instead of an e-mail and password. upgradeUser has the same parameter
	 * list.
	 */
	suspend fun register(memberId: String, dateOfBirth: Long, keepCurrentEmail: Boolean)
	/**
	 * Only inviteCode and mail may be null, and the password and date are always required.
	 */
	suspend fun registerInvite(inviteCode: String?, mail: String?, password: String, date: Long)
	suspend fun forgottenPassword(email: String)
	suspend fun setPassword(password: String, token: String)
	suspend fun changePassword(oldPassword: String, newPassword: String)
	/**
	 * getGdprDocument and getGdprDocumentByType share a signature. acceptGdprDocument then takes
	 * the same token and an Int document id.
	 */
	suspend fun getGdprDocument(token: String, type: GetGDPRDocumentRequest.TypeEnum): GDPRDocument
	suspend fun getGdprDocumentByType(token: String, type: GetGDPRDocumentRequest.TypeEnum): GDPRDocument
	suspend fun acceptGdprDocument(token: String, documentId: Int)
	/**
	 * The onboarding calls take KeycloakTokens as an argument instead of relying on a stored
	 * session, so the caller chooses which tokens authorize them.
	 */
	suspend fun registerIntoCompany(keycloakTokens: KeycloakTokens, name: String?): OnboardingUserResponse
	suspend fun submitVoucherOnboarding(tokens: KeycloakTokens, date: LocalDate, departmentNumber: String, isAccepted: Boolean)
	/**
	 * Returns null when there is no AccountUpgradeVerifyResponse, and callers must handle that
	 * case.
	 */
	suspend fun verifyAccountUpgrade(number: String, date: Long): AccountUpgradeVerifyResponse?
	suspend fun upgradeUser(memberId: String, dateOfBirth: Long, keepCurrentEmail: Boolean)
	suspend fun sendReferral(referralId: Int, activity: ReferralActivity)

	// Profile and company.
	suspend fun getUser(id: Int): User
	/**
	 * getUsers is overloaded: this form fetches exact Int ids, and the paged form takes a page, a
	 * page size and an optional search and returns Paged.
	 */
	suspend fun getUsers(ids: List<Int>): List<User>
	/**
	 * Scoped by an Int chatId, although the chat calls below use Long chat ids.
	 */
	suspend fun getChatUsers(chatId: Int, ids: List<Int>): List<User>
	suspend fun getUsers(page: Int, pageSize: Int, search: String?): Paged<User>
	suspend fun getGlobalUsers(page: Int, pageSize: Int, search: String?): Paged<User>
	suspend fun updateBio(bio: String)
	suspend fun setStatus(status: String)
	suspend fun setMemberStatus(visible: Boolean)
	suspend fun setGlobalChatEnabled(enabled: Boolean)
	suspend fun uploadAvatar(type: FileType)
	suspend fun deleteAvatar()
	suspend fun deleteAccount()
	suspend fun getCompanies(): List<Company>
	suspend fun switchCompany(companyId: Int): Company
	/**
	 * pushId is nullable, and the result is a Set, so each PushType appears at most once.
	 */
	suspend fun getPrivilegedRooms(pushId: Int?): Set<PushType>
	/**
	 * channelId is nullable, so a push type can be muted or unmuted without a channel.
	 */
	suspend fun updatePushConfig(type: PushType, muted: Boolean, channelId: Int?)
	suspend fun sendFeedback(feedbackType: FeedbackType, text: String, buildDate: String, extendedData: String, version: String, attachments: List<Attachment>)
	suspend fun sendInvitation(email: String)
	suspend fun sendInvitations(emails: List<String>)
	suspend fun sendInvitationsWithRoomTypes(emails: List<String>, roomTypes: List<String>)
	suspend fun getAlreadyInvitedEmails(emails: List<String>): List<String>

	// Chats and messages.
	suspend fun getChats(email: String): List<Chat>
	suspend fun getChat(chatId: Long): Chat
	suspend fun createChat(description: String, name: String?, members: List<Int>, avatarId: String?, groupChat: Boolean, globalChat: Boolean): Chat
	suspend fun editGroupChat(chatId: Long, name: String, members: List<Int>, avatarId: String?): Chat
	suspend fun leaveChats(chatIds: List<Long>)
	suspend fun leaveChat(chatId: Long)
	suspend fun muteChat(chatId: Long)
	suspend fun isUserBlocked(chatId: Long): Boolean
	/**
	 * syncChats, subscribeToChats and markChatroomsReceived share the same list-of-ids and
	 * markAsRead shape, while storeChats takes full Chat objects and a forced flag.
	 */
	suspend fun storeChats(chats: List<Chat>, forced: Boolean)
	suspend fun syncChats(chatIds: List<Long>, markAsRead: Boolean)
	suspend fun subscribeToChats(chatIds: List<Long>, markAsRead: Boolean)
	suspend fun markChatroomsReceived(chatIds: List<Long>, markAsRead: Boolean)
	suspend fun markAsRead(chatId: Long)
	suspend fun sendReadReceipts(chatId: Long, sendReadReceipts: Boolean)
	/**
	 * Pages by a Long deliveredBefore cursor and a page size rather than a page number, unlike the
	 * Paged user and member queries.
	 */
	suspend fun getMessages(chatId: Long, deliveredBefore: Long, pageSize: Int): List<Message>
	/**
	 * The caller supplies messageUuid, the same String id that deleteMessage takes. The reply
	 * fields, client send time and attachments are nullable.
	 */
	suspend fun sendMessage(chatId: Long, discussionCardUserIds: List<Long>?, message: String, messageUuid: String, isEncrypted: Boolean, replyId: String?, replyMessage: String?, timeClientSent: Long?, attachments: List<AttachmentMetadata>?): Message
	suspend fun deleteMessage(messageUuid: String)
	suspend fun sendTyping(chatId: Long, typing: Boolean)
	/**
	 * The elements of participantsIds are themselves nullable, and notifyFlag is a nullable
	 * Boolean.
	 */
	suspend fun forwardMessage(chatId: Long, participantsIds: List<String?>, chatMessageId: String, notifyFlag: Boolean?, message: String, time: Long)
	/**
	 * Unlike forwardMessage, this returns a List of Strings. It also needs the post and room ids
	 * next to the chat id.
	 */
	suspend fun postForwardedMessage(chatId: Long, chatMessageUuid: String, message: String, postId: Int, roomId: Int, encrypted: Boolean, participantsIds: List<String?>, attachmentsUuids: List<String?>): List<String>
	/**
	 * uploadFile takes a caller-chosen uuid, while getFileUrl and uploadImageMetadata each return
	 * a String.
	 */
	suspend fun uploadFile(file: FileType, uuid: String)
	suspend fun getFileUrl(file: FileType): String
	suspend fun uploadImageMetadata(file: FileType, type: ImageMetadataRequest.TypeEnum): String

	// Reports and moderation of chats.
	suspend fun reportAbusiveChat(chatId: Long, messageIds: List<MessageToReport>, reason: AbusiveChatReasonType)
	/**
	 * Same report as reportAbusiveChat, with a list of Int participant ids added.
	 */
	suspend fun reportAbusiveChatDetails(chatId: Long, messageIds: List<MessageToReport>, participantIds: List<Int>, reason: AbusiveChatReasonType)
	/**
	 * Returns a plain List, not Paged, so no total count comes back with a page.
	 */
	suspend fun getAbusiveChats(page: Int, pageSize: Int, search: String, filter: ProblemStatus, time: Long): List<AbusiveChatPreview>
	suspend fun getAbusiveChatReportDetail(chatId: Int): AbusiveChatDetail
	suspend fun markAbusiveChatsAsRead(ids: List<Int>)
	/**
	 * Resolve, block and unblock all return EntityId. unblockChatUser takes only a user id and no
	 * chat id.
	 */
	suspend fun resolveAbusiveChat(abusiveReportId: Long, chatId: Int): EntityId
	suspend fun blockChatUser(chatId: Int, userId: Int): EntityId
	suspend fun unblockChatUser(userId: Int): EntityId

	// Rooms.
	suspend fun getRoomSearches(): List<RoomSearch>
	suspend fun getRoom(roomId: Int): Room
	/**
	 * Pages with a page and an offset and no page size, unlike the other paged room queries.
	 */
	suspend fun fetchRooms(page: Int, offset: Int): List<Room>
	suspend fun getRooms(): List<InvitableRoom>
	suspend fun searchAllRooms(): List<org.evvoto.chat.app.api.models.RoomSearchAllResponse>
	suspend fun getRoomTypes(): List<RoomGroupType>
	suspend fun getRoomDefaultSettings(): Map<RoomGroupType, RoomRole>
	/**
	 * Takes the company id explicitly and returns an Int. Group permissions are passed as a map
	 * from String to String.
	 */
	suspend fun createRoom(companyId: Int, name: String, description: String?, logoId: String?, authorizedGroups: List<String>, interactions: List<String>, roomGroupPermissions: Map<String, String>, sharePostsEnabled: Boolean): Int
	/**
	 * sharePostsEnabled defaults to null here. By Kotlin rules, overriding implementations inherit
	 * this default and cannot declare their own.
	 */
	suspend fun editRoom(roomId: Int, authorId: Int, name: String, description: String?, logoId: String?, isSpecificGroupsPermitted: Boolean?, groups: List<String>, interactions: List<String>, listingMembersEnabled: Boolean?, permissions: Map<String, String>,
		sharePostsEnabled: Boolean? = null)
	suspend fun removeRoom(roomId: Int)
	suspend fun leaveRoom(roomId: Int)
	/**
	 * Adding and removing members both return a List of Int rather than Unit.
	 */
	suspend fun addRoomMembers(roomId: Int, userIds: List<Int>): List<Int>
	suspend fun removeRoomMember(roomId: Int, userId: Int): List<Int>
	suspend fun changeUserPermission(roomId: Int, userId: Int, roles: List<String>)
	suspend fun getRoomRoles(roomId: Int, userId: Int?): List<RoomRole>
	suspend fun fetchMembers(page: Int, pageSize: Int, roomId: Int, search: String): Paged<RoomMember>
	suspend fun getRoomNonMembers(page: Int, pageSize: Int, roomId: Int, search: String?): Paged<User>
	suspend fun getSupporters(page: Int, pageSize: Int, roomId: Int, search: String?): Paged<User>

	// Posts and comments.
	suspend fun fetchPosts(spaceId: Int?, userId: Int?, filter: RoomArgs.Filter?, page: Int, pageSize: Int, keyword: String): List<Post>
	suspend fun getPost(postId: Int): Post
	suspend fun fetchPost(postId: Int): Post
	suspend fun createPost(roomId: Int, input: PostApiInput): Int
	suspend fun updatePost(roomId: Int, postId: Int, authorId: Int, input: PostApiInput)
	/**
	 * Deleting a post needs its room id, its author id and a needSolution flag as well as the post
	 * id.
	 */
	suspend fun deletePost(postId: Int, roomId: Int, needSolution: Boolean, authorId: Int)
	suspend fun changeIssueState(authorId: Int, postId: Int, roomId: Int, state: PostStateType)
	suspend fun supportPost(roomId: Int, postId: Int, supported: Boolean)
	suspend fun bookmarkPost(roomId: Int, postId: Int, bookmarked: Boolean)
	suspend fun reportAbusePost(postId: Int)
	suspend fun readPost(postId: Int)
	suspend fun setAllPostsAsRead(roomIds: List<Int>)
	suspend fun getComments(postId: Int): List<Comment>
	/**
	 * parentId is a non-null Int, while roomId is nullable, unlike editComment and deleteComment,
	 * which require a room id.
	 */
	suspend fun addComment(postId: Int, parentId: Int, roomId: Int?, comment: String): Comment
	suspend fun editComment(commentId: Int, roomId: Int, comment: String)
	suspend fun deleteComment(commentId: Int, roomId: Int, authorId: Int)

	// Reports and moderation of posts.
	suspend fun getAbusivePosts(status: StatusFilter, visibility: ProblemVisibility, reported: Long, page: Int, pageSize: Int, search: String): List<AbusivePost>
	suspend fun getAbusivePost(postId: Int): AbusivePost
	suspend fun markPostsAsRead(postIds: List<Int>)
	suspend fun hidePost(postId: Int, roomId: Int)
	suspend fun unhidePost(postId: Int, roomId: Int)
	/**
	 * Takes only a user id, unlike hidePost and unhidePost, which take a post id and a room id.
	 */
	suspend fun hideAbusivePost(userId: Int)
	suspend fun resolveAbusivePost(postId: Int, roomId: Int)
	suspend fun blockAuthor(postId: Int, userId: Int)
}
