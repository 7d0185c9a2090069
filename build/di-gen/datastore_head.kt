/**
 * Neither provider is scoped, so every injection point that asks for a DataStore gets a newly
 * created instance.
 */
@InstallIn(SingletonComponent::class)
@Module
internal class DataStoreModule {

    /**
     * Permissions data is encrypted at rest. PermissionsMigration runs before the first read, so
     * values carried over from preferencesProvider show up in the first emission.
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
