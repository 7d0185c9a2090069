package org.evvoto.chat.core.api

import android.app.Application
import android.os.Looper
import com.google.common.collect.ImmutableSet
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.Token
import org.evvoto.chat.core.entities.EventProcessor
import org.evvoto.chat.core.entities.EventProcessorImpl
import org.evvoto.chat.core.entities.JsonMapperImpl
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.core.entities.WampNotificationEvent
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractorImpl
import org.evvoto.chat.flow.unauthenticated.StubBackend
import org.evvoto.chat.flow.unauthenticated.onboardingTokens
import org.evvoto.chat.flow.unauthenticated.register
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The WAMP session against the backend stand-in: it joins with the user's token, subscribes to
 * chat_user_<id>, and the backend's notifications reach the event processor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutobahnWampImplTest {

    private val backend = StubBackend()
    private val vendor = System.getProperty("java.vendor")

    init {
        // Autobahn picks its Android logger and thread messenger by this property, as on a device;
        // the JVM's own value makes it look for its plain-Java classes, which the AAR lacks.
        System.setProperty("java.vendor", "The Android Project")
    }

    @After
    fun stop() {
        backend.close()
        // Tink (the encryption copy's tests) takes the same property for a device and asks for its API level.
        System.setProperty("java.vendor", vendor)
    }

    /** A signed-in member of the sample company: its own API and its access token. */
    private fun member(email: String): Pair<Api, Token> {
        backend.register(email, "Secret123")
        val onboarding = backend.onboardingTokens(email, "Secret123")
        runBlocking { VoucherOnboardingInteractorImpl(backend.api).submit(onboarding, LocalDate.of(1990, 5, 17), "1000", true) }
        val token = (runBlocking { backend.api.login(LoginType.Basic(email, "Secret123", true)) } as LoginTokenState.LoggedIn)
            .tokens.accessToken
        val bearer = object : TokenInterceptor {
            override fun intercept(chain: Interceptor.Chain) =
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${token.value}").build())
        }
        val time = object : TimeProvider {
            override fun now() = System.currentTimeMillis()
        }
        return RestApiImpl(backend.config, OkHttpClient.Builder(), bearer, time, fake(), MemoryTokenStorage()) to token
    }

    /** Autobahn answers on the main looper, so it turns while the test waits. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The user's WAMP session, subscribed, handing each notification's arguments to [events]. */
    private fun connect(userId: Int, token: Token, events: MutableList<Any>): AutobahnWampImpl {
        val wamp = AutobahnWampImpl(
            backend.config,
            fake { name, _ -> if (name == "getId") userId else null },
            fake { name, _ -> if (name == "ensureValidToken") token else null },
            object : EventProcessor {
                override val eventFlow: SharedFlow<WampNotificationEvent> get() = error("not read")
                override suspend fun processEvents(args: List<Any>) {
                    events.addAll(args)
                }
            },
            fake()
        )
        val session = GlobalScope.async(Dispatchers.IO) { wamp.awaitSession() }
        waitFor { session.isCompleted && wamp.connectionJob?.isCompleted == true }
        return wamp
    }

    @Test
    fun `a chat opened with the user reaches the event processor over the session`() {
        val (ann, _) = member("ann@example.org")
        val (bo, boToken) = member("bo@example.org")
        val boId = runBlocking { bo.fetchUser() }.id
        val events = CopyOnWriteArrayList<Any>()
        val wamp = connect(boId, boToken, events)

        runBlocking { ann.createChat("", "Lunch", listOf(boId), null, groupChat = false, globalChat = false) }
        waitFor { events.size >= 2 }

        val types = events.map { (it as Map<*, *>)["notificationType"] }
        // Each batch is handled in its own coroutine, so their order is not kept.
        assertEquals(setOf("CHAT_SUBSCRIBER_ADDED", "CHAT_UPDATED"), types.toSet())
        wamp.disconnect()
    }

    @Test
    fun `a message that replies to nothing arrives without a parent`() {
        val (ann, _) = member("ann@example.org")
        val (bo, boToken) = member("bo@example.org")
        val boId = runBlocking { bo.fetchUser() }.id
        val chat = runBlocking { ann.createChat("", "", listOf(boId), null, groupChat = false, globalChat = false) }
        val events = CopyOnWriteArrayList<Any>()
        val wamp = connect(boId, boToken, events)

        runBlocking { ann.sendMessage(chat.id, null, "hello", "m-1", false, null, null, null, null) }
        waitFor { events.any { (it as Map<*, *>)["notificationType"] == "CHAT" } }

        val event = EventProcessorImpl(ImmutableSet.of(), JsonMapperImpl())
            .parseEvent(listOf(events.first { (it as Map<*, *>)["notificationType"] == "CHAT" }))
        val message = (event as WampNotificationEvent.Chat).message
        assertEquals("hello", message.message)
        assertNull(message.parent)
        wamp.disconnect()
    }
}
