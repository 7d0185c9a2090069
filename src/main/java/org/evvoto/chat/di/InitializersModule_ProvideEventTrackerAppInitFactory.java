/*
 * Wraps an EventTracker as an AppInit for injection. get() obtains the tracker from its provider,
 * passes it to InitializersModule's provideEventTrackerAppInit, and null-checks the AppInit that
 * comes back.
 */
package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.AppInit;
import org.evvoto.chat.core.entities.EventTracker;

/**
 * Unscoped. The bound type AppInit is shared with other factories in this package, which differ
 * only in the module method they call and its input.
 */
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
public final class InitializersModule_ProvideEventTrackerAppInitFactory implements Factory<AppInit> {
  private final InitializersModule module;

  private final Provider<EventTracker> eventTrackerProvider;

  public InitializersModule_ProvideEventTrackerAppInitFactory(InitializersModule module, Provider<EventTracker> eventTrackerProvider) {
    this.module = module;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public AppInit get() {
    // The tracker is obtained before the module is called, since it is the method's only argument.
    return provideEventTrackerAppInit(module, eventTrackerProvider.get());
  }

  public static InitializersModule_ProvideEventTrackerAppInitFactory create(InitializersModule module, Provider<EventTracker> eventTrackerProvider) {
    return new InitializersModule_ProvideEventTrackerAppInitFactory(module, eventTrackerProvider);
  }

  public static AppInit provideEventTrackerAppInit(InitializersModule instance, EventTracker eventTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventTrackerAppInit(eventTracker));
  }
}
