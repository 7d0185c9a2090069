/*
 * Builds the permissions DataStore by hand. createPermissionsDataStore makes a new DataStoreModule
 * and calls providePermissionsDataStore with the given context and PreferencesProvider, so each
 * call constructs its DataStore anew.
 */
package org.evvoto.chat.di

import android.content.Context

import androidx.datastore.core.DataStore

import com.chibatching.kotpref.PreferencesProvider

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import org.evvoto.chat.core.ProtoPermissions

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DataStoreModule_ProvidePermissionsDataStoreFactory : Factory<DataStore<ProtoPermissions>> {
  override fun `get`(): DataStore<ProtoPermissions> = throw NullPointerException()

  public companion object {
    // @JvmStatic lets Java callers reach it as a static method of the class, without going through
    // Companion.
    @JvmStatic
    public fun createPermissionsDataStore(
      context: Context,
      preferencesProvider: PreferencesProvider,
    ): DataStore<ProtoPermissions> =
        DataStoreModule().providePermissionsDataStore(context, preferencesProvider)
  }
}
