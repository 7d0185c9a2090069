/*
 * Holds one snapshot of the room-creation form: name, description, allowed group types,
 * interaction kinds, a role for each group type, an optional avatar and the post-sharing flag. The
 * data class supplies equality over all seven fields. The hand-written hash mixes those same seven
 * fields, so equal snapshots still hash alike.
 */
package org.evvoto.chat.core.interactors

import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomInteraction
import org.evvoto.chat.core.domain.RoomRole

data class RoomCreate(
    val name: String?,
    val description: String?,
    val authorizedGroup: List<RoomGroupType>,
    val interaction: List<RoomInteraction>,
    val roomPermissionGroupType: Map<RoomGroupType, RoomRole>,
    val avatar: FileType?,
    val sharePostEnabled: Boolean
) {
    // Text and hash list the avatar first, ahead of the other fields.
    override fun toString(): String =
        "RoomCreate(avatar=$avatar, name=$name, description=$description, authorizedGroup=$authorizedGroup, " +
            "interaction=$interaction, roomPermissionGroupType=$roomPermissionGroupType, " +
            "sharePostEnabled=$sharePostEnabled)"

    /**
     * Folds the fields in one at a time with the multiplier 31, and a null field counts as 0. For
     * example, a null avatar starts the result at 0, and a null name then gives 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = avatar?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + authorizedGroup.hashCode()
        result = 31 * result + interaction.hashCode()
        result = 31 * result + roomPermissionGroupType.hashCode()
        result = 31 * result + sharePostEnabled.hashCode()
        return result
    }
}
