package org.evvoto.chat.helpers.lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLifecycleObserverImpl_Factory implements Factory<AppLifecycleObserverImpl> {
  @Override
  public final AppLifecycleObserverImpl get() {
    return new AppLifecycleObserverImpl();
  }

  public static final class InstanceHolder {
  }
}
