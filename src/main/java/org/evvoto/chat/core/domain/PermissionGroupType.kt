package org.evvoto.chat.core.domain

/**
 * The role each group of members gets in a room, as the company's default settings give it.
 */
typealias PermissionGroupType = Map<RoomGroupType, RoomRole>
