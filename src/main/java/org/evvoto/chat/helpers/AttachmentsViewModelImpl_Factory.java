package org.evvoto.chat.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentsViewModelImpl_Factory implements Factory<AttachmentsViewModelImpl> {
  @Override
  public final AttachmentsViewModelImpl get() {
    throw null;
  }
}
