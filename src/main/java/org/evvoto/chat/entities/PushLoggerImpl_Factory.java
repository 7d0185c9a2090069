/*
 * Creates PushLoggerImpl from an Api and an androidx DataStore of DeliveryLogsQueue. get()
 * resolves both providers, api first, and passes them to newInstance. Nothing is scoped or cached
 * here, so each call builds a new logger.
 */
package org.evvoto.chat.entities;

import androidx.datastore.core.DataStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.DeliveryLogsQueue;
import org.evvoto.chat.core.api.Api;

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
public final class PushLoggerImpl_Factory implements Factory<PushLoggerImpl> {
  private final Provider<Api> apiProvider;

  // The DataStore is requested on every get(); whether successive loggers share one DataStore
  // depends on how that binding is scoped, not on this class.
  private final Provider<DataStore<DeliveryLogsQueue>> dataStoreProvider;

  public PushLoggerImpl_Factory(Provider<Api> apiProvider, Provider<DataStore<DeliveryLogsQueue>> dataStoreProvider) {
    this.apiProvider = apiProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PushLoggerImpl get() {
    return newInstance(apiProvider.get(), dataStoreProvider.get());
  }

  public static PushLoggerImpl_Factory create(Provider<Api> apiProvider, Provider<DataStore<DeliveryLogsQueue>> dataStoreProvider) {
    return new PushLoggerImpl_Factory(apiProvider, dataStoreProvider);
  }

  public static PushLoggerImpl newInstance(Api api, DataStore<DeliveryLogsQueue> dataStore) {
    return new PushLoggerImpl(api, dataStore);
  }
}
