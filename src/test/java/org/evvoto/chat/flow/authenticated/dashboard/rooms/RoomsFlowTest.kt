package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.NewPostFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostFragment
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.evvoto.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import android.os.Looper
import androidx.lifecycle.viewModelScope
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list.PostSupportersFragment
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostClickAction
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.NewPostViewModel
import org.evvoto.chat.helpers.Navigate
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.flow.authenticated.dashboard.latest
import org.evvoto.chat.MainActivity
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.app.api.models.ImageMetadataRequest
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tab
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.touch
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendApi
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendUser
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.newAccount
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.unauthenticated.appointProblemManager
import org.evvoto.chat.flow.unauthenticated.typeKeys
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.onRemoveMembers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/**
 * M1-M4, M9, M11-M13, O2: the room tab's switcher lists the user's rooms and the feed's filters and opens one; posts seen
 * in the feed are marked read; an issue's states are offered to who may change them; a post's image
 * and attachment are shown and saved; a post's supporters are listed, its author and detail open from the
 * feed, and its author edits it; the member-upgrade teaser; through the app signed in against the
 * backend stand-in.
 */
@RunWith(AppStartRunner::class)
class RoomsFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    /** A room of [admin]'s, with [member] in it if given. */
    private fun RestApiImpl.newRoom(name: String, member: String?, interactions: List<String> = listOf("POST_CREATION")) = runBlocking {
        createRoom(getCompanies().first().id!!, name, null, null, RoomGroupType.values().map { it.name }, interactions,
            mapOf("FUNKTIONAER" to "USER"), true).also { if (member != null) addRoomMembers(it, listOf(backendUser(member).id)) }
    }

    private fun RestApiImpl.newPost(roomId: Int, text: String, worthKnowing: Boolean = false) =
        runBlocking { createPost(roomId, PostApiInput(text, emptyList(), emptyList(), worthKnowing, false, false, false, false)) }

    @Test
    fun postsSeenInTheFeedAreMarkedReadForTheUser() {
        val email = signIn()
        val admin = backendApi(newAccount())
        val roomId = admin.newRoom("Kitchen M4", email)
        val seen = admin.newPost(roomId, "seen one")
        val other = admin.newPost(roomId, "other one")
        val mine = backendApi(email)
        fun read(postId: Int) = runBlocking { mine.getPost(postId) }.read
        assertEquals(false, read(seen))

        // As the feed does with the posts its rows showed unread.
        val feed = SignedInApp.viewModel<RoomViewModel>()
        SignedInApp.await { feed.onRemoveMembers(listOf(seen)) }

        assertEquals(true, read(seen))
        assertEquals(false, read(other))
    }

    @Test
    fun aPostShownWhileOthersAreMarkedReadStaysToBeMarked() {
        signIn()
        val feed = SignedInApp.viewModel<RoomViewModel>()
        // The row of post 13 was bound after the list [12] was handed to the call.
        feed.postsState.value = listOf(13, 12)
        SignedInApp.await { feed.onRemoveMembers(listOf(12)) }

        assertEquals(listOf(13), feed.postsState.value)
    }

    private fun FragmentManager.roomsList(): RoomsSelectionFragment? = shown(RoomsSelectionFragment::class.java)

    @Test
    fun theRoomSwitcherListsTheRoomsTheBackendHasForTheUser() {
        val email = signIn()
        backendApi(newAccount()).newRoom("Kitchen M2", email)

        val (_, list) = openRoomsList()
        idleUntilShown { list.roomRow("Kitchen M2") != null }

        assertNotNull(list.row("Kitchen M2"))
    }

    @Test
    fun aRoomPickedFromTheSwitcherOpensInTheRoomTab() {
        val email = signIn()
        val admin = backendApi(newAccount())
        val roomId = admin.newRoom("Garden M1", email)
        admin.newPost(roomId, "first in M1")

        val (activity, feed) = openRoom("Garden M1")
        SignedInApp.idleUntil { SignedInApp.drawn(); feed.post("first in M1") != null }

        assertNotNull(feed.post("first in M1"))
        assertEquals(roomId, ViewModelProvider(activity)[RoomViewModel::class.java].roomArgs.value?.roomId)
        assertNull(activity.supportFragmentManager.roomsList())
    }

    /** M3: the feed's search field lists the posts of the author whose name is typed. */
    @Test
    fun theFeedsSearchListsThePostsOfTheAuthorSearchedFor() {
        val email = signIn()
        // The other author has a name of her own (each new account is Ann Lee).
        val admin = backendApi(newAccount("Cleo", "Quill"))
        val roomId = admin.newRoom("Canteen M3", email)
        // The member's post is older than the pages the feed loads (3 of 20), so only the server's answer to the search lists it.
        backendApi(email).newPost(roomId, "by the member")
        repeat(80) { admin.newPost(roomId, "by the admin") }
        val member = backendUser(email)

        val (activity, feed) = openRoom("Canteen M3")
        val room = ViewModelProvider(activity)[RoomViewModel::class.java]
        val loads = room.refreshTrigger
        SignedInApp.idleUntil { SignedInApp.drawn(); feed.post("by the admin") != null && loads.value?.refresh is LoadState.NotLoading }
        // The feed marks the posts it shows read, and the server's answer reloads the feed; the user searches once that has ended.
        val posts = (feed.adapter as ConcatAdapter).adapters.filterIsInstance<PagingDataAdapter<*, *>>().single()
        SignedInApp.idleUntil(30_000) {
            SignedInApp.drawn()
            room.postsState.value.isEmpty() && loads.value?.mediator?.refresh is LoadState.NotLoading && posts.snapshot().filterIsInstance<PostItem.Post>()
                .filter { it.original.id in room.selectedRooms.value.orEmpty() }.all { it.original.read == true }
        }
        assertTrue(posts.snapshot().filterIsInstance<PostItem.Post>().none { it.original.description == "by the member" })
        val input = feed.findViewById<TextView>(R.id.input)!!
        var searched = false
        loads.observeForever { if (input.text.isNotEmpty() && it.mediator?.refresh is LoadState.Loading) searched = true }
        input.text = member.lastName
        // The user reads the list once the server's answer to the search is stored, and a moment later.
        SignedInApp.idleUntil(30_000) {
            SignedInApp.drawn()
            searched && loads.value?.mediator?.refresh is LoadState.NotLoading && feed.post("by the member") != null && feed.post("by the admin") == null
        }
        SignedInApp.idleUntil(2_000) { SignedInApp.drawn(); false }

        assertNotNull(feed.post("by the member"))
        assertNull(feed.post("by the admin"))
    }

    /** Picks the room in the switcher as the user does; returns the activity and the room's feed, laid out. */
    private fun openRoom(name: String): Pair<MainActivity, RecyclerView> {
        SignedInApp.phoneScreen()
        val (activity, list) = openRoomsList()
        idleUntilShown { list.roomRow(name) != null }
        list.row(name)!!.tap()
        SignedInApp.idleUntil { activity.supportFragmentManager.roomsList() == null }
        // The user acts on the room once its name shows in the bar, whose buttons act on the room shown there.
        idleUntilShown { activity.findViewById<TextView>(R.id.label_header_title)!!.text.toString() == activity.getString(R.string.room_header_title, name) }
        SignedInApp.drawn()
        return activity to activity.feed()
    }

    /** The switcher's row of the room [name]; while it is not among the laid-out rows, the list moves on, as the user scrolls down to it. */
    private fun RecyclerView.roomRow(name: String): View? = row(name) ?: null.also { scrollBy(0, 2000) }

    /** The feed the room tab shows now. */
    private fun MainActivity.feed(): RecyclerView = ((tab!!.childFragmentManager.findFragmentById(R.id.room_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as RoomFragment).requireView().findViewById(R.id.list)!!

    /** The feed's row of the post with [text], as the laid-out list shows it. */
    private fun RecyclerView.post(text: String): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it.shows(text) }

    private fun View.shows(text: String): Boolean =
        this is TextView && this.text.toString() == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

    /** The texts of the posts the laid-out feed shows, top to bottom. */
    private fun RecyclerView.shownPosts(): List<String?> = (0 until childCount).map { getChildAdapterPosition(getChildAt(it)) }.filter { it >= 0 }
        .map { (adapter as ConcatAdapter).getWrappedAdapterAndPosition(it) }
        .mapNotNull { ((it.first as? PagingDataAdapter<*, *>)?.peek(it.second) as? PostItem.Post)?.original?.description }

    /**
     * Each filter picked in the switcher lists the posts the stand-in answers for it, for a problem manager and room admin
     * and then a plain member, the same filter picked twice; a post created in another room then shows in the all-rooms feed.
     */
    @Test
    fun aFilterPickedFromTheSwitcherOpensItsFeed() {
        val manager = newAccount().also { SignedInApp.backend.server.appointProblemManager(it) }
        val member = newAccount()
        val managerApi = backendApi(manager)
        val kitchen = managerApi.newRoom("Kitchen M3 filters", member)
        val garden = managerApi.newRoom("Garden M3 filters", member)
        managerApi.newPost(kitchen, "the manager's rota", worthKnowing = true)
        managerApi.newPost(garden, "the manager's plan")
        val question = backendApi(member).newPost(kitchen, "the member's question")
        backendApi(member).newPost(garden, "the member's idea", worthKnowing = true)
        backendApi(member).newPost(kitchen, "the member's tip")
        runBlocking { managerApi.bookmarkPost(kitchen, question, true) }
        val filters = listOf(RoomArgs.Filter.ALL to R.string.space_all_posts, RoomArgs.Filter.MY to R.string.space_my_posts,
            RoomArgs.Filter.BOOKMARKED to R.string.space_bookmarks_posts, RoomArgs.Filter.KNOWLEDGEWORTHY to R.string.space_knowledgeworthy_posts,
            RoomArgs.Filter.KNOWLEDGEWORTHY to R.string.space_knowledgeworthy_posts, RoomArgs.Filter.ALL to R.string.space_all_posts)

        var feed: RecyclerView? = null
        for (email in listOf(manager, member)) {
            signIn(email)
            SignedInApp.phoneScreen()
            val (activity, _) = openRoomsList()
            for ((filter, title) in filters) {
                if (activity.supportFragmentManager.roomsList() == null) activity.findViewById<TextView>(R.id.button_header_left)!!.tap()
                SignedInApp.idleUntil { activity.supportFragmentManager.roomsList()?.view != null }
                val list = activity.supportFragmentManager.roomsList()!!.requireView().findViewById<RecyclerView>(R.id.list)!!
                SignedInApp.idleUntil(30_000) { SignedInApp.drawn(); list.row(activity.getString(title)) != null }
                list.row(activity.getString(title))!!.tap()
                SignedInApp.idleUntil { activity.supportFragmentManager.roomsList() == null }
                feed = activity.feed()
                val answer = runBlocking { backendApi(email).fetchPosts(null, null, filter, 0, 20, "") }.map { it.description }
                fun listed() = feed!!.shownPosts().let { it.isNotEmpty() == answer.isNotEmpty() && it == answer.take(it.size) }
                SignedInApp.idleUntil(15_000) { SignedInApp.drawn(); listed() }
                SignedInApp.idleUntil(2_000) { SignedInApp.drawn(); false }
                assertTrue("$filter for $email: ${feed!!.shownPosts()}, the stand-in answers $answer", listed())
            }
        }
        managerApi.newPost(garden, "the manager's news")
        SignedInApp.idleUntil(15_000) { SignedInApp.drawn(); feed!!.shownPosts().firstOrNull() == "the manager's news" }
        assertEquals("the manager's news", feed!!.shownPosts().firstOrNull())
        // Every later account is a member of both rooms: they go, so that the switcher's later rooms keep their place in it.
        runBlocking { managerApi.removeRoom(kitchen); managerApi.removeRoom(garden) }
    }

    @Test
    fun aPostsAuthorAndItsDetailOpenFromTheFeed() {
        val email = signIn()
        val author = backendApi(newAccount())
        val roomId = author.newRoom("Hall M12", email)
        val postId = author.newPost(roomId, "by the author")
        runBlocking { author.addComment(postId, 0, roomId, "a first comment") }
        val feed = SignedInApp.viewModel<RoomViewModel>()
        val post = runBlocking { backendApi(email).getPost(postId) }
        val row = feed.presenter.convertPost(post, true, false, true)
        feed.sharedModel.handleAction(feed.viewModelScope, PostClickAction.PROFILE(row), false)
        assertEquals(R.id.action_to_foreignProfileFragment, (feed.sharedModel.navigation.value as Navigate.Direction).navDirections.actionId)

        // N1: a tap on the post in the feed opens its detail, with the post and its comments laid out.
        val (activity, list) = openRoom("Hall M12")
        SignedInApp.idleUntil { SignedInApp.drawn(); list.post("by the author") != null }
        list.post("by the author")!!.tap()
        SignedInApp.idleUntil { activity.supportFragmentManager.detail() != null }
        val detail = activity.supportFragmentManager.detail()!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        SignedInApp.idleUntil { SignedInApp.drawn(); detail.post("by the author") != null }
        assertNotNull(detail.post("by the author"))
        // The detail's bar on top, the post below it.
        assertTrue(activity.supportFragmentManager.detail()!!.requireView().findViewById<View>(R.id.navbar_container)!!.bottom <= detail.top)

        // The comments are below the post, as the user scrolls to them.
        SignedInApp.idleUntil { detail.scrollToPosition(detail.adapter!!.itemCount - 1); SignedInApp.drawn(); detail.post("a first comment") != null }
        assertNotNull(detail.post("a first comment"))
    }

    private fun FragmentManager.detail(): PostFragment? =
        fragments.firstNotNullOfOrNull { it as? PostFragment ?: it.childFragmentManager.detail() }?.takeIf { it.view != null }

    private fun FragmentManager.supportersList(): PostSupportersFragment? =
        fragments.firstNotNullOfOrNull { it as? PostSupportersFragment ?: it.childFragmentManager.supportersList() }?.takeIf { it.view != null }

    /** M11: the words "2 supporters" touched in the feed open the post, and touched in the post list its supporters. */
    @Test
    fun aPostsSupportersAreListed() {
        val email = signIn()
        val fan = newAccount("Fay", "Fan")
        val admin = backendApi(fan)
        val roomId = admin.newRoom("Yard M11", email, listOf("POST_CREATION", "POST_SUPPORTING"))
        val second = newAccount("Sid", "Second")
        runBlocking { admin.addRoomMembers(roomId, listOf(backendUser(second).id)) }
        val postId = admin.newPost(roomId, "support me")
        runBlocking { admin.supportPost(roomId, postId, true); backendApi(second).supportPost(roomId, postId, true) }

        val (activity, list) = openRoom("Yard M11")
        fun View.supporters() = findViewById<View>(R.id.text_supporters)?.takeIf { it.isShown && it.height > 0 }
        SignedInApp.idleUntil { SignedInApp.drawn(); list.post("support me")?.supporters() != null }
        list.post("support me")!!.supporters()!!.touch()
        SignedInApp.idleUntil { activity.supportFragmentManager.detail() != null }
        val detail = activity.supportFragmentManager.detail()!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        SignedInApp.idleUntil { SignedInApp.drawn(); detail.post("support me")?.supporters() != null }
        // Where a touch finds the row bound again under the finger and is lost, a user touches again.
        SignedInApp.idleUntil {
            SignedInApp.drawn()
            activity.supportFragmentManager.supportersList() != null || false.also { detail.post("support me")?.supporters()?.touch() }
        }
        assertNotNull("the supporters list opens", activity.supportFragmentManager.supportersList())
        val listed = activity.supportFragmentManager.supportersList()!!.requireView().findViewById<RecyclerView>(R.id.dynamicList)!!
        // The supporters by name, as the app lowercases the names the backend answers.
        SignedInApp.idleUntil { SignedInApp.drawn(); listed.post("fay fan") != null && listed.post("sid second") != null }

        assertNotNull(listed.post("fay fan"))
        assertNotNull(listed.post("sid second"))
    }

    @Test
    fun anAuthorEditsTheirPost() {
        val email = signIn()
        val mine = backendApi(email)
        mine.newRoom("Porch O2", null)
        val roomId = backendApi(newAccount()).newRoom("Terrace O2", email)
        val postId = mine.newPost(roomId, "first words")

        // M8, O2: the menu of one's own post, in a room where one is a plain member, offers Edit and Delete.
        val (activity, list) = openRoom("Terrace O2")
        fun menuButton() = list.post("first words")?.findViewById<View>(R.id.button_menu_post)
        SignedInApp.idleUntil { SignedInApp.drawn(); menuButton()?.visibility == View.VISIBLE }
        menuButton()!!.tap()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        val titles = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        assertEquals(listOf(R.string.edit_button, R.string.feed_more_delete_button).map { activity.getString(it) }, titles.take(2))
        menu.performIdentifierAction(0, 0) // Edit, the first item
        SignedInApp.idleUntil { SignedInApp.drawn(); activity.supportFragmentManager.newPost() != null }
        val screen = activity.supportFragmentManager.newPost()!!
        val text = screen.requireView().findViewById<TextView>(R.id.input_post_text)!!
        SignedInApp.idleUntil { SignedInApp.drawn(); text.text.toString() == "first words" }
        text.text = "second words"
        // O2: an image and a file added as the pickers hand them on; the edit screen lists both.
        val editor = ViewModelProvider(screen)[NewPostViewModel::class.java]
        editor.attach("o2.png", "plan-o2.txt")
        val attached = screen.requireView().findViewById<RecyclerView>(R.id.list_attachments)!!
        SignedInApp.idleUntil { SignedInApp.drawn(); attached.childCount == 2 }
        assertEquals(2, attached.childCount)
        assertTrue(attached.getChildAt(1).shows("plan-o2.txt"))
        screen.requireView().findViewById<View>(R.id.button)!!.tap()
        SignedInApp.idleUntil { SignedInApp.drawn(); runBlocking { mine.getPost(postId) }.description == "second words" }

        val edited = runBlocking { mine.getPost(postId) }
        assertEquals("second words", edited.description)
        assertEquals(roomId, edited.roomId)
        assertNotNull(edited.imageUUID)
        assertEquals("plan-o2.txt", edited.attachments!!.single().filename)
        // Back in the feed (its list laid out anew), the edited post shows its file.
        fun feed() = activity.findViewById<RecyclerView>(R.id.list)
        SignedInApp.idleUntil { SignedInApp.drawn(); feed()?.post("second words")?.shows("plan-o2.txt") == true }
        assertTrue(feed()!!.post("second words")!!.shows("plan-o2.txt"))
    }

    /** A picture [image] and a text [file] from the app's cache, as the pickers hand them on. */
    private fun NewPostViewModel.attach(image: String, file: String) {
        val folder = RuntimeEnvironment.getApplication().cacheDir
        attachmentsViewModel.callback(FileType.File(File(folder, image).apply { writeBytes(
            ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()) }))
        attachmentsViewModel.callback(FileType.File(File(folder, file).apply { writeText("plan") }))
    }

    private fun FragmentManager.newPost(): NewPostFragment? =
        fragments.firstNotNullOfOrNull { it as? NewPostFragment ?: it.childFragmentManager.newPost() }?.takeIf { it.view != null }

    /** O1: the new-post button of a room's feed, with an image and a file as the pickers hand them on. */
    @Test
    fun aNewPostWithAnImageAndAFileGoesToTheRoomItWasOpenedFrom() {
        val email = signIn()
        val admin = backendApi(newAccount())
        val firstRoom = admin.newRoom("A first room O1", email)
        val roomId = admin.newRoom("Workshop O1", email)
        val (activity, _) = openRoom("Workshop O1")
        activity.findViewById<View>(R.id.button_header_right)!!.tap()
        SignedInApp.idleUntil { activity.supportFragmentManager.newPost() != null }
        val screen = activity.supportFragmentManager.newPost()!!
        val editor = ViewModelProvider(screen)[NewPostViewModel::class.java]
        // The screen has loaded the rooms and the author, whose name it shows (it publishes nothing before).
        SignedInApp.idleUntil {
            SignedInApp.drawn()
            editor.selectableRooms.value.orEmpty().any { it.first == roomId } && screen.requireView().findViewById<TextView>(R.id.text_username)!!.text.isNotEmpty()
        }
        SignedInApp.drawn()
        editor.attach("o1.png", "plan-o1.txt")
        screen.requireView().findViewById<TextView>(R.id.input_post_text)!!.text = "new with files"
        SignedInApp.drawn()

        // The tags are shown, and leave the publish button and the room picker uncovered.
        fun View.bounds() = android.graphics.Rect().also { getGlobalVisibleRect(it) }
        val tagList = screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_tag_items)!!
        assertTrue("no tags shown", tagList.childCount > 0)
        val tags = tagList.bounds()
        listOf(R.id.button, R.id.spinner_select_room).forEach { id ->
            val control = screen.requireView().findViewById<View>(id)!!.bounds()
            assertTrue("$control under $tags", !control.isEmpty && !android.graphics.Rect.intersects(control, tags))
        }
        // The bar on top, above the room picker; a picked tag reads as picked.
        assertTrue(screen.requireView().findViewById<View>(R.id.navbar_new_post_header_container)!!.bounds().bottom <= screen.requireView().findViewById<View>(R.id.spinner_select_room)!!.bounds().top)
        val tag = tagList.getChildAt(0) as TextView
        val unpicked = tag.backgroundTintList!!.defaultColor
        tag.touch()
        fun picked() = (tagList.getChildAt(0) as TextView).backgroundTintList!!.defaultColor != unpicked
        SignedInApp.idleUntil { SignedInApp.drawn(); picked() }
        assertTrue(picked())
        screen.requireView().findViewById<View>(R.id.button)!!.tap()
        SignedInApp.idleUntil { SignedInApp.drawn(); activity.supportFragmentManager.newPost() == null }
        SignedInApp.drawn()

        fun posted() = runBlocking { admin.fetchPosts(roomId, null, RoomArgs.Filter.ALL, 0, 20, "") }.singleOrNull { it.description == "new with files" }
        SignedInApp.idleUntil(30_000) { posted() != null }
        val post = posted()!!
        assertEquals(roomId, post.roomId)
        assertNotNull(post.imageUUID)
        assertEquals("plan-o1.txt", post.attachments!!.single().filename)

        // A second post from the feed shown again goes to the same room, not the first one listed.
        SignedInApp.idleUntil { SignedInApp.drawn(); activity.findViewById<View>(R.id.button_header_right)?.isShown == true }
        activity.findViewById<View>(R.id.button_header_right)!!.tap()
        SignedInApp.idleUntil {
            SignedInApp.drawn()
            activity.supportFragmentManager.newPost()?.let { ViewModelProvider(it)[NewPostViewModel::class.java].selectableRooms.value != null &&
                it.requireView().findViewById<TextView>(R.id.text_username)!!.text.isNotEmpty() } == true
        }
        val again = activity.supportFragmentManager.newPost()!!.requireView()
        again.findViewById<TextView>(R.id.input_post_text)!!.text = "again in the room"
        again.findViewById<View>(R.id.button)!!.tap()
        fun postedAgain() = listOf(roomId, firstRoom).firstOrNull { id ->
            runBlocking { admin.fetchPosts(id, null, RoomArgs.Filter.ALL, 0, 20, "") }.any { it.description == "again in the room" } }
        SignedInApp.idleUntil { SignedInApp.drawn(); postedAgain() != null }
        assertEquals(roomId, postedAgain())

        // A third one, typed and then left with a touch on the bar's back button, is not published.
        SignedInApp.idleUntil { SignedInApp.drawn(); activity.findViewById<View>(R.id.button_header_right)?.isShown == true }
        activity.findViewById<View>(R.id.button_header_right)!!.tap()
        SignedInApp.idleUntil { SignedInApp.drawn(); activity.supportFragmentManager.newPost() != null }
        val dropped = activity.supportFragmentManager.newPost()!!.requireView()
        typeKeys("never sent") { dropped.findViewById(R.id.input_post_text)!! }
        ArrayList<View>().also { dropped.findViewsWithText(it, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().touch()
        SignedInApp.idleUntil { SignedInApp.drawn(); activity.supportFragmentManager.newPost() == null }
        SignedInApp.drawn()
        assertTrue(activity.findViewById<View>(R.id.button_header_right)!!.isShown)
        assertTrue(listOf(roomId, firstRoom).none { id ->
            runBlocking { admin.fetchPosts(id, null, RoomArgs.Filter.ALL, 0, 20, "") }.any { it.description == "never sent" } })
    }

    @Test
    fun anIssuesStatesAreOfferedOnlyToAMemberWhoseRoleMayChangeThem() {
        val email = signIn()
        val admin = newAccount()
        val roomId = backendApi(admin).newRoom("Yard M9", email)
        val postId = runBlocking { backendApi(admin).createPost(roomId, PostApiInput("broken gate", emptyList(), emptyList(), false, true, false, false, false)) }

        /** The states the room's feed offers on a tap of the issue's tag, once the feed has loaded the room. */
        fun offered(user: String): Int? {
            val feed = SignedInApp.viewModel<RoomViewModel>()
            feed.setArgs(RoomArgs(roomId, RoomArgs.Filter.ALL, null))
            feed.initArgs()
            feed.postsLce.data.latest { it?.id == roomId }
            val row = feed.presenter.convertPost(runBlocking { backendApi(user).getPost(postId) }, true, false, true)
            val scope = CoroutineScope(Job())
            feed.sharedModel.handleAction(scope, PostClickAction.TAG(row, RoomPresenter.postStateTag(PostStateType.IN_PROGRESS)), false)
            runBlocking { scope.coroutineContext.job.children.forEach { it.join() } }
            shadowOf(Looper.getMainLooper()).idle()
            return feed.sharedModel.tagItems.value?.size.also { feed.viewModelScope.cancel() }
        }

        assertNull(offered(email))
        signIn(admin)
        assertEquals(3, offered(admin))
    }

    @Test
    fun aPostsImageShowsAndItsImageAndAttachmentAreSaved() {
        val email = signIn()
        val admin = backendApi(newAccount())
        val roomId = admin.newRoom("Atelier M10", email)
        val picture = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val folder = RuntimeEnvironment.getApplication().cacheDir
        val postId = runBlocking {
            val imageId = admin.uploadImageMetadata(FileType.File(File(folder, "m10.png").apply { writeBytes(picture) }), ImageMetadataRequest.TypeEnum.POST_IMAGE)
            val fileId = admin.getFileUrl(FileType.File(File(folder, "minutes-m10.txt").apply { writeText("minutes M10") }))
            admin.createPost(roomId, PostApiInput("with files", listOf(imageId), listOf(fileId), false, false, false, false, false))
        }
        val (activity, list) = openRoom("Atelier M10")
        SignedInApp.idleUntil { SignedInApp.drawn(); list.post("with files")?.findViewById<View>(R.id.image_thread)?.isShown == true }
        assertTrue(list.post("with files")!!.findViewById<View>(R.id.image_thread)!!.height > 0)
        val feed = SignedInApp.viewModel<RoomViewModel>()
        val row = feed.presenter.convertPost(runBlocking { backendApi(email).getPost(postId) }, true, false, true)
        val model = feed.sharedModel

        /** The file the share chooser the action opens hands on (the app's attachment folder). */
        fun saved(action: PostClickAction): ByteArray {
            model.attachmentLce.data.value = null
            model.handleAction(feed.viewModelScope, action, false)
            val chooser = model.attachmentLce.data.latest { it is Intent } as Intent
            val uri = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            return File(File(folder, "attachment_temp"), uri.lastPathSegment!!).readBytes()
        }

        model.handleAction(feed.viewModelScope, PostClickAction.IMAGE(row), false)
        assertNotNull(model.imageData.value)
        // H8: the viewer the feed opens closes with a touch on its bar's close button.
        val shown = ViewModelProvider(activity)[RoomViewModel::class.java].sharedModel
        shown.handleAction(feed.viewModelScope, PostClickAction.IMAGE(row), false)
        SignedInApp.drawn()
        val viewer = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        ArrayList<View>().also { viewer.window!!.decorView.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().touch()
        assertFalse(viewer.isShowing)
        assertArrayEquals(picture, saved(PostClickAction.SAVE_IMAGE(row)))
        assertEquals("minutes M10", String(saved(PostClickAction.ATTACHMENT(row.attachments!!.single()))))
    }

    @Test
    fun theUpgradeTeaserShowsInTheAllRoomsFeedUntilDismissed() {
        val email = signIn()
        val feed = SignedInApp.viewModel<RoomViewModel>()
        feed.setArgs(RoomArgs(null, RoomArgs.Filter.ALL, null))
        feed.initArgs()

        val teaser = feed.upgradeData.latest { it != null }!!
        teaser.upgradeClicked()
        assertEquals(R.id.action_upgrade_member, (feed.sharedModel.navigation.value as Navigate.Direction).navDirections.actionId)
        teaser.cancelClicked()

        assertNull(feed.upgradeData.value)
        assertFalse(runBlocking { feed.upgradeInteractor.canUpgrade(backendUser(email)) })
    }
}
