package org.evvoto.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.entities.Cleanable
import org.evvoto.chat.core.entities.cleanable

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class DbModule_ProvideAppDatabaseCleanableFactory : Factory<Cleanable> {
  override fun `get`(): Cleanable = throw NullPointerException()

  public companion object {
    // The returned Cleanable wipes every Room table. Any exception is dropped, so callers cannot
    // tell whether the tables were actually emptied.
    @JvmStatic
    public fun createAppDatabaseCleanable(module: DbModule, appDatabase: AppDatabase): Cleanable =
        cleanable {
      try {
          // Room rejects clearAllTables on the main thread, so the call is moved to the IO
          // dispatcher.
          withContext(context = Dispatchers.IO) {
        appDatabase.clearAllTables()
      }
        } catch (e: Exception) {
          // failures while clearing the database are ignored
        }
    }
  }
}
