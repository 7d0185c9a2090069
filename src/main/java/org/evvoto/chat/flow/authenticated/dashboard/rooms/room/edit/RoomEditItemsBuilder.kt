/*
 * Builds the ordered list of rows for the room edit screen from the room, the caller's
 * permissions, the push settings, the avatar file type and the member roles. Each row holds one of
 * the click or toggle handlers from this package. These handlers receive the view model and route
 * navigation or push changes through it. Rows that depend on a permission flag or on the
 * ADMIN/CO_ADMIN role check are built as null and then dropped, so the list shrinks when those
 * checks fail. The whole list is rebuilt on every call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.PushConfig
import org.evvoto.chat.core.domain.PushType
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomMember
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.FooterItem
import org.evvoto.chat.flow.adapters.RoomInfoItem
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.adapters.Spacer
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.adapters.withGreyBackground
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.presenters.UserPresenter

/**
 * Implemented as a five-argument function type so it can be passed as a plain list builder. The
 * view model is its only state, read for the context, interactors, message presenter and current
 * user id.
 */
class RoomEditItemsBuilder(
    private val model: RoomEditViewModel
) : (
    RoomPermissions,
    PushConfig,
    FileType?,
    List<RoomRole>?,
    Room
) -> List<Diffable> {
    /**
     * Precondition: members must be non-null whenever a role check is reached. For rows joined
     * with && this happens when canEditRoom, hideMembersSwitch or canRemoveRoom is true. For the
     * two member-list rows joined with || it happens when hideMembersList is false. A null list at
     * that point throws from !!. Example: if canEditRoom, hideMembersSwitch and canRemoveRoom are
     * false and hideMembersList is true, no check is evaluated, so null members is accepted.
     */
    override fun invoke(
        permissions: RoomPermissions,
        pushConfig: PushConfig,
        imageFileType: FileType?,
        members: List<RoomRole>?,
        room: Room
    ): List<Diffable> {
        // listOfNotNull keeps the order written here and drops each null entry. Some rows are
        // always present: the avatar, name, description, notification title and row, mute switch,
        // spacer, leave button and footer. The mute switch is on when pushConfig.muted contains
        // ROOM_SINGLE. The hide-members switch is on only when listingMembersEnabled is exactly
        // false, so null shows it off. The footer compares the current user id with authorId. It
        // has no creator info when simpleUser is null and uses timestamp 0 when created is null.
        // Edit args use id 0 for a room without an id.
        return listOfNotNull(
            RoomInfoItem.Avatar(
                image = imageFileType,
                editable = permissions.canEditRoom,
                onEditClicked = AvatarEditClick(model),
                onDeleteClicked = AvatarDeleteClick(model)
            ),
            SelectableItem.createNavigable(
                title = StringValue.Static(
                    resId = R.string.room_header_title,
                    args = listOf(room.name.orEmpty())
                ),
                textColor = if (room.name.orEmpty().isNotBlank()) R.color.colorText else R.color.greyMedium1,
                rightIcon = if (permissions.canEditRoom) R.drawable.ic_chevron_right else null,
                onClick = RoomNameClick(
                    clickable = permissions.canEditRoom,
                    model = model,
                    room = room
                )
            ),
            SelectableItem.createNavigable(
                title = if (room.description.orEmpty().isNotBlank()) {
                    // A non-blank description is shown verbatim, while a blank or null one falls
                    // back to the placeholder below. The text colour uses the same test, so the
                    // placeholder shows in greyMedium1. A blank room name in the row above does
                    // the same; that row's title formats room_header_title with the name.
                    StringValue.Dynamic(room.description.orEmpty())
                } else {
                    // When the room can't be edited, showMore is set and the handler is built with
                    // clickable false, so tapping navigates nowhere; the chevron appears only for
                    // editors.
                    StringValue.Static(R.string.space_detail_view_description_placeholder)
                },
                textColor = if (room.description.orEmpty().isNotBlank()) R.color.colorText else R.color.greyMedium1,
                rightIcon = if (permissions.canEditRoom) R.drawable.ic_chevron_right else null,
                showMore = !permissions.canEditRoom,
                onClick = RoomDescriptionClick(
                    clickable = permissions.canEditRoom,
                    model = model,
                    room = room
                )
            ),
            if (permissions.canEditRoom && model.roomsInteractor.hasRole(members!!, RoomRole.ADMIN, RoomRole.CO_ADMIN)) RoomInfoItem.GroupTitle(model.context.getString(R.string.space_detail_view_advance_section_title)) else null,
            if (permissions.canEditRoom && model.roomsInteractor.hasRole(members!!, RoomRole.ADMIN, RoomRole.CO_ADMIN)) SelectableItem.createNavigable(
                title = StringValue.Static(R.string.space_detail_view_advance_users_group),
                onClick = RoomUsersGroupClick(
                    model = model,
                    edit = CreateEditArgs.Edit(room.id ?: 0)
                )
            ) else null,
            if (permissions.canEditRoom && model.roomsInteractor.hasRole(members!!, RoomRole.ADMIN, RoomRole.CO_ADMIN)) SelectableItem.createNavigable(
                title = StringValue.Static(R.string.space_detail_view_advance_permissions),
                onClick = RoomPermissionsClick(
                    model = model,
                    edit = CreateEditArgs.Edit(room.id ?: 0)
                )
            ) else null,
            if (permissions.canEditRoom && model.roomsInteractor.hasRole(members!!, RoomRole.ADMIN, RoomRole.CO_ADMIN)) SelectableItem.createNavigable(
                title = StringValue.Static(R.string.space_detail_view_advance_configuration),
                onClick = RoomConfigClick(
                    model = model,
                    edit = CreateEditArgs.Edit(room.id ?: 0)
                )
            ) else null,
            RoomInfoItem.GroupTitle(model.context.getString(R.string.space_detail_view_notification_section_title)),
            SelectableItem.createNavigable(
                title = StringValue.Static(R.string.space_detail_view_notification_section_title),
                leftIcon = R.drawable.ic_bell__32px_,
                onClick = RoomNotificationClick(
                    model = model
                )
            ),
            SwitchItem(
                title = StringValue.Static(R.string.space_detail_view_notification_global_title),
                checked = pushConfig.muted.contains(PushType.ROOM_SINGLE),
                icon = null,
                onChange = RoomPushToggle(
                    model = model
                )
            ),
            if (permissions.hideMembersList || model.roomsInteractor.hasRole(members!!, RoomRole.ADMIN, RoomRole.CO_ADMIN)) RoomInfoItem.GroupTitle(model.context.getString(R.string.space_detail_view_section_title)) else null,
            if (permissions.hideMembersList || model.roomsInteractor.hasRole(members!!, RoomRole.ADMIN, RoomRole.CO_ADMIN)) SelectableItem.createNavigable(
                title = StringValue.Static(R.string.space_detail_view_space_members_title),
                leftIcon = R.drawable.ic_person,
                rightText = StringValue.Dynamic(room.memberCount.toString()),
                onClick = RoomMembersClick(
                    room = room,
                    model = model
                )
            ) else null,
            if (permissions.canEditRoom && model.roomsInteractor.hasRole(members!!, RoomRole.ADMIN, RoomRole.CO_ADMIN)) SelectableItem.createNavigable(
                title = StringValue.Static(R.string.space_detail_view_space_permissions_title),
                leftIcon = R.drawable.ic_admin__32px_,
                rightText = StringValue.Dynamic(room.memberCount.toString()),
                onClick = RoomPermissionsMembersClick(
                    room = room,
                    model = model
                )
            ) else null,
            if (permissions.canEditRoom && model.roomsInteractor.hasRole(members!!, RoomRole.ADMIN, RoomRole.CO_ADMIN)) SelectableItem.createNavigable(
                title = StringValue.Static(R.string.space_detail_view_space_add_members_title),
                leftIcon = R.drawable.ic_invitation,
                onClick = AddMembersClick(model = model)
            ) else null,
            if (permissions.hideMembersSwitch && model.roomsInteractor.hasRole(members!!, RoomRole.ADMIN, RoomRole.CO_ADMIN)) SwitchItem(
                title = StringValue.Static(R.string.space_detail_view_hide_memberlist),
                checked = room.listingMembersEnabled == false,
                icon = R.drawable.ic_icon_visible_off,
                onChange = HideMembersListToggle(model = model)
            ) else null,
            Spacer.createDefault(),
            ButtonItem.fromValue(
                button = ButtonValue(
                    title = StringValue.Static(R.string.space_detail_view_leave_room),
                    onClick = LeaveRoomClick(
                        room = room,
                        model = model
                    )
                )
            ).withGreyBackground(),
            if (permissions.canRemoveRoom && model.roomsInteractor.hasRole(members!!, RoomRole.ADMIN, RoomRole.CO_ADMIN)) ButtonItem
                .fromValue(
                    button = ButtonValue(
                        title = StringValue.Static(R.string.space_detail_view_delete_room),
                        onClick = DeleteRoomClick(
                            room = room,
                            model = model
                        )
                    )
                )
                .withGreyBackground() else null,
            FooterItem(title = model.messagePresenter.creatorLabel(
                isCreator = model.userDataProvider.id == room.authorId,
                creatorInfo = room.simpleUser?.let { author ->
                    UserPresenter.resolveDisplayName(author, StringValue.Static(R.string.deleted_account))
                },
                timestamp = room.created ?: 0,
                yourself = R.string.space_detail_view_space_creator_yourself,
                other = R.string.space_detail_view_space_creator_other
            ))
        )
    }
}
