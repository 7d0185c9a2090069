/*
 * Builds AdvancedPresenter objects for the dependency graph from three providers: a message
 * presenter, a user data provider and a user presenter. The providers are stored when the factory
 * is made. Each get() pulls one value from every provider and hands them to newInstance, which
 * calls the constructor. newInstance can also be called directly with values the caller already
 * holds.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.flow.global.MessagePresenter;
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
public final class AdvancedPresenter_Factory implements Factory<AdvancedPresenter> {
  private final Provider<MessagePresenter> messagePresenterProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  public AdvancedPresenter_Factory(Provider<MessagePresenter> messagePresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<UserPresenter> userPresenterProvider) {
    this.messagePresenterProvider = messagePresenterProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  @Override
  public AdvancedPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, no presenter is built and the providers after it are not asked. Nothing here checks
    // for null.
    return newInstance(messagePresenterProvider.get(), userDataProviderProvider.get(), userPresenterProvider.get());
  }

  public static AdvancedPresenter_Factory create(Provider<MessagePresenter> messagePresenterProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<UserPresenter> userPresenterProvider) {
    return new AdvancedPresenter_Factory(messagePresenterProvider, userDataProviderProvider, userPresenterProvider);
  }

  public static AdvancedPresenter newInstance(MessagePresenter messagePresenter, UserDataProvider userDataProvider, UserPresenter userPresenter) {
    return new AdvancedPresenter(messagePresenter, userDataProvider, userPresenter);
  }
}
