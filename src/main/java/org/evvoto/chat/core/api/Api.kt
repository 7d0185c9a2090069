package org.evvoto.chat.core.api

import java.io.Serializable
import java.time.LocalDate
import org.evvoto.chat.app.api.models.GetGDPRDocumentRequest
import org.evvoto.chat.app.api.models.ImageMetadataRequest
import org.evvoto.chat.core.domain.AbusiveChatReasonType
import org.evvoto.chat.core.domain.FeedbackType
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.KeycloakTokens
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.core.domain.ReferralActivity
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.domain.Salutation
import org.evvoto.chat.core.domain.StatusFilter

/**
 * Every call suspends, so callers need a coroutine. Most results are typed Any or Serializable, so
 * callers cast to the concrete model they expect.
 */
interface Api {
	suspend fun getUserByName(name: String): Any
	suspend fun getProblemById(id: Int): Any
	suspend fun getCurrentUser(): Any
	/**
	 * The defaulted parameters come before the required userId and query, so a caller that skips
	 * the defaults must pass those two by name.
	 */
	suspend fun searchProblems(statusFilter: StatusFilter = StatusFilter.ALL, visibility: ProblemVisibility = ProblemVisibility.VISIBLE, userId: Long, page: Int = 0, pageSize: Int = 10, query: String): Serializable
	suspend fun updateRoomMembers(roomId: Int, requestBody: ArrayList<*>): Any
	suspend fun fetchRoomSummary(roomId: Int): Serializable
	suspend fun registerUser(username: String, password: String, email: String, gDPRConsentDate: Long): Any
	suspend fun deleteRoom(roomId: Int): Any
	suspend fun loginWithToken(token: String): Any
	/**
	 * archived is nullable but has no default, so it must be passed even when null. sort defaults
	 * to LAST_ACTIVE.
	 */
	suspend fun searchRoomsByFilter(filter: Long = 0, count: List<Int>, query: String, archived: Boolean?, sort: String = "LAST_ACTIVE", direction: Long = 0): Any
	suspend fun uploadFile(fileType: FileType  = FileType.IMAGE, metaData: String): Any
	suspend fun setRoomPinned(roomId: Int, pin: Int = 1): Any
	suspend fun markMessagesRead(requestBody: List<Int>, roomId: Int?): Any
	/**
	 * With only roomId given, messageId is -1 and size is 15.
	 */
	suspend fun fetchMessagePage(roomId: Long, messageId: Long = -1, size: Long = 15): Serializable
    suspend fun logout(): Any
	suspend fun getFileUrl(fileId: String): Any
	suspend fun setUserBlocked(id: Long, requestBody: Boolean): Any
	/**
	 * precedingId defaults to -1. postBody follows it, so it must be named when precedingId is
	 * left out.
	 */
	suspend fun createPost(groupId: Int, topicId: Int, precedingId: Int = -1, postBody: PostApiInput): Any
	suspend fun reportUser(chatId: String, reportedUser: Long): Any
	/**
	 * page defaults to 0 and size to 10. userId is nullable but still required, since it has no
	 * default.
	 */
	suspend fun listProblemsByStatus(page: Int = 0, size: Int = 10, filter: String, status: ProblemStatus, userId: Long?): Serializable
	suspend fun mergeRooms(requestBody: ArrayList<Int>, force: ArrayList<Int>): Any
	suspend fun createRoom(uuid: Long, name: String, description: String, groupId: Int, memberLimit: Int, isProtected: Boolean, members: List<*>, tag: List<String>): Any
	suspend fun setRoomNotifications(roomId: Int, uid: Int, notifications: Boolean, flags: Int): Any
	suspend fun getRoomMembers(roomId: Int, count: Int): Any
	suspend fun getOnboardingState(): Any
	suspend fun checkEmailAvailable(email: String): Any
	suspend fun sendChatMessage(chatId: Long, message: String, requestBody: List<String>, referenceId: String): Any
	suspend fun changePassword(requestBody: String, newPassword: String): Any
	suspend fun verifyPhoneNumber(phoneNumber: String, code: String): Any
	suspend fun updateUserProfile(firstName: String, lastName: String, interests: List<String>, bio: String, visible: Boolean?, notify: Boolean?): Any
	suspend fun getNotifications(): Any
	suspend fun clearNotifications(): Any
	suspend fun createProblem(uuid: Long, tagFileIds: List<String>, caption: String, text: String, isPublic: Boolean, tag: String, metaDataAsString: String, inputJson: Long?, accepted: List<String>): Any
	suspend fun setFavorites(roomId: List<String>, status: Boolean): Any
	suspend fun getMessageHistory(roomId: Int): Any
	suspend fun loadById(id: Int): Any
	suspend fun getSettings(): Serializable
	suspend fun markAsSeen(requestBody: List<Int>): Any
	suspend fun getTermsStatus(): Any
	suspend fun getContact(userId: String): Any
	suspend fun updatePost(postId: Int, updatePostRequest: PostApiInput): Any
	suspend fun refreshSession(): Any
	suspend fun setRoomArchived(roomId: Long, archive: Boolean): Any
	suspend fun getAvatar(uid: String): Any
	suspend fun getProfile(): Any
	suspend fun getPostLikes(postId: Int, userId: Int): Any
	suspend fun getComments(postId: Int): Any
	suspend fun searchUsers(str: String, c: Int): Any
	suspend fun getCategories(): Any
	suspend fun getFeedbacks(): Any
	suspend fun loginWithKeycloak(tokens: KeycloakTokens, deviceName: String): Any
	/**
	 * fileType is a nullable Int that defaults to 0 rather than null.
	 */
	suspend fun registerPushToken(pushType: PushType, sandboxMode: Boolean, fileType: Int? = 0): Any
	suspend fun reportAbuse(type: Long, reportedUser: List<Int>, reportType: AbusiveChatReasonType): Any
	suspend fun syncRoomStates(roomId: ArrayList<Int>): Any
	suspend fun logoutAllDevices(): Any
	suspend fun getUnreadCount(): Any
	suspend fun getBlockedUsers(): Any
	/**
	 * size defaults to 1, not the 10 that other searches here use.
	 */
	suspend fun searchPosts(query: String, tag: String, userId: String, room: String, page: Int = 0, size: Int = 1): Any
	suspend fun addRoomMembers(roomId: Int, force: Int = 1, args: List<*>): Any
	suspend fun getUserRooms(userId: Int): Any
	suspend fun uploadImages(metaData: List<*>): Any
	suspend fun login(loginType: LoginType): Any
	suspend fun recordReferral(id: Int, args: ReferralActivity): Any
	suspend fun getPostComments(postId: Int, page: Int = 0, fields: Int = 1, criteria: String = "DEFAULT"): Any
	suspend fun getPostById(postId: Int): Any
	suspend fun createProblemDraft(caption: Int, text: String, id: String, tag: String, taggedFileIds: List<String>, taggedPostIds: List<Int>, postId: Map<String, String>, exclusiveGroupIds: Boolean = true): Any
	/**
	 * offset is nullable with a default of 0. sort and query are required and come after the
	 * defaulted size.
	 */
	suspend fun searchRooms(filter: Int?, offset: Int? = 0, type: RoomArgs.Filter, size: Int = 10, sort: Int, query: String): Serializable
	suspend fun deleteAccount(userId: Long): Any
	/**
	 * userId is nullable yet defaults to 0, so omitting it is not the same as passing null.
	 */
	suspend fun getUserById(userId: Int? = 0): Any
	suspend fun getMessagesSince(roomId: Int, lastMessageId: Int): Serializable
	suspend fun getUserProfileById(uid: Long): Any
	suspend fun subscribeTopics(requestBody: List<*>): Any
	suspend fun updateRoomTags(roomId: Int, tags: List<String>): Serializable
	suspend fun getServerTime(): Serializable
	/**
	 * groupId defaults to -1 and sort to postedTime. page and size have no defaults.
	 */
	suspend fun getNewsFeed(page: Int, size: Int, groupId: Int? = -1, sort: String = "postedTime"): Any
	suspend fun setNotificationsEnabled(setAllNotifications: Boolean): Any
	suspend fun getPostReactions(postId: Int, size: Int = 1): Any
	suspend fun deleteComment(commentId: Int): Any
	suspend fun reportMessage(id: Long, reportedUser: List<Int>, requestBody: List<Int>, reportType: AbusiveChatReasonType): Any
	suspend fun unbanUser(uid: Long): Any
	suspend fun getUsersByIds(id: List<Int>): Any
	suspend fun getPostCount(groupId: Int, topicId: Int, countMessages: Int = -1): Any
	suspend fun getProblemComments(problemId: Int): Any
	suspend fun editComment(groupId: Int, postId: Int, commentId: Int, text: String): Any
	suspend fun setUserRole(roleType: String, id: Long, admin: Boolean): Any
	suspend fun getSupportStatus(fileIds: Int, caption: Int, key: String): Any
	suspend fun submitFeedback(feedback: FeedbackType, key: String, value: String, pick: String, text: String, attachments: List<*>): Any
	suspend fun getDocument(version: String): Any
	suspend fun getUploadUrl(fileType: FileType, metaData: ImageMetadataRequest.TypeEnum): Any
	suspend fun downloadFiles(ids: List<*>): Serializable
	suspend fun getRoomDetails(roomId: Int): Any
	suspend fun getFileSize(fileType: FileType): Any
	suspend fun resolveLink(link: String): Any
	suspend fun removeRoomMember(roomId: Int): Any
	suspend fun getAppVersion(): Any
	/**
	 * groupId and topicId default to -1. The request text follows them, so it must be named when
	 * they are omitted.
	 */
	suspend fun updatePostTitle(postId: Int, groupId: Int = -1, topicId: Int = -1, postTitleChangeRequest: String): Any
    suspend fun resumeRequest(): Any
	suspend fun setRoomLimit(roomId: Long, limit: Int): Any
	suspend fun getGdprDocument(documentUrl: String): Serializable
	suspend fun searchRoomMessages(roomId: Int, messageId: Int, query: String): Any
	suspend fun getBookmarks(userId: Int): Any
	suspend fun updateProfileDetails(tokens: KeycloakTokens, birthDate: LocalDate, phone: String, gdprConsent: Boolean): Any
	/**
	 * Same -1 defaults as updatePostTitle. postState must be named when those defaults are
	 * skipped.
	 */
	suspend fun setPostState(postId: Int, groupId: Int = -1, topicId: Int = -1, postState: PostStateType): Any
	/**
	 * messageId defaults to 1 and comes before typing, so typing must be named when messageId is
	 * omitted.
	 */
	suspend fun setTyping(chatId: Int, messageId: Int = 1, typing: Boolean): Any
	suspend fun getNotificationsPage(page: Int, size: Int): Serializable
	/**
	 * validateUsername defaults to false. gdprConsentDate is nullable but has no default.
	 */
	suspend fun createAccount(username: String, password: String, salutation: Salutation, firstName: String, lastName: String, email: String, phone: String, gdprConsentDate: Long?, validateUsername: Boolean = false): Any
	suspend fun getTag(id: String): Any
	suspend fun getRoomEvents(currentRoomId: Int, since: Int = 0): Any
	suspend fun setMessageFlag(messageId: Int, roomId: Int, flag: Boolean): Any
	suspend fun getRoomUnread(chatId: Long): Any
	suspend fun getAllowedFileTypes(fileType: FileType): Any
	suspend fun getSuggestions(q: String): Any
	suspend fun getGdprDocumentByType(type: String, caption: GetGDPRDocumentRequest.TypeEnum): Any
	/**
	 * memberLimit is a nullable Boolean that defaults to true. Every parameter after it is
	 * required.
	 */
	suspend fun createRoomWithOptions(uuid: Int, groupId: Int, name: String, description: String, default: String = "", memberLimit: Boolean? = true, notificationsEnabled: List<String>, tags: List<*>, tag: Boolean?, roomSettings: Map<String, String>): Any
	suspend fun getPostSearch(text: Int, tag: Int, filter: String): Any
	suspend fun checkUsername(userName: String): Any
	suspend fun setOnlineStatus(isOnline: Boolean): Any
	suspend fun deleteRooms(roomId: ArrayList<Int>): Any
}
