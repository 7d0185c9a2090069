/*
 * Factory that builds an AbusiveChatsListPresenter from image, user-position and string-resource
 * providers; get draws one value from each and passes them to newInstance.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.StringResourceLoader;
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
public final class AbusiveChatsListPresenter_Factory implements Factory<AbusiveChatsListPresenter> {
  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<UserPositionsInteractor> userPositionsInteractorProvider;

  private final Provider<StringResourceLoader> stringLoaderProvider;

  public AbusiveChatsListPresenter_Factory(Provider<ImageProvider> imageProviderProvider, Provider<UserPositionsInteractor> userPositionsInteractorProvider, Provider<StringResourceLoader> stringLoaderProvider) {
    this.imageProviderProvider = imageProviderProvider;
    this.userPositionsInteractorProvider = userPositionsInteractorProvider;
    this.stringLoaderProvider = stringLoaderProvider;
  }

  @Override
  public AbusiveChatsListPresenter get() {
    // Creates a new presenter on every call, because this factory keeps no instance of its own.
    return newInstance(imageProviderProvider.get(), userPositionsInteractorProvider.get(), stringLoaderProvider.get());
  }

  // Static counterpart of the constructor; it only stores the three providers and calls none of
  // them.
  public static AbusiveChatsListPresenter_Factory create(Provider<ImageProvider> imageProviderProvider, Provider<UserPositionsInteractor> userPositionsInteractorProvider, Provider<StringResourceLoader> stringLoaderProvider) {
    return new AbusiveChatsListPresenter_Factory(imageProviderProvider, userPositionsInteractorProvider, stringLoaderProvider);
  }

  // Builds the presenter straight from values already in hand; the arguments follow the presenter
  // constructor's order.
  public static AbusiveChatsListPresenter newInstance(ImageProvider imageProvider, UserPositionsInteractor userPositionsInteractor, StringResourceLoader stringLoader) {
    return new AbusiveChatsListPresenter(imageProvider, userPositionsInteractor, stringLoader);
  }
}
