// Stand-in for the Lingver library, which no registry here serves: the members the app calls
// (init, getInstance, setLocale). It keeps the chosen locale in preferences and applies it to the
// application and to each activity as it is created.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

class Lingver private constructor(private val preferences: SharedPreferences, default: Locale) {

    var locale: Locale = preferences.getString(KEY, null)?.let { Locale.forLanguageTag(it) } ?: default
        private set

    fun setLocale(context: Context, locale: Locale) {
        this.locale = locale
        preferences.edit().putString(KEY, locale.toLanguageTag()).apply()
        apply(context)
        apply(context.applicationContext)
    }

    @Suppress("DEPRECATION")
    private fun apply(context: Context) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private const val PREFERENCES = "lingver"
        private const val KEY = "language_key"
        private var instance: Lingver? = null

        @JvmStatic
        fun getInstance(): Lingver = checkNotNull(instance) { "Lingver.init has not been called" }

        @JvmStatic
        fun init(application: Application, defaultLocale: Locale): Lingver {
            val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val lingver = Lingver(preferences, defaultLocale)
            instance = lingver
            lingver.apply(application)
            // Only activity creation is hooked here; the Lingver library also registers component
            // callbacks on the application and applies the chosen locale again after a
            // configuration change, which this stub never does.
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = lingver.apply(activity)
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            return lingver
        }
    }
}
