/*
 * Runs NewPostViewModel under Robolectric on top of the real NewPostInteractorImpl, with `fake`
 * proxies for the other collaborators. The rooms store streams two rooms and the Api proxy records
 * every call into `calls`. The post repository writes to an in-memory Room database. The view
 * model is built lazily on first use, so by then every field it reads already exists. The single
 * test follows one post from start to end: open the screen for a room, pick a tag, type text and
 * publish. The Api calls that publishing leaves in `calls` are then checked.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room as Database
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreResponse
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.PostRepositoryImpl
import org.evvoto.chat.core.db.toUniversalDao
import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.LinkInteractorImpl
import org.evvoto.chat.core.interactors.NewPostInteractorImpl
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.core.interactors.UserPositionsInteractorImpl
import org.evvoto.chat.flow.authenticated.dashboard.profile.idleUntil
import org.evvoto.chat.helpers.AttachmentsViewModelImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.LceState

/**
 * Writing a post through NewPostViewModel and the app's NewPostInteractorImpl: the rooms come from
 * the rooms store, the post goes to the backend's Api (recorded here) and its copy into the
 * database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewPostViewModelTest {
    /**
     * The Robolectric application serves as the context for the database, the attachments helper
     * and the view model.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries stops Room from throwing when the repository queries on the test's
     * main thread. The database lives in memory only and is closed after each test.
     */
    private val database = Database.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Holds every Api call in order, as the method name paired with its arguments minus the last
     * one. Assertions then compare against plain value lists.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Builds a Room that differs only in id and name; every other positional field is the same for
     * both rooms.
     */
    private fun room(id: Int, name: String) =
        Room(id, true, 1, null, 1, 1L, null, null, 3L, name, 0L, 0, null, null, true, emptyList(), true, null, null)

    /**
     * Room ids 2 and 3. The screen is opened for id 2, and getRoom looks rooms up here by id.
     */
    private val rooms = listOf(room(2, "Kitchen"), room(3, "Board"))
    /**
     * The current user that the UserInteractor fake emits as LceState.Content.
     */
    private val me = User(
        id = 7, avatarUid = null, birthTimestamp = null, description = null, email = "ann@example.org",
        facebookUrl = null, firstName = "Ann", lastName = "Lee", linkedinUrl = null, spaceId = null,
        statusMessage = null, twitterUrl = null, unionMemberVisibility = null, userStatus = null, companyId = 1,
        companyName = "Acme", emailCompany = null, emailPrivate = null, extendedUserId = null, language = "en",
        mobileCompany = null, mobilePrivate = null, occupation = null, accountCategory = null, userRole = null,
        pendingValidation = null, phoneCompany = null, phonePrivate = null, deleted = false, userBio = null,
        globalChatEnabled = false, locked = false, companyListIds = listOf(1)
    )

    /**
     * Built on first access inside the test. Each collaborator below answers only the method names
     * it matches and returns null for all others.
     */
    private val viewModel by lazy {
        val permissions = Permissions(emptyList(), emptyMap())
        // Grants every permission asked through hasPermission; getPermissions returns the empty
        // set above.
        val permissionManager = fake<PermissionManager> { name, _ ->
            when (name) {
                "getPermissions" -> permissions
                "hasPermission" -> true
                else -> null
            }
        }
        // Records each call. createPost answers 9 as the new post's id, which is why fetchPost(9)
        // is expected afterwards.
        val api = fake<Api> { name, arguments ->
            calls += name to arguments.dropLast(1)
            if (name == "createPost") 9 else null
        }
        // The rooms store answers `stream` with one Data response from the Fetcher holding both
        // rooms. The repository shares the in-memory database.
        val interactor = NewPostInteractorImpl(
            fake<Store<Unit, List<Room>>> { name, _ ->
                if (name == "stream") flowOf(StoreResponse.Data(rooms, ResponseOrigin.Fetcher)) else null
            },
            fake(), fake(),
            PostRepositoryImpl(database, fake(), database.pagedPostRawDao().toUniversalDao()),
            fake(), api
        )
        // getRoom returns the room whose id equals the first argument. `first` throws
        // NoSuchElementException for an id outside 2 and 3.
        NewPostViewModel(
            interactor,
            fake<UserInteractor> { name, _ -> if (name == "getCurrentUser") flowOf(LceState.Content(me)) else null },
            fake(),
            AttachmentsViewModelImpl(fake(), context),
            permissionManager,
            UserPositionsInteractorImpl(),
            LinkInteractorImpl(),
            fake<RoomInteractor> { name, arguments -> if (name == "getRoom") rooms.first { it.id == arguments[0] } else null },
            context
        )
    }

    /**
     * Closes the in-memory database after each test.
     */
    @After
    fun close() = database.close()

    /**
     * Moves the main looper's clock one second ahead and runs the tasks that become due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Returns the first non-null value this LiveData delivers. The observer is added forever and
     * never removed, so it keeps receiving later values.
     */
    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        observeForever { value = it }
        idleUntil { value != null }
        return value
    }

    @Test
    fun `a post is written to the room the screen opened for, with the tags picked`() {
        // Opens the screen for room id 2; the second argument is null.
        viewModel.init(NewPostArgs(2, null))
        // Both rooms are offered as (id, name) pairs, with Board (3) ahead of Kitchen (2).
        assertEquals(listOf(3 to "Board", 2 to "Kitchen"), viewModel.selectableRooms.latest())
        // The selected index is 1, which is Kitchen, id 2, in the list above: the room the screen
        // opened for.
        assertEquals(1, viewModel.selectedRoom.latest())

        // The observer is registered before updateTagsByRoomIndex, so the tags it emits are
        // captured.
        var tags: List<NewPostTag<Tag>>? = null
        viewModel.tags.observeForever { tags = it }
        // Index 1 refers to the same list position as selectedRoom, which is Kitchen.
        viewModel.updateTagsByRoomIndex(1)
        idleUntil { !tags.isNullOrEmpty() }
        // Toggles INTERESTING. The selection flags then read [false, true], so INTERESTING is the
        // second tag and only it is picked.
        viewModel.onTagClicked(Tag.INTERESTING)
        assertEquals(listOf(false, true), viewModel.tags.latest()!!.map { it.isSelected })

        // The post's text goes in through linkInput; a non-empty text enables the next button.
        viewModel.linkInput.value = "Lunch at noon"
        assertEquals(true, viewModel.nextButtonEnabled.latest())
        viewModel.onPublishClicked()
        // Waits for fetchPost, which the interactor calls with the id that createPost returned. By
        // then createPost is already recorded.
        idleUntil { calls.any { it.first == "fetchPost" } }

        // createPost gets room 2 and the typed text, with empty lists and the boolean flags that
        // the interactor derives.
        assertTrue(
            calls.contains(
                "createPost" to listOf<Any?>(
                    2, PostApiInput("Lunch at noon", emptyList(), emptyList(), false, false, true, false, true)
                )
            )
        )
        // 9 is the id the Api fake returned from createPost.
        assertTrue(calls.contains("fetchPost" to listOf<Any?>(9)))
    }
}
