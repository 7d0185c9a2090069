/*
 * Dagger factory that builds ForwardPagedViewModel from twelve dependency providers. The providers
 * are stored by the constructor or by create(), and no dependency is fetched until get() runs.
 * get() reads each provider once and passes the twelve values, in a fixed order, to newInstance().
 * newInstance() calls the view model's constructor, so every get() returns a new view model. The
 * dependencies it receives are whatever the bindings behind the providers return at that moment.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.db.MessageRepository;
import org.evvoto.chat.core.entities.NetworkStateProvider;
import org.evvoto.chat.core.entities.UUIDGenerator;
import org.evvoto.chat.core.interactors.ChatInteractor;
import org.evvoto.chat.core.interactors.ChatsInteractor;
import org.evvoto.chat.core.interactors.EncryptionInteractor;
import org.evvoto.chat.core.interactors.ForwardInteractor;
import org.evvoto.chat.core.interactors.NewChatInteractor;
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator;
import org.evvoto.chat.presenters.ChatRoomPresenter;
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
public final class ForwardPagedViewModel_Factory implements Factory<ForwardPagedViewModel> {
  // First of twelve final provider fields, one for each view model constructor parameter, each set
  // once in the constructor and read only in get().
  private final Provider<ChatsInteractor> chatsInteractorProvider;

  private final Provider<ChatInteractor> chatInteractorProvider;

  private final Provider<NewChatInteractor> newChatInteractorProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<ChatRoomPresenter> chatRoomPresenterProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<PagedUsersRemoteMediatorCreator> pagedUsersMediatorCreatorProvider;

  private final Provider<ForwardInteractor> forwardInteractorProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<EncryptionInteractor> encryptionInteractorProvider;

  // Read once per get() call, like every other provider here, so each new view model receives the
  // generator instance the binding supplies at that time.
  private final Provider<UUIDGenerator> uuidGeneratorProvider;

  private final Provider<NetworkStateProvider> networkStateProviderProvider;

  // The twelve parameter types are all distinct, so passing providers in the wrong order fails to
  // compile instead of silently mixing dependencies.
  public ForwardPagedViewModel_Factory(Provider<ChatsInteractor> chatsInteractorProvider, Provider<ChatInteractor> chatInteractorProvider, Provider<NewChatInteractor> newChatInteractorProvider, Provider<UserPresenter> userPresenterProvider, Provider<ChatRoomPresenter> chatRoomPresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<PagedUsersRemoteMediatorCreator> pagedUsersMediatorCreatorProvider, Provider<ForwardInteractor> forwardInteractorProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<EncryptionInteractor> encryptionInteractorProvider, Provider<UUIDGenerator> uuidGeneratorProvider, Provider<NetworkStateProvider> networkStateProviderProvider) {
    // Plain assignments with no null checks; a null provider only surfaces when get() calls it.
    this.chatsInteractorProvider = chatsInteractorProvider;
    this.chatInteractorProvider = chatInteractorProvider;
    this.newChatInteractorProvider = newChatInteractorProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.chatRoomPresenterProvider = chatRoomPresenterProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.pagedUsersMediatorCreatorProvider = pagedUsersMediatorCreatorProvider;
    this.forwardInteractorProvider = forwardInteractorProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.encryptionInteractorProvider = encryptionInteractorProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.networkStateProviderProvider = networkStateProviderProvider;
  }

  // Providers are called in declaration order, chats interactor first and network state provider
  // last. If any provider throws, the later providers are not called and no view model is built.
  @Override
  public ForwardPagedViewModel get() {
    return newInstance(chatsInteractorProvider.get(), chatInteractorProvider.get(), newChatInteractorProvider.get(), userPresenterProvider.get(), chatRoomPresenterProvider.get(), userDataProviderProvider.get(), pagedUsersMediatorCreatorProvider.get(), forwardInteractorProvider.get(), messageRepositoryProvider.get(), encryptionInteractorProvider.get(), uuidGeneratorProvider.get(), networkStateProviderProvider.get());
  }

  // Static alternative to the public constructor that always returns a new factory holding the
  // given providers.
  public static ForwardPagedViewModel_Factory create(Provider<ChatsInteractor> chatsInteractorProvider, Provider<ChatInteractor> chatInteractorProvider, Provider<NewChatInteractor> newChatInteractorProvider, Provider<UserPresenter> userPresenterProvider, Provider<ChatRoomPresenter> chatRoomPresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<PagedUsersRemoteMediatorCreator> pagedUsersMediatorCreatorProvider, Provider<ForwardInteractor> forwardInteractorProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<EncryptionInteractor> encryptionInteractorProvider, Provider<UUIDGenerator> uuidGeneratorProvider, Provider<NetworkStateProvider> networkStateProviderProvider) {
    return new ForwardPagedViewModel_Factory(chatsInteractorProvider, chatInteractorProvider, newChatInteractorProvider, userPresenterProvider, chatRoomPresenterProvider, userDataProviderProvider, pagedUsersMediatorCreatorProvider, forwardInteractorProvider, messageRepositoryProvider, encryptionInteractorProvider, uuidGeneratorProvider, networkStateProviderProvider);
  }

  // Takes resolved values instead of providers and adds nothing beyond the constructor call. The
  // values go to the constructor in the same order as they are listed here.
  public static ForwardPagedViewModel newInstance(ChatsInteractor chatsInteractor, ChatInteractor chatInteractor, NewChatInteractor newChatInteractor, UserPresenter userPresenter, ChatRoomPresenter chatRoomPresenter, UserDataProvider userDataProvider, PagedUsersRemoteMediatorCreator pagedUsersMediatorCreator, ForwardInteractor forwardInteractor, MessageRepository messageRepository, EncryptionInteractor encryptionInteractor, UUIDGenerator uuidGenerator, NetworkStateProvider networkStateProvider) {
    return new ForwardPagedViewModel(chatsInteractor, chatInteractor, newChatInteractor, userPresenter, chatRoomPresenter, userDataProvider, pagedUsersMediatorCreator, forwardInteractor, messageRepository, encryptionInteractor, uuidGenerator, networkStateProvider);
  }
}
