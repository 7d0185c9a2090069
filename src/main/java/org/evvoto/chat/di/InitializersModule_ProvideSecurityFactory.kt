/*
 * Builds the security AppInit through a static, Java-callable method that forwards to
 * InitializersModule.provideSecurity. Of the three factories shown, it is the only one that needs
 * no input beyond the module.
 */
package org.evvoto.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import org.evvoto.chat.core.entities.AppInit

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class InitializersModule_ProvideSecurityFactory : Factory<AppInit> {
  public override fun `get`(): AppInit = throw NullPointerException()

  public companion object {
    @JvmStatic
    public fun newSecurityInit(module: InitializersModule): AppInit =
        module.provideSecurity()
  }
}
