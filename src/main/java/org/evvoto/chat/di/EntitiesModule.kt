/*
 * Binds device, time and permission interfaces to singleton implementations, and adds each
 * EventTypeProcessor to a multibound set. DataStoreModule.AppModule copies that set into an
 * ImmutableSet for EventProcessorImpl, so a processor added here reaches EventProcessorImpl
 * without further wiring. The processor contributions are unscoped, so they are built again each
 * time the set is requested. Two of them take Provider<Api>, so Api is resolved only when they
 * call get().
 */
package org.evvoto.chat.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Provider
import javax.inject.Singleton
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.ChatRepository
import org.evvoto.chat.core.db.MessageRepository
import org.evvoto.chat.core.db.PostRepository
import org.evvoto.chat.core.db.RoomRepository
import org.evvoto.chat.core.db.UserRepository
import org.evvoto.chat.core.entities.AttachmentCanceledEventTypeProcessorImpl
import org.evvoto.chat.core.entities.AttachmentUploadedEventTypeProcessorImpl
import org.evvoto.chat.core.entities.ChatEventTypeProcessorImpl
import org.evvoto.chat.core.entities.ChatSubscriberRemovedProcessorImpl
import org.evvoto.chat.core.entities.ChatUpdatedProcessorImpl
import org.evvoto.chat.core.entities.ChatroomStatusChangedTypeProcessorImpl
import org.evvoto.chat.core.entities.ClipboardManager
import org.evvoto.chat.core.entities.ClipboardManagerImpl
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.entities.EventTrackerImpl
import org.evvoto.chat.core.entities.EventTypeProcessor
import org.evvoto.chat.core.entities.MessageDeletedTypeProcessorImpl
import org.evvoto.chat.core.entities.MessageReadEventTypeProcessorImpl
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.entities.PermissionManagerImpl
import org.evvoto.chat.core.entities.PermissionStorage
import org.evvoto.chat.core.entities.PostDeletedProcessorImpl
import org.evvoto.chat.core.entities.RoomDeletedProcessorImpl
import org.evvoto.chat.core.entities.RoomSubscriberRemovedProcessorImpl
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
 * Device, time and permission helpers shared by the whole app, and the processors that turn WAMP
 * events into database changes.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class EntitiesModule {

    @Provides
    @Singleton
    fun provideSecuredDeviceManager(@ApplicationContext context: Context): SecuredDeviceManager =
        SecuredDeviceManagerImpl(context)

    /**
     * The one TimeProvider for the whole graph. TimeFormatterImpl,
     * MessageReadEventTypeProcessorImpl and the interactors read the same instance.
     */
    @Provides
    @Singleton
    fun provideTimeProvider(): TimeProvider = TimeProviderImpl()

    @Provides
    @Singleton
    fun provideTimeFormatter(timeProvider: TimeProvider): TimeFormatter = TimeFormatterImpl(timeProvider)

    @Provides
    @Singleton
    fun provideUUIDGenerator(): UUIDGenerator = UUIDGeneratorImpl()

    /**
     * Dagger keys bindings by return type, so the method name has no effect. PermissionManagerImpl
     * reads through the singleton PermissionStorage, which DataStoreModule.AppModule backs with
     * the encrypted permissions DataStore.
     */
    @Provides
    @Singleton
    fun provideUserPermissionsManager(permissionStorage: PermissionStorage): PermissionManager =
        PermissionManagerImpl(permissionStorage)

    /**
     * Only the zalvotor section of Config reaches EventTrackerImpl. InitializersModule adds this
     * same singleton to the AppInit set.
     */
    @Provides
    @Singleton
    fun provideEventTracker(@ApplicationContext context: Context, config: Config): EventTracker =
        EventTrackerImpl(context, config.zalvotor)

    /**
     * Built on the application context, so the singleton keeps no reference to a screen.
     */
    @Provides
    @Singleton
    fun provideClipboardManager(@ApplicationContext context: Context): ClipboardManager =
        ClipboardManagerImpl(context)

    @Provides
    @IntoSet
    fun provideUserStatusChangedTypeProcessor(userRepository: UserRepository): EventTypeProcessor =
        UserStatusChangedTypeProcessorImpl(userRepository)

    /**
     * Provider<Api> defers resolving Api until the processor calls get(), rather than at
     * construction.
     */
    @Provides
    @IntoSet
    fun provideChatEventTypeProcessor(
        messageRepository: MessageRepository,
        api: Provider<Api>
    ): EventTypeProcessor = ChatEventTypeProcessorImpl(
        messageRepository,
        api
    )

    /**
     * Gets the MessageRepository binding and the singleton TimeProvider.
     */
    @Provides
    @IntoSet
    fun provideMessageReadEventTypeProcessor(
        messageRepository: MessageRepository,
        timeProvider: TimeProvider
    ): EventTypeProcessor = MessageReadEventTypeProcessorImpl(
        messageRepository,
        timeProvider
    )

    /**
     * The following processors each take only the repository they act on.
     */
    @Provides
    @IntoSet
    fun provideMessageDeletedTypeProcessor(
        messageRepository: MessageRepository
    ): EventTypeProcessor = MessageDeletedTypeProcessorImpl(
        messageRepository
    )

    @Provides
    @IntoSet
    fun provideAttachmentUploadedEventTypeProcessor(
        messageRepository: MessageRepository
    ): EventTypeProcessor = AttachmentUploadedEventTypeProcessorImpl(
        messageRepository
    )

    @Provides
    @IntoSet
    fun provideAttachmentCanceledEventTypeProcessor(
        messageRepository: MessageRepository
    ): EventTypeProcessor = AttachmentCanceledEventTypeProcessorImpl(
        messageRepository
    )

    /**
     * Like the chat event processor, it takes Provider<Api>, so Api is resolved on first get().
     */
    @Provides
    @IntoSet
    fun provideChatUpdatedProcessor(
        chatRepository: ChatRepository,
        api: Provider<Api>
    ): EventTypeProcessor = ChatUpdatedProcessorImpl(
        chatRepository,
        api
    )

    @Provides
    @IntoSet
    fun provideChatroomStatusChangedTypeProcessor(
        chatRepository: ChatRepository
    ): EventTypeProcessor = ChatroomStatusChangedTypeProcessorImpl(
        chatRepository
    )

    @Provides
    @IntoSet
    fun provideChatSubscriberRemovedProcessor(repository: ChatRepository): EventTypeProcessor =
        ChatSubscriberRemovedProcessorImpl(repository)

    /**
     * Both room processors take the RoomRepository binding from DbModule.
     */
    @Provides
    @IntoSet
    fun provideRoomDeletedProcessor(repository: RoomRepository): EventTypeProcessor =
        RoomDeletedProcessorImpl(repository)

    @Provides
    @IntoSet
    fun provideRoomSubscriberRemovedProcessor(repository: RoomRepository): EventTypeProcessor =
        RoomSubscriberRemovedProcessorImpl(repository)

    /**
     * Takes the PostRepository binding from DbModule.
     */
    @Provides
    @IntoSet
    fun providePostDeletedProcessor(repository: PostRepository): EventTypeProcessor =
        PostDeletedProcessorImpl(repository)
}
