/*
 * Dagger factory for RegisterBeginningViewModel, which takes no constructor arguments. get and
 * newInstance each return a new view model.
 */
package org.evvoto.chat.flow.unauthenticated.register.beginning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RegisterBeginningViewModel_Factory implements Factory<RegisterBeginningViewModel> {
  public RegisterBeginningViewModel_Factory() {
  }

  @Override
  public RegisterBeginningViewModel get() {
    // No providers are stored, so the result never depends on factory state.
    return newInstance();
  }

  // Returns one shared factory. InstanceHolder is loaded, and INSTANCE made, only on the first
  // create call.
  public static RegisterBeginningViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterBeginningViewModel newInstance() {
    return new RegisterBeginningViewModel();
  }

  private static final class InstanceHolder {
    static final RegisterBeginningViewModel_Factory INSTANCE = new RegisterBeginningViewModel_Factory();
  }
}
