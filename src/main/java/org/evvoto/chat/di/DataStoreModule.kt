package org.evvoto.chat.di

import android.content.Context
import android.graphics.Bitmap
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import com.chibatching.kotpref.PreferencesProvider
import com.dropbox.android.external.store4.Store
import com.google.common.collect.ImmutableSet
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import io.github.osipxd.security.crypto.createEncrypted
import java.io.File
import java.io.InputStream
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.evvoto.chat.app.api.apis.AttachmentRestControllerApi
import org.evvoto.chat.app.api.apis.ChatAttachmentRestControllerApi
import org.evvoto.chat.app.api.apis.ImageRestControllerApi
import org.evvoto.chat.app.api.apis.PostAttachmentRestControllerApi
import org.evvoto.chat.core.DeliveryLogsQueue
import org.evvoto.chat.core.ProtoPermissions
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.LanguageProvider
import org.evvoto.chat.core.api.PersistentPrefsProvider
import org.evvoto.chat.core.api.TokenProvider
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.api.Wamp
import org.evvoto.chat.core.db.AbusiveChatRepository
import org.evvoto.chat.core.db.AbusivePostsRepository
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.ChatRepository
import org.evvoto.chat.core.db.CommentRepository
import org.evvoto.chat.core.db.MessageDao
import org.evvoto.chat.core.db.MessageRepository
import org.evvoto.chat.core.db.PagedAbusiveChatDao
import org.evvoto.chat.core.db.PagedAbusivePostsDao
import org.evvoto.chat.core.db.PagedPostDao
import org.evvoto.chat.core.db.PagedUserDao
import org.evvoto.chat.core.db.PostRepository
import org.evvoto.chat.core.db.PushConfigRepository
import org.evvoto.chat.core.db.RandomKeyProvider
import org.evvoto.chat.core.db.RoomMemberDao
import org.evvoto.chat.core.db.RoomMemberRepository
import org.evvoto.chat.core.db.RoomRepository
import org.evvoto.chat.core.db.UserRepository
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.Comment
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PushConfig
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.ActiveChatProvider
import org.evvoto.chat.core.entities.ActiveChatProviderImpl
import org.evvoto.chat.core.entities.AttachmentCacheWithFetcher
import org.evvoto.chat.core.entities.AttachmentProvider
import org.evvoto.chat.core.entities.AttachmentProviderImpl
import org.evvoto.chat.core.entities.AutoRefreshToken
import org.evvoto.chat.core.entities.AutoRefreshTokenImpl
import org.evvoto.chat.core.entities.BitmapCacheWithFetcher
import org.evvoto.chat.core.entities.BitmapStreamConverter
import org.evvoto.chat.core.entities.CipherProvider
import org.evvoto.chat.core.entities.CipherProviderImpl
import org.evvoto.chat.core.entities.Cleanable
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.entities.ConsumablesManager
//LISTED import org.evvoto.chat.core.entities.ConsumablesManagerImpl
import org.evvoto.chat.core.entities.DeviceInfoManager
import org.evvoto.chat.core.entities.DeviceWidthProvider
import org.evvoto.chat.core.entities.DeviceWidthProviderImpl
import org.evvoto.chat.core.entities.DownloadableAttachmentFetcher
import org.evvoto.chat.core.entities.DownloadableBitmapFetcher
import org.evvoto.chat.core.entities.EmojiConverter
import org.evvoto.chat.core.entities.EmojiConverterImpl
import org.evvoto.chat.core.entities.EncryptedStreamConverter
//LISTED import org.evvoto.chat.core.entities.EventProcessor
//LISTED import org.evvoto.chat.core.entities.EventProcessorImpl
import org.evvoto.chat.core.entities.EventTracker
//LISTED import org.evvoto.chat.core.entities.EventTypeProcessor
import org.evvoto.chat.core.entities.FetchSkipperImpl
import org.evvoto.chat.core.entities.FileCache
import org.evvoto.chat.core.entities.ImageProvider
//LISTED import org.evvoto.chat.core.entities.ImageProviderImpl
import org.evvoto.chat.core.entities.InMemoryCache
import org.evvoto.chat.core.entities.JsonMapper
import org.evvoto.chat.core.entities.JsonMapperImpl
import org.evvoto.chat.core.entities.LoginManager
//LISTED import org.evvoto.chat.core.entities.LoginManagerImpl
import org.evvoto.chat.core.entities.NetworkStateProvider
import org.evvoto.chat.core.entities.NetworkStateProviderImpl
import org.evvoto.chat.core.entities.NoTransformConverter
import org.evvoto.chat.core.entities.OnboardingDataBuilder
import org.evvoto.chat.core.entities.OnboardingDataBuilderImpl
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.entities.PermissionStorage
//LISTED import org.evvoto.chat.core.entities.PermissionStorageImpl
import org.evvoto.chat.core.entities.PushLogger
import org.evvoto.chat.core.entities.PushNotificationManager
import org.evvoto.chat.core.entities.ReadOnlyCache
import org.evvoto.chat.core.entities.RemoteFile
import org.evvoto.chat.core.entities.StaySignInStorage
import org.evvoto.chat.core.entities.StringResourceLoader
import org.evvoto.chat.core.entities.StringResourceLoaderImpl
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.TokenInterceptor
import org.evvoto.chat.core.entities.TokenInterceptorImpl
import org.evvoto.chat.core.entities.UUIDGenerator
//LISTED import org.evvoto.chat.core.entities.proto.PermissionsSerializer
import org.evvoto.chat.core.entities.proto.PushLogsQueueSerializer
//LISTED import org.evvoto.chat.core.entities.proto.migration.PermissionsMigration
import org.evvoto.chat.core.interactors.AbusiveChatInteractor
import org.evvoto.chat.core.interactors.AbusiveChatInteractorImpl
import org.evvoto.chat.core.interactors.AbusivePostInteractor
//LISTED import org.evvoto.chat.core.interactors.AbusivePostInteractorImpl
import org.evvoto.chat.core.interactors.AttachmentInteractor
import org.evvoto.chat.core.interactors.AttachmentInteractorImpl
import org.evvoto.chat.core.interactors.ChangePasswordInteractor
import org.evvoto.chat.core.interactors.ChangePasswordInteractorImpl
import org.evvoto.chat.core.interactors.ChatInteractor
//LISTED import org.evvoto.chat.core.interactors.ChatInteractorImpl
//LISTED import org.evvoto.chat.core.interactors.ChatUsersDataInteractor
//LISTED import org.evvoto.chat.core.interactors.ChatUsersDataInteractorImpl
import org.evvoto.chat.core.interactors.ChatsInteractor
//LISTED import org.evvoto.chat.core.interactors.ChatsInteractorImpl
import org.evvoto.chat.core.interactors.ClientType
import org.evvoto.chat.core.interactors.E2EManager
//LISTED import org.evvoto.chat.core.interactors.E2EManagerImpl
import org.evvoto.chat.core.interactors.EncryptionInteractor
//LISTED import org.evvoto.chat.core.interactors.EncryptionInteractorImpl
import org.evvoto.chat.core.interactors.FeedbackInteractor
//LISTED import org.evvoto.chat.core.interactors.FeedbackInteractorImpl
import org.evvoto.chat.core.interactors.FileInteractor
//LISTED import org.evvoto.chat.core.interactors.FileInteractorImpl
import org.evvoto.chat.core.interactors.ForgotPasswordInteractor
import org.evvoto.chat.core.interactors.ForgotPasswordInteractorImpl
import org.evvoto.chat.core.interactors.ForwardInteractor
//LISTED import org.evvoto.chat.core.interactors.ForwardInteractorImpl
import org.evvoto.chat.core.interactors.GdprInteractor
import org.evvoto.chat.core.interactors.GdprInteractorImpl
import org.evvoto.chat.core.interactors.ImageInteractor
//LISTED import org.evvoto.chat.core.interactors.ImageInteractorImpl
import org.evvoto.chat.core.interactors.InvitationsDataInteractor
//LISTED import org.evvoto.chat.core.interactors.InvitationsDataInteractorImpl
import org.evvoto.chat.core.interactors.InvitationsInteractor
//LISTED import org.evvoto.chat.core.interactors.InvitationsInteractorImpl
import org.evvoto.chat.core.interactors.LinkInteractor
//LISTED import org.evvoto.chat.core.interactors.LinkInteractorImpl
import org.evvoto.chat.core.interactors.LoginInteractor
//LISTED import org.evvoto.chat.core.interactors.LoginInteractorImpl
import org.evvoto.chat.core.interactors.NewChatInteractor
import org.evvoto.chat.core.interactors.NewChatInteractorImpl
import org.evvoto.chat.core.interactors.NewPostInteractor
//LISTED import org.evvoto.chat.core.interactors.NewPostInteractorImpl
//LISTED import org.evvoto.chat.core.interactors.PostInteractor
//LISTED import org.evvoto.chat.core.interactors.PostInteractorImpl
//LISTED import org.evvoto.chat.core.interactors.ProblemFilterDataInteractor
//LISTED import org.evvoto.chat.core.interactors.ProblemFilterDataInteractorImpl
import org.evvoto.chat.core.interactors.ProfileInteractor
//LISTED import org.evvoto.chat.core.interactors.ProfileInteractorImpl
import org.evvoto.chat.core.interactors.PushConfigInteractor
//LISTED import org.evvoto.chat.core.interactors.PushConfigInteractorImpl
import org.evvoto.chat.core.interactors.ReferralInteractor
//LISTED import org.evvoto.chat.core.interactors.ReferralInteractorImpl
import org.evvoto.chat.core.interactors.RegisterCredentialsInteractor
import org.evvoto.chat.core.interactors.RegisterCredentialsInteractorImpl
import org.evvoto.chat.core.interactors.RegisterDetailsInteractor
import org.evvoto.chat.core.interactors.RegisterDetailsInteractorImpl
import org.evvoto.chat.core.interactors.RegisterInteractor
import org.evvoto.chat.core.interactors.RegisterInteractorImpl
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor
//LISTED import org.evvoto.chat.core.interactors.RoomCreateDataInteractorImpl
//LISTED import org.evvoto.chat.core.interactors.RoomInteractor
//LISTED import org.evvoto.chat.core.interactors.RoomInteractorImpl
import org.evvoto.chat.core.interactors.RoomsInteractor
import org.evvoto.chat.core.interactors.RoomsInteractorImpl
import org.evvoto.chat.core.interactors.SetPasswordInteractor
import org.evvoto.chat.core.interactors.SetPasswordInteractorImpl
import org.evvoto.chat.core.interactors.TermsInteractor
import org.evvoto.chat.core.interactors.TermsInteractorImpl
import org.evvoto.chat.core.interactors.UpgradeInteractor
//LISTED import org.evvoto.chat.core.interactors.UpgradeInteractorImpl
import org.evvoto.chat.core.interactors.UpgradeUserInteractor
import org.evvoto.chat.core.interactors.UpgradeUserInteractorImpl
import org.evvoto.chat.core.interactors.UserInteractor
//LISTED import org.evvoto.chat.core.interactors.UserInteractorImpl
import org.evvoto.chat.core.interactors.UserPermissionsDataInteractor
//LISTED import org.evvoto.chat.core.interactors.UserPermissionsDataInteractorImpl
import org.evvoto.chat.core.interactors.UserPositionsInteractor
import org.evvoto.chat.core.interactors.UserPositionsInteractorImpl
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractor
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractorImpl
//LISTED import org.evvoto.chat.core.mediators.ChatRemoteMediatorCreator
import org.evvoto.chat.core.mediators.PagedAbusiveChatRemoteMediatorCreator
import org.evvoto.chat.core.mediators.PagedAbusiveChatsNextPageProvider
import org.evvoto.chat.core.mediators.PagedAbusivePostsNextPageProvider
import org.evvoto.chat.core.mediators.PagedAbusivePostsRemoteMediatorCreator
import org.evvoto.chat.core.mediators.PagedPostsNextPageProvider
import org.evvoto.chat.core.mediators.PagedPostsRemoteMediatorCreator
import org.evvoto.chat.core.mediators.PagedRoomMembersNextPageProvider
import org.evvoto.chat.core.mediators.PagedRoomMembersRemoteMediatorCreator
import org.evvoto.chat.core.mediators.PagedUsersNextPageProvider
//LISTED import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator
import org.evvoto.chat.core.stores.PushKey
//LISTED import org.evvoto.chat.entities.DashboardTutorialImpl
import org.evvoto.chat.entities.DashboardTutorialPreference
//LISTED import org.evvoto.chat.entities.DeviceInfoManagerImpl
//LISTED import org.evvoto.chat.entities.PushLoggerImpl
//LISTED import org.evvoto.chat.entities.PushNotificationManagerImpl
import org.evvoto.chat.entities.TutorialOwner
import org.evvoto.chat.entities.TutorialPreference
//LISTED import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.SharedReportChatViewModel
//LISTED import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.SharedReportChatViewModelImpl
import org.evvoto.chat.flow.global.update.VersionCheckInteractor
import org.evvoto.chat.flow.global.update.VersionCheckInteractorImpl
import org.evvoto.chat.helpers.lifecycle.AppLifecycleObserver
import org.evvoto.chat.helpers.lifecycle.AppLifecycleObserverImpl

/**
 * Neither provider is scoped, so every injection point that asks for a DataStore gets a newly
 * created instance.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class DataStoreModule {

//LISTED     /**
//LISTED      * Permissions data is encrypted at rest. PermissionsMigration runs before the first read, so
//LISTED      * values carried over from preferencesProvider show up in the first emission.
//LISTED      */
//LISTED     @Provides
//LISTED     fun providePermissionsDataStore(
//LISTED         @ApplicationContext context: Context,
//LISTED         preferencesProvider: PreferencesProvider
//LISTED     ): DataStore<ProtoPermissions> =
//LISTED         DataStoreFactory.createEncrypted(
//LISTED             serializer = PermissionsSerializer,
//LISTED             migrations = listOf(PermissionsMigration(context, preferencesProvider).dataMigration),
//LISTED             scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
//LISTED             produceFile = {
//LISTED                 val file = context.dataStoreFile("permissions_prefs.preferences_pb")
//LISTED                 val masterKey = MasterKey.Builder(context)
//LISTED                     .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
//LISTED                     .build()
//LISTED                 EncryptedFile.Builder(
//LISTED                     context,
//LISTED                     file,
//LISTED                     masterKey,
//LISTED                     EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
//LISTED                 ).build()
//LISTED             }
//LISTED         )

    /**
     * Same encrypted setup as the permissions store, but with no migrations, so an absent file
     * starts from the serializer's default value.
     */
    @Provides
    fun providePushLogsDataStore(@ApplicationContext context: Context): DataStore<DeliveryLogsQueue> =
        DataStoreFactory.createEncrypted(
            serializer = PushLogsQueueSerializer,
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = {
                val file = context.dataStoreFile("push_delivery_prefs.preferences_pb")
                val masterKey = MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()
                EncryptedFile.Builder(
                    context,
                    file,
                    masterKey,
                    EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
                ).build()
            }
        )

    /**
     * App-wide services: connectivity, images, consumables, sign-in and push handling.
     */
    @InstallIn(SingletonComponent::class)
    @Module
    class AppModule {

        @Provides
        @Singleton
        fun provideActiveChatProvider(): ActiveChatProvider = ActiveChatProviderImpl()

        @Provides
        @Singleton
        fun provideAttachmentProvider(
            postAttachmentApi: PostAttachmentRestControllerApi
        ): AttachmentProvider = AttachmentProviderImpl(
            postAttachmentApi
        )

        @Provides
        @Singleton
        fun provideAutoRefreshToken(
            tokenProvider: TokenProvider,
            timeProvider: TimeProvider
        ): AutoRefreshToken = AutoRefreshTokenImpl(
            tokenProvider,
            timeProvider
        )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideConsumablesManager(
//LISTED             preferencesProvider: PreferencesProvider,
//LISTED             api: Api,
//LISTED             timeProvider: TimeProvider
//LISTED         ): ConsumablesManager = ConsumablesManagerImpl(
//LISTED             preferencesProvider,
//LISTED             api,
//LISTED             timeProvider
//LISTED         )

//LISTED         @Provides
//LISTED         fun provideDeviceInfoManager(deviceInfoManagerImpl: DeviceInfoManagerImpl): DeviceInfoManager =
//LISTED             deviceInfoManagerImpl

        @Provides
        @Singleton
        fun provideDeviceWidthProvider(): DeviceWidthProvider = DeviceWidthProviderImpl()

        @Provides
        @Singleton
        fun provideEmojiConverter(): EmojiConverter = EmojiConverterImpl()

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideEventProcessor(
//LISTED             typeProcessors: Set<@JvmSuppressWildcards EventTypeProcessor>,
//LISTED             jsonMapper: JsonMapper
//LISTED         ): EventProcessor = EventProcessorImpl(
//LISTED             ImmutableSet.copyOf(typeProcessors),
//LISTED             jsonMapper
//LISTED         )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideImageProvider(
//LISTED             imageApi: ImageRestControllerApi,
//LISTED             attachmentApi: AttachmentRestControllerApi,
//LISTED             chatAttachmentApi: ChatAttachmentRestControllerApi,
//LISTED             deviceWidthProvider: DeviceWidthProvider
//LISTED         ): ImageProvider = ImageProviderImpl(
//LISTED             imageApi,
//LISTED             attachmentApi,
//LISTED             chatAttachmentApi,
//LISTED             deviceWidthProvider
//LISTED         )

        @Provides
        @Singleton
        fun provideJsonMapper(): JsonMapper = JsonMapperImpl()

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideLoginManager(
//LISTED             api: Api,
//LISTED             tokenProvider: TokenProvider,
//LISTED             autoRefreshToken: AutoRefreshToken,
//LISTED             staySignInStorage: StaySignInStorage,
//LISTED             deviceInfoManager: DeviceInfoManager,
//LISTED             cleanables: Set<@JvmSuppressWildcards Cleanable>,
//LISTED             wamp: Wamp
//LISTED         ): LoginManager = LoginManagerImpl(
//LISTED             api,
//LISTED             tokenProvider,
//LISTED             autoRefreshToken,
//LISTED             staySignInStorage,
//LISTED             deviceInfoManager,
//LISTED             ImmutableSet.copyOf(cleanables),
//LISTED             wamp
//LISTED         )

        @Provides
        @Singleton
        fun provideNetworkStateProvider(@ApplicationContext context: Context): NetworkStateProvider =
            NetworkStateProviderImpl(context)

        @Provides
        @Singleton
        fun provideOnboardingDataBuilder(): OnboardingDataBuilder = OnboardingDataBuilderImpl()

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun providePermissionStorage(dataStore: DataStore<ProtoPermissions>): PermissionStorage =
//LISTED             PermissionStorageImpl(dataStore)

//LISTED         @Provides
//LISTED         fun providePushLogger(pushLoggerImpl: PushLoggerImpl): PushLogger = pushLoggerImpl

//LISTED         @Provides
//LISTED         fun providePushNotificationManager(pushNotificationManagerImpl: PushNotificationManagerImpl): PushNotificationManager =
//LISTED             pushNotificationManagerImpl

        @Provides
        @Singleton
        fun provideTokenInterceptor(tokenProvider: TokenProvider): TokenInterceptor =
            TokenInterceptorImpl(tokenProvider)

        @Provides
        @IntoSet
        fun provideConsumablesManagerCleanable(consumablesManager: ConsumablesManager): Cleanable = consumablesManager

        @Provides
        @IntoSet
        fun providePermissionStorageCleanable(permissionStorage: PermissionStorage): Cleanable = permissionStorage

        @Provides
        @IntoSet
        fun providePushLoggerCleanable(pushLogger: PushLogger): Cleanable = pushLogger

        @Provides
        fun provideAppLifecycleObserver(appLifecycleObserverImpl: AppLifecycleObserverImpl): AppLifecycleObserver =
            appLifecycleObserverImpl

//LISTED         @Provides
//LISTED         fun provideSharedReportChatViewModel(sharedReportChatViewModelImpl: SharedReportChatViewModelImpl): SharedReportChatViewModel =
//LISTED             sharedReportChatViewModelImpl
    }

    /**
     * Caches and paging state kept for the whole session.
     */
    @InstallIn(SingletonComponent::class)
    @Module
    class CacheModule {

        @Provides
        @Singleton
        fun provideCipherProvider(randomKeyProvider: RandomKeyProvider): CipherProvider =
            CipherProviderImpl(randomKeyProvider)

        /**
         * Images shown in the app: kept in memory, and encrypted in the app's cache folder.
         */
        @Provides
        @Singleton
        fun provideBitmapCache(
            @ApplicationContext context: Context,
            cipherProvider: CipherProvider
        ): ReadOnlyCache<RemoteFile, Bitmap?> = BitmapCacheWithFetcher(
            InMemoryCache(),
            FileCache(File(context.cacheDir, "images"), EncryptedStreamConverter(cipherProvider, BitmapStreamConverter())),
            DownloadableBitmapFetcher(BitmapStreamConverter())
        )

        /**
         * Attachments downloaded for chats and posts, encrypted in the app's cache folder.
         */
        @Provides
        @Singleton
        fun provideAttachmentCache(
            @ApplicationContext context: Context,
            cipherProvider: CipherProvider
        ): ReadOnlyCache<RemoteFile, InputStream> = AttachmentCacheWithFetcher(
            FileCache<RemoteFile, InputStream>(File(context.cacheDir, "attachments"), EncryptedStreamConverter(cipherProvider, NoTransformConverter())),
            DownloadableAttachmentFetcher()
        )

        @Provides
        @Singleton
        fun provideFetchSkipperImpl(networkStateProvider: NetworkStateProvider): FetchSkipperImpl =
            FetchSkipperImpl(networkStateProvider)

        @Provides
        @Singleton
        fun providePagedAbusiveChatsNextPageProvider(): PagedAbusiveChatsNextPageProvider =
            AbusiveChatsPageProvider()

        @Provides
        @Singleton
        fun providePagedAbusivePostsNextPageProvider(): PagedAbusivePostsNextPageProvider =
            AbusivePostsPageProvider()

        @Provides
        @Singleton
        fun providePagedPostsNextPageProvider(): PagedPostsNextPageProvider = RoomPageProvider()

        @Provides
        @Singleton
        fun providePagedRoomMembersNextPageProvider(): PagedRoomMembersNextPageProvider =
            RoomMembersPageProvider()

        @Provides
        @Singleton
        fun providePagedUsersNextPageProvider(): PagedUsersNextPageProvider = UsersPageProvider()

//LISTED         @Provides
//LISTED         fun provideChatRemoteMediatorCreator(
//LISTED             messageDao: MessageDao,
//LISTED             chatsInteractor: ChatsInteractor,
//LISTED             userDataProvider: UserDataProvider,
//LISTED             appDatabase: AppDatabase,
//LISTED             chatRepository: ChatRepository,
//LISTED             api: Api,
//LISTED             fetchSkipperImpl: FetchSkipperImpl
//LISTED         ): ChatRemoteMediatorCreator = ChatRemoteMediatorCreator(
//LISTED             messageDao,
//LISTED             chatsInteractor,
//LISTED             userDataProvider,
//LISTED             appDatabase,
//LISTED             chatRepository,
//LISTED             api,
//LISTED             fetchSkipperImpl
//LISTED         )

        @Provides
        fun providePagedAbusiveChatRemoteMediatorCreator(
            pagedAbusiveChatsDao: PagedAbusiveChatDao,
            nextPageProvider: PagedAbusiveChatsNextPageProvider,
            database: AppDatabase,
            api: Api,
            abusiveChatRepository: AbusiveChatRepository,
            fetchSkipperImpl: FetchSkipperImpl
        ): PagedAbusiveChatRemoteMediatorCreator = PagedAbusiveChatRemoteMediatorCreator(
            pagedAbusiveChatsDao,
            nextPageProvider,
            database,
            api,
            abusiveChatRepository,
            fetchSkipperImpl
        )

        @Provides
        fun providePagedAbusivePostsRemoteMediatorCreator(
            nextPageProvider: PagedAbusivePostsNextPageProvider,
            appDatabase: AppDatabase,
            pagedPostDao: PagedAbusivePostsDao,
            postRepository: AbusivePostsRepository,
            api: Api,
            fetchSkipperImpl: FetchSkipperImpl
        ): PagedAbusivePostsRemoteMediatorCreator = PagedAbusivePostsRemoteMediatorCreator(
            nextPageProvider,
            appDatabase,
            pagedPostDao,
            postRepository,
            api,
            fetchSkipperImpl
        )

        @Provides
        fun providePagedPostsRemoteMediatorCreator(
            nextPageProvider: PagedPostsNextPageProvider,
            appDatabase: AppDatabase,
            pagedPostDao: PagedPostDao,
            postRepository: PostRepository,
            api: Api,
            fetchSkipper: FetchSkipperImpl
        ): PagedPostsRemoteMediatorCreator = PagedPostsRemoteMediatorCreator(
            nextPageProvider,
            appDatabase,
            pagedPostDao,
            postRepository,
            api,
            fetchSkipper
        )

        @Provides
        fun providePagedRoomMembersRemoteMediatorCreator(
            roomMemberDao: RoomMemberDao,
            nextPageProvider: PagedRoomMembersNextPageProvider,
            appDatabase: AppDatabase,
            api: Api,
            fetchSkipper4: FetchSkipperImpl
        ): PagedRoomMembersRemoteMediatorCreator = PagedRoomMembersRemoteMediatorCreator(
            roomMemberDao,
            nextPageProvider,
            appDatabase,
            api,
            fetchSkipper4
        )

//LISTED         @Provides
//LISTED         fun providePagedUsersRemoteMediatorCreator(
//LISTED             pagedUserDao: PagedUserDao,
//LISTED             nextPageProvider: PagedUsersNextPageProvider,
//LISTED             appDatabase: AppDatabase,
//LISTED             api: Api,
//LISTED             fetchSkipper: FetchSkipperImpl
//LISTED         ): PagedUsersRemoteMediatorCreator = PagedUsersRemoteMediatorCreator(
//LISTED             pagedUserDao,
//LISTED             nextPageProvider,
//LISTED             appDatabase,
//LISTED             api,
//LISTED             fetchSkipper
//LISTED         )
    }

    /**
     * The data the multi-screen flows collect before they send it.
     */
    @InstallIn(SingletonComponent::class)
    @Module
    class DataInteractorModule {

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideChatUsersDataInteractor(): ChatUsersDataInteractor = ChatUsersDataInteractorImpl()

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideInvitationsDataInteractor(): InvitationsDataInteractor =
//LISTED             InvitationsDataInteractorImpl()

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideProblemFilterDataInteractor(): ProblemFilterDataInteractor =
//LISTED             ProblemFilterDataInteractorImpl()

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideRoomCreateDataInteractor(): RoomCreateDataInteractor = RoomCreateDataInteractorImpl()

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideUserPermissionsDataInteractor(): UserPermissionsDataInteractor =
//LISTED             UserPermissionsDataInteractorImpl()

//LISTED         @Provides
//LISTED         @IntoSet
//LISTED         fun provideChatUsersDataInteractorCleanable(chatUsersDataInteractor: ChatUsersDataInteractor): Cleanable = chatUsersDataInteractor

        @Provides
        @IntoSet
        fun provideInvitationsDataInteractorCleanable(invitationsDataInteractor: InvitationsDataInteractor): Cleanable = invitationsDataInteractor

//LISTED         @Provides
//LISTED         @IntoSet
//LISTED         fun provideProblemFilterDataInteractorCleanable(problemFilterDataInteractor: ProblemFilterDataInteractor): Cleanable = problemFilterDataInteractor

        @Provides
        @IntoSet
        fun provideRoomCreateDataInteractorCleanable(roomCreateDataInteractor: RoomCreateDataInteractor): Cleanable = roomCreateDataInteractor

        @Provides
        @IntoSet
        fun provideUserPermissionsDataInteractorCleanable(userPermissionsDataInteractor: UserPermissionsDataInteractor): Cleanable = userPermissionsDataInteractor
    }

    /**
     * The use cases the screens call.
     */
    @InstallIn(SingletonComponent::class)
    @Module
    object InteractorsModule {

//LISTED         /**
//LISTED          * The end-to-end encryption client of the signed-in user.
//LISTED          */
//LISTED         @Provides
//LISTED         @Singleton
//LISTED         @Named(DiConstantsE2E.USER_CLIENT)
//LISTED         fun provideUserE2EManager(@ApplicationContext context: Context, api: Api, config: Config): E2EManager =
//LISTED             E2EManagerImpl(context, ClientType.USER, api, config)

//LISTED         /**
//LISTED          * The client that reads reported chats on behalf of the problem managers.
//LISTED          */
//LISTED         @Provides
//LISTED         @Singleton
//LISTED         @Named(DiConstantsE2E.PROBLEM_MANAGER_CLIENT)
//LISTED         fun provideProblemManagerE2EManager(@ApplicationContext context: Context, api: Api, config: Config): E2EManager =
//LISTED             E2EManagerImpl(context, ClientType.PROBLEM_MANAGER, api, config)

        @Provides
        @IntoSet
        fun provideUserE2EManagerCleanable(@Named(DiConstantsE2E.USER_CLIENT) e2eManager: E2EManager): Cleanable = e2eManager

        @Provides
        @IntoSet
        fun provideProblemManagerE2EManagerCleanable(
            @Named(DiConstantsE2E.PROBLEM_MANAGER_CLIENT) e2eManager: E2EManager
        ): Cleanable = e2eManager

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideEncryptionInteractor(
//LISTED             @Named(DiConstantsE2E.USER_CLIENT) userClient: E2EManager,
//LISTED             @Named(DiConstantsE2E.PROBLEM_MANAGER_CLIENT) problemManagerClient: E2EManager,
//LISTED             permissionManager: PermissionManager
//LISTED         ): EncryptionInteractor = EncryptionInteractorImpl(
//LISTED             userClient,
//LISTED             problemManagerClient,
//LISTED             permissionManager
//LISTED         )

        @Provides
        @Singleton
        fun provideAbusiveChatInteractor(
            api: Api,
            chatsRepository: AbusiveChatRepository
        ): AbusiveChatInteractor = AbusiveChatInteractorImpl(
            api,
            chatsRepository
        )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideAbusivePostInteractor(
//LISTED             api: Api,
//LISTED             abusivePostsRepository: AbusivePostsRepository,
//LISTED             postRepository: PostRepository,
//LISTED             abusivePostStore: Store<Int, Unit>
//LISTED         ): AbusivePostInteractor = AbusivePostInteractorImpl(
//LISTED             api,
//LISTED             abusivePostsRepository,
//LISTED             postRepository,
//LISTED             abusivePostStore
//LISTED         )

        @Provides
        @Singleton
        fun provideAttachmentInteractor(
            cache: ReadOnlyCache<RemoteFile, InputStream>,
            @ApplicationContext context: Context
        ): AttachmentInteractor = AttachmentInteractorImpl(
            cache,
            context
        )

        @Provides
        @Singleton
        fun provideChangePasswordInteractor(
            api: Api,
            eventTracker: EventTracker
        ): ChangePasswordInteractor = ChangePasswordInteractorImpl(
            api,
            eventTracker
        )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideChatInteractor(
//LISTED             api: Api,
//LISTED             uuidGenerator: UUIDGenerator,
//LISTED             userDataProvider: UserDataProvider,
//LISTED             timeProvider: TimeProvider,
//LISTED             messageRepository: MessageRepository,
//LISTED             userIdsStore: Store<*, *>,
//LISTED             eventTracker: EventTracker,
//LISTED             chatStore: Store<Long, Chat>,
//LISTED             chatRepository: ChatRepository
//LISTED         ): ChatInteractor = ChatInteractorImpl(
//LISTED             api,
//LISTED             uuidGenerator,
//LISTED             userDataProvider,
//LISTED             timeProvider,
//LISTED             messageRepository,
//LISTED             userIdsStore,
//LISTED             eventTracker,
//LISTED             chatStore,
//LISTED             chatRepository
//LISTED         )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideChatsInteractor(
//LISTED             chatsStore: Store<Unit, List<Chat>>,
//LISTED             chatRepository: ChatRepository,
//LISTED             eventProcessor: EventProcessor,
//LISTED             api: Api,
//LISTED             eventTracker: EventTracker
//LISTED         ): ChatsInteractor = ChatsInteractorImpl(
//LISTED             chatsStore,
//LISTED             chatRepository,
//LISTED             eventProcessor,
//LISTED             api,
//LISTED             eventTracker
//LISTED         )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideFeedbackInteractor(
//LISTED             api: Api,
//LISTED             deviceInfoManager: DeviceInfoManager
//LISTED         ): FeedbackInteractor = FeedbackInteractorImpl(
//LISTED             api,
//LISTED             deviceInfoManager
//LISTED         )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideFileInteractor(
//LISTED             api: Api,
//LISTED             uuidGenerator: UUIDGenerator,
//LISTED             imageInteractor: Provider<ImageInteractor>,
//LISTED             @ApplicationContext context: Context
//LISTED         ): FileInteractor = FileInteractorImpl(
//LISTED             api,
//LISTED             uuidGenerator,
//LISTED             imageInteractor,
//LISTED             context
//LISTED         )

        @Provides
        @Singleton
        fun provideForgotPasswordInteractor(api: Api): ForgotPasswordInteractor =
            ForgotPasswordInteractorImpl(api)

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideForwardInteractor(timeProvider: TimeProvider, api: Api): ForwardInteractor =
//LISTED             ForwardInteractorImpl(timeProvider, api)

        @Provides
        @Singleton
        fun provideGdprInteractor(): GdprInteractor = GdprInteractorImpl()

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideImageInteractor(
//LISTED             api: Api,
//LISTED             fileInteractor: FileInteractor,
//LISTED             @ApplicationContext context: Context
//LISTED         ): ImageInteractor = ImageInteractorImpl(
//LISTED             api,
//LISTED             fileInteractor,
//LISTED             context
//LISTED         )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideInvitationsInteractor(
//LISTED             api: Api,
//LISTED             invitationsDataInteractor: InvitationsDataInteractor,
//LISTED             consumablesManager: ConsumablesManager
//LISTED         ): InvitationsInteractor = InvitationsInteractorImpl(
//LISTED             api,
//LISTED             invitationsDataInteractor,
//LISTED             consumablesManager
//LISTED         )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideLinkInteractor(): LinkInteractor = LinkInteractorImpl()

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideLoginInteractor(
//LISTED             api: Api,
//LISTED             tokenProvider: TokenProvider,
//LISTED             userDataProvider: UserDataProvider,
//LISTED             userRepository: UserRepository,
//LISTED             wamp: Wamp,
//LISTED             loginManager: LoginManager,
//LISTED             eventTracker: EventTracker,
//LISTED             onboardingDataBuilder: OnboardingDataBuilder,
//LISTED             permissionStorage: PermissionStorage,
//LISTED             permissionManager: PermissionManager,
//LISTED             gdprInteractor: GdprInteractor,
//LISTED             pushNotificationManager: PushNotificationManager,
//LISTED             deviceInfoManager: DeviceInfoManager
//LISTED         ): LoginInteractor = LoginInteractorImpl(
//LISTED             api,
//LISTED             tokenProvider,
//LISTED             userDataProvider,
//LISTED             userRepository,
//LISTED             wamp,
//LISTED             loginManager,
//LISTED             eventTracker,
//LISTED             onboardingDataBuilder,
//LISTED             permissionStorage,
//LISTED             permissionManager,
//LISTED             gdprInteractor,
//LISTED             pushNotificationManager,
//LISTED             deviceInfoManager
//LISTED         )

        @Provides
        @Singleton
        fun provideNewChatInteractor(
            api: Api,
            imageInteractor: ImageInteractor,
            eventTracker: EventTracker,
            chatRepository: ChatRepository
        ): NewChatInteractor = NewChatInteractorImpl(
            api,
            imageInteractor,
            eventTracker,
            chatRepository
        )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideNewPostInteractor(
//LISTED             roomsStore: Store<Unit, List<Room>>,
//LISTED             imageInteractor: ImageInteractor,
//LISTED             fileInteractor: FileInteractor,
//LISTED             postRepository: PostRepository,
//LISTED             eventTracker: EventTracker,
//LISTED             api: Api
//LISTED         ): NewPostInteractor = NewPostInteractorImpl(
//LISTED             roomsStore,
//LISTED             imageInteractor,
//LISTED             fileInteractor,
//LISTED             postRepository,
//LISTED             eventTracker,
//LISTED             api
//LISTED         )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun providePostInteractor(
//LISTED             api: Api,
//LISTED             postRepository: PostRepository,
//LISTED             postStore: Store<Int, Post>,
//LISTED             commentStore: Store<Int, List<Comment>>,
//LISTED             commentRepository: CommentRepository,
//LISTED             eventTracker: EventTracker
//LISTED         ): PostInteractor = PostInteractorImpl(
//LISTED             api,
//LISTED             postRepository,
//LISTED             postStore,
//LISTED             commentStore,
//LISTED             commentRepository,
//LISTED             eventTracker
//LISTED         )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideProfileInteractor(
//LISTED             api: Api,
//LISTED             eventTracker: EventTracker,
//LISTED             userRepository: UserRepository,
//LISTED             userStore: Store<Int, User>,
//LISTED             userDataProvider: UserDataProvider,
//LISTED             cleanables: Set<@JvmSuppressWildcards Cleanable>,
//LISTED             permissionStorage: PermissionStorage
//LISTED         ): ProfileInteractor = ProfileInteractorImpl(
//LISTED             api,
//LISTED             eventTracker,
//LISTED             userRepository,
//LISTED             userStore,
//LISTED             userDataProvider,
//LISTED             ImmutableSet.copyOf(cleanables),
//LISTED             permissionStorage
//LISTED         )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun providePushConfigInteractor(
//LISTED             api: Api,
//LISTED             pushConfigStore: Store<PushKey, PushConfig>,
//LISTED             pushConfigRepository: PushConfigRepository
//LISTED         ): PushConfigInteractor = PushConfigInteractorImpl(
//LISTED             api,
//LISTED             pushConfigStore,
//LISTED             pushConfigRepository
//LISTED         )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideReferralInteractor(
//LISTED             consumablesManager: ConsumablesManager,
//LISTED             api: Api
//LISTED         ): ReferralInteractor = ReferralInteractorImpl(
//LISTED             consumablesManager,
//LISTED             api
//LISTED         )

        @Provides
        @Singleton
        fun provideRegisterCredentialsInteractor(): RegisterCredentialsInteractor =
            RegisterCredentialsInteractorImpl()

        @Provides
        @Singleton
        fun provideRegisterDetailsInteractor(): RegisterDetailsInteractor =
            RegisterDetailsInteractorImpl()

        @Provides
        @Singleton
        fun provideRegisterInteractor(api: Api): RegisterInteractor = RegisterInteractorImpl(api)

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideRoomInteractor(
//LISTED             api: Api,
//LISTED             roomRepository: RoomRepository,
//LISTED             userStore: Store<Int, User>,
//LISTED             userDataProvider: UserDataProvider,
//LISTED             imageInteractor: ImageInteractor,
//LISTED             imageProvider: ImageProvider,
//LISTED             roomStore: Store<Int, List<Room>>,
//LISTED             roomMemberRepository: RoomMemberRepository
//LISTED         ): RoomInteractor = RoomInteractorImpl(
//LISTED             api,
//LISTED             roomRepository,
//LISTED             userStore,
//LISTED             userDataProvider,
//LISTED             imageInteractor,
//LISTED             imageProvider,
//LISTED             roomStore,
//LISTED             roomMemberRepository
//LISTED         )

        @Provides
        @Singleton
        fun provideRoomsInteractor(
            roomsStore: Store<Unit, List<Room>>,
            roomRepository: RoomRepository,
            api: Api
        ): RoomsInteractor = RoomsInteractorImpl(
            roomsStore,
            roomRepository,
            api
        )

        @Provides
        @Singleton
        fun provideSetPasswordInteractor(api: Api): SetPasswordInteractor =
            SetPasswordInteractorImpl(api)

        @Provides
        @Singleton
        fun provideTermsInteractor(api: Api): TermsInteractor = TermsInteractorImpl(api)

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideUpgradeInteractor(
//LISTED             persistentPrefsProvider: PersistentPrefsProvider,
//LISTED             userDataProvider: UserDataProvider,
//LISTED             permissionManager: PermissionManager
//LISTED         ): UpgradeInteractor = UpgradeInteractorImpl(
//LISTED             persistentPrefsProvider,
//LISTED             userDataProvider,
//LISTED             permissionManager
//LISTED         )

        @Provides
        @Singleton
        fun provideUpgradeUserInteractor(
            api: Api,
            upgradeInteractor: UpgradeInteractor
        ): UpgradeUserInteractor = UpgradeUserInteractorImpl(
            api,
            upgradeInteractor
        )

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideUserInteractor(
//LISTED             userStore: Store<Int, User>,
//LISTED             userDataProvider: UserDataProvider
//LISTED         ): UserInteractor = UserInteractorImpl(
//LISTED             userStore,
//LISTED             userDataProvider
//LISTED         )

        @Provides
        @Singleton
        fun provideUserPositionsInteractor(): UserPositionsInteractor = UserPositionsInteractorImpl()

        @Provides
        @Singleton
        fun provideVoucherOnboardingInteractor(api: Api): VoucherOnboardingInteractor =
            VoucherOnboardingInteractorImpl(api)

        @Provides
        fun provideVersionCheckInteractor(versionCheckInteractorImpl: VersionCheckInteractorImpl): VersionCheckInteractor =
            versionCheckInteractorImpl
    }

    /**
     * Strings read outside a screen, in either of the app languages.
     */
    @InstallIn(SingletonComponent::class)
    @Module
    class ResourcesModule {

        @Provides
        @Singleton
        fun provideStringResourceLoader(@ApplicationContext context: Context): StringResourceLoader =
            StringResourceLoaderImpl(context, listOf(LanguageProvider.GERMAN.language, LanguageProvider.ENGLISH.language))
    }

    /**
     * The dashboard tutorial and the preference that remembers it.
     */
    @InstallIn(SingletonComponent::class)
    @Module
    class TutorialModule {

//LISTED         @Provides
//LISTED         @Singleton
//LISTED         fun provideTutorialOwner(tutorialPreference: TutorialPreference): TutorialOwner =
//LISTED             DashboardTutorialImpl(tutorialPreference)

        @Provides
        fun provideTutorialPreference(dashboardTutorialPreference: DashboardTutorialPreference): TutorialPreference =
            dashboardTutorialPreference

        @Provides
        @IntoSet
        fun provideTutorialPreferenceCleanable(tutorialPreference: TutorialPreference): Cleanable = tutorialPreference
    }
}
