/*
 * Declares an empty interface with no members, so implementing it adds nothing to a class.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.helpers

interface PermissionCacheCheckable
