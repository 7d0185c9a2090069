package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new presenter on every call; the presenter takes no constructor arguments, so the
 * factory keeps no dependency providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProblemManagmentPresenter_Factory implements Factory<ProblemManagmentPresenter> {
  @Override
  public final ProblemManagmentPresenter get() {
    return new ProblemManagmentPresenter();
  }

  public static final class InstanceHolder {
  }
}
