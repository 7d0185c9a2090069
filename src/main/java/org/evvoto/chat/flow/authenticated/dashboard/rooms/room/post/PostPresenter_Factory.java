/*
 * Creates PostPresenter objects from four providers. The constructor or create() stores the
 * providers, and each get() reads each provider once and passes the values to newInstance(),
 * giving a new presenter per call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.TimeFormatter;
import org.evvoto.chat.core.interactors.LinkInteractor;
import org.evvoto.chat.presenters.UserPresenter;

/**
 * The empty qualifier list means none of the four constructor arguments is qualified.
 */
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
public final class PostPresenter_Factory implements Factory<PostPresenter> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<LinkInteractor> linkInteractorProvider;

  public PostPresenter_Factory(Provider<TimeFormatter> timeFormatterProvider, Provider<ImageProvider> imageProviderProvider, Provider<UserPresenter> userPresenterProvider, Provider<LinkInteractor> linkInteractorProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.imageProviderProvider = imageProviderProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.linkInteractorProvider = linkInteractorProvider;
  }

  @Override
  public PostPresenter get() {
    // Providers are read left to right in constructor order; if one throws, the call stops before
    // the later providers run.
    return newInstance(timeFormatterProvider.get(), imageProviderProvider.get(), userPresenterProvider.get(), linkInteractorProvider.get());
  }

  public static PostPresenter_Factory create(Provider<TimeFormatter> timeFormatterProvider, Provider<ImageProvider> imageProviderProvider, Provider<UserPresenter> userPresenterProvider, Provider<LinkInteractor> linkInteractorProvider) {
    // No caching: each call makes a separate factory over the given providers.
    return new PostPresenter_Factory(timeFormatterProvider, imageProviderProvider, userPresenterProvider, linkInteractorProvider);
  }

  public static PostPresenter newInstance(TimeFormatter timeFormatter, ImageProvider imageProvider, UserPresenter userPresenter, LinkInteractor linkInteractor) {
    // Lets a caller build a presenter from dependencies it already holds, without the providers.
    return new PostPresenter(timeFormatter, imageProvider, userPresenter, linkInteractor);
  }
}
