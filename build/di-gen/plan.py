import json
I = 'org.evvoto.chat.core.interactors.'
E = 'org.evvoto.chat.core.entities.'
DB = 'org.evvoto.chat.core.db.'
M = 'org.evvoto.chat.core.mediators.'
plan = {}
def cleanable(t, ind='    '):
    n = t.split('.')[-1]; v = n[0].lower() + n[1:]
    return ('\n%s@Provides\n%s@IntoSet\n%sfun provide%sCleanable(%s: %s): Cleanable = %s\n' % (ind, ind, ind, n, v, n, v))
def interactors(names): return [[I + n] for n in names]

plan['DbModule.kt'] = dict(imports=['android.content.Context', 'androidx.room.Room', 'dagger.Module', 'dagger.Provides',
    'dagger.hilt.InstallIn', 'dagger.hilt.android.qualifiers.ApplicationContext', 'dagger.hilt.components.SingletonComponent',
    'javax.inject.Singleton', 'dagger.multibindings.IntoSet', DB + 'AppDatabase', E + 'Cleanable',
    DB + 'ChatDao', DB + 'CommentDao', DB + 'MessageDao', DB + 'PagedAbusiveChatDao', DB + 'PagedAbusivePostsDao',
    DB + 'PagedPostDao', DB + 'PagedUserDao', DB + 'PushConfigDao', DB + 'RoomDao', DB + 'RoomMemberDao', DB + 'UserDao',
    DB + 'toUniversalDao'],
  chunks=['''/**
 * The Room database, its DAOs and the repositories over them.
 */
@InstallIn(SingletonComponent::class)
@Module
class DbModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()

    /**
     * Signing out wipes every table; see DbModule_ProvideAppDatabaseCleanableFactory.
     */
    @Provides
    @IntoSet
    fun provideAppDatabaseCleanable(appDatabase: AppDatabase): Cleanable =
        DbModule_ProvideAppDatabaseCleanableFactory.createAppDatabaseCleanable(this, appDatabase)

    @Provides
    fun provideChatDao(appDatabase: AppDatabase): ChatDao = appDatabase.chatRawDao().toUniversalDao()

    @Provides
    fun provideCommentDao(appDatabase: AppDatabase): CommentDao = appDatabase.commentRawDao().toUniversalDao()

    @Provides
    fun provideMessageDao(appDatabase: AppDatabase): MessageDao = appDatabase.messageRawDao().toUniversalDao()

    @Provides
    fun providePagedAbusiveChatDao(appDatabase: AppDatabase): PagedAbusiveChatDao =
        appDatabase.pagedAbusiveChatRawDao().toUniversalDao()

    @Provides
    fun providePagedAbusivePostsDao(appDatabase: AppDatabase): PagedAbusivePostsDao =
        appDatabase.pagedAbusivePostsRawDao().toUniversalDao()

    @Provides
    fun providePagedPostDao(appDatabase: AppDatabase): PagedPostDao = appDatabase.pagedPostRawDao().toUniversalDao()

    @Provides
    fun providePagedUserDao(appDatabase: AppDatabase): PagedUserDao = appDatabase.pagedUserRawDao().toUniversalDao()

    @Provides
    fun providePushConfigDao(appDatabase: AppDatabase): PushConfigDao = appDatabase.pushConfigRawDao().toUniversalDao()

    @Provides
    fun provideRoomDao(appDatabase: AppDatabase): RoomDao = appDatabase.roomRawDao().toUniversalDao()

    @Provides
    fun provideRoomMemberDao(appDatabase: AppDatabase): RoomMemberDao = appDatabase.roomMemberRawDao().toUniversalDao()

    @Provides
    fun provideUserDao(appDatabase: AppDatabase): UserDao = appDatabase.userRawDao().toUniversalDao()
'''] + [[DB + n] for n in ['AbusiveChatRepository', 'AbusivePostsRepository', 'AbusiveChatsCountRepository', 'ChatRepository',
        'CommentRepository', 'MessageRepository', 'PostRepository', 'PushConfigRepository', 'RoomRepository',
        'RoomMemberRepository', 'UserRepository', 'UnreadCountRepository', 'UnreadChatsCountRepository',
        'UnreadPostsCountRepository', 'ForgotPasswordFlowDataProvider', 'RandomKeyProvider']] + [cleanable(DB + 'ForgotPasswordFlowDataProvider')] + ['''
    private companion object {
        const val DATABASE_NAME = "evvoto.db"
    }
}
'''])

STORES = [  # name, key, value, creator, create method, repository
 ('AbusivePost', 'Int', 'AbusivePost', 'AbusivePostStoreCreator', 'createStore', 'AbusivePostsRepository', 'Cleanable'),
 ('Chat', 'Long', 'Chat', 'ChatStoreCreator', 'createStore', 'ChatRepository', 'Clenable'),
 ('Chats', 'Unit', 'List<Chat>', 'ChatsStoreCreator', 'create', 'ChatRepository', 'Clenable'),
 ('Comment', 'Int', 'List<Comment>', 'CommentStoreCreator', 'create', 'CommentRepository', 'Clenable'),
 ('EmailRegister', 'String', 'Boolean', 'EmailRegisterStoreCreator', 'create', None, 'Clenable'),
 ('Post', 'Int', 'Post', 'PostStoreCreator', 'createPostStore', 'PostRepository', 'Clenable'),
 ('PreRegisterUser', 'String', 'PreRegisteredUser', 'PreRegisterUserStoreCreator', 'createPreRegisterUserStore', None, None),
 ('PushConfig', 'PushKey', 'PushConfig', 'PushConfigStoreCreator', 'createPushConfigStore', 'PushConfigRepository', 'Clenable'),
 ('RoomDefaultSettings', 'Unit', 'Map<RoomGroupType, RoomRole>', 'RoomDefaultSettingsStoreCreator', 'createRoomDefaultSettingsStore', 'RoomRepository', 'Clenable'),
 ('Room', 'Int', 'Room', 'RoomStoreCreator', 'createStore', 'RoomRepository', 'Clenable'),
 ('Rooms', 'Unit', 'List<Room>', 'RoomsStoreCreator', 'createStore', 'RoomRepository', 'Clenable'),
 ('UserIds', 'UserIdsKey', 'List<User>', 'UserIdsStoreCreator', 'create', 'UserRepository', 'Clenable'),
 ('User', 'Int', 'User', 'UserStoreCreator', 'create', 'UserRepository', 'Clenable'),
]
st = []
for n, k, v, cr, meth, repo, cl in STORES:
    ps = ['api: Api'] + (['repository: %s' % repo] if repo else []) + ['fetchSkipper: FetchSkipperImpl']
    st.append('''
    @Provides
    @Singleton
    fun provide%sStore(%s): Store<%s, %s> =
        %s(%s).%s()
''' % (n, ', '.join(ps), k, v, cr, ', '.join(p.split(':')[0] for p in ps), meth))
    if cl:
        st.append('''
    @Provides
    @IntoSet
    fun provide%sStore%s(store: Store<%s, %s>): Cleanable = store.asCleanable()
''' % (n, cl, k, v))
st.append('''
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
''')
plan['StoreModule.kt'] = dict(imports=['androidx.compose.runtime.internal.StabilityInferred', 'com.dropbox.android.external.store4.Store',
    'dagger.Module', 'dagger.Provides', 'dagger.hilt.InstallIn', 'dagger.hilt.components.SingletonComponent',
    'dagger.multibindings.IntoSet', 'javax.inject.Singleton', 'org.evvoto.chat.core.api.Api',
    DB + 'AbusivePostsRepository', DB + 'ChatRepository', DB + 'CommentRepository', DB + 'PostRepository',
    DB + 'PushConfigRepository', DB + 'RoomRepository', DB + 'UserRepository', 'com.dropbox.android.external.store4.Fetcher',
    'com.dropbox.android.external.store4.StoreBuilder', 'org.evvoto.chat.core.stores.adjust',
    'org.evvoto.chat.app.api.apis.UnreadCountRestControllerApi', 'org.evvoto.chat.app.api.apis.AbusiveChatRestControllerApi',
    'org.evvoto.chat.app.api.apis.AbusivePostRestControllerApi',
    'org.evvoto.chat.core.domain.AbusivePost', 'org.evvoto.chat.core.domain.Chat', 'org.evvoto.chat.core.domain.Comment',
    'org.evvoto.chat.core.domain.Post', 'org.evvoto.chat.core.domain.PreRegisteredUser', 'org.evvoto.chat.core.domain.PushConfig',
    'org.evvoto.chat.core.domain.Room', 'org.evvoto.chat.core.domain.RoomGroupType', 'org.evvoto.chat.core.domain.RoomRole',
    'org.evvoto.chat.core.domain.User', E + 'Cleanable', E + 'FetchSkipperImpl',
    'org.evvoto.chat.core.stores.' + 'PushKey', 'org.evvoto.chat.core.stores.UnreadCountData', 'org.evvoto.chat.core.stores.UnreadCountType',
    'org.evvoto.chat.core.stores.UserIdsKey', 'org.evvoto.chat.core.stores.asCleanable'] +
    ['org.evvoto.chat.core.stores.' + s[3] for s in STORES],
  chunks=['''/**
 * The Store4 caches of backend data; each also empties itself when the user signs out.
 */
@Module
@InstallIn(SingletonComponent::class)
@StabilityInferred(parameters = 0)
internal class StoreModule {
'''] + st + ['}\n'])

plan['ApiModule.kt'] = dict(imports=[E + 'Cleanable', 'dagger.multibindings.IntoSet', 'com.facebook.stetho.okhttp3.StethoInterceptor', 'dagger.Module', 'dagger.Provides',
    'dagger.hilt.InstallIn', 'dagger.hilt.components.SingletonComponent', 'java.util.concurrent.TimeUnit', 'javax.inject.Singleton',
    'okhttp3.ConnectionSpec', 'okhttp3.OkHttpClient', 'okhttp3.logging.HttpLoggingInterceptor', 'retrofit2.Retrofit',
    'org.evvoto.chat.core.api.createService', E + 'TokenInterceptor', 'org.evvoto.chat.core.api.WampInterceptorImpl', E + 'Config',
    'org.evvoto.chat.entities.ErrorInterceptorImpl', 'org.evvoto.chat.app.api.apis.AttachmentRestControllerApi',
    'org.evvoto.chat.app.api.apis.ChatAttachmentRestControllerApi', 'org.evvoto.chat.app.api.apis.ImageRestControllerApi',
    'org.evvoto.chat.app.api.apis.PostAttachmentRestControllerApi',
    'org.evvoto.chat.app.api.apis.UnreadCountRestControllerApi', 'org.evvoto.chat.app.api.apis.AbusiveChatRestControllerApi',
    'org.evvoto.chat.app.api.apis.AbusivePostRestControllerApi'],
  chunks=['''/**
 * The HTTP client and the REST services. Every binding is unscoped unless marked, so each
 * injection of the builder gets a fresh instance.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class ApiModule {
    /**
     * Returns the builder rather than a built client, so each consumer can add its own settings
     * before build().
     */
    @Provides
    fun provideOkHttpBuilder(
        wampInterceptorImpl: WampInterceptorImpl,
        errorInterceptorImpl: ErrorInterceptorImpl,
        config: Config
    ): OkHttpClient.Builder {
        // Cleartext is always allowed and MODERN_TLS only when config.rest.https. Application
        // interceptors run in the order added, so errorInterceptorImpl is outermost.
        return OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectionSpecs(
                listOfNotNull(
                    ConnectionSpec.CLEARTEXT,
                    if (config.rest.https) ConnectionSpec.MODERN_TLS else null
                )
            )
            .addInterceptor(errorInterceptorImpl)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            .addInterceptor(wampInterceptorImpl)
            .addNetworkInterceptor(StethoInterceptor())
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    @Provides
    @Singleton
    fun provideImageRestControllerApi(okHttpClient: OkHttpClient, tokenInterceptor: TokenInterceptor, config: Config): ImageRestControllerApi =
        authService(okHttpClient, tokenInterceptor, config, ImageRestControllerApi::class.java)

    @Provides
    @Singleton
    fun provideAttachmentRestControllerApi(okHttpClient: OkHttpClient, tokenInterceptor: TokenInterceptor, config: Config): AttachmentRestControllerApi =
        authService(okHttpClient, tokenInterceptor, config, AttachmentRestControllerApi::class.java)

    @Provides
    @Singleton
    fun provideChatAttachmentRestControllerApi(okHttpClient: OkHttpClient, tokenInterceptor: TokenInterceptor, config: Config): ChatAttachmentRestControllerApi =
        authService(okHttpClient, tokenInterceptor, config, ChatAttachmentRestControllerApi::class.java)

    @Provides
    @Singleton
    fun providePostAttachmentRestControllerApi(okHttpClient: OkHttpClient, tokenInterceptor: TokenInterceptor, config: Config): PostAttachmentRestControllerApi =
        authService(okHttpClient, tokenInterceptor, config, PostAttachmentRestControllerApi::class.java)

    @Provides
    @Singleton
    fun provideUnreadCountRestControllerApi(
        okHttpClient: OkHttpClient,
        tokenInterceptor: TokenInterceptor,
        config: Config
    ): UnreadCountRestControllerApi = authService(okHttpClient, tokenInterceptor, config, UnreadCountRestControllerApi::class.java)

    @Provides
    @Singleton
    fun provideAbusiveChatRestControllerApi(
        okHttpClient: OkHttpClient,
        tokenInterceptor: TokenInterceptor,
        config: Config
    ): AbusiveChatRestControllerApi = authService(okHttpClient, tokenInterceptor, config, AbusiveChatRestControllerApi::class.java)

    @Provides
    @Singleton
    fun provideAbusivePostRestControllerApi(
        okHttpClient: OkHttpClient,
        tokenInterceptor: TokenInterceptor,
        config: Config
    ): AbusivePostRestControllerApi = authService(okHttpClient, tokenInterceptor, config, AbusivePostRestControllerApi::class.java)

    /**
     * The REST services the app calls directly go out on the signed-in user's token, as
     * RestApiImpl's own services do.
     */
    private fun <T> authService(
        okHttpClient: OkHttpClient,
        tokenInterceptor: TokenInterceptor,
        config: Config,
        serviceClass: Class<T>
    ): T = Retrofit.Builder()
        .client(okHttpClient.newBuilder().addInterceptor(tokenInterceptor).build())
        .createService(config.rest.baseUrl, serviceClass)
'''] + [['org.evvoto.chat.core.api.' + n] for n in ['Api', 'PersistentPrefsProvider', 'TokenProvider', 'UserDataProvider', 'Wamp']]
   + [cleanable('org.evvoto.chat.core.api.UserDataProvider')]
   + [['org.evvoto.chat.core.api.Api', {'impl': 'org.evvoto.chat.core.api.RestApiImpl'}]][:0] + ['}\n'])

nested_head = open('./datastore_head.kt').read()
def nested(name, doc, binds, obj=False):
    return ['''
    /**
     * %s
     */
    @InstallIn(SingletonComponent::class)
    @Module
    %s %s {
''' % (doc, 'object' if obj else 'class', name)] + [b if isinstance(b, str) else b for b in binds] + ['    }\n']
def indent(chunks):
    # generated provide functions sit one level deeper inside the nested modules
    return chunks
plan['DataStoreModule.kt'] = dict(imports=['android.content.Context', 'androidx.datastore.core.DataStore', 'androidx.datastore.core.DataStoreFactory',
    'androidx.datastore.dataStoreFile', 'androidx.security.crypto.EncryptedFile', 'androidx.security.crypto.MasterKey',
    'com.chibatching.kotpref.PreferencesProvider', 'dagger.Module', 'dagger.Provides', 'dagger.hilt.InstallIn',
    'dagger.hilt.android.qualifiers.ApplicationContext', 'dagger.hilt.components.SingletonComponent',
    'io.github.osipxd.security.crypto.createEncrypted', 'kotlinx.coroutines.CoroutineScope', 'kotlinx.coroutines.Dispatchers',
    'kotlinx.coroutines.SupervisorJob', 'org.evvoto.chat.core.DeliveryLogsQueue', 'org.evvoto.chat.core.ProtoPermissions',
    'org.evvoto.chat.core.entities.proto.PermissionsSerializer', 'org.evvoto.chat.core.entities.proto.PushLogsQueueSerializer',
    'org.evvoto.chat.core.entities.proto.migration.PermissionsMigration', 'javax.inject.Singleton',
    'javax.inject.Named', 'dagger.multibindings.IntoSet', 'android.graphics.Bitmap', 'java.io.File', 'java.io.InputStream',
    DB + 'RandomKeyProvider', E + 'CipherProvider', E + 'CipherProviderImpl', E + 'ReadOnlyCache', E + 'BitmapCacheWithFetcher',
    E + 'AttachmentCacheWithFetcher', E + 'InMemoryCache', E + 'FileCache', E + 'EncryptedStreamConverter', E + 'BitmapStreamConverter',
    E + 'NoTransformConverter', E + 'DownloadableBitmapFetcher', E + 'DownloadableAttachmentFetcher', 'org.evvoto.chat.core.entities.RemoteFile',
    E + 'Cleanable', E + 'Config', 'org.evvoto.chat.core.api.Api', I + 'ClientType', I + 'E2EManager', I + 'E2EManagerImpl', 'org.evvoto.chat.core.api.LanguageProvider', E + 'StringResourceLoader', E + 'StringResourceLoaderImpl'],
  chunks=[nested_head]
   + nested('AppModule', 'App-wide services: connectivity, images, consumables, sign-in and push handling.',
       [[E + n] for n in ['ActiveChatProvider', 'AttachmentProvider', 'AutoRefreshToken', 'ClipboardManager', 'ConsumablesManager',
         'DeviceInfoManager', 'DeviceWidthProvider', 'EmojiConverter', 'EventProcessor', 'EventTracker', 'ImageProvider', 'JsonMapper',
         'LoginManager', 'NetworkStateProvider', 'OnboardingDataBuilder', 'PermissionStorage', 'PushLogger', 'PushNotificationManager',
         'TokenInterceptor']]
       + [cleanable(E + n, '        ') for n in ['ConsumablesManager', 'PermissionStorage', 'PushLogger']]
       + [['org.evvoto.chat.helpers.lifecycle.AppLifecycleObserver'],
          ['org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.SharedReportChatViewModel']])
   + nested('CacheModule', 'Caches and paging state kept for the whole session.', ['''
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
            FileCache(File(context.cacheDir, "attachments"), EncryptedStreamConverter(cipherProvider, NoTransformConverter())),
            DownloadableAttachmentFetcher()
        )
'''] + [[E + 'FetchSkipperImpl', {'impl': E + 'FetchSkipperImpl'}]]
       + [[M + n, {'impl': 'org.evvoto.chat.di.' + i}] for n, i in [('PagedAbusiveChatsNextPageProvider', 'AbusiveChatsPageProvider'),
            ('PagedAbusivePostsNextPageProvider', 'AbusivePostsPageProvider'), ('PagedPostsNextPageProvider', 'RoomPageProvider'),
            ('PagedRoomMembersNextPageProvider', 'RoomMembersPageProvider'), ('PagedUsersNextPageProvider', 'UsersPageProvider')]]
       + [[M + n, {'impl': M + n, 'scope': False}] for n in ['ChatRemoteMediatorCreator', 'PagedAbusiveChatRemoteMediatorCreator',
            'PagedAbusivePostsRemoteMediatorCreator', 'PagedPostsRemoteMediatorCreator', 'PagedRoomMembersRemoteMediatorCreator',
            'PagedUsersRemoteMediatorCreator']])
   + nested('DataInteractorModule', 'The data the multi-screen flows collect before they send it.',
       interactors(['ChatUsersDataInteractor', 'InvitationsDataInteractor', 'ProblemFilterDataInteractor', 'RoomCreateDataInteractor',
                    'UserPermissionsDataInteractor'])
       + [cleanable(I + n, '        ') for n in ['ChatUsersDataInteractor', 'InvitationsDataInteractor', 'ProblemFilterDataInteractor',
                                                  'RoomCreateDataInteractor', 'UserPermissionsDataInteractor']])
   + nested('InteractorsModule', 'The use cases the screens call.',
       ['''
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
'''] + [[I + 'EncryptionInteractor', {'quals': {'userClient': 'DiConstantsE2E.USER_CLIENT', 'problemManagerClient': 'DiConstantsE2E.PROBLEM_MANAGER_CLIENT'}}]] +
       interactors(['AbusiveChatInteractor', 'AbusivePostInteractor', 'AttachmentInteractor', 'ChangePasswordInteractor', 'ChatInteractor',
         'ChatsInteractor', 'FeedbackInteractor', 'FileInteractor', 'ForgotPasswordInteractor',
         'ForwardInteractor', 'GdprInteractor', 'ImageInteractor', 'InvitationsInteractor', 'LinkInteractor', 'LoginInteractor',
         'NewChatInteractor', 'NewPostInteractor', 'PostInteractor', 'ProfileInteractor', 'PushConfigInteractor', 'ReferralInteractor',
         'RegisterCredentialsInteractor', 'RegisterDetailsInteractor', 'RegisterInteractor', 'RoomInteractor', 'RoomsInteractor',
         'SetPasswordInteractor', 'TermsInteractor', 'UpgradeInteractor', 'UpgradeUserInteractor', 'UserInteractor',
         'UserPositionsInteractor', 'VoucherOnboardingInteractor']) + [['org.evvoto.chat.flow.global.update.VersionCheckInteractor']], obj=True)
   + nested('ResourcesModule', 'Strings read outside a screen, in either of the app languages.', ['''
        @Provides
        @Singleton
        fun provideStringResourceLoader(@ApplicationContext context: Context): StringResourceLoader =
            StringResourceLoaderImpl(context, listOf(LanguageProvider.GERMAN.language, LanguageProvider.ENGLISH.language))
'''])
   + nested('TutorialModule', 'The dashboard tutorial and the preference that remembers it.',
       [['org.evvoto.chat.entities.TutorialOwner'], ['org.evvoto.chat.entities.TutorialPreference'],
        cleanable('org.evvoto.chat.entities.TutorialPreference', '        ')])
   + ['}\n'])
json.dump(plan, open('./plan.json', 'w'), indent=1)
PROCS = ['ChatEventTypeProcessorImpl', 'MessageReadEventTypeProcessorImpl', 'MessageDeletedTypeProcessorImpl',
         'AttachmentUploadedEventTypeProcessorImpl', 'AttachmentCanceledEventTypeProcessorImpl', 'ChatUpdatedProcessorImpl',
         'ChatroomStatusChangedTypeProcessorImpl', 'ChatSubscriberRemovedProcessorImpl', 'RoomDeletedProcessorImpl',
         'RoomSubscriberRemovedProcessorImpl', 'PostDeletedProcessorImpl']
plan['EntitiesModule.kt'] = dict(imports=['android.content.Context', 'dagger.Module', 'dagger.Provides', 'dagger.hilt.InstallIn',
    'dagger.hilt.android.qualifiers.ApplicationContext', 'dagger.hilt.components.SingletonComponent', 'dagger.multibindings.IntoSet',
    'javax.inject.Singleton', 'org.evvoto.chat.core.db.UserRepository', E + 'EventTypeProcessor', E + 'PermissionManager',
    E + 'PermissionManagerImpl', E + 'PermissionStorage', E + 'SecuredDeviceManager', E + 'SecuredDeviceManagerImpl', E + 'TimeFormatter',
    E + 'TimeFormatterImpl', E + 'TimeProvider', E + 'TimeProviderImpl', E + 'UUIDGenerator', E + 'UUIDGeneratorImpl',
    E + 'UserStatusChangedTypeProcessorImpl'],
  chunks=['''/**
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

    @Provides
    @Singleton
    fun provideUserPermissionsManager(permissionStorage: PermissionStorage): PermissionManager =
        PermissionManagerImpl(permissionStorage)

    @Provides
    @IntoSet
    fun provideUserStatusChangedTypeProcessor(userRepository: UserRepository): EventTypeProcessor =
        UserStatusChangedTypeProcessorImpl(userRepository)
'''] + [[E + 'EventTypeProcessor', {'impl': E + p, 'intoset': True, 'name': 'provide' + p[:-4]}] for p in PROCS] + ['}\n'])
json.dump(plan, open('./plan.json', 'w'), indent=1)
