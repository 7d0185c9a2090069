/*
 * Creates AppLifecycleObserverImpl instances for Dagger; the class needs no dependencies, so
 * create() hands out one shared factory.
 */
package org.evvoto.chat.helpers.lifecycle;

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
public final class AppLifecycleObserverImpl_Factory implements Factory<AppLifecycleObserverImpl> {
  public AppLifecycleObserverImpl_Factory() {
  }

  @Override
  public AppLifecycleObserverImpl get() {
    // Nothing is cached here, so each call returns a new observer.
    return newInstance();
  }

  public static AppLifecycleObserverImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLifecycleObserverImpl newInstance() {
    return new AppLifecycleObserverImpl();
  }

  // The holder class puts off building the shared factory until create() first touches it, and JVM
  // class initialization makes that creation happen once.
  private static final class InstanceHolder {
    static final AppLifecycleObserverImpl_Factory INSTANCE = new AppLifecycleObserverImpl_Factory();
  }
}
