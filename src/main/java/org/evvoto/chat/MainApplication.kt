/*
 * Application entry point: it turns on Crashlytics collection, runs each injected AppInit, then
 * watches the process lifecycle with the injected observer.
 */
package org.evvoto.chat

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.evvoto.chat.core.entities.AppInit
import org.evvoto.chat.helpers.lifecycle.AppLifecycleObserver

@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {
    @Inject lateinit var initializers: Set<@JvmSuppressWildcards AppInit>
    private val scope = CoroutineScope(SupervisorJob())
    @Inject lateinit var lifecycleObserver: AppLifecycleObserver
    override fun onCreate() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // Hilt injects the fields above during super.onCreate, so initializers and
        // lifecycleObserver are only used after this call.
        super.onCreate()
        initializers.forEach { it.run() }
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Returns the application instance itself.
     */
    override fun getApplicationContext(): Context = this
}
