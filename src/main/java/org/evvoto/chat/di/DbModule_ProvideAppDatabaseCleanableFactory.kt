package org.evvoto.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import kotlinx.coroutines.CancellationException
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
    // The returned Cleanable wipes every Room table. Cancellation is passed on; a database error
    // is dropped so that logout/login still run the other cleanables and clear the tokens
    // (LoginManagerImpl.clean, ProfileInteractorImpl.switchCompany do not catch).
    @JvmStatic
    public fun createAppDatabaseCleanable(module: DbModule, appDatabase: AppDatabase): Cleanable =
        cleanable {
      try {
          // Room rejects clearAllTables on the main thread, so the call is moved to the IO
          // dispatcher.
          withContext(context = Dispatchers.IO) {
        appDatabase.clearAllTables()
      }
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          // failures while clearing the database are ignored
        }
    }
  }
}
