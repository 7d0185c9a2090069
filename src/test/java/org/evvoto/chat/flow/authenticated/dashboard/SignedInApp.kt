package org.evvoto.chat.flow.authenticated.dashboard

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.evvoto.chat.helpers.Diffable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import android.view.View
import org.evvoto.chat.flow.unauthenticated.touch as touchAtItsMiddle
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import de.evvoto.app.R
import org.evvoto.chat.MainActivity
import org.evvoto.chat.MainApplication
import org.evvoto.chat.core.domain.LoginState
import org.evvoto.chat.core.domain.LoginTokenState
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.evvoto.chat.core.api.MemoryTokenStorage
import org.evvoto.chat.core.api.RestApiImpl
import org.evvoto.chat.core.api.fake
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.core.domain.LoginType
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractorImpl
import org.evvoto.chat.di.ProdConfigModule
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileFragment
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileItem
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.State
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.evvoto.chat.flow.unauthenticated.StubBackend
import org.evvoto.chat.flow.unauthenticated.login.LoginViewModel
import org.evvoto.chat.flow.unauthenticated.onboardingTokens
import org.evvoto.chat.flow.unauthenticated.register
import org.evvoto.chat.stubs.StubServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as MainApplication builds it (run the test with AppStartRunner), pointed by evvoto.backend
 * at one backend stand-in for the whole run, with a new account that joined the sample company by
 * voucher. View models come from the app's Hilt component as a screen gets them.
 */
object SignedInApp {

    /** Started once for the run; the application of each test reads its address as it starts. */
    private val server: StubServer by lazy {
        StubServer.start(0)
    }

    /** The stand-in with a RestApiImpl of its own, for what a test sets up outside the app. */
    val backend: StubBackend get() = StubBackend(server)

    private val accounts = AtomicInteger()

    /** Call from a @BeforeClass, before the first test's application starts. */
    fun start() {
        // Other test classes point the app at stand-ins of their own: point it back at this one.
        pointAt(server)
    }

    /** The app's settings that name the stand-in at [server], as each test's application reads them when it starts. */
    private fun pointAt(server: StubServer, saved: MutableMap<String, String?> = mutableMapOf()) {
        val host = server.baseUrl().toHttpUrl().let { url -> "${url.host}:${url.port}" }
        mapOf(ProdConfigModule.BACKEND_PROPERTY to host, "com.bridabex.serviceUrl" to "http://$host/", "com.zalvotor.serverUrl" to "http://$host")
            .forEach { (key, value) -> saved[key] = System.getProperty(key); System.setProperty(key, value) }
    }

    /** A stand-in of a test class's own: [point] from its @BeforeClass, [restore] (the other classes' values) from its @AfterClass. */
    class OwnServer {
        val server by lazy { StubServer.start(0) }
        private val saved = mutableMapOf<String, String?>()

        fun point() = pointAt(server, saved)

        fun restore() {
            saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
            server.close()
        }
    }

    /** The device online, as the app's network state provider hears it ([heard]) or reads it when made (AppStartRunner starts each test so). */
    fun online(heard: Boolean = true) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        if (heard) shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** The device offline: its network reaches no internet. */
    fun offline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
    }

    /** Registers and onboards a new account; returns its e-mail (password [PASSWORD]). */
    fun newAccount(firstName: String = "Ann", lastName: String = "Lee"): String {
        val email = "user${accounts.incrementAndGet()}@example.org"
        val backend = backend
        backend.register(email, PASSWORD, firstName, lastName)
        val tokens = backend.onboardingTokens(email, PASSWORD)
        runBlocking { VoucherOnboardingInteractorImpl(backend.api).submit(tokens, LocalDate.of(1990, 5, 17), "1000", true) }
        return email
    }

    private var component: Pair<MainApplication, HiltViewModelFactory.ViewModelFactoriesEntryPoint>? = null

    /** One view model component for each test's application. */
    private val viewModelComponent: HiltViewModelFactory.ViewModelFactoriesEntryPoint
        get() {
            val app = RuntimeEnvironment.getApplication() as MainApplication
            // Crashlytics, as the app starts it, would end the test run at an uncaught exception.
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.out.println("UNCAUGHT in ${thread.name}: ${e.stackTraceToString()}") }
            component?.takeIf { it.first === app }?.let { return it.second }
            return viewModelComponent(app).also { component = app to it }
        }

    private fun viewModelComponent(app: MainApplication): HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        // The components' classes are private to the generated component: their builders are
        // reached as Hilt's activity wrapper reaches them, by the entry point methods' names.
        fun Any.call(name: String): Any = javaClass.getMethod(name).also { it.isAccessible = true }.invoke(this)
        val retained = (app.generatedComponent().call("retainedComponentBuilder") as ActivityRetainedComponentBuilder)
            .savedStateHandleHolder(SavedStateHandleHolder(MutableCreationExtras()))
            .build()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val activityComponent = (retained.call("activityComponentBuilder") as ActivityComponentBuilder).activity(activity).build()
        val builder = activityComponent.call("getViewModelComponentBuilder") as ViewModelComponentBuilder
        return builder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
            as HiltViewModelFactory.ViewModelFactoriesEntryPoint
    }

    /** The view model as the app's Hilt component builds it for a screen. */
    inline fun <reified T : ViewModel> viewModel(): T = viewModelOf(T::class.java)

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> viewModelOf(type: Class<T>): T =
        viewModelComponent.hiltViewModelMap.getValue(type).get() as T

    /** Signs in as the login screen does, through the app's LoginInteractor (tokens, user, permissions). */
    fun signIn(email: String = newAccount()): String {
        // A user who signs in as another account has left the earlier account's screens, as logging out closes them:
        // a request those screens still made while the login cleared the tokens would clear the new ones after it.
        started.filter { it.get().application === RuntimeEnvironment.getApplication() && !it.get().isDestroyed }
            .forEach { it.pause().stop().destroy() }
        started.clear()
        drawn()
        val login = viewModel<LoginViewModel>()
        val state = await {
            login.loginInteractor.login(LoginType.Basic(email, PASSWORD, true), login.deviceInfoManager.getAppDeviceInfo())
        }
        assertTrue("$state", state is LoginState.LoggedIn)
        return email
    }

    /** The activities that [startApp] started, which the next [signIn] closes. */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** Starts MainActivity as the launcher does, for the user signed in, and waits for the dashboard. */
    fun startApp(intent: Intent? = null): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).also { started += it }.setup().get()
        idleUntil { activity.topNav.currentDestination?.id == R.id.dashboardFragment }
        return activity
    }

    val MainActivity.topNav: NavController get() = Navigation.findNavController(this, R.id.nav_host_fragment)

    /** The screen the top navigation shows now. */
    val MainActivity.screen: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The dashboard tab that shows now. */
    val MainActivity.tab: Fragment?
        get() = (screen.childFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Starts the app signed in and selects the profile tab, as the user does; returns the profile's view model. */
    fun startAtProfile(): Pair<MainActivity, ProfileViewModel> {
        val activity = startApp()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.profile
        idleUntil { activity.tab is ProfileFragment }
        return activity to ViewModelProvider(activity)[ProfileViewModel::class.java]
    }

    /** Runs the main looper's frames, so each screen is measured and laid out and its lists bind their rows, as a user sees them. */
    fun drawn() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** A phone's screen (411 x 891 dp) for the next activity, so that a laid-out tab has room below the dashboard's bars. */
    fun phoneScreen() = RuntimeEnvironment.setQualifiers("w411dp-h891dp")

    /** Taps the view once the click throttle has passed. */
    fun View.tap() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls the view into sight and touches its middle where it is laid out on its window, a finger's press and release, once the click throttle has passed. */
    fun View.touch() {
        requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true)
        touchAtItsMiddle()
    }

    /** A row of the profile list, as the screen hands a tapped row to the view model. */
    fun profileRow(type: ProfileViewModel.ItemType) = ProfileItem.Item(0, null, "", null, null, false, State.Normal, null, type)

    /** The view model a screen holds (the same instance its fragment uses). */
    inline fun <reified V : ViewModel> Fragment.heldViewModel(): V = ViewModelProvider(this)[V::class.java]

    /** What the backend logged (referrals, push logs, feedback), oldest first. */
    @Suppress("UNCHECKED_CAST")
    val backendLogs: List<Map<String, Any?>>
        get() {
            val state = server.javaClass.getDeclaredField("state").also { it.isAccessible = true }.get(server)
            val logs = state.javaClass.getDeclaredField("logs").also { it.isAccessible = true }.get(state) as List<Any?>
            return synchronized(state) { logs.toList() as List<Map<String, Any?>> }
        }

    /** The account as the backend has it now, read with a session of its own outside the app. */
    fun backendUser(email: String, password: String = PASSWORD): User = runBlocking { backendApi(email, password).fetchUser() }

    /** The app's RestApiImpl for the account, outside the app, for what a test sets up. */
    fun backendApi(email: String, password: String = PASSWORD): RestApiImpl {
        val backend = backend
        val tokens = runBlocking { (backend.api.login(LoginType.Basic(email, password, true)) as LoginTokenState.LoggedIn).tokens }
        val bearer = object : TokenInterceptor {
            override fun intercept(chain: Interceptor.Chain) =
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.accessToken.value}").build())
        }
        val time = object : TimeProvider {
            override fun now() = System.currentTimeMillis()
        }
        return RestApiImpl(backend.config, OkHttpClient.Builder(), bearer, time, fake(), MemoryTokenStorage(tokens))
    }

    /**
     * Runs [block] off the main thread, as the app's coroutines run it, while the main looper runs
     * what it posts there; returns its result or throws what it threw.
     */
    fun <T> await(block: suspend () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching { runBlocking { block() } } }
        idleUntil(30_000) { result != null }
        return checkNotNull(result) { "no answer in time" }.getOrThrow()
    }

    /** Runs the main looper until [done] holds, while OkHttp answers on its own threads. */
    fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    const val PASSWORD = "Secret123"
}

/**
 * The value this LiveData holds once [until] holds, running the main looper with its clock moving
 * on (the stored permissions reach the screens debounced on it).
 */
fun <T> LiveData<T>.latest(until: (T) -> Boolean = { true }): T {
    var value: T? = null
    observeForever { value = it }
    val end = System.currentTimeMillis() + 10_000
    while (value?.let(until) != true && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
        Thread.sleep(10)
    }
    return value!!
}

/**
 * The rows a screen's paging adapter holds of [pages] once [shown] holds them, read to their end as
 * a scrolled list is (rows past the first page load only then), with the main looper's clock moving
 * on (the stored permissions reach the lists debounced on it). room-paging 2.8.4 drops a change that
 * lands while a list reads its first page (see ChatScreenTest's open): a list that has not shown them
 * in half the wait is reloaded once.
 */
fun pagedRows(pages: Flow<PagingData<Diffable>>, shown: (List<Diffable>) -> Boolean): List<Diffable> {
    val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Diffable>() {
        override fun areItemsTheSame(oldItem: Diffable, newItem: Diffable) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Diffable, newItem: Diffable) = oldItem == newItem
    }, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = Unit
        override fun onRemoved(position: Int, count: Int) = Unit
        override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
        override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
    }, Dispatchers.Main, Dispatchers.Main)
    val paging = CoroutineScope(Dispatchers.Main).launch { pages.collectLatest { differ.submitData(it) } }
    repeat(2) { pass ->
        if (pass == 1 && !shown(differ.snapshot().items)) differ.refresh()
        val end = System.currentTimeMillis() + 10_000
        while (!shown(differ.snapshot().items) && System.currentTimeMillis() < end) {
            if (differ.itemCount > 0) differ.getItem(differ.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
    paging.cancel()
    return differ.snapshot().items
}
