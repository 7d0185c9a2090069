package org.evvoto.chat.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey

import com.chibatching.kotpref.PreferencesProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.github.osipxd.security.crypto.createEncrypted

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.evvoto.chat.core.DeliveryLogsQueue
import org.evvoto.chat.core.ProtoPermissions
import org.evvoto.chat.core.entities.proto.PermissionsSerializer
import org.evvoto.chat.core.entities.proto.PushLogsQueueSerializer
import org.evvoto.chat.core.entities.proto.migration.PermissionsMigration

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

    /**
     * Nested modules with no bindings. They are installed only so they take part in the singleton
     * component.
     */
    @InstallIn(SingletonComponent::class)
    @Module
    class AppModule

    @InstallIn(SingletonComponent::class)
    @Module
    class CacheModule

    @InstallIn(SingletonComponent::class)
    @Module
    class DataInteractorModule

    @InstallIn(SingletonComponent::class)
    @Module
    class InteractorsModule

    @InstallIn(SingletonComponent::class)
    @Module
    class ResourcesModule

    @InstallIn(SingletonComponent::class)
    @Module
    class TutorialModule
}
