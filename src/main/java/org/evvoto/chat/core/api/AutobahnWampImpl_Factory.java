package org.evvoto.chat.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutobahnWampImpl_Factory implements Factory<AutobahnWampImpl> {

  @Override
  public final AutobahnWampImpl get() {
    throw null;
  }
}
