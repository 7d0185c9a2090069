/*
 * Declares no navigation actions; its companion object is empty.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

class NotificationSuccessBottomSheetDirections {
    companion object {
    }
}
