package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordFlowDataProviderImpl_Factory implements Factory<ForgotPasswordFlowDataProviderImpl> {
 
  @Override
  public final ForgotPasswordFlowDataProviderImpl get() {
    throw null;
  }
}
