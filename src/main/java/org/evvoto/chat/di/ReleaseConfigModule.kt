/*
 * Binds RootcheckManager to RootcheckManagerImpl built on the application context, inside the
 * app-wide singleton component.
 */
package org.evvoto.chat.di

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import org.evvoto.chat.core.entities.RootcheckManager
import org.evvoto.chat.core.entities.RootcheckManagerImpl

/**
 * A release build refuses to run on a rooted device.
 */
@Module
@InstallIn(SingletonComponent::class)
@StabilityInferred(parameters = 0)
internal object ReleaseConfigModule {

    @Provides
    fun provideRootcheckManager(@ApplicationContext context: Context): RootcheckManager =
        RootcheckManagerImpl(context)
}
