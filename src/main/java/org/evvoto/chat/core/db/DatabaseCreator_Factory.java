package org.evvoto.chat.core.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory. With no scope named, this binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseCreator_Factory implements Factory<DatabaseCreator> {
  
  @Override
  public final DatabaseCreator get() {
    throw null;
  }
}
