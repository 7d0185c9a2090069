/*
 * Creates NotificationChannelInit from an Android Context. get() resolves the Context provider at
 * call time and passes the result to newInstance, which calls the constructor. The factory caches
 * nothing, so each call gives a new object.
 */
package org.evvoto.chat.entities;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class NotificationChannelInit_Factory implements Factory<NotificationChannelInit> {
  private final Provider<Context> contextProvider;

  public NotificationChannelInit_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannelInit get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationChannelInit_Factory create(Provider<Context> contextProvider) {
    return new NotificationChannelInit_Factory(contextProvider);
  }

  // Callers that already hold a Context can use this method directly and skip the provider.
  public static NotificationChannelInit newInstance(Context context) {
    return new NotificationChannelInit(context);
  }
}
