/*
 * Produces an EventTypeProcessor for injection by handing a UserRepository to EntitiesModule's
 * provideUserStatusChangedTypeProcessor and null-checking what comes back.
 */
package org.evvoto.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.db.UserRepository;
import org.evvoto.chat.core.entities.EventTypeProcessor;

/**
 * The empty ScopeMetadata marks this binding as unscoped, so each get() returns whatever the
 * module yields on a fresh call.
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
public final class EntitiesModule_ProvideUserStatusChangedTypeProcessorFactory implements Factory<EventTypeProcessor> {
  private final EntitiesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public EntitiesModule_ProvideUserStatusChangedTypeProcessorFactory(EntitiesModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EventTypeProcessor get() {
    // The repository is resolved here on each call, and the module is asked for a processor only
    // after that.
    return provideUserStatusChangedTypeProcessor(module, userRepositoryProvider.get());
  }

  public static EntitiesModule_ProvideUserStatusChangedTypeProcessorFactory create(EntitiesModule module, Provider<UserRepository> userRepositoryProvider) {
    return new EntitiesModule_ProvideUserStatusChangedTypeProcessorFactory(module, userRepositoryProvider);
  }

  public static EventTypeProcessor provideUserStatusChangedTypeProcessor(EntitiesModule instance, UserRepository userRepository) {
    // A null processor from the module causes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStatusChangedTypeProcessor(userRepository));
  }
}
