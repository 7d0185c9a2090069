package org.evvoto.chat.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprPresenter_Factory implements Factory<GdprPresenter> {
  @Override
  public final GdprPresenter get() {
    return new GdprPresenter();
  }

  public static final class InstanceHolder {
  }
}
