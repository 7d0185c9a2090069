package org.evvoto.chat.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidationPresenter_Factory implements Factory<ValidationPresenter> {
  @Override
  public final ValidationPresenter get() {
    throw null;
  }
}
