/*
 * Wraps a single RoomGroupType in its own data class.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.RoomGroupType

data class RoomTypeItem(val roomGroupType: RoomGroupType)
