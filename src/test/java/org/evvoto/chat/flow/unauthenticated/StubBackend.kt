package org.evvoto.chat.flow.unauthenticated

import java.io.Closeable
import java.time.LocalDate
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.evvoto.chat.core.api.MemoryTokenStorage
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.domain.LoginTokenState
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.Salutation
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.JsonMapperImpl
import org.evvoto.chat.core.entities.KeycloakConfig
import org.evvoto.chat.core.entities.RestConfig
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.core.entities.WampConfig
import org.evvoto.chat.core.interactors.RegisterInteractorImpl
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractorImpl
import org.evvoto.chat.entities.ErrorInterceptorImpl
import org.evvoto.chat.stubs.StubServer
import org.robolectric.RuntimeEnvironment
import org.zalretix.commons.zalretix_commons.helpers.LceState

/**
 * The backend stand-in, started in-process on a free port, and the app's RestApiImpl pointed at it
 * the way ProdConfigModule points it with evvoto.backend, behind the app's error interceptor.
 */
class StubBackend(val server: StubServer = StubServer.start(0)) : Closeable {

    private val host = server.baseUrl().toHttpUrl().let { "${it.host}:${it.port}" }

    val config = Config(
        prefix = "test",
        rest = RestConfig(host, false, emptyList(), https = false),
        wamp = WampConfig("ws://$host/wamp"),
        keycloak = KeycloakConfig(host, "app-client", emptyList(), https = false),
        zalvotor = null
    )

    val api = RestApiImpl(
        config,
        OkHttpClient.Builder().addInterceptor(
            ErrorInterceptorImpl(fake(), JsonMapperImpl(), fake(), RuntimeEnvironment.getApplication())
        ),
        object : TokenInterceptor {
            override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
        },
        object : TimeProvider {
            override fun now() = System.currentTimeMillis()
        },
        fake(),
        MemoryTokenStorage()
    )

    override fun close() = server.close()
}

/** Registers an account through the app's registration interactor, as the captcha step sends it, with [memberId] if given. */
fun StubBackend.register(email: String, password: String, firstName: String = "Ann", lastName: String = "Lee", memberId: String? = null): List<LceState<Unit>> = runBlocking {
    RegisterInteractorImpl(api).register(email, password, Salutation.Neutral, null, firstName, lastName, null, memberId, false).toList()
}

/** The Keycloak tokens the sign-in hands to onboarding, for an account not yet onboarded. */
fun StubBackend.onboardingTokens(email: String, password: String) = runBlocking {
    (api.login(LoginType.Basic(email, password, false)) as LoginTokenState.Onboarding).keycloakTokens
}

/** Registers an account that joins the sample company by its voucher, as onboarding sends it. */
fun StubBackend.onboard(email: String, password: String) {
    register(email, password)
    runBlocking { VoucherOnboardingInteractorImpl(api).submit(onboardingTokens(email, password), LocalDate.of(1990, 5, 17), "1000", true) }
}

/** [inviter], an onboarded account, invites [email] through the app's Api; returns the mailed link's code. */
fun StubBackend.invite(inviter: String, password: String, email: String): String {
    val tokens = runBlocking { (api.login(LoginType.Basic(inviter, password, true)) as LoginTokenState.LoggedIn).tokens }
    val bearer = object : TokenInterceptor {
        override fun intercept(chain: Interceptor.Chain) =
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.accessToken.value}").build())
    }
    val time = object : TimeProvider {
        override fun now() = System.currentTimeMillis()
    }
    runBlocking { RestApiImpl(config, OkHttpClient.Builder(), bearer, time, fake(), MemoryTokenStorage(tokens)).sendInvitation(email) }
    return server.lastLinkFor(email)!!.toHttpUrl().pathSegments.last()
}

/** The company publishes a new version of its privacy notice (the stand-in's update document). */
@Suppress("UNCHECKED_CAST")
fun StubServer.publishPrivacyUpdate() {
    val state = StubServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(this)
    val documents = state.javaClass.getDeclaredField("gdprDocuments").apply { isAccessible = true }.get(state)
    synchronized(state) {
        (documents as List<MutableMap<String, Any>>).single { it["type"] == "GDPR_UPDATE" }["version"] = "2"
    }
}

/** The companies' setting that new members wait for validation, so a join stays pending. */
fun StubServer.validateNewMembers(validates: Boolean) {
    val state = StubServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(this)
    val companies = state.javaClass.getDeclaredField("companies").apply { isAccessible = true }.get(state) as Map<*, *>
    synchronized(state) {
        companies.values.forEach { it!!.javaClass.getDeclaredField("validatesMembers").apply { isAccessible = true }.setBoolean(it, validates) }
    }
}

/** The company makes [email]'s account a problem manager too (the stand-in makes only a company's first account one). */
fun StubServer.appointProblemManager(email: String) {
    val state = StubServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(this)
    synchronized(state) {
        val user = state.javaClass.getDeclaredMethod("userByEmail", String::class.java).apply { isAccessible = true }.invoke(state, email)!!
        user.javaClass.getDeclaredField("problemManager").apply { isAccessible = true }.setBoolean(user, true)
    }
}
