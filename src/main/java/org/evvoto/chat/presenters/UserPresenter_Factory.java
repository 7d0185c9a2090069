package org.evvoto.chat.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  @Override
  public final UserPresenter get() {
    throw null;
  }
}
