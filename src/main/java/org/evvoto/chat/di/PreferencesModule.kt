/*
 * Wires the preference-backed storages into the app-wide singleton component, all reading through
 * one PreferencesProvider backed by Context.getSharedPreferences. Stay-signed-in state and tokens
 * are also added to a Set<Cleanable> through @IntoSet. The problem-management and versions-check
 * storages are left out of that set. Tokens are a composite of the stay-signed-in flag, an
 * in-memory store and a persistent store.
 */
package org.evvoto.chat.di

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.chibatching.kotpref.PreferencesProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import org.evvoto.chat.core.entities.Cleanable
import org.evvoto.chat.core.entities.MemoryTokenStorageImpl
import org.evvoto.chat.core.entities.PersistentTokenStorageImpl
import org.evvoto.chat.core.entities.ProblemManagementStorage
import org.evvoto.chat.core.entities.ProblemManagementStorageImpl
import org.evvoto.chat.core.entities.StaySignInStorage
import org.evvoto.chat.core.entities.StaySignInStorageImpl
import org.evvoto.chat.core.entities.TokenStorage
import org.evvoto.chat.core.entities.TopTokenStorageImpl
import org.evvoto.chat.core.entities.VersionsCheckPreference
import org.evvoto.chat.core.entities.VersionsCheckPreferenceImpl

/**
 * Preferences kept in the app's private shared preferences; the ones holding session data are
 * also cleanables, so signing out empties them.
 */
@Module
@InstallIn(SingletonComponent::class)
@StabilityInferred(parameters = 0)
internal class PreferencesModule {

    /**
     * The injected application context goes unused. Each get call opens preferences on the context
     * it is given, passing name and mode straight to getSharedPreferences.
     */
    @Provides
    @Singleton
    fun providePreferencesProvider(@ApplicationContext context: Context): PreferencesProvider =
        object : PreferencesProvider {
            override fun get(context: Context, name: String, mode: Int) =
                context.getSharedPreferences(name, mode)
        }

    @Provides
    @Singleton
    fun provideStaySignInStorage(preferencesProvider: PreferencesProvider): StaySignInStorage =
        StaySignInStorageImpl(preferencesProvider)

    @Provides
    @IntoSet
    fun provideStaySignInStorageClenable(storage: StaySignInStorage): Cleanable = storage

    /**
     * Tokens live in memory only, unless the user chose to stay signed in.
     */
    @Provides
    @Singleton
    fun provideTokenStorage(
        staySignInStorage: StaySignInStorage,
        preferencesProvider: PreferencesProvider
    ): TokenStorage = TopTokenStorageImpl(
        staySignInStorage,
        MemoryTokenStorageImpl(),
        PersistentTokenStorageImpl(preferencesProvider)
    )

    /**
     * Adds the same singleton composite token storage to the cleanable set. Both the in-memory and
     * the persistent parts it wraps sit behind this one entry.
     */
    @Provides
    @IntoSet
    fun provideTokenStorageClenable(storage: TokenStorage): Cleanable = storage

    /**
     * Not in the cleanable set, so its values outlive a sign-out clear.
     */
    @Provides
    @Singleton
    fun provideProblemManagementStorage(preferencesProvider: PreferencesProvider): ProblemManagementStorage =
        ProblemManagementStorageImpl(preferencesProvider)

    /**
     * Singleton, and also kept out of the cleanable set, so clearing session data leaves it
     * untouched.
     */
    @Provides
    @Singleton
    fun provideVersionsCheckPreference(preferencesProvider: PreferencesProvider): VersionsCheckPreference =
        VersionsCheckPreferenceImpl(preferencesProvider)
}
