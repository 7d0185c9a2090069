/*
 * Builds the push-logs DataStore by hand. createPushLogsDataStore makes a new DataStoreModule and
 * calls providePushLogsDataStore with the context, so each call constructs its DataStore anew.
 */
package org.evvoto.chat.di

import android.content.Context

import androidx.datastore.core.DataStore

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import org.evvoto.chat.core.DeliveryLogsQueue

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataStoreModule_ProvidePushLogsDataStoreFactory :
    Factory<DataStore<DeliveryLogsQueue>> {
  override fun `get`(): DataStore<DeliveryLogsQueue> = throw NullPointerException()

  public companion object {
    // @JvmStatic lets Java callers reach it as a static method, without going through Companion.
    @JvmStatic
    public fun createPushLogsDataStore(context: Context): DataStore<DeliveryLogsQueue> =
        DataStoreModule().providePushLogsDataStore(context)
  }
}
