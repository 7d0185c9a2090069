/*
 * Builds the bitmap-cache AppInit by handing a read-only cache of remote files to
 * InitializersModule.provideBitmapCache through a static method.
 */
package org.evvoto.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import org.evvoto.chat.core.entities.AppInit
import android.graphics.Bitmap
import org.evvoto.chat.core.entities.ReadOnlyCache
import org.evvoto.chat.core.entities.RemoteFile

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class InitializersModule_ProvideBitmapCacheFactory : Factory<AppInit> {
  public override fun `get`(): AppInit = throw NullPointerException()

  public companion object {
    // @JvmStatic lets Java call this as a plain static method. Nothing is stored, so every call
    // asks the module again.
    @JvmStatic
    public fun newBitmapCacheInit(module: InitializersModule, cache: ReadOnlyCache<RemoteFile, Bitmap?>):
        AppInit = module.provideBitmapCache(cache)
  }
}
