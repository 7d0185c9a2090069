/*
 * Builds RoomViewModel objects from eleven providers. These cover room, user and upgrade
 * interactors, event handling, permissions, images, a paged-posts mediator creator, a Wamp, and
 * two room objects: a RoomPresenter and a RoomSharedModelImpl. get() resolves every provider on
 * each call and passes the values to newInstance, the one place that calls the constructor.
 * RoomViewModel_HiltModules binds RoomViewModel into the Hilt view-model map, which is how a
 * fragment's default view-model factory reaches this builder.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.Wamp;
import org.evvoto.chat.core.entities.EventProcessor;
import org.evvoto.chat.core.entities.EventTracker;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.RoomInteractor;
import org.evvoto.chat.core.interactors.UpgradeInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;
import org.evvoto.chat.core.mediators.PagedPostsRemoteMediatorCreator;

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
public final class RoomViewModel_Factory implements Factory<RoomViewModel> {
  // Like every provider here, it is final and set once in the constructor, so the factory's set of
  // dependencies cannot change after creation.
  private final Provider<RoomInteractor> roomInteractorProvider;

  private final Provider<EventProcessor> eventProcessorProvider;

  private final Provider<RoomPresenter> presenterProvider;

  // The presenter and the shared model arrive through separate providers, and the shared model is
  // itself built with a RoomPresenter. One RoomViewModel may therefore hold two presenters or one
  // shared presenter, depending on the binding's scope.
  private final Provider<RoomSharedModelImpl> sharedModelProvider;

  private final Provider<PagedPostsRemoteMediatorCreator> postsMediatorCreatorProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<UpgradeInteractor> upgradeInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Wamp> wampProvider;

  public RoomViewModel_Factory(Provider<RoomInteractor> roomInteractorProvider, Provider<EventProcessor> eventProcessorProvider, Provider<RoomPresenter> presenterProvider, Provider<RoomSharedModelImpl> sharedModelProvider, Provider<PagedPostsRemoteMediatorCreator> postsMediatorCreatorProvider, Provider<EventTracker> eventTrackerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<ImageProvider> imageProviderProvider, Provider<UpgradeInteractor> upgradeInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<Wamp> wampProvider) {
    this.roomInteractorProvider = roomInteractorProvider;
    this.eventProcessorProvider = eventProcessorProvider;
    this.presenterProvider = presenterProvider;
    this.sharedModelProvider = sharedModelProvider;
    this.postsMediatorCreatorProvider = postsMediatorCreatorProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.imageProviderProvider = imageProviderProvider;
    this.upgradeInteractorProvider = upgradeInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.wampProvider = wampProvider;
  }

  @Override
  public RoomViewModel get() {
    // Calls each of the eleven providers once, left to right in field order, then builds one new
    // RoomViewModel. No value is cached between calls, so a second get() asks every provider
    // again.
    return newInstance(roomInteractorProvider.get(), eventProcessorProvider.get(), presenterProvider.get(), sharedModelProvider.get(), postsMediatorCreatorProvider.get(), eventTrackerProvider.get(), permissionManagerProvider.get(), imageProviderProvider.get(), upgradeInteractorProvider.get(), userInteractorProvider.get(), wampProvider.get());
  }

  // Only stores the providers; nothing is resolved until get().
  public static RoomViewModel_Factory create(Provider<RoomInteractor> roomInteractorProvider, Provider<EventProcessor> eventProcessorProvider, Provider<RoomPresenter> presenterProvider, Provider<RoomSharedModelImpl> sharedModelProvider, Provider<PagedPostsRemoteMediatorCreator> postsMediatorCreatorProvider, Provider<EventTracker> eventTrackerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<ImageProvider> imageProviderProvider, Provider<UpgradeInteractor> upgradeInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<Wamp> wampProvider) {
    return new RoomViewModel_Factory(roomInteractorProvider, eventProcessorProvider, presenterProvider, sharedModelProvider, postsMediatorCreatorProvider, eventTrackerProvider, permissionManagerProvider, imageProviderProvider, upgradeInteractorProvider, userInteractorProvider, wampProvider);
  }

  // Serves callers that already hold all eleven values. They reach the RoomViewModel constructor
  // unchanged and in the same order.
  public static RoomViewModel newInstance(RoomInteractor roomInteractor, EventProcessor eventProcessor, RoomPresenter presenter, RoomSharedModelImpl sharedModel, PagedPostsRemoteMediatorCreator postsMediatorCreator, EventTracker eventTracker, PermissionManager permissionManager, ImageProvider imageProvider, UpgradeInteractor upgradeInteractor, UserInteractor userInteractor, Wamp wamp) {
    return new RoomViewModel(roomInteractor, eventProcessor, presenter, sharedModel, postsMediatorCreator, eventTracker, permissionManager, imageProvider, upgradeInteractor, userInteractor, wamp);
  }
}
