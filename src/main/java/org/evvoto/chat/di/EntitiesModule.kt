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
//LISTED import org.evvoto.chat.core.entities.AttachmentCanceledEventTypeProcessorImpl
//LISTED import org.evvoto.chat.core.entities.AttachmentUploadedEventTypeProcessorImpl
//LISTED import org.evvoto.chat.core.entities.ChatEventTypeProcessorImpl
//LISTED import org.evvoto.chat.core.entities.ChatSubscriberRemovedProcessorImpl
//LISTED import org.evvoto.chat.core.entities.ChatUpdatedProcessorImpl
//LISTED import org.evvoto.chat.core.entities.ChatroomStatusChangedTypeProcessorImpl
//LISTED import org.evvoto.chat.core.entities.EventTypeProcessor
//LISTED import org.evvoto.chat.core.entities.MessageDeletedTypeProcessorImpl
//LISTED import org.evvoto.chat.core.entities.MessageReadEventTypeProcessorImpl
import org.evvoto.chat.core.entities.PermissionManager
//LISTED import org.evvoto.chat.core.entities.PermissionManagerImpl
import org.evvoto.chat.core.entities.PermissionStorage
//LISTED import org.evvoto.chat.core.entities.PostDeletedProcessorImpl
//LISTED import org.evvoto.chat.core.entities.RoomDeletedProcessorImpl
//LISTED import org.evvoto.chat.core.entities.RoomSubscriberRemovedProcessorImpl
import org.evvoto.chat.core.entities.SecuredDeviceManager
import org.evvoto.chat.core.entities.SecuredDeviceManagerImpl
import org.evvoto.chat.core.entities.TimeFormatter
import org.evvoto.chat.core.entities.TimeFormatterImpl
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TimeProviderImpl
import org.evvoto.chat.core.entities.UUIDGenerator
import org.evvoto.chat.core.entities.UUIDGeneratorImpl
//LISTED import org.evvoto.chat.core.entities.UserStatusChangedTypeProcessorImpl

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

    @Provides
    @Singleton
    fun provideTimeProvider(): TimeProvider = TimeProviderImpl()

    @Provides
    @Singleton
    fun provideTimeFormatter(timeProvider: TimeProvider): TimeFormatter = TimeFormatterImpl(timeProvider)

    @Provides
    @Singleton
    fun provideUUIDGenerator(): UUIDGenerator = UUIDGeneratorImpl()

//LISTED     @Provides
//LISTED     @Singleton
//LISTED     fun provideUserPermissionsManager(permissionStorage: PermissionStorage): PermissionManager =
//LISTED         PermissionManagerImpl(permissionStorage)

//LISTED     @Provides
//LISTED     @IntoSet
//LISTED     fun provideUserStatusChangedTypeProcessor(userRepository: UserRepository): EventTypeProcessor =
//LISTED         UserStatusChangedTypeProcessorImpl(userRepository)

//LISTED     @Provides
//LISTED     @IntoSet
//LISTED     fun provideChatEventTypeProcessor(
//LISTED         messageRepository: MessageRepository,
//LISTED         api: Provider<Api>
//LISTED     ): EventTypeProcessor = ChatEventTypeProcessorImpl(
//LISTED         messageRepository,
//LISTED         api
//LISTED     )

//LISTED     @Provides
//LISTED     @IntoSet
//LISTED     fun provideMessageReadEventTypeProcessor(
//LISTED         messageRepository: MessageRepository,
//LISTED         timeProvider: TimeProvider
//LISTED     ): EventTypeProcessor = MessageReadEventTypeProcessorImpl(
//LISTED         messageRepository,
//LISTED         timeProvider
//LISTED     )

//LISTED     @Provides
//LISTED     @IntoSet
//LISTED     fun provideMessageDeletedTypeProcessor(
//LISTED         messageRepository: MessageRepository
//LISTED     ): EventTypeProcessor = MessageDeletedTypeProcessorImpl(
//LISTED         messageRepository
//LISTED     )

//LISTED     @Provides
//LISTED     @IntoSet
//LISTED     fun provideAttachmentUploadedEventTypeProcessor(
//LISTED         messageRepository: MessageRepository
//LISTED     ): EventTypeProcessor = AttachmentUploadedEventTypeProcessorImpl(
//LISTED         messageRepository
//LISTED     )

//LISTED     @Provides
//LISTED     @IntoSet
//LISTED     fun provideAttachmentCanceledEventTypeProcessor(
//LISTED         messageRepository: MessageRepository
//LISTED     ): EventTypeProcessor = AttachmentCanceledEventTypeProcessorImpl(
//LISTED         messageRepository
//LISTED     )

//LISTED     @Provides
//LISTED     @IntoSet
//LISTED     fun provideChatUpdatedProcessor(
//LISTED         chatRepository: ChatRepository,
//LISTED         api: Provider<Api>
//LISTED     ): EventTypeProcessor = ChatUpdatedProcessorImpl(
//LISTED         chatRepository,
//LISTED         api
//LISTED     )

//LISTED     @Provides
//LISTED     @IntoSet
//LISTED     fun provideChatroomStatusChangedTypeProcessor(
//LISTED         chatRepository: ChatRepository
//LISTED     ): EventTypeProcessor = ChatroomStatusChangedTypeProcessorImpl(
//LISTED         chatRepository
//LISTED     )

//LISTED     @Provides
//LISTED     @IntoSet
//LISTED     fun provideChatSubscriberRemovedProcessor(repository: ChatRepository): EventTypeProcessor =
//LISTED         ChatSubscriberRemovedProcessorImpl(repository)

//LISTED     @Provides
//LISTED     @IntoSet
//LISTED     fun provideRoomDeletedProcessor(repository: RoomRepository): EventTypeProcessor =
//LISTED         RoomDeletedProcessorImpl(repository)

//LISTED     @Provides
//LISTED     @IntoSet
//LISTED     fun provideRoomSubscriberRemovedProcessor(repository: RoomRepository): EventTypeProcessor =
//LISTED         RoomSubscriberRemovedProcessorImpl(repository)

//LISTED     @Provides
//LISTED     @IntoSet
//LISTED     fun providePostDeletedProcessor(repository: PostRepository): EventTypeProcessor =
//LISTED         PostDeletedProcessorImpl(repository)
}
