/*
 * Exercises two view models of the problem-management area under Robolectric. One test seeds a
 * reported post through REST clients on a StubBackend, builds the unread count store by hand from
 * the ApiModule and StoreModule providers, and waits on the counters' LiveData. The other test
 * clicks a filter row and reads the filter interactor that the view model writes to. Each test
 * gets its own StubBackend, which is closed after it, and every LiveData value is read through
 * latest.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.entities.FetchSkipperImpl
import org.evvoto.chat.core.entities.NetworkState
import org.evvoto.chat.core.entities.NetworkStateProvider
import org.evvoto.chat.core.interactors.ProblemFilterDataInteractorImpl
import org.evvoto.chat.di.ApiModule
import org.evvoto.chat.di.StoreModule
import org.evvoto.chat.flow.adapters.ProblemCheckItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.restApi
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.signIn
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter.ProblemFilterViewModel
import org.evvoto.chat.flow.unauthenticated.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.StringValue

/**
 * The problem-management tabs: their unread counters come from the unread count store as
 * StoreModule builds it against the backend stand-in, and the filter screen sets the filters the
 * lists read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProblemManagementTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server, and stop
     * closes it afterwards.
     */
    private val backend = StubBackend()

    @After
    fun stop() = backend.close()

    /**
     * Returns the last value the LiveData delivered once until accepts it, which by default is the
     * first non-null value.
     */
    private fun <T> LiveData<T>.latest(until: (T?) -> Boolean = { it != null }): T? {
        var value: T? = null
        // observeForever makes the LiveData active without a lifecycle owner, so sources that only
        // compute while observed start delivering values.
        observeForever { value = it }
        // The observer writes value, and idleUntil keeps running pending work until the predicate
        // on that captured value holds.
        idleUntil { until(value) }
        return value
    }

    @Test
    fun aReportedPostCountsOnTheProblemManagersPostsTab() {
        // The raw tokens are kept because the store's REST clients are built from them below,
        // while restApi wraps them for the seeding calls.
        val managerTokens = backend.signIn("ann@example.org")
        val manager = backend.restApi(managerTokens)
        val bob = backend.restApi(backend.signIn("bob@example.org"))
        runBlocking {
            // The room goes into the manager's company, and single fails the test unless exactly
            // one company is returned.
            val roomId = manager.createRoom(manager.getCompanies().single().id!!, "Board", null, null,
                listOf("FUNKTIONAER", "INTERRESENT"), listOf("POST_CREATION"), mapOf("INTERRESENT" to "USER"), true)
            val postId = manager.createPost(roomId, PostApiInput("hello", emptyList(), emptyList(), false, false, false, false, false))
            // The report comes from a different account than the one that wrote the post.
            bob.reportAbusePost(postId)
        }
        // Each client is built the way the app's DI modules provide it, pointed at backend.config
        // and carrying the manager's tokens.
        val apis = ApiModule()
        val store = StoreModule().provideUnreadCountStore(
            apis.provideUnreadCountRestControllerApi(OkHttpClient(), managerTokens, backend.config),
            apis.provideAbusiveChatRestControllerApi(OkHttpClient(), managerTokens, backend.config),
            apis.provideAbusivePostRestControllerApi(OkHttpClient(), managerTokens, backend.config),
            FetchSkipperImpl(fake<NetworkStateProvider> { name, _ -> if (name == "getNetworkState") NetworkState.CONNECTED else null })
        )
        // The view model starts from an empty SavedStateHandle, so it receives no navigation
        // arguments.
        val viewModel = ProblemManagementViewModel(SavedStateHandle(), store, fake())

        // The counters are bound into the view model's own scope before they are read.
        viewModel.abusiveCounterViewModel.bindAbusiveCounters(viewModel.viewModelScope)

        // The wait ends only on exactly 1, so an earlier non-null value does not end it. The chats
        // counter accepts any value and must be 0 because no chat was reported.
        assertEquals(1, viewModel.abusiveCounterViewModel.unreadAbusivePostsCount.latest { it == 1 })
        assertEquals(0, viewModel.abusiveCounterViewModel.unreadAbusiveChatsCount.latest())
    }

    @Test
    fun choosingAVisibilitySetsTheReportedPostsFilter() {
        // The interactor is kept outside the view model so that the test can read the filter state
        // the click writes.
        val filters = ProblemFilterDataInteractorImpl()
        val viewModel = ProblemFilterViewModel(filters)
        // Each call re-reads the latest item list, so the checked state after the click comes from
        // the rebuilt list. The row is found by its static title resource, and single fails if
        // none or several rows match.
        fun hidden() = viewModel.postsFilterItems.latest()!!.filterIsInstance<ProblemCheckItem>()
            .single { (it.title as StringValue.Static).resId == R.string.posts_filter_visibility_hidden }

        hidden().onClick()

        // The click must both set the interactor's visibility and show the same row as checked.
        assertEquals(ProblemVisibility.HIDDEN, filters.problemVisibility.value)
        assertTrue(hidden().checked)
    }
}
