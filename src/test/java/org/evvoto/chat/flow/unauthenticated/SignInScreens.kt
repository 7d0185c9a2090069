package org.evvoto.chat.flow.unauthenticated

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import de.evvoto.app.R
import java.time.Duration
import org.evvoto.chat.stubs.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app's navigation host (activity_main with nav_graph) in an activity that Hilt's activity
 * component serves as MainActivity's Hilt base does, so each sign-in screen runs with the real
 * component, its view models and RestApiImpl.
 */
class ScreenHostActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        componentManager.savedStateHandleHolder.setExtras(defaultViewModelCreationExtras)
        setContentView(R.layout.activity_main)
    }

    val navController: NavController get() = Navigation.findNavController(this, R.id.nav_host_fragment)

    val screen: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
}

/**
 * Sign-in screen tests: the backend stand-in runs in-process for the test class and the app's
 * config points at it (evvoto.backend, as README's start command sets it).
 */
abstract class SignInScreens {

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StubServer.start(0)
            val base = server.baseUrl().trimEnd('/')
            System.setProperty("evvoto.backend", base.removePrefix("http://"))
            System.setProperty("com.bridabex.serviceUrl", "$base/")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.close()
            System.clearProperty("evvoto.backend")
        }
    }

    /** Opens the graph's start (landing) and then [destination], as the app navigates to it. */
    fun open(destination: Int? = null, args: Bundle? = null): ScreenHostActivity {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // As MainActivity routes a signed-out first run: the landing screen in place of the dashboard.
        activity.navController.navigate(R.id.landingFragment, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
        idle()
        if (destination != null) {
            activity.navController.navigate(destination, args)
            idle()
        }
        return activity
    }

    /** Runs the main looper, and the clock past the click throttle, until [done] holds (backend calls run off it). */
    fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }

    fun ScreenHostActivity.destination() = navController.currentDestination?.id
}
