/*
 * Dagger factory for NewGroupChatInfoViewModel: the constructor and create store four providers,
 * get() draws one value from each, and newInstance passes them to the view model's constructor.
 * Nothing is scoped or qualified, so every get() builds a new view model with freshly requested
 * dependencies.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor;
import org.evvoto.chat.core.interactors.NewChatInteractor;
import org.evvoto.chat.helpers.AttachmentsViewModelImpl;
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
public final class NewGroupChatInfoViewModel_Factory implements Factory<NewGroupChatInfoViewModel> {
  private final Provider<UserPresenter> presenterProvider;

  // AttachmentsViewModelImpl is handed in as a plain dependency from its provider, not obtained
  // through a ViewModelProvider.
  private final Provider<AttachmentsViewModelImpl> attachmentsProvider;

  private final Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider;

  private final Provider<NewChatInteractor> newChatInteractorProvider;

  // Stores the providers only; nothing is resolved until get().
  public NewGroupChatInfoViewModel_Factory(Provider<UserPresenter> presenterProvider, Provider<AttachmentsViewModelImpl> attachmentsProvider, Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider, Provider<NewChatInteractor> newChatInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.attachmentsProvider = attachmentsProvider;
    this.chatUsersDataInteractorProvider = chatUsersDataInteractorProvider;
    this.newChatInteractorProvider = newChatInteractorProvider;
  }

  @Override
  public NewGroupChatInfoViewModel get() {
    // Order follows the constructor: presenter, attachments, chatUsersDataInteractor,
    // newChatInteractor. If a provider throws, the later ones are not called and nothing is
    // constructed.
    return newInstance(presenterProvider.get(), attachmentsProvider.get(), chatUsersDataInteractorProvider.get(), newChatInteractorProvider.get());
  }

  public static NewGroupChatInfoViewModel_Factory create(Provider<UserPresenter> presenterProvider, Provider<AttachmentsViewModelImpl> attachmentsProvider, Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider, Provider<NewChatInteractor> newChatInteractorProvider) {
    return new NewGroupChatInfoViewModel_Factory(presenterProvider, attachmentsProvider, chatUsersDataInteractorProvider, newChatInteractorProvider);
  }

  // Direct construction from resolved values; get() delegates here, so a constructor change must
  // be mirrored here, in get() and in create().
  public static NewGroupChatInfoViewModel newInstance(UserPresenter presenter, AttachmentsViewModelImpl attachments, ChatUsersDataInteractor chatUsersDataInteractor, NewChatInteractor newChatInteractor) {
    return new NewGroupChatInfoViewModel(presenter, attachments, chatUsersDataInteractor, newChatInteractor);
  }
}
