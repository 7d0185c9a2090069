/*
 * Dagger factory for AttachmentPresenter: get() reads the ImageProvider and Context providers, and
 * newInstance passes both to the constructor. No scope or qualifier is recorded, so each get()
 * makes a new presenter and the Context comes from the unqualified binding.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.ImageProvider;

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
public final class AttachmentPresenter_Factory implements Factory<AttachmentPresenter> {
  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<Context> contextProvider;

  // Only stores the two providers; neither is called until get().
  public AttachmentPresenter_Factory(Provider<ImageProvider> imageProviderProvider, Provider<Context> contextProvider) {
    this.imageProviderProvider = imageProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentPresenter get() {
    return newInstance(imageProviderProvider.get(), contextProvider.get());
  }

  public static AttachmentPresenter_Factory create(Provider<ImageProvider> imageProviderProvider, Provider<Context> contextProvider) {
    return new AttachmentPresenter_Factory(imageProviderProvider, contextProvider);
  }

  // Direct construction path for callers that already hold both dependencies; get() uses it as
  // well.
  public static AttachmentPresenter newInstance(ImageProvider imageProvider, Context context) {
    return new AttachmentPresenter(imageProvider, context);
  }
}
