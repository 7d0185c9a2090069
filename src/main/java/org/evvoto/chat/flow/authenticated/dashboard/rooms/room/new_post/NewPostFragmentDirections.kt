/*
 * Holds no navigation actions, and the private constructor blocks instances.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

class NewPostFragmentDirections private constructor() {
    companion object
}
