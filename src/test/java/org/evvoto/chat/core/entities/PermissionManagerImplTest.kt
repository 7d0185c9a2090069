/*
 * Writes permission lists through PermissionStorageImpl and reads them back through
 * PermissionManagerImpl, both over one proto DataStore whose file belongs to the test instance.
 * Each test writes through the storage first and checks the manager afterwards, so every check
 * sees the write that has already returned. The scope and the file are the only shared state, and
 * close tears both down after each test.
 */
package org.evvoto.chat.core.entities

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.entities.proto.PermissionsSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The permissions as login stores them and the screens check them: PermissionManagerImpl over
 * PermissionStorageImpl on a real proto DataStore.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionManagerImplTest {
    /**
     * SupervisorJob keeps one failed DataStore coroutine from cancelling the whole scope; close
     * cancels the scope itself.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * createTempFile gives a unique name, and deleting the file at once lets DataStore find no
     * file and start from the serializer's default value.
     */
    private val file = File.createTempFile("permissions", ".pb").also { it.delete() }
    private val storage = PermissionStorageImpl(
        DataStoreFactory.create(PermissionsSerializer, scope = scope, produceFile = { file })
    )
    private val manager = PermissionManagerImpl(storage)

    @After
    fun close() {
        // The scope is cancelled first so the DataStore stops its work before its file is removed.
        scope.cancel()
        file.delete()
    }

    @Test
    fun userPermissionsFromLoginDecideUserLevelContent() = runBlocking {
        // The test expects the "problem-management:*" entry on its own to grant ProblemManagement.
        storage.setUserPermissions(listOf("messenger:use", "company:change", "problem-management:*"))

        // The permissions are read once and passed to every hasPermission call, so all four checks
        // use the same snapshot.
        val permissions = manager.permissions
        assertTrue(manager.hasPermission(Content.UseMessenger, permissions))
        assertTrue(manager.hasPermission(Content.ChangeCompany, permissions))
        assertTrue(manager.hasPermission(Content.ProblemManagement, permissions))
        assertFalse(manager.hasPermission(Content.RoomCreate, permissions))
        // hasPermissionsForContent is the Flow form of the check, and first() takes its current
        // answer.
        assertTrue(manager.hasPermissionsForContent(Content.UseMessenger).first())

        // A later login replaces the list instead of adding to it.
        storage.setUserPermissions(listOf("rooms:create"))
        // first() on the change flow gives the stored state after the second write, whose user
        // list holds only the new entry.
        assertEquals(listOf("rooms:create"), manager.observePermissionChanges().first().user)
        assertFalse(manager.hasPermission(Content.UseMessenger, manager.permissions))
    }

    @Test
    fun roomContentIsCheckedAgainstItsRoomOnly() = runBlocking {
        storage.setUserPermissions(listOf("messenger:use"))
        // Room permissions are keyed by room id, and room 5 gets two actions here; the empty user
        // list passed alongside does not clear "messenger:use", as the next assertion shows.
        manager.updatePermissions(Content.PostCreate(5), Permissions(emptyList(), mapOf(5 to listOf("post:create", "post:share"))))

        val permissions = manager.permissions
        assertEquals(listOf("messenger:use"), permissions.user)
        assertTrue(manager.hasPermission(Content.PostCreate(5), permissions))
        // Room 6 has no entry at all, so the same content with another id is refused.
        assertFalse(manager.hasPermission(Content.PostCreate(6), permissions))
        // Room 5 holds no comment permission, so this check fails.
        assertFalse(manager.hasPermission(Content.PostCommentAdd(5), permissions))
        // The test expects this toggle to be on once "post:share" is stored for room 5, even
        // though the content names no room.
        assertTrue(manager.hasPermission(Content.SharePostsFeatureToggleEnabled, permissions))

        // Without a room list the update replaces the user permissions.
        manager.updatePermissions(Content.UseMessenger, Permissions(listOf("members:section"), emptyMap()))
        assertEquals(listOf("members:section"), manager.permissions.user)
        // Room 5's list survives the user-level update untouched.
        assertEquals(listOf("post:create", "post:share"), manager.permissions.rooms[5])

        // clean empties both parts, which leaves a value equal to an empty Permissions.
        storage.clean()
        assertEquals(Permissions(emptyList(), emptyMap()), manager.permissions)
    }
}
