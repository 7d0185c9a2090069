/*
 * Declares an empty interface, so implementers take on no required members.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers

interface PostsPermissionsCache
