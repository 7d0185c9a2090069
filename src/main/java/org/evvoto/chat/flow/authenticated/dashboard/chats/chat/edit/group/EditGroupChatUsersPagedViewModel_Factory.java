/*
 * Builds EditGroupChatUsersPagedViewModel from seven providers, including a
 * PagedUsersRemoteMediatorCreator and a PagedUsersNextPageProvider. The constructor and create
 * store the providers; get resolves each in constructor order and passes the values to
 * newInstance, which calls the view model's constructor. Each get call yields a new view model;
 * sharing of the dependencies depends on their binding scopes.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor;
import org.evvoto.chat.core.interactors.EncryptionInteractor;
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
public final class EditGroupChatUsersPagedViewModel_Factory implements Factory<EditGroupChatUsersPagedViewModel> {
  private final Provider<PagedUsersRemoteMediatorCreator> mediatorCreatorProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ChatUsersDataInteractor> chatUsersInteractorProvider;

  // Compared with NewSingleChatPagedViewModel_Factory, this view model also takes a
  // PagedUsersNextPageProvider and takes no NewChatInteractor or ProfileInteractor.
  private final Provider<PagedUsersNextPageProvider> nextPageProviderProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<EncryptionInteractor> encryptionInteractorProvider;

  // Stores the providers as given; nothing is resolved until get.
  public EditGroupChatUsersPagedViewModel_Factory(Provider<PagedUsersRemoteMediatorCreator> mediatorCreatorProvider, Provider<UserPresenter> userPresenterProvider, Provider<PermissionManager> permissionManagerProvider, Provider<ChatUsersDataInteractor> chatUsersInteractorProvider, Provider<PagedUsersNextPageProvider> nextPageProviderProvider, Provider<UserInteractor> userInteractorProvider, Provider<EncryptionInteractor> encryptionInteractorProvider) {
    this.mediatorCreatorProvider = mediatorCreatorProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.chatUsersInteractorProvider = chatUsersInteractorProvider;
    this.nextPageProviderProvider = nextPageProviderProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.encryptionInteractorProvider = encryptionInteractorProvider;
  }

  @Override
  public EditGroupChatUsersPagedViewModel get() {
    // Providers are asked left to right in constructor order; if one throws, the rest are skipped
    // and no view model is built.
    return newInstance(mediatorCreatorProvider.get(), userPresenterProvider.get(), permissionManagerProvider.get(), chatUsersInteractorProvider.get(), nextPageProviderProvider.get(), userInteractorProvider.get(), encryptionInteractorProvider.get());
  }

  // Same as the constructor, with the same argument order.
  public static EditGroupChatUsersPagedViewModel_Factory create(Provider<PagedUsersRemoteMediatorCreator> mediatorCreatorProvider, Provider<UserPresenter> userPresenterProvider, Provider<PermissionManager> permissionManagerProvider, Provider<ChatUsersDataInteractor> chatUsersInteractorProvider, Provider<PagedUsersNextPageProvider> nextPageProviderProvider, Provider<UserInteractor> userInteractorProvider, Provider<EncryptionInteractor> encryptionInteractorProvider) {
    return new EditGroupChatUsersPagedViewModel_Factory(mediatorCreatorProvider, userPresenterProvider, permissionManagerProvider, chatUsersInteractorProvider, nextPageProviderProvider, userInteractorProvider, encryptionInteractorProvider);
  }

  // Constructs the view model from ready values; its parameter order mirrors the
  // EditGroupChatUsersPagedViewModel constructor and has to change with it.
  public static EditGroupChatUsersPagedViewModel newInstance(PagedUsersRemoteMediatorCreator mediatorCreator, UserPresenter userPresenter, PermissionManager permissionManager, ChatUsersDataInteractor chatUsersInteractor, PagedUsersNextPageProvider nextPageProvider, UserInteractor userInteractor, EncryptionInteractor encryptionInteractor) {
    return new EditGroupChatUsersPagedViewModel(mediatorCreator, userPresenter, permissionManager, chatUsersInteractor, nextPageProvider, userInteractor, encryptionInteractor);
  }
}
