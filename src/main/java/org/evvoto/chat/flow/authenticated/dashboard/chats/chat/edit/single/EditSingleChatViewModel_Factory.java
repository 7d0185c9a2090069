/*
 * Dagger factory that builds EditSingleChatViewModel from six dependency providers. The
 * constructor or create() stores the providers. get() asks each provider for a value and passes
 * the six values to newInstance(), which calls the view model's constructor directly. Because
 * newInstance() always uses new, every get() call yields a separate view model. Whether the
 * dependencies themselves are shared depends on how each provider is bound.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.interactors.ChatInteractor;
import org.evvoto.chat.core.interactors.PushConfigInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;
import org.evvoto.chat.flow.global.MessagePresenter;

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
public final class EditSingleChatViewModel_Factory implements Factory<EditSingleChatViewModel> {
  // Providers are held for the factory's lifetime and read only inside get(), so no dependency is
  // resolved before a view model is requested.
  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<ChatInteractor> chatInteractorProvider;

  private final Provider<PushConfigInteractor> pushConfigInteractorProvider;

  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  // Argument order must match the parameter order of newInstance() and of the view model
  // constructor, because get() forwards the values by position.
  public EditSingleChatViewModel_Factory(Provider<UserDataProvider> userDataProviderProvider, Provider<ChatInteractor> chatInteractorProvider, Provider<PushConfigInteractor> pushConfigInteractorProvider, Provider<ImageProvider> imageProviderProvider, Provider<MessagePresenter> presenterProvider, Provider<UserInteractor> userInteractorProvider) {
    this.userDataProviderProvider = userDataProviderProvider;
    this.chatInteractorProvider = chatInteractorProvider;
    this.pushConfigInteractorProvider = pushConfigInteractorProvider;
    this.imageProviderProvider = imageProviderProvider;
    this.presenterProvider = presenterProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  // Calls the six providers in declaration order, user data first and user interactor last, and
  // forwards the results unchanged.
  @Override
  public EditSingleChatViewModel get() {
    return newInstance(userDataProviderProvider.get(), chatInteractorProvider.get(), pushConfigInteractorProvider.get(), imageProviderProvider.get(), presenterProvider.get(), userInteractorProvider.get());
  }

  // Static equivalent of the public constructor.
  public static EditSingleChatViewModel_Factory create(Provider<UserDataProvider> userDataProviderProvider, Provider<ChatInteractor> chatInteractorProvider, Provider<PushConfigInteractor> pushConfigInteractorProvider, Provider<ImageProvider> imageProviderProvider, Provider<MessagePresenter> presenterProvider, Provider<UserInteractor> userInteractorProvider) {
    return new EditSingleChatViewModel_Factory(userDataProviderProvider, chatInteractorProvider, pushConfigInteractorProvider, imageProviderProvider, presenterProvider, userInteractorProvider);
  }

  // Builds the view model from values that are already resolved, with no providers involved.
  public static EditSingleChatViewModel newInstance(UserDataProvider userDataProvider, ChatInteractor chatInteractor, PushConfigInteractor pushConfigInteractor, ImageProvider imageProvider, MessagePresenter presenter, UserInteractor userInteractor) {
    return new EditSingleChatViewModel(userDataProvider, chatInteractor, pushConfigInteractor, imageProvider, presenter, userInteractor);
  }
}
