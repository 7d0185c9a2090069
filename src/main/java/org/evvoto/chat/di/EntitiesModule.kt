package org.evvoto.chat.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.evvoto.chat.core.db.UserRepository
import org.evvoto.chat.core.entities.EventTypeProcessor
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.entities.PermissionManagerImpl
import org.evvoto.chat.core.entities.PermissionStorage
import org.evvoto.chat.core.entities.SecuredDeviceManager
import org.evvoto.chat.core.entities.SecuredDeviceManagerImpl
import org.evvoto.chat.core.entities.TimeFormatter
import org.evvoto.chat.core.entities.TimeFormatterImpl
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TimeProviderImpl
import org.evvoto.chat.core.entities.UUIDGenerator
import org.evvoto.chat.core.entities.UUIDGeneratorImpl
import org.evvoto.chat.core.entities.UserStatusChangedTypeProcessorImpl

/**
 * Device, time and permission helpers shared by the whole app.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class EntitiesModule {

    @Provides
    @Singleton
    fun provideSecuredDeviceManager(@ApplicationContext context: Context): SecuredDeviceManager =
        SecuredDeviceManagerImpl(context)

    @Provides
    @Singleton
    fun provideTimeProvider(): TimeProvider = TimeProviderImpl()

    @Provides
    @Singleton
    fun provideTimeFormatter(timeProvider: TimeProvider): TimeFormatter = TimeFormatterImpl(timeProvider)

    @Provides
    @Singleton
    fun provideUUIDGenerator(): UUIDGenerator = UUIDGeneratorImpl()

    @Provides
    @Singleton
    fun provideUserPermissionsManager(permissionStorage: PermissionStorage): PermissionManager =
        PermissionManagerImpl(permissionStorage)

    @Provides
    @Singleton
    fun provideUserStatusChangedTypeProcessor(userRepository: UserRepository): EventTypeProcessor =
        UserStatusChangedTypeProcessorImpl(userRepository)
}
