/*
 * Creates AttachmentsViewModelImpl instances for Dagger: a FileInteractor and a Context are taken
 * from the stored providers and passed to the constructor through newInstance.
 */
package org.evvoto.chat.helpers;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.interactors.FileInteractor;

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
public final class AttachmentsViewModelImpl_Factory implements Factory<AttachmentsViewModelImpl> {
  private final Provider<FileInteractor> fileInteractorProvider;

  private final Provider<Context> contextProvider;

  // Only stores the providers; neither is called until get() runs.
  public AttachmentsViewModelImpl_Factory(Provider<FileInteractor> fileInteractorProvider, Provider<Context> contextProvider) {
    this.fileInteractorProvider = fileInteractorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentsViewModelImpl get() {
    // Each call resolves both providers again and returns a new view model, so nothing is cached
    // here.
    return newInstance(fileInteractorProvider.get(), contextProvider.get());
  }

  // Builds a new factory around the given providers on each call.
  public static AttachmentsViewModelImpl_Factory create(Provider<FileInteractor> fileInteractorProvider, Provider<Context> contextProvider) {
    return new AttachmentsViewModelImpl_Factory(fileInteractorProvider, contextProvider);
  }

  // Direct construction path for callers that already have both dependencies.
  public static AttachmentsViewModelImpl newInstance(FileInteractor fileInteractor, Context context) {
    return new AttachmentsViewModelImpl(fileInteractor, context);
  }
}
