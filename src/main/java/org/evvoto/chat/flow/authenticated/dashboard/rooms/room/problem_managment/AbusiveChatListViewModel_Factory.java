/*
 * Factory for AbusiveChatListViewModel that keeps one provider per constructor dependency. The
 * public constructor and create only store the providers. get draws a value from each provider and
 * hands all of them to newInstance, which calls the view-model constructor. Nothing is cached
 * here, so each call yields a new view model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment;

import com.dropbox.android.external.store4.Store;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.evvoto.chat.core.entities.EventProcessor;
import org.evvoto.chat.core.entities.TimeProvider;
import org.evvoto.chat.core.interactors.AbusiveChatInteractor;
import org.evvoto.chat.core.interactors.ProblemFilterDataInteractor;
import org.evvoto.chat.core.mediators.PagedAbusiveChatRemoteMediatorCreator;
import org.evvoto.chat.core.stores.UnreadCountType;
import org.evvoto.chat.core.stores.UnreadCountData;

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
public final class AbusiveChatListViewModel_Factory implements Factory<AbusiveChatListViewModel> {
  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<AbusiveChatsListPresenter> presenterProvider;

  private final Provider<PagedAbusiveChatRemoteMediatorCreator> creatorProvider;

  private final Provider<ProblemFilterDataInteractor> problemFilterDataInteractorProvider;

  private final Provider<AbusiveChatInteractor> abusiveChatsInteractorProvider;

  // Store4 store keyed by UnreadCountType that yields UnreadCountData.
  private final Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider;

  private final Provider<EventProcessor> eventProcessorProvider;

  // Only keeps the providers; none is called here, so creating the factory creates none of the
  // dependencies.
  public AbusiveChatListViewModel_Factory(Provider<TimeProvider> timeProviderProvider, Provider<AbusiveChatsListPresenter> presenterProvider, Provider<PagedAbusiveChatRemoteMediatorCreator> creatorProvider, Provider<ProblemFilterDataInteractor> problemFilterDataInteractorProvider, Provider<AbusiveChatInteractor> abusiveChatsInteractorProvider, Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider, Provider<EventProcessor> eventProcessorProvider) {
    this.timeProviderProvider = timeProviderProvider;
    this.presenterProvider = presenterProvider;
    this.creatorProvider = creatorProvider;
    this.problemFilterDataInteractorProvider = problemFilterDataInteractorProvider;
    this.abusiveChatsInteractorProvider = abusiveChatsInteractorProvider;
    this.unreadCountStoreProvider = unreadCountStoreProvider;
    this.eventProcessorProvider = eventProcessorProvider;
  }

  @Override
  public AbusiveChatListViewModel get() {
    // Providers are asked in constructor order on every call; a dependency is shared between view
    // models only if its provider returns a cached instance.
    return newInstance(timeProviderProvider.get(), presenterProvider.get(), creatorProvider.get(), problemFilterDataInteractorProvider.get(), abusiveChatsInteractorProvider.get(), unreadCountStoreProvider.get(), eventProcessorProvider.get());
  }

  // Static equivalent of the public constructor, taking the same seven providers in the same
  // order.
  public static AbusiveChatListViewModel_Factory create(Provider<TimeProvider> timeProviderProvider, Provider<AbusiveChatsListPresenter> presenterProvider, Provider<PagedAbusiveChatRemoteMediatorCreator> creatorProvider, Provider<ProblemFilterDataInteractor> problemFilterDataInteractorProvider, Provider<AbusiveChatInteractor> abusiveChatsInteractorProvider, Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider, Provider<EventProcessor> eventProcessorProvider) {
    return new AbusiveChatListViewModel_Factory(timeProviderProvider, presenterProvider, creatorProvider, problemFilterDataInteractorProvider, abusiveChatsInteractorProvider, unreadCountStoreProvider, eventProcessorProvider);
  }

  // Argument order must match AbusiveChatListViewModel's constructor, and get, create and this
  // factory's constructor use that order too, so any change has to be made in all of them.
  public static AbusiveChatListViewModel newInstance(TimeProvider timeProvider, AbusiveChatsListPresenter presenter, PagedAbusiveChatRemoteMediatorCreator creator, ProblemFilterDataInteractor problemFilterDataInteractor, AbusiveChatInteractor abusiveChatsInteractor, Store<UnreadCountType, UnreadCountData> unreadCountStore, EventProcessor eventProcessor) {
    return new AbusiveChatListViewModel(timeProvider, presenter, creator, problemFilterDataInteractor, abusiveChatsInteractor, unreadCountStore, eventProcessor);
  }
}
