/*
 * Dagger factory for NewGroupChatUsersPagedViewModel, built from eight providers. The constructor
 * and create only keep the providers; get() asks each for a value in constructor order, and
 * newInstance passes them straight to the view model. Empty ScopeMetadata and QualifierMetadata
 * mean the binding is unscoped and unqualified, so each get() yields a new view model with freshly
 * requested dependencies.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor;
import org.evvoto.chat.core.interactors.EncryptionInteractor;
import org.evvoto.chat.core.interactors.ProfileInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;
import org.evvoto.chat.core.mediators.PagedUsersNextPageProvider;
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
public final class NewGroupChatUsersPagedViewModel_Factory implements Factory<NewGroupChatUsersPagedViewModel> {
  // Kept as a provider like every other field, so the mediator creator is requested once per view
  // model; whether instances are shared depends only on that provider's scope.
  private final Provider<PagedUsersRemoteMediatorCreator> mediatorCreatorProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider;

  // Forwarded untouched; this factory does not combine it with the mediator creator or any other
  // input.
  private final Provider<PagedUsersNextPageProvider> pagedUsersNextPageProviderProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<EncryptionInteractor> encryptionInteractorProvider;

  // Only assigns the eight fields; no provider is called here, so any failure inside a provider
  // surfaces at get(), not at factory creation.
  public NewGroupChatUsersPagedViewModel_Factory(Provider<PagedUsersRemoteMediatorCreator> mediatorCreatorProvider, Provider<UserPresenter> userPresenterProvider, Provider<PermissionManager> permissionManagerProvider, Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider, Provider<PagedUsersNextPageProvider> pagedUsersNextPageProviderProvider, Provider<UserInteractor> userInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<EncryptionInteractor> encryptionInteractorProvider) {
    this.mediatorCreatorProvider = mediatorCreatorProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.chatUsersDataInteractorProvider = chatUsersDataInteractorProvider;
    this.pagedUsersNextPageProviderProvider = pagedUsersNextPageProviderProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.encryptionInteractorProvider = encryptionInteractorProvider;
  }

  @Override
  public NewGroupChatUsersPagedViewModel get() {
    // Resolves mediatorCreator first and encryptionInteractor last; if any provider throws, those
    // after it are not called and no view model is constructed.
    return newInstance(mediatorCreatorProvider.get(), userPresenterProvider.get(), permissionManagerProvider.get(), chatUsersDataInteractorProvider.get(), pagedUsersNextPageProviderProvider.get(), userInteractorProvider.get(), profileInteractorProvider.get(), encryptionInteractorProvider.get());
  }

  // Static counterpart of the constructor for Dagger's component code; it performs no checks on
  // the providers.
  public static NewGroupChatUsersPagedViewModel_Factory create(Provider<PagedUsersRemoteMediatorCreator> mediatorCreatorProvider, Provider<UserPresenter> userPresenterProvider, Provider<PermissionManager> permissionManagerProvider, Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider, Provider<PagedUsersNextPageProvider> pagedUsersNextPageProviderProvider, Provider<UserInteractor> userInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<EncryptionInteractor> encryptionInteractorProvider) {
    return new NewGroupChatUsersPagedViewModel_Factory(mediatorCreatorProvider, userPresenterProvider, permissionManagerProvider, chatUsersDataInteractorProvider, pagedUsersNextPageProviderProvider, userInteractorProvider, profileInteractorProvider, encryptionInteractorProvider);
  }

  // Builds from already resolved values with no providers involved; get() delegates here, so
  // changing the constructor's parameters means updating this signature, get() and create()
  // together.
  public static NewGroupChatUsersPagedViewModel newInstance(PagedUsersRemoteMediatorCreator mediatorCreator, UserPresenter userPresenter, PermissionManager permissionManager, ChatUsersDataInteractor chatUsersDataInteractor, PagedUsersNextPageProvider pagedUsersNextPageProvider, UserInteractor userInteractor, ProfileInteractor profileInteractor, EncryptionInteractor encryptionInteractor) {
    return new NewGroupChatUsersPagedViewModel(mediatorCreator, userPresenter, permissionManager, chatUsersDataInteractor, pagedUsersNextPageProvider, userInteractor, profileInteractor, encryptionInteractor);
  }
}
