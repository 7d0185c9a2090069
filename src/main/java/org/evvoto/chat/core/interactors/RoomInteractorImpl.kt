/*
 * Runs chat room operations against the remote Api and then mirrors each result into the local
 * caches: RoomRepository, RoomMemberRepository or the room Store. Writes call the Api first and
 * touch the cache only after it returns, so a call that throws leaves the local state as it was.
 * Room creation, editing and member changes are wrapped in flowLce builders and do their work
 * inside that flow. The other operations are suspend functions or pass straight through to the
 * Api.
 */
package org.evvoto.chat.core.interactors

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.toLceState
import org.zalretix.commons.zalretix_commons.helpers.toLceStateMapped
import org.evvoto.chat.app.api.models.ImageMetadataRequest
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.db.RoomMemberRepository
import org.evvoto.chat.core.db.RoomRepository
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.entities.ValidatedForm
import timber.log.Timber

class RoomInteractorImpl(
    private val api: Api,
    private val roomRepository: RoomRepository,
    private val userStore: Store<Int, User>,
    private val userDataProvider: UserDataProvider,
    private val imageInteractor: ImageInteractor,
    private val imageProvider: ImageProvider,
    private val roomStore: Store<Int, Room>,
    private val roomMemberRepository: RoomMemberRepository
) : RoomInteractor {
    /**
     * With refresh set, the cached request also asks the Store to fetch from the network rather
     * than serve only cached data; the stream is mapped into LCE states.
     */
    override fun observeRoomsByFilter(roomId: Int, refresh: Boolean) =
        roomStore.stream(StoreRequest.cached(roomId, refresh)).toLceState()


    /**
     * The cached room entry is cleared only after the server removal returns.
     */
    override suspend fun removeRoom(roomId: Int) {
        api.removeRoom(roomId)
        roomStore.clear(roomId)
    }

    /**
     * Not part of the interface; setReadAllRoomsPost calls it. An empty list returns before any
     * Api call. One batched call marks every room read, then each room's local unReadCount is set
     * to 0.
     */
    suspend fun setReadPostsByRoomId(roomIds: List<Int>) {
        if (roomIds.isEmpty()) return
        api.setAllPostsAsRead(roomIds)
        Timber.tag("RoomEventTag")
            .i("RoomInteractor.setReadPostsByRoomId adjusting ${roomIds.size} posts")

        roomIds.forEach { roomId ->
            roomRepository.adjust(roomId) { room ->
                room.copy(unReadCount = 0)
            }
        }
    }

    /**
     * Each group string must match a RoomRole name exactly, or valueOf throws, after the server
     * change has already been made.
     */
    override suspend fun changeUserPermission(roomId: Int, userId: Int, companyGroupIds: List<String>) {
        api.changeUserPermission(roomId, userId, companyGroupIds)
        roomMemberRepository.updateWith(roomId, { _ ->
            roomMemberRepository.adjustItem(userId)
        }, { roomMember -> roomMember.copy(roomRoles = companyGroupIds.map { RoomRole.valueOf(it) }) })
    }

    override suspend fun leaveRoom(roomId: Int) {
        api.leaveRoom(roomId)
        roomStore.clear(roomId)
    }

    override suspend fun getRoom(roomId: Int) =
        api.getRoom(roomId)

    override suspend fun fetchRooms(page: Int, offset: Int) :List<Room> {
       return api.fetchRooms(page, offset)
    }

    override suspend fun fetchRoomRoles(roomId: Int, userId: Int): List<RoomRole> =
        api.getRoomRoles(roomId, userId)

    /**
     * The count grows by the ids the server returns, not by the ids requested. A null count is
     * read as 0, so 5 members plus 2 created gives 7.
     */
    override fun roomAddUsers(companyMemberIds: ArrayList<Int>, roomId: Int) = flowLce {
        val createdMembers=api.addRoomMembers(roomId, companyMemberIds)
        roomRepository.adjust(roomId) { room ->
            room.copy(
                memberCount = (room.memberCount ?: 0) + createdMembers.size,
                userIds = (room.userIds ?: emptyList()).plus(createdMembers)
            )
        }
    }

    /**
     * Each id is sent on its own. A failure is logged and the loop moves on, so one bad id does
     * not stop the rest.
     */
    override suspend fun readPostsById(roomMemberIds: List<Int>) {
        for (roomMemberId in roomMemberIds) {
            try {
                api.readPost(roomMemberId)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * The list subtraction removes every occurrence of the returned ids. Count 7 with one returned
     * id gives 6, and a null count gives a negative result.
     */
    override fun kickUserFromRoom(roomId: Int, memberId: Int) = flowLce {
        val deletedRoomPosts = api.removeRoomMember(roomId, memberId)
        roomRepository.adjust(roomId) { room ->
            room.copy(
                memberCount = (room.memberCount ?: 0) - deletedRoomPosts.size,
                userIds = ((room.userIds ?: emptyList()) - deletedRoomPosts)
            )
        }
    }

    override fun create(
        name: String,
        description: String?,
        authorizedGroups: List<String>,
        interaction: List<String>,
        roomGroupPermissions: Map<String, String>,
        file: FileType?,
        sharePostEnabled: Boolean
    ) = flowLce {
        // An image is uploaded only when a file is given. Its result is passed to createRoom, or
        // null if no file was given.
        val uploadImage = file?.let { imageInteractor.uploadImage(file, ImageMetadataRequest.TypeEnum.ROOM_LOGO) }
        // The current user comes from the Store; a null companyId throws before the room is
        // created.
        val user = userStore.get(userDataProvider.id)
        val roomId = api.createRoom(
            user.companyId!!,
            name,
            description,
            uploadImage,
            authorizedGroups,
            interaction,
            roomGroupPermissions,
            sharePostEnabled
        )
        // The room is read back from the server so the local copy holds the server's full record.
        val room = api.getRoom(roomId)
        roomRepository.insertArray(arrayOf(room))
    }

    /**
     * Rooms with a null unReadCount are treated as 0 and skipped. A null snapshot yields an empty
     * list, so nothing is sent.
     */
    override suspend fun setReadAllRoomsPost() {
        val list =
            roomRepository.getSnapshot()?.mapNotNull { room -> if ((room.unReadCount ?: 0L) > 0) room.id else null }
                ?: emptyList()
        if (list.isNotEmpty()) setReadPostsByRoomId(list)
    }

    override fun editRoom(
        room: Room,
        name: String?,
        description: String?,
        file: FileType?,
        isSpecificGroupsPermitted: Boolean?,
        allowedGroups: List<String>?,
        writeToUser: List<String>?,
        roomRoles: Boolean?,
        rolePermissions: Map<String, String>?,
        sharePostsEnabled: Boolean?
    ) = run {
        // Everything taken from the room is resolved when the call is made, before the flow runs
        val roomId = room.id!!
        // A null id or authorId throws when editRoom is called, not when the flow runs.
        val authorId = room.authorId!!
        val roomName = name ?: room.name!!
        val roomDescription = description ?: room.description
        // With no new file, the existing logo is looked up through the image provider and wrapped
        // as a Url. It is then uploaded again inside the flow.
        val logo = file ?: room.logoUid?.let { imageProvider.getImage(it, ImageType.ROOM_LOGO_DETAIL)
            ?.let { dataUrl -> FileType.Url(dataUrl,room.logoUid)
            }
        }
        val groups = allowedGroups ?: room.authorizationGroups?.map { it.name } ?: emptyList()
        val interactions = writeToUser ?: room.roomInteractions?.map { it.name } ?: emptyList()
        // isSpecificGroupsPermitted and sharePostsEnabled have no fallback and go to the Api as
        // given.
        val membersListing = roomRoles ?: room.listingMembersEnabled
        val permissions = rolePermissions
            ?: room.authorizationRoles?.map { (group, role) -> group.name to role.name }?.toMap()
            ?: emptyMap()
        flowLce {
            val uploadImage = logo?.let {
                imageInteractor.uploadImage(it, ImageMetadataRequest.TypeEnum.ROOM_LOGO)
            }

            api.editRoom(roomId,
                authorId,
                roomName,
                roomDescription,
                uploadImage,
                isSpecificGroupsPermitted,
                groups,
                interactions,
                membersListing,
                permissions,
                sharePostsEnabled
            )
            // fresh refetches the room from the network into the Store, so observers of
            // observeRoomsByFilter get the edited room.
            roomStore.fresh(roomId)
        }
    }

    /**
     * Pairs the form with its validation result in a ValidatedForm.
     */
    override fun validateRoomDescription(form: RoomDescriptionForm) =
        ValidatedForm(form, descriptionValidation.validate(form))

    override fun validateRoomName(form: RoomNameForm) = ValidatedForm(form, nameValidation.validate(form))

    companion object
}
