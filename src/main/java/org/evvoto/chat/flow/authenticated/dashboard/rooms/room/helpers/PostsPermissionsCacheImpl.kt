/*
 * Implements the empty cache interface and adds only a log method that writes debug output tagged
 * with the class's simple name.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers

import android.util.Log
import org.zalretix.commons.zalretix_commons.helpers.Loggable

class PostsPermissionsCacheImpl : PostsPermissionsCache, Loggable {
    override fun log(message: String) {
        Log.d(javaClass.simpleName, message)
    }
}
