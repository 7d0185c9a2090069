/*
 * Builds ChatRoomPresenter objects for Dagger from four providers: an ImageProvider, a
 * TimeFormatter, a UserDataProvider and a UserPositionsInteractor. get() resolves all four and
 * passes them through newInstance in that constructor order, while create wraps given providers in
 * a new factory.
 */
package org.evvoto.chat.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.TimeFormatter;
import org.evvoto.chat.core.interactors.UserPositionsInteractor;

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
public final class ChatRoomPresenter_Factory implements Factory<ChatRoomPresenter> {
  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<UserPositionsInteractor> userPositionsInteractorProvider;

  // Only keeps the providers; none is resolved until get() runs.
  public ChatRoomPresenter_Factory(Provider<ImageProvider> imageProviderProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<UserPositionsInteractor> userPositionsInteractorProvider) {
    this.imageProviderProvider = imageProviderProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.userPositionsInteractorProvider = userPositionsInteractorProvider;
  }

  @Override
  public ChatRoomPresenter get() {
    // The providers are called left to right on every call, so each presenter gets whatever each
    // provider returns at that moment, and two get() calls yield two presenters.
    return newInstance(imageProviderProvider.get(), timeFormatterProvider.get(), userDataProviderProvider.get(), userPositionsInteractorProvider.get());
  }

  // Returns a fresh factory on each call rather than a shared one.
  public static ChatRoomPresenter_Factory create(Provider<ImageProvider> imageProviderProvider, Provider<TimeFormatter> timeFormatterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<UserPositionsInteractor> userPositionsInteractorProvider) {
    return new ChatRoomPresenter_Factory(imageProviderProvider, timeFormatterProvider, userDataProviderProvider, userPositionsInteractorProvider);
  }

  // Passes the arguments in the constructor's order: image provider, time formatter, user data
  // provider, then the positions interactor.
  public static ChatRoomPresenter newInstance(ImageProvider imageProvider, TimeFormatter timeFormatter, UserDataProvider userDataProvider, UserPositionsInteractor userPositionsInteractor) {
    return new ChatRoomPresenter(imageProvider, timeFormatter, userDataProvider, userPositionsInteractor);
  }
}
