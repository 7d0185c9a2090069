/*
 * Supplies ProblemManagmentPresenter instances for injection. The presenter needs no dependencies,
 * so one stateless factory can serve every caller, and each get() builds a fresh presenter through
 * newInstance.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment;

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
public final class ProblemManagmentPresenter_Factory implements Factory<ProblemManagmentPresenter> {
  public ProblemManagmentPresenter_Factory() {
  }

  @Override
  public ProblemManagmentPresenter get() {
    return newInstance();
  }

  // Returns the one shared factory kept in InstanceHolder instead of allocating a new factory.
  public static ProblemManagmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProblemManagmentPresenter newInstance() {
    return new ProblemManagmentPresenter();
  }

  // Class-initialization rules create INSTANCE lazily, exactly once, on the first create() call.
  private static final class InstanceHolder {
    static final ProblemManagmentPresenter_Factory INSTANCE = new ProblemManagmentPresenter_Factory();
  }
}
