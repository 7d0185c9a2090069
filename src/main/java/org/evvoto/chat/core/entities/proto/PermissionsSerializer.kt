/*
 * Reads and writes the ProtoPermissions protobuf for a DataStore, and adds suspend helpers that
 * change it. DataStore calls readFrom and writeTo itself. Each helper runs inside updateData: it
 * copies the current message into a builder, changes it and returns the built copy. DataStore
 * applies these transforms one at a time and persists the result through writeTo.
 */
package org.evvoto.chat.core.entities.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import org.evvoto.chat.core.ProtoPermissions

object PermissionsSerializer: Serializer<ProtoPermissions> {

    /**
     * This empty message is what DataStore hands out before any file has been written.
     */
    val defaultPermissions = ProtoPermissions.getDefaultInstance()

    override val defaultValue: ProtoPermissions
        get() = defaultPermissions

    override suspend fun readFrom(input: InputStream): ProtoPermissions {

        try {
            return ProtoPermissions.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping a parse failure in CorruptionException tells DataStore that the stored
            // bytes are corrupt, rather than reporting a plain I/O failure.
            throw CorruptionException("Cannot read Permissions from proto", exception)
        }
    }

    override suspend fun writeTo(t: ProtoPermissions, output: OutputStream) {

        t.writeTo(output)
    }

}


// Predefined operations
suspend fun DataStore<ProtoPermissions>.setRoomPermissions(permissionsByRoom: Map<Int, List<String>>) = updateData { currentPermissions ->
    currentPermissions.toBuilder().apply {
        // Clearing first makes this a full replacement: with rooms 1 and 2 stored and input {2:
        // [a]}, only room 2 remains, holding [a].
        clearRoomsPermissions()
        val tmp = mutableMapOf<Int, ProtoPermissions.RoomPermissions>()
        permissionsByRoom.forEach {
            tmp[it.key] = ProtoPermissions.RoomPermissions.newBuilder().apply {
                addAllPermissions(it.value)
            }.build()
        }

        // An empty input map leaves no room entries at all.
        putAllRoomsPermissions(tmp)
    }.build()
}

suspend fun DataStore<ProtoPermissions>.setUserPermissions(users: List<String>) = updateData { currentPermissions ->
    currentPermissions.toBuilder().apply {
        // The old user list is replaced, not appended to.
        clearUserPermissions()
        addAllUserPermissions(users)
    }.build()
}

suspend fun DataStore<ProtoPermissions>.updateRoomPermissions(roomId: Int, userIds: List<String>) = updateData { currentPermissions ->
    currentPermissions.toBuilder().apply {
        val permissions = ProtoPermissions.RoomPermissions.newBuilder().apply {
            addAllPermissions(userIds)
        }.build()

        // Only roomId's entry changes; an existing entry for it is overwritten and other rooms
        // stay.
        putRoomsPermissions(roomId, permissions)
    }.build()
}
