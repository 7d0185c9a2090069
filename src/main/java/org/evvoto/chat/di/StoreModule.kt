package org.evvoto.chat.di

import androidx.compose.runtime.internal.StabilityInferred
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import org.evvoto.chat.app.api.apis.AbusiveChatRestControllerApi
import org.evvoto.chat.app.api.apis.AbusivePostRestControllerApi
import org.evvoto.chat.app.api.apis.UnreadCountRestControllerApi
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.db.AbusivePostsRepository
import org.evvoto.chat.core.db.ChatRepository
import org.evvoto.chat.core.db.CommentRepository
import org.evvoto.chat.core.db.PostRepository
import org.evvoto.chat.core.db.PushConfigRepository
import org.evvoto.chat.core.db.RoomRepository
import org.evvoto.chat.core.db.UserRepository
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PreRegisteredUser
import org.evvoto.chat.core.domain.PushConfig
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomGroupType
import org.evvoto.chat.core.domain.RoomRole
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.Cleanable
import org.evvoto.chat.core.entities.FetchSkipperImpl
import org.evvoto.chat.core.entities.PermissionStorage
import org.evvoto.chat.core.stores.AbusivePostStoreCreator
import org.evvoto.chat.core.stores.ChatStoreCreator
import org.evvoto.chat.core.stores.ChatsStoreCreator
import org.evvoto.chat.core.stores.CommentStoreCreator
import org.evvoto.chat.core.stores.EmailRegisterStoreCreator
import org.evvoto.chat.core.stores.PostStoreCreator
import org.evvoto.chat.core.stores.PreRegisterUserStoreCreator
import org.evvoto.chat.core.stores.PushConfigStoreCreator
import org.evvoto.chat.core.stores.PushKey
import org.evvoto.chat.core.stores.RoomDefaultSettingsStoreCreator
import org.evvoto.chat.core.stores.RoomStoreCreator
import org.evvoto.chat.core.stores.RoomsStoreCreator
import org.evvoto.chat.core.stores.UnreadCountData
import org.evvoto.chat.core.stores.UnreadCountType
import org.evvoto.chat.core.stores.UserIdsKey
import org.evvoto.chat.core.stores.UserIdsStoreCreator
import org.evvoto.chat.core.stores.UserStoreCreator
import org.evvoto.chat.core.stores.adjust
import org.evvoto.chat.core.stores.asCleanable

/**
 * The Store4 caches of backend data; each also empties itself when the user signs out.
 */
@Module
@InstallIn(SingletonComponent::class)
@StabilityInferred(parameters = 0)
internal class StoreModule {

    @Provides
    @Singleton
    fun provideAbusivePostStore(api: Api, repository: AbusivePostsRepository, fetchSkipper: FetchSkipperImpl): Store<Int, AbusivePost> =
        AbusivePostStoreCreator(api, repository, fetchSkipper).createStore()

    @Provides
    @IntoSet
    fun provideAbusivePostStoreCleanable(store: Store<Int, AbusivePost>): Cleanable = store.asCleanable()

    @Provides
    @Singleton
    fun provideChatStore(api: Api, repository: ChatRepository, fetchSkipper: FetchSkipperImpl): Store<Long, Chat> =
        ChatStoreCreator(api, repository, fetchSkipper).createStore()

    @Provides
    @IntoSet
    fun provideChatStoreClenable(store: Store<Long, Chat>): Cleanable = store.asCleanable()

    @Provides
    @Singleton
    fun provideChatsStore(api: Api, repository: ChatRepository, fetchSkipper: FetchSkipperImpl): Store<Unit, List<Chat>> =
        ChatsStoreCreator(api, repository, fetchSkipper).create()

    @Provides
    @IntoSet
    fun provideChatsStoreClenable(store: Store<Unit, List<Chat>>): Cleanable = store.asCleanable()

    @Provides
    @Singleton
    fun provideCommentStore(api: Api, repository: CommentRepository, fetchSkipper: FetchSkipperImpl): Store<Int, List<Comment>> =
        CommentStoreCreator(api, repository, fetchSkipper).create()

    @Provides
    @IntoSet
    fun provideCommentStoreClenable(store: Store<Int, List<Comment>>): Cleanable = store.asCleanable()

    @Provides
    @Singleton
    fun provideEmailRegisterStore(api: Api, fetchSkipper: FetchSkipperImpl): Store<String, Boolean> =
        EmailRegisterStoreCreator(api, fetchSkipper).create()

    @Provides
    @IntoSet
    fun provideEmailRegisterStoreClenable(store: Store<String, Boolean>): Cleanable = store.asCleanable()

    @Provides
    @Singleton
    fun providePostStore(api: Api, repository: PostRepository, fetchSkipper: FetchSkipperImpl): Store<Int, Post> =
        PostStoreCreator(api, repository, fetchSkipper).createPostStore()

    @Provides
    @IntoSet
    fun providePostStoreClenable(store: Store<Int, Post>): Cleanable = store.asCleanable()

    @Provides
    @Singleton
    fun providePreRegisterUserStore(api: Api, fetchSkipper: FetchSkipperImpl): Store<String, PreRegisteredUser> =
        PreRegisterUserStoreCreator(api, fetchSkipper).createPreRegisterUserStore()

    @Provides
    @Singleton
    fun providePushConfigStore(api: Api, repository: PushConfigRepository, fetchSkipper: FetchSkipperImpl): Store<PushKey, PushConfig> =
        PushConfigStoreCreator(api, repository, fetchSkipper).createPushConfigStore()

    @Provides
    @IntoSet
    fun providePushConfigStoreClenable(store: Store<PushKey, PushConfig>): Cleanable = store.asCleanable()

    @Provides
    @Singleton
    fun provideRoomDefaultSettingsStore(api: Api, repository: RoomRepository, fetchSkipper: FetchSkipperImpl): Store<Unit, Map<RoomGroupType, RoomRole>> =
        RoomDefaultSettingsStoreCreator(api, repository, fetchSkipper).createRoomDefaultSettingsStore()

    @Provides
    @IntoSet
    fun provideRoomDefaultSettingsStoreClenable(store: Store<Unit, Map<RoomGroupType, RoomRole>>): Cleanable = store.asCleanable()

    @Provides
    @Singleton
    fun provideRoomStore(api: Api, repository: RoomRepository, fetchSkipper: FetchSkipperImpl, permissionStorage: PermissionStorage): Store<Int, Room> =
        RoomStoreCreator(api, repository, fetchSkipper, permissionStorage).createStore()

    @Provides
    @IntoSet
    fun provideRoomStoreClenable(store: Store<Int, Room>): Cleanable = store.asCleanable()

    @Provides
    @Singleton
    fun provideRoomsStore(api: Api, repository: RoomRepository, fetchSkipper: FetchSkipperImpl, permissionStorage: PermissionStorage): Store<Unit, List<Room>> =
        RoomsStoreCreator(api, repository, fetchSkipper, permissionStorage).createStore()

    @Provides
    @IntoSet
    fun provideRoomsStoreClenable(store: Store<Unit, List<Room>>): Cleanable = store.asCleanable()

    @Provides
    @Singleton
    fun provideUserIdsStore(api: Api, repository: UserRepository, fetchSkipper: FetchSkipperImpl): Store<UserIdsKey, List<User>> =
        UserIdsStoreCreator(api, repository, fetchSkipper).create()

    @Provides
    @IntoSet
    fun provideUserIdsStoreClenable(store: Store<UserIdsKey, List<User>>): Cleanable = store.asCleanable()

    @Provides
    @Singleton
    fun provideUserStore(api: Api, repository: UserRepository, fetchSkipper: FetchSkipperImpl): Store<Int, User> =
        UserStoreCreator(api, repository, fetchSkipper).create()

    @Provides
    @IntoSet
    fun provideUserStoreClenable(store: Store<Int, User>): Cleanable = store.asCleanable()

    /**
     * The unread counts behind the badges: chats and posts together, and the reported chats and
     * posts a problem manager has not seen yet, each fetched from its own endpoint.
     */
    @Provides
    @Singleton
    fun provideUnreadCountStore(
        unreadCountApi: UnreadCountRestControllerApi,
        abusiveChatApi: AbusiveChatRestControllerApi,
        abusivePostApi: AbusivePostRestControllerApi,
        fetchSkipper: FetchSkipperImpl
    ): Store<UnreadCountType, UnreadCountData> = StoreBuilder.from(
        Fetcher.of { type: UnreadCountType ->
            when (type) {
                UnreadCountType.CHATS_POSTS -> unreadCountApi.getUnreadCounts().let {
                    UnreadCountData.General(it.chatsCount ?: 0, it.postsCount ?: 0)
                }
                UnreadCountType.ABUSIVE_CHATS ->
                    UnreadCountData.AbusiveChats(abusiveChatApi.getAbusiveChatUnreadCount().unreadCount ?: 0)
                UnreadCountType.ABUSIVE_POSTS ->
                    UnreadCountData.AbusivePosts(abusivePostApi.getAbusivePostUnreadCount().unreadCount ?: 0)
            }
        }
    ).build().adjust(fetchSkipper)

    @Provides
    @IntoSet
    fun provideUnreadCountStoreCleanable(store: Store<UnreadCountType, UnreadCountData>): Cleanable = store.asCleanable()
}
