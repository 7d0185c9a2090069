/*
 * Dagger factory that builds an AbusiveChatDetailPresenter from an EmojiConverter and an
 * AttachmentPresenter. create and the constructor only store the two providers. Each get call asks
 * both providers for an instance and passes them to newInstance, which calls the presenter's
 * constructor. Nothing here caches, so every get constructs a new presenter.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.EmojiConverter;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.AttachmentPresenter;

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
public final class AbusiveChatDetailPresenter_Factory implements Factory<AbusiveChatDetailPresenter> {
  private final Provider<EmojiConverter> emojiConverterProvider;

  private final Provider<AttachmentPresenter> attachmentPresenterProvider;

  public AbusiveChatDetailPresenter_Factory(Provider<EmojiConverter> emojiConverterProvider, Provider<AttachmentPresenter> attachmentPresenterProvider) {
    this.emojiConverterProvider = emojiConverterProvider;
    this.attachmentPresenterProvider = attachmentPresenterProvider;
  }

  @Override
  public AbusiveChatDetailPresenter get() {
    // Arguments are resolved in constructor order, the emoji converter first and then the
    // attachment presenter.
    return newInstance(emojiConverterProvider.get(), attachmentPresenterProvider.get());
  }

  public static AbusiveChatDetailPresenter_Factory create(Provider<EmojiConverter> emojiConverterProvider, Provider<AttachmentPresenter> attachmentPresenterProvider) {
    return new AbusiveChatDetailPresenter_Factory(emojiConverterProvider, attachmentPresenterProvider);
  }

  public static AbusiveChatDetailPresenter newInstance(EmojiConverter emojiConverter, AttachmentPresenter attachmentPresenter) {
    return new AbusiveChatDetailPresenter(emojiConverter, attachmentPresenter);
  }
}
