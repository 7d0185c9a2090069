/*
 * Factory that builds ProblemManagementViewModel from a SavedStateHandle, the unread-count Store
 * and a ProblemManagementStorage; get draws one value from each provider and passes them to
 * newInstance, which calls the constructor.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment;

import androidx.lifecycle.SavedStateHandle;
import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.Unit;
import org.evvoto.chat.core.entities.ProblemManagementStorage;
import org.evvoto.chat.core.stores.UnreadCountData;
import org.evvoto.chat.core.stores.UnreadCountType;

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
public final class ProblemManagementViewModel_Factory implements Factory<ProblemManagementViewModel> {
  // Hilt's view-model component binds a SavedStateHandle for each view model it creates, so this
  // provider yields the handle that belongs to the instance being built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Store4 store keyed by UnreadCountType that yields UnreadCountData.
  private final Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider;

  private final Provider<ProblemManagementStorage> problemManagementStorageProvider;

  // Only stores the three providers; none is called until get.
  public ProblemManagementViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider, Provider<ProblemManagementStorage> problemManagementStorageProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.unreadCountStoreProvider = unreadCountStoreProvider;
    this.problemManagementStorageProvider = problemManagementStorageProvider;
  }

  @Override
  public ProblemManagementViewModel get() {
    // Resolves the three dependencies in constructor order and creates a new view model on every
    // call.
    return newInstance(savedStateHandleProvider.get(), unreadCountStoreProvider.get(), problemManagementStorageProvider.get());
  }

  public static ProblemManagementViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider, Provider<ProblemManagementStorage> problemManagementStorageProvider) {
    return new ProblemManagementViewModel_Factory(savedStateHandleProvider, unreadCountStoreProvider, problemManagementStorageProvider);
  }

  // Constructs the view model directly from ready values; the argument order mirrors its
  // constructor and must stay in step with get and create.
  public static ProblemManagementViewModel newInstance(SavedStateHandle savedStateHandle, Store<UnreadCountType, UnreadCountData> unreadCountStore, ProblemManagementStorage problemManagementStorage) {
    return new ProblemManagementViewModel(savedStateHandle, unreadCountStore, problemManagementStorage);
  }
}
