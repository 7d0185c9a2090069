/*
 * Dagger factory for AbusiveChatDetailViewModel, which AbusiveChatDetailViewModel_HiltModules
 * registers as a Hilt view model. It holds eight providers: the saved state handle, the
 * abusive-chat, new-chat, profile and encryption interactors, the user data provider, and the
 * detail and list presenters. get resolves all eight and hands them to newInstance, which invokes
 * the view model's constructor. create and the public constructor only store the providers, so no
 * dependency is resolved until get runs.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.interactors.AbusiveChatInteractor;
import org.evvoto.chat.core.interactors.EncryptionInteractor;
import org.evvoto.chat.core.interactors.NewChatInteractor;
import org.evvoto.chat.core.interactors.ProfileInteractor;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusiveChatsListPresenter;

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
public final class AbusiveChatDetailViewModel_Factory implements Factory<AbusiveChatDetailViewModel> {
  // Supplies the SavedStateHandle bound by Hilt's view-model component, so each view model
  // instance receives the handle of the owner it was created for.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AbusiveChatInteractor> abusiveChatInteractorProvider;

  private final Provider<NewChatInteractor> newChatInteractorProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  // This provider can be backed by AbusiveChatDetailPresenter_Factory, which in turn needs an
  // EmojiConverter and an AttachmentPresenter.
  private final Provider<AbusiveChatDetailPresenter> abusiveChatDetailPresenterProvider;

  private final Provider<AbusiveChatsListPresenter> abusiveChatsListPresenterProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<EncryptionInteractor> encryptionInteractorProvider;

  // Only stores the providers. Each has a distinct type argument, so passing them in the wrong
  // order fails to compile rather than miswiring.
  public AbusiveChatDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<AbusiveChatInteractor> abusiveChatInteractorProvider, Provider<NewChatInteractor> newChatInteractorProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<AbusiveChatDetailPresenter> abusiveChatDetailPresenterProvider, Provider<AbusiveChatsListPresenter> abusiveChatsListPresenterProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<EncryptionInteractor> encryptionInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.abusiveChatInteractorProvider = abusiveChatInteractorProvider;
    this.newChatInteractorProvider = newChatInteractorProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.abusiveChatDetailPresenterProvider = abusiveChatDetailPresenterProvider;
    this.abusiveChatsListPresenterProvider = abusiveChatsListPresenterProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.encryptionInteractorProvider = encryptionInteractorProvider;
  }

  @Override
  public AbusiveChatDetailViewModel get() {
    // Each call resolves every provider once, in constructor order, and constructs a new view
    // model; nothing is cached here.
    return newInstance(savedStateHandleProvider.get(), abusiveChatInteractorProvider.get(), newChatInteractorProvider.get(), userDataProviderProvider.get(), abusiveChatDetailPresenterProvider.get(), abusiveChatsListPresenterProvider.get(), profileInteractorProvider.get(), encryptionInteractorProvider.get());
  }

  // Static entry point used when wiring the component; it is equivalent to calling the constructor
  // with the same eight providers.
  public static AbusiveChatDetailViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<AbusiveChatInteractor> abusiveChatInteractorProvider, Provider<NewChatInteractor> newChatInteractorProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<AbusiveChatDetailPresenter> abusiveChatDetailPresenterProvider, Provider<AbusiveChatsListPresenter> abusiveChatsListPresenterProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<EncryptionInteractor> encryptionInteractorProvider) {
    return new AbusiveChatDetailViewModel_Factory(savedStateHandleProvider, abusiveChatInteractorProvider, newChatInteractorProvider, userDataProviderProvider, abusiveChatDetailPresenterProvider, abusiveChatsListPresenterProvider, profileInteractorProvider, encryptionInteractorProvider);
  }

  // Calls the constructor directly with already-resolved dependencies, so the view model can be
  // built by hand, for example with test doubles, without any providers.
  public static AbusiveChatDetailViewModel newInstance(SavedStateHandle savedStateHandle, AbusiveChatInteractor abusiveChatInteractor, NewChatInteractor newChatInteractor, UserDataProvider userDataProvider, AbusiveChatDetailPresenter abusiveChatDetailPresenter, AbusiveChatsListPresenter abusiveChatsListPresenter, ProfileInteractor profileInteractor, EncryptionInteractor encryptionInteractor) {
    return new AbusiveChatDetailViewModel(savedStateHandle, abusiveChatInteractor, newChatInteractor, userDataProvider, abusiveChatDetailPresenter, abusiveChatsListPresenter, profileInteractor, encryptionInteractor);
  }
}
