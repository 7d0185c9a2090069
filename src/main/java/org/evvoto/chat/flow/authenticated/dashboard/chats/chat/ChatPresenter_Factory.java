/*
 * Dagger factory for ChatPresenter: the constructor and create keep five providers, get() draws
 * one value from each, and newInstance passes them straight to the ChatPresenter constructor. With
 * no scope or qualifier recorded, each get() builds a fresh presenter and the Context is the
 * unqualified binding.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.EmojiConverter;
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
public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<EmojiConverter> emojiConverterProvider;

  // If this provider is backed by AttachmentPresenter_Factory, every ChatPresenter built here also
  // gets its own new AttachmentPresenter.
  private final Provider<AttachmentPresenter> attachmentPresenterProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<Context> contextProvider;

  // Stores the providers only; nothing is resolved until get().
  public ChatPresenter_Factory(Provider<UserDataProvider> userDataProviderProvider, Provider<EmojiConverter> emojiConverterProvider, Provider<AttachmentPresenter> attachmentPresenterProvider, Provider<UserPresenter> userPresenterProvider, Provider<Context> contextProvider) {
    this.userDataProviderProvider = userDataProviderProvider;
    this.emojiConverterProvider = emojiConverterProvider;
    this.attachmentPresenterProvider = attachmentPresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatPresenter get() {
    // Values are fetched in the constructor's parameter order, userDataProvider first and context
    // last; a provider that throws aborts the call before ChatPresenter is constructed.
    return newInstance(userDataProviderProvider.get(), emojiConverterProvider.get(), attachmentPresenterProvider.get(), userPresenterProvider.get(), contextProvider.get());
  }

  public static ChatPresenter_Factory create(Provider<UserDataProvider> userDataProviderProvider, Provider<EmojiConverter> emojiConverterProvider, Provider<AttachmentPresenter> attachmentPresenterProvider, Provider<UserPresenter> userPresenterProvider, Provider<Context> contextProvider) {
    return new ChatPresenter_Factory(userDataProviderProvider, emojiConverterProvider, attachmentPresenterProvider, userPresenterProvider, contextProvider);
  }

  // Builds from already resolved dependencies with no provider involved; get() routes through it
  // too.
  public static ChatPresenter newInstance(UserDataProvider userDataProvider, EmojiConverter emojiConverter, AttachmentPresenter attachmentPresenter, UserPresenter userPresenter, Context context) {
    return new ChatPresenter(userDataProvider, emojiConverter, attachmentPresenter, userPresenter, context);
  }
}
