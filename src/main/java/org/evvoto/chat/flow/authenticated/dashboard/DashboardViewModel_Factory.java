/*
 * Builds DashboardViewModel from nine dependencies: managers for consumables and permissions,
 * interactors for referrals and encryption, a Wamp, the chats and unread-count stores, an
 * AutoRefreshToken and a UserDataProvider. The constructor and create() keep only the nine
 * providers. get() resolves all of them and passes the values in constructor order to newInstance.
 * No scope is recorded, so every get() returns a new view model, though the stores it receives may
 * be shared if their own bindings are scoped.
 */
package org.evvoto.chat.flow.authenticated.dashboard;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.List;
import kotlin.Unit;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.api.Wamp;
import org.evvoto.chat.core.domain.Chat;
import org.evvoto.chat.core.entities.AutoRefreshToken;
import org.evvoto.chat.core.entities.ConsumablesManager;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.interactors.EncryptionInteractor;
import org.evvoto.chat.core.interactors.ReferralInteractor;
import org.evvoto.chat.core.stores.UnreadCountData;
import org.evvoto.chat.core.stores.UnreadCountType;

/**
 * Empty scope metadata means the view model is unscoped here, and its lifetime is left to the
 * component that asks for it.
 */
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
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<ConsumablesManager> consumablesManagerProvider;

  private final Provider<ReferralInteractor> referralInteractorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Wamp> wampProvider;

  // The chats store is keyed by Unit with a List of Chat as value, the same shape as the rooms
  // store but with a different value type.
  private final Provider<Store<Unit, List<Chat>>> chatsStoreProvider;

  // Its type matches the Store that StoreModule.provideUnreadCountStore returns, and a binding
  // with no qualifier is matched by type.
  private final Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider;

  private final Provider<AutoRefreshToken> autoRefreshTokenProvider;

  private final Provider<EncryptionInteractor> encryptionInteractorProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  public DashboardViewModel_Factory(Provider<ConsumablesManager> consumablesManagerProvider, Provider<ReferralInteractor> referralInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<Wamp> wampProvider, Provider<Store<Unit, List<Chat>>> chatsStoreProvider, Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider, Provider<AutoRefreshToken> autoRefreshTokenProvider, Provider<EncryptionInteractor> encryptionInteractorProvider, Provider<UserDataProvider> userDataProviderProvider) {
    this.consumablesManagerProvider = consumablesManagerProvider;
    this.referralInteractorProvider = referralInteractorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.wampProvider = wampProvider;
    this.chatsStoreProvider = chatsStoreProvider;
    this.unreadCountStoreProvider = unreadCountStoreProvider;
    this.autoRefreshTokenProvider = autoRefreshTokenProvider;
    this.encryptionInteractorProvider = encryptionInteractorProvider;
    this.userDataProviderProvider = userDataProviderProvider;
  }

  @Override
  public DashboardViewModel get() {
    // The nine providers are asked left to right in one expression. A throw from any of them, such
    // as a failing store build, stops the rest, and no view model is created.
    return newInstance(consumablesManagerProvider.get(), referralInteractorProvider.get(), permissionManagerProvider.get(), wampProvider.get(), chatsStoreProvider.get(), unreadCountStoreProvider.get(), autoRefreshTokenProvider.get(), encryptionInteractorProvider.get(), userDataProviderProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<ConsumablesManager> consumablesManagerProvider, Provider<ReferralInteractor> referralInteractorProvider, Provider<PermissionManager> permissionManagerProvider, Provider<Wamp> wampProvider, Provider<Store<Unit, List<Chat>>> chatsStoreProvider, Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider, Provider<AutoRefreshToken> autoRefreshTokenProvider, Provider<EncryptionInteractor> encryptionInteractorProvider, Provider<UserDataProvider> userDataProviderProvider) {
    return new DashboardViewModel_Factory(consumablesManagerProvider, referralInteractorProvider, permissionManagerProvider, wampProvider, chatsStoreProvider, unreadCountStoreProvider, autoRefreshTokenProvider, encryptionInteractorProvider, userDataProviderProvider);
  }

  // On this direct construction path, the argument order must match the DashboardViewModel
  // constructor. The two Store parameters differ only in their type arguments, so swapping them is
  // caught by the compiler, not at run time.
  public static DashboardViewModel newInstance(ConsumablesManager consumablesManager, ReferralInteractor referralInteractor, PermissionManager permissionManager, Wamp wamp, Store<Unit, List<Chat>> chatsStore, Store<UnreadCountType, UnreadCountData> unreadCountStore, AutoRefreshToken autoRefreshToken, EncryptionInteractor encryptionInteractor, UserDataProvider userDataProvider) {
    return new DashboardViewModel(consumablesManager, referralInteractor, permissionManager, wamp, chatsStore, unreadCountStore, autoRefreshToken, encryptionInteractor, userDataProvider);
  }
}
