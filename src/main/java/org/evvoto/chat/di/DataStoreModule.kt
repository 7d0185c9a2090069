/*
 * Wires the app-wide object graph kept in Hilt's singleton component. The outer module builds two
 * encrypted Jetpack DataStores. Each nested module is installed on its own through its own
 * @InstallIn, and together they bind services, caches, paging state, flow data holders,
 * interactors, string loading and the tutorial. Three pieces of shared state tie them together:
 * the multibound Cleanable set, which LoginManagerImpl and ProfileInteractorImpl copy; the
 * singleton page providers, each shared by its paged mediator creators; and one FetchSkipperImpl
 * passed to every mediator creator.
 */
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
import org.evvoto.chat.core.domain.AbusivePost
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
import org.evvoto.chat.core.entities.ConsumablesManagerImpl
import org.evvoto.chat.core.entities.DeviceInfoManager
import org.evvoto.chat.core.entities.DeviceWidthProvider
import org.evvoto.chat.core.entities.DeviceWidthProviderImpl
import org.evvoto.chat.core.entities.DownloadableAttachmentFetcher
import org.evvoto.chat.core.entities.DownloadableBitmapFetcher
import org.evvoto.chat.core.entities.EmojiConverter
import org.evvoto.chat.core.entities.EmojiConverterImpl
import org.evvoto.chat.core.entities.EncryptedStreamConverter
import org.evvoto.chat.core.entities.EventProcessor
import org.evvoto.chat.core.entities.EventProcessorImpl
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.entities.EventTypeProcessor
import org.evvoto.chat.core.entities.FetchSkipperImpl
import org.evvoto.chat.core.entities.FileCache
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.ImageProviderImpl
import org.evvoto.chat.core.entities.InMemoryCache
import org.evvoto.chat.core.entities.JsonMapper
import org.evvoto.chat.core.entities.JsonMapperImpl
import org.evvoto.chat.core.entities.LoginManager
import org.evvoto.chat.core.entities.LoginManagerImpl
import org.evvoto.chat.core.entities.NetworkStateProvider
import org.evvoto.chat.core.entities.NetworkStateProviderImpl
import org.evvoto.chat.core.entities.NoTransformConverter
import org.evvoto.chat.core.entities.OnboardingDataBuilder
import org.evvoto.chat.core.entities.OnboardingDataBuilderImpl
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.entities.PermissionStorage
import org.evvoto.chat.core.entities.PermissionStorageImpl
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
import org.evvoto.chat.core.entities.proto.PermissionsSerializer
import org.evvoto.chat.core.entities.proto.PushLogsQueueSerializer
import org.evvoto.chat.core.entities.proto.migration.PermissionsMigration
import org.evvoto.chat.core.interactors.AbusiveChatInteractor
import org.evvoto.chat.core.interactors.AbusiveChatInteractorImpl
import org.evvoto.chat.core.interactors.AbusivePostInteractor
import org.evvoto.chat.core.interactors.AbusivePostInteractorImpl
import org.evvoto.chat.core.interactors.AttachmentInteractor
import org.evvoto.chat.core.interactors.AttachmentInteractorImpl
import org.evvoto.chat.core.interactors.ChangePasswordInteractor
import org.evvoto.chat.core.interactors.ChangePasswordInteractorImpl
import org.evvoto.chat.core.interactors.ChatInteractor
import org.evvoto.chat.core.interactors.ChatInteractorImpl
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor
import org.evvoto.chat.core.interactors.ChatUsersDataInteractorImpl
import org.evvoto.chat.core.interactors.ChatsInteractor
import org.evvoto.chat.core.interactors.ChatsInteractorImpl
import org.evvoto.chat.core.interactors.ClientType
import org.evvoto.chat.core.interactors.E2EManager
import org.evvoto.chat.core.interactors.E2EManagerImpl
import org.evvoto.chat.core.interactors.EncryptionInteractor
import org.evvoto.chat.core.interactors.EncryptionInteractorImpl
import org.evvoto.chat.core.interactors.FeedbackInteractor
import org.evvoto.chat.core.interactors.FeedbackInteractorImpl
import org.evvoto.chat.core.interactors.FileInteractor
import org.evvoto.chat.core.interactors.FileInteractorImpl
import org.evvoto.chat.core.interactors.ForgotPasswordInteractor
import org.evvoto.chat.core.interactors.ForgotPasswordInteractorImpl
import org.evvoto.chat.core.interactors.ForwardInteractor
import org.evvoto.chat.core.interactors.ForwardInteractorImpl
import org.evvoto.chat.core.interactors.GdprInteractor
import org.evvoto.chat.core.interactors.GdprInteractorImpl
import org.evvoto.chat.core.interactors.ImageInteractor
import org.evvoto.chat.core.interactors.ImageInteractorImpl
import org.evvoto.chat.core.interactors.InvitationsDataInteractor
import org.evvoto.chat.core.interactors.InvitationsDataInteractorImpl
import org.evvoto.chat.core.interactors.InvitationsInteractor
import org.evvoto.chat.core.interactors.InvitationsInteractorImpl
import org.evvoto.chat.core.interactors.LinkInteractor
import org.evvoto.chat.core.interactors.LinkInteractorImpl
import org.evvoto.chat.core.interactors.LoginInteractor
import org.evvoto.chat.core.interactors.LoginInteractorImpl
import org.evvoto.chat.core.interactors.NewChatInteractor
import org.evvoto.chat.core.interactors.NewChatInteractorImpl
import org.evvoto.chat.core.interactors.NewPostInteractor
import org.evvoto.chat.core.interactors.NewPostInteractorImpl
import org.evvoto.chat.core.interactors.PostInteractor
import org.evvoto.chat.core.interactors.PostInteractorImpl
import org.evvoto.chat.core.interactors.ProblemFilterDataInteractor
import org.evvoto.chat.core.interactors.ProblemFilterDataInteractorImpl
import org.evvoto.chat.core.interactors.ProfileInteractor
import org.evvoto.chat.core.interactors.ProfileInteractorImpl
import org.evvoto.chat.core.interactors.PushConfigInteractor
import org.evvoto.chat.core.interactors.PushConfigInteractorImpl
import org.evvoto.chat.core.interactors.ReferralInteractor
import org.evvoto.chat.core.interactors.ReferralInteractorImpl
import org.evvoto.chat.core.interactors.RegisterCredentialsInteractor
import org.evvoto.chat.core.interactors.RegisterCredentialsInteractorImpl
import org.evvoto.chat.core.interactors.RegisterDetailsInteractor
import org.evvoto.chat.core.interactors.RegisterDetailsInteractorImpl
import org.evvoto.chat.core.interactors.RegisterInteractor
import org.evvoto.chat.core.interactors.RegisterInteractorImpl
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor
import org.evvoto.chat.core.interactors.RoomCreateDataInteractorImpl
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.core.interactors.RoomInteractorImpl
import org.evvoto.chat.core.interactors.RoomsInteractor
import org.evvoto.chat.core.interactors.RoomsInteractorImpl
import org.evvoto.chat.core.interactors.SetPasswordInteractor
import org.evvoto.chat.core.interactors.SetPasswordInteractorImpl
import org.evvoto.chat.core.interactors.TermsInteractor
import org.evvoto.chat.core.interactors.TermsInteractorImpl
import org.evvoto.chat.core.interactors.UpgradeInteractor
import org.evvoto.chat.core.interactors.UpgradeInteractorImpl
import org.evvoto.chat.core.interactors.UpgradeUserInteractor
import org.evvoto.chat.core.interactors.UpgradeUserInteractorImpl
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.core.interactors.UserInteractorImpl
import org.evvoto.chat.core.interactors.UserPermissionsDataInteractor
import org.evvoto.chat.core.interactors.UserPermissionsDataInteractorImpl
import org.evvoto.chat.core.interactors.UserPositionsInteractor
import org.evvoto.chat.core.interactors.UserPositionsInteractorImpl
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractor
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractorImpl
import org.evvoto.chat.core.mediators.ChatRemoteMediatorCreator
import org.evvoto.chat.core.mediators.PagedAbusiveChatRemoteMediatorCreator
import org.evvoto.chat.core.mediators.PagedAbusiveChatsNextPageProvider
import org.evvoto.chat.core.mediators.PagedAbusivePostsNextPageProvider
import org.evvoto.chat.core.mediators.PagedAbusivePostsRemoteMediatorCreator
import org.evvoto.chat.core.mediators.PagedPostsNextPageProvider
import org.evvoto.chat.core.mediators.PagedPostsRemoteMediatorCreator
import org.evvoto.chat.core.mediators.PagedRoomMembersNextPageProvider
import org.evvoto.chat.core.mediators.PagedRoomMembersRemoteMediatorCreator
import org.evvoto.chat.core.mediators.PagedUsersNextPageProvider
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator
import org.evvoto.chat.core.stores.PushKey
import org.evvoto.chat.entities.DashboardTutorialImpl
import org.evvoto.chat.entities.DashboardTutorialPreference
import org.evvoto.chat.entities.DeviceInfoManagerImpl
import org.evvoto.chat.entities.PushLoggerImpl
import org.evvoto.chat.entities.PushNotificationManagerImpl
import org.evvoto.chat.entities.TutorialOwner
import org.evvoto.chat.entities.TutorialPreference
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.SharedReportChatViewModel
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.SharedReportChatViewModelImpl
import org.evvoto.chat.flow.global.update.VersionCheckInteractor
import org.evvoto.chat.flow.global.update.VersionCheckInteractorImpl
import org.evvoto.chat.helpers.lifecycle.AppLifecycleObserver
import org.evvoto.chat.helpers.lifecycle.AppLifecycleObserverImpl

/**
 * Only the two DataStore providers are methods of this module itself. The nested classes are
 * separate modules that are merely grouped here.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class DataStoreModule {

    /**
     * Stores ProtoPermissions in an EncryptedFile whose key is an AES256-GCM MasterKey, so
     * permissions_prefs.preferences_pb is encrypted on disk. DataStore runs PermissionsMigration's
     * dataMigration, built with the Kotpref PreferencesProvider, before it serves its first data.
     * The store does its IO in a scope on Dispatchers.IO, and SupervisorJob keeps one failed child
     * job from cancelling that scope. Renaming the file would start the store from an empty file.
     */
    @Provides
    fun providePermissionsDataStore(
        @ApplicationContext context: Context,
        preferencesProvider: PreferencesProvider
    ): DataStore<ProtoPermissions> =
        DataStoreFactory.createEncrypted(
            serializer = PermissionsSerializer,
            migrations = listOf(PermissionsMigration(context, preferencesProvider).dataMigration),
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = {
                val file = context.dataStoreFile("permissions_prefs.preferences_pb")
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
     * Same encryption setup as the permissions store, with no migration. It holds the
     * DeliveryLogsQueue in push_delivery_prefs.preferences_pb, read and written through
     * PushLogsQueueSerializer. Renaming the file would start the queue empty.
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

        // ActiveChatProviderImpl takes no dependencies. The singleton scope makes every injection
        // share this one instance.
        @Provides
        @Singleton
        fun provideActiveChatProvider(): ActiveChatProvider = ActiveChatProviderImpl()

        // Only the post-attachment service is passed in. It is ApiModule's singleton, whose client
        // adds the user's token.
        @Provides
        @Singleton
        fun provideAttachmentProvider(
            postAttachmentApi: PostAttachmentRestControllerApi
        ): AttachmentProvider = AttachmentProviderImpl(
            postAttachmentApi
        )

        // Gets the TokenProvider binding and the singleton TimeProvider from EntitiesModule.
        // LoginManagerImpl receives this same AutoRefreshToken instance.
        @Provides
        @Singleton
        fun provideAutoRefreshToken(
            tokenProvider: TokenProvider,
            timeProvider: TimeProvider
        ): AutoRefreshToken = AutoRefreshTokenImpl(
            tokenProvider,
            timeProvider
        )

        // As a singleton, it is the same instance that the Cleanable set below,
        // InvitationsInteractorImpl and ReferralInteractorImpl all receive.
        @Provides
        @Singleton
        fun provideConsumablesManager(
            preferencesProvider: PreferencesProvider,
            api: Api,
            timeProvider: TimeProvider
        ): ConsumablesManager = ConsumablesManagerImpl(
            preferencesProvider,
            api,
            timeProvider
        )

        // Unscoped alias to DeviceInfoManagerImpl. LoginManagerImpl, LoginInteractorImpl and
        // FeedbackInteractorImpl share an instance only if that class carries its own scope.
        @Provides
        fun provideDeviceInfoManager(deviceInfoManagerImpl: DeviceInfoManagerImpl): DeviceInfoManager =
            deviceInfoManagerImpl

        // Takes no dependencies. ImageProviderImpl receives this same singleton.
        @Provides
        @Singleton
        fun provideDeviceWidthProvider(): DeviceWidthProvider = DeviceWidthProviderImpl()

        @Provides
        @Singleton
        fun provideEmojiConverter(): EmojiConverter = EmojiConverterImpl()

        // In Java, Kotlin's Set<EventTypeProcessor> would appear as Set<? extends
        // EventTypeProcessor>. @JvmSuppressWildcards keeps the key equal to the multibound set
        // that EntitiesModule fills. The processors are copied into a Guava ImmutableSet, so
        // EventProcessorImpl keeps the set as it stood when this singleton was first built.
        @Provides
        @Singleton
        fun provideEventProcessor(
            typeProcessors: Set<@JvmSuppressWildcards EventTypeProcessor>,
            jsonMapper: JsonMapper
        ): EventProcessor = EventProcessorImpl(
            ImmutableSet.copyOf(typeProcessors),
            jsonMapper
        )

        // The three image-related REST services come from ApiModule, each on a client that adds
        // the token. DeviceWidthProvider is the singleton above.
        @Provides
        @Singleton
        fun provideImageProvider(
            imageApi: ImageRestControllerApi,
            attachmentApi: AttachmentRestControllerApi,
            chatAttachmentApi: ChatAttachmentRestControllerApi,
            deviceWidthProvider: DeviceWidthProvider
        ): ImageProvider = ImageProviderImpl(
            imageApi,
            attachmentApi,
            chatAttachmentApi,
            deviceWidthProvider
        )

        // Takes no dependencies. EventProcessorImpl shares this one JsonMapper.
        @Provides
        @Singleton
        fun provideJsonMapper(): JsonMapper = JsonMapperImpl()

        // Receives every Set<Cleanable> contribution from all modules, copied into an
        // ImmutableSet. A module that adds a Cleanable with @IntoSet is included without touching
        // this method. The copy is taken once, when this singleton is first created.
        @Provides
        @Singleton
        fun provideLoginManager(
            api: Api,
            tokenProvider: TokenProvider,
            autoRefreshToken: AutoRefreshToken,
            staySignInStorage: StaySignInStorage,
            deviceInfoManager: DeviceInfoManager,
            cleanables: Set<@JvmSuppressWildcards Cleanable>,
            wamp: Wamp
        ): LoginManager = LoginManagerImpl(
            api,
            tokenProvider,
            autoRefreshToken,
            staySignInStorage,
            deviceInfoManager,
            ImmutableSet.copyOf(cleanables),
            wamp
        )

        // Built on the application context, so the singleton keeps no reference to a screen.
        // FetchSkipperImpl in CacheModule reads this same instance.
        @Provides
        @Singleton
        fun provideNetworkStateProvider(@ApplicationContext context: Context): NetworkStateProvider =
            NetworkStateProviderImpl(context)

        // Takes no dependencies. LoginInteractorImpl gets this same singleton.
        @Provides
        @Singleton
        fun provideOnboardingDataBuilder(): OnboardingDataBuilder = OnboardingDataBuilderImpl()

        // Reads and writes through the encrypted DataStore<ProtoPermissions> above. As a singleton
        // it is the one PermissionStorage that PermissionManagerImpl, LoginInteractorImpl,
        // ProfileInteractorImpl and the Cleanable set share, so the DataStore is injected only
        // once, here.
        @Provides
        @Singleton
        fun providePermissionStorage(dataStore: DataStore<ProtoPermissions>): PermissionStorage =
            PermissionStorageImpl(dataStore)

        // Unscoped alias to PushLoggerImpl; sharing depends on that class's own scope.
        @Provides
        fun providePushLogger(pushLoggerImpl: PushLoggerImpl): PushLogger = pushLoggerImpl

        // Unscoped alias to PushNotificationManagerImpl. LoginInteractorImpl takes it.
        @Provides
        fun providePushNotificationManager(pushNotificationManagerImpl: PushNotificationManagerImpl): PushNotificationManager =
            pushNotificationManagerImpl

        // One TokenInterceptorImpl over the TokenProvider binding. ApiModule.authService adds this
        // same instance to the client of every REST service it builds.
        @Provides
        @Singleton
        fun provideTokenInterceptor(tokenProvider: TokenProvider): TokenInterceptor =
            TokenInterceptorImpl(tokenProvider)

        // Adds ConsumablesManager to Set<Cleanable>. The binding is a singleton, so the set
        // element is the very instance the app uses.
        @Provides
        @IntoSet
        fun provideConsumablesManagerCleanable(consumablesManager: ConsumablesManager): Cleanable = consumablesManager

        // PermissionStorage is a singleton too, so the instance in the set is the one backed by
        // the permissions DataStore.
        @Provides
        @IntoSet
        fun providePermissionStorageCleanable(permissionStorage: PermissionStorage): Cleanable = permissionStorage

        // The PushLogger binding is unscoped. The element added here is the instance used
        // elsewhere only if PushLoggerImpl carries its own scope.
        @Provides
        @IntoSet
        fun providePushLoggerCleanable(pushLogger: PushLogger): Cleanable = pushLogger

        // Unscoped alias to AppLifecycleObserverImpl.
        @Provides
        fun provideAppLifecycleObserver(appLifecycleObserverImpl: AppLifecycleObserverImpl): AppLifecycleObserver =
            appLifecycleObserverImpl

        // Unscoped alias. Sharing of SharedReportChatViewModelImpl depends on that class's own
        // scope annotation.
        @Provides
        fun provideSharedReportChatViewModel(sharedReportChatViewModelImpl: SharedReportChatViewModelImpl): SharedReportChatViewModel =
            sharedReportChatViewModelImpl
    }

    /**
     * Caches and paging state kept for the whole session.
     */
    @InstallIn(SingletonComponent::class)
    @Module
    class CacheModule {

        /**
         * CipherProviderImpl over DbModule's RandomKeyProvider. The image and attachment file
         * caches below both encrypt through this one instance.
         */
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
            FileCache(File(context.cacheDir, "images").apply { mkdir() }, EncryptedStreamConverter(cipherProvider, BitmapStreamConverter())),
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
            FileCache<RemoteFile, InputStream>(File(context.cacheDir, "attachments").apply { mkdir() }, EncryptedStreamConverter(cipherProvider, NoTransformConverter())),
            DownloadableAttachmentFetcher()
        )

        /**
         * Provided under its concrete class rather than an interface, and as a singleton. Every
         * mediator creator below receives this same FetchSkipperImpl, built on
         * NetworkStateProvider.
         */
        @Provides
        @Singleton
        fun provideFetchSkipperImpl(networkStateProvider: NetworkStateProvider): FetchSkipperImpl =
            FetchSkipperImpl(networkStateProvider)

        /**
         * Singleton page state. Each PagedAbusiveChatRemoteMediatorCreator built by the unscoped
         * provider below gets this one AbusiveChatsPageProvider, so nextPage and pageLiveData
         * carry over from one creator to the next.
         */
        @Provides
        @Singleton
        fun providePagedAbusiveChatsNextPageProvider(): PagedAbusiveChatsNextPageProvider =
            AbusiveChatsPageProvider()

        /**
         * Same sharing rule for the abusive-posts list: one AbusivePostsPageProvider for all of
         * its creators.
         */
        @Provides
        @Singleton
        fun providePagedAbusivePostsNextPageProvider(): PagedAbusivePostsNextPageProvider =
            AbusivePostsPageProvider()

        /**
         * Bound as PagedPostsNextPageProvider but implemented by RoomPageProvider.
         * PagedPostsRemoteMediatorCreator reads it.
         */
        @Provides
        @Singleton
        fun providePagedPostsNextPageProvider(): PagedPostsNextPageProvider = RoomPageProvider()

        /**
         * One RoomMembersPageProvider shared by every PagedRoomMembersRemoteMediatorCreator.
         */
        @Provides
        @Singleton
        fun providePagedRoomMembersNextPageProvider(): PagedRoomMembersNextPageProvider =
            RoomMembersPageProvider()

        /**
         * One UsersPageProvider shared by every PagedUsersRemoteMediatorCreator.
         */
        @Provides
        @Singleton
        fun providePagedUsersNextPageProvider(): PagedUsersNextPageProvider = UsersPageProvider()

        /**
         * Mediator creators are unscoped, so each injection builds a new creator from the current
         * bindings. This creator takes no page provider, unlike the paged creators below. It does
         * share the singleton ChatsInteractor and FetchSkipperImpl.
         */
        @Provides
        fun provideChatRemoteMediatorCreator(
            messageDao: MessageDao,
            chatsInteractor: ChatsInteractor,
            userDataProvider: UserDataProvider,
            appDatabase: AppDatabase,
            chatRepository: ChatRepository,
            api: Api,
            fetchSkipperImpl: FetchSkipperImpl
        ): ChatRemoteMediatorCreator = ChatRemoteMediatorCreator(
            messageDao,
            chatsInteractor,
            userDataProvider,
            appDatabase,
            chatRepository,
            api,
            fetchSkipperImpl
        )

        /**
         * Gets the singleton AbusiveChatsPageProvider through its
         * PagedAbusiveChatsNextPageProvider type, together with the shared database and
         * FetchSkipperImpl.
         */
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

        /**
         * Here the page provider comes first in the argument list. PagedAbusivePostsDao is passed
         * as pagedPostDao.
         */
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

        /**
         * Uses the RoomPageProvider singleton through its PagedPostsNextPageProvider type.
         */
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

        /**
         * The singleton RoomMembersPageProvider and the shared FetchSkipperImpl are handed to each
         * new creator.
         */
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

        /**
         * The singleton UsersPageProvider and the shared FetchSkipperImpl are handed to each new
         * creator.
         */
        @Provides
        fun providePagedUsersRemoteMediatorCreator(
            pagedUserDao: PagedUserDao,
            nextPageProvider: PagedUsersNextPageProvider,
            appDatabase: AppDatabase,
            api: Api,
            fetchSkipper: FetchSkipperImpl
        ): PagedUsersRemoteMediatorCreator = PagedUsersRemoteMediatorCreator(
            pagedUserDao,
            nextPageProvider,
            appDatabase,
            api,
            fetchSkipper
        )
    }

    /**
     * The data the multi-screen flows collect before they send it.
     */
    @InstallIn(SingletonComponent::class)
    @Module
    class DataInteractorModule {

        /**
         * Each data interactor in this module has no dependencies and is a singleton, so every
         * screen that injects it gets the same instance until its Cleanable entry is run.
         */
        @Provides
        @Singleton
        fun provideChatUsersDataInteractor(): ChatUsersDataInteractor = ChatUsersDataInteractorImpl()

        @Provides
        @Singleton
        fun provideInvitationsDataInteractor(): InvitationsDataInteractor =
            InvitationsDataInteractorImpl()

        @Provides
        @Singleton
        fun provideProblemFilterDataInteractor(): ProblemFilterDataInteractor =
            ProblemFilterDataInteractorImpl()

        @Provides
        @Singleton
        fun provideRoomCreateDataInteractor(): RoomCreateDataInteractor = RoomCreateDataInteractorImpl()

        @Provides
        @Singleton
        fun provideUserPermissionsDataInteractor(): UserPermissionsDataInteractor =
            UserPermissionsDataInteractorImpl()

        /**
         * Adds each singleton data interactor to Set<Cleanable>. Removing one of these
         * contributions leaves that interactor out of the set LoginManagerImpl and
         * ProfileInteractorImpl receive.
         */
        @Provides
        @IntoSet
        fun provideChatUsersDataInteractorCleanable(chatUsersDataInteractor: ChatUsersDataInteractor): Cleanable = chatUsersDataInteractor

        @Provides
        @IntoSet
        fun provideInvitationsDataInteractorCleanable(invitationsDataInteractor: InvitationsDataInteractor): Cleanable = invitationsDataInteractor

        @Provides
        @IntoSet
        fun provideProblemFilterDataInteractorCleanable(problemFilterDataInteractor: ProblemFilterDataInteractor): Cleanable = problemFilterDataInteractor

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

        /**
         * The end-to-end encryption client of the signed-in user.
         */
        @Provides
        @Singleton
        @Named(DiConstantsE2E.USER_CLIENT)
        fun provideUserE2EManager(@ApplicationContext context: Context, api: Api, config: Config): E2EManager =
            E2EManagerImpl(context, ClientType.USER, api, config)

        /**
         * The client that reads reported chats on behalf of the problem managers.
         */
        @Provides
        @Singleton
        @Named(DiConstantsE2E.PROBLEM_MANAGER_CLIENT)
        fun provideProblemManagerE2EManager(@ApplicationContext context: Context, api: Api, config: Config): E2EManager =
            E2EManagerImpl(context, ClientType.PROBLEM_MANAGER, api, config)

        @Provides
        @IntoSet
        fun provideUserE2EManagerCleanable(@Named(DiConstantsE2E.USER_CLIENT) e2eManager: E2EManager): Cleanable = e2eManager

        @Provides
        @IntoSet
        fun provideProblemManagerE2EManagerCleanable(
            @Named(DiConstantsE2E.PROBLEM_MANAGER_CLIENT) e2eManager: E2EManager
        ): Cleanable = e2eManager

        /**
         * Gets both named E2E clients and the PermissionManager from EntitiesModule, in the order
         * EncryptionInteractorImpl expects.
         */
        @Provides
        @Singleton
        fun provideEncryptionInteractor(
            @Named(DiConstantsE2E.USER_CLIENT) userClient: E2EManager,
            @Named(DiConstantsE2E.PROBLEM_MANAGER_CLIENT) problemManagerClient: E2EManager,
            permissionManager: PermissionManager
        ): EncryptionInteractor = EncryptionInteractorImpl(
            userClient,
            problemManagerClient,
            permissionManager
        )

        /**
         * Gets the AbusiveChatRepository binding from DbModule.
         */
        @Provides
        @Singleton
        fun provideAbusiveChatInteractor(
            api: Api,
            chatsRepository: AbusiveChatRepository
        ): AbusiveChatInteractor = AbusiveChatInteractorImpl(
            api,
            chatsRepository
        )

        /**
         * Store<Int, AbusivePost> is resolved by that exact generic type, so the key and value
         * types must match the binding precisely.
         */
        @Provides
        @Singleton
        fun provideAbusivePostInteractor(
            api: Api,
            abusivePostsRepository: AbusivePostsRepository,
            postRepository: PostRepository,
            abusivePostStore: Store<Int, AbusivePost>
        ): AbusivePostInteractor = AbusivePostInteractorImpl(
            api,
            abusivePostsRepository,
            postRepository,
            abusivePostStore
        )

        /**
         * Takes the attachment cache by its exact type ReadOnlyCache<RemoteFile, InputStream>. The
         * Bitmap? image cache is a different key, so the two are never swapped.
         */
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

        /**
         * Nine dependencies in ChatInteractorImpl's constructor order. chatStore is keyed by Long,
         * while most other stores in this module are keyed by Int or Unit.
         */
        @Provides
        @Singleton
        fun provideChatInteractor(
            api: Api,
            uuidGenerator: UUIDGenerator,
            userDataProvider: UserDataProvider,
            timeProvider: TimeProvider,
            messageRepository: MessageRepository,
            userIdsStore: Store<*, *>?,
            eventTracker: EventTracker,
            chatStore: Store<Long, Chat>,
            chatRepository: ChatRepository
        ): ChatInteractor = ChatInteractorImpl(
            api,
            uuidGenerator,
            userDataProvider,
            timeProvider,
            messageRepository,
            userIdsStore,
            eventTracker,
            chatStore,
            chatRepository
        )

        /**
         * ChatRemoteMediatorCreator in CacheModule receives this same singleton.
         */
        @Provides
        @Singleton
        fun provideChatsInteractor(
            chatsStore: Store<Unit, List<Chat>>,
            chatRepository: ChatRepository,
            eventProcessor: EventProcessor,
            api: Api,
            eventTracker: EventTracker
        ): ChatsInteractor = ChatsInteractorImpl(
            chatsStore,
            chatRepository,
            eventProcessor,
            api,
            eventTracker
        )

        @Provides
        @Singleton
        fun provideFeedbackInteractor(
            api: Api,
            deviceInfoManager: DeviceInfoManager
        ): FeedbackInteractor = FeedbackInteractorImpl(
            api,
            deviceInfoManager
        )

        /**
         * FileInteractorImpl and ImageInteractorImpl depend on each other. Taking
         * Provider<ImageInteractor> lets Dagger build FileInteractorImpl first and supply the
         * ImageInteractor only when get() is called. Calling get() inside FileInteractorImpl's
         * constructor would recurse into this same singleton provider.
         */
        @Provides
        @Singleton
        fun provideFileInteractor(
            api: Api,
            uuidGenerator: UUIDGenerator,
            imageInteractor: Provider<ImageInteractor>,
            @ApplicationContext context: Context
        ): FileInteractor = FileInteractorImpl(
            api,
            uuidGenerator,
            imageInteractor,
            context
        )

        @Provides
        @Singleton
        fun provideForgotPasswordInteractor(api: Api): ForgotPasswordInteractor =
            ForgotPasswordInteractorImpl(api)

        @Provides
        @Singleton
        fun provideForwardInteractor(timeProvider: TimeProvider, api: Api): ForwardInteractor =
            ForwardInteractorImpl(timeProvider, api)

        @Provides
        @Singleton
        fun provideGdprInteractor(): GdprInteractor = GdprInteractorImpl()

        /**
         * Takes FileInteractor directly; the cycle is broken on FileInteractor's side.
         */
        @Provides
        @Singleton
        fun provideImageInteractor(
            api: Api,
            fileInteractor: FileInteractor,
            @ApplicationContext context: Context
        ): ImageInteractor = ImageInteractorImpl(
            api,
            fileInteractor,
            context
        )

        /**
         * Gets the singleton InvitationsDataInteractor, the same instance DataInteractorModule
         * adds to Set<Cleanable>.
         */
        @Provides
        @Singleton
        fun provideInvitationsInteractor(
            api: Api,
            invitationsDataInteractor: InvitationsDataInteractor,
            consumablesManager: ConsumablesManager
        ): InvitationsInteractor = InvitationsInteractorImpl(
            api,
            invitationsDataInteractor,
            consumablesManager
        )

        @Provides
        @Singleton
        fun provideLinkInteractor(): LinkInteractor = LinkInteractorImpl()

        /**
         * Thirteen dependencies in LoginInteractorImpl's constructor order. The LoginManager,
         * PermissionStorage and PushNotificationManager bindings it receives are AppModule's.
         */
        @Provides
        @Singleton
        fun provideLoginInteractor(
            api: Api,
            tokenProvider: TokenProvider,
            userDataProvider: UserDataProvider,
            userRepository: UserRepository,
            wamp: Wamp,
            loginManager: LoginManager,
            eventTracker: EventTracker,
            onboardingDataBuilder: OnboardingDataBuilder,
            permissionStorage: PermissionStorage,
            permissionManager: PermissionManager,
            gdprInteractor: GdprInteractor,
            pushNotificationManager: PushNotificationManager,
            deviceInfoManager: DeviceInfoManager
        ): LoginInteractor = LoginInteractorImpl(
            api,
            tokenProvider,
            userDataProvider,
            userRepository,
            wamp,
            loginManager,
            eventTracker,
            onboardingDataBuilder,
            permissionStorage,
            permissionManager,
            gdprInteractor,
            pushNotificationManager,
            deviceInfoManager
        )

        /**
         * Gets the singleton ImageInteractor, so image work shares the instance FileInteractorImpl
         * reaches through its Provider.
         */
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

        /**
         * Store<Unit, List<Room>> has Unit as its only key, so it caches a single room list, the
         * same one RoomsInteractorImpl reads.
         */
        @Provides
        @Singleton
        fun provideNewPostInteractor(
            roomsStore: Store<Unit, List<Room>>,
            imageInteractor: ImageInteractor,
            fileInteractor: FileInteractor,
            postRepository: PostRepository,
            eventTracker: EventTracker,
            api: Api
        ): NewPostInteractor = NewPostInteractorImpl(
            roomsStore,
            imageInteractor,
            fileInteractor,
            postRepository,
            eventTracker,
            api
        )

        /**
         * Two stores keyed by Int: one holds Post values, the other lists of Comment.
         */
        @Provides
        @Singleton
        fun providePostInteractor(
            api: Api,
            postRepository: PostRepository,
            postStore: Store<Int, Post>,
            commentStore: Store<Int, List<Comment>>,
            commentRepository: CommentRepository,
            eventTracker: EventTracker
        ): PostInteractor = PostInteractorImpl(
            api,
            postRepository,
            postStore,
            commentStore,
            commentRepository,
            eventTracker
        )

        /**
         * Like LoginManagerImpl, it receives an ImmutableSet copy of every Cleanable, taken when
         * this singleton is first built.
         */
        @Provides
        @Singleton
        fun provideProfileInteractor(
            api: Api,
            eventTracker: EventTracker,
            userRepository: UserRepository,
            userStore: Store<Int, User>,
            userDataProvider: UserDataProvider,
            cleanables: Set<@JvmSuppressWildcards Cleanable>,
            permissionStorage: PermissionStorage
        ): ProfileInteractor = ProfileInteractorImpl(
            api,
            eventTracker,
            userRepository,
            userStore,
            userDataProvider,
            ImmutableSet.copyOf(cleanables),
            permissionStorage
        )

        /**
         * pushConfigStore is keyed by PushKey.
         */
        @Provides
        @Singleton
        fun providePushConfigInteractor(
            api: Api,
            pushConfigStore: Store<PushKey, PushConfig>,
            pushConfigRepository: PushConfigRepository
        ): PushConfigInteractor = PushConfigInteractorImpl(
            api,
            pushConfigStore,
            pushConfigRepository
        )

        @Provides
        @Singleton
        fun provideReferralInteractor(
            consumablesManager: ConsumablesManager,
            api: Api
        ): ReferralInteractor = ReferralInteractorImpl(
            consumablesManager,
            api
        )

        /**
         * Takes no dependencies. Every injection shares the one instance.
         */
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

        /**
         * Eight dependencies in RoomInteractorImpl's constructor order. They include the
         * Store<Int, User> also given to UserInteractorImpl and ProfileInteractorImpl, and a
         * separate Store<Int, Room>.
         */
        @Provides
        @Singleton
        fun provideRoomInteractor(
            api: Api,
            roomRepository: RoomRepository,
            userStore: Store<Int, User>,
            userDataProvider: UserDataProvider,
            imageInteractor: ImageInteractor,
            imageProvider: ImageProvider,
            roomStore: Store<Int, Room>,
            roomMemberRepository: RoomMemberRepository
        ): RoomInteractor = RoomInteractorImpl(
            api,
            roomRepository,
            userStore,
            userDataProvider,
            imageInteractor,
            imageProvider,
            roomStore,
            roomMemberRepository
        )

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

        /**
         * UpgradeUserInteractorImpl below receives this same singleton.
         */
        @Provides
        @Singleton
        fun provideUpgradeInteractor(
            persistentPrefsProvider: PersistentPrefsProvider,
            userDataProvider: UserDataProvider,
            permissionManager: PermissionManager
        ): UpgradeInteractor = UpgradeInteractorImpl(
            persistentPrefsProvider,
            userDataProvider,
            permissionManager
        )

        @Provides
        @Singleton
        fun provideUpgradeUserInteractor(
            api: Api,
            upgradeInteractor: UpgradeInteractor
        ): UpgradeUserInteractor = UpgradeUserInteractorImpl(
            api,
            upgradeInteractor
        )

        @Provides
        @Singleton
        fun provideUserInteractor(
            userStore: Store<Int, User>,
            userDataProvider: UserDataProvider
        ): UserInteractor = UserInteractorImpl(
            userStore,
            userDataProvider
        )

        @Provides
        @Singleton
        fun provideUserPositionsInteractor(): UserPositionsInteractor = UserPositionsInteractorImpl()

        @Provides
        @Singleton
        fun provideVoucherOnboardingInteractor(api: Api): VoucherOnboardingInteractor =
            VoucherOnboardingInteractorImpl(api)

        /**
         * Unscoped alias to VersionCheckInteractorImpl, unlike the singleton interactors above.
         */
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

        /**
         * The loader gets the language codes of LanguageProvider.GERMAN and
         * LanguageProvider.ENGLISH, in that order.
         */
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

        /**
         * One DashboardTutorialImpl over the TutorialPreference binding below, captured when this
         * singleton is first built.
         */
        @Provides
        @Singleton
        fun provideTutorialOwner(tutorialPreference: TutorialPreference): TutorialOwner =
            DashboardTutorialImpl(tutorialPreference)

        /**
         * Unscoped alias to DashboardTutorialPreference.
         */
        @Provides
        fun provideTutorialPreference(dashboardTutorialPreference: DashboardTutorialPreference): TutorialPreference =
            dashboardTutorialPreference

        /**
         * Adds TutorialPreference to Set<Cleanable>. This element and TutorialOwner's preference
         * are one object only if DashboardTutorialPreference carries its own scope.
         */
        @Provides
        @IntoSet
        fun provideTutorialPreferenceCleanable(tutorialPreference: TutorialPreference): Cleanable = tutorialPreference
    }
}
