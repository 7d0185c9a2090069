/*
 * Fills a multibound Set<AppInit>. Plain () -> Unit initializers are wrapped by appInit into
 * AppInit objects whose run() calls them. NotificationChannelInit and EventTracker are added as
 * they are. It also binds AndroidPermissionManager as a singleton.
 */
package org.evvoto.chat.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import org.evvoto.chat.AndroidPermissionManager
import org.evvoto.chat.AndroidPermissionManagerImpl
import org.evvoto.chat.core.entities.AppInit
import org.evvoto.chat.core.entities.EventTracker
import android.graphics.Bitmap
import org.evvoto.chat.core.entities.ReadOnlyCache
import org.evvoto.chat.core.entities.RemoteFile
import org.evvoto.chat.entities.NotificationChannelInit

/**
 * The initializers MainApplication runs, in no fixed order, once injection is done.
 */
@InstallIn(SingletonComponent::class)
@Module
class InitializersModule {

    @Provides
    @IntoSet
    fun provideSecurity(): AppInit = appInit(SecurityInitializer)

    @Provides
    @IntoSet
    fun provideKotprefInit(@ApplicationContext context: Context): AppInit =
        appInit(KotprefInitializer(context))

    @Provides
    @IntoSet
    fun provideLanguage(application: Application): AppInit = appInit(LanguageInitializer(application))

    /**
     * Gets the singleton Bitmap? cache from CacheModule. When run, BitmapCacheInitializer points
     * the global image loader at that cache.
     */
    @Provides
    @IntoSet
    fun provideBitmapCache(cache: ReadOnlyCache<RemoteFile, Bitmap?>): AppInit = appInit(BitmapCacheInitializer(cache))

    @Provides
    @IntoSet
    fun provideNotificationChannelInit(notificationChannelInit: NotificationChannelInit): AppInit =
        notificationChannelInit

    /**
     * The same singleton EventTracker that EntitiesModule provides, added as an initializer.
     */
    @Provides
    @IntoSet
    fun provideEventTrackerAppInit(eventTracker: EventTracker): AppInit = eventTracker

    @Provides
    @Singleton
    fun provideAndroidPermissionManager(): AndroidPermissionManager = AndroidPermissionManagerImpl()

    /**
     * Adapts a Kotlin function object to AppInit. run() invokes the block and returns its Unit.
     */
    private fun appInit(block: () -> Unit): AppInit = object : AppInit {
        override fun run() = block()
    }
}
