/*
 * Builds the NavDirections objects that lead to bottom-sheet, room-editing and user-list
 * destinations. Each companion factory wraps its argument in a private data class, which pairs a
 * fixed action resource id with a getter that packs the argument into a Bundle. Most actions carry
 * one object under the key "data", written with putParcelable or putSerializable depending on
 * which interface the declared argument type implements. Two actions carry a plain Int or Boolean
 * instead. Nothing is packed until a caller reads arguments, so an argument type that fits neither
 * interface fails at that read, not when the direction is created.
 */
package org.evvoto.chat.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.evvoto.app.R
import java.io.Serializable
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.core.domain.ForwardParams
import org.evvoto.chat.core.domain.SupportersListArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatUsersArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType.RoomPermissionsTypeArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users.AddUsersArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.UpdateUserArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission.UpdateUserPermissionArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users.UpdateUsersArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members.RoomMembersArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit.RoomPushEditArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post.RoomFilterArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list.UsersListArgs

/**
 * The constructor is private and every action class is private, so callers cannot instantiate this
 * holder and reach the actions only through the companion functions.
 */
class NavGraphBottomsheetDirections private constructor() {
    /**
     * Direction carrying BottomSheetSuccessNotificationArgs. As a data class, two instances
     * wrapping equal args are equal and share a hash code, which matters wherever directions are
     * compared or kept in sets.
     */
    private data class ActionNotification(val data: BottomSheetSuccessNotificationArgs) :
        NavDirections {
        /**
         * The navigation controller resolves this resource id against the graph to find the
         * destination. It is fixed per class, so every instance of this class follows the same
         * action.
         */
        override val actionId: Int = R.id.action_notification

        /**
         * This is a getter, not a stored value. Each read builds a fresh Bundle from data, so
         * changes made to one returned Bundle never appear in the next.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The test is on the declared class, not on the runtime object, so every instance
            // takes the same branch. Parcelable is tested first, so a type that implements both
            // interfaces is written as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(BottomSheetSuccessNotificationArgs::class.java)) {
                // The cast cannot fail here because the declared type has just been shown to be
                // Parcelable. "data" is the key the receiving side must use to read the value
                // back.
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BottomSheetSuccessNotificationArgs::class.java)) {
                // Reached only when the declared type is not Parcelable; the object is stored
                // through the Serializable path instead.
                result.putSerializable("data", data as Serializable)
            } else {
                // Thrown from the getter on every read of arguments when the type implements
                // neither interface, while building the direction itself still succeeds.
                throw UnsupportedOperationException(
                        BottomSheetSuccessNotificationArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The returned Bundle holds exactly one entry, under "data".
            return result
        }
    }

    /**
     * Direction carrying UpdateUserArgs. It uses the same Parcelable-before-Serializable rule and
     * the same "data" key as ActionNotification; only the action id and the argument type differ.
     */
    private data class ActionToUpdateUserFragment(val data: UpdateUserArgs) :
        NavDirections {
        override val actionId: Int = R.id.action_to_updateUserFragment

        /**
         * The Bundle is rebuilt on every access, so reading arguments twice gives two separate but
         * equal Bundles.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UpdateUserArgs::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UpdateUserArgs::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        UpdateUserArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * First of five actions that carry CreateEditArgs; the others lead to the authorized groups,
     * room config, room description and room name destinations. They differ only in actionId, so
     * one args object can be sent to any of them. Because each is its own class, instances of two
     * different classes never compare equal, even with equal data.
     */
    private data class ActionToRoomStandardPermissionsFragment(val data: CreateEditArgs) :
        NavDirections {
        override val actionId: Int = R.id.action_to_roomStandardPermissionsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                // this.data and data name the same property; the explicit receiver changes
                // nothing.
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        CreateEditArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Direction to the authorized-groups destination. It packs CreateEditArgs exactly as
     * ActionToRoomStandardPermissionsFragment does, so a destination reading "data" gets the same
     * object from either route.
     */
    private data class ActionToRoomAuthorizedGroupsFragment(val data: CreateEditArgs) :
        NavDirections {
        override val actionId: Int = R.id.action_to_roomAuthorizedGroupsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        CreateEditArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * CreateEditArgs action for room configuration. Equality covers only data, since actionId is
     * the same for every instance of the class.
     */
    private data class ActionToRoomConfigFragment(val data: CreateEditArgs) : NavDirections {
        override val actionId: Int = R.id.action_to_roomConfigFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Decided once per type, not per value: if CreateEditArgs is Parcelable, every
            // CreateEditArgs action in this holder takes this branch.
            if (Parcelable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        CreateEditArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Direction carrying RoomPermissionsTypeArgs, packed under "data" by the same two-interface
     * rule.
     */
    private data class ActionToRoomPermissionsTypeFragment(val data: RoomPermissionsTypeArgs) :
        NavDirections {
        override val actionId: Int = R.id.action_to_roomPermissionsTypeFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RoomPermissionsTypeArgs::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RoomPermissionsTypeArgs::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        RoomPermissionsTypeArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Direction carrying UpdateUserPermissionArgs; the Bundle again holds the single "data" entry.
     */
    private data class ActionToUpdateUserPermissionFragment(val data: UpdateUserPermissionArgs) :
        NavDirections {
        override val actionId: Int = R.id.action_to_updateUserPermissionFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UpdateUserPermissionArgs::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UpdateUserPermissionArgs::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                // The message names the declared type through its Java class name, for example the
                // fully qualified name of UpdateUserPermissionArgs.
                throw UnsupportedOperationException(
                        UpdateUserPermissionArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Direction carrying UpdateUsersArgs for the multi-user update destination, separate from the
     * single-user ActionToUpdateUserFragment above.
     */
    private data class ActionToUpdateUsersFragment(val data: UpdateUsersArgs) :
        NavDirections {
        override val actionId: Int = R.id.action_to_updateUsersFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UpdateUsersArgs::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UpdateUsersArgs::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        UpdateUsersArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Direction carrying AddUsersArgs. Reading arguments may throw UnsupportedOperationException,
     * so any failure shows up where the navigation call reads the Bundle, not where the factory is
     * called.
     */
    private data class ActionToAddUsersFragment(val data: AddUsersArgs) :
        NavDirections {
        override val actionId: Int = R.id.action_to_addUsersFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AddUsersArgs::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddUsersArgs::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        AddUsersArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * CreateEditArgs action for the room description destination; it shares its packing code with
     * ActionRoomName below.
     */
    private data class ActionRoomDescription(val data: CreateEditArgs) : NavDirections {
        override val actionId: Int = R.id.action_roomDescription

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        CreateEditArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * CreateEditArgs action for the room name destination. An equal args object passed here and to
     * ActionRoomDescription yields directions that differ only by action id.
     */
    private data class ActionRoomName(val data: CreateEditArgs) : NavDirections {
        override val actionId: Int = R.id.action_roomName

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreateEditArgs::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        CreateEditArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Direction carrying AbusiveChatUsersArgs, packed under "data" by the same two-interface rule.
     */
    private data class ActionToAbusiveChatUsersActionFragment(val data: AbusiveChatUsersArgs) :
        NavDirections {
        override val actionId: Int = R.id.action_to_abusiveChatUsersActionFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AbusiveChatUsersArgs::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AbusiveChatUsersArgs::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        AbusiveChatUsersArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Direction carrying RoomPushEditArgs. This one uses the explicit this.data receiver, which
     * behaves exactly like the bare data used elsewhere.
     */
    private data class ActionRoomPushEdit(val data: RoomPushEditArgs) : NavDirections {
        override val actionId: Int = R.id.action_roomPushEdit

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RoomPushEditArgs::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RoomPushEditArgs::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        RoomPushEditArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Direction carrying ForwardParams from the chat destination to the forward destination. Its
     * action id names a source destination, unlike the other actions here.
     */
    private data class ActionChatFragmentToForwardFragment(val data: ForwardParams) :
        NavDirections {
        override val actionId: Int = R.id.action_chatFragment_to_forwardFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ForwardParams::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ForwardParams::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        ForwardParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Direction carrying SupportersListArgs; the getter builds a one-entry Bundle under "data".
     */
    private data class ActionToPostSupportersFragment(val data: SupportersListArgs) :
        NavDirections {
        override val actionId: Int = R.id.action_to_postSupportersFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SupportersListArgs::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SupportersListArgs::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        SupportersListArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Direction carrying UsersListArgs, with the same lazy packing: the type check and cast run
     * only when arguments is read.
     */
    private data class ActionUserListFragment(val data: UsersListArgs) : NavDirections {
        override val actionId: Int = R.id.action_userListFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UsersListArgs::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UsersListArgs::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        UsersListArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Direction carrying RoomFilterArgs under "data".
     */
    private data class ActionToRoomFilterList(val data: RoomFilterArgs) : NavDirections {
        override val actionId: Int = R.id.action_to_roomFilterList

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RoomFilterArgs::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RoomFilterArgs::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        RoomFilterArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Unlike the object-carrying actions, this one stores a raw Int under the key "roomId", not
     * "data". There is no range check, so 0 or a negative id reaches the Bundle unchanged.
     */
    private data class ActionRoomEdit(val roomId: Int) : NavDirections {
        override val actionId: Int = R.id.action_roomEdit

        override val arguments: Bundle get() {
            val result = Bundle()
            // putInt stores a primitive, so this getter cannot throw. For example,
            // actionRoomEdit(42) yields a Bundle where "roomId" maps to 42.
            result.putInt("roomId", this.roomId)
            return result
        }
    }

    /**
     * edit defaults to false. The companion factory passes no value, so every instance built
     * through it has edit = false.
     */
    private data class ActionChatUserEditFragment(
            val edit: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_chatUserEditFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The key "edit" is always present. A destination reading it gets false for every
            // direction made by actionChatUserEditFragment.
            result.putBoolean("edit", this.edit)
            return result
        }
    }

    /**
     * Direction carrying RoomMembersArgs under "data". It is the last of the single-object actions
     * and shares their failure mode when the type is neither Parcelable nor Serializable.
     */
    private data class ActionRoomMemberListFragment(val data: RoomMembersArgs) : NavDirections {
        override val actionId: Int = R.id.action_roomMemberListFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RoomMembersArgs::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RoomMembersArgs::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        RoomMembersArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    /**
     * Factories that are the only way to obtain these directions. Each returns the NavDirections
     * interface, so callers never see the private classes and only hand the result to navigation.
     * Construction has no side effects, and all Bundle work is deferred to the arguments getter.
     */
    companion object {
        /**
         * Wraps RoomPushEditArgs without copying or validating it; the same reference is packed
         * each time arguments is read.
         */
        fun actionRoomPushEdit(data: RoomPushEditArgs): NavDirections =
                ActionRoomPushEdit(data)

        /**
         * The parameter is named args here and data in some other factories; the name does not
         * affect the Bundle key, which stays "data".
         */
        fun actionUserListFragment(args: UsersListArgs): NavDirections =
                ActionUserListFragment(args)

        fun actionToPostSupportersFragment(args: SupportersListArgs): NavDirections =
                ActionToPostSupportersFragment(args)

        /**
         * Returns a new ActionToAddUsersFragment on every call. Calls with equal args give equal
         * but separate objects.
         */
        fun actionToAddUsersFragment(args: AddUsersArgs): NavDirections =
                ActionToAddUsersFragment(args)

        fun actionToUpdateUsersFragment(args: UpdateUsersArgs): NavDirections =
                ActionToUpdateUsersFragment(args)

        /**
         * Takes no argument, so edit cannot be set to true through this route.
         */
        fun actionChatUserEditFragment(): NavDirections =
                ActionChatUserEditFragment()

        /**
         * Wraps ForwardParams for the chat-to-forward action.
         */
        fun actionChatFragmentToForwardFragment(data: ForwardParams): NavDirections =
                ActionChatFragmentToForwardFragment(data)

        /**
         * The same CreateEditArgs instance can be passed to actionRoomDescription, actionRoomName,
         * actionToRoomConfigFragment, actionToRoomAuthorizedGroupsFragment and
         * actionToRoomStandardPermissionsFragment; only the target action changes.
         */
        fun actionRoomDescription(data: CreateEditArgs): NavDirections =
                ActionRoomDescription(data)

        fun actionRoomName(data: CreateEditArgs): NavDirections =
                ActionRoomName(data)

        fun actionToRoomFilterList(args: RoomFilterArgs): NavDirections =
                ActionToRoomFilterList(args)

        /**
         * Forwards roomId unchanged, including 0 or a negative value, into the "roomId" key.
         */
        fun actionRoomEdit(roomId: Int): NavDirections =
                ActionRoomEdit(roomId)

        fun actionToUpdateUserFragment(args: UpdateUserArgs): NavDirections =
                ActionToUpdateUserFragment(args)

        /**
         * Wraps AbusiveChatUsersArgs; any serialization failure surfaces only when the direction's
         * arguments are read.
         */
        fun actionToAbusiveChatUsersActionFragment(args: AbusiveChatUsersArgs): NavDirections =
                ActionToAbusiveChatUsersActionFragment(args)

        fun actionToUpdateUserPermissionFragment(args: UpdateUserPermissionArgs): NavDirections =
                ActionToUpdateUserPermissionFragment(args)

        fun actionToRoomPermissionsTypeFragment(args: RoomPermissionsTypeArgs): NavDirections =
                ActionToRoomPermissionsTypeFragment(args)

        /**
         * Room-config factory; it packs the shared CreateEditArgs under "data" like its four
         * sibling CreateEditArgs factories.
         */
        fun actionToRoomConfigFragment(data: CreateEditArgs): NavDirections =
                ActionToRoomConfigFragment(data)

        fun actionToRoomAuthorizedGroupsFragment(data: CreateEditArgs): NavDirections =
                ActionToRoomAuthorizedGroupsFragment(data)

        fun actionToRoomStandardPermissionsFragment(data: CreateEditArgs): NavDirections =
                ActionToRoomStandardPermissionsFragment(data)

        /**
         * Wraps RoomMembersArgs for the room member list action.
         */
        fun actionRoomMemberListFragment(args: RoomMembersArgs): NavDirections =
                ActionRoomMemberListFragment(args)

        /**
         * Wraps BottomSheetSuccessNotificationArgs for the notification action, the first class
         * declared in this holder.
         */
        fun actionNotification(args: BottomSheetSuccessNotificationArgs): NavDirections =
                ActionNotification(args)
    }
}
