/*
 * Drives RestApiImpl against a StubBackend. Each test creates accounts through member(), which
 * registers, onboards and logs in an account, then builds a client that sends that account's
 * access token. The tests then call the room, post and upgrade endpoints and check what the
 * backend answers. Requests from every client in one test go to that test's backend.
 */
package org.evvoto.chat.core.api

import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.PostApiInput
import org.evvoto.chat.core.domain.Salutation
import org.evvoto.chat.core.entities.JsonMapperImpl
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.core.interactors.TermsInteractorImpl
import org.evvoto.chat.entities.ErrorInterceptorImpl
import org.evvoto.chat.flow.unauthenticated.StubBackend
import org.evvoto.chat.flow.unauthenticated.onboardingTokens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.models.BackendException

/**
 * Rules the room and upgrade jobs rest on, through RestApiImpl against the backend stand-in: a
 * room's interactions decide who may post, a room's feed pages newest first, and the upgrade check
 * names the account that already holds a member number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendRulesTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a backend of its own, and
     * stop() closes it afterwards.
     */
    private val backend = StubBackend()

    @After
    fun stop() = backend.close()

    /** Registers and onboards an account, then returns a RestApiImpl that sends its access token. */
    private fun member(email: String, memberId: String? = null, birth: Long? = null): RestApiImpl {
        // toList() collects the registerIntoCompany flow to its end, so every onboarding step has
        // run before the login below.
        runBlocking {
            backend.api.register(email, "Secret123", Salutation.Neutral, null, "Ann", "Lee", memberId, birth, false)
            TermsInteractorImpl(backend.api).registerIntoCompany(backend.onboardingTokens(email, "Secret123"), null).toList()
        }
        val state = runBlocking { backend.api.login(LoginType.Basic(email, "Secret123", false)) }
        // The cast takes onboarding as done. Any other login state fails the test here with a cast
        // error.
        val token = (state as LoginTokenState.LoggedIn).tokens.accessToken.value
        // ErrorInterceptorImpl gets fake() proxies, whose unanswered calls return null or Unit.
        // The TokenInterceptor puts the same Bearer header on every request instead of reading
        // storage.
        return RestApiImpl(
            backend.config,
            OkHttpClient.Builder().addInterceptor(
                ErrorInterceptorImpl(fake(), JsonMapperImpl(), fake(), RuntimeEnvironment.getApplication())
            ),
            object : TokenInterceptor {
                override fun intercept(chain: Interceptor.Chain) =
                    chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            },
            object : TimeProvider {
                override fun now() = System.currentTimeMillis()
            },
            fake(),
            MemoryTokenStorage()
        )
    }

    /**
     * A post with no images or attachments and every flag false.
     */
    private fun post(text: String) = PostApiInput(text, emptyList(), emptyList(), false, false, false, false, false)

    @Test
    fun aRoomWithoutPostCreationLetsOnlyItsAdminsPost() {
        val admin = member("ann@example.org")
        val user = member("bob@example.org")
        val roomId = runBlocking {
            val companyId = admin.getCompanies().single().id!!
            // The interactions list holds POST_COMMENTING but not POST_CREATION, which the feed
            // test below passes to allow posting.
            admin.createRoom(companyId, "Board", null, null, listOf("INTERRESENT"), listOf("POST_COMMENTING"),
                mapOf("INTERRESENT" to "USER"), true)
        }

        // orEmpty() turns a missing permission list into an empty one, so the checks fail instead
        // of throwing.
        val permissions = runBlocking { user.getRoomSearches() }.single { it.id == roomId }.permissions.orEmpty()
        assertTrue("post:comment" in permissions)
        assertFalse("post:create" in permissions)
        // runCatching keeps the failure so its HTTP code can be read. A success leaves null, and
        // the cast then fails the test.
        val refused = runCatching { runBlocking { user.createPost(roomId, post("hello")) } }.exceptionOrNull()
        assertEquals(403, (refused as BackendException).backendError.httpCode)
        // The room's creator can still post, and a positive id shows the post was stored.
        assertTrue(runBlocking { admin.createPost(roomId, post("welcome")) } > 0)
    }

    @Test
    fun theRoomFeedPagesNewestFirst() {
        val admin = member("ann@example.org")
        val roomId = runBlocking {
            val id = admin.createRoom(admin.getCompanies().single().id!!, "News", null, null, emptyList(),
                listOf("POST_CREATION"), emptyMap(), true)
            listOf("first", "second", "third").forEach { admin.createPost(id, post(it)) }
            id
        }

        // Three posts at page size 2: page 0 holds the two newest, page 1 the remaining one, and
        // page 2 is empty.
        val pages = (0..2).map { page ->
            runBlocking { admin.fetchPosts(roomId, null, null, page, 2, "") }.map { it.description }
        }

        assertEquals(listOf(listOf("third", "second"), listOf("first"), emptyList()), pages)
    }

    @Test
    fun theUpgradeCheckNamesTheAccountThatHoldsTheMemberNumber() {
        val birth = 631_152_000_000L // 1990-01-01 UTC
        // Only this account holds member number M-17 with this birth date.
        member("cid@example.org", memberId = "M-17", birth = birth)
        val user = member("bob@example.org")

        val held = runBlocking { user.verifyAccountUpgrade("M-17", birth) }!!
        val free = runBlocking { user.verifyAccountUpgrade("M-18", birth) }!!

        assertEquals("cid@example.org", held.memberEmail)
        assertFalse(held.hasConflictingData || held.memberInDifferentCompany)
        // Moving the birth date by 400 days (34,560,000,000 ms) keeps the number but breaks the
        // match, which is reported as conflicting data.
        assertTrue(runBlocking { user.verifyAccountUpgrade("M-17", birth + 400L * 86_400_000) }!!.hasConflictingData)
        // M-18 belongs to no account, so no email is named.
        assertNull(free.memberEmail)
    }
}
