/*
 * Round-trips two protobuf messages, DeliveryLogsQueue and ProtoPermissions, through writeTo and
 * parseFrom over in-memory streams. Each test compares the parsed message or its fields with what
 * was built, reading them through the generated map and list getters. It then checks that removing
 * or clearing entries on a builder leaves them empty.
 */
package org.evvoto.chat.core

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The DataStore files hold these messages in protobuf wire format; what is written must read back.
 */
class ProtoMessagesTest {

    @Test
    fun pushLogQueueReadsBackWhatWasWrittenAndDropsRemovedLogs() {
        val log = PushDeliveryLog.newBuilder()
            .setLogId(7).setTitle("token").setUserId(3).setUserData("recipient").setPushData("message")
            .build()
        // Map key 7 equals the log's own logId here. The map itself does not require the two to
        // match.
        val queue = DeliveryLogsQueue.getDefaultInstance().toBuilder().putLogQueue(7, log).build()

        val bytes = ByteArrayOutputStream().also { queue.writeTo(it) }.toByteArray()
        val read = DeliveryLogsQueue.parseFrom(ByteArrayInputStream(bytes))

        // Message equality covers every field, so any field lost in encoding fails here.
        assertEquals(queue, read)
        val readLog = read.logQueueMap.getValue(7)
        assertEquals("token", readLog.title)
        assertEquals(3, readLog.userId)
        assertEquals("message", readLog.pushData)
        // The removal works on a builder copy. read itself keeps its entry, since built messages
        // are immutable.
        assertEquals(0, read.toBuilder().removeLogQueue(7).build().logQueueMap.size)
    }

    @Test
    fun permissionsReadBackPerRoomAndClearToEmpty() {
        // A repeated field keeps insertion order, so the parsed list must equal post, comment in
        // that order.
        val room = ProtoPermissions.RoomPermissions.newBuilder().addAllPermissions(listOf("post", "comment")).build()
        val permissions = ProtoPermissions.getDefaultInstance().toBuilder()
            .addAllUserPermissions(listOf("chat"))
            .putRoomsPermissions(5, room)
            .build()

        val bytes = ByteArrayOutputStream().also { permissions.writeTo(it) }.toByteArray()
        val read = ProtoPermissions.parseFrom(ByteArrayInputStream(bytes))

        assertEquals(listOf("chat"), read.userPermissionsList)
        assertEquals(listOf("post", "comment"), read.roomsPermissionsMap.getValue(5).permissionsList)
        val cleared = read.toBuilder().clearUserPermissions().clearRoomsPermissions().build()
        // The sum is zero only if both the user list and the room map are empty.
        assertEquals(0, cleared.userPermissionsCount + cleared.roomsPermissionsCount)
    }
}
