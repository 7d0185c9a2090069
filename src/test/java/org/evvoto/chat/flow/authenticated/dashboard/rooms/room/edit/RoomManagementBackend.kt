package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import java.time.Duration
import android.os.Looper
import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.MemoryTokenStorage
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.Salutation
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.JsonMapperImpl
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.core.interactors.RoomInteractorImpl
import org.evvoto.chat.core.interactors.TermsInteractorImpl
import org.evvoto.chat.entities.ErrorInterceptorImpl
import org.evvoto.chat.flow.unauthenticated.StubBackend
import org.evvoto.chat.flow.unauthenticated.onboardingTokens
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The signed-in user's token on every request, as the app's token interceptor adds it. */
class BearerInterceptor(private val token: String) : TokenInterceptor {
    override fun intercept(chain: Interceptor.Chain) =
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
}

/** Registers and onboards an account (the company's first is its problem manager) and signs it in. */
fun StubBackend.signIn(email: String): BearerInterceptor {
    runBlocking {
        api.register(email, "Secret123", Salutation.Neutral, null, "Ann", email.substringBefore('@'), null, null, false)
        TermsInteractorImpl(api).registerIntoCompany(onboardingTokens(email, "Secret123"), null).toList()
    }
    val state = runBlocking { api.login(LoginType.Basic(email, "Secret123", false)) }
    return BearerInterceptor((state as LoginTokenState.LoggedIn).tokens.accessToken.value)
}

/** The app's RestApiImpl against the stand-in, sending [tokens]. */
fun StubBackend.restApi(tokens: TokenInterceptor) = RestApiImpl(
    config,
    OkHttpClient.Builder().addInterceptor(
        ErrorInterceptorImpl(fake(), JsonMapperImpl(), fake(), RuntimeEnvironment.getApplication())
    ),
    tokens,
    object : TimeProvider {
        override fun now() = System.currentTimeMillis()
    },
    fake(),
    MemoryTokenStorage()
)

/** RoomInteractorImpl on [api] for [user]; its room store reads the room from the backend, the database is left out. */
fun roomInteractor(api: Api, user: User? = null) = RoomInteractorImpl(
    api, fake(),
    fake<Store<Int, User>> { name, _ -> if (name == "stream") flowOf(StoreResponse.Data(user!!, ResponseOrigin.Fetcher)) else null },
    fake<UserDataProvider> { name, _ -> if (name == "getId") user!!.id else null },
    fake(), fake(),
    fake<Store<Int, Room>> { name, args ->
        if (name == "stream") flow { emit(StoreResponse.Data(api.getRoom((args[0] as com.dropbox.android.external.store4.StoreRequest<*>).key as Int), ResponseOrigin.Fetcher)) }
        else null
    },
    fake()
)

/** Runs the main looper until [done] holds, while OkHttp and the stand-in answer on their own threads. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        // The clock moves on, so that the screens' debounced flows run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
