/*
 * Dagger factory that assembles ChatViewModel from twenty-one providers. The constructor and
 * create only keep the providers; get() asks each for a value in the order of ChatViewModel's
 * constructor, and newInstance hands them on unchanged. ScopeMetadata is empty, so the binding is
 * unscoped and every get() constructs a new view model with freshly requested dependencies.
 * Argument count and order are the contract between get(), create() and newInstance(): all three
 * list the same twenty-one types in the same sequence.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.ActiveChatProvider;
import org.evvoto.chat.core.entities.ClipboardManager;
import org.evvoto.chat.core.entities.ConsumablesManager;
import org.evvoto.chat.core.entities.EmojiConverter;
import org.evvoto.chat.core.entities.EventProcessor;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.AttachmentInteractor;
import org.evvoto.chat.core.interactors.ChatInteractor;
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor;
import org.evvoto.chat.core.interactors.EncryptionInteractor;
import org.evvoto.chat.core.interactors.FileInteractor;
import org.evvoto.chat.core.interactors.ProfileInteractor;
import org.evvoto.chat.core.mediators.ChatRemoteMediatorCreator;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.SharedReportChatViewModel;
import org.evvoto.chat.helpers.AttachmentsViewModelImpl;
import org.evvoto.chat.presenters.ChatRoomPresenter;

/**
 * Records that one of ChatViewModel's constructor parameters carries Hilt's ApplicationContext
 * qualifier, so that input is resolved from the qualified binding rather than by its plain type;
 * ChatPresenter_Factory and AttachmentPresenter_Factory record no qualifier.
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
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  // Every provider field is read only inside get(); because the factory holds providers instead of
  // values, each new ChatViewModel triggers its own round of lookups, and unscoped dependencies
  // are built anew each time.
  private final Provider<ChatInteractor> chatInteractorProvider;

  private final Provider<AttachmentInteractor> attachmentInteractorProvider;

  // Passed through as received; whether successive view models share one creator depends only on
  // how this provider is scoped.
  private final Provider<ChatRemoteMediatorCreator> remoteMediatorCreatorProvider;

  private final Provider<EventProcessor> eventProcessorProvider;

  private final Provider<Api> apiProvider;

  private final Provider<EmojiConverter> emojiConverterProvider;

  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<ChatRoomPresenter> chatRoomPresenProvider;

  // If backed by ChatPresenter_Factory, each ChatViewModel receives a new ChatPresenter, and
  // through it a new AttachmentPresenter when that provider is unscoped too.
  private final Provider<ChatPresenter> chatPresenProvider;

  // AttachmentsViewModelImpl is injected as a plain object, not obtained through a
  // ViewModelProvider, so its lifetime is whatever its provider gives it.
  private final Provider<AttachmentsViewModelImpl> attachmentsViewModelImplProvider;

  private final Provider<FileInteractor> fileInteractorProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider;

  // Like the rest, these are requested once per view model and never cached in this factory.
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<ActiveChatProvider> activeChatProviderProvider;

  private final Provider<ConsumablesManager> consumablesManagerProvider;

  // SharedReportChatViewModel arrives as an ordinary dependency: this factory passes whatever
  // instance the provider returns and does not obtain it through a ViewModelProvider.
  private final Provider<SharedReportChatViewModel> sharedReportChatViewModelProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<EncryptionInteractor> encryptionInteractorProvider;

  // The only Context input; get() reads it last, after the other twenty providers.
  private final Provider<Context> contextProvider;

  // Stores the twenty-one providers without calling any of them, so any failure inside a provider
  // surfaces at get(), not when the factory is created.
  public ChatViewModel_Factory(Provider<ChatInteractor> chatInteractorProvider, Provider<AttachmentInteractor> attachmentInteractorProvider, Provider<ChatRemoteMediatorCreator> remoteMediatorCreatorProvider, Provider<EventProcessor> eventProcessorProvider, Provider<Api> apiProvider, Provider<EmojiConverter> emojiConverterProvider, Provider<ImageProvider> imageProviderProvider, Provider<ChatRoomPresenter> chatRoomPresenProvider, Provider<ChatPresenter> chatPresenProvider, Provider<AttachmentsViewModelImpl> attachmentsViewModelImplProvider, Provider<FileInteractor> fileInteractorProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<ActiveChatProvider> activeChatProviderProvider, Provider<ConsumablesManager> consumablesManagerProvider, Provider<SharedReportChatViewModel> sharedReportChatViewModelProvider, Provider<PermissionManager> permissionManagerProvider, Provider<EncryptionInteractor> encryptionInteractorProvider, Provider<Context> contextProvider) {
    this.chatInteractorProvider = chatInteractorProvider;
    this.attachmentInteractorProvider = attachmentInteractorProvider;
    this.remoteMediatorCreatorProvider = remoteMediatorCreatorProvider;
    this.eventProcessorProvider = eventProcessorProvider;
    this.apiProvider = apiProvider;
    this.emojiConverterProvider = emojiConverterProvider;
    this.imageProviderProvider = imageProviderProvider;
    this.chatRoomPresenProvider = chatRoomPresenProvider;
    this.chatPresenProvider = chatPresenProvider;
    this.attachmentsViewModelImplProvider = attachmentsViewModelImplProvider;
    this.fileInteractorProvider = fileInteractorProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.chatUsersDataInteractorProvider = chatUsersDataInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.activeChatProviderProvider = activeChatProviderProvider;
    this.consumablesManagerProvider = consumablesManagerProvider;
    this.sharedReportChatViewModelProvider = sharedReportChatViewModelProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.encryptionInteractorProvider = encryptionInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatViewModel get() {
    // Calls the providers left to right, chatInteractorProvider first and contextProvider last,
    // which is also the order in which unscoped dependencies get created. If any provider throws,
    // the remaining ones are not called and no ChatViewModel is produced; the values already
    // fetched are simply dropped.
    return newInstance(chatInteractorProvider.get(), attachmentInteractorProvider.get(), remoteMediatorCreatorProvider.get(), eventProcessorProvider.get(), apiProvider.get(), emojiConverterProvider.get(), imageProviderProvider.get(), chatRoomPresenProvider.get(), chatPresenProvider.get(), attachmentsViewModelImplProvider.get(), fileInteractorProvider.get(), userDataProviderProvider.get(), clipboardManagerProvider.get(), chatUsersDataInteractorProvider.get(), profileInteractorProvider.get(), activeChatProviderProvider.get(), consumablesManagerProvider.get(), sharedReportChatViewModelProvider.get(), permissionManagerProvider.get(), encryptionInteractorProvider.get(), contextProvider.get());
  }

  // Static equivalent of the constructor for Dagger's component code; like the constructor, it
  // calls none of the providers and performs no checks.
  public static ChatViewModel_Factory create(Provider<ChatInteractor> chatInteractorProvider, Provider<AttachmentInteractor> attachmentInteractorProvider, Provider<ChatRemoteMediatorCreator> remoteMediatorCreatorProvider, Provider<EventProcessor> eventProcessorProvider, Provider<Api> apiProvider, Provider<EmojiConverter> emojiConverterProvider, Provider<ImageProvider> imageProviderProvider, Provider<ChatRoomPresenter> chatRoomPresenProvider, Provider<ChatPresenter> chatPresenProvider, Provider<AttachmentsViewModelImpl> attachmentsViewModelImplProvider, Provider<FileInteractor> fileInteractorProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<ActiveChatProvider> activeChatProviderProvider, Provider<ConsumablesManager> consumablesManagerProvider, Provider<SharedReportChatViewModel> sharedReportChatViewModelProvider, Provider<PermissionManager> permissionManagerProvider, Provider<EncryptionInteractor> encryptionInteractorProvider, Provider<Context> contextProvider) {
    return new ChatViewModel_Factory(chatInteractorProvider, attachmentInteractorProvider, remoteMediatorCreatorProvider, eventProcessorProvider, apiProvider, emojiConverterProvider, imageProviderProvider, chatRoomPresenProvider, chatPresenProvider, attachmentsViewModelImplProvider, fileInteractorProvider, userDataProviderProvider, clipboardManagerProvider, chatUsersDataInteractorProvider, profileInteractorProvider, activeChatProviderProvider, consumablesManagerProvider, sharedReportChatViewModelProvider, permissionManagerProvider, encryptionInteractorProvider, contextProvider);
  }

  // Builds ChatViewModel from already resolved values with no providers involved; get() delegates
  // here, so any change to the constructor's parameter list must be reflected in this signature,
  // in get() and in create().
  public static ChatViewModel newInstance(ChatInteractor chatInteractor, AttachmentInteractor attachmentInteractor, ChatRemoteMediatorCreator remoteMediatorCreator, EventProcessor eventProcessor, Api api, EmojiConverter emojiConverter, ImageProvider imageProvider, ChatRoomPresenter chatRoomPresen, ChatPresenter chatPresen, AttachmentsViewModelImpl attachmentsViewModelImpl, FileInteractor fileInteractor, UserDataProvider userDataProvider, ClipboardManager clipboardManager, ChatUsersDataInteractor chatUsersDataInteractor, ProfileInteractor profileInteractor, ActiveChatProvider activeChatProvider, ConsumablesManager consumablesManager, SharedReportChatViewModel sharedReportChatViewModel, PermissionManager permissionManager, EncryptionInteractor encryptionInteractor, Context context) {
    return new ChatViewModel(chatInteractor, attachmentInteractor, remoteMediatorCreator, eventProcessor, api, emojiConverter, imageProvider, chatRoomPresen, chatPresen, attachmentsViewModelImpl, fileInteractor, userDataProvider, clipboardManager, chatUsersDataInteractor, profileInteractor, activeChatProvider, consumablesManager, sharedReportChatViewModel, permissionManager, encryptionInteractor, context);
  }
}
