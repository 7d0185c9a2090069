/*
 * Builds EditGroupChatInfoViewModel from fourteen providers, among them a SavedStateHandle, a
 * Store keyed by UserIdsKey that yields List<User>, and a Context. The constructor and create keep
 * the providers unresolved; get resolves every one in constructor order and hands the values to
 * newInstance, which calls the view model's constructor. Each get call therefore produces a new
 * view model, and whether the dependencies inside it are shared depends only on how their bindings
 * are scoped.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.List;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.domain.User;
import org.evvoto.chat.core.stores.UserIdsKey;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor;
import org.evvoto.chat.core.interactors.ChatsInteractor;
import org.evvoto.chat.core.interactors.NewChatInteractor;
import org.evvoto.chat.core.interactors.ProfileInteractor;
import org.evvoto.chat.core.interactors.PushConfigInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;
import org.evvoto.chat.flow.global.MessagePresenter;
import org.evvoto.chat.helpers.AttachmentsViewModelImpl;
import org.evvoto.chat.presenters.UserPresenter;

/**
 * The ApplicationContext qualifier listed here marks one of the constructor's dependencies; Hilt
 * binds that qualifier for Context, so contextProvider is expected to yield the application
 * context rather than an activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EditGroupChatInfoViewModel_Factory implements Factory<EditGroupChatInfoViewModel> {
  // Hilt's view-model component supplies a SavedStateHandle per view model, so each
  // EditGroupChatInfoViewModel gets its own handle.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChatsInteractor> chatsInteractorProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  // Dagger matches the full generic type, so this provider only resolves when a binding for
  // exactly Store<UserIdsKey, List<User>> exists.
  private final Provider<Store<UserIdsKey, List<User>>> userIdsStoreProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PushConfigInteractor> pushConfigInteractorProvider;

  private final Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider;

  private final Provider<AttachmentsViewModelImpl> attachmentsProvider;

  private final Provider<NewChatInteractor> newChatInteractorProvider;

  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<MessagePresenter> messagePresenterProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  // Last in constructor order; see the qualifier note on the class.
  private final Provider<Context> contextProvider;

  // Stores the fourteen providers without checks; no dependency is created here.
  public EditGroupChatInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ChatsInteractor> chatsInteractorProvider, Provider<UserPresenter> userPresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<Store<UserIdsKey, List<User>>> userIdsStoreProvider, Provider<UserInteractor> userInteractorProvider, Provider<PushConfigInteractor> pushConfigInteractorProvider, Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider, Provider<AttachmentsViewModelImpl> attachmentsProvider, Provider<NewChatInteractor> newChatInteractorProvider, Provider<ImageProvider> imageProviderProvider, Provider<MessagePresenter> messagePresenterProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.chatsInteractorProvider = chatsInteractorProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.userIdsStoreProvider = userIdsStoreProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.pushConfigInteractorProvider = pushConfigInteractorProvider;
    this.chatUsersDataInteractorProvider = chatUsersDataInteractorProvider;
    this.attachmentsProvider = attachmentsProvider;
    this.newChatInteractorProvider = newChatInteractorProvider;
    this.imageProviderProvider = imageProviderProvider;
    this.messagePresenterProvider = messagePresenterProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditGroupChatInfoViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order; an
    // exception from one stops the rest and no view model is built.
    return newInstance(savedStateHandleProvider.get(), chatsInteractorProvider.get(), userPresenterProvider.get(), userDataProviderProvider.get(), userIdsStoreProvider.get(), userInteractorProvider.get(), pushConfigInteractorProvider.get(), chatUsersDataInteractorProvider.get(), attachmentsProvider.get(), newChatInteractorProvider.get(), imageProviderProvider.get(), messagePresenterProvider.get(), profileInteractorProvider.get(), contextProvider.get());
  }

  // Same as the constructor, with the same argument order.
  public static EditGroupChatInfoViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ChatsInteractor> chatsInteractorProvider, Provider<UserPresenter> userPresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<Store<UserIdsKey, List<User>>> userIdsStoreProvider, Provider<UserInteractor> userInteractorProvider, Provider<PushConfigInteractor> pushConfigInteractorProvider, Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider, Provider<AttachmentsViewModelImpl> attachmentsProvider, Provider<NewChatInteractor> newChatInteractorProvider, Provider<ImageProvider> imageProviderProvider, Provider<MessagePresenter> messagePresenterProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<Context> contextProvider) {
    return new EditGroupChatInfoViewModel_Factory(savedStateHandleProvider, chatsInteractorProvider, userPresenterProvider, userDataProviderProvider, userIdsStoreProvider, userInteractorProvider, pushConfigInteractorProvider, chatUsersDataInteractorProvider, attachmentsProvider, newChatInteractorProvider, imageProviderProvider, messagePresenterProvider, profileInteractorProvider, contextProvider);
  }

  // Constructs the view model directly from ready values; its parameter order mirrors the
  // EditGroupChatInfoViewModel constructor and must be kept in step with it when a dependency is
  // added or removed.
  public static EditGroupChatInfoViewModel newInstance(SavedStateHandle savedStateHandle, ChatsInteractor chatsInteractor, UserPresenter userPresenter, UserDataProvider userDataProvider, Store<UserIdsKey, List<User>> userIdsStore, UserInteractor userInteractor, PushConfigInteractor pushConfigInteractor, ChatUsersDataInteractor chatUsersDataInteractor, AttachmentsViewModelImpl attachments, NewChatInteractor newChatInteractor, ImageProvider imageProvider, MessagePresenter messagePresenter, ProfileInteractor profileInteractor, Context context) {
    return new EditGroupChatInfoViewModel(savedStateHandle, chatsInteractor, userPresenter, userDataProvider, userIdsStore, userInteractor, pushConfigInteractor, chatUsersDataInteractor, attachments, newChatInteractor, imageProvider, messagePresenter, profileInteractor, context);
  }
}
