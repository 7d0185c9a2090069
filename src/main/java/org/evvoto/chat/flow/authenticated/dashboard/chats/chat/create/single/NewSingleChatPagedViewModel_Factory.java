/*
 * Builds NewSingleChatPagedViewModel from eight providers. The constructor and create store the
 * providers; get resolves each one in constructor order and passes the values to newInstance,
 * which calls the view model's constructor. Because get asks every provider again on each call,
 * each call yields a new view model, while whether its dependencies are shared depends on how
 * their own bindings are scoped.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor;
import org.evvoto.chat.core.interactors.EncryptionInteractor;
import org.evvoto.chat.core.interactors.NewChatInteractor;
import org.evvoto.chat.core.interactors.ProfileInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator;
import org.evvoto.chat.presenters.UserPresenter;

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
public final class NewSingleChatPagedViewModel_Factory implements Factory<NewSingleChatPagedViewModel> {
  // Each field holds one constructor dependency; none is resolved until get runs, so building this
  // factory creates no interactor or presenter.
  private final Provider<NewChatInteractor> newChatInteractorProvider;

  private final Provider<PagedUsersRemoteMediatorCreator> mediatorCreatorProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<EncryptionInteractor> encryptionInteractorProvider;

  // Stores the providers as given, without null checks; a null provider only surfaces as a
  // NullPointerException when get calls it.
  public NewSingleChatPagedViewModel_Factory(Provider<NewChatInteractor> newChatInteractorProvider, Provider<PagedUsersRemoteMediatorCreator> mediatorCreatorProvider, Provider<UserPresenter> userPresenterProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UserInteractor> userInteractorProvider, Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<EncryptionInteractor> encryptionInteractorProvider) {
    this.newChatInteractorProvider = newChatInteractorProvider;
    this.mediatorCreatorProvider = mediatorCreatorProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.chatUsersDataInteractorProvider = chatUsersDataInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.encryptionInteractorProvider = encryptionInteractorProvider;
  }

  @Override
  public NewSingleChatPagedViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order; if one throws, the ones after it are not asked and no view model is built.
    return newInstance(newChatInteractorProvider.get(), mediatorCreatorProvider.get(), userPresenterProvider.get(), permissionManagerProvider.get(), userInteractorProvider.get(), chatUsersDataInteractorProvider.get(), profileInteractorProvider.get(), encryptionInteractorProvider.get());
  }

  // Same result as the constructor; the argument order matches it.
  public static NewSingleChatPagedViewModel_Factory create(Provider<NewChatInteractor> newChatInteractorProvider, Provider<PagedUsersRemoteMediatorCreator> mediatorCreatorProvider, Provider<UserPresenter> userPresenterProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UserInteractor> userInteractorProvider, Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<EncryptionInteractor> encryptionInteractorProvider) {
    return new NewSingleChatPagedViewModel_Factory(newChatInteractorProvider, mediatorCreatorProvider, userPresenterProvider, permissionManagerProvider, userInteractorProvider, chatUsersDataInteractorProvider, profileInteractorProvider, encryptionInteractorProvider);
  }

  // Builds the view model from values already in hand, bypassing the providers; its parameter
  // order mirrors the NewSingleChatPagedViewModel constructor and has to change with it.
  public static NewSingleChatPagedViewModel newInstance(NewChatInteractor newChatInteractor, PagedUsersRemoteMediatorCreator mediatorCreator, UserPresenter userPresenter, PermissionManager permissionManager, UserInteractor userInteractor, ChatUsersDataInteractor chatUsersDataInteractor, ProfileInteractor profileInteractor, EncryptionInteractor encryptionInteractor) {
    return new NewSingleChatPagedViewModel(newChatInteractor, mediatorCreator, userPresenter, permissionManager, userInteractor, chatUsersDataInteractor, profileInteractor, encryptionInteractor);
  }
}
