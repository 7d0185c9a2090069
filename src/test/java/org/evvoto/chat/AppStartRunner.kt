package org.evvoto.chat

import android.app.KeyguardManager
import com.scottyab.rootbeer.RootBeer
import java.util.concurrent.ExecutorService
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowBuild

/**
 * Starts the app as a device does, where Robolectric differs: the manifest's content providers
 * (FirebaseInitProvider among them) are installed before Application.onCreate, the AndroidKeyStore
 * that encrypted preferences and files use is there, the network reaches the internet, and Autobahn sees the Android runtime. A
 * device always has a default handler for uncaught exceptions; without one, Crashlytics' handler
 * ends the test JVM (System.exit), so here one prints the exception as the JVM does.
 */
class AppStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        AndroidKeyStoreStandIn.install()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Exception in thread \"${thread.name}\"")
            error.printStackTrace()
        }
        vendor = System.getProperty("java.vendor")
        System.setProperty("java.vendor", "The Android Project")
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Room runs on ArchTaskExecutor's four disk threads, one pool for all tests of the JVM: a
        // transaction that an ended test left waiting holds one of them for good, so each test's
        // app gets a pool of its own, as each start of the app on a device does.
        val loader = sandbox.robolectricClassLoader
        val executors = loader.loadClass("androidx.arch.core.executor.ArchTaskExecutor")
        executors.getMethod("setDelegate", loader.loadClass("androidx.arch.core.executor.TaskExecutor"))
            .invoke(executors.getMethod("getInstance").invoke(null), loader.loadClass("androidx.arch.core.executor.DefaultTaskExecutor").getConstructor().newInstance())
        // The analytics tracker and its settings are one per app process: each test's app makes its
        // own, and the last one's threads end with its app.
        val tracker = loader.loadClass("com.zalvotor.tracking.Tracker")
        tracker.getField("instance").get(null)?.let { last ->
            listOf("sendExecutor", "workExecutor", "scheduler").forEach { (tracker.getField(it).get(last) as? ExecutorService)?.shutdownNow() }
        }
        tracker.getField("instance").set(null, null)
        loader.loadClass("com.zalvotor.tracking.config.TrackerConfig").getField("instance").set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // A device's default network reaches the internet; Robolectric's has no internet capability, which the app reads as offline.
        loader.loadClass("org.evvoto.chat.flow.authenticated.dashboard.SignedInApp").let { it.getMethod("online", Boolean::class.javaPrimitiveType).invoke(it.getField("INSTANCE").get(null), false) }
        // A user's phone runs a release build and has a screen lock; Robolectric's build is tagged "robolectric" and has no lock.
        loader.loadClass("org.evvoto.chat.AppStartRunnerKt").getMethod("releaseBuildWithAScreenLock").invoke(null)
    }

    /** RootBeer (instrumented, robolectric.properties) on every test's device looks at a phone's folders ([PhoneRootBeer]), not at the host's. */
    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> = super.getExtraShadows(method) + PhoneRootBeer::class.java

    /** The JVM's vendor comes back, so that plain JUnit tests after this one (Tink) see no Android. */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        super.afterTest(method, bootstrappedMethod)
        vendor?.let { System.setProperty("java.vendor", it) }
    }

    private var vendor: String? = null
}

/** A user's phone: a release build (release-keys), locked with a screen lock. */
fun releaseBuildWithAScreenLock() {
    ShadowBuild.setTags("release-keys")
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
}

/**
 * RootBeer as it runs on a user's phone, where no su is: it looks for su in the folders of the
 * process's PATH and asks `which su`, which on the host running the tests find the host's own su
 * (/usr/bin/su). Its other checks (the build's tags among them) run as they are.
 */
@Implements(RootBeer::class)
class PhoneRootBeer {
    @Implementation
    fun checkForBinary(filename: String) = false

    @Implementation
    fun checkSuExists() = false
}
