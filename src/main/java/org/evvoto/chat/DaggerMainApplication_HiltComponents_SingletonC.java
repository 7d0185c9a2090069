/*
 * Builds and hands out every injected object of the app. Builder.build() creates SingletonCImpl,
 * whose initialize() fills one Provider field per binding. Each field is a SwitchingProvider that,
 * on get(), runs the switch case for its id and calls a module method or a constructor, reading
 * sibling provider fields for the arguments. Bindings wrapped in DoubleCheck are built on the
 * first get() and returned again afterwards; unwrapped ones run their case on every call. Child
 * components keep references to their ancestors and read the singleton providers directly, and
 * ViewModels are made through ActivityCImpl's factory, a new ViewModelCImpl per ViewModel and that
 * component's own id switch.
 */
package org.evvoto.chat;

import android.app.Activity;
import android.app.Service;
import android.graphics.Bitmap;
import android.view.View;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.chibatching.kotpref.PreferencesProvider;
import com.dropbox.android.external.store4.Store;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import org.evvoto.chat.app.api.apis.AbusiveChatRestControllerApi;
import org.evvoto.chat.app.api.apis.AbusivePostRestControllerApi;
import org.evvoto.chat.app.api.apis.AttachmentRestControllerApi;
import org.evvoto.chat.app.api.apis.ChatAttachmentRestControllerApi;
import org.evvoto.chat.app.api.apis.ImageRestControllerApi;
import org.evvoto.chat.app.api.apis.PostAttachmentRestControllerApi;
import org.evvoto.chat.app.api.apis.UnreadCountRestControllerApi;
import org.evvoto.chat.core.DeliveryLogsQueue;
import org.evvoto.chat.core.ProtoPermissions;
import org.evvoto.chat.core.api.Api;
import org.evvoto.chat.core.api.AutobahnWampImpl;
import org.evvoto.chat.core.api.PersistentPrefsProvider;
import org.evvoto.chat.core.api.PersistentPrefsProviderImpl;
import org.evvoto.chat.core.api.RestApiImpl;
import org.evvoto.chat.core.api.TokenProvider;
import org.evvoto.chat.core.api.TokenProviderImpl;
import org.evvoto.chat.core.api.UserDataProvider;
import org.evvoto.chat.core.api.UserDataProviderImpl;
import org.evvoto.chat.core.api.Wamp;
import org.evvoto.chat.core.api.WampInterceptorImpl;
import org.evvoto.chat.core.db.AbusiveChatRepository;
import org.evvoto.chat.core.db.AbusiveChatRepositoryImpl;
import org.evvoto.chat.core.db.AbusivePostsRepository;
import org.evvoto.chat.core.db.AbusivePostsRepositoryImpl;
import org.evvoto.chat.core.db.AppDatabase;
import org.evvoto.chat.core.db.ChatDao;
import org.evvoto.chat.core.db.ChatRepository;
import org.evvoto.chat.core.db.ChatRepositoryImpl;
import org.evvoto.chat.core.db.CommentDao;
import org.evvoto.chat.core.db.CommentRepository;
import org.evvoto.chat.core.db.CommentRepositoryImpl;
import org.evvoto.chat.core.db.ForgotPasswordFlowDataProvider;
import org.evvoto.chat.core.db.ForgotPasswordFlowDataProviderImpl;
import org.evvoto.chat.core.db.MessageDao;
import org.evvoto.chat.core.db.MessageRepository;
import org.evvoto.chat.core.db.MessageRepositoryImpl;
import org.evvoto.chat.core.db.PagedAbusiveChatDao;
import org.evvoto.chat.core.db.PagedAbusivePostsDao;
import org.evvoto.chat.core.db.PagedPostDao;
import org.evvoto.chat.core.db.PagedUserDao;
import org.evvoto.chat.core.db.PostRepository;
import org.evvoto.chat.core.db.PostRepositoryImpl;
import org.evvoto.chat.core.db.PushConfigDao;
import org.evvoto.chat.core.db.PushConfigRepository;
import org.evvoto.chat.core.db.PushConfigRepositoryImpl;
import org.evvoto.chat.core.db.RandomKeyProvider;
import org.evvoto.chat.core.db.RandomKeyProviderImpl;
import org.evvoto.chat.core.db.RoomDao;
import org.evvoto.chat.core.db.RoomMemberDao;
import org.evvoto.chat.core.db.RoomMemberRepository;
import org.evvoto.chat.core.db.RoomMemberRepositoryImpl;
import org.evvoto.chat.core.db.RoomRepository;
import org.evvoto.chat.core.db.RoomRepositoryImpl;
import org.evvoto.chat.core.db.UserDao;
import org.evvoto.chat.core.db.UserRepository;
import org.evvoto.chat.core.domain.AbusivePost;
import org.evvoto.chat.core.domain.Chat;
import org.evvoto.chat.core.domain.Comment;
import org.evvoto.chat.core.domain.Post;
import org.evvoto.chat.core.domain.PreRegisteredUser;
import org.evvoto.chat.core.domain.PushConfig;
import org.evvoto.chat.core.domain.Room;
import org.evvoto.chat.core.domain.RoomGroupType;
import org.evvoto.chat.core.domain.RoomRole;
import org.evvoto.chat.core.domain.User;
import org.evvoto.chat.core.entities.ActiveChatProvider;
import org.evvoto.chat.core.entities.AppInit;
import org.evvoto.chat.core.entities.AttachmentProvider;
import org.evvoto.chat.core.entities.AutoRefreshToken;
import org.evvoto.chat.core.entities.CipherProvider;
import org.evvoto.chat.core.entities.Cleanable;
import org.evvoto.chat.core.entities.ClipboardManager;
import org.evvoto.chat.core.entities.Config;
import org.evvoto.chat.core.entities.ConsumablesManager;
import org.evvoto.chat.core.entities.DeviceInfoManager;
import org.evvoto.chat.core.entities.DeviceWidthProvider;
import org.evvoto.chat.core.entities.EmojiConverter;
import org.evvoto.chat.core.entities.EventProcessor;
import org.evvoto.chat.core.entities.EventTracker;
import org.evvoto.chat.core.entities.EventTypeProcessor;
import org.evvoto.chat.core.entities.FetchSkipperImpl;
import org.evvoto.chat.core.entities.ImageProvider;
import org.evvoto.chat.core.entities.JsonMapper;
import org.evvoto.chat.core.entities.LoginManager;
import org.evvoto.chat.core.entities.NetworkStateProvider;
import org.evvoto.chat.core.entities.OnboardingDataBuilder;
import org.evvoto.chat.core.entities.PermissionManager;
import org.evvoto.chat.core.entities.PermissionStorage;
import org.evvoto.chat.core.entities.ProblemManagementStorage;
import org.evvoto.chat.core.entities.PushLogger;
import org.evvoto.chat.core.entities.PushNotificationManager;
import org.evvoto.chat.core.entities.ReadOnlyCache;
import org.evvoto.chat.core.entities.RemoteFile;
import org.evvoto.chat.core.entities.RootcheckManager;
import org.evvoto.chat.core.entities.SecuredDeviceManager;
import org.evvoto.chat.core.entities.StaySignInStorage;
import org.evvoto.chat.core.entities.StringResourceLoader;
import org.evvoto.chat.core.entities.TimeFormatter;
import org.evvoto.chat.core.entities.TimeProvider;
import org.evvoto.chat.core.entities.TokenInterceptor;
import org.evvoto.chat.core.entities.TokenStorage;
import org.evvoto.chat.core.entities.UUIDGenerator;
import org.evvoto.chat.core.interactors.AbusiveChatInteractor;
import org.evvoto.chat.core.interactors.AbusivePostInteractor;
import org.evvoto.chat.core.interactors.AttachmentInteractor;
import org.evvoto.chat.core.interactors.ChangePasswordInteractor;
import org.evvoto.chat.core.interactors.ChatInteractor;
import org.evvoto.chat.core.interactors.ChatUsersDataInteractor;
import org.evvoto.chat.core.interactors.ChatsInteractor;
import org.evvoto.chat.core.interactors.E2EManager;
import org.evvoto.chat.core.interactors.EncryptionInteractor;
import org.evvoto.chat.core.interactors.FeedbackInteractor;
import org.evvoto.chat.core.interactors.FileInteractor;
import org.evvoto.chat.core.interactors.ForgotPasswordInteractor;
import org.evvoto.chat.core.interactors.ForwardInteractor;
import org.evvoto.chat.core.interactors.GdprInteractor;
import org.evvoto.chat.core.interactors.ImageInteractor;
import org.evvoto.chat.core.interactors.InvitationsDataInteractor;
import org.evvoto.chat.core.interactors.InvitationsInteractor;
import org.evvoto.chat.core.interactors.LinkInteractor;
import org.evvoto.chat.core.interactors.LoginInteractor;
import org.evvoto.chat.core.interactors.NewChatInteractor;
import org.evvoto.chat.core.interactors.NewPostInteractor;
import org.evvoto.chat.core.interactors.PostInteractor;
import org.evvoto.chat.core.interactors.ProblemFilterDataInteractor;
import org.evvoto.chat.core.interactors.ProfileInteractor;
import org.evvoto.chat.core.interactors.PushConfigInteractor;
import org.evvoto.chat.core.interactors.ReferralInteractor;
import org.evvoto.chat.core.interactors.RegisterCredentialsInteractor;
import org.evvoto.chat.core.interactors.RegisterDetailsInteractor;
import org.evvoto.chat.core.interactors.RegisterInteractor;
import org.evvoto.chat.core.interactors.RoomCreateDataInteractor;
import org.evvoto.chat.core.interactors.RoomInteractor;
import org.evvoto.chat.core.interactors.RoomsInteractor;
import org.evvoto.chat.core.interactors.SetPasswordInteractor;
import org.evvoto.chat.core.interactors.TermsInteractor;
import org.evvoto.chat.core.interactors.UpgradeInteractor;
import org.evvoto.chat.core.interactors.UpgradeUserInteractor;
import org.evvoto.chat.core.interactors.UserInteractor;
import org.evvoto.chat.core.interactors.UserPermissionsDataInteractor;
import org.evvoto.chat.core.interactors.UserPositionsInteractor;
import org.evvoto.chat.core.interactors.VoucherOnboardingInteractor;
import org.evvoto.chat.core.mediators.ChatRemoteMediatorCreator;
import org.evvoto.chat.core.mediators.PagedAbusiveChatRemoteMediatorCreator;
import org.evvoto.chat.core.mediators.PagedAbusiveChatsNextPageProvider;
import org.evvoto.chat.core.mediators.PagedAbusivePostsNextPageProvider;
import org.evvoto.chat.core.mediators.PagedAbusivePostsRemoteMediatorCreator;
import org.evvoto.chat.core.mediators.PagedPostsNextPageProvider;
import org.evvoto.chat.core.mediators.PagedPostsRemoteMediatorCreator;
import org.evvoto.chat.core.mediators.PagedRoomMembersNextPageProvider;
import org.evvoto.chat.core.mediators.PagedRoomMembersRemoteMediatorCreator;
import org.evvoto.chat.core.mediators.PagedUsersNextPageProvider;
import org.evvoto.chat.core.mediators.PagedUsersRemoteMediatorCreator;
import org.evvoto.chat.core.stores.PushKey;
import org.evvoto.chat.core.stores.UnreadCountData;
import org.evvoto.chat.core.stores.UnreadCountType;
import org.evvoto.chat.core.stores.UserIdsKey;
import org.evvoto.chat.di.ApiModule;
import org.evvoto.chat.di.DataStoreModule;
import org.evvoto.chat.di.DataStoreModule_ProvidePermissionsDataStoreFactory;
import org.evvoto.chat.di.DataStoreModule_ProvidePushLogsDataStoreFactory;
import org.evvoto.chat.di.DbModule;
import org.evvoto.chat.di.DbModule_ProvideAppDatabaseCleanableFactory;
import org.evvoto.chat.di.EntitiesModule;
import org.evvoto.chat.di.EntitiesModule_ProvideSecuredDeviceManagerFactory;
import org.evvoto.chat.di.EntitiesModule_ProvideTimeFormatterFactory;
import org.evvoto.chat.di.EntitiesModule_ProvideTimeProviderFactory;
import org.evvoto.chat.di.EntitiesModule_ProvideUUIDGeneratorFactory;
import org.evvoto.chat.di.EntitiesModule_ProvideUserPermissionsManagerFactory;
import org.evvoto.chat.di.EntitiesModule_ProvideUserStatusChangedTypeProcessorFactory;
import org.evvoto.chat.di.InitializersModule;
import org.evvoto.chat.di.InitializersModule_ProvideAndroidPermissionManagerFactory;
import org.evvoto.chat.di.InitializersModule_ProvideBitmapCacheFactory;
import org.evvoto.chat.di.InitializersModule_ProvideEventTrackerAppInitFactory;
import org.evvoto.chat.di.InitializersModule_ProvideKotprefInitFactory;
import org.evvoto.chat.di.InitializersModule_ProvideLanguageFactory;
import org.evvoto.chat.di.InitializersModule_ProvideNotificationChannelInitFactory;
import org.evvoto.chat.di.InitializersModule_ProvideSecurityFactory;
import org.evvoto.chat.di.PreferencesModule;
import org.evvoto.chat.di.PreferencesModule_ProvidePreferencesProviderFactory;
import org.evvoto.chat.di.PreferencesModule_ProvideProblemManagementStorageFactory;
import org.evvoto.chat.di.PreferencesModule_ProvideStaySignInStorageClenableFactory;
import org.evvoto.chat.di.PreferencesModule_ProvideStaySignInStorageFactory;
import org.evvoto.chat.di.PreferencesModule_ProvideTokenStorageClenableFactory;
import org.evvoto.chat.di.PreferencesModule_ProvideTokenStorageFactory;
import org.evvoto.chat.di.ProdConfigModule_ProvideConfigFactory;
import org.evvoto.chat.di.ReleaseConfigModule_ProvideRootcheckManagerFactory;
import org.evvoto.chat.di.StoreModule;
import org.evvoto.chat.di.StoreModule_ProvideAbusivePostStoreCleanableFactory;
import org.evvoto.chat.di.StoreModule_ProvideAbusivePostStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvideChatStoreClenableFactory;
import org.evvoto.chat.di.StoreModule_ProvideChatStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvideChatsStoreClenableFactory;
import org.evvoto.chat.di.StoreModule_ProvideChatsStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvideCommentStoreClenableFactory;
import org.evvoto.chat.di.StoreModule_ProvideCommentStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvideEmailRegisterStoreClenableFactory;
import org.evvoto.chat.di.StoreModule_ProvideEmailRegisterStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvidePostStoreClenableFactory;
import org.evvoto.chat.di.StoreModule_ProvidePostStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvidePreRegisterUserStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvidePushConfigStoreClenableFactory;
import org.evvoto.chat.di.StoreModule_ProvidePushConfigStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvideRoomDefaultSettingsStoreClenableFactory;
import org.evvoto.chat.di.StoreModule_ProvideRoomDefaultSettingsStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvideRoomStoreClenableFactory;
import org.evvoto.chat.di.StoreModule_ProvideRoomStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvideRoomsStoreClenableFactory;
import org.evvoto.chat.di.StoreModule_ProvideRoomsStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvideUnreadCountStoreCleanableFactory;
import org.evvoto.chat.di.StoreModule_ProvideUnreadCountStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvideUserIdsStoreClenableFactory;
import org.evvoto.chat.di.StoreModule_ProvideUserIdsStoreFactory;
import org.evvoto.chat.di.StoreModule_ProvideUserStoreClenableFactory;
import org.evvoto.chat.di.StoreModule_ProvideUserStoreFactory;
import org.evvoto.chat.entities.DashboardTutorialPreference;
import org.evvoto.chat.entities.DeviceInfoManagerImpl;
import org.evvoto.chat.entities.ErrorInterceptorImpl;
import org.evvoto.chat.entities.NotificationChannelInit;
import org.evvoto.chat.entities.PushLoggerImpl;
import org.evvoto.chat.entities.PushNotificationManagerImpl;
import org.evvoto.chat.entities.TutorialOwner;
import org.evvoto.chat.entities.TutorialPreference;
import org.evvoto.chat.flow.authenticated.dashboard.DashboardFragment;
import org.evvoto.chat.flow.authenticated.dashboard.DashboardViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.DashboardViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatsViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatsViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.AttachmentPresenter;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatFragment;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatPresenter;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group.NewGroupChatInfoViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group.NewGroupChatInfoViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group.NewGroupChatUsersPagedViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group.NewGroupChatUsersPagedViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.single.NewSingleChatPagedViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.single.NewSingleChatPagedViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatInfoViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatInfoViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatUsersPagedViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatUsersPagedViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single.EditSingleChatViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single.EditSingleChatViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward.ForwardPagedViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward.ForwardPagedViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.ReportChatViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.ReportChatViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.SharedReportChatViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.SharedReportChatViewModelImpl;
import org.evvoto.chat.flow.authenticated.dashboard.member.benefit.BenefitViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.member.benefit.BenefitViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.EndingViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.EndingViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.member.upgrade.UpgradeViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.member.upgrade.UpgradeViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.profile.bio.BioViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.profile.bio.BioViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.profile.change_password.ChangePasswordViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.profile.change_password.ChangePasswordViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.profile.feedback.FeedbackViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.profile.feedback.FeedbackViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.InvitationsViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.InvitationsViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer.InvitationsDisclaimerViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer.InvitationsDisclaimerViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.multiple.InvitationsMultipleViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.multiple.InvitationsMultipleViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.InvitationsRoomsViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.InvitationsRoomsViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.single.InvitationsSingleViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.single.InvitationsSingleViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany.MultiCompanyViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany.MultiCompanyViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomsViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomsViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatDetailPresenter;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatDetailViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatDetailViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatUsersViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatUsersViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.AdvancedPresenter;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomSharedModelImpl;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups.RoomAuthorizedGroupsViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups.RoomAuthorizedGroupsViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions.RoomInteractionsViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions.RoomInteractionsViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.RoomStandardPermissionsViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.RoomStandardPermissionsViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType.RoomPermissionsTypeViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType.RoomPermissionsTypeViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create.RoomCreateViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create.RoomCreateViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.RoomEditViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.RoomEditViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users.AddUsersViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users.AddUsersViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.UpdateUserViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.UpdateUserViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission.UpdateUserPermissionViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission.UpdateUserPermissionViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users.UpdateUsersViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users.UpdateUsersViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.NewPostViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.NewPostViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostPresenter;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list.PostSupportersPagedViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list.PostSupportersPagedViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter.ProblemFilterViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter.ProblemFilterViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusiveChatListViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusiveChatListViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusiveChatsListPresenter;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusivePostsViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusivePostsViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagementViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagementViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagmentPresenter;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile.ForeignProfileViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile.ForeignProfileViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description.RoomDescriptionViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description.RoomDescriptionViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members.RoomMembersViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members.RoomMembersViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name.RoomNameViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name.RoomNameViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit.RoomPushEditViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit.RoomPushEditViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post.RoomSharePostViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post.RoomSharePostViewModel_HiltModules;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list.UserListViewModel;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list.UserListViewModel_HiltModules;
import org.evvoto.chat.flow.compose.company.CompanySwitcherViewModel;
import org.evvoto.chat.flow.compose.company.CompanySwitcherViewModel_HiltModules;
import org.evvoto.chat.flow.global.MessagePresenter;
import org.evvoto.chat.flow.global.update.VersionCheckInteractor;
import org.evvoto.chat.flow.global.update.VersionCheckInteractorImpl;
import org.evvoto.chat.flow.global.update.VersionCheckViewModel;
import org.evvoto.chat.flow.global.update.VersionCheckViewModel_HiltModules;
import org.evvoto.chat.flow.unauthenticated.forgot.ForgotPasswordViewModel;
import org.evvoto.chat.flow.unauthenticated.forgot.ForgotPasswordViewModel_HiltModules;
import org.evvoto.chat.flow.unauthenticated.forgot.new_password.ForgotPasswordSetPasswordViewModel;
import org.evvoto.chat.flow.unauthenticated.forgot.new_password.ForgotPasswordSetPasswordViewModel_HiltModules;
import org.evvoto.chat.flow.unauthenticated.forgot.success.ForgotPasswordResultViewModel;
import org.evvoto.chat.flow.unauthenticated.forgot.success.ForgotPasswordResultViewModel_HiltModules;
import org.evvoto.chat.flow.unauthenticated.gdpr.GdprUpdateViewModel;
import org.evvoto.chat.flow.unauthenticated.gdpr.GdprUpdateViewModel_HiltModules;
import org.evvoto.chat.flow.unauthenticated.login.AuthViewModel;
import org.evvoto.chat.flow.unauthenticated.login.AuthViewModel_HiltModules;
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment;
import org.evvoto.chat.flow.unauthenticated.login.LoginViewModel;
import org.evvoto.chat.flow.unauthenticated.login.LoginViewModel_HiltModules;
import org.evvoto.chat.flow.unauthenticated.onboarding.terms.TermsViewModel;
import org.evvoto.chat.flow.unauthenticated.onboarding.terms.TermsViewModel_HiltModules;
import org.evvoto.chat.flow.unauthenticated.onboarding.voucher.VoucherOnboardingViewModel;
import org.evvoto.chat.flow.unauthenticated.onboarding.voucher.VoucherOnboardingViewModel_HiltModules;
import org.evvoto.chat.flow.unauthenticated.register.RegisterCredentialsExecutor;
import org.evvoto.chat.flow.unauthenticated.register.RegisterCredentialsFragment;
import org.evvoto.chat.flow.unauthenticated.register.RegisterViewModel;
import org.evvoto.chat.flow.unauthenticated.register.RegisterViewModel_HiltModules;
import org.evvoto.chat.flow.unauthenticated.register.beginning.RegisterBeginningViewModel;
import org.evvoto.chat.flow.unauthenticated.register.beginning.RegisterBeginningViewModel_HiltModules;
import org.evvoto.chat.flow.unauthenticated.register.captcha.RegisterCaptchaExecutor;
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailExecutor;
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailsFragment;
import org.evvoto.chat.flow.unauthenticated.register.member.AlreadyMemberViewModel;
import org.evvoto.chat.flow.unauthenticated.register.member.AlreadyMemberViewModel_HiltModules;
import org.evvoto.chat.helpers.AttachmentsViewModelImpl;
import org.evvoto.chat.helpers.lifecycle.AppLifecycleObserver;
import org.evvoto.chat.helpers.lifecycle.AppLifecycleObserverImpl;
import org.evvoto.chat.presenters.ChatRoomPresenter;
import org.evvoto.chat.presenters.GdprPresenter;
import org.evvoto.chat.presenters.UserPresenter;
import org.evvoto.chat.presenters.ValidationPresenter;

/**
 * The app's Hilt component tree: SingletonC holds the app-wide bindings, ActivityRetainedC and
 * ActivityC serve MainActivity, FragmentC its fragments, ViewModelC the @HiltViewModel classes and
 * ServiceC the push service. Bindings are created through the modules and constructors, singletons
 * once through DoubleCheck.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerMainApplication_HiltComponents_SingletonC {
  // Never instantiated: the outer class only groups the component classes, and callers reach the
  // graph through builder().
  private DaggerMainApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Every build() yields a separate SingletonCImpl with its
  // own DoubleCheck holders, so objects meant to exist once are shared only inside one built
  // graph, not across two.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances for the singleton component. Each setter rejects null through
  // Preconditions.checkNotNull, which throws NullPointerException, and returns this so calls
  // chain; calling a setter twice keeps the module passed last.
  public static final class Builder {
    /**
     * All twelve module fields start null. build() replaces each one still null with a new default
     * instance, except applicationContextModule, which has no default and must be supplied by the
     * caller before build().
     */
    ApiModule apiModule;
    ApplicationContextModule applicationContextModule;
    DataStoreModule.AppModule appModule;
    DataStoreModule.CacheModule cacheModule;
    DataStoreModule.DataInteractorModule dataInteractorModule;
    DataStoreModule.ResourcesModule resourcesModule;
    DataStoreModule.TutorialModule tutorialModule;
    DbModule dbModule;
    EntitiesModule entitiesModule;
    InitializersModule initializersModule;
    PreferencesModule preferencesModule;
    StoreModule storeModule;

    Builder() {
    }

    /**
     * A module passed here replaces the ApiModule that build() would otherwise create; every case
     * in SingletonCImpl that calls apiModule methods, such as provideApi, provideWamp,
     * provideOkHttpBuilder and the REST controller factories, then runs on this instance.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * The one required module. It is the source of every Context and Application argument in the
     * graph through ApplicationContextModule_ProvideContextFactory.provideContext and
     * provideApplication, so build() stops with IllegalStateException when it was never set.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * AppModule, CacheModule, DataInteractorModule, ResourcesModule and TutorialModule are nested
     * classes of DataStoreModule, each set on its own. DataStoreModule.InteractorsModule has no
     * setter because the cases reach it through its INSTANCE field, and ProdConfigModule and
     * ReleaseConfigModule are used only through static factory calls.
     */
    public Builder appModule(DataStoreModule.AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * CacheModule supplies the cipher, both file caches, FetchSkipperImpl and every remote
     * mediator creator and next-page provider; a replacement changes all of these at once.
     */
    public Builder cacheModule(DataStoreModule.CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    /**
     * DataInteractorModule supplies the five no-argument data interactors and their Cleanable
     * wrappers; the interactors themselves are kept single by DoubleCheck in SingletonCImpl, not
     * by the module.
     */
    public Builder dataInteractorModule(DataStoreModule.DataInteractorModule dataInteractorModule) {
      this.dataInteractorModule = Preconditions.checkNotNull(dataInteractorModule);
      return this;
    }

    /**
     * ResourcesModule is read by one case only, the StringResourceLoader (case 153).
     */
    public Builder resourcesModule(DataStoreModule.ResourcesModule resourcesModule) {
      this.resourcesModule = Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    /**
     * TutorialModule maps DashboardTutorialPreference to TutorialPreference, builds TutorialOwner
     * from it and wraps the preference as a Cleanable.
     */
    public Builder tutorialModule(DataStoreModule.TutorialModule tutorialModule) {
      this.tutorialModule = Preconditions.checkNotNull(tutorialModule);
      return this;
    }

    /**
     * DbModule supplies the database, every DAO and the repository interfaces, and is called from
     * more than twenty cases in SingletonCImpl as well as two Cleanable entries.
     */
    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * EntitiesModule supplies the time provider, UUID generator, permission manager, event
     * tracker, clipboard manager and most event type processors; some of its bindings go through
     * static EntitiesModule_* factory classes that take this instance as their first argument.
     */
    public Builder entitiesModule(EntitiesModule entitiesModule) {
      this.entitiesModule = Preconditions.checkNotNull(entitiesModule);
      return this;
    }

    /**
     * InitializersModule provides the AppInit entries injected into MainApplication and the
     * AndroidPermissionManager.
     */
    public Builder initializersModule(InitializersModule initializersModule) {
      this.initializersModule = Preconditions.checkNotNull(initializersModule);
      return this;
    }

    /**
     * PreferencesModule builds the PreferencesProvider that roots every preference-backed binding,
     * plus the stay-sign-in, token and problem-management storages.
     */
    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    /**
     * StoreModule is passed to every Store factory (cases 63, 68, 83, 95, 105, 109, 110, 111, 115
     * to 119 and 183) and to each store's Cleanable wrapper.
     */
    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    /**
     * Checks the context module before anything else, so a missing one fails before any default
     * module is created. After the defaults are filled in, SingletonCImpl is constructed; its
     * initialize() only creates provider objects, so no database, network client or preference
     * store exists until something calls get(), for instance injectMainApplication resolving the
     * AppInit set (case 6).
     */
    public MainApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        this.appModule = new DataStoreModule.AppModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new DataStoreModule.CacheModule();
      }
      if (dataInteractorModule == null) {
        this.dataInteractorModule = new DataStoreModule.DataInteractorModule();
      }
      if (resourcesModule == null) {
        this.resourcesModule = new DataStoreModule.ResourcesModule();
      }
      if (tutorialModule == null) {
        this.tutorialModule = new DataStoreModule.TutorialModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (entitiesModule == null) {
        this.entitiesModule = new EntitiesModule();
      }
      if (initializersModule == null) {
        this.initializersModule = new InitializersModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      // The argument order follows SingletonCImpl's constructor; all twelve modules have distinct
      // types, so a misordered call would not compile.
      return new SingletonCImpl(apiModule, applicationContextModule, appModule, cacheModule, dataInteractorModule, resourcesModule, tutorialModule, dbModule, entitiesModule, initializersModule, preferencesModule, storeModule);
    }
  }

  // Creates the activity-retained component. It is handed out by
  // SingletonCImpl.retainedComponentBuilder(), needs a SavedStateHandleHolder before build(), and
  // otherwise throws IllegalStateException from checkBuilderRequirement.
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until savedStateHandleHolder(...) is called; build() checks it and refuses to
     * proceed while it is null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected here with NullPointerException, so a null holder never reaches the
     * build-time check.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Each build() yields a new ActivityRetainedCImpl under the same singleton component, with its
     * own DoubleCheck for the ActivityRetainedLifecycle.
     */
    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Obtained from ActivityRetainedCImpl.activityComponentBuilder(). It carries both ancestor
  // components because ActivityCImpl needs the singleton one for field injection and the retained
  // one to create ViewModelCBuilder instances.
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity to scope the component to; it must be set before build().
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this so the call can be chained into
     * build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * An activity must have been set through activity(...); otherwise IllegalStateException is
     * thrown and no component is created.
     */
    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Obtained from ActivityCImpl.fragmentComponentBuilder(). The resulting FragmentCImpl sits below
  // the singleton, retained and activity components, and build() requires the fragment to be set
  // first.
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set through fragment(...); build() checks it before creating FragmentCImpl.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is rejected here, so FragmentCImpl is never created for a missing fragment.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Obtained only from FragmentCImpl.viewWithFragmentComponentBuilder(), so a view component with
  // a fragment parent always carries all four ancestors.
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set through view(...); build() checks it before creating ViewWithFragmentCImpl.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // The activity-level counterpart of ViewWithFragmentCBuilder: views attached to the activity
  // rather than to a fragment get a component whose nearest parent is ActivityCImpl.
  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set through view(...); build() checks it before creating ViewCImpl.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Services hang directly off the singleton component, with no retained or activity parent, so a
  // service component can hand out only singleton-level bindings, as injectPushMessagingService2
  // shows.
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Set through service(...); build() checks it before creating ServiceCImpl.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Built by ActivityCImpl for each ViewModel it needs to create. Both savedStateHandle and
  // viewModelLifecycle must be set before build().
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle handed to the ViewModelCImpl and from there to the ViewModels whose constructors
     * take one.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected here with NullPointerException; a missing call is caught later in build()
     * instead.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Also required before build(), checked after the handle.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks the handle first and the lifecycle second, so when both are missing the
     * IllegalStateException names SavedStateHandle. Every build() yields a new ViewModelCImpl
     * holding its own handle, so two ViewModels never share one through this component.
     */
    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Component for views inside a fragment. It stores the four ancestor references and declares no
  // injection methods of its own.
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Fragment-level component. Its inject methods set public fields on the fragment directly,
  // reading each value from a singleton provider at injection time, so a fragment injected again
  // receives whatever the providers return at that moment.
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * TutorialOwner comes from a DoubleCheck provider, so every DashboardFragment gets the same
     * one. pushLoggerProvider is not scoped, but on each call it hands the single PushLoggerImpl
     * to appModule.providePushLogger, the same path PushMessagingService uses for its logger.
     */
    @Override
    public void inject(DashboardFragment instance) {
      instance.tutorial = singletonCImpl.tutorialOwnerProvider.get();
      instance.pushLogger = singletonCImpl.pushLoggerProvider.get();
    }

    /**
     * The AndroidPermissionManager here is the DoubleCheck singleton also injected into
     * MainActivity, so the chat fragment and the activity see the same instance.
     */
    @Override
    public void inject(ChatFragment instance) {
      instance.androidPermissionManager = singletonCImpl.androidPermissionManagerProvider.get();
    }

    /**
     * No binding supplies demo users in this graph, so the field is always set to Optional.empty()
     * on every injection.
     */
    @Override
    public void inject(LoginFragment instance) {
      instance.demoUsers = Optional.empty();
    }

    /**
     * configProvider has no scope: each injection calls ProdConfigModule's static provideConfig()
     * again, so RegisterCredentialsFragment and RegisterDetailsFragment each trigger their own
     * call rather than sharing a cached Config from this component.
     */
    @Override
    public void inject(RegisterCredentialsFragment instance) {
      instance.config = singletonCImpl.configProvider.get();
    }

    @Override
    public void inject(RegisterDetailsFragment instance) {
      instance.config = singletonCImpl.configProvider.get();
    }

    /**
     * Delegates to the activity, so ViewModels requested by fragments are created with the same
     * key set and the same singleton and retained parents as those requested by the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call gives a new builder bound to this fragment component; views built from it sit
     * under this fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Component for views attached to the activity; it keeps references to its three ancestors and
  // declares no injection methods.
  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Activity-level component. Besides injecting MainActivity, it is where ViewModel creation
  // starts: getHiltInternalFactoryFactory combines the ViewModel keys with a builder that makes
  // one ViewModelCImpl per ViewModel.
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Hilt calls this once per MainActivity instance; the fields are set by injectMainActivity2.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Each call returns a new factory built from getViewModelKeys() and a fresh ViewModelCBuilder.
     * The factory creates a class through this graph only when its name is among the keys; other
     * ViewModel classes are left to the default creation path.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The class names of every @HiltViewModel; HiltViewModelFactory creates only these.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are fully qualified class-name strings from each KeyModule, matched against a Class
      // only when the map is looked up. Because full names are used, the two
      // InvitationsRoomsFilterViewModel classes from the email and rooms.filter packages stay
      // separate entries. The size hint 68 equals the number of entries, and the classes listed
      // must be the same as those in ViewModelCImpl.getHiltViewModelMap, which supplies the
      // provider for each key.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(68)
        .put(DashboardViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(ChatsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(ChatViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(NewGroupChatInfoViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(NewGroupChatUsersPagedViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(NewSingleChatPagedViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(EditGroupChatInfoViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(EditGroupChatUsersPagedViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(EditSingleChatViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(ForwardPagedViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(ReportChatViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(BenefitViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(EndingViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(UpgradeViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(ProfileViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(BioViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(ChangePasswordViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(FeedbackViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(InvitationsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(InvitationsDisclaimerViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email.InvitationsRoomsFilterViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(InvitationsMultipleViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(InvitationsRoomsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter.InvitationsRoomsFilterViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(InvitationsSingleViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(MultiCompanyViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomHolderViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(AbusiveChatDetailViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(AbusiveChatUsersViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomAuthorizedGroupsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomInteractionsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomStandardPermissionsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomPermissionsTypeViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomCreateViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomEditViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(AddUsersViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(UpdateUserViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(UpdateUserPermissionViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(UpdateUsersViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(NewPostViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(PostViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(PostSupportersPagedViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(ProblemFilterViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(AbusiveChatListViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(AbusivePostsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(ProblemManagementViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(ForeignProfileViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomDescriptionViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomMembersViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomNameViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomPushEditViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RoomSharePostViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(UserListViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(CompanySwitcherViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(VersionCheckViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(ForgotPasswordViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(ForgotPasswordSetPasswordViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(ForgotPasswordResultViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(GdprUpdateViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(AuthViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(LoginViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(TermsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(VoucherOnboardingViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RegisterViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(RegisterBeginningViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .put(AlreadyMemberViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
        .build());
    }

    /**
     * Hands out a bare ViewModelCBuilder, a new one per call, tied to this activity's singleton
     * and retained components.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * A new builder per call; each fragment gets its own FragmentCImpl under this activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new builder per call for views attached directly to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets seven MainActivity fields through its MembersInjector. rootcheckManagerProvider is
     * unscoped, so every injection calls ReleaseConfigModule's static factory again with the
     * application context. securedDeviceManager, consumablesManager, timeProvider, gdprInteractor
     * and androidPermissionManager are DoubleCheck singletons shared with the rest of the graph.
     * Resolving consumablesManager also builds the whole Api chain, since case 49 needs
     * apiProvider, and with it the WAMP client and the token provider.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectRootcheckManager(instance, singletonCImpl.rootcheckManagerProvider.get());
      MainActivity_MembersInjector.injectSecureDeviceManager(instance, singletonCImpl.securedDeviceManagerProvider.get());
      MainActivity_MembersInjector.injectConsumablesManager(instance, singletonCImpl.consumablesManagerProvider.get());
      MainActivity_MembersInjector.injectTimeProvider(instance, singletonCImpl.timeProviderProvider.get());
      MainActivity_MembersInjector.injectGdprInteractor(instance, singletonCImpl.gdprInteractorProvider.get());
      MainActivity_MembersInjector.injectAndroidPermissionManager(instance, singletonCImpl.androidPermissionManagerProvider.get());
      // PersistentPrefsProvider is unscoped, but each call passes the one DoubleCheck
      // PersistentPrefsProviderImpl to apiModule.providePersistentPrefsProvider, the same impl
      // AuthViewModel and UpgradeInteractor end up with.
      MainActivity_MembersInjector.injectPersistentPrefs(instance, singletonCImpl.persistentPrefsProviderProvider.get());
      return instance;
    }
  }

  // One instance per ViewModel created through Hilt. It holds that ViewModel's SavedStateHandle
  // and one provider per ViewModel class; none is wrapped in DoubleCheck, so each get() constructs
  // a new ViewModel.
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    /**
     * Read only by cases 6, 12, 28, 29 and 47 of the nested SwitchingProvider; the other
     * ViewModels take no handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field gets the id of its place in initialize(), from 0 for DashboardViewModel
     * to 67 for AlreadyMemberViewModel; those ids pick the constructor in SwitchingProvider.get().
     */
    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<ChatsViewModel> chatsViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<NewGroupChatInfoViewModel> newGroupChatInfoViewModelProvider;

    private Provider<NewGroupChatUsersPagedViewModel> newGroupChatUsersPagedViewModelProvider;

    private Provider<NewSingleChatPagedViewModel> newSingleChatPagedViewModelProvider;

    private Provider<EditGroupChatInfoViewModel> editGroupChatInfoViewModelProvider;

    private Provider<EditGroupChatUsersPagedViewModel> editGroupChatUsersPagedViewModelProvider;

    private Provider<EditSingleChatViewModel> editSingleChatViewModelProvider;

    private Provider<ForwardPagedViewModel> forwardPagedViewModelProvider;

    private Provider<ReportChatViewModel> reportChatViewModelProvider;

    private Provider<BenefitViewModel> benefitViewModelProvider;

    private Provider<EndingViewModel> endingViewModelProvider;

    private Provider<UpgradeViewModel> upgradeViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<BioViewModel> bioViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<InvitationsViewModel> invitationsViewModelProvider;

    private Provider<InvitationsDisclaimerViewModel> invitationsDisclaimerViewModelProvider;

    /**
     * Two classes share the simple name InvitationsRoomsFilterViewModel, one in invitations.email
     * and one in invitations.rooms.filter. Both are written fully qualified, and their fields
     * carry the ids 20 and 23 so the field names stay distinct.
     */
    private Provider<org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email.InvitationsRoomsFilterViewModel> invitationsRoomsFilterViewModel20Provider;

    private Provider<InvitationsMultipleViewModel> invitationsMultipleViewModelProvider;

    private Provider<InvitationsRoomsViewModel> invitationsRoomsViewModelProvider;

    private Provider<org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter.InvitationsRoomsFilterViewModel> invitationsRoomsFilterViewModel23Provider;

    private Provider<InvitationsSingleViewModel> invitationsSingleViewModelProvider;

    private Provider<MultiCompanyViewModel> multiCompanyViewModelProvider;

    private Provider<RoomHolderViewModel> roomHolderViewModelProvider;

    private Provider<RoomsViewModel> roomsViewModelProvider;

    private Provider<AbusiveChatDetailViewModel> abusiveChatDetailViewModelProvider;

    private Provider<AbusiveChatUsersViewModel> abusiveChatUsersViewModelProvider;

    private Provider<RoomViewModel> roomViewModelProvider;

    private Provider<RoomAuthorizedGroupsViewModel> roomAuthorizedGroupsViewModelProvider;

    private Provider<RoomInteractionsViewModel> roomInteractionsViewModelProvider;

    private Provider<RoomStandardPermissionsViewModel> roomStandardPermissionsViewModelProvider;

    private Provider<RoomPermissionsTypeViewModel> roomPermissionsTypeViewModelProvider;

    private Provider<RoomCreateViewModel> roomCreateViewModelProvider;

    private Provider<RoomEditViewModel> roomEditViewModelProvider;

    private Provider<AddUsersViewModel> addUsersViewModelProvider;

    private Provider<UpdateUserViewModel> updateUserViewModelProvider;

    private Provider<UpdateUserPermissionViewModel> updateUserPermissionViewModelProvider;

    private Provider<UpdateUsersViewModel> updateUsersViewModelProvider;

    private Provider<NewPostViewModel> newPostViewModelProvider;

    private Provider<PostViewModel> postViewModelProvider;

    private Provider<PostSupportersPagedViewModel> postSupportersPagedViewModelProvider;

    private Provider<ProblemFilterViewModel> problemFilterViewModelProvider;

    private Provider<AbusiveChatListViewModel> abusiveChatListViewModelProvider;

    private Provider<AbusivePostsViewModel> abusivePostsViewModelProvider;

    private Provider<ProblemManagementViewModel> problemManagementViewModelProvider;

    private Provider<ForeignProfileViewModel> foreignProfileViewModelProvider;

    private Provider<RoomDescriptionViewModel> roomDescriptionViewModelProvider;

    private Provider<RoomMembersViewModel> roomMembersViewModelProvider;

    private Provider<RoomNameViewModel> roomNameViewModelProvider;

    private Provider<RoomPushEditViewModel> roomPushEditViewModelProvider;

    private Provider<RoomSharePostViewModel> roomSharePostViewModelProvider;

    private Provider<UserListViewModel> userListViewModelProvider;

    private Provider<CompanySwitcherViewModel> companySwitcherViewModelProvider;

    private Provider<VersionCheckViewModel> versionCheckViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<ForgotPasswordSetPasswordViewModel> forgotPasswordSetPasswordViewModelProvider;

    private Provider<ForgotPasswordResultViewModel> forgotPasswordResultViewModelProvider;

    private Provider<GdprUpdateViewModel> gdprUpdateViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<TermsViewModel> termsViewModelProvider;

    private Provider<VoucherOnboardingViewModel> voucherOnboardingViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<RegisterBeginningViewModel> registerBeginningViewModelProvider;

    private Provider<AlreadyMemberViewModel> alreadyMemberViewModelProvider;

    /**
     * The handle is stored before initialize() runs, so it is in place before any provider can
     * read viewModelCImpl.savedStateHandle.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Only creates the 68 providers; no ViewModel exists until the factory calls get() on the one
     * it needs. Every provider receives viewModelCImpl so that the cases taking a handle read this
     * component's handle and not another one.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.chatsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.newGroupChatInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.newGroupChatUsersPagedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.newSingleChatPagedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.editGroupChatInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.editGroupChatUsersPagedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.editSingleChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.forwardPagedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.reportChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.benefitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.endingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.upgradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.bioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.invitationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.invitationsDisclaimerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      // Id 20 is the invitations.email InvitationsRoomsFilterViewModel; id 23 further down is the
      // rooms.filter class of the same simple name.
      this.invitationsRoomsFilterViewModel20Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.invitationsMultipleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.invitationsRoomsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.invitationsRoomsFilterViewModel23Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.invitationsSingleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.multiCompanyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.roomHolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.roomsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.abusiveChatDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.abusiveChatUsersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.roomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.roomAuthorizedGroupsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.roomInteractionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.roomStandardPermissionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.roomPermissionsTypeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.roomCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.roomEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.addUsersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.updateUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.updateUserPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.updateUsersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.newPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.postViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.postSupportersPagedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.problemFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.abusiveChatListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.abusivePostsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.problemManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.foreignProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.roomDescriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.roomMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.roomNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.roomPushEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.roomSharePostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.userListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.companySwitcherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.versionCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.forgotPasswordSetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.forgotPasswordResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.gdprUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.termsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.voucherOnboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.registerBeginningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.alreadyMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
    }

    /**
     * The providers of every @HiltViewModel, keyed by class name.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Same 68 keys as ActivityCImpl.getViewModelKeys, each paired with this component's
      // provider. The raw (Provider) cast is needed because a Provider<DashboardViewModel> is not
      // a Provider<ViewModel> to the compiler; dagger.internal.Provider extends
      // javax.inject.Provider, so the value fits the map type. A new map is built on each call,
      // but the providers inside are this component's fields.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(68)
          .put(DashboardViewModel_HiltModules.KeyModule.provide(), ((Provider) dashboardViewModelProvider))
          .put(ChatsViewModel_HiltModules.KeyModule.provide(), ((Provider) chatsViewModelProvider))
          .put(ChatViewModel_HiltModules.KeyModule.provide(), ((Provider) chatViewModelProvider))
          .put(NewGroupChatInfoViewModel_HiltModules.KeyModule.provide(), ((Provider) newGroupChatInfoViewModelProvider))
          .put(NewGroupChatUsersPagedViewModel_HiltModules.KeyModule.provide(), ((Provider) newGroupChatUsersPagedViewModelProvider))
          .put(NewSingleChatPagedViewModel_HiltModules.KeyModule.provide(), ((Provider) newSingleChatPagedViewModelProvider))
          .put(EditGroupChatInfoViewModel_HiltModules.KeyModule.provide(), ((Provider) editGroupChatInfoViewModelProvider))
          .put(EditGroupChatUsersPagedViewModel_HiltModules.KeyModule.provide(), ((Provider) editGroupChatUsersPagedViewModelProvider))
          .put(EditSingleChatViewModel_HiltModules.KeyModule.provide(), ((Provider) editSingleChatViewModelProvider))
          .put(ForwardPagedViewModel_HiltModules.KeyModule.provide(), ((Provider) forwardPagedViewModelProvider))
          .put(ReportChatViewModel_HiltModules.KeyModule.provide(), ((Provider) reportChatViewModelProvider))
          .put(BenefitViewModel_HiltModules.KeyModule.provide(), ((Provider) benefitViewModelProvider))
          .put(EndingViewModel_HiltModules.KeyModule.provide(), ((Provider) endingViewModelProvider))
          .put(UpgradeViewModel_HiltModules.KeyModule.provide(), ((Provider) upgradeViewModelProvider))
          .put(ProfileViewModel_HiltModules.KeyModule.provide(), ((Provider) profileViewModelProvider))
          .put(BioViewModel_HiltModules.KeyModule.provide(), ((Provider) bioViewModelProvider))
          .put(ChangePasswordViewModel_HiltModules.KeyModule.provide(), ((Provider) changePasswordViewModelProvider))
          .put(FeedbackViewModel_HiltModules.KeyModule.provide(), ((Provider) feedbackViewModelProvider))
          .put(InvitationsViewModel_HiltModules.KeyModule.provide(), ((Provider) invitationsViewModelProvider))
          .put(InvitationsDisclaimerViewModel_HiltModules.KeyModule.provide(), ((Provider) invitationsDisclaimerViewModelProvider))
          .put(org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email.InvitationsRoomsFilterViewModel_HiltModules.KeyModule.provide(), ((Provider) invitationsRoomsFilterViewModel20Provider))
          .put(InvitationsMultipleViewModel_HiltModules.KeyModule.provide(), ((Provider) invitationsMultipleViewModelProvider))
          .put(InvitationsRoomsViewModel_HiltModules.KeyModule.provide(), ((Provider) invitationsRoomsViewModelProvider))
          .put(org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter.InvitationsRoomsFilterViewModel_HiltModules.KeyModule.provide(), ((Provider) invitationsRoomsFilterViewModel23Provider))
          .put(InvitationsSingleViewModel_HiltModules.KeyModule.provide(), ((Provider) invitationsSingleViewModelProvider))
          .put(MultiCompanyViewModel_HiltModules.KeyModule.provide(), ((Provider) multiCompanyViewModelProvider))
          .put(RoomHolderViewModel_HiltModules.KeyModule.provide(), ((Provider) roomHolderViewModelProvider))
          .put(RoomsViewModel_HiltModules.KeyModule.provide(), ((Provider) roomsViewModelProvider))
          .put(AbusiveChatDetailViewModel_HiltModules.KeyModule.provide(), ((Provider) abusiveChatDetailViewModelProvider))
          .put(AbusiveChatUsersViewModel_HiltModules.KeyModule.provide(), ((Provider) abusiveChatUsersViewModelProvider))
          .put(RoomViewModel_HiltModules.KeyModule.provide(), ((Provider) roomViewModelProvider))
          .put(RoomAuthorizedGroupsViewModel_HiltModules.KeyModule.provide(), ((Provider) roomAuthorizedGroupsViewModelProvider))
          .put(RoomInteractionsViewModel_HiltModules.KeyModule.provide(), ((Provider) roomInteractionsViewModelProvider))
          .put(RoomStandardPermissionsViewModel_HiltModules.KeyModule.provide(), ((Provider) roomStandardPermissionsViewModelProvider))
          .put(RoomPermissionsTypeViewModel_HiltModules.KeyModule.provide(), ((Provider) roomPermissionsTypeViewModelProvider))
          .put(RoomCreateViewModel_HiltModules.KeyModule.provide(), ((Provider) roomCreateViewModelProvider))
          .put(RoomEditViewModel_HiltModules.KeyModule.provide(), ((Provider) roomEditViewModelProvider))
          .put(AddUsersViewModel_HiltModules.KeyModule.provide(), ((Provider) addUsersViewModelProvider))
          .put(UpdateUserViewModel_HiltModules.KeyModule.provide(), ((Provider) updateUserViewModelProvider))
          .put(UpdateUserPermissionViewModel_HiltModules.KeyModule.provide(), ((Provider) updateUserPermissionViewModelProvider))
          .put(UpdateUsersViewModel_HiltModules.KeyModule.provide(), ((Provider) updateUsersViewModelProvider))
          .put(NewPostViewModel_HiltModules.KeyModule.provide(), ((Provider) newPostViewModelProvider))
          .put(PostViewModel_HiltModules.KeyModule.provide(), ((Provider) postViewModelProvider))
          .put(PostSupportersPagedViewModel_HiltModules.KeyModule.provide(), ((Provider) postSupportersPagedViewModelProvider))
          .put(ProblemFilterViewModel_HiltModules.KeyModule.provide(), ((Provider) problemFilterViewModelProvider))
          .put(AbusiveChatListViewModel_HiltModules.KeyModule.provide(), ((Provider) abusiveChatListViewModelProvider))
          .put(AbusivePostsViewModel_HiltModules.KeyModule.provide(), ((Provider) abusivePostsViewModelProvider))
          .put(ProblemManagementViewModel_HiltModules.KeyModule.provide(), ((Provider) problemManagementViewModelProvider))
          .put(ForeignProfileViewModel_HiltModules.KeyModule.provide(), ((Provider) foreignProfileViewModelProvider))
          .put(RoomDescriptionViewModel_HiltModules.KeyModule.provide(), ((Provider) roomDescriptionViewModelProvider))
          .put(RoomMembersViewModel_HiltModules.KeyModule.provide(), ((Provider) roomMembersViewModelProvider))
          .put(RoomNameViewModel_HiltModules.KeyModule.provide(), ((Provider) roomNameViewModelProvider))
          .put(RoomPushEditViewModel_HiltModules.KeyModule.provide(), ((Provider) roomPushEditViewModelProvider))
          .put(RoomSharePostViewModel_HiltModules.KeyModule.provide(), ((Provider) roomSharePostViewModelProvider))
          .put(UserListViewModel_HiltModules.KeyModule.provide(), ((Provider) userListViewModelProvider))
          .put(CompanySwitcherViewModel_HiltModules.KeyModule.provide(), ((Provider) companySwitcherViewModelProvider))
          .put(VersionCheckViewModel_HiltModules.KeyModule.provide(), ((Provider) versionCheckViewModelProvider))
          .put(ForgotPasswordViewModel_HiltModules.KeyModule.provide(), ((Provider) forgotPasswordViewModelProvider))
          .put(ForgotPasswordSetPasswordViewModel_HiltModules.KeyModule.provide(), ((Provider) forgotPasswordSetPasswordViewModelProvider))
          .put(ForgotPasswordResultViewModel_HiltModules.KeyModule.provide(), ((Provider) forgotPasswordResultViewModelProvider))
          .put(GdprUpdateViewModel_HiltModules.KeyModule.provide(), ((Provider) gdprUpdateViewModelProvider))
          .put(AuthViewModel_HiltModules.KeyModule.provide(), ((Provider) authViewModelProvider))
          .put(LoginViewModel_HiltModules.KeyModule.provide(), ((Provider) loginViewModelProvider))
          .put(TermsViewModel_HiltModules.KeyModule.provide(), ((Provider) termsViewModelProvider))
          .put(VoucherOnboardingViewModel_HiltModules.KeyModule.provide(), ((Provider) voucherOnboardingViewModelProvider))
          .put(RegisterViewModel_HiltModules.KeyModule.provide(), ((Provider) registerViewModelProvider))
          .put(RegisterBeginningViewModel_HiltModules.KeyModule.provide(), ((Provider) registerBeginningViewModelProvider))
          .put(AlreadyMemberViewModel_HiltModules.KeyModule.provide(), ((Provider) alreadyMemberViewModelProvider))
          .build());
    }

    /**
     * Empty: no ViewModel in this graph takes assisted arguments, so every one is built from
     * bindings and, at most, the SavedStateHandle.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Serves all 68 ViewModel bindings through one class, with the id selecting a constructor in
     * get(). Arguments are read from singletonCImpl when get() runs, so a ViewModel's dependencies
     * are whatever the singleton providers return at that time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it must be one of the case labels below or get() throws
       * AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Case numbers must match the ids assigned in initialize(); the comment after each case
        // names the class it builds.
        switch (id) {
          case 0: // DashboardViewModel
          // Nine dependencies, all from the singleton component. wampProvider and
          // chatsStoreProvider lead to the graph's single WAMP client and chats store, and
          // unreadCountStoreProvider to the same unread-count store the problem-management screens
          // read.
          return (T) new DashboardViewModel(singletonCImpl.consumablesManagerProvider.get(), singletonCImpl.referralInteractorProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.wampProvider.get(), singletonCImpl.chatsStoreProvider.get(), singletonCImpl.unreadCountStoreProvider.get(), singletonCImpl.autoRefreshTokenProvider.get(), singletonCImpl.encryptionInteractorProvider.get(), singletonCImpl.userDataProviderProvider.get());

          case 1: // ChatsViewModel
          // chatRoomPresenterProvider is unscoped, so each ChatsViewModel gets a new
          // ChatRoomPresenter, while the interactors, tracker, encryption interactor and network
          // state are singletons.
          return (T) new ChatsViewModel(singletonCImpl.chatsInteractorProvider.get(), singletonCImpl.chatRoomPresenterProvider.get(), singletonCImpl.eventTrackerProvider.get(), singletonCImpl.chatUsersDataInteractorProvider.get(), singletonCImpl.encryptionInteractorProvider.get(), singletonCImpl.networkStateProviderProvider.get());

          case 2: // ChatViewModel
          // The largest constructor here, with 21 arguments. chatRemoteMediatorCreator,
          // chatRoomPresenter, chatPresenter and attachmentsViewModelImpl come from unscoped
          // providers, so each ChatViewModel gets its own; building the ChatPresenter (case 91) in
          // turn builds a new AttachmentPresenter and UserPresenter. sharedReportChatViewModel is
          // backed by the single SharedReportChatViewModelImpl, the same one ReportChatViewModel
          // (case 10) receives.
          return (T) new ChatViewModel(singletonCImpl.chatInteractorProvider.get(), singletonCImpl.attachmentInteractorProvider.get(), singletonCImpl.chatRemoteMediatorCreatorProvider.get(), singletonCImpl.eventProcessorProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.emojiConverterProvider.get(), singletonCImpl.imageProviderProvider.get(), singletonCImpl.chatRoomPresenterProvider.get(), singletonCImpl.chatPresenterProvider.get(), singletonCImpl.attachmentsViewModelImplProvider.get(), singletonCImpl.fileInteractorProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.clipboardManagerProvider.get(), singletonCImpl.chatUsersDataInteractorProvider.get(), singletonCImpl.profileInteractorProvider.get(), singletonCImpl.activeChatProviderProvider.get(), singletonCImpl.consumablesManagerProvider.get(), singletonCImpl.sharedReportChatViewModelProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.encryptionInteractorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // NewGroupChatInfoViewModel
          // The AttachmentsViewModelImpl is new per ViewModel, while ChatUsersDataInteractor is
          // the singleton also given to the other chat-creation and chat-editing ViewModels, so
          // choices made on one of those screens are visible on the others.
          return (T) new NewGroupChatInfoViewModel(singletonCImpl.userPresenterProvider.get(), singletonCImpl.attachmentsViewModelImplProvider.get(), singletonCImpl.chatUsersDataInteractorProvider.get(), singletonCImpl.newChatInteractorProvider.get());

          case 4: // NewGroupChatUsersPagedViewModel
          // pagedUsersRemoteMediatorCreator is unscoped, so each call runs cacheModule's factory
          // again; the next-page provider passed here is the DoubleCheck singleton that the
          // mediator creator also receives.
          return (T) new NewGroupChatUsersPagedViewModel(singletonCImpl.pagedUsersRemoteMediatorCreatorProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.chatUsersDataInteractorProvider.get(), singletonCImpl.pagedUsersNextPageProviderProvider.get(), singletonCImpl.userInteractorProvider.get(), singletonCImpl.profileInteractorProvider.get(), singletonCImpl.encryptionInteractorProvider.get());

          case 5: // NewSingleChatPagedViewModel
          // Same user-paging inputs as case 4 plus NewChatInteractor, which creates the chat once
          // a user is picked.
          return (T) new NewSingleChatPagedViewModel(singletonCImpl.newChatInteractorProvider.get(), singletonCImpl.pagedUsersRemoteMediatorCreatorProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.userInteractorProvider.get(), singletonCImpl.chatUsersDataInteractorProvider.get(), singletonCImpl.profileInteractorProvider.get(), singletonCImpl.encryptionInteractorProvider.get());

          case 6: // EditGroupChatInfoViewModel
          // Takes the component's SavedStateHandle first, followed by 13 bindings;
          // userIdsStoreProvider gives the same Store<UserIdsKey, List<User>> that ChatInteractor
          // and UserListViewModel use, and MessagePresenter is new per ViewModel.
          return (T) new EditGroupChatInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.chatsInteractorProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.userIdsStoreProvider.get(), singletonCImpl.userInteractorProvider.get(), singletonCImpl.pushConfigInteractorProvider.get(), singletonCImpl.chatUsersDataInteractorProvider.get(), singletonCImpl.attachmentsViewModelImplProvider.get(), singletonCImpl.newChatInteractorProvider.get(), singletonCImpl.imageProviderProvider.get(), singletonCImpl.messagePresenterProvider.get(), singletonCImpl.profileInteractorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // EditGroupChatUsersPagedViewModel
          // Like case 4 but without ProfileInteractor, with the same shared
          // ChatUsersDataInteractor.
          return (T) new EditGroupChatUsersPagedViewModel(singletonCImpl.pagedUsersRemoteMediatorCreatorProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.chatUsersDataInteractorProvider.get(), singletonCImpl.pagedUsersNextPageProviderProvider.get(), singletonCImpl.userInteractorProvider.get(), singletonCImpl.encryptionInteractorProvider.get());

          case 8: // EditSingleChatViewModel
          // Six dependencies; the MessagePresenter is new per ViewModel because its provider is
          // unscoped.
          return (T) new EditSingleChatViewModel(singletonCImpl.userDataProviderProvider.get(), singletonCImpl.chatInteractorProvider.get(), singletonCImpl.pushConfigInteractorProvider.get(), singletonCImpl.imageProviderProvider.get(), singletonCImpl.messagePresenterProvider.get(), singletonCImpl.userInteractorProvider.get());

          case 9: // ForwardPagedViewModel
          // Twelve arguments. It reads messageRepositoryProvider directly, which passes the single
          // MessageRepositoryImpl through dbModule, alongside the chat interactors and the
          // unscoped user and chat-room presenters.
          return (T) new ForwardPagedViewModel(singletonCImpl.chatsInteractorProvider.get(), singletonCImpl.chatInteractorProvider.get(), singletonCImpl.newChatInteractorProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.chatRoomPresenterProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.pagedUsersRemoteMediatorCreatorProvider.get(), singletonCImpl.forwardInteractorProvider.get(), singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.encryptionInteractorProvider.get(), singletonCImpl.uUIDGeneratorProvider.get(), singletonCImpl.networkStateProviderProvider.get());

          case 10: // ReportChatViewModel
          // Shares the SharedReportChatViewModel binding with ChatViewModel (case 2); both are
          // built from the one DoubleCheck-held SharedReportChatViewModelImpl.
          return (T) new ReportChatViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.abusiveChatInteractorProvider.get(), singletonCImpl.sharedReportChatViewModelProvider.get());

          case 11: // BenefitViewModel
          // Same three arguments as InvitationsViewModel (case 18): the shared invitation data,
          // permissions and rooms interactor.
          return (T) new BenefitViewModel(singletonCImpl.invitationsDataInteractorProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.roomsInteractorProvider.get());

          case 12: // EndingViewModel
          // Receives the handle plus Api, UserDataProvider and the single LoginManager, whose
          // first construction resolves the Cleanable set (case 120) and so creates every store
          // and the database.
          return (T) new EndingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.apiProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.loginManagerProvider.get());

          case 13: // UpgradeViewModel
          // UpgradeUserInteractor is built from Api and the singleton UpgradeInteractor, and
          // AlreadyMemberViewModel (case 67) receives the same UpgradeUserInteractor.
          return (T) new UpgradeViewModel(singletonCImpl.upgradeUserInteractorProvider.get(), singletonCImpl.validationPresenterProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.apiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // ProfileViewModel
          // Fifteen arguments. ProfileInteractor and LoginManager each take the Cleanable set, so
          // the first ProfileViewModel can be what creates the database and every store.
          return (T) new ProfileViewModel(singletonCImpl.imageProviderProvider.get(), singletonCImpl.userInteractorProvider.get(), singletonCImpl.pushConfigInteractorProvider.get(), singletonCImpl.profileInteractorProvider.get(), singletonCImpl.attachmentsViewModelImplProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.userPositionsInteractorProvider.get(), singletonCImpl.upgradeInteractorProvider.get(), singletonCImpl.clipboardManagerProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.configProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.loginManagerProvider.get(), singletonCImpl.eventTrackerProvider.get(), singletonCImpl.userDataProviderProvider.get());

          case 15: // BioViewModel
          // Only the profile and user interactors, both singletons shared with ProfileViewModel.
          return (T) new BioViewModel(singletonCImpl.profileInteractorProvider.get(), singletonCImpl.userInteractorProvider.get());

          case 16: // ChangePasswordViewModel
          // ValidationPresenter is new per ViewModel; ChangePasswordInteractor is a singleton
          // built from Api and EventTracker.
          return (T) new ChangePasswordViewModel(singletonCImpl.validationPresenterProvider.get(), singletonCImpl.changePasswordInteractorProvider.get());

          case 17: // FeedbackViewModel
          // FeedbackInteractor and this ViewModel both use the one DeviceInfoManager binding,
          // which passes the single DeviceInfoManagerImpl through appModule.
          return (T) new FeedbackViewModel(singletonCImpl.feedbackInteractorProvider.get(), singletonCImpl.deviceInfoManagerProvider.get(), singletonCImpl.attachmentsViewModelImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // InvitationsViewModel
          // InvitationsDataInteractor, a no-argument singleton from dataInteractorModule, is
          // shared by cases 11, 18, 19, 20, 22 and 23 and by InvitationsInteractor, so the
          // invitation screens work on one object.
          return (T) new InvitationsViewModel(singletonCImpl.invitationsDataInteractorProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.roomsInteractorProvider.get());

          case 19: // InvitationsDisclaimerViewModel
          // Uses both the shared invitation data and InvitationsInteractor, which itself holds the
          // same data instance.
          return (T) new InvitationsDisclaimerViewModel(singletonCImpl.invitationsDataInteractorProvider.get(), singletonCImpl.invitationsInteractorProvider.get());

          case 20: // org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email.InvitationsRoomsFilterViewModel
          // The invitations.email class: built from the shared invitation data, user data and the
          // application context.
          return (T) new org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email.InvitationsRoomsFilterViewModel(singletonCImpl.invitationsDataInteractorProvider.get(), singletonCImpl.userDataProviderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // InvitationsMultipleViewModel
          // A single dependency, the shared InvitationsInteractor, also passed to case 24.
          return (T) new InvitationsMultipleViewModel(singletonCImpl.invitationsInteractorProvider.get());

          case 22: // InvitationsRoomsViewModel
          return (T) new InvitationsRoomsViewModel(singletonCImpl.invitationsDataInteractorProvider.get(), singletonCImpl.userPermissionsManagerProvider.get());

          case 23: // org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter.InvitationsRoomsFilterViewModel
          // The rooms.filter class: takes a RoomPresenter, a new one per ViewModel since
          // roomPresenterProvider is unscoped, together with the shared invitation data.
          return (T) new org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter.InvitationsRoomsFilterViewModel(singletonCImpl.roomPresenterProvider.get(), singletonCImpl.invitationsDataInteractorProvider.get());

          case 24: // InvitationsSingleViewModel
          return (T) new InvitationsSingleViewModel(singletonCImpl.invitationsInteractorProvider.get());

          case 25: // MultiCompanyViewModel
          // Same single ProfileInteractor as CompanySwitcherViewModel (case 55).
          return (T) new MultiCompanyViewModel(singletonCImpl.profileInteractorProvider.get());

          case 26: // RoomHolderViewModel
          // No dependencies; the provider only calls the no-argument constructor.
          return (T) new RoomHolderViewModel();

          case 27: // RoomsViewModel
          // Rooms interactor, permissions and the application context.
          return (T) new RoomsViewModel(singletonCImpl.roomsInteractorProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // AbusiveChatDetailViewModel
          // Handle first; abusiveChatDetailPresenter and abusiveChatsListPresenter are unscoped,
          // so each ViewModel gets new presenters, while the StringResourceLoader inside the list
          // presenter is a singleton.
          return (T) new AbusiveChatDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.abusiveChatInteractorProvider.get(), singletonCImpl.newChatInteractorProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.abusiveChatDetailPresenterProvider.get(), singletonCImpl.abusiveChatsListPresenterProvider.get(), singletonCImpl.profileInteractorProvider.get(), singletonCImpl.encryptionInteractorProvider.get());

          case 29: // AbusiveChatUsersViewModel
          // Handle first, then a new UserPresenter and the shared abusive-chat, new-chat,
          // user-data and profile singletons.
          return (T) new AbusiveChatUsersViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userPresenterProvider.get(), singletonCImpl.abusiveChatInteractorProvider.get(), singletonCImpl.newChatInteractorProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.profileInteractorProvider.get());

          case 30: // RoomViewModel
          // Eleven arguments. roomSharedModelImplProvider is unscoped, so each RoomViewModel gets
          // its own RoomSharedModelImpl (case 161), which builds its own PostPresenter and
          // RoomPresenter; the RoomPresenter passed directly here is yet another new instance.
          return (T) new RoomViewModel(singletonCImpl.roomInteractorProvider.get(), singletonCImpl.eventProcessorProvider.get(), singletonCImpl.roomPresenterProvider.get(), singletonCImpl.roomSharedModelImplProvider.get(), singletonCImpl.pagedPostsRemoteMediatorCreatorProvider.get(), singletonCImpl.eventTrackerProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.imageProviderProvider.get(), singletonCImpl.upgradeInteractorProvider.get(), singletonCImpl.userInteractorProvider.get(), singletonCImpl.wampProvider.get());

          case 31: // RoomAuthorizedGroupsViewModel
          // RoomCreateDataInteractor is the one singleton shared by cases 31, 32, 34, 35, 36, 49
          // and 51 and is also in the Cleanable set; AdvancedPresenter is new per ViewModel.
          return (T) new RoomAuthorizedGroupsViewModel(singletonCImpl.roomCreateDataInteractorProvider.get(), singletonCImpl.roomInteractorProvider.get(), singletonCImpl.advancedPresenterProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32: // RoomInteractionsViewModel
          // Takes the post and room repositories directly, besides the room interactors and the
          // shared room-creation data.
          return (T) new RoomInteractionsViewModel(singletonCImpl.roomCreateDataInteractorProvider.get(), singletonCImpl.roomInteractorProvider.get(), singletonCImpl.postRepositoryProvider.get(), singletonCImpl.roomRepositoryProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.advancedPresenterProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 33: // RoomStandardPermissionsViewModel
          // Only a RoomPresenter, new for each ViewModel.
          return (T) new RoomStandardPermissionsViewModel(singletonCImpl.roomPresenterProvider.get());

          case 34: // RoomPermissionsTypeViewModel
          // Presenter plus the room interactor and the shared room-creation data.
          return (T) new RoomPermissionsTypeViewModel(singletonCImpl.roomPresenterProvider.get(), singletonCImpl.roomInteractorProvider.get(), singletonCImpl.roomCreateDataInteractorProvider.get());

          case 35: // RoomCreateViewModel
          // roomDefaultSettingsStore is keyed by Unit, so it holds one entry: the map of
          // RoomGroupType to RoomRole.
          return (T) new RoomCreateViewModel(singletonCImpl.roomInteractorProvider.get(), singletonCImpl.roomCreateDataInteractorProvider.get(), singletonCImpl.roomDefaultSettingsStoreProvider.get(), singletonCImpl.attachmentsViewModelImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36: // RoomEditViewModel
          // Eleven arguments, with both the rooms and room interactors and the shared
          // room-creation data.
          return (T) new RoomEditViewModel(singletonCImpl.roomsInteractorProvider.get(), singletonCImpl.roomInteractorProvider.get(), singletonCImpl.pushConfigInteractorProvider.get(), singletonCImpl.imageProviderProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.attachmentsViewModelImplProvider.get(), singletonCImpl.messagePresenterProvider.get(), singletonCImpl.roomCreateDataInteractorProvider.get(), singletonCImpl.userPresenterProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 37: // AddUsersViewModel
          // Paged user list: the mediator creator is rebuilt here, the next-page provider is the
          // singleton it also receives.
          return (T) new AddUsersViewModel(singletonCImpl.roomInteractorProvider.get(), singletonCImpl.roomsInteractorProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.pagedUsersRemoteMediatorCreatorProvider.get(), singletonCImpl.pagedUsersNextPageProviderProvider.get());

          case 38: // UpdateUserViewModel
          // Twelve arguments, including the room-member repository and
          // UserPermissionsDataInteractor, the singleton also given to
          // UpdateUserPermissionViewModel (case 39).
          return (T) new UpdateUserViewModel(singletonCImpl.roomInteractorProvider.get(), singletonCImpl.roomsInteractorProvider.get(), singletonCImpl.userInteractorProvider.get(), singletonCImpl.postInteractorProvider.get(), singletonCImpl.abusivePostInteractorProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.roomMemberRepositoryProvider.get(), singletonCImpl.userPermissionsDataInteractorProvider.get(), singletonCImpl.roomPresenterProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.userDataProviderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // UpdateUserPermissionViewModel
          // Shares UserPermissionsDataInteractor with case 38.
          return (T) new UpdateUserPermissionViewModel(singletonCImpl.roomPresenterProvider.get(), singletonCImpl.roomInteractorProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.userPermissionsDataInteractorProvider.get(), singletonCImpl.roomsInteractorProvider.get());

          case 40: // UpdateUsersViewModel
          // Paged room members: the mediator creator is unscoped and rebuilt here, and the
          // next-page provider passed is the singleton it also receives.
          return (T) new UpdateUsersViewModel(singletonCImpl.userPresenterProvider.get(), singletonCImpl.pagedRoomMembersNextPageProviderProvider.get(), singletonCImpl.pagedRoomMembersRemoteMediatorCreatorProvider.get(), singletonCImpl.userPermissionsManagerProvider.get());

          case 41: // NewPostViewModel
          // NewPostInteractor reads the rooms store, images, files and the post repository; the
          // AttachmentsViewModelImpl is new per ViewModel.
          return (T) new NewPostViewModel(singletonCImpl.newPostInteractorProvider.get(), singletonCImpl.userInteractorProvider.get(), singletonCImpl.imageProviderProvider.get(), singletonCImpl.attachmentsViewModelImplProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.userPositionsInteractorProvider.get(), singletonCImpl.linkInteractorProvider.get(), singletonCImpl.roomInteractorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42: // PostViewModel
          // Seventeen arguments. Its RoomSharedModelImpl and RoomPresenter are new instances,
          // separate from any RoomViewModel's, because both providers are unscoped;
          // problemManagementStorage is the singleton ProblemManagementViewModel (case 47) also
          // reads.
          return (T) new PostViewModel(singletonCImpl.postInteractorProvider.get(), singletonCImpl.abusivePostInteractorProvider.get(), singletonCImpl.postPresenterProvider.get(), singletonCImpl.roomRepositoryProvider.get(), singletonCImpl.roomPresenterProvider.get(), singletonCImpl.imageProviderProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.userInteractorProvider.get(), singletonCImpl.roomSharedModelImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.newChatInteractorProvider.get(), singletonCImpl.profileInteractorProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.consumablesManagerProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.problemManagmentPresenterProvider.get(), singletonCImpl.problemManagementStorageProvider.get());

          case 43: // PostSupportersPagedViewModel
          // Supporters list paged through the same user mediator creator as the other user lists.
          return (T) new PostSupportersPagedViewModel(singletonCImpl.pagedUsersRemoteMediatorCreatorProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.userPermissionsManagerProvider.get());

          case 44: // ProblemFilterViewModel
          // ProblemFilterDataInteractor is the singleton shared with AbusiveChatListViewModel and
          // AbusivePostsViewModel (cases 45 and 46), so a filter set here applies to both lists.
          return (T) new ProblemFilterViewModel(singletonCImpl.problemFilterDataInteractorProvider.get());

          case 45: // AbusiveChatListViewModel
          // unreadCountStore and eventProcessor are singletons, so this list sees the same unread
          // counts and incoming events as the dashboard and AbusivePostsViewModel.
          return (T) new AbusiveChatListViewModel(singletonCImpl.timeProviderProvider.get(), singletonCImpl.abusiveChatsListPresenterProvider.get(), singletonCImpl.pagedAbusiveChatRemoteMediatorCreatorProvider.get(), singletonCImpl.problemFilterDataInteractorProvider.get(), singletonCImpl.abusiveChatInteractorProvider.get(), singletonCImpl.unreadCountStoreProvider.get(), singletonCImpl.eventProcessorProvider.get());

          case 46: // AbusivePostsViewModel
          // Fourteen arguments, the application context last; the RoomPresenter and the
          // abusive-posts mediator creator are new per ViewModel.
          return (T) new AbusivePostsViewModel(singletonCImpl.roomPresenterProvider.get(), singletonCImpl.pagedAbusivePostsRemoteMediatorCreatorProvider.get(), singletonCImpl.problemFilterDataInteractorProvider.get(), singletonCImpl.timeProviderProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.attachmentInteractorProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.postInteractorProvider.get(), singletonCImpl.uUIDGeneratorProvider.get(), singletonCImpl.unreadCountStoreProvider.get(), singletonCImpl.eventProcessorProvider.get(), singletonCImpl.abusivePostInteractorProvider.get(), singletonCImpl.networkStateProviderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 47: // ProblemManagementViewModel
          // Handle plus two singletons: the unread-count store and ProblemManagementStorage from
          // PreferencesModule.
          return (T) new ProblemManagementViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.unreadCountStoreProvider.get(), singletonCImpl.problemManagementStorageProvider.get());

          case 48: // ForeignProfileViewModel
          // Eight dependencies, with a new UserPresenter and the shared encryption interactor.
          return (T) new ForeignProfileViewModel(singletonCImpl.userInteractorProvider.get(), singletonCImpl.newChatInteractorProvider.get(), singletonCImpl.imageProviderProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.userPositionsInteractorProvider.get(), singletonCImpl.profileInteractorProvider.get(), singletonCImpl.encryptionInteractorProvider.get(), singletonCImpl.userPermissionsManagerProvider.get());

          case 49: // RoomDescriptionViewModel
          // Same shape as RoomNameViewModel (case 51): room interactor, shared room-creation data
          // and a new ValidationPresenter.
          return (T) new RoomDescriptionViewModel(singletonCImpl.roomInteractorProvider.get(), singletonCImpl.roomCreateDataInteractorProvider.get(), singletonCImpl.validationPresenterProvider.get());

          case 50: // RoomMembersViewModel
          // Paged room members with the unscoped mediator creator.
          return (T) new RoomMembersViewModel(singletonCImpl.userDataProviderProvider.get(), singletonCImpl.pagedRoomMembersRemoteMediatorCreatorProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.userPermissionsManagerProvider.get());

          case 51: // RoomNameViewModel
          return (T) new RoomNameViewModel(singletonCImpl.roomInteractorProvider.get(), singletonCImpl.roomCreateDataInteractorProvider.get(), singletonCImpl.validationPresenterProvider.get());

          case 52: // RoomPushEditViewModel
          // Push-config interactor, permissions and the application context.
          return (T) new RoomPushEditViewModel(singletonCImpl.pushConfigInteractorProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 53: // RoomSharePostViewModel
          // Context first, then the new-post, image, user and rooms singletons.
          return (T) new RoomSharePostViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.newPostInteractorProvider.get(), singletonCImpl.imageProviderProvider.get(), singletonCImpl.userInteractorProvider.get(), singletonCImpl.roomsInteractorProvider.get());

          case 54: // UserListViewModel
          // userIdsStore is the singleton store keyed by UserIdsKey; userPresenter is new per
          // ViewModel.
          return (T) new UserListViewModel(singletonCImpl.userDataProviderProvider.get(), singletonCImpl.userIdsStoreProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.newChatInteractorProvider.get());

          case 55: // CompanySwitcherViewModel
          // Same single ProfileInteractor as MultiCompanyViewModel (case 25).
          return (T) new CompanySwitcherViewModel(singletonCImpl.profileInteractorProvider.get());

          case 56: // VersionCheckViewModel
          // VersionCheckInteractor is unscoped but passes the one VersionCheckInteractorImpl
          // through InteractorsModule.
          return (T) new VersionCheckViewModel(singletonCImpl.versionCheckInteractorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 57: // ForgotPasswordViewModel
          // ForgotPasswordFlowDataProvider wraps the single ForgotPasswordFlowDataProviderImpl,
          // which LoginViewModel (62) and ForgotPasswordResultViewModel (59) also receive, so the
          // forgot-password steps all work on one object built on preferences.
          return (T) new ForgotPasswordViewModel(singletonCImpl.validationPresenterProvider.get(), singletonCImpl.forgotPasswordInteractorProvider.get(), singletonCImpl.forgotPasswordFlowDataProviderProvider.get());

          case 58: // ForgotPasswordSetPasswordViewModel
          return (T) new ForgotPasswordSetPasswordViewModel(singletonCImpl.setPasswordInteractorProvider.get(), singletonCImpl.validationPresenterProvider.get(), singletonCImpl.setPasswordInteractorProvider.get(), singletonCImpl.consumablesManagerProvider.get());

          case 59: // ForgotPasswordResultViewModel
          return (T) new ForgotPasswordResultViewModel(singletonCImpl.forgotPasswordFlowDataProviderProvider.get());

          case 60: // GdprUpdateViewModel
          // GdprPresenter is new per ViewModel because its provider is unscoped, while
          // GdprInteractor is the singleton also injected into MainActivity and
          // ErrorInterceptorImpl.
          return (T) new GdprUpdateViewModel(singletonCImpl.gdprPresenterProvider.get(), singletonCImpl.gdprInteractorProvider.get(), singletonCImpl.configProvider.get(), singletonCImpl.apiProvider.get());

          case 61: // AuthViewModel
          // Three dependencies backed by singletons: token provider, persistent prefs and network
          // state.
          return (T) new AuthViewModel(singletonCImpl.tokenProviderProvider.get(), singletonCImpl.persistentPrefsProviderProvider.get(), singletonCImpl.networkStateProviderProvider.get());

          case 62: // LoginViewModel
          // Seven arguments; loginInteractorProvider leads to LoginInteractor (case 182), whose
          // thirteen dependencies include LoginManager and therefore the Cleanable set.
          return (T) new LoginViewModel(singletonCImpl.loginInteractorProvider.get(), singletonCImpl.onboardingDataBuilderProvider.get(), singletonCImpl.invitationsInteractorProvider.get(), singletonCImpl.consumablesManagerProvider.get(), singletonCImpl.preRegisterUserStoreProvider.get(), singletonCImpl.deviceInfoManagerProvider.get(), singletonCImpl.forgotPasswordFlowDataProviderProvider.get());

          case 63: // TermsViewModel
          // Ten arguments; tutorialPreference is the single DashboardTutorialPreference passed
          // through tutorialModule, and OnboardingDataBuilder is the singleton shared with the
          // login and voucher screens.
          return (T) new TermsViewModel(singletonCImpl.termsInteractorProvider.get(), singletonCImpl.loginInteractorProvider.get(), singletonCImpl.onboardingDataBuilderProvider.get(), singletonCImpl.invitationsInteractorProvider.get(), singletonCImpl.gdprPresenterProvider.get(), singletonCImpl.tutorialPreferenceProvider.get(), singletonCImpl.configProvider.get(), singletonCImpl.referralInteractorProvider.get(), singletonCImpl.deviceInfoManagerProvider.get(), singletonCImpl.apiProvider.get());

          case 64: // VoucherOnboardingViewModel
          // Shares the singleton OnboardingDataBuilder with cases 62 and 63; ValidationPresenter
          // is new.
          return (T) new VoucherOnboardingViewModel(singletonCImpl.voucherOnboardingInteractorProvider.get(), singletonCImpl.validationPresenterProvider.get(), singletonCImpl.onboardingDataBuilderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 65: // RegisterViewModel
          // The three executors have unscoped providers, so each RegisterViewModel gets new ones;
          // the credentials and detail executors each also get a new ValidationPresenter but share
          // the singleton interactors.
          return (T) new RegisterViewModel(singletonCImpl.registerCredentialsExecutorProvider.get(), singletonCImpl.registerDetailExecutorProvider.get(), singletonCImpl.registerCaptchaExecutorProvider.get(), singletonCImpl.registerInteractorProvider.get(), singletonCImpl.loginInteractorProvider.get(), singletonCImpl.jsonMapperProvider.get(), singletonCImpl.referralInteractorProvider.get(), singletonCImpl.deviceInfoManagerProvider.get());

          case 66: // RegisterBeginningViewModel
          // No dependencies.
          return (T) new RegisterBeginningViewModel();

          case 67: // AlreadyMemberViewModel
          // Same UpgradeUserInteractor singleton as UpgradeViewModel (case 13).
          return (T) new AlreadyMemberViewModel(singletonCImpl.upgradeUserInteractorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only with an id outside 0..67, which initialize() never assigns; the
          // AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-retained component. It is the parent of each ActivityCImpl and ViewModelCImpl created
  // from it and holds one ActivityRetainedLifecycle per instance.
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck makes the lifecycle object a single instance for this component, so every
      // getActivityRetainedLifecycle() call on it returns the same one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    /**
     * A new activity builder per call, parented to this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Service-level component; PushMessagingService is the only class injected through it here.
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectPushMessagingService(PushMessagingService pushMessagingService) {
      injectPushMessagingService2(pushMessagingService);
    }

    /**
     * Sets four fields. apiProvider is unscoped, but each call hands the single RestApiImpl to
     * apiModule.provideApi, and activeChatProvider is the DoubleCheck singleton that ChatViewModel
     * also receives, so the service and open chat screens share it.
     */
    private PushMessagingService injectPushMessagingService2(PushMessagingService instance) {
      PushMessagingService_MembersInjector.injectUserDataProvider(instance, singletonCImpl.userDataProviderProvider.get());
      PushMessagingService_MembersInjector.injectPushLogger(instance, singletonCImpl.pushLoggerProvider.get());
      PushMessagingService_MembersInjector.injectActiveChatProvider(instance, singletonCImpl.activeChatProviderProvider.get());
      PushMessagingService_MembersInjector.injectApi(instance, singletonCImpl.apiProvider.get());
      return instance;
    }
  }

  // Root component. The constructor stores all twelve modules and calls initialize(), which
  // assigns every provider field; child components and both SwitchingProvider classes read these
  // fields directly through singletonCImpl.
  static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    /**
     * SwitchingProvider cases call instance methods on these module fields. InteractorsModule,
     * ProdConfigModule and ReleaseConfigModule have no field: their bindings are reached through
     * INSTANCE or static factory methods.
     */
    final ApiModule apiModule;

    final ApplicationContextModule applicationContextModule;

    final DataStoreModule.AppModule appModule;

    final DataStoreModule.CacheModule cacheModule;

    final DataStoreModule.DataInteractorModule dataInteractorModule;

    final DataStoreModule.ResourcesModule resourcesModule;

    final DataStoreModule.TutorialModule tutorialModule;

    final DbModule dbModule;

    final EntitiesModule entitiesModule;

    final InitializersModule initializersModule;

    final PreferencesModule preferencesModule;

    final StoreModule storeModule;

    /**
     * Passed to every SwitchingProvider so a case can read sibling provider fields and module
     * fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Root of the preference-backed bindings: cases 1, 12, 15, 16, 17, 49, 51, 57, 100 and 169
     * read it, and its DoubleCheck makes all of them share one PreferencesProvider.
     */
    Provider<PreferencesProvider> preferencesProviderProvider;

    /**
     * Impl and interface pairs like these two follow one pattern: the Impl provider is a
     * DoubleCheck singleton, and the interface provider is unscoped and, on each get(), passes
     * that one Impl to a module method (case 2 calls dbModule.provideRandomKeyProvider).
     */
    Provider<RandomKeyProviderImpl> randomKeyProviderImplProvider;

    Provider<RandomKeyProvider> randomKeyProviderProvider;

    /**
     * Read by the bitmap cache (case 4) and the attachment cache (case 85), so both caches are
     * built with the same CipherProvider.
     */
    Provider<CipherProvider> cipherProviderProvider;

    Provider<ReadOnlyCache<RemoteFile, Bitmap>> bitmapCacheProvider;

    Provider<NotificationChannelInit> notificationChannelInitProvider;

    /**
     * Not scoped: each get() builds a new set of six AppInit objects, three from
     * InitializersModule calls made again on that get() and three wrapping singleton providers.
     */
    Provider<Set<AppInit>> setProvider;

    Provider<AppLifecycleObserverImpl> appLifecycleObserverImplProvider;

    Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    /**
     * Unscoped: each get() calls ReleaseConfigModule's static factory again.
     */
    Provider<RootcheckManager> rootcheckManagerProvider;

    Provider<SecuredDeviceManager> securedDeviceManagerProvider;

    /**
     * Unscoped: each get() calls ProdConfigModule's static provideConfig() again. More than a
     * dozen cases, several ViewModels and two fragments read it.
     */
    Provider<Config> configProvider;

    Provider<UserDataProviderImpl> userDataProviderImplProvider;

    Provider<UserDataProvider> userDataProviderProvider;

    Provider<TimeProvider> timeProviderProvider;

    Provider<StaySignInStorage> staySignInStorageProvider;

    Provider<TokenStorage> tokenStorageProvider;

    Provider<DataStore<ProtoPermissions>> permissionsDataStoreProvider;

    Provider<PermissionStorage> permissionStorageProvider;

    Provider<TokenProviderImpl> tokenProviderImplProvider;

    /**
     * Unscoped view of the single TokenProviderImpl; read by the WAMP client, both HTTP
     * interceptors, AutoRefreshToken, LoginManager, LoginInteractor and AuthViewModel.
     */
    Provider<TokenProvider> tokenProviderProvider;

    /**
     * The single AppDatabase. Each DAO provider is unscoped and asks dbModule for its DAO from
     * this database on every get(); the repository Impls take the database and a DAO.
     */
    Provider<AppDatabase> appDatabaseProvider;

    Provider<UserDao> userDaoProvider;

    Provider<UserRepository> userRepositoryProvider;

    Provider<MessageDao> messageDaoProvider;

    Provider<MessageRepositoryImpl> messageRepositoryImplProvider;

    Provider<MessageRepository> messageRepositoryProvider;

    Provider<ChatDao> chatDaoProvider;

    Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

    Provider<ChatRepository> chatRepositoryProvider;

    Provider<RoomDao> roomDaoProvider;

    Provider<RoomRepositoryImpl> roomRepositoryImplProvider;

    Provider<RoomRepository> roomRepositoryProvider;

    Provider<PagedPostDao> pagedPostDaoProvider;

    Provider<PostRepositoryImpl> postRepositoryImplProvider;

    Provider<PostRepository> postRepositoryProvider;

    /**
     * Twelve event type processors, built anew on each get(); within this class only case 38 reads
     * it, and that case's DoubleCheck keeps the EventProcessor made from the first set.
     */
    Provider<Set<EventTypeProcessor>> set2Provider;

    Provider<JsonMapper> jsonMapperProvider;

    Provider<EventProcessor> eventProcessorProvider;

    Provider<NetworkStateProvider> networkStateProviderProvider;

    Provider<AutobahnWampImpl> autobahnWampImplProvider;

    Provider<Wamp> wampProvider;

    Provider<WampInterceptorImpl> wampInterceptorImplProvider;

    Provider<GdprInteractor> gdprInteractorProvider;

    Provider<ErrorInterceptorImpl> errorInterceptorImplProvider;

    /**
     * Unscoped: RestApiImpl (case 47) and OkHttpClient (case 64) each get their own call to
     * apiModule.provideOkHttpBuilder, though both calls receive the same interceptor singletons.
     */
    Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    Provider<TokenInterceptor> tokenInterceptorProvider;

    Provider<RestApiImpl> restApiImplProvider;

    /**
     * Unscoped facade over the single RestApiImpl and the most widely read binding here. It sits
     * at the center of the cycles that cases 19 and 36 break by taking the provider instead of an
     * Api.
     */
    Provider<Api> apiProvider;

    Provider<ConsumablesManager> consumablesManagerProvider;

    Provider<AndroidPermissionManager> androidPermissionManagerProvider;

    Provider<PersistentPrefsProviderImpl> persistentPrefsProviderImplProvider;

    Provider<PersistentPrefsProvider> persistentPrefsProviderProvider;

    Provider<DataStore<DeliveryLogsQueue>> pushLogsDataStoreProvider;

    Provider<PushLoggerImpl> pushLoggerImplProvider;

    Provider<PushLogger> pushLoggerProvider;

    Provider<ActiveChatProvider> activeChatProviderProvider;

    Provider<DashboardTutorialPreference> dashboardTutorialPreferenceProvider;

    Provider<TutorialPreference> tutorialPreferenceProvider;

    Provider<TutorialOwner> tutorialOwnerProvider;

    Provider<ReferralInteractor> referralInteractorProvider;

    /**
     * Holds the PermissionManager from EntitiesModule, built on the single PermissionStorage.
     */
    Provider<PermissionManager> userPermissionsManagerProvider;

    Provider<EventTracker> eventTrackerProvider;

    Provider<ClipboardManager> clipboardManagerProvider;

    Provider<FetchSkipperImpl> fetchSkipperImplProvider;

    /**
     * Chats store keyed by Unit: one entry, the list of chats, backed by ChatRepository.
     */
    Provider<Store<Unit, List<Chat>>> chatsStoreProvider;

    Provider<OkHttpClient> okHttpClientProvider;

    Provider<UnreadCountRestControllerApi> unreadCountRestControllerApiProvider;

    Provider<AbusiveChatRestControllerApi> abusiveChatRestControllerApiProvider;

    Provider<AbusivePostRestControllerApi> abusivePostRestControllerApiProvider;

    Provider<Store<UnreadCountType, UnreadCountData>> unreadCountStoreProvider;

    Provider<ChatsInteractor> chatsInteractorProvider;

    Provider<ImageRestControllerApi> imageRestControllerApiProvider;

    Provider<AttachmentRestControllerApi> attachmentRestControllerApiProvider;

    Provider<ChatAttachmentRestControllerApi> chatAttachmentRestControllerApiProvider;

    Provider<DeviceWidthProvider> deviceWidthProviderProvider;

    Provider<ImageProvider> imageProviderProvider;

    Provider<TimeFormatter> timeFormatterProvider;

    Provider<UserPositionsInteractor> userPositionsInteractorProvider;

    Provider<ChatRoomPresenter> chatRoomPresenterProvider;

    Provider<ChatUsersDataInteractor> chatUsersDataInteractorProvider;

    /**
     * userE2EManagerProvider and problemManagerE2EManagerProvider have the same type but come from
     * different InteractorsModule methods (cases 79 and 80); EncryptionInteractor takes both.
     */
    Provider<E2EManager> userE2EManagerProvider;

    Provider<E2EManager> problemManagerE2EManagerProvider;

    Provider<EncryptionInteractor> encryptionInteractorProvider;

    Provider<UUIDGenerator> uUIDGeneratorProvider;

    /**
     * Single chats are keyed by Long ids, unlike the Integer keys of the user, post, room and
     * comment stores.
     */
    Provider<Store<java.lang.Long, Chat>> chatStoreProvider;

    Provider<ChatInteractor> chatInteractorProvider;

    Provider<ReadOnlyCache<RemoteFile, InputStream>> attachmentCacheProvider;

    Provider<AttachmentInteractor> attachmentInteractorProvider;

    Provider<ChatRemoteMediatorCreator> chatRemoteMediatorCreatorProvider;

    Provider<EmojiConverter> emojiConverterProvider;

    Provider<AttachmentPresenter> attachmentPresenterProvider;

    Provider<UserPresenter> userPresenterProvider;

    Provider<ChatPresenter> chatPresenterProvider;

    Provider<ImageInteractor> imageInteractorProvider;

    Provider<FileInteractor> fileInteractorProvider;

    Provider<AttachmentsViewModelImpl> attachmentsViewModelImplProvider;

    Provider<Store<java.lang.Integer, User>> userStoreProvider;

    Provider<InvitationsDataInteractor> invitationsDataInteractorProvider;

    Provider<ProblemFilterDataInteractor> problemFilterDataInteractorProvider;

    Provider<RoomCreateDataInteractor> roomCreateDataInteractorProvider;

    Provider<UserPermissionsDataInteractor> userPermissionsDataInteractorProvider;

    Provider<ForgotPasswordFlowDataProviderImpl> forgotPasswordFlowDataProviderImplProvider;

    Provider<ForgotPasswordFlowDataProvider> forgotPasswordFlowDataProviderProvider;

    Provider<PagedAbusivePostsDao> pagedAbusivePostsDaoProvider;

    Provider<AbusivePostsRepositoryImpl> abusivePostsRepositoryImplProvider;

    Provider<AbusivePostsRepository> abusivePostsRepositoryProvider;

    Provider<Store<java.lang.Integer, AbusivePost>> abusivePostStoreProvider;

    Provider<CommentDao> commentDaoProvider;

    Provider<CommentRepositoryImpl> commentRepositoryImplProvider;

    Provider<CommentRepository> commentRepositoryProvider;

    Provider<Store<java.lang.Integer, List<Comment>>> commentStoreProvider;

    Provider<Store<java.lang.String, java.lang.Boolean>> emailRegisterStoreProvider;

    Provider<Store<java.lang.Integer, Post>> postStoreProvider;

    Provider<PushConfigDao> pushConfigDaoProvider;

    Provider<PushConfigRepositoryImpl> pushConfigRepositoryImplProvider;

    Provider<PushConfigRepository> pushConfigRepositoryProvider;

    Provider<Store<PushKey, PushConfig>> pushConfigStoreProvider;

    Provider<Store<Unit, Map<RoomGroupType, RoomRole>>> roomDefaultSettingsStoreProvider;

    Provider<Store<java.lang.Integer, Room>> roomStoreProvider;

    Provider<Store<Unit, List<Room>>> roomsStoreProvider;

    Provider<Store<UserIdsKey, List<User>>> userIdsStoreProvider;

    /**
     * Unscoped Set<Cleanable> of 29 entries, read by ProfileInteractor (case 121) and LoginManager
     * (case 140); building it forces every store, the database and the token storage to exist.
     */
    Provider<Set<Cleanable>> set3Provider;

    Provider<ProfileInteractor> profileInteractorProvider;

    Provider<SharedReportChatViewModelImpl> sharedReportChatViewModelImplProvider;

    Provider<SharedReportChatViewModel> sharedReportChatViewModelProvider;

    Provider<NewChatInteractor> newChatInteractorProvider;

    Provider<PagedUserDao> pagedUserDaoProvider;

    Provider<PagedUsersNextPageProvider> pagedUsersNextPageProviderProvider;

    Provider<PagedUsersRemoteMediatorCreator> pagedUsersRemoteMediatorCreatorProvider;

    Provider<UserInteractor> userInteractorProvider;

    Provider<PushConfigInteractor> pushConfigInteractorProvider;

    Provider<MessagePresenter> messagePresenterProvider;

    Provider<ForwardInteractor> forwardInteractorProvider;

    Provider<PagedAbusiveChatDao> pagedAbusiveChatDaoProvider;

    Provider<AbusiveChatRepositoryImpl> abusiveChatRepositoryImplProvider;

    Provider<AbusiveChatRepository> abusiveChatRepositoryProvider;

    Provider<AbusiveChatInteractor> abusiveChatInteractorProvider;

    Provider<RoomsInteractor> roomsInteractorProvider;

    Provider<AutoRefreshToken> autoRefreshTokenProvider;

    Provider<DeviceInfoManagerImpl> deviceInfoManagerImplProvider;

    Provider<DeviceInfoManager> deviceInfoManagerProvider;

    Provider<LoginManager> loginManagerProvider;

    Provider<UpgradeInteractor> upgradeInteractorProvider;

    Provider<UpgradeUserInteractor> upgradeUserInteractorProvider;

    Provider<ValidationPresenter> validationPresenterProvider;

    Provider<ChangePasswordInteractor> changePasswordInteractorProvider;

    Provider<FeedbackInteractor> feedbackInteractorProvider;

    Provider<InvitationsInteractor> invitationsInteractorProvider;

    Provider<PostAttachmentRestControllerApi> postAttachmentRestControllerApiProvider;

    Provider<AttachmentProvider> attachmentProviderProvider;

    Provider<LinkInteractor> linkInteractorProvider;

    Provider<ProblemManagmentPresenter> problemManagmentPresenterProvider;

    Provider<RoomPresenter> roomPresenterProvider;

    Provider<AbusiveChatDetailPresenter> abusiveChatDetailPresenterProvider;

    Provider<StringResourceLoader> stringResourceLoaderProvider;

    Provider<AbusiveChatsListPresenter> abusiveChatsListPresenterProvider;

    Provider<RoomMemberDao> roomMemberDaoProvider;

    Provider<RoomMemberRepositoryImpl> roomMemberRepositoryImplProvider;

    Provider<RoomMemberRepository> roomMemberRepositoryProvider;

    Provider<RoomInteractor> roomInteractorProvider;

    Provider<PostInteractor> postInteractorProvider;

    Provider<PostPresenter> postPresenterProvider;

    /**
     * Unscoped: RoomViewModel and PostViewModel each get a new RoomSharedModelImpl.
     */
    Provider<RoomSharedModelImpl> roomSharedModelImplProvider;

    Provider<PagedPostsNextPageProvider> pagedPostsNextPageProviderProvider;

    Provider<PagedPostsRemoteMediatorCreator> pagedPostsRemoteMediatorCreatorProvider;

    Provider<AdvancedPresenter> advancedPresenterProvider;

    Provider<AbusivePostInteractor> abusivePostInteractorProvider;

    Provider<PagedRoomMembersNextPageProvider> pagedRoomMembersNextPageProviderProvider;

    Provider<PagedRoomMembersRemoteMediatorCreator> pagedRoomMembersRemoteMediatorCreatorProvider;

    Provider<NewPostInteractor> newPostInteractorProvider;

    Provider<ProblemManagementStorage> problemManagementStorageProvider;

    Provider<PagedAbusiveChatsNextPageProvider> pagedAbusiveChatsNextPageProviderProvider;

    Provider<PagedAbusiveChatRemoteMediatorCreator> pagedAbusiveChatRemoteMediatorCreatorProvider;

    Provider<PagedAbusivePostsNextPageProvider> pagedAbusivePostsNextPageProviderProvider;

    Provider<PagedAbusivePostsRemoteMediatorCreator> pagedAbusivePostsRemoteMediatorCreatorProvider;

    Provider<VersionCheckInteractorImpl> versionCheckInteractorImplProvider;

    Provider<VersionCheckInteractor> versionCheckInteractorProvider;

    Provider<ForgotPasswordInteractor> forgotPasswordInteractorProvider;

    Provider<SetPasswordInteractor> setPasswordInteractorProvider;

    Provider<GdprPresenter> gdprPresenterProvider;

    Provider<OnboardingDataBuilder> onboardingDataBuilderProvider;

    Provider<PushNotificationManagerImpl> pushNotificationManagerImplProvider;

    Provider<PushNotificationManager> pushNotificationManagerProvider;

    Provider<LoginInteractor> loginInteractorProvider;

    Provider<Store<java.lang.String, PreRegisteredUser>> preRegisterUserStoreProvider;

    Provider<TermsInteractor> termsInteractorProvider;

    Provider<VoucherOnboardingInteractor> voucherOnboardingInteractorProvider;

    Provider<RegisterCredentialsInteractor> registerCredentialsInteractorProvider;

    Provider<RegisterCredentialsExecutor> registerCredentialsExecutorProvider;

    Provider<RegisterDetailsInteractor> registerDetailsInteractorProvider;

    Provider<RegisterDetailExecutor> registerDetailExecutorProvider;

    Provider<RegisterCaptchaExecutor> registerCaptchaExecutorProvider;

    Provider<RegisterInteractor> registerInteractorProvider;

    /**
     * The modules are stored first; initialize() only creates provider objects, and the modules
     * are read later, when the cases run inside get().
     */
    SingletonCImpl(ApiModule apiModuleParam, ApplicationContextModule applicationContextModuleParam, DataStoreModule.AppModule appModuleParam, DataStoreModule.CacheModule cacheModuleParam, DataStoreModule.DataInteractorModule dataInteractorModuleParam, DataStoreModule.ResourcesModule resourcesModuleParam, DataStoreModule.TutorialModule tutorialModuleParam, DbModule dbModuleParam, EntitiesModule entitiesModuleParam, InitializersModule initializersModuleParam, PreferencesModule preferencesModuleParam, StoreModule storeModuleParam) {
      this.apiModule = apiModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.appModule = appModuleParam;
      this.cacheModule = cacheModuleParam;
      this.dataInteractorModule = dataInteractorModuleParam;
      this.resourcesModule = resourcesModuleParam;
      this.tutorialModule = tutorialModuleParam;
      this.dbModule = dbModuleParam;
      this.entitiesModule = entitiesModuleParam;
      this.initializersModule = initializersModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.storeModule = storeModuleParam;
      initialize();
    }

    /**
     * Assigns every provider field without calling get(). Because each SwitchingProvider looks up
     * sibling fields only inside get(), assignment order does not matter as long as initialize()
     * finishes first: eventTrackerProvider is assigned last with id 192 although cases 6 and 69
     * read it. DoubleCheck wraps the bindings meant to exist once; the rest run their case again
     * on each get().
     */
    private void initialize() {
      this.preferencesProviderProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesProvider>(singletonCImpl, 0));
      this.randomKeyProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<RandomKeyProviderImpl>(singletonCImpl, 1));
      // Unscoped, like every interface provider paired with a DoubleCheck Impl just above it.
      this.randomKeyProviderProvider = new SwitchingProvider<RandomKeyProvider>(singletonCImpl, 2);
      this.cipherProviderProvider = DoubleCheck.provider(new SwitchingProvider<CipherProvider>(singletonCImpl, 3));
      this.bitmapCacheProvider = DoubleCheck.provider(new SwitchingProvider<ReadOnlyCache<RemoteFile, Bitmap>>(singletonCImpl, 4));
      this.notificationChannelInitProvider = DoubleCheck.provider(new SwitchingProvider<NotificationChannelInit>(singletonCImpl, 5));
      this.setProvider = new SwitchingProvider<Set<AppInit>>(singletonCImpl, 6);
      this.appLifecycleObserverImplProvider = DoubleCheck.provider(new SwitchingProvider<AppLifecycleObserverImpl>(singletonCImpl, 7));
      this.appLifecycleObserverProvider = new SwitchingProvider<AppLifecycleObserver>(singletonCImpl, 8);
      this.rootcheckManagerProvider = new SwitchingProvider<RootcheckManager>(singletonCImpl, 9);
      this.securedDeviceManagerProvider = DoubleCheck.provider(new SwitchingProvider<SecuredDeviceManager>(singletonCImpl, 10));
      this.configProvider = new SwitchingProvider<Config>(singletonCImpl, 11);
      this.userDataProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<UserDataProviderImpl>(singletonCImpl, 12));
      this.userDataProviderProvider = new SwitchingProvider<UserDataProvider>(singletonCImpl, 13);
      this.timeProviderProvider = DoubleCheck.provider(new SwitchingProvider<TimeProvider>(singletonCImpl, 14));
      this.staySignInStorageProvider = DoubleCheck.provider(new SwitchingProvider<StaySignInStorage>(singletonCImpl, 15));
      this.tokenStorageProvider = DoubleCheck.provider(new SwitchingProvider<TokenStorage>(singletonCImpl, 16));
      this.permissionsDataStoreProvider = new SwitchingProvider<DataStore<ProtoPermissions>>(singletonCImpl, 17);
      this.permissionStorageProvider = DoubleCheck.provider(new SwitchingProvider<PermissionStorage>(singletonCImpl, 18));
      this.tokenProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<TokenProviderImpl>(singletonCImpl, 19));
      this.tokenProviderProvider = new SwitchingProvider<TokenProvider>(singletonCImpl, 20);
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 21));
      this.userDaoProvider = new SwitchingProvider<UserDao>(singletonCImpl, 22);
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 23));
      this.messageDaoProvider = new SwitchingProvider<MessageDao>(singletonCImpl, 24);
      this.messageRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MessageRepositoryImpl>(singletonCImpl, 25));
      this.messageRepositoryProvider = new SwitchingProvider<MessageRepository>(singletonCImpl, 26);
      this.chatDaoProvider = new SwitchingProvider<ChatDao>(singletonCImpl, 27);
      this.chatRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepositoryImpl>(singletonCImpl, 28));
      this.chatRepositoryProvider = new SwitchingProvider<ChatRepository>(singletonCImpl, 29);
      this.roomDaoProvider = new SwitchingProvider<RoomDao>(singletonCImpl, 30);
      this.roomRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RoomRepositoryImpl>(singletonCImpl, 31));
      this.roomRepositoryProvider = new SwitchingProvider<RoomRepository>(singletonCImpl, 32);
      this.pagedPostDaoProvider = new SwitchingProvider<PagedPostDao>(singletonCImpl, 33);
      this.postRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<PostRepositoryImpl>(singletonCImpl, 34));
      this.postRepositoryProvider = new SwitchingProvider<PostRepository>(singletonCImpl, 35);
      this.set2Provider = new SwitchingProvider<Set<EventTypeProcessor>>(singletonCImpl, 36);
      this.jsonMapperProvider = DoubleCheck.provider(new SwitchingProvider<JsonMapper>(singletonCImpl, 37));
      this.eventProcessorProvider = DoubleCheck.provider(new SwitchingProvider<EventProcessor>(singletonCImpl, 38));
      this.networkStateProviderProvider = DoubleCheck.provider(new SwitchingProvider<NetworkStateProvider>(singletonCImpl, 39));
      this.autobahnWampImplProvider = DoubleCheck.provider(new SwitchingProvider<AutobahnWampImpl>(singletonCImpl, 40));
      this.wampProvider = new SwitchingProvider<Wamp>(singletonCImpl, 41);
      this.wampInterceptorImplProvider = DoubleCheck.provider(new SwitchingProvider<WampInterceptorImpl>(singletonCImpl, 42));
      this.gdprInteractorProvider = DoubleCheck.provider(new SwitchingProvider<GdprInteractor>(singletonCImpl, 43));
      this.errorInterceptorImplProvider = DoubleCheck.provider(new SwitchingProvider<ErrorInterceptorImpl>(singletonCImpl, 44));
      this.okHttpBuilderProvider = new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 45);
      this.tokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<TokenInterceptor>(singletonCImpl, 46));
      this.restApiImplProvider = DoubleCheck.provider(new SwitchingProvider<RestApiImpl>(singletonCImpl, 47));
      this.apiProvider = new SwitchingProvider<Api>(singletonCImpl, 48);
      this.consumablesManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConsumablesManager>(singletonCImpl, 49));
      this.androidPermissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<AndroidPermissionManager>(singletonCImpl, 50));
      this.persistentPrefsProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<PersistentPrefsProviderImpl>(singletonCImpl, 51));
      this.persistentPrefsProviderProvider = new SwitchingProvider<PersistentPrefsProvider>(singletonCImpl, 52);
      this.pushLogsDataStoreProvider = new SwitchingProvider<DataStore<DeliveryLogsQueue>>(singletonCImpl, 53);
      this.pushLoggerImplProvider = DoubleCheck.provider(new SwitchingProvider<PushLoggerImpl>(singletonCImpl, 54));
      this.pushLoggerProvider = new SwitchingProvider<PushLogger>(singletonCImpl, 55);
      this.activeChatProviderProvider = DoubleCheck.provider(new SwitchingProvider<ActiveChatProvider>(singletonCImpl, 56));
      this.dashboardTutorialPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<DashboardTutorialPreference>(singletonCImpl, 57));
      this.tutorialPreferenceProvider = new SwitchingProvider<TutorialPreference>(singletonCImpl, 58);
      this.tutorialOwnerProvider = DoubleCheck.provider(new SwitchingProvider<TutorialOwner>(singletonCImpl, 59));
      this.referralInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ReferralInteractor>(singletonCImpl, 60));
      this.userPermissionsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(singletonCImpl, 61));
      this.fetchSkipperImplProvider = DoubleCheck.provider(new SwitchingProvider<FetchSkipperImpl>(singletonCImpl, 62));
      this.chatsStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<Unit, List<Chat>>>(singletonCImpl, 63));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 64));
      this.unreadCountRestControllerApiProvider = DoubleCheck.provider(new SwitchingProvider<UnreadCountRestControllerApi>(singletonCImpl, 65));
      this.abusiveChatRestControllerApiProvider = DoubleCheck.provider(new SwitchingProvider<AbusiveChatRestControllerApi>(singletonCImpl, 66));
      this.abusivePostRestControllerApiProvider = DoubleCheck.provider(new SwitchingProvider<AbusivePostRestControllerApi>(singletonCImpl, 67));
      this.unreadCountStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<UnreadCountType, UnreadCountData>>(singletonCImpl, 68));
      this.chatsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ChatsInteractor>(singletonCImpl, 69));
      this.imageRestControllerApiProvider = DoubleCheck.provider(new SwitchingProvider<ImageRestControllerApi>(singletonCImpl, 70));
      this.attachmentRestControllerApiProvider = DoubleCheck.provider(new SwitchingProvider<AttachmentRestControllerApi>(singletonCImpl, 71));
      this.chatAttachmentRestControllerApiProvider = DoubleCheck.provider(new SwitchingProvider<ChatAttachmentRestControllerApi>(singletonCImpl, 72));
      this.deviceWidthProviderProvider = DoubleCheck.provider(new SwitchingProvider<DeviceWidthProvider>(singletonCImpl, 73));
      this.imageProviderProvider = DoubleCheck.provider(new SwitchingProvider<ImageProvider>(singletonCImpl, 74));
      this.timeFormatterProvider = DoubleCheck.provider(new SwitchingProvider<TimeFormatter>(singletonCImpl, 75));
      this.userPositionsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<UserPositionsInteractor>(singletonCImpl, 76));
      // Presenters such as this one are unscoped, so each consumer gets a new ChatRoomPresenter.
      this.chatRoomPresenterProvider = new SwitchingProvider<ChatRoomPresenter>(singletonCImpl, 77);
      this.chatUsersDataInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ChatUsersDataInteractor>(singletonCImpl, 78));
      this.userE2EManagerProvider = DoubleCheck.provider(new SwitchingProvider<E2EManager>(singletonCImpl, 79));
      this.problemManagerE2EManagerProvider = DoubleCheck.provider(new SwitchingProvider<E2EManager>(singletonCImpl, 80));
      this.encryptionInteractorProvider = DoubleCheck.provider(new SwitchingProvider<EncryptionInteractor>(singletonCImpl, 81));
      this.uUIDGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<UUIDGenerator>(singletonCImpl, 82));
      this.chatStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<java.lang.Long, Chat>>(singletonCImpl, 83));
      this.chatInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ChatInteractor>(singletonCImpl, 84));
      this.attachmentCacheProvider = DoubleCheck.provider(new SwitchingProvider<ReadOnlyCache<RemoteFile, InputStream>>(singletonCImpl, 85));
      this.attachmentInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AttachmentInteractor>(singletonCImpl, 86));
      this.chatRemoteMediatorCreatorProvider = new SwitchingProvider<ChatRemoteMediatorCreator>(singletonCImpl, 87);
      this.emojiConverterProvider = DoubleCheck.provider(new SwitchingProvider<EmojiConverter>(singletonCImpl, 88));
      this.attachmentPresenterProvider = new SwitchingProvider<AttachmentPresenter>(singletonCImpl, 89);
      // Unscoped and widely read: every get() makes a new UserPresenter, including those built
      // inside ChatPresenter, RoomPresenter, PostPresenter and AdvancedPresenter.
      this.userPresenterProvider = new SwitchingProvider<UserPresenter>(singletonCImpl, 90);
      this.chatPresenterProvider = new SwitchingProvider<ChatPresenter>(singletonCImpl, 91);
      this.imageInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ImageInteractor>(singletonCImpl, 92));
      this.fileInteractorProvider = DoubleCheck.provider(new SwitchingProvider<FileInteractor>(singletonCImpl, 93));
      this.attachmentsViewModelImplProvider = new SwitchingProvider<AttachmentsViewModelImpl>(singletonCImpl, 94);
      this.userStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<java.lang.Integer, User>>(singletonCImpl, 95));
      this.invitationsDataInteractorProvider = DoubleCheck.provider(new SwitchingProvider<InvitationsDataInteractor>(singletonCImpl, 96));
      this.problemFilterDataInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ProblemFilterDataInteractor>(singletonCImpl, 97));
      this.roomCreateDataInteractorProvider = DoubleCheck.provider(new SwitchingProvider<RoomCreateDataInteractor>(singletonCImpl, 98));
      this.userPermissionsDataInteractorProvider = DoubleCheck.provider(new SwitchingProvider<UserPermissionsDataInteractor>(singletonCImpl, 99));
      this.forgotPasswordFlowDataProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<ForgotPasswordFlowDataProviderImpl>(singletonCImpl, 100));
      this.forgotPasswordFlowDataProviderProvider = new SwitchingProvider<ForgotPasswordFlowDataProvider>(singletonCImpl, 101);
      this.pagedAbusivePostsDaoProvider = new SwitchingProvider<PagedAbusivePostsDao>(singletonCImpl, 102);
      this.abusivePostsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AbusivePostsRepositoryImpl>(singletonCImpl, 103));
      this.abusivePostsRepositoryProvider = new SwitchingProvider<AbusivePostsRepository>(singletonCImpl, 104);
      this.abusivePostStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<java.lang.Integer, AbusivePost>>(singletonCImpl, 105));
      this.commentDaoProvider = new SwitchingProvider<CommentDao>(singletonCImpl, 106);
      this.commentRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CommentRepositoryImpl>(singletonCImpl, 107));
      this.commentRepositoryProvider = new SwitchingProvider<CommentRepository>(singletonCImpl, 108);
      this.commentStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<java.lang.Integer, List<Comment>>>(singletonCImpl, 109));
      this.emailRegisterStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<java.lang.String, java.lang.Boolean>>(singletonCImpl, 110));
      this.postStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<java.lang.Integer, Post>>(singletonCImpl, 111));
      this.pushConfigDaoProvider = new SwitchingProvider<PushConfigDao>(singletonCImpl, 112);
      this.pushConfigRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<PushConfigRepositoryImpl>(singletonCImpl, 113));
      this.pushConfigRepositoryProvider = new SwitchingProvider<PushConfigRepository>(singletonCImpl, 114);
      this.pushConfigStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<PushKey, PushConfig>>(singletonCImpl, 115));
      this.roomDefaultSettingsStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<Unit, Map<RoomGroupType, RoomRole>>>(singletonCImpl, 116));
      this.roomStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<java.lang.Integer, Room>>(singletonCImpl, 117));
      this.roomsStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<Unit, List<Room>>>(singletonCImpl, 118));
      this.userIdsStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<UserIdsKey, List<User>>>(singletonCImpl, 119));
      this.set3Provider = new SwitchingProvider<Set<Cleanable>>(singletonCImpl, 120);
      this.profileInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ProfileInteractor>(singletonCImpl, 121));
      this.sharedReportChatViewModelImplProvider = DoubleCheck.provider(new SwitchingProvider<SharedReportChatViewModelImpl>(singletonCImpl, 122));
      this.sharedReportChatViewModelProvider = new SwitchingProvider<SharedReportChatViewModel>(singletonCImpl, 123);
      this.newChatInteractorProvider = DoubleCheck.provider(new SwitchingProvider<NewChatInteractor>(singletonCImpl, 124));
      this.pagedUserDaoProvider = new SwitchingProvider<PagedUserDao>(singletonCImpl, 125);
      this.pagedUsersNextPageProviderProvider = DoubleCheck.provider(new SwitchingProvider<PagedUsersNextPageProvider>(singletonCImpl, 126));
      this.pagedUsersRemoteMediatorCreatorProvider = new SwitchingProvider<PagedUsersRemoteMediatorCreator>(singletonCImpl, 127);
      this.userInteractorProvider = DoubleCheck.provider(new SwitchingProvider<UserInteractor>(singletonCImpl, 128));
      this.pushConfigInteractorProvider = DoubleCheck.provider(new SwitchingProvider<PushConfigInteractor>(singletonCImpl, 129));
      this.messagePresenterProvider = new SwitchingProvider<MessagePresenter>(singletonCImpl, 130);
      this.forwardInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ForwardInteractor>(singletonCImpl, 131));
      this.pagedAbusiveChatDaoProvider = new SwitchingProvider<PagedAbusiveChatDao>(singletonCImpl, 132);
      this.abusiveChatRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AbusiveChatRepositoryImpl>(singletonCImpl, 133));
      this.abusiveChatRepositoryProvider = new SwitchingProvider<AbusiveChatRepository>(singletonCImpl, 134);
      this.abusiveChatInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AbusiveChatInteractor>(singletonCImpl, 135));
      this.roomsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<RoomsInteractor>(singletonCImpl, 136));
      this.autoRefreshTokenProvider = DoubleCheck.provider(new SwitchingProvider<AutoRefreshToken>(singletonCImpl, 137));
      this.deviceInfoManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfoManagerImpl>(singletonCImpl, 138));
      this.deviceInfoManagerProvider = new SwitchingProvider<DeviceInfoManager>(singletonCImpl, 139);
      this.loginManagerProvider = DoubleCheck.provider(new SwitchingProvider<LoginManager>(singletonCImpl, 140));
      this.upgradeInteractorProvider = DoubleCheck.provider(new SwitchingProvider<UpgradeInteractor>(singletonCImpl, 141));
      this.upgradeUserInteractorProvider = DoubleCheck.provider(new SwitchingProvider<UpgradeUserInteractor>(singletonCImpl, 142));
      this.validationPresenterProvider = new SwitchingProvider<ValidationPresenter>(singletonCImpl, 143);
      this.changePasswordInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ChangePasswordInteractor>(singletonCImpl, 144));
      this.feedbackInteractorProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackInteractor>(singletonCImpl, 145));
      this.invitationsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<InvitationsInteractor>(singletonCImpl, 146));
      this.postAttachmentRestControllerApiProvider = DoubleCheck.provider(new SwitchingProvider<PostAttachmentRestControllerApi>(singletonCImpl, 147));
      this.attachmentProviderProvider = DoubleCheck.provider(new SwitchingProvider<AttachmentProvider>(singletonCImpl, 148));
      this.linkInteractorProvider = DoubleCheck.provider(new SwitchingProvider<LinkInteractor>(singletonCImpl, 149));
      this.problemManagmentPresenterProvider = new SwitchingProvider<ProblemManagmentPresenter>(singletonCImpl, 150);
      this.roomPresenterProvider = new SwitchingProvider<RoomPresenter>(singletonCImpl, 151);
      this.abusiveChatDetailPresenterProvider = new SwitchingProvider<AbusiveChatDetailPresenter>(singletonCImpl, 152);
      this.stringResourceLoaderProvider = DoubleCheck.provider(new SwitchingProvider<StringResourceLoader>(singletonCImpl, 153));
      this.abusiveChatsListPresenterProvider = new SwitchingProvider<AbusiveChatsListPresenter>(singletonCImpl, 154);
      this.roomMemberDaoProvider = new SwitchingProvider<RoomMemberDao>(singletonCImpl, 155);
      this.roomMemberRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RoomMemberRepositoryImpl>(singletonCImpl, 156));
      this.roomMemberRepositoryProvider = new SwitchingProvider<RoomMemberRepository>(singletonCImpl, 157);
      this.roomInteractorProvider = DoubleCheck.provider(new SwitchingProvider<RoomInteractor>(singletonCImpl, 158));
      this.postInteractorProvider = DoubleCheck.provider(new SwitchingProvider<PostInteractor>(singletonCImpl, 159));
      this.postPresenterProvider = new SwitchingProvider<PostPresenter>(singletonCImpl, 160);
      this.roomSharedModelImplProvider = new SwitchingProvider<RoomSharedModelImpl>(singletonCImpl, 161);
      this.pagedPostsNextPageProviderProvider = DoubleCheck.provider(new SwitchingProvider<PagedPostsNextPageProvider>(singletonCImpl, 162));
      this.pagedPostsRemoteMediatorCreatorProvider = new SwitchingProvider<PagedPostsRemoteMediatorCreator>(singletonCImpl, 163);
      this.advancedPresenterProvider = new SwitchingProvider<AdvancedPresenter>(singletonCImpl, 164);
      this.abusivePostInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AbusivePostInteractor>(singletonCImpl, 165));
      this.pagedRoomMembersNextPageProviderProvider = DoubleCheck.provider(new SwitchingProvider<PagedRoomMembersNextPageProvider>(singletonCImpl, 166));
      this.pagedRoomMembersRemoteMediatorCreatorProvider = new SwitchingProvider<PagedRoomMembersRemoteMediatorCreator>(singletonCImpl, 167);
      this.newPostInteractorProvider = DoubleCheck.provider(new SwitchingProvider<NewPostInteractor>(singletonCImpl, 168));
      this.problemManagementStorageProvider = DoubleCheck.provider(new SwitchingProvider<ProblemManagementStorage>(singletonCImpl, 169));
      this.pagedAbusiveChatsNextPageProviderProvider = DoubleCheck.provider(new SwitchingProvider<PagedAbusiveChatsNextPageProvider>(singletonCImpl, 170));
      this.pagedAbusiveChatRemoteMediatorCreatorProvider = new SwitchingProvider<PagedAbusiveChatRemoteMediatorCreator>(singletonCImpl, 171);
      this.pagedAbusivePostsNextPageProviderProvider = DoubleCheck.provider(new SwitchingProvider<PagedAbusivePostsNextPageProvider>(singletonCImpl, 172));
      this.pagedAbusivePostsRemoteMediatorCreatorProvider = new SwitchingProvider<PagedAbusivePostsRemoteMediatorCreator>(singletonCImpl, 173);
      this.versionCheckInteractorImplProvider = DoubleCheck.provider(new SwitchingProvider<VersionCheckInteractorImpl>(singletonCImpl, 174));
      this.versionCheckInteractorProvider = new SwitchingProvider<VersionCheckInteractor>(singletonCImpl, 175);
      this.forgotPasswordInteractorProvider = DoubleCheck.provider(new SwitchingProvider<ForgotPasswordInteractor>(singletonCImpl, 176));
      this.setPasswordInteractorProvider = DoubleCheck.provider(new SwitchingProvider<SetPasswordInteractor>(singletonCImpl, 177));
      this.gdprPresenterProvider = new SwitchingProvider<GdprPresenter>(singletonCImpl, 178);
      this.onboardingDataBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingDataBuilder>(singletonCImpl, 179));
      this.pushNotificationManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationManagerImpl>(singletonCImpl, 180));
      this.pushNotificationManagerProvider = new SwitchingProvider<PushNotificationManager>(singletonCImpl, 181);
      this.loginInteractorProvider = DoubleCheck.provider(new SwitchingProvider<LoginInteractor>(singletonCImpl, 182));
      this.preRegisterUserStoreProvider = DoubleCheck.provider(new SwitchingProvider<Store<java.lang.String, PreRegisteredUser>>(singletonCImpl, 183));
      this.termsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<TermsInteractor>(singletonCImpl, 184));
      this.voucherOnboardingInteractorProvider = DoubleCheck.provider(new SwitchingProvider<VoucherOnboardingInteractor>(singletonCImpl, 185));
      this.registerCredentialsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<RegisterCredentialsInteractor>(singletonCImpl, 186));
      this.registerCredentialsExecutorProvider = new SwitchingProvider<RegisterCredentialsExecutor>(singletonCImpl, 187);
      this.registerDetailsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<RegisterDetailsInteractor>(singletonCImpl, 188));
      this.registerDetailExecutorProvider = new SwitchingProvider<RegisterDetailExecutor>(singletonCImpl, 189);
      this.registerCaptchaExecutorProvider = new SwitchingProvider<RegisterCaptchaExecutor>(singletonCImpl, 190);
      this.registerInteractorProvider = DoubleCheck.provider(new SwitchingProvider<RegisterInteractor>(singletonCImpl, 191));
      // Assigned last although its id is 192; the cases that read it do so only inside get(),
      // after initialize() has finished.
      this.eventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<EventTracker>(singletonCImpl, 192));
      this.clipboardManagerProvider = DoubleCheck.provider(new SwitchingProvider<ClipboardManager>(singletonCImpl, 193));
    }

    /**
     * A Provider that is not yet set fails on first use, which breaks a construction cycle the
     * same way Dagger's DelegateFactory does.
     */
    <T> DelegateFactory<T> delegateOf(Provider<T> provider) {
      // setDelegate is called right away, so the returned DelegateFactory already forwards get()
      // to the given provider. TokenProviderImpl (case 19) receives it in place of an Api and
      // resolves Api only when it calls get(), not during its own construction.
      DelegateFactory<T> delegate = new DelegateFactory<>();
      DelegateFactory.setDelegate(delegate, provider);
      return delegate;
    }

    /**
     * Empty set: no binding contributes to this flag, so Hilt keeps its default fragment-context
     * behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * A new retained-component builder per call, bound to this singleton component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new service-component builder per call.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
      injectMainApplication2(mainApplication);
    }

    /**
     * Resolving the AppInit set builds these chains: its bitmap-cache entry pulls in case 4, then
     * cipherProviderProvider (3), randomKeyProviderProvider (2), randomKeyProviderImplProvider (1)
     * and preferencesProviderProvider (0); the event-tracker entry pulls in case 192 and Config.
     * appLifecycleObserverProvider then passes the single AppLifecycleObserverImpl through
     * appModule.
     */
    private MainApplication injectMainApplication2(MainApplication instance) {
      MainApplication_MembersInjector.injectInitializers(instance, singletonCImpl.setProvider.get());
      MainApplication_MembersInjector.injectLifecycleObserver(instance, singletonCImpl.appLifecycleObserverProvider.get());
      return instance;
    }

    /**
     * Singleton-level counterpart of ViewModelCImpl.SwitchingProvider, with ids 0..193. Each get()
     * runs its case once per call; whether the result is reused depends only on the DoubleCheck
     * wrapper assigned in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // PreferencesProvider
          // PreferencesModule builds the PreferencesProvider from the application context;
          // DoubleCheck around id 0 makes every preference-backed binding share it.
          return (T) PreferencesModule_ProvidePreferencesProviderFactory.providePreferencesProvider(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // RandomKeyProviderImpl
          // Built on the shared PreferencesProvider.
          return (T) new RandomKeyProviderImpl(singletonCImpl.preferencesProviderProvider.get());

          case 2: // RandomKeyProvider
          return (T) singletonCImpl.dbModule.provideRandomKeyProvider(singletonCImpl.randomKeyProviderImplProvider.get());

          case 3: // CipherProvider
          // CipherProvider gets the RandomKeyProvider; because id 3 is DoubleCheck-wrapped, one
          // CipherProvider serves both file caches.
          return (T) singletonCImpl.cacheModule.provideCipherProvider(singletonCImpl.randomKeyProviderProvider.get());

          case 4: // ReadOnlyCache<RemoteFile, Bitmap>
          // Bitmap cache from CacheModule, built with the application context and the shared
          // CipherProvider.
          return (T) singletonCImpl.cacheModule.provideBitmapCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.cipherProviderProvider.get());

          case 5: // NotificationChannelInit
          return (T) new NotificationChannelInit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // Set<AppInit>
          // Builds a fresh six-entry AppInit set. The security, Kotpref and language entries come
          // from InitializersModule calls made again on each get(); the bitmap-cache,
          // notification-channel and event-tracker entries wrap DoubleCheck singletons. The
          // language entry takes the Application rather than a Context, and the size hint 6 equals
          // the number of add calls.
          return (T) SetBuilder.<AppInit>newSetBuilder(6)
              .add(InitializersModule_ProvideSecurityFactory.newSecurityInit(singletonCImpl.initializersModule))
              .add(InitializersModule_ProvideKotprefInitFactory.newKotprefInit(singletonCImpl.initializersModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)))
              .add(InitializersModule_ProvideLanguageFactory.provideLanguage(singletonCImpl.initializersModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)))
              .add(InitializersModule_ProvideBitmapCacheFactory.newBitmapCacheInit(singletonCImpl.initializersModule, singletonCImpl.bitmapCacheProvider.get()))
              .add(InitializersModule_ProvideNotificationChannelInitFactory.provideNotificationChannelInit(singletonCImpl.initializersModule, singletonCImpl.notificationChannelInitProvider.get()))
              .add(InitializersModule_ProvideEventTrackerAppInitFactory.provideEventTrackerAppInit(singletonCImpl.initializersModule, singletonCImpl.eventTrackerProvider.get()))
              .build();

          case 7: // AppLifecycleObserverImpl
          return (T) new AppLifecycleObserverImpl();

          case 8: // AppLifecycleObserver
          // appModule maps the single AppLifecycleObserverImpl to the AppLifecycleObserver
          // interface injected into MainApplication.
          return (T) singletonCImpl.appModule.provideAppLifecycleObserver(singletonCImpl.appLifecycleObserverImplProvider.get());

          case 9: // RootcheckManager
          return (T) ReleaseConfigModule_ProvideRootcheckManagerFactory.provideRootcheckManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // SecuredDeviceManager
          return (T) EntitiesModule_ProvideSecuredDeviceManagerFactory.provideSecuredDeviceManager(singletonCImpl.entitiesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // Config
          // Static ProdConfigModule call with no arguments; the result is not cached here.
          return (T) ProdConfigModule_ProvideConfigFactory.provideConfig();

          case 12: // UserDataProviderImpl
          return (T) new UserDataProviderImpl(singletonCImpl.preferencesProviderProvider.get());

          case 13: // UserDataProvider
          // apiModule binds the UserDataProvider interface to the single UserDataProviderImpl
          // built on preferences.
          return (T) singletonCImpl.apiModule.provideUserDataProvider(singletonCImpl.userDataProviderImplProvider.get());

          case 14: // TimeProvider
          return (T) EntitiesModule_ProvideTimeProviderFactory.provideTimeProvider(singletonCImpl.entitiesModule);

          case 15: // StaySignInStorage
          return (T) PreferencesModule_ProvideStaySignInStorageFactory.provideStaySignInStorage(singletonCImpl.preferencesModule, singletonCImpl.preferencesProviderProvider.get());

          case 16: // TokenStorage
          // TokenStorage needs StaySignInStorage first; both are DoubleCheck singletons over the
          // same PreferencesProvider.
          return (T) PreferencesModule_ProvideTokenStorageFactory.provideTokenStorage(singletonCImpl.preferencesModule, singletonCImpl.staySignInStorageProvider.get(), singletonCImpl.preferencesProviderProvider.get());

          case 17: // DataStore<ProtoPermissions>
          // Permissions DataStore from the context and preferences. Unscoped, but within this
          // class only case 18 reads it, and that case's DoubleCheck keeps the first
          // PermissionStorage.
          return (T) DataStoreModule_ProvidePermissionsDataStoreFactory.createPermissionsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesProviderProvider.get());

          case 18: // PermissionStorage
          return (T) singletonCImpl.appModule.providePermissionStorage(singletonCImpl.permissionsDataStoreProvider.get());

          case 19: // TokenProviderImpl
          // Takes delegateOf(apiProvider) instead of an Api because Api depends on TokenProvider:
          // apiProvider (48) builds RestApiImpl (47), which needs the OkHttp builder (45), whose
          // WAMP interceptor (42) needs Wamp (41) and AutobahnWampImpl (40), which needs
          // tokenProviderProvider (20) and so this case; TokenInterceptor (46) and
          // ErrorInterceptorImpl (44) reach it too. Calling apiProvider.get() here would loop back
          // into RestApiImpl construction.
          return (T) new TokenProviderImpl(singletonCImpl.timeProviderProvider.get(), singletonCImpl.tokenStorageProvider.get(), singletonCImpl.permissionStorageProvider.get(), singletonCImpl.delegateOf(singletonCImpl.apiProvider));

          case 20: // TokenProvider
          return (T) singletonCImpl.apiModule.provideTokenProvider(singletonCImpl.tokenProviderImplProvider.get());

          case 21: // AppDatabase
          // dbModule builds the database from the application context; DoubleCheck keeps a single
          // AppDatabase.
          return (T) singletonCImpl.dbModule.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // UserDao
          // DAO providers are unscoped: each get() calls dbModule again with the same AppDatabase.
          return (T) singletonCImpl.dbModule.provideUserDao(singletonCImpl.appDatabaseProvider.get());

          case 23: // UserRepository
          // UserRepository has no Impl pair; dbModule builds it from the database and UserDao, and
          // id 23 is DoubleCheck-wrapped.
          return (T) singletonCImpl.dbModule.provideUserRepository(singletonCImpl.appDatabaseProvider.get(), singletonCImpl.userDaoProvider.get());

          case 24: // MessageDao
          return (T) singletonCImpl.dbModule.provideMessageDao(singletonCImpl.appDatabaseProvider.get());

          case 25: // MessageRepositoryImpl
          return (T) new MessageRepositoryImpl(singletonCImpl.appDatabaseProvider.get(), singletonCImpl.messageDaoProvider.get());

          case 26: // MessageRepository
          return (T) singletonCImpl.dbModule.provideMessageRepository(singletonCImpl.messageRepositoryImplProvider.get());

          case 27: // ChatDao
          return (T) singletonCImpl.dbModule.provideChatDao(singletonCImpl.appDatabaseProvider.get());

          case 28: // ChatRepositoryImpl
          return (T) new ChatRepositoryImpl(singletonCImpl.appDatabaseProvider.get(), singletonCImpl.chatDaoProvider.get());

          case 29: // ChatRepository
          return (T) singletonCImpl.dbModule.provideChatRepository(singletonCImpl.chatRepositoryImplProvider.get());

          case 30: // RoomDao
          return (T) singletonCImpl.dbModule.provideRoomDao(singletonCImpl.appDatabaseProvider.get());

          case 31: // RoomRepositoryImpl
          return (T) new RoomRepositoryImpl(singletonCImpl.appDatabaseProvider.get(), singletonCImpl.roomDaoProvider.get());

          case 32: // RoomRepository
          return (T) singletonCImpl.dbModule.provideRoomRepository(singletonCImpl.roomRepositoryImplProvider.get());

          case 33: // PagedPostDao
          return (T) singletonCImpl.dbModule.providePagedPostDao(singletonCImpl.appDatabaseProvider.get());

          case 34: // PostRepositoryImpl
          // PostRepositoryImpl also takes UserDataProvider, unlike the other repository Impls.
          return (T) new PostRepositoryImpl(singletonCImpl.appDatabaseProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.pagedPostDaoProvider.get());

          case 35: // PostRepository
          return (T) singletonCImpl.dbModule.providePostRepository(singletonCImpl.postRepositoryImplProvider.get());

          case 36: // Set<EventTypeProcessor>
          // Twelve event processors for EventProcessor, fed by the user, message, chat, room and
          // post repositories. The chat-event and chat-updated processors receive apiProvider
          // itself, not an Api: EventProcessor (38) is needed by AutobahnWampImpl (40), which Api
          // depends on through the OkHttp builder, so resolving Api here would re-enter Api's
          // construction. The processors can call get() later, once the graph is built.
          return (T) SetBuilder.<EventTypeProcessor>newSetBuilder(12)
              .add(EntitiesModule_ProvideUserStatusChangedTypeProcessorFactory.provideUserStatusChangedTypeProcessor(singletonCImpl.entitiesModule, singletonCImpl.userRepositoryProvider.get()))
              .add(singletonCImpl.entitiesModule.provideChatEventTypeProcessor(singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.apiProvider))
              .add(singletonCImpl.entitiesModule.provideMessageReadEventTypeProcessor(singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.timeProviderProvider.get()))
              .add(singletonCImpl.entitiesModule.provideMessageDeletedTypeProcessor(singletonCImpl.messageRepositoryProvider.get()))
              .add(singletonCImpl.entitiesModule.provideAttachmentUploadedEventTypeProcessor(singletonCImpl.messageRepositoryProvider.get()))
              .add(singletonCImpl.entitiesModule.provideAttachmentCanceledEventTypeProcessor(singletonCImpl.messageRepositoryProvider.get()))
              .add(singletonCImpl.entitiesModule.provideChatUpdatedProcessor(singletonCImpl.chatRepositoryProvider.get(), singletonCImpl.apiProvider))
              .add(singletonCImpl.entitiesModule.provideChatroomStatusChangedTypeProcessor(singletonCImpl.chatRepositoryProvider.get()))
              .add(singletonCImpl.entitiesModule.provideChatSubscriberRemovedProcessor(singletonCImpl.chatRepositoryProvider.get()))
              .add(singletonCImpl.entitiesModule.provideRoomDeletedProcessor(singletonCImpl.roomRepositoryProvider.get()))
              .add(singletonCImpl.entitiesModule.provideRoomSubscriberRemovedProcessor(singletonCImpl.roomRepositoryProvider.get()))
              .add(singletonCImpl.entitiesModule.providePostDeletedProcessor(singletonCImpl.postRepositoryProvider.get()))
              .build();

          case 37: // JsonMapper
          return (T) singletonCImpl.appModule.provideJsonMapper();

          case 38: // EventProcessor
          // EventProcessor combines the processor set with the shared JsonMapper.
          return (T) singletonCImpl.appModule.provideEventProcessor(singletonCImpl.set2Provider.get(), singletonCImpl.jsonMapperProvider.get());

          case 39: // NetworkStateProvider
          return (T) singletonCImpl.appModule.provideNetworkStateProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 40: // AutobahnWampImpl
          // The WAMP client needs config, user data, tokens, the event processor and network
          // state; building it therefore builds the processor set (case 36) and TokenProviderImpl
          // (case 19).
          return (T) new AutobahnWampImpl(singletonCImpl.configProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.tokenProviderProvider.get(), singletonCImpl.eventProcessorProvider.get(), singletonCImpl.networkStateProviderProvider.get());

          case 41: // Wamp
          return (T) singletonCImpl.apiModule.provideWamp(singletonCImpl.autobahnWampImplProvider.get());

          case 42: // WampInterceptorImpl
          // The WAMP interceptor wraps Wamp and the JsonMapper; it is one of the two interceptors
          // handed to the OkHttp builder.
          return (T) new WampInterceptorImpl(singletonCImpl.wampProvider.get(), singletonCImpl.jsonMapperProvider.get());

          case 43: // GdprInteractor
          // GdprInteractor comes from InteractorsModule through its INSTANCE field, with no
          // arguments.
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideGdprInteractor();

          case 44: // ErrorInterceptorImpl
          // ErrorInterceptorImpl reads tokens, JSON mapping, the GDPR interactor and the context.
          return (T) new ErrorInterceptorImpl(singletonCImpl.tokenProviderProvider.get(), singletonCImpl.jsonMapperProvider.get(), singletonCImpl.gdprInteractorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 45: // OkHttpClient.Builder
          // Each get() calls provideOkHttpBuilder again with the same WAMP and error interceptor
          // singletons and Config; RestApiImpl and OkHttpClient (case 64) are its two callers.
          return (T) singletonCImpl.apiModule.provideOkHttpBuilder(singletonCImpl.wampInterceptorImplProvider.get(), singletonCImpl.errorInterceptorImplProvider.get(), singletonCImpl.configProvider.get());

          case 46: // TokenInterceptor
          // TokenInterceptor from appModule over the token provider; shared by RestApiImpl and
          // every REST controller API.
          return (T) singletonCImpl.appModule.provideTokenInterceptor(singletonCImpl.tokenProviderProvider.get());

          case 47: // RestApiImpl
          // RestApiImpl takes the builder (case 45) and the token interceptor separately, plus
          // config, time, user data and token storage.
          return (T) new RestApiImpl(singletonCImpl.configProvider.get(), singletonCImpl.okHttpBuilderProvider.get(), singletonCImpl.tokenInterceptorProvider.get(), singletonCImpl.timeProviderProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.tokenStorageProvider.get());

          case 48: // Api
          return (T) singletonCImpl.apiModule.provideApi(singletonCImpl.restApiImplProvider.get());

          case 49: // ConsumablesManager
          // ConsumablesManager needs preferences, Api and time, so its first get() also builds the
          // whole Api chain.
          return (T) singletonCImpl.appModule.provideConsumablesManager(singletonCImpl.preferencesProviderProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.timeProviderProvider.get());

          case 50: // AndroidPermissionManager
          return (T) InitializersModule_ProvideAndroidPermissionManagerFactory.provideAndroidPermissionManager(singletonCImpl.initializersModule);

          case 51: // PersistentPrefsProviderImpl
          return (T) new PersistentPrefsProviderImpl(singletonCImpl.preferencesProviderProvider.get());

          case 52: // PersistentPrefsProvider
          return (T) singletonCImpl.apiModule.providePersistentPrefsProvider(singletonCImpl.persistentPrefsProviderImplProvider.get());

          case 53: // DataStore<DeliveryLogsQueue>
          return (T) DataStoreModule_ProvidePushLogsDataStoreFactory.createPushLogsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 54: // PushLoggerImpl
          // PushLoggerImpl takes Api and the push-logs DataStore; within this class case 53 is
          // read only here.
          return (T) new PushLoggerImpl(singletonCImpl.apiProvider.get(), singletonCImpl.pushLogsDataStoreProvider.get());

          case 55: // PushLogger
          return (T) singletonCImpl.appModule.providePushLogger(singletonCImpl.pushLoggerImplProvider.get());

          case 56: // ActiveChatProvider
          // ActiveChatProvider takes no arguments; DoubleCheck makes it the one instance shared by
          // the push service and ChatViewModel.
          return (T) singletonCImpl.appModule.provideActiveChatProvider();

          case 57: // DashboardTutorialPreference
          return (T) new DashboardTutorialPreference(singletonCImpl.preferencesProviderProvider.get());

          case 58: // TutorialPreference
          // Tutorial chain: DashboardTutorialPreference (57, DoubleCheck) is passed through
          // tutorialModule as TutorialPreference (58, unscoped), which then yields the
          // TutorialOwner (59, DoubleCheck) that DashboardFragment receives.
          return (T) singletonCImpl.tutorialModule.provideTutorialPreference(singletonCImpl.dashboardTutorialPreferenceProvider.get());

          case 59: // TutorialOwner
          return (T) singletonCImpl.tutorialModule.provideTutorialOwner(singletonCImpl.tutorialPreferenceProvider.get());

          case 60: // ReferralInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideReferralInteractor(singletonCImpl.consumablesManagerProvider.get(), singletonCImpl.apiProvider.get());

          case 61: // PermissionManager
          // PermissionManager from EntitiesModule, built on the single PermissionStorage.
          return (T) EntitiesModule_ProvideUserPermissionsManagerFactory.provideUserPermissionsManager(singletonCImpl.entitiesModule, singletonCImpl.permissionStorageProvider.get());

          case 62: // FetchSkipperImpl
          // FetchSkipperImpl takes network state and is passed to every store and remote mediator
          // below, so they all share one instance.
          return (T) singletonCImpl.cacheModule.provideFetchSkipperImpl(singletonCImpl.networkStateProviderProvider.get());

          case 63: // Store<Unit, List<Chat>>
          // Store cases follow one shape: a StoreModule factory given Api, usually a repository,
          // and the shared FetchSkipperImpl.
          return (T) StoreModule_ProvideChatsStoreFactory.provideChatsStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.chatRepositoryProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 64: // OkHttpClient
          // OkHttpClient built from its own builder call; it backs the seven REST controller APIs.
          return (T) singletonCImpl.apiModule.provideOkHttpClient(singletonCImpl.okHttpBuilderProvider.get());

          case 65: // UnreadCountRestControllerApi
          // REST controller APIs (cases 65 to 67, 70 to 72 and 147) each get the shared
          // OkHttpClient, token interceptor and config, and each is DoubleCheck-wrapped.
          return (T) singletonCImpl.apiModule.provideUnreadCountRestControllerApi(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.tokenInterceptorProvider.get(), singletonCImpl.configProvider.get());

          case 66: // AbusiveChatRestControllerApi
          return (T) singletonCImpl.apiModule.provideAbusiveChatRestControllerApi(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.tokenInterceptorProvider.get(), singletonCImpl.configProvider.get());

          case 67: // AbusivePostRestControllerApi
          return (T) singletonCImpl.apiModule.provideAbusivePostRestControllerApi(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.tokenInterceptorProvider.get(), singletonCImpl.configProvider.get());

          case 68: // Store<UnreadCountType, UnreadCountData>
          // The unread-count store reads three APIs, for unread counts, abusive chats and abusive
          // posts, plus the FetchSkipperImpl.
          return (T) StoreModule_ProvideUnreadCountStoreFactory.provideUnreadCountStore(singletonCImpl.storeModule, singletonCImpl.unreadCountRestControllerApiProvider.get(), singletonCImpl.abusiveChatRestControllerApiProvider.get(), singletonCImpl.abusivePostRestControllerApiProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 69: // ChatsInteractor
          // ChatsInteractor combines the chats store, chat repository, event processor, Api and
          // tracker.
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideChatsInteractor(singletonCImpl.chatsStoreProvider.get(), singletonCImpl.chatRepositoryProvider.get(), singletonCImpl.eventProcessorProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.eventTrackerProvider.get());

          case 70: // ImageRestControllerApi
          return (T) singletonCImpl.apiModule.provideImageRestControllerApi(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.tokenInterceptorProvider.get(), singletonCImpl.configProvider.get());

          case 71: // AttachmentRestControllerApi
          return (T) singletonCImpl.apiModule.provideAttachmentRestControllerApi(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.tokenInterceptorProvider.get(), singletonCImpl.configProvider.get());

          case 72: // ChatAttachmentRestControllerApi
          return (T) singletonCImpl.apiModule.provideChatAttachmentRestControllerApi(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.tokenInterceptorProvider.get(), singletonCImpl.configProvider.get());

          case 73: // DeviceWidthProvider
          return (T) singletonCImpl.appModule.provideDeviceWidthProvider();

          case 74: // ImageProvider
          // ImageProvider combines the image, attachment and chat-attachment APIs with
          // DeviceWidthProvider; many presenters and ViewModels receive it.
          return (T) singletonCImpl.appModule.provideImageProvider(singletonCImpl.imageRestControllerApiProvider.get(), singletonCImpl.attachmentRestControllerApiProvider.get(), singletonCImpl.chatAttachmentRestControllerApiProvider.get(), singletonCImpl.deviceWidthProviderProvider.get());

          case 75: // TimeFormatter
          return (T) EntitiesModule_ProvideTimeFormatterFactory.provideTimeFormatter(singletonCImpl.entitiesModule, singletonCImpl.timeProviderProvider.get());

          case 76: // UserPositionsInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideUserPositionsInteractor();

          case 77: // ChatRoomPresenter
          // A new ChatRoomPresenter per get(); its dependencies are singletons.
          return (T) new ChatRoomPresenter(singletonCImpl.imageProviderProvider.get(), singletonCImpl.timeFormatterProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.userPositionsInteractorProvider.get());

          case 78: // ChatUsersDataInteractor
          // No arguments; dataInteractorModule supplies an instance that DoubleCheck keeps.
          return (T) singletonCImpl.dataInteractorModule.provideChatUsersDataInteractor();

          case 79: // E2EManager
          // Two E2EManager bindings from different InteractorsModule methods with identical
          // arguments; both are Cleanable entries and both go into EncryptionInteractor.
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideUserE2EManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiProvider.get(), singletonCImpl.configProvider.get());

          case 80: // E2EManager
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideProblemManagerE2EManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiProvider.get(), singletonCImpl.configProvider.get());

          case 81: // EncryptionInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideEncryptionInteractor(singletonCImpl.userE2EManagerProvider.get(), singletonCImpl.problemManagerE2EManagerProvider.get(), singletonCImpl.userPermissionsManagerProvider.get());

          case 82: // UUIDGenerator
          return (T) EntitiesModule_ProvideUUIDGeneratorFactory.provideUUIDGenerator(singletonCImpl.entitiesModule);

          case 83: // Store<java.lang.Long, Chat>
          return (T) StoreModule_ProvideChatStoreFactory.provideChatStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.chatRepositoryProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 84: // ChatInteractor
          // ChatInteractor has nine dependencies, including the chat store keyed by Long and the
          // user-ids store.
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideChatInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.uUIDGeneratorProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.timeProviderProvider.get(), singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.userIdsStoreProvider.get(), singletonCImpl.eventTrackerProvider.get(), singletonCImpl.chatStoreProvider.get(), singletonCImpl.chatRepositoryProvider.get());

          case 85: // ReadOnlyCache<RemoteFile, InputStream>
          // The attachment cache shares the CipherProvider with the bitmap cache.
          return (T) singletonCImpl.cacheModule.provideAttachmentCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.cipherProviderProvider.get());

          case 86: // AttachmentInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideAttachmentInteractor(singletonCImpl.attachmentCacheProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 87: // ChatRemoteMediatorCreator
          // Unscoped: each get() calls cacheModule again with the message DAO, chats interactor,
          // database, chat repository, Api and FetchSkipperImpl.
          return (T) singletonCImpl.cacheModule.provideChatRemoteMediatorCreator(singletonCImpl.messageDaoProvider.get(), singletonCImpl.chatsInteractorProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.chatRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 88: // EmojiConverter
          return (T) singletonCImpl.appModule.provideEmojiConverter();

          case 89: // AttachmentPresenter
          return (T) new AttachmentPresenter(singletonCImpl.imageProviderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 90: // UserPresenter
          return (T) new UserPresenter(singletonCImpl.imageProviderProvider.get(), singletonCImpl.userPositionsInteractorProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 91: // ChatPresenter
          // ChatPresenter pulls new AttachmentPresenter and UserPresenter instances from their
          // unscoped providers.
          return (T) new ChatPresenter(singletonCImpl.userDataProviderProvider.get(), singletonCImpl.emojiConverterProvider.get(), singletonCImpl.attachmentPresenterProvider.get(), singletonCImpl.userPresenterProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 92: // ImageInteractor
          // ImageInteractor needs a FileInteractor, and FileInteractor (case 93) receives
          // imageInteractorProvider itself rather than an ImageInteractor. Whichever is requested
          // first, neither case calls back into the other's construction: requesting
          // ImageInteractor runs case 93 inside case 92, and case 93 only stores the provider.
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideImageInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.fileInteractorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 93: // FileInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideFileInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.uUIDGeneratorProvider.get(), singletonCImpl.imageInteractorProvider, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 94: // AttachmentsViewModelImpl
          // New per get(), on top of the single FileInteractor.
          return (T) new AttachmentsViewModelImpl(singletonCImpl.fileInteractorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 95: // Store<java.lang.Integer, User>
          return (T) StoreModule_ProvideUserStoreFactory.provideUserStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 96: // InvitationsDataInteractor
          // The four data interactors in cases 96 to 99 come from no-argument dataInteractorModule
          // methods; DoubleCheck keeps each single, and each is also in the Cleanable set.
          return (T) singletonCImpl.dataInteractorModule.provideInvitationsDataInteractor();

          case 97: // ProblemFilterDataInteractor
          return (T) singletonCImpl.dataInteractorModule.provideProblemFilterDataInteractor();

          case 98: // RoomCreateDataInteractor
          return (T) singletonCImpl.dataInteractorModule.provideRoomCreateDataInteractor();

          case 99: // UserPermissionsDataInteractor
          return (T) singletonCImpl.dataInteractorModule.provideUserPermissionsDataInteractor();

          case 100: // ForgotPasswordFlowDataProviderImpl
          return (T) new ForgotPasswordFlowDataProviderImpl(singletonCImpl.preferencesProviderProvider.get());

          case 101: // ForgotPasswordFlowDataProvider
          return (T) singletonCImpl.dbModule.provideForgotPasswordFlowDataProvider(singletonCImpl.forgotPasswordFlowDataProviderImplProvider.get());

          case 102: // PagedAbusivePostsDao
          return (T) singletonCImpl.dbModule.providePagedAbusivePostsDao(singletonCImpl.appDatabaseProvider.get());

          case 103: // AbusivePostsRepositoryImpl
          return (T) new AbusivePostsRepositoryImpl(singletonCImpl.appDatabaseProvider.get(), singletonCImpl.pagedAbusivePostsDaoProvider.get());

          case 104: // AbusivePostsRepository
          return (T) singletonCImpl.dbModule.provideAbusivePostsRepository(singletonCImpl.abusivePostsRepositoryImplProvider.get());

          case 105: // Store<java.lang.Integer, AbusivePost>
          return (T) StoreModule_ProvideAbusivePostStoreFactory.provideAbusivePostStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.abusivePostsRepositoryProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 106: // CommentDao
          return (T) singletonCImpl.dbModule.provideCommentDao(singletonCImpl.appDatabaseProvider.get());

          case 107: // CommentRepositoryImpl
          return (T) new CommentRepositoryImpl(singletonCImpl.appDatabaseProvider.get(), singletonCImpl.commentDaoProvider.get());

          case 108: // CommentRepository
          return (T) singletonCImpl.dbModule.provideCommentRepository(singletonCImpl.commentRepositoryImplProvider.get());

          case 109: // Store<java.lang.Integer, List<Comment>>
          return (T) StoreModule_ProvideCommentStoreFactory.provideCommentStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.commentRepositoryProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 110: // Store<java.lang.String, java.lang.Boolean>
          // The email register store is keyed by String and takes no repository.
          return (T) StoreModule_ProvideEmailRegisterStoreFactory.provideEmailRegisterStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 111: // Store<java.lang.Integer, Post>
          return (T) StoreModule_ProvidePostStoreFactory.providePostStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.postRepositoryProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 112: // PushConfigDao
          return (T) singletonCImpl.dbModule.providePushConfigDao(singletonCImpl.appDatabaseProvider.get());

          case 113: // PushConfigRepositoryImpl
          return (T) new PushConfigRepositoryImpl(singletonCImpl.appDatabaseProvider.get(), singletonCImpl.pushConfigDaoProvider.get());

          case 114: // PushConfigRepository
          return (T) singletonCImpl.dbModule.providePushConfigRepository(singletonCImpl.pushConfigRepositoryImplProvider.get());

          case 115: // Store<PushKey, PushConfig>
          return (T) StoreModule_ProvidePushConfigStoreFactory.providePushConfigStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.pushConfigRepositoryProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 116: // Store<Unit, Map<RoomGroupType, RoomRole>>
          return (T) StoreModule_ProvideRoomDefaultSettingsStoreFactory.provideRoomDefaultSettingsStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.roomRepositoryProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 117: // Store<java.lang.Integer, Room>
          // The single-room and room-list stores also take PermissionStorage, unlike the other
          // stores.
          return (T) StoreModule_ProvideRoomStoreFactory.provideRoomStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.roomRepositoryProvider.get(), singletonCImpl.fetchSkipperImplProvider.get(), singletonCImpl.permissionStorageProvider.get());

          case 118: // Store<Unit, List<Room>>
          return (T) StoreModule_ProvideRoomsStoreFactory.provideRoomsStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.roomRepositoryProvider.get(), singletonCImpl.fetchSkipperImplProvider.get(), singletonCImpl.permissionStorageProvider.get());

          case 119: // Store<UserIdsKey, List<User>>
          return (T) StoreModule_ProvideUserIdsStoreFactory.provideUserIdsStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 120: // Set<Cleanable>
          // A fresh set of 29 Cleanable entries on each get(), each wrapping a singleton through
          // its module: user data, consumables, permission storage, push logger, the five data
          // interactors, both E2E managers, tutorial preference, the database, forgot-password
          // data, stay-sign-in and token storage, and the thirteen stores. Building it therefore
          // creates each of these objects that does not exist yet.
          return (T) SetBuilder.<Cleanable>newSetBuilder(29)
              .add(singletonCImpl.apiModule.provideUserDataProviderCleanable(singletonCImpl.userDataProviderProvider.get()))
              .add(singletonCImpl.appModule.provideConsumablesManagerCleanable(singletonCImpl.consumablesManagerProvider.get()))
              .add(singletonCImpl.appModule.providePermissionStorageCleanable(singletonCImpl.permissionStorageProvider.get()))
              .add(singletonCImpl.appModule.providePushLoggerCleanable(singletonCImpl.pushLoggerProvider.get()))
              .add(singletonCImpl.dataInteractorModule.provideChatUsersDataInteractorCleanable(singletonCImpl.chatUsersDataInteractorProvider.get()))
              .add(singletonCImpl.dataInteractorModule.provideInvitationsDataInteractorCleanable(singletonCImpl.invitationsDataInteractorProvider.get()))
              .add(singletonCImpl.dataInteractorModule.provideProblemFilterDataInteractorCleanable(singletonCImpl.problemFilterDataInteractorProvider.get()))
              .add(singletonCImpl.dataInteractorModule.provideRoomCreateDataInteractorCleanable(singletonCImpl.roomCreateDataInteractorProvider.get()))
              .add(singletonCImpl.dataInteractorModule.provideUserPermissionsDataInteractorCleanable(singletonCImpl.userPermissionsDataInteractorProvider.get()))
              .add(DataStoreModule.InteractorsModule.INSTANCE.provideUserE2EManagerCleanable(singletonCImpl.userE2EManagerProvider.get()))
              .add(DataStoreModule.InteractorsModule.INSTANCE.provideProblemManagerE2EManagerCleanable(singletonCImpl.problemManagerE2EManagerProvider.get()))
              .add(singletonCImpl.tutorialModule.provideTutorialPreferenceCleanable(singletonCImpl.tutorialPreferenceProvider.get()))
              .add(DbModule_ProvideAppDatabaseCleanableFactory.createAppDatabaseCleanable(singletonCImpl.dbModule, singletonCImpl.appDatabaseProvider.get()))
              .add(singletonCImpl.dbModule.provideForgotPasswordFlowDataProviderCleanable(singletonCImpl.forgotPasswordFlowDataProviderProvider.get()))
              .add(PreferencesModule_ProvideStaySignInStorageClenableFactory.provideStaySignInStorageClenable(singletonCImpl.preferencesModule, singletonCImpl.staySignInStorageProvider.get()))
              .add(PreferencesModule_ProvideTokenStorageClenableFactory.provideTokenStorageClenable(singletonCImpl.preferencesModule, singletonCImpl.tokenStorageProvider.get()))
              .add(StoreModule_ProvideAbusivePostStoreCleanableFactory.provideAbusivePostStoreCleanable(singletonCImpl.storeModule, singletonCImpl.abusivePostStoreProvider.get()))
              .add(StoreModule_ProvideChatStoreClenableFactory.provideChatStoreClenable(singletonCImpl.storeModule, singletonCImpl.chatStoreProvider.get()))
              .add(StoreModule_ProvideChatsStoreClenableFactory.provideChatsStoreClenable(singletonCImpl.storeModule, singletonCImpl.chatsStoreProvider.get()))
              .add(StoreModule_ProvideCommentStoreClenableFactory.provideCommentStoreClenable(singletonCImpl.storeModule, singletonCImpl.commentStoreProvider.get()))
              .add(StoreModule_ProvideEmailRegisterStoreClenableFactory.provideEmailRegisterStoreClenable(singletonCImpl.storeModule, singletonCImpl.emailRegisterStoreProvider.get()))
              .add(StoreModule_ProvidePostStoreClenableFactory.providePostStoreClenable(singletonCImpl.storeModule, singletonCImpl.postStoreProvider.get()))
              .add(StoreModule_ProvidePushConfigStoreClenableFactory.providePushConfigStoreClenable(singletonCImpl.storeModule, singletonCImpl.pushConfigStoreProvider.get()))
              .add(StoreModule_ProvideRoomDefaultSettingsStoreClenableFactory.provideRoomDefaultSettingsStoreClenable(singletonCImpl.storeModule, singletonCImpl.roomDefaultSettingsStoreProvider.get()))
              .add(StoreModule_ProvideRoomStoreClenableFactory.provideRoomStoreClenable(singletonCImpl.storeModule, singletonCImpl.roomStoreProvider.get()))
              .add(StoreModule_ProvideRoomsStoreClenableFactory.provideRoomsStoreClenable(singletonCImpl.storeModule, singletonCImpl.roomsStoreProvider.get()))
              .add(StoreModule_ProvideUserIdsStoreClenableFactory.provideUserIdsStoreClenable(singletonCImpl.storeModule, singletonCImpl.userIdsStoreProvider.get()))
              .add(StoreModule_ProvideUserStoreClenableFactory.provideUserStoreClenable(singletonCImpl.storeModule, singletonCImpl.userStoreProvider.get()))
              .add(StoreModule_ProvideUnreadCountStoreCleanableFactory.provideUnreadCountStoreCleanable(singletonCImpl.storeModule, singletonCImpl.unreadCountStoreProvider.get()))
              .build();

          case 121: // ProfileInteractor
          // ProfileInteractor takes seven dependencies, including the Cleanable set, so its first
          // construction triggers case 120.
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideProfileInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.eventTrackerProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.userStoreProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.set3Provider.get(), singletonCImpl.permissionStorageProvider.get());

          case 122: // SharedReportChatViewModelImpl
          return (T) new SharedReportChatViewModelImpl();

          case 123: // SharedReportChatViewModel
          // Interface view of the one SharedReportChatViewModelImpl, passed through appModule.
          return (T) singletonCImpl.appModule.provideSharedReportChatViewModel(singletonCImpl.sharedReportChatViewModelImplProvider.get());

          case 124: // NewChatInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideNewChatInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.imageInteractorProvider.get(), singletonCImpl.eventTrackerProvider.get(), singletonCImpl.chatRepositoryProvider.get());

          case 125: // PagedUserDao
          return (T) singletonCImpl.dbModule.providePagedUserDao(singletonCImpl.appDatabaseProvider.get());

          case 126: // PagedUsersNextPageProvider
          return (T) singletonCImpl.cacheModule.providePagedUsersNextPageProvider();

          case 127: // PagedUsersRemoteMediatorCreator
          // Unscoped user mediator creator; it receives the same next-page provider that
          // NewGroupChatUsersPagedViewModel and others get directly.
          return (T) singletonCImpl.cacheModule.providePagedUsersRemoteMediatorCreator(singletonCImpl.pagedUserDaoProvider.get(), singletonCImpl.pagedUsersNextPageProviderProvider.get(), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 128: // UserInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideUserInteractor(singletonCImpl.userStoreProvider.get(), singletonCImpl.userDataProviderProvider.get());

          case 129: // PushConfigInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.providePushConfigInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.pushConfigStoreProvider.get(), singletonCImpl.pushConfigRepositoryProvider.get());

          case 130: // MessagePresenter
          return (T) new MessagePresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 131: // ForwardInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideForwardInteractor(singletonCImpl.timeProviderProvider.get(), singletonCImpl.apiProvider.get());

          case 132: // PagedAbusiveChatDao
          return (T) singletonCImpl.dbModule.providePagedAbusiveChatDao(singletonCImpl.appDatabaseProvider.get());

          case 133: // AbusiveChatRepositoryImpl
          return (T) new AbusiveChatRepositoryImpl(singletonCImpl.appDatabaseProvider.get(), singletonCImpl.pagedAbusiveChatDaoProvider.get());

          case 134: // AbusiveChatRepository
          return (T) singletonCImpl.dbModule.provideAbusiveChatRepository(singletonCImpl.abusiveChatRepositoryImplProvider.get());

          case 135: // AbusiveChatInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideAbusiveChatInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.abusiveChatRepositoryProvider.get());

          case 136: // RoomsInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideRoomsInteractor(singletonCImpl.roomsStoreProvider.get(), singletonCImpl.roomRepositoryProvider.get(), singletonCImpl.apiProvider.get());

          case 137: // AutoRefreshToken
          // AutoRefreshToken built on the token and time providers; DashboardViewModel and
          // LoginManager receive it.
          return (T) singletonCImpl.appModule.provideAutoRefreshToken(singletonCImpl.tokenProviderProvider.get(), singletonCImpl.timeProviderProvider.get());

          case 138: // DeviceInfoManagerImpl
          return (T) new DeviceInfoManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 139: // DeviceInfoManager
          return (T) singletonCImpl.appModule.provideDeviceInfoManager(singletonCImpl.deviceInfoManagerImplProvider.get());

          case 140: // LoginManager
          // LoginManager takes seven dependencies: Api, tokens, AutoRefreshToken, stay-sign-in
          // storage, device info, the Cleanable set and Wamp; its first construction therefore
          // triggers case 120.
          return (T) singletonCImpl.appModule.provideLoginManager(singletonCImpl.apiProvider.get(), singletonCImpl.tokenProviderProvider.get(), singletonCImpl.autoRefreshTokenProvider.get(), singletonCImpl.staySignInStorageProvider.get(), singletonCImpl.deviceInfoManagerProvider.get(), singletonCImpl.set3Provider.get(), singletonCImpl.wampProvider.get());

          case 141: // UpgradeInteractor
          // UpgradeInteractor reads persistent prefs, user data and permissions;
          // UpgradeUserInteractor (142) adds Api on top of it.
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideUpgradeInteractor(singletonCImpl.persistentPrefsProviderProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.userPermissionsManagerProvider.get());

          case 142: // UpgradeUserInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideUpgradeUserInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.upgradeInteractorProvider.get());

          case 143: // ValidationPresenter
          return (T) new ValidationPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 144: // ChangePasswordInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideChangePasswordInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.eventTrackerProvider.get());

          case 145: // FeedbackInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideFeedbackInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.deviceInfoManagerProvider.get());

          case 146: // InvitationsInteractor
          // InvitationsInteractor shares the single InvitationsDataInteractor with the invitation
          // ViewModels.
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideInvitationsInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.invitationsDataInteractorProvider.get(), singletonCImpl.consumablesManagerProvider.get());

          case 147: // PostAttachmentRestControllerApi
          return (T) singletonCImpl.apiModule.providePostAttachmentRestControllerApi(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.tokenInterceptorProvider.get(), singletonCImpl.configProvider.get());

          case 148: // AttachmentProvider
          // AttachmentProvider over the post-attachment API; RoomPresenter reads it.
          return (T) singletonCImpl.appModule.provideAttachmentProvider(singletonCImpl.postAttachmentRestControllerApiProvider.get());

          case 149: // LinkInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideLinkInteractor();

          case 150: // ProblemManagmentPresenter
          return (T) new ProblemManagmentPresenter();

          case 151: // RoomPresenter
          // Nine arguments; userPresenter and problemManagmentPresenter are unscoped, so each
          // RoomPresenter brings new ones.
          return (T) new RoomPresenter(singletonCImpl.timeFormatterProvider.get(), singletonCImpl.imageProviderProvider.get(), singletonCImpl.attachmentProviderProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.userPositionsInteractorProvider.get(), singletonCImpl.linkInteractorProvider.get(), singletonCImpl.problemManagmentPresenterProvider.get(), singletonCImpl.userDataProviderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 152: // AbusiveChatDetailPresenter
          return (T) new AbusiveChatDetailPresenter(singletonCImpl.emojiConverterProvider.get(), singletonCImpl.attachmentPresenterProvider.get());

          case 153: // StringResourceLoader
          return (T) singletonCImpl.resourcesModule.provideStringResourceLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 154: // AbusiveChatsListPresenter
          return (T) new AbusiveChatsListPresenter(singletonCImpl.imageProviderProvider.get(), singletonCImpl.userPositionsInteractorProvider.get(), singletonCImpl.stringResourceLoaderProvider.get());

          case 155: // RoomMemberDao
          return (T) singletonCImpl.dbModule.provideRoomMemberDao(singletonCImpl.appDatabaseProvider.get());

          case 156: // RoomMemberRepositoryImpl
          return (T) new RoomMemberRepositoryImpl(singletonCImpl.appDatabaseProvider.get(), singletonCImpl.roomMemberDaoProvider.get());

          case 157: // RoomMemberRepository
          return (T) singletonCImpl.dbModule.provideRoomMemberRepository(singletonCImpl.roomMemberRepositoryImplProvider.get());

          case 158: // RoomInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideRoomInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.roomRepositoryProvider.get(), singletonCImpl.userStoreProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.imageInteractorProvider.get(), singletonCImpl.imageProviderProvider.get(), singletonCImpl.roomStoreProvider.get(), singletonCImpl.roomMemberRepositoryProvider.get());

          case 159: // PostInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.providePostInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.postRepositoryProvider.get(), singletonCImpl.postStoreProvider.get(), singletonCImpl.commentStoreProvider.get(), singletonCImpl.commentRepositoryProvider.get(), singletonCImpl.eventTrackerProvider.get());

          case 160: // PostPresenter
          return (T) new PostPresenter(singletonCImpl.timeFormatterProvider.get(), singletonCImpl.imageProviderProvider.get(), singletonCImpl.userPresenterProvider.get(), singletonCImpl.linkInteractorProvider.get());

          case 161: // RoomSharedModelImpl
          // Builds a new PostPresenter and RoomPresenter each time, alongside the singleton
          // interactors, permissions, UUID generator and the application context.
          return (T) new RoomSharedModelImpl(singletonCImpl.postInteractorProvider.get(), singletonCImpl.postPresenterProvider.get(), singletonCImpl.roomPresenterProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.userInteractorProvider.get(), singletonCImpl.attachmentInteractorProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.uUIDGeneratorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 162: // PagedPostsNextPageProvider
          return (T) singletonCImpl.cacheModule.providePagedPostsNextPageProvider();

          case 163: // PagedPostsRemoteMediatorCreator
          // Unscoped posts mediator creator; it takes the posts next-page provider, database, DAO,
          // repository, Api and FetchSkipperImpl.
          return (T) singletonCImpl.cacheModule.providePagedPostsRemoteMediatorCreator(singletonCImpl.pagedPostsNextPageProviderProvider.get(), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.pagedPostDaoProvider.get(), singletonCImpl.postRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 164: // AdvancedPresenter
          return (T) new AdvancedPresenter(singletonCImpl.messagePresenterProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.userPresenterProvider.get());

          case 165: // AbusivePostInteractor
          // AbusivePostInteractor reads both the abusive-post and the regular post repository plus
          // the abusive-post store.
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideAbusivePostInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.abusivePostsRepositoryProvider.get(), singletonCImpl.postRepositoryProvider.get(), singletonCImpl.abusivePostStoreProvider.get());

          case 166: // PagedRoomMembersNextPageProvider
          return (T) singletonCImpl.cacheModule.providePagedRoomMembersNextPageProvider();

          case 167: // PagedRoomMembersRemoteMediatorCreator
          return (T) singletonCImpl.cacheModule.providePagedRoomMembersRemoteMediatorCreator(singletonCImpl.roomMemberDaoProvider.get(), singletonCImpl.pagedRoomMembersNextPageProviderProvider.get(), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 168: // NewPostInteractor
          // NewPostInteractor reads the rooms store rather than the single-room store.
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideNewPostInteractor(singletonCImpl.roomsStoreProvider.get(), singletonCImpl.imageInteractorProvider.get(), singletonCImpl.fileInteractorProvider.get(), singletonCImpl.postRepositoryProvider.get(), singletonCImpl.eventTrackerProvider.get(), singletonCImpl.apiProvider.get());

          case 169: // ProblemManagementStorage
          // ProblemManagementStorage from PreferencesModule on the shared PreferencesProvider.
          return (T) PreferencesModule_ProvideProblemManagementStorageFactory.provideProblemManagementStorage(singletonCImpl.preferencesModule, singletonCImpl.preferencesProviderProvider.get());

          case 170: // PagedAbusiveChatsNextPageProvider
          return (T) singletonCImpl.cacheModule.providePagedAbusiveChatsNextPageProvider();

          case 171: // PagedAbusiveChatRemoteMediatorCreator
          // The abusive-chat mediator creator also takes the abusive-chat repository.
          return (T) singletonCImpl.cacheModule.providePagedAbusiveChatRemoteMediatorCreator(singletonCImpl.pagedAbusiveChatDaoProvider.get(), singletonCImpl.pagedAbusiveChatsNextPageProviderProvider.get(), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.abusiveChatRepositoryProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 172: // PagedAbusivePostsNextPageProvider
          return (T) singletonCImpl.cacheModule.providePagedAbusivePostsNextPageProvider();

          case 173: // PagedAbusivePostsRemoteMediatorCreator
          return (T) singletonCImpl.cacheModule.providePagedAbusivePostsRemoteMediatorCreator(singletonCImpl.pagedAbusivePostsNextPageProviderProvider.get(), singletonCImpl.appDatabaseProvider.get(), singletonCImpl.pagedAbusivePostsDaoProvider.get(), singletonCImpl.abusivePostsRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 174: // VersionCheckInteractorImpl
          return (T) new VersionCheckInteractorImpl(singletonCImpl.apiProvider.get());

          case 175: // VersionCheckInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideVersionCheckInteractor(singletonCImpl.versionCheckInteractorImplProvider.get());

          case 176: // ForgotPasswordInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideForgotPasswordInteractor(singletonCImpl.apiProvider.get());

          case 177: // SetPasswordInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideSetPasswordInteractor(singletonCImpl.apiProvider.get());

          case 178: // GdprPresenter
          return (T) new GdprPresenter();

          case 179: // OnboardingDataBuilder
          return (T) singletonCImpl.appModule.provideOnboardingDataBuilder();

          case 180: // PushNotificationManagerImpl
          return (T) new PushNotificationManagerImpl();

          case 181: // PushNotificationManager
          return (T) singletonCImpl.appModule.providePushNotificationManager(singletonCImpl.pushNotificationManagerImplProvider.get());

          case 182: // LoginInteractor
          // LoginInteractor has thirteen dependencies, among them LoginManager and
          // PushNotificationManager; its first get() builds LoginManager and with it every
          // Cleanable.
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideLoginInteractor(singletonCImpl.apiProvider.get(), singletonCImpl.tokenProviderProvider.get(), singletonCImpl.userDataProviderProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.wampProvider.get(), singletonCImpl.loginManagerProvider.get(), singletonCImpl.eventTrackerProvider.get(), singletonCImpl.onboardingDataBuilderProvider.get(), singletonCImpl.permissionStorageProvider.get(), singletonCImpl.userPermissionsManagerProvider.get(), singletonCImpl.gdprInteractorProvider.get(), singletonCImpl.pushNotificationManagerProvider.get(), singletonCImpl.deviceInfoManagerProvider.get());

          case 183: // Store<java.lang.String, PreRegisteredUser>
          // Pre-registered users are keyed by String, with no repository.
          return (T) StoreModule_ProvidePreRegisterUserStoreFactory.providePreRegisterUserStore(singletonCImpl.storeModule, singletonCImpl.apiProvider.get(), singletonCImpl.fetchSkipperImplProvider.get());

          case 184: // TermsInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideTermsInteractor(singletonCImpl.apiProvider.get());

          case 185: // VoucherOnboardingInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideVoucherOnboardingInteractor(singletonCImpl.apiProvider.get());

          case 186: // RegisterCredentialsInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideRegisterCredentialsInteractor();

          case 187: // RegisterCredentialsExecutor
          // Unscoped executor: each get() makes a new one with a new ValidationPresenter and the
          // singleton interactor and email register store.
          return (T) new RegisterCredentialsExecutor(singletonCImpl.validationPresenterProvider.get(), singletonCImpl.registerCredentialsInteractorProvider.get(), singletonCImpl.emailRegisterStoreProvider.get());

          case 188: // RegisterDetailsInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideRegisterDetailsInteractor();

          case 189: // RegisterDetailExecutor
          return (T) new RegisterDetailExecutor(singletonCImpl.validationPresenterProvider.get(), singletonCImpl.registerDetailsInteractorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 190: // RegisterCaptchaExecutor
          return (T) new RegisterCaptchaExecutor();

          case 191: // RegisterInteractor
          return (T) DataStoreModule.InteractorsModule.INSTANCE.provideRegisterInteractor(singletonCImpl.apiProvider.get());

          case 192: // EventTracker
          // EventTracker from EntitiesModule with context and config; it is read through the
          // AppInit set and by most interactors.
          return (T) singletonCImpl.entitiesModule.provideEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.configProvider.get());

          case 193: // ClipboardManager
          return (T) singletonCImpl.entitiesModule.provideClipboardManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only for an id outside 0..193, which initialize() never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
