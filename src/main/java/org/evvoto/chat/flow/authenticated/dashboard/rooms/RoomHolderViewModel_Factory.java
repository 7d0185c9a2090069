/*
 * Creates RoomHolderViewModel instances for Dagger; the view model takes no dependencies, so one
 * shared factory serves all callers.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms;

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
public final class RoomHolderViewModel_Factory implements Factory<RoomHolderViewModel> {
  public RoomHolderViewModel_Factory() {
  }

  @Override
  public RoomHolderViewModel get() {
    // Each call returns a new view model.
    return newInstance();
  }

  public static RoomHolderViewModel_Factory create() {
    // Returns the shared instance instead of building a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static RoomHolderViewModel newInstance() {
    return new RoomHolderViewModel();
  }

  // The JVM initializes this holder once, on its first use in create, so INSTANCE is built lazily
  // and only once.
  private static final class InstanceHolder {
    static final RoomHolderViewModel_Factory INSTANCE = new RoomHolderViewModel_Factory();
  }
}
