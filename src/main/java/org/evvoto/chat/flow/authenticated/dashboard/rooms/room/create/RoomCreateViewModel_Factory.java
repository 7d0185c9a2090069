/*
 * Dagger factory that builds RoomCreateViewModel from five dependencies: the room and room-create
 * interactors, a store of default role settings, the attachments helper and a Context. The factory
 * keeps the five providers, and get is called each time a view model is needed. get resolves every
 * provider and passes the results to newInstance, the one place the constructor is called.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create;

import android.content.Context;
import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.Unit;
import java.util.Map;
import org.evvoto.chat.core.domain.RoomGroupType;
import org.evvoto.chat.core.domain.RoomRole;
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor;
import org.evvoto.chat.core.interactors.RoomInteractor;
import org.evvoto.chat.helpers.AttachmentsViewModelImpl;

/**
 * The qualifier metadata marks the Context dependency with Hilt's ApplicationContext qualifier, so
 * contextProvider supplies the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RoomCreateViewModel_Factory implements Factory<RoomCreateViewModel> {
  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider;

  // The store is keyed by Unit, so it holds a single value: a map from RoomGroupType to RoomRole.
  private final Provider<Store<Unit, Map<RoomGroupType, RoomRole>>> roomDefaultSettingsStoreProvider;

  private final Provider<AttachmentsViewModelImpl> attachmentsProvider;

  private final Provider<Context> contextProvider;

  public RoomCreateViewModel_Factory(Provider<RoomInteractor> roomInteractorProvider, Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider, Provider<Store<Unit, Map<RoomGroupType, RoomRole>>> roomDefaultSettingsStoreProvider, Provider<AttachmentsViewModelImpl> attachmentsProvider, Provider<Context> contextProvider) {
    this.roomInteractorProvider = roomInteractorProvider;
    this.roomCreateDataInteractorProvider = roomCreateDataInteractorProvider;
    this.roomDefaultSettingsStoreProvider = roomDefaultSettingsStoreProvider;
    this.attachmentsProvider = attachmentsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomCreateViewModel get() {
    // Nothing is cached here. Each call asks all five providers again and returns a new view
    // model, so any sharing depends on how the providers are scoped.
    return newInstance(roomInteractorProvider.get(), roomCreateDataInteractorProvider.get(), roomDefaultSettingsStoreProvider.get(), attachmentsProvider.get(), contextProvider.get());
  }

  public static RoomCreateViewModel_Factory create(Provider<RoomInteractor> roomInteractorProvider, Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider, Provider<Store<Unit, Map<RoomGroupType, RoomRole>>> roomDefaultSettingsStoreProvider, Provider<AttachmentsViewModelImpl> attachmentsProvider, Provider<Context> contextProvider) {
    return new RoomCreateViewModel_Factory(roomInteractorProvider, roomCreateDataInteractorProvider, roomDefaultSettingsStoreProvider, attachmentsProvider, contextProvider);
  }

  // Arguments go to the RoomCreateViewModel constructor in the same order. A change to that
  // constructor must be mirrored here, in get and in create.
  public static RoomCreateViewModel newInstance(RoomInteractor roomInteractor, RoomCreateDataInteractor roomCreateDataInteractor, Store<Unit, Map<RoomGroupType, RoomRole>> roomDefaultSettingsStore, AttachmentsViewModelImpl attachments, Context context) {
    return new RoomCreateViewModel(roomInteractor, roomCreateDataInteractor, roomDefaultSettingsStore, attachments, context);
  }
}
