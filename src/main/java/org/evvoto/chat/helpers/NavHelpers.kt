package org.evvoto.chat.helpers

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import de.evvoto.app.R

/*
 * The bottom sheet graph's actions are not in the app's graph: the app opens them inside the
 * custom bottom sheet (bottomSheet()). The names below, under which callers hand directions to a
 * NavController or a NavigateLiveData, all do that for a bottom sheet action and pass any other
 * action on as it is.
 */

private val bottomSheetActions = setOf(
    R.id.action_chatFragment_to_forwardFragment, R.id.action_chatUserEditFragment, R.id.action_notification,
    R.id.action_roomDescription, R.id.action_roomEdit, R.id.action_roomMemberListFragment, R.id.action_roomName,
    R.id.action_roomsSelectionFragment, R.id.action_roomCreate,
    R.id.action_roomPushEdit, R.id.action_to_abusiveChatUsersActionFragment, R.id.action_to_addUsersFragment,
    R.id.action_to_postSupportersFragment, R.id.action_to_roomAuthorizedGroupsFragment, R.id.action_to_roomConfigFragment,
    R.id.action_to_roomFilterList, R.id.action_to_roomPermissionsTypeFragment, R.id.action_to_roomStandardPermissionsFragment,
    R.id.action_to_updateUserFragment, R.id.action_to_updateUserPermissionFragment, R.id.action_to_updateUsersFragment,
    R.id.action_userListFragment, R.id.action_groupChatEditUsersFragment, R.id.action_landing_help,
)

fun NavDirections.orBottomSheet(isFullscreen: Boolean = true, isDraggable: Boolean = false): NavDirections =
    if (actionId in bottomSheetActions) bottomSheet(isFullscreen, isDraggable) else this

fun navigationOf(directions: NavDirections, isFullscreen: Boolean = true, isDraggable: Boolean = false) =
    directions.orBottomSheet(isFullscreen, isDraggable)

fun NavDirections.withAnimation(animation: Int = 0) = orBottomSheet()

fun NavDirections.withTransition() = orBottomSheet()

fun NavDirections.toNavDestination() = orBottomSheet()

fun NavDirections.orReplace(subGraph: Boolean = false) = orBottomSheet()

fun NavDirections.withNavigationFlags(flags: Int) = orBottomSheet()

fun NavDirections.withPopCount(count: Int) = orBottomSheet()

fun NavDirections.withRequestCode(requestCode: Int) = orBottomSheet()

/** A half-screen sheet is not fullscreen. */
fun NavDirections.withNavigationOptions(expandHalfScreen: Boolean = false, clearBackStack: Boolean = false) =
    orBottomSheet(isFullscreen = !expandHalfScreen)

fun withFlags(navDirections: NavDirections) = navDirections.orBottomSheet()

fun withNavOptions(navDirections: NavDirections) = navDirections.orBottomSheet()

fun navOptions(navDirections: NavDirections) = navDirections.orBottomSheet()

fun NavController.navigateSafely(directions: NavDirections) = navigateSafe(directions)

fun NavigateLiveData.navigate(direction: NavDirections) = navigateTo(direction)

fun navGraph(@IdRes navGraphId: Int, fragment: Fragment) = fragment.navGraph(navGraphId)
