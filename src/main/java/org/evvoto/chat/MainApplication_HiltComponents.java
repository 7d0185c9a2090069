/*
 * Declares the Dagger component tree that Hilt uses for this app: one root singleton component and
 * seven subcomponents, one each for the retained activity, activity, ViewModel, fragment, plain
 * view, view inside a fragment and service levels. Each component implements entry-point
 * interfaces, and Hilt's component managers pull the builder of the next level down through them.
 * SingletonC hands out ActivityRetainedC and ServiceC builders, ActivityRetainedC hands out
 * ActivityC builders, ActivityC hands out FragmentC and ViewC builders, and FragmentC hands out
 * ViewWithFragmentC builders. The injector interfaces mixed into a component are what make the
 * matching Android class field-injectable from that component.
 */
package org.evvoto.chat;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import org.evvoto.chat.flow.authenticated.dashboard.DashboardFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatsFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group.NewGroupChatInfoFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group.NewGroupChatUsersFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.single.NewSingleChatFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatInfoFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group.EditGroupChatUsersFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single.EditSingleChatFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward.ForwardFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.GroupChatParticipantsFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.ReportChatFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.company.CompanySwitcherFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.member.benefit.BenefitFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.EndingFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.member.upgrade.UpgradeFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.profile.bio.BioFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.profile.change_password.ChangePasswordFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.profile.feedback.FeedbackFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.InvitationsFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer.InvitationsDisclaimerFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email.InvitationsEmailFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.multiple.InvitationsMultipleFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.InvitationsRoomsFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter.InvitationsRoomsFilterFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.single.InvitationsSingleFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany.MultiCompanyFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomsSelectionFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatDetailFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatUsersFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups.RoomAuthorizedGroupsFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions.RoomInteractionsFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.RoomStandardPermissionsFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType.RoomPermissionsTypeFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create.RoomCreateFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.RoomEditFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users.AddUsersFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.UpdateUserFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission.UpdateUserPermissionFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users.UpdateUsersFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.NewPostFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list.PostSupportersFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter.ProblemFilterFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusiveChatListFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusivePostsListFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagementFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile.ForeignProfileFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description.RoomDescriptionFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members.RoomMembersFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name.RoomNameFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit.RoomPushEditFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post.RoomSharePostFragment_GeneratedInjector;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list.UserListFragment_GeneratedInjector;
import org.evvoto.chat.flow.global.microsite.MicrositeFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.forgot.ForgotPasswordFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.forgot.email_sent.ForgotPasswordEmailSentFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.forgot.new_password.ForgotPasswordSetPasswordFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.forgot.success.ForgotPasswordResultFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.gdpr.GdprUpdateFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.landing.LandingFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.landing.LandingHelpFragmanet_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.login.LoginFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.onboarding.pending.PendingFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.onboarding.terms.TermsFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.onboarding.voucher.VoucherOnboardingFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.onboarding.whitelist.WhitelistFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.register.RegisterCredentialsFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.register.beginning.RegisterBeginningFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.register.captcha.RegisterCaptchaFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.register.details.RegisterDetailsFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.register.member.AlreadyMemberFragment_GeneratedInjector;
import org.evvoto.chat.flow.unauthenticated.register.success.RegisterSuccessFragment_GeneratedInjector;

/**
 * The outer class has no fields or methods of its own. It only groups the nested static component
 * classes and their builder modules under one name.
 */
public final class MainApplication_HiltComponents {
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent
      , DashboardFragment_GeneratedInjector
      , ChatsFragment_GeneratedInjector
      , ChatFragment_GeneratedInjector
      , NewGroupChatInfoFragment_GeneratedInjector
      , NewGroupChatUsersFragment_GeneratedInjector
      , NewSingleChatFragment_GeneratedInjector
      , EditGroupChatInfoFragment_GeneratedInjector
      , EditGroupChatUsersFragment_GeneratedInjector
      , EditSingleChatFragment_GeneratedInjector
      , ForwardFragment_GeneratedInjector
      , GroupChatParticipantsFragment_GeneratedInjector
      , ReportChatFragment_GeneratedInjector
      , CompanySwitcherFragment_GeneratedInjector
      , BenefitFragment_GeneratedInjector
      , EndingFragment_GeneratedInjector
      , UpgradeFragment_GeneratedInjector
      , ProfileFragment_GeneratedInjector
      , BioFragment_GeneratedInjector
      , ChangePasswordFragment_GeneratedInjector
      , FeedbackFragment_GeneratedInjector
      , InvitationsFragment_GeneratedInjector
      , InvitationsDisclaimerFragment_GeneratedInjector
      , InvitationsEmailFragment_GeneratedInjector
      , InvitationsMultipleFragment_GeneratedInjector
      , InvitationsRoomsFragment_GeneratedInjector
      , InvitationsRoomsFilterFragment_GeneratedInjector
      , InvitationsSingleFragment_GeneratedInjector
      , MultiCompanyFragment_GeneratedInjector
      , RoomHolderFragment_GeneratedInjector
      , RoomsSelectionFragment_GeneratedInjector
      , AbusiveChatDetailFragment_GeneratedInjector
      , AbusiveChatUsersFragment_GeneratedInjector
      , RoomFragment_GeneratedInjector
      , RoomAuthorizedGroupsFragment_GeneratedInjector
      , RoomInteractionsFragment_GeneratedInjector
      , RoomStandardPermissionsFragment_GeneratedInjector
      , RoomPermissionsTypeFragment_GeneratedInjector
      , RoomCreateFragment_GeneratedInjector
      , RoomEditFragment_GeneratedInjector
      , AddUsersFragment_GeneratedInjector
      , UpdateUserFragment_GeneratedInjector
      , UpdateUserPermissionFragment_GeneratedInjector
      , UpdateUsersFragment_GeneratedInjector
      , NewPostFragment_GeneratedInjector
      , PostFragment_GeneratedInjector
      , PostSupportersFragment_GeneratedInjector
      , ProblemFilterFragment_GeneratedInjector
      , AbusiveChatListFragment_GeneratedInjector
      , AbusivePostsListFragment_GeneratedInjector
      , ProblemManagementFragment_GeneratedInjector
      , ForeignProfileFragment_GeneratedInjector
      , RoomDescriptionFragment_GeneratedInjector
      , RoomMembersFragment_GeneratedInjector
      , RoomNameFragment_GeneratedInjector
      , RoomPushEditFragment_GeneratedInjector
      , RoomSharePostFragment_GeneratedInjector
      , UserListFragment_GeneratedInjector
      , MicrositeFragment_GeneratedInjector
      , ForgotPasswordFragment_GeneratedInjector
      , ForgotPasswordEmailSentFragment_GeneratedInjector
      , ForgotPasswordSetPasswordFragment_GeneratedInjector
      , ForgotPasswordResultFragment_GeneratedInjector
      , GdprUpdateFragment_GeneratedInjector
      , LandingFragment_GeneratedInjector
      , LandingHelpFragmanet_GeneratedInjector
      , LoginFragment_GeneratedInjector
      , PendingFragment_GeneratedInjector
      , TermsFragment_GeneratedInjector
      , VoucherOnboardingFragment_GeneratedInjector
      , WhitelistFragment_GeneratedInjector
      , RegisterCredentialsFragment_GeneratedInjector
      , RegisterBeginningFragment_GeneratedInjector
      , RegisterCaptchaFragment_GeneratedInjector
      , RegisterDetailsFragment_GeneratedInjector
      , AlreadyMemberFragment_GeneratedInjector
      , RegisterSuccessFragment_GeneratedInjector
      {
    // The fragment builder's methods come from FragmentComponentBuilder, so one FragmentC is built
    // per fragment instance that asks for it.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The setter and build methods are inherited from ViewComponentBuilder, so nothing is declared
     * here.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The inputs a ViewModel component needs are set through the methods inherited from
     * ViewModelComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent
      , MainActivity_GeneratedInjector
      {
    /**
     * The activity instance and build step come from ActivityComponentBuilder; each activity that
     * injects gets its own ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * The inherited ActivityRetainedComponentBuilder methods build one retained component per
     * logical activity; the interface adds none of its own.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent
      , PushMessagingService_GeneratedInjector
      {
    /**
     * The service builder's methods come from ServiceComponentBuilder, so each service instance
     * that injects gets a fresh ServiceC.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent,
      MainApplication_GeneratedInjector {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {}

  /**
   * Same pattern at the fragment level. Being an empty interface, it declares neither bindings nor
   * subcomponents.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {}

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {}

  /**
   * Empty module paired with ViewModelC. Any binding added here would only be seen where this
   * module is included.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {}

  /**
   * Empty module for the activity level, exempt from the install check like the others.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {}

  /**
   * Empty module for the retained activity level.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {}

  /**
   * Empty module for the service level, closing the set of seven, one per subcomponent.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {}
}
