/*
 * Builds the Kotpref AppInit by passing a Context to InitializersModule.provideKotprefInit through
 * a static method callable from Java.
 */
package org.evvoto.chat.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import org.evvoto.chat.core.entities.AppInit

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class InitializersModule_ProvideKotprefInitFactory : Factory<AppInit> {
  public override fun `get`(): AppInit = throw NullPointerException()

  public companion object {
    // Each call forwards to the module afresh, so a caller that needs one shared AppInit must keep
    // the one returned.
    @JvmStatic
    public fun newKotprefInit(module: InitializersModule, context: Context): AppInit =
        module.provideKotprefInit(context)
  }
}
