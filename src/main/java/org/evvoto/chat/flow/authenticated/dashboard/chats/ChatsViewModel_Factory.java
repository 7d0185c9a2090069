/*
 * Creates ChatsViewModel instances for Dagger from six providers. The constructor and create only
 * store the providers; get() draws one value from each and passes them to newInstance, which calls
 * the ChatsViewModel constructor. Empty ScopeMetadata and QualifierMetadata mean the binding is
 * unscoped and unqualified, so each get() returns a new view model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.EventTracker;
import org.evvoto.chat.core.entities.NetworkStateProvider;
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor;
import org.evvoto.chat.core.interactors.ChatsInteractor;
import org.evvoto.chat.core.interactors.EncryptionInteractor;
import org.evvoto.chat.presenters.ChatRoomPresenter;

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
public final class ChatsViewModel_Factory implements Factory<ChatsViewModel> {
  // None of the six providers is called before get(), so building this factory creates no
  // dependencies; they are requested again for every view model.
  private final Provider<ChatsInteractor> chatsInteractorProvider;

  private final Provider<ChatRoomPresenter> chatRoomPresenterProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider;

  private final Provider<EncryptionInteractor> encryptionInteractorProvider;

  private final Provider<NetworkStateProvider> networkStateProviderProvider;

  public ChatsViewModel_Factory(Provider<ChatsInteractor> chatsInteractorProvider, Provider<ChatRoomPresenter> chatRoomPresenterProvider, Provider<EventTracker> eventTrackerProvider, Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider, Provider<EncryptionInteractor> encryptionInteractorProvider, Provider<NetworkStateProvider> networkStateProviderProvider) {
    this.chatsInteractorProvider = chatsInteractorProvider;
    this.chatRoomPresenterProvider = chatRoomPresenterProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.chatUsersDataInteractorProvider = chatUsersDataInteractorProvider;
    this.encryptionInteractorProvider = encryptionInteractorProvider;
    this.networkStateProviderProvider = networkStateProviderProvider;
  }

  @Override
  public ChatsViewModel get() {
    // Arguments are passed by position in the order of ChatsViewModel's constructor,
    // chatsInteractor first and networkStateProvider last; if a provider throws, construction
    // stops there and no view model is returned.
    return newInstance(chatsInteractorProvider.get(), chatRoomPresenterProvider.get(), eventTrackerProvider.get(), chatUsersDataInteractorProvider.get(), encryptionInteractorProvider.get(), networkStateProviderProvider.get());
  }

  // Static counterpart of the constructor for Dagger's component code; it neither calls nor checks
  // the providers.
  public static ChatsViewModel_Factory create(Provider<ChatsInteractor> chatsInteractorProvider, Provider<ChatRoomPresenter> chatRoomPresenterProvider, Provider<EventTracker> eventTrackerProvider, Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider, Provider<EncryptionInteractor> encryptionInteractorProvider, Provider<NetworkStateProvider> networkStateProviderProvider) {
    return new ChatsViewModel_Factory(chatsInteractorProvider, chatRoomPresenterProvider, eventTrackerProvider, chatUsersDataInteractorProvider, encryptionInteractorProvider, networkStateProviderProvider);
  }

  // Constructs directly from resolved dependencies, with no providers involved; get() also goes
  // through here, so construction happens in one place.
  public static ChatsViewModel newInstance(ChatsInteractor chatsInteractor, ChatRoomPresenter chatRoomPresenter, EventTracker eventTracker, ChatUsersDataInteractor chatUsersDataInteractor, EncryptionInteractor encryptionInteractor, NetworkStateProvider networkStateProvider) {
    return new ChatsViewModel(chatsInteractor, chatRoomPresenter, eventTracker, chatUsersDataInteractor, encryptionInteractor, networkStateProvider);
  }
}
