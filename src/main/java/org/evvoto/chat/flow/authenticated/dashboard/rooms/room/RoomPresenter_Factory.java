/*
 * Builds RoomPresenter objects from nine providers, including an Android Context. The constructor
 * and create only store the providers; get() resolves each one and passes the values to
 * newInstance. newInstance is the single place that calls the RoomPresenter constructor, so any
 * change to that constructor's parameters must be mirrored in all four signatures here.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.AttachmentProvider;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.TimeFormatter;
import org.evvoto.chat.core.interactors.LinkInteractor;
import org.evvoto.chat.core.interactors.UserPositionsInteractor;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagmentPresenter;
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
public final class RoomPresenter_Factory implements Factory<RoomPresenter> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<ImageProvider> imageProviderProvider;

  private final Provider<AttachmentProvider> attachmentProviderProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<UserPositionsInteractor> userPositionsInteractorProvider;

  private final Provider<LinkInteractor> linkInteractorProvider;

  private final Provider<ProblemManagmentPresenter> problemManagmentPresenterProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  // The Context is whatever the graph binds for this type. This factory does not choose between an
  // application and an activity context.
  private final Provider<Context> contextProvider;

  public RoomPresenter_Factory(Provider<TimeFormatter> timeFormatterProvider, Provider<ImageProvider> imageProviderProvider, Provider<AttachmentProvider> attachmentProviderProvider, Provider<UserPresenter> userPresenterProvider, Provider<UserPositionsInteractor> userPositionsInteractorProvider, Provider<LinkInteractor> linkInteractorProvider, Provider<ProblemManagmentPresenter> problemManagmentPresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<Context> contextProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.imageProviderProvider = imageProviderProvider;
    this.attachmentProviderProvider = attachmentProviderProvider;
    this.userPresenterProvider = userPresenterProvider;
    this.userPositionsInteractorProvider = userPositionsInteractorProvider;
    this.linkInteractorProvider = linkInteractorProvider;
    this.problemManagmentPresenterProvider = problemManagmentPresenterProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomPresenter get() {
    // Each call reads every provider once, in parameter order, and builds a new RoomPresenter.
    // Whether the dependencies are fresh or shared depends on how each provider is bound, not on
    // this method. An exception from any provider stops construction.
    return newInstance(timeFormatterProvider.get(), imageProviderProvider.get(), attachmentProviderProvider.get(), userPresenterProvider.get(), userPositionsInteractorProvider.get(), linkInteractorProvider.get(), problemManagmentPresenterProvider.get(), userDataProviderProvider.get(), contextProvider.get());
  }

  // Static entry point used in place of the constructor. It only stores the providers and resolves
  // nothing, so no provider is touched until get().
  public static RoomPresenter_Factory create(Provider<TimeFormatter> timeFormatterProvider, Provider<ImageProvider> imageProviderProvider, Provider<AttachmentProvider> attachmentProviderProvider, Provider<UserPresenter> userPresenterProvider, Provider<UserPositionsInteractor> userPositionsInteractorProvider, Provider<LinkInteractor> linkInteractorProvider, Provider<ProblemManagmentPresenter> problemManagmentPresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<Context> contextProvider) {
    return new RoomPresenter_Factory(timeFormatterProvider, imageProviderProvider, attachmentProviderProvider, userPresenterProvider, userPositionsInteractorProvider, linkInteractorProvider, problemManagmentPresenterProvider, userDataProviderProvider, contextProvider);
  }

  // Builds a presenter from values the caller already holds, bypassing the providers. Arguments
  // reach the constructor unchanged, including null.
  public static RoomPresenter newInstance(TimeFormatter timeFormatter, ImageProvider imageProvider, AttachmentProvider attachmentProvider, UserPresenter userPresenter, UserPositionsInteractor userPositionsInteractor, LinkInteractor linkInteractor, ProblemManagmentPresenter problemManagmentPresenter, UserDataProvider userDataProvider, Context context) {
    return new RoomPresenter(timeFormatter, imageProvider, attachmentProvider, userPresenter, userPositionsInteractor, linkInteractor, problemManagmentPresenter, userDataProvider, context);
  }
}
