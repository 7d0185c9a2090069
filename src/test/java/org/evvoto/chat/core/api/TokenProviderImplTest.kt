/*
 * Builds TokenProviderImpl with a fixed clock, an in-memory token storage and an Api proxy whose
 * refreshToken answer each test picks. Each test then calls updateToken and reads the storage. The
 * Api goes in through a Dagger DelegateFactory whose delegate is set to the proxy before the
 * provider is built.
 */
package org.evvoto.chat.core.api

import dagger.internal.DelegateFactory
import dagger.internal.InstanceFactory
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.domain.Token
import org.evvoto.chat.core.domain.Tokens
import org.evvoto.chat.core.entities.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.zalretix.commons.zalretix_commons.models.BackendError
import org.zalretix.commons.zalretix_commons.models.BackendException

/**
 * Token refresh: a refusal (400/401, user_blocked) signs the user out, anything else keeps the
 * tokens for a later try.
 */
class TokenProviderImplTest {

    private val now = 1_000_000L
    /**
     * Shared by the tests. The refusal loop puts them back into storage before each round.
     */
    private val stored = Tokens(Token("access-1", 60, now), Token("refresh-1", 600, now))
    private val storage = MemoryTokenStorage(stored)

    private fun provider(refresh: (String) -> Any): TokenProviderImpl {
        // refreshToken gets the refresh token's value as its first argument. What refresh returns
        // becomes the result, and what it throws reaches the caller through the continuation.
        val api = fake<Api> { name, args -> if (name == "refreshToken") refresh(args[0] as String) else null }
        val factory = DelegateFactory<Api>()
        // The delegate is set here, before TokenProviderImpl can read from the factory.
        DelegateFactory.setDelegate(factory, InstanceFactory.create(api))
        return TokenProviderImpl(
            object : TimeProvider {
                override fun now() = this@TokenProviderImplTest.now
            },
            storage,
            fake(),
            factory
        )
    }

    /**
     * Only code and httpCode carry values, and every other BackendError field is null.
     */
    private fun refused(httpCode: Int?, code: String?) = BackendException(
        BackendError(
            timestamp = null, status = null, error = null, message = null, request = null,
            exceptionUID = null, validations = null, code = code, parameters = null,
            httpCode = httpCode, rawBody = null
        ),
        null
    )

    @Test
    fun `a refresh stores the new tokens`() {
        val renewed = Tokens(Token("access-2", 60, now), Token("refresh-2", 600, now))
        // Any refresh token other than refresh-1 fails through error(), so a stored result shows
        // that the stored refresh token was sent.
        val tokenProvider = provider { refreshToken -> if (refreshToken == "refresh-1") renewed else error(refreshToken) }

        runBlocking { tokenProvider.updateToken(stored.refreshToken) }

        assertEquals("access-2", tokenProvider.getAccessToken()?.value)
    }

    @Test
    fun `a refused refresh clears the tokens`() {
        // One storage serves all three rounds, so each round restores the tokens first.
        for (refusal in listOf(refused(401, null), refused(400, "invalid_grant"), refused(403, "user_blocked"))) {
            storage.tokens = stored
            val tokenProvider = provider { throw refusal }

            runBlocking { tokenProvider.updateToken(stored.refreshToken) }

            assertNull(storage.tokens)
        }
    }

    @Test
    fun `a refresh that fails offline keeps the tokens`() {
        // An IOException is not a backend refusal, so the stored tokens stay as they were.
        val tokenProvider = provider { throw IOException("offline") }

        runBlocking { tokenProvider.updateToken(stored.refreshToken) }

        assertEquals(stored, storage.tokens)
    }
}
