/*
 * Dagger factory for SharedReportChatViewModelImpl, which needs no dependencies. Every get()
 * returns a new instance made by the no-argument constructor.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report;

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
public final class SharedReportChatViewModelImpl_Factory implements Factory<SharedReportChatViewModelImpl> {
  public SharedReportChatViewModelImpl_Factory() {
  }

  @Override
  public SharedReportChatViewModelImpl get() {
    return newInstance();
  }

  // Returns one shared factory rather than a new one, since the factory holds no state.
  public static SharedReportChatViewModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedReportChatViewModelImpl newInstance() {
    return new SharedReportChatViewModelImpl();
  }

  // Lazy holder: INSTANCE is built only when create() first touches this class, and the JVM's
  // class initialization guarantees it is built once.
  private static final class InstanceHolder {
    static final SharedReportChatViewModelImpl_Factory INSTANCE = new SharedReportChatViewModelImpl_Factory();
  }
}
