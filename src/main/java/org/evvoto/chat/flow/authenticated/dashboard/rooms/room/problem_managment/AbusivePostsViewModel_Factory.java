/*
 * Factory for AbusivePostsViewModel that keeps fourteen providers, one per constructor argument.
 * The public constructor and create only store them. get asks each provider for a value in a fixed
 * order and passes the values to newInstance, which calls the view-model constructor. Nothing is
 * cached here, so each get yields a new view model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment;

import android.content.Context;
import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.stores.UnreadCountData;
import org.evvoto.chat.core.stores.UnreadCountType;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.EventProcessor;
import org.evvoto.chat.core.entities.NetworkStateProvider;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.entities.TimeProvider;
import org.evvoto.chat.core.entities.UUIDGenerator;
import org.evvoto.chat.core.interactors.AbusivePostInteractor;
import org.evvoto.chat.core.interactors.AttachmentInteractor;
import org.evvoto.chat.core.interactors.PostInteractor;
import org.evvoto.chat.core.interactors.ProblemFilterDataInteractor;
import org.evvoto.chat.core.mediators.PagedAbusivePostsRemoteMediatorCreator;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter;

/**
 * Empty scope metadata marks the view model as unscoped; the qualifier metadata records that one
 * of its dependencies carries the ApplicationContext qualifier.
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
public final class AbusivePostsViewModel_Factory implements Factory<AbusivePostsViewModel> {
  private final Provider<RoomPresenter> roomPresenterProvider;

  private final Provider<PagedAbusivePostsRemoteMediatorCreator> pagedAbusivePostsMediatorCreatorProvider;

  private final Provider<ProblemFilterDataInteractor> problemFilterDataInteractorProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<AttachmentInteractor> attachmentInteractorProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<PostInteractor> postInteractorProvider;

  private final Provider<UUIDGenerator> uuidGeneratorProvider;

  // Store4 store keyed by UnreadCountType that yields UnreadCountData; it is the same dependency
  // type the chat-list and problem-management factories take.
  private final Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider;

  private final Provider<EventProcessor> eventProcessorProvider;

  private final Provider<AbusivePostInteractor> abusivePostInteractorProvider;

  private final Provider<NetworkStateProvider> networkStateProviderProvider;

  // Provider for a plain Context; ApplicationContext is the only qualifier listed in this class's
  // metadata.
  private final Provider<Context> contextProvider;

  // Keeps the fourteen providers as given; none is called here, so building the factory creates no
  // dependency.
  public AbusivePostsViewModel_Factory(Provider<RoomPresenter> roomPresenterProvider, Provider<PagedAbusivePostsRemoteMediatorCreator> pagedAbusivePostsMediatorCreatorProvider, Provider<ProblemFilterDataInteractor> problemFilterDataInteractorProvider, Provider<TimeProvider> timeProviderProvider, Provider<PermissionManager> permissionManagerProvider, Provider<AttachmentInteractor> attachmentInteractorProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<PostInteractor> postInteractorProvider, Provider<UUIDGenerator> uuidGeneratorProvider, Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider, Provider<EventProcessor> eventProcessorProvider, Provider<AbusivePostInteractor> abusivePostInteractorProvider, Provider<NetworkStateProvider> networkStateProviderProvider, Provider<Context> contextProvider) {
    this.roomPresenterProvider = roomPresenterProvider;
    this.pagedAbusivePostsMediatorCreatorProvider = pagedAbusivePostsMediatorCreatorProvider;
    this.problemFilterDataInteractorProvider = problemFilterDataInteractorProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.attachmentInteractorProvider = attachmentInteractorProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.postInteractorProvider = postInteractorProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.unreadCountStoreProvider = unreadCountStoreProvider;
    this.eventProcessorProvider = eventProcessorProvider;
    this.abusivePostInteractorProvider = abusivePostInteractorProvider;
    this.networkStateProviderProvider = networkStateProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AbusivePostsViewModel get() {
    // The order of the calls follows the constructor parameters, from RoomPresenter first to
    // Context last. Each call resolves all fourteen dependencies again, so unscoped ones come back
    // as new objects for every view model.
    return newInstance(roomPresenterProvider.get(), pagedAbusivePostsMediatorCreatorProvider.get(), problemFilterDataInteractorProvider.get(), timeProviderProvider.get(), permissionManagerProvider.get(), attachmentInteractorProvider.get(), userDataProviderProvider.get(), postInteractorProvider.get(), uuidGeneratorProvider.get(), unreadCountStoreProvider.get(), eventProcessorProvider.get(), abusivePostInteractorProvider.get(), networkStateProviderProvider.get(), contextProvider.get());
  }

  // Static equivalent of the public constructor, with the same fourteen providers in the same
  // order.
  public static AbusivePostsViewModel_Factory create(Provider<RoomPresenter> roomPresenterProvider, Provider<PagedAbusivePostsRemoteMediatorCreator> pagedAbusivePostsMediatorCreatorProvider, Provider<ProblemFilterDataInteractor> problemFilterDataInteractorProvider, Provider<TimeProvider> timeProviderProvider, Provider<PermissionManager> permissionManagerProvider, Provider<AttachmentInteractor> attachmentInteractorProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<PostInteractor> postInteractorProvider, Provider<UUIDGenerator> uuidGeneratorProvider, Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider, Provider<EventProcessor> eventProcessorProvider, Provider<AbusivePostInteractor> abusivePostInteractorProvider, Provider<NetworkStateProvider> networkStateProviderProvider, Provider<Context> contextProvider) {
    return new AbusivePostsViewModel_Factory(roomPresenterProvider, pagedAbusivePostsMediatorCreatorProvider, problemFilterDataInteractorProvider, timeProviderProvider, permissionManagerProvider, attachmentInteractorProvider, userDataProviderProvider, postInteractorProvider, uuidGeneratorProvider, unreadCountStoreProvider, eventProcessorProvider, abusivePostInteractorProvider, networkStateProviderProvider, contextProvider);
  }

  // Takes ready values instead of providers, in the view-model constructor's fourteen-argument
  // order; any change to that order must also be made in get, create and this factory's
  // constructor.
  public static AbusivePostsViewModel newInstance(RoomPresenter roomPresenter, PagedAbusivePostsRemoteMediatorCreator pagedAbusivePostsMediatorCreator, ProblemFilterDataInteractor problemFilterDataInteractor, TimeProvider timeProvider, PermissionManager permissionManager, AttachmentInteractor attachmentInteractor, UserDataProvider userDataProvider, PostInteractor postInteractor, UUIDGenerator uuidGenerator, Store<UnreadCountType, UnreadCountData> unreadCountStore, EventProcessor eventProcessor, AbusivePostInteractor abusivePostInteractor, NetworkStateProvider networkStateProvider, Context context) {
    return new AbusivePostsViewModel(roomPresenter, pagedAbusivePostsMediatorCreator, problemFilterDataInteractor, timeProvider, permissionManager, attachmentInteractor, userDataProvider, postInteractor, uuidGenerator, unreadCountStore, eventProcessor, abusivePostInteractor, networkStateProvider, context);
  }
}
