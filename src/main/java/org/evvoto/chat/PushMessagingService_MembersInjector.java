/*
 * Fills PushMessagingService's four injected fields from Dagger providers. Each injectMembers call
 * resolves every provider once and hands the value to a static helper that assigns one field
 * directly. The helpers can also be called on their own with ready values, which skips the
 * providers.
 */
package org.evvoto.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.entities.ActiveChatProvider;
import org.evvoto.chat.core.entities.PushLogger;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  // The doubled name comes from the field name userDataProvider plus the Provider suffix; it
  // supplies a UserDataProvider.
  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<PushLogger> pushLoggerProvider;

  private final Provider<ActiveChatProvider> activeChatProviderProvider;

  private final Provider<Api> apiProvider;

  // Only stores the four providers; nothing is resolved until injectMembers runs.
  public PushMessagingService_MembersInjector(Provider<UserDataProvider> userDataProviderProvider, Provider<PushLogger> pushLoggerProvider, Provider<ActiveChatProvider> activeChatProviderProvider, Provider<Api> apiProvider) {
    this.userDataProviderProvider = userDataProviderProvider;
    this.pushLoggerProvider = pushLoggerProvider;
    this.activeChatProviderProvider = activeChatProviderProvider;
    this.apiProvider = apiProvider;
  }

  // Static factory with the same effect as the constructor, taking the providers in the same
  // order.
  public static MembersInjector<PushMessagingService> create(Provider<UserDataProvider> userDataProviderProvider, Provider<PushLogger> pushLoggerProvider, Provider<ActiveChatProvider> activeChatProviderProvider, Provider<Api> apiProvider) {
    return new PushMessagingService_MembersInjector(userDataProviderProvider, pushLoggerProvider, activeChatProviderProvider, apiProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    // Fields are set in a fixed order: user data, push logger, active chat, then api. Each call
    // asks the providers again, so unscoped bindings produce new objects every time the service is
    // injected.
    injectUserDataProvider(instance, userDataProviderProvider.get());
    injectPushLogger(instance, pushLoggerProvider.get());
    injectActiveChatProvider(instance, activeChatProviderProvider.get());
    injectApi(instance, apiProvider.get());
  }

  // @InjectedFieldSignature ties this setter to the userDataProvider field, so that field must
  // stay non-private.
  @InjectedFieldSignature("org.evvoto.chat.PushMessagingService.userDataProvider")
  public static void injectUserDataProvider(PushMessagingService instance, UserDataProvider userDataProvider) {
    instance.userDataProvider = userDataProvider;
  }

  @InjectedFieldSignature("org.evvoto.chat.PushMessagingService.pushLogger")
  public static void injectPushLogger(PushMessagingService instance, PushLogger pushLogger) {
    instance.pushLogger = pushLogger;
  }

  @InjectedFieldSignature("org.evvoto.chat.PushMessagingService.activeChatProvider")
  public static void injectActiveChatProvider(PushMessagingService instance, ActiveChatProvider activeChatProvider) {
    instance.activeChatProvider = activeChatProvider;
  }

  // The api field is written last, after the other three are already set on the instance.
  @InjectedFieldSignature("org.evvoto.chat.PushMessagingService.api")
  public static void injectApi(PushMessagingService instance, Api api) {
    instance.api = api;
  }
}
