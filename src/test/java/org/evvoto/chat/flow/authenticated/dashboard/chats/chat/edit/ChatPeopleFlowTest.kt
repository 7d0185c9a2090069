/*
 * Runs the chat people screens inside MainActivity against one backend that SignedInApp starts for
 * the whole class. Each test signs in a fresh account, starts the app and readies that user's
 * encryption client. It then creates colleagues whose EThree key is registered under the identity
 * the app looks up. Screens are reached through chat list buttons or through the directions other
 * screens hand over, and are driven by typing or by calling the click handlers of rows that
 * adapters and view models expose. Each test ends by reading the resulting chat from the backend
 * with the signed-in user's token and comparing member ids.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bridabex.android.common.model.EThreeParams
import com.bridabex.android.ethree.interaction.EThree
import de.evvoto.app.R
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.domain.EditGroupChatArgs
import org.evvoto.chat.core.domain.ForeignProfileArgs
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.flow.adapters.ImageDataItem
import org.evvoto.chat.flow.adapters.MetadataItem
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.authenticated.dashboard.DashboardViewModel
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.PASSWORD
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.await
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendApi
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendUser
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.heldViewModel
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.topNav
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group.NewGroupChatInfoFragment
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group.NewGroupChatUsersFragment
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.single.NewSingleChatFragment
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatInfoFragment
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatInfoViewModel
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatUsersFragment
import org.evvoto.chat.flow.authenticated.dashboard.latest
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile.ForeignProfileFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile.ForeignProfileViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list.UserListFragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list.UserListViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list.UsersListArgs
import org.evvoto.chat.flow.unauthenticated.typeKeys
import org.evvoto.chat.helpers.navigationOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * I1 a new chat with a colleague, I2 and I3 a new group, J3 group members, J4 the user list, J5 a colleague's profile: each
 * screen as the app opens it (MainActivity, its navigation) against the backend stand-in, the
 * colleagues with keys of their own.
 */
@RunWith(AppStartRunner::class)
class ChatPeopleFlowTest {

    /**
     * One backend serves every test in the class, so each test signs in a new account rather than
     * reusing one.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()

        /**
         * The counter lives in the companion object, so colleagues get distinct last names Quill1,
         * Quill2 and so on across all tests of the class.
         */
        private val colleagues = AtomicInteger()
    }

    /**
     * Reads SignedInApp.backend on every access, so the getter always returns the instance started
     * in backend().
     */
    private val backend get() = SignedInApp.backend

    /** Runs the main looper, its clock moving on (the stored permissions reach the screens debounced), until [done] holds. */
    private fun movingClockUntil(done: () -> Boolean) {
        // The loop has a 30-second wall-clock limit and returns quietly on timeout; the assertion
        // that follows is what fails.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock forward 100 ms on each round, so work delayed on the
            // main looper becomes due; the sleep gives background threads time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The signed-in user's encryption client, started as the chat screen starts it. */
    private fun encryptionReady(userId: Int): EncryptionClient.Ready {
        // Borrows the encryptionInteractor of a ForeignProfileViewModel from SignedInApp and
        // starts it in that view model's scope.
        val holder = SignedInApp.viewModel<ForeignProfileViewModel>()
        holder.encryptionInteractor.initClient(userId, true, holder.viewModelScope)
        // Waits for the first Ready state the interactor reports; the cast fails the test if the
        // awaited value is not Ready.
        return await { holder.encryptionInteractor.observeUserState().first { it is EncryptionClient.Ready } } as EncryptionClient.Ready
    }

    /** A colleague in the sample company, named Cleo Quill<n>, with the key the app looks up published (and a 1:1 chat she started with [chatsWith]). */
    private fun colleague(encryption: EncryptionClient.Ready, chatsWith: Int? = null): User {
        val n = colleagues.incrementAndGet()
        val email = SignedInApp.newAccount("Cleo", "Quill$n")
        val user = backendUser(email)
        // The colleague signs in with the shared PASSWORD only to obtain a token for the key
        // endpoint.
        val access = runBlocking { (backend.api.login(LoginType.Basic(email, PASSWORD, true)) as LoginTokenState.LoggedIn).tokens.accessToken.value }
        // A raw call because the token belongs to the colleague, not to the signed-in user; the
        // reply is a JSON string, so its quotes are trimmed.
        val keyToken = OkHttpClient().newCall(
            Request.Builder().url(backend.server.baseUrl() + "chat/api/v1/user/virgil").header("Authorization", "Bearer $access")
                .post("{}".toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string() }.trim('"')
        // The identity is the config prefix, lowercased and trimmed, then a hyphen and the
        // colleague's id; a prefix of " Test" and id 12 give "test-12".
        EThree(EThreeParams("${encryption.config.prefix.lowercase().trim()}-${user.id}", { keyToken }, RuntimeEnvironment.getApplication()))
            .register().execute()
        // When chatsWith is given, the colleague creates the chat with her own token, so she is
        // its creator.
        chatsWith?.let { runBlocking { backendApi(email).createChat("", "", listOf(it), null, false, false) } }
        return user
    }

    /** The conversation screen is still left out of the build: it opens as an empty screen. */
    private fun MainActivity.conversationOpensEmpty() {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragmentFactory =
            object : FragmentFactory() {
                // A class that cannot be built becomes an empty Fragment; the factory is set on
                // the nav host's child manager, so it only covers screens navigated there.
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment = try {
                    super.instantiate(classLoader, className)
                } catch (e: Fragment.InstantiationException) {
                    Fragment()
                }
            }
    }

    /**
     * Searches depth-first through each fragment and then its children, and returns the first
     * instance of the type or null.
     */
    private fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }

    /** The screen of type [F] that shows, in the top navigation or in the bottom sheet. */
    private inline fun <reified F : Fragment> MainActivity.find(): F? = supportFragmentManager.find(F::class.java)

    /** The members of the chat the open conversation shows, as the backend has them. */
    private fun MainActivity.openChatMembers(email: String): Set<Int> {
        // Waits until the top navigation shows the chat screen before reading its arguments.
        idleUntil { topNav.currentDestination?.id == R.id.chatFragment }
        // The chat id is taken from the current back stack entry's "id" argument; the !! calls
        // fail the test if that entry has no arguments.
        val chatId = topNav.currentBackStackEntry!!.arguments!!.getLong("id")
        // The chat is read with that account's token, so the members are the ones the backend
        // stored.
        return runBlocking { backendApi(email).getChat(chatId) }.users.orEmpty().map { it.id }.toSet()
    }

    @Test
    fun aColleagueSearchedOnTheNewChatScreenGetsAChat() {
        val email = SignedInApp.signIn()
        val me = backendUser(email)
        val activity = SignedInApp.startApp()
        val cleo = colleague(encryptionReady(me.id))

        // The chat list's new chat button.
        ViewModelProvider(activity)[DashboardViewModel::class.java].selectedTab.value = R.id.chat_list
        // The header button appears only once the chat list tab is shown.
        idleUntil { activity.findViewById<android.view.View>(R.id.button_header_right)?.isShown == true }
        val newChat = activity.findViewById<TextView>(R.id.button_header_right)!!
        // Its label confirms that the header button is the new chat action before it is tapped.
        assertEquals(activity.getString(R.string.newchat_title), newChat.text.toString())
        newChat.tap()
        idleUntil { activity.find<NewSingleChatFragment>()?.view?.findViewById<EditText>(R.id.input_search) != null }
        val screen = activity.find<NewSingleChatFragment>()!!
        val rows = screen.pagingAdapter
        // Returns null until a loaded row holds Cleo's user, which lets it serve as a wait
        // condition.
        fun cleoRow() = rows.snapshot().items.filterIsInstance<ImageDataItem<*>>().firstOrNull { (it.original as User).id == cleo.id }
        // Typed key by key where the cursor stands, as the keyboard types (the row is bound again at each key);
        // a user sees each key in the search bar before the next.
        "${cleo.firstName} ${cleo.lastName}".fold("") { typed, key ->
            val input = screen.requireView().findViewById<EditText>(R.id.input_search)!!
            // Replacing the selection inserts the key at the cursor, and overwrites any selected
            // text as a keyboard would.
            input.text.replace(input.selectionStart, input.selectionEnd, key.toString())
            // Waits until the search bar row in the static adapter shows every key typed so far,
            // so no key is lost before the next is typed.
            idleUntil { screen.staticDynamicComponent.staticAdapter.currentList.filterIsInstance<SearchBarItem>().single().text == typed + key }
            // Moves the looper clock 150 ms after each key, so work delayed on the main looper can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
            typed + key
        }
        // Each round reads the last loaded row, as scrolling to the end would, until Cleo's row is
        // among the loaded items.
        movingClockUntil { if (rows.itemCount > 0) rows.findItem(rows.itemCount - 1); cleoRow() != null }
        // The row's own click handler is called with her user, just as tapping the row would call
        // it.
        @Suppress("UNCHECKED_CAST")
        (cleoRow() as ImageDataItem<User>).let { it.onClick!!.invoke(it.original) }

        // The opened chat has exactly two members, the signed-in user and Cleo.
        assertEquals(setOf(me.id, cleo.id), activity.openChatMembers(email))
        activity.backGoesToTheChatList()
    }

    /** Back from a chat just made goes where the chat list is, not to the screens that made it. */
    private fun MainActivity.backGoesToTheChatList() {
        // Back is pressed once; the chat screen must give way to the dashboard, not to the new
        // chat screen.
        onBackPressedDispatcher.onBackPressed()
        idleUntil { topNav.currentDestination?.id != R.id.chatFragment }
        assertEquals(R.id.dashboardFragment, topNav.currentDestination?.id)
    }

    /**
     * This test runs with a fixed 360 by 740 dp screen qualifier.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theNewGroupButtonCreatesAGroupWithThePickedColleagueANameAndAnAvatar() {
        val email = SignedInApp.signIn()
        val me = backendUser(email)
        val activity = SignedInApp.startApp()
        val encryption = encryptionReady(me.id)
        val cleo = colleague(encryption)

        // The chat list's new group button, then the member picker in the bottom sheet.
        ViewModelProvider(activity)[DashboardViewModel::class.java].selectedTab.value = R.id.chat_list
        idleUntil { activity.findViewById<android.view.View>(R.id.button_chats_new_group)?.isShown == true }
        activity.findViewById<android.view.View>(R.id.button_chats_new_group)!!.tap()
        idleUntil { activity.find<NewGroupChatUsersFragment>()?.view != null }
        val picker = activity.find<NewGroupChatUsersFragment>()!!
        val rows = picker.pagingAdapter
        fun cleoRow() = rows.snapshot().items.filterIsInstance<ImageDataItem<*>>().firstOrNull { (it.original as User).id == cleo.id }
        // Her name typed key by key into the search bar; the bar shows what was typed, in its order.
        val name = "${cleo.firstName} ${cleo.lastName}"
        // typeKeys types the name one key at a time into whatever search field the lambda finds at
        // each key.
        typeKeys(name) { picker.requireView().findViewById(R.id.input_search)!! }
        assertEquals(name, picker.requireView().findViewById<EditText>(R.id.input_search)!!.text.toString())
        movingClockUntil { if (rows.itemCount > 0) rows.findItem(rows.itemCount - 1); cleoRow() != null }
        @Suppress("UNCHECKED_CAST")
        (cleoRow() as ImageDataItem<User>).let { it.onClick!!.invoke(it.original) }
        // Waits until picking Cleo enables the next action on the picker's toolbar.
        val next = picker.viewModel.staticData.latest { rows -> (rows.first() as ToolbarItem).right?.enabled == true }
        (next.first() as ToolbarItem).right!!.onClick()

        // The name typed key by key (the row is bound again at each key) and a picture the gallery hands back.
        idleUntil { activity.find<NewGroupChatInfoFragment>()?.view?.findViewById<EditText>(R.id.input_new_group_chat_name) != null }
        val info = activity.find<NewGroupChatInfoFragment>()!!
        typeKeys("Harbour Team") { info.requireView().findViewById(R.id.input_new_group_chat_name)!! }
        assertEquals("Harbour Team", info.requireView().findViewById<EditText>(R.id.input_new_group_chat_name)!!.text.toString())
        // Opens the picture chooser; the following wait holds a condition that is never true, so
        // it only pumps the looper until its 1_000 limit.
        info.viewModel.staticData.latest().filterIsInstance<MetadataItem>().single().onEditClicked!!()
        idleUntil(1_000) { false }
        // Writes an 8 by 6 RGB PNG into the cache directory to serve as the picked picture.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "group.png").also { ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Delivered with request code 100 and RESULT_OK, as if the gallery had returned the file's
        // URI.
        info.onActivityResult(100, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Waits until create is enabled and the metadata row holds the chosen image, so the avatar
        // goes with the request.
        val create = info.viewModel.staticData.latest { rows -> (rows.first() as ToolbarItem).right?.enabled == true && rows.filterIsInstance<MetadataItem>().single().image != null }
        (create.first() as ToolbarItem).right!!.onClick()

        assertEquals(setOf(me.id, cleo.id), activity.openChatMembers(email))
        val chat = runBlocking { backendApi(email).getChat(activity.topNav.currentBackStackEntry!!.arguments!!.getLong("id")) }
        assertEquals("Harbour Team", chat.name)
        // A non-null avatarUid shows that the picture was uploaded with the chat.
        assertNotNull(chat.avatarUid)
        activity.backGoesToTheChatList()
    }

    @Test
    fun theGroupsAuthorAddsAMemberAndSavesTheGroup() {
        val email = SignedInApp.signIn()
        val me = backendUser(email)
        val activity = SignedInApp.startApp()
        val encryption = encryptionReady(me.id)
        val ben = colleague(encryption)
        val cleo = colleague(encryption)
        // The group is created directly on the backend with only ben, so Cleo must be added
        // through the screens.
        val chat = runBlocking { backendApi(email).createChat("", "Crew", listOf(ben.id), null, true, false) }

        // What the conversation's header hands the navigation.
        activity.topNav.navigate(NavGraphDirections.groupChatEditFragment(EditGroupChatArgs(
            chat.id, me.id, null, "Crew", null, listOf(EditGroupChatArgs.User(me.id, "Ann Lee"), EditGroupChatArgs.User(ben.id, "Cleo Quill")), false
        )))
        idleUntil { activity.screen is EditGroupChatInfoFragment }
        // The settings view model holds the shared selection that the members screen edits.
        val settings = activity.screen.heldViewModel<EditGroupChatInfoViewModel>()
        // Waits for the participants row and opens the member editor from its edit action.
        settings.dynamicData.latest { rows -> rows.orEmpty().any { it is ParticipantsItem } }
            .filterIsInstance<ParticipantsItem>().single().onEditClicked!!()
        idleUntil { activity.find<EditGroupChatUsersFragment>()?.view != null }
        val members = activity.find<EditGroupChatUsersFragment>()!!
        // The list's rows as the screen's paging adapter holds them.
        val rows = members.pagingAdapter
        // Returns null until a loaded row holds Cleo's user.
        fun cleoRow() = rows.snapshot().items.filterIsInstance<ImageDataItem<*>>().firstOrNull { (it.original as User).id == cleo.id }
        // Among many colleagues she is found as a user finds her: by her name in the search bar.
        (members.viewModel.staticData.latest().filterIsInstance<SearchBarItem>().single()).onTextChanged("${cleo.firstName} ${cleo.lastName}")
        // Pages are read until Cleo's row loads, as in the new chat tests.
        movingClockUntil { if (rows.itemCount > 0) rows.findItem(rows.itemCount - 1); cleoRow() != null }
        @Suppress("UNCHECKED_CAST")
        (cleoRow() as ImageDataItem<User>).let { it.onClick!!.invoke(it.original) }
        // Waits until her pick reaches the settings' shared selection before confirming on the
        // members toolbar.
        idleUntil { settings.chatUsersDataInteractor.selectedUsers.value.orEmpty().any { it.item.id == cleo.id } }
        (members.viewModel.staticData.value!!.first() as ToolbarItem).right!!.onClick()

        // Save is enabled only after the changed selection reaches the settings screen.
        val save = settings.staticData.latest { rows -> (rows.first() as ToolbarItem).right?.enabled == true }
        (save.first() as ToolbarItem).right!!.onClick()
        // Leaving the edit screen shows that the save has finished.
        idleUntil { activity.topNav.currentDestination?.id != R.id.groupChatEditFragment }

        // The backend now holds the creator, ben and Cleo.
        assertEquals(setOf(me.id, ben.id, cleo.id), runBlocking { backendApi(email).getChat(chat.id) }.users.orEmpty().map { it.id }.toSet())
    }

    @Test
    fun theAdminsListShowsThemAndOpensAChatWithTheOneTapped() {
        val email = SignedInApp.signIn()
        val me = backendUser(email)
        val activity = SignedInApp.startApp()
        activity.conversationOpensEmpty()
        val encryption = encryptionReady(me.id)
        val ben = colleague(encryption)
        val cleo = colleague(encryption)

        // What a post's "chat with the admins" (ShowRoomAdminsAction) hands the navigation for two admins.
        val admins = UsersListArgs(listOf(ben.id, cleo.id), 2, true, R.string.problem_management_room_admins_screen_title, true, true)
        // The admins list opens in the bottom sheet navigation, and navigationOf wraps the
        // direction for the top navigation.
        activity.topNav.navigate(navigationOf(NavGraphBottomsheetDirections.actionUserListFragment(admins)))
        idleUntil { activity.find<UserListFragment>()?.view != null }
        val list = activity.find<UserListFragment>()!!.heldViewModel<UserListViewModel>()
        // Waits until exactly two user rows are shown.
        val rows = list.dynamicData.latest { rows -> rows.orEmpty().count { it is ImageDataItem<*> } == 2 }
        assertEquals(setOf(ben.id, cleo.id), rows.filterIsInstance<ImageDataItem<*>>().map { (it.original as User).id }.toSet())

        // Cleo's row is picked by her id, and its click handler opens a chat with her.
        @Suppress("UNCHECKED_CAST")
        (rows.filterIsInstance<ImageDataItem<*>>().single { (it.original as User).id == cleo.id } as ImageDataItem<User>)
            .let { it.onClick!!.invoke(it.original) }

        // The opened chat has only the signed-in user and Cleo as members.
        assertEquals(setOf(me.id, cleo.id), activity.openChatMembers(email))
    }

    @Test
    fun aColleaguesProfileShowsThemAndStartsAnEncryptedChat() {
        val email = SignedInApp.signIn()
        val me = backendUser(email)
        val activity = SignedInApp.startApp()
        activity.conversationOpensEmpty()
        // Before the profile opens, Cleo already has a 1:1 chat with another fresh account.
        val cleo = colleague(encryptionReady(me.id), chatsWith = backendUser(SignedInApp.newAccount()).id)

        // What a member tile of a group's settings hands the navigation.
        activity.topNav.navigate(NavGraphDirections.foreignProfileFragment(ForeignProfileArgs.create(cleo, true)))
        idleUntil { activity.screen is ForeignProfileFragment }
        val header = activity.screen.requireView().findViewById<RecyclerView>(R.id.list)!!
        // Waits until the name view is bound with text, so the assertion does not read an empty
        // view.
        idleUntil { header.findViewById<TextView>(R.id.text_name)?.text?.isNotEmpty() == true }
        assertEquals("${cleo.firstName} ${cleo.lastName}", header.findViewById<TextView>(R.id.text_name)!!.text.toString())

        // Tapping the chat button opens a chat, which must be one between the signed-in user and
        // Cleo.
        header.findViewById<android.view.View>(R.id.button_chat)!!.tap()

        // The chat members are only the signed-in user and Cleo, not the account from her earlier
        // chat.
        assertEquals(setOf(me.id, cleo.id), activity.openChatMembers(email))
    }
}
