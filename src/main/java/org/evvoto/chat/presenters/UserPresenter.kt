/*
 * Turns chat users into list items for the UI: plain and selected user items, chat rows, and paged
 * lists with letter headers. The companion functions do the building and take a presenter to reach
 * its image provider and positions interactor, and the instance methods call into them.
 * convertPaged sends each MergedRoomUser through buildUserItem and decides whether it can be
 * selected from company overlap with the current selection. It then puts a TitleItem before each
 * item whose upper-cased first-name letter has not had a header yet. The list of letters that have
 * headers is shared by every separator call made for one returned PagingData.
 */
package org.evvoto.chat.presenters

import android.content.Context
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import de.evvoto.app.R
import java.util.Locale
import kotlin.math.min
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.zalretix.commons.zalretix_commons.helpers.toDynamic
import org.evvoto.chat.core.domain.MergedRoomUser
import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.domain.RoomMember
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.core.domain.Snapshot
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserStatus
import org.evvoto.chat.core.domain.UserStatusRes
import org.evvoto.chat.core.domain.userToSimpleUser
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.ImageType
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.UserPositionsInteractor
import org.evvoto.chat.core.interactors.containsUser
import org.evvoto.chat.flow.adapters.ImageDataItem
import org.evvoto.chat.flow.adapters.SelectedUserItem
import org.evvoto.chat.flow.adapters.TitleItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatRow
import org.evvoto.chat.flow.authenticated.dashboard.chats.SelectionAlignment
import org.evvoto.chat.helpers.Diffable
import retrofit2.Call

/**
 * The context is internal so that groupAndSort and UserTitleComparator can resolve StringValue
 * titles to text, and logs go out under the tag "ChatsPresenter".
 */
class UserPresenter(
    private val imageProvider: ImageProvider,
    private val positionsInteractor: UserPositionsInteractor,
    private val permissionManager: PermissionManager,
    internal val context: Context
) : Loggable by LoggableImpl("ChatsPresenter", enabled = true) {

    /**
     * A deleted user gets the static deleted-account string, and anyone else gets their full name
     * unchanged.
     */
    fun displayNameOf(user: SimpleUser): StringValue = displayNameOf(this, user)

    companion object {
        // With both flags false, selectability is checked against permissions, and useCompanyName
        // becomes false, so subtitles show room roles rather than company names.
        fun convertPagedDefaults(
            presenter: UserPresenter,
            data: PagingData<MergedRoomUser>,
            snapshots: List<Snapshot<User>>? = null,
            onClicked: (ImageDataItem<User>) -> Unit,
            permissions: Permissions
        ): PagingData<Diffable> = presenter.convertPaged(
            pagedData = data,
            snapshots = snapshots,
            skipPermissionCheck = false,
            includeSelected = false,
            onClicked = onClicked,
            permissions = permissions
        )

        // Builds a base item that is selected, has no member, shows no company and has a no-op
        // click, then copies it into a SelectedUserItem. The title becomes the raw first name
        // instead of the display name, and clicks go to onClicked. isItemWrapped drives both
        // wrapping and the remove icon.
        fun buildSelectedItem(
            presenter: UserPresenter,
            user: User,
            isItemWrapped: Boolean,
            onClicked: (SelectedUserItem<User>) -> Unit
        ): SelectedUserItem<User> = buildUserItem(presenter, user, false, true, null, onClicked = {}).run {
            @Suppress("UNCHECKED_CAST")
            SelectedUserItem(
                ids = ids,
                title = original.firstName,
                iconUrl = iconUrl as Call<User>?,
                statusColor = statusColor,
                selected = selected,
                isItemWrapped = isItemWrapped,
                showRemoveIcon = isItemWrapped,
                plusCount = null,
                original = original,
                onClick = onClicked
            )
        }

        // The full name is wrapped as it is, without trimming, unlike the deleted-aware title in
        // toChatRow.
        fun resolveDisplayName(
            user: SimpleUser,
            deletedUserString: StringValue
        ): StringValue {
            return if (!user.deleted) StringValue.Dynamic(user.fullName)
            else deletedUserString
        }

        // Supplies the deleted-account resource as the fallback for resolveDisplayName.
        fun displayNameOf(presenter: UserPresenter, user: SimpleUser): StringValue {
            return resolveDisplayName(user, StringValue.Static(R.string.deleted_account))
        }

        // showCompany only sets the default of useCompanyName. When that flag is true the subtitle
        // is the company name, or empty if it is null. Otherwise only the first room role counts:
        // for example, roles [CO_ADMIN, ADMIN] give the co-admin label. A USER role, no roles or
        // no member give an empty dynamic string. blocked is set only when member.locked is true.
        fun buildUserItem(
            presenter: UserPresenter,
            user: User,
            showCompany: Boolean,
            selected: Boolean?,
            member: RoomMember?,
            selectable: Boolean = true,
            placeholder: Int = R.color.transparent,
            useCompanyName: Boolean = showCompany,
            onClicked: (ImageDataItem<User>) -> Unit
        ): ImageDataItem<User> {
            // lateinit lets the click lambda pass back the finished item; the lambda runs only on
            // a click, after the assignment.
            lateinit var item: ImageDataItem<User>
            item = ImageDataItem(
                ids = user.id,
                title = user.userToSimpleUser().let { displayNameOf(presenter, it) },
                subtitle = if (useCompanyName) StringValue.dynamic(user.companyName ?: "")
                else member?.roomRoles?.firstOrNull()?.let {
                    when (it) {
                        RoomRole.ADMIN -> StringValue.Static(R.string.room_advance_permissions_role_admin)
                        RoomRole.CO_ADMIN -> StringValue.Static(R.string.room_advance_permissions_role_coadmin)
                        // A null here falls through to the elvis operator, so plain users get an
                        // empty subtitle rather than none.
                        RoomRole.USER -> null
                    }
                } ?: StringValue.Dynamic(""),
                userRole = presenter.positionsInteractor.getPositionsFor(user.userRole),
                iconUrl = presenter.imageProvider.getImage(user.avatarUid, ImageType.AVATAR_176),
                statusColor = when (user.userStatus) {
                    // Only ONLINE and BUSY get a status dot colour; OFFLINE and a null status get
                    // none.
                    UserStatus.ONLINE -> R.color.colorChatsStatusOnline
                    UserStatus.BUSY -> R.color.colorChatsStatusBusy
                    else -> null
                },
                statusContentDescription = user.userStatus?.name?.toDynamic(),
                selected = selected,
                selectionAlignment = SelectionAlignment.RIGHT,
                backgroundColor = placeholder,
                blocked = member?.locked == true,
                selectable = selectable,
                original = user,
                onClick = { onClicked(item) }
            )
            return item
        }

        // Null or any unlisted status maps to the offline colour and "inactive" text and reports
        // OFFLINE, so callers always get a concrete status.
        fun toStatusRes(status: UserStatus?): UserStatusRes = when (status) {
            UserStatus.ONLINE -> UserStatusRes(
                R.color.colorChatsStatusOnline,
                R.string.profile_status_online,
                status
            )
            UserStatus.BUSY -> UserStatusRes(
                R.color.colorChatsStatusBusy,
                R.string.profile_status_busy,
                status
            )
            UserStatus.OFFLINE -> UserStatusRes(
                R.color.colorChatsStatusOffline,
                R.string.profile_status_inactive,
                status
            )
            else -> UserStatusRes(
                R.color.colorChatsStatusOffline,
                R.string.profile_status_inactive,
                UserStatus.OFFLINE
            )
        }

        // Returns a toggle for one user, where a null list counts as empty. If containsUser finds
        // the user, every snapshot with that id is removed; otherwise a new snapshot is put in
        // front. For example, [A, B] toggling B gives [A], and toggling C gives [C, A, B].
        fun createSelectionAdjuster(user: User): (List<Snapshot<User>>?) -> List<Snapshot<User>> {
            return { snapshots ->
                val curr = snapshots ?: emptyList()
                when {
                    containsUser(user, curr) -> curr.filter { it.item.id != user.id }
                    else -> listOf(Snapshot(user)) + curr
                }
            }
        }
    }

    /**
     * Deleted users get the deleted-account title, and others get their trimmed full name.
     * Subtitle, rightInfo and unread are always null.
     */
    fun toChatRow(
        data: User,
        selected: Boolean? = null,
        onClicked: (ChatRow<User>) -> Unit
    ): ChatRow<User> {
      // Same lateinit pattern as buildUserItem, so the click handler can receive the row it
      // belongs to.
      lateinit var row: ChatRow<User>
      row = ChatRow(
        id = data.id,
        title = data.userToSimpleUser().let { if (it.deleted) displayNameOf(it) else it.fullName.trim().toDynamic() },
        subtitle = null,
        userRole = positionsInteractor.getPositionsFor(data.userRole),
        rightInfo = null,
        iconUrl = imageProvider.getImage(data.avatarUid, ImageType.AVATAR_176),
        statusColor = when (data.userStatus) {
            UserStatus.ONLINE -> R.color.colorChatsStatusOnline
            UserStatus.BUSY -> R.color.colorChatsStatusBusy
            else -> null
        },
        statusContentDescription = data.userStatus?.name?.toDynamic(),
        unread = null,
        selected = selected,
        selectionAlignment = SelectionAlignment.RIGHT,
        placeholder = R.drawable.ic_avatar,
        original = data,
        onClick = { onClicked(row) }
      )
      return row
    }

    /**
     * selected is null when snapshots is null, and otherwise says whether the user is in the
     * selection. skipPermissionCheck also turns company subtitles on, as includeSelected does.
     */
    fun convertPaged(
        pagedData: PagingData<MergedRoomUser>,
        snapshots: List<Snapshot<User>>?,
        skipPermissionCheck: Boolean,
        includeSelected: Boolean,
        onClicked: (ImageDataItem<User>) -> Unit,
        permissions: Permissions
    ): PagingData<Diffable> {
        // Letters that already have a header are recorded here, so a letter that shows up again
        // later in the stream gets no second header.
        val groupTitles = ArrayList<Char>()
        return pagedData
            .map {
                val user = it.user
                buildUserItem(
                    this, user,
                    skipPermissionCheck,
                    snapshots?.let { selection -> containsUser(user, selection) },
                    it.roomUser,
                    // With the company-change permission, a user is only selectable
                    // if they share a company with the already selected users
                    selectable = when {
                        skipPermissionCheck -> true
                        permissionManager.hasPermission(Content.ChangeCompany, permissions) -> {
                            // Collects the company ids of every selected user. A user with an
                            // empty company list counts as their companyId, or 0 if that is null,
                            // so two users without any company match each other.
                            val companies = mutableListOf<Int>()
                            snapshots?.forEach { snapshot ->
                                companies.addAll(
                                    snapshot.item.companyListIds.ifEmpty { listOf(snapshot.item.companyId ?: 0) }
                                )
                            }
                            val otherCompanyIds = user.companyListIds.ifEmpty { listOf(user.companyId ?: 0) }
                            // With nothing selected, every user is selectable.
                            if (companies.isNotEmpty()) {
                                val inverse = companies.distinct().intersect(otherCompanyIds)
                                var count = 0
                                // Sums the smaller occurrence count of each shared id. This is
                                // positive exactly when the intersection is non-empty. For
                                // example, selected [3, 5] and candidate [5, 7] share 5, giving a
                                // count of 1 and a selectable user; candidate [7] gives 0.
                                inverse.forEach { id ->
                                    count += min(
                                        otherCompanyIds.count { it == id },
                                        companies.count { it == id }
                                    )
                                }
                                count > 0
                            } else true
                        }
                        else -> true
                    },
                    useCompanyName = skipPermissionCheck || includeSelected,
                    onClicked = onClicked
                )
            }
            .insertSeparators(
                terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE,
                generator = { _, after ->
                    val firstName = after?.original?.firstName?.uppercase(Locale.ROOT)
                    val end = firstName?.first()
                    if (end != null && !groupTitles.contains(end)) {
                        // Recording the letter before returning the header is what keeps later
                        // items with the same letter from getting another header.
                        groupTitles.add(end)
                        TitleItem(StringValue.Dynamic(end.toString()))
                    } else null
                }
            )
    }

    /**
     * The items in the order of their titles, under the title's first letter in upper case (null
     * for an empty title), letters in the order they first come.
     */
    fun groupAndSort(items: List<ImageDataItem<User>>): Map<Char?, List<ImageDataItem<User>>> =
        items.sortedWith(UserTitleComparator(this))
            .groupBy { it.title?.resolve(context)?.firstOrNull()?.uppercaseChar() }

    /**
     * compareValues puts null titles first and compares the rest in case-sensitive String order,
     * so "Zoe" sorts before "anna" even though groupAndSort groups by the upper-cased letter.
     */
    class UserTitleComparator(private val presenter: UserPresenter): Comparator<ImageDataItem<User>> {
        override fun compare(a: ImageDataItem<User>, b: ImageDataItem<User>): Int =
            compareValues(a.title?.resolve(presenter.context),b.title?.resolve(presenter.context))

    }
}
