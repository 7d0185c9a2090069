/*
 * Describes navigation actions for androidx Navigation: each nested class implements NavDirections
 * by pairing a fixed action id from R.id with a Bundle of arguments, which a NavController reads
 * when navigating. The companion object holds factory functions that build these classes and fill
 * in defaults. Each class computes its Bundle on every read of arguments, and its equals and
 * hashCode compare exactly the values it writes, so two directions with the same values count as
 * the same destination request. Argument objects are stored under string keys that the receiving
 * destinations must read back with the same names.
 */
package org.evvoto.chat.app

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.evvoto.app.R
import java.io.Serializable
import org.evvoto.chat.core.domain.EditGroupChatArgs
import org.evvoto.chat.core.domain.EditSingleChatArgs
import org.evvoto.chat.core.domain.ForeignProfileArgs
import org.evvoto.chat.core.domain.OverrideArgs
import org.evvoto.chat.core.domain.PreRegisterData
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report.ReportChatArgs
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.MemberEndingArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.NewPostArgs
import org.evvoto.chat.flow.global.bottomsheet.BottomSheetCustomArgs
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.unauthenticated.gdpr.GdprArgs
import org.evvoto.chat.flow.unauthenticated.onboarding.terms.TermsArgs
import org.evvoto.chat.flow.unauthenticated.onboarding.whitelist.WhitelistError

/**
 * The constructor is private, so this class is never instantiated and only serves as a namespace
 * for the nested direction classes and the companion factories.
 */
class NavGraphDirections private constructor() {
  /**
   * Opens a post by numeric id, and also carries two flags that the destination reads from its
   * arguments.
   */
  public class ActionPost(
    public val postId: Int,
    public val problemManagement: Boolean,
    public val hashtagTapAllowed: Boolean,
  ) : NavDirections {
    /**
     * The resource id that selects which action in the navigation graph runs when these directions
     * are passed to navigate.
     */
    public override val actionId: Int = R.id.action_post

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        // A new Bundle is built on each read, so changing a returned Bundle does not affect this
        // object or later reads.
        val result = Bundle()
        // The Bundle key is "id" and not "postId", so the receiving destination must read the
        // integer under "id".
        result.putInt("id", this@ActionPost.postId)
        result.putBoolean("problemManagement", this@ActionPost.problemManagement)
        result.putBoolean("hashtagTapAllowed", this@ActionPost.hashtagTapAllowed)
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      // Folds each field into the result with the usual 31-multiplier scheme. For postId 5,
      // problemManagement false and hashtagTapAllowed true: 0 becomes 5, then 31*5 + 1237 (JVM
      // hash of false) = 1392, then 31*1392 + 1231 (hash of true) = 44383.
      result = 31 * result + this@ActionPost.postId
      result = 31 * result + this@ActionPost.problemManagement.hashCode()
      result = 31 * result + this@ActionPost.hashtagTapAllowed.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      // The identity check is a fast path. The `is` check rejects every other direction type, and
      // Kotlin classes are final unless opened, so only ActionPost instances reach the field
      // comparisons.
      if (this === other) return true
      if (other !is ActionPost) return false
      if (this@ActionPost.postId != other.postId) return false
      if (this@ActionPost.problemManagement != other.problemManagement) return false
      if (this@ActionPost.hashtagTapAllowed != other.hashtagTapAllowed) return false
      return true
    }

    /**
     * Labels postId as "id" to match the Bundle key and not the property name.
     */
    public override fun toString(): String =
        "ActionPost(id=${this@ActionPost.postId}, problemManagement=${this@ActionPost.problemManagement}, hashtagTapAllowed=${this@ActionPost.hashtagTapAllowed})"
  }

   /**
    * Factories declare NavDirections as their return type, so callers get the right action id and
    * arguments without depending on the concrete nested classes.
    */
   public companion object {
    public fun toGdprUpdateFragment(args: GdprArgs): NavDirections =
        ActionToGdprUpdateFragment(args)

    public fun toOnboardingTermsFragment(args: TermsArgs): NavDirections =
        ActionToOnboardingTermsFragment(args)

    public fun upgradeMemberEnding(args: MemberEndingArgs): NavDirections =
        ActionUpgradeMemberEnding(args)

    public fun toRegisterAlreadyMemberFragment(args: OverrideArgs): NavDirections =
        ActionToRegisterAlreadyMemberFragment(args)

    /**
     * The token is passed through unchanged and stored as a plain String argument under the key
     * "token".
     */
    public fun toForgotPasswordSetPasswordFragment(token: String): NavDirections =
        ActionToForgotPasswordSetPasswordFragment(token)

    public fun loginFragmentToOnboardingWhitelistFragment(data: WhitelistError): NavDirections =
        ActionLoginFragmentToOnboardingWhitelistFragment(data)

    public fun reportChatFragment(chatReportData: ReportChatArgs): NavDirections =
        ActionReportChatFragment(chatReportData)

    /**
     * Defaults mirror those on ActionChatFragment's constructor: chatFragment(7) yields id 7,
     * navigateFurther true and selectionMode false.
     */
    public fun chatFragment(
        id: Long,
        navigateFurther: Boolean = true,
        selectionMode: Boolean = false,
    ): NavDirections = ActionChatFragment(id, navigateFurther, selectionMode)

   public fun chatFragmentToSingleChatEditFragment(data: EditSingleChatArgs): NavDirections =
        ActionChatFragmentToSingleChatEditFragment(data)

    /**
     * This factory and the next two all take NewPostArgs but build different classes, each bound
     * to its own action id, so the caller's choice decides which graph action runs.
     */
    public fun roomFragmentToNewPostFragment(data: NewPostArgs): NavDirections =
        ActionRoomFragmentToNewPostFragment(data)

    public fun postFragmentToNewPostFragment(data: NewPostArgs): NavDirections =
        ActionPostFragmentToNewPostFragment(data)

    public fun problemManagmentFragmentToNewPostFragment(data: NewPostArgs): NavDirections =
        ActionProblemManagmentFragmentToNewPostFragment(data)

    public fun groupChatEditFragment(data: EditGroupChatArgs): NavDirections =
        ActionGroupChatEditFragment(data)

    public fun globalCustomBottomSheet(data: BottomSheetCustomArgs): NavDirections =
        ActionGlobalCustomBottomSheet(data)

    public fun globalMicrosite(data: MicrositeArgs): NavDirections = ActionGlobalMicrosite(data)

    /**
     * Defaults differ by flag: post(42) gives ActionPost(42, false, true), whose Bundle holds
     * id=42, problemManagement=false and hashtagTapAllowed=true.
     */
    public fun post(
        id: Int,
        problemManagement: Boolean = false,
        hashtagTapAllowed: Boolean = true,
    ): NavDirections = ActionPost(id, problemManagement, hashtagTapAllowed)

    /**
     * This factory and the next two all take ForeignProfileArgs and differ only in the concrete
     * class and therefore in the action id they carry.
     */
    public fun toForeignProfileFragment(data: ForeignProfileArgs): NavDirections =
        ActionToForeignProfileFragment(data)

    public fun foreignProfileFragment(data: ForeignProfileArgs): NavDirections =
        ActionForeignProfileFragment(data)

    public fun problemManagmentFragmentToForeignProfileFragment(data: ForeignProfileArgs):
        NavDirections = ActionProblemManagmentFragmentToForeignProfileFragment(data)

    /**
     * Only the registration data is passed in; the built object always reports isMemberFlow as
     * true.
     */
    public fun toRegisterCredentialsFragment(data: PreRegisterData): NavDirections =
        ActionToRegisterCredentialsFragment(data)
  }

  /**
   * Carries a single GdprArgs object to the destination under the key "data". The classes below
   * that take one argument object follow the same shape.
   */
  public class ActionToGdprUpdateFragment(
    public val data: GdprArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_gdprUpdateFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The check is made on the declared class and not on the runtime object, so the branch is
        // the same for every instance. Parcelable is tested first, so a type implementing both
        // interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(GdprArgs::class.java)) {
          result.putParcelable("data", this@ActionToGdprUpdateFragment.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GdprArgs::class.java)) {
          result.putSerializable("data", this@ActionToGdprUpdateFragment.data as Serializable)
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable. In that
          // case every read of arguments throws, and navigation with these directions fails. Enums
          // fall into the Serializable branch because java.lang.Enum implements Serializable.
          throw UnsupportedOperationException(GdprArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      // With a single field the result equals 31*0 plus the field's hash, so it reduces to
      // data.hashCode(). That hash depends entirely on GdprArgs' own hashCode.
      result = 31 * result + this@ActionToGdprUpdateFragment.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToGdprUpdateFragment) return false
      // Compares with ==, which calls GdprArgs.equals. Two directions are equal only if that type
      // treats the argument objects as equal.
      if (this@ActionToGdprUpdateFragment.data != other.data) return false
      return true
    }

    public override fun toString(): String = "ActionToGdprUpdateFragment(data=${this@ActionToGdprUpdateFragment.data})"
  }

  /**
   * Same shape as the GDPR class: one TermsArgs value stored under "data".
   */
  public class ActionToOnboardingTermsFragment(
    public val data: TermsArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_onboardingTermsFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The Parcelable branch wins if TermsArgs implements Parcelable. Otherwise the
        // Serializable branch is tried, and if neither applies the getter throws.
        if (Parcelable::class.java.isAssignableFrom(TermsArgs::class.java)) {
          result.putParcelable("data", this@ActionToOnboardingTermsFragment.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TermsArgs::class.java)) {
          result.putSerializable("data", this@ActionToOnboardingTermsFragment.data as Serializable)
        } else {
          throw UnsupportedOperationException(TermsArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionToOnboardingTermsFragment.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToOnboardingTermsFragment) return false
      if (this@ActionToOnboardingTermsFragment.data != other.data) return false
      return true
    }

    public override fun toString(): String = "ActionToOnboardingTermsFragment(data=${this@ActionToOnboardingTermsFragment.data})"
  }

  /**
   * The backticks around data only quote the identifier. The property is still named data, and the
   * Bundle key is "data".
   */
  public class ActionUpgradeMemberEnding(
    public val `data`: MemberEndingArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_upgrade_member_ending

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The storage method is chosen from MemberEndingArgs' declared interfaces, and the value
        // is cast to match.
        if (Parcelable::class.java.isAssignableFrom(MemberEndingArgs::class.java)) {
          result.putParcelable("data", this@ActionUpgradeMemberEnding.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MemberEndingArgs::class.java)) {
          result.putSerializable("data", this@ActionUpgradeMemberEnding.data as Serializable)
        } else {
          throw UnsupportedOperationException(MemberEndingArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionUpgradeMemberEnding.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionUpgradeMemberEnding) return false
      if (this@ActionUpgradeMemberEnding.data != other.data) return false
      return true
    }

    public override fun toString(): String = "ActionUpgradeMemberEnding(data=${this@ActionUpgradeMemberEnding.data})"
  }

  /**
   * Carries OverrideArgs under "data"; equality and hash rely on that type's equals and hashCode.
   */
  public class ActionToRegisterAlreadyMemberFragment(
    public val `data`: OverrideArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_registerAlreadyMemberFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // Casting to Parcelable cannot fail here, because this branch runs only when the declared
        // class implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OverrideArgs::class.java)) {
          result.putParcelable("data", this@ActionToRegisterAlreadyMemberFragment.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OverrideArgs::class.java)) {
          result.putSerializable("data", this@ActionToRegisterAlreadyMemberFragment.data as Serializable)
        } else {
          throw UnsupportedOperationException(OverrideArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionToRegisterAlreadyMemberFragment.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToRegisterAlreadyMemberFragment) return false
      if (this@ActionToRegisterAlreadyMemberFragment.data != other.data) return false
      return true
    }

    public override fun toString(): String =
        "ActionToRegisterAlreadyMemberFragment(data=${this@ActionToRegisterAlreadyMemberFragment.data})"
  }

  /**
   * Carries a plain String, so no Parcelable or Serializable check is needed.
   */
  public class ActionToForgotPasswordSetPasswordFragment(
    public val token: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_forgotPasswordSetPasswordFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The token is stored as given; an empty string is kept as an empty string.
        result.putString("token", this@ActionToForgotPasswordSetPasswordFragment.token)
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      // Uses String's content-based hash, so two instances with equal token text hash the same and
      // compare equal.
      result = 31 * result + this@ActionToForgotPasswordSetPasswordFragment.token.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToForgotPasswordSetPasswordFragment) return false
      if (this@ActionToForgotPasswordSetPasswordFragment.token != other.token) return false
      return true
    }

    /**
     * The token text appears in full in the string form.
     */
    public override fun toString(): String =
        "ActionToForgotPasswordSetPasswordFragment(token=${this@ActionToForgotPasswordSetPasswordFragment.token})"
  }

  /**
   * Carries a WhitelistError value under "data", chosen by login code through
   * loginFragmentToOnboardingWhitelistFragment.
   */
  public class ActionLoginFragmentToOnboardingWhitelistFragment(
    public val `data`: WhitelistError,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_onboardingWhitelistFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // Whether WhitelistError goes in as Parcelable or Serializable depends only on which
        // interface its class declares.
        if (Parcelable::class.java.isAssignableFrom(WhitelistError::class.java)) {
          result.putParcelable("data", this@ActionLoginFragmentToOnboardingWhitelistFragment.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WhitelistError::class.java)) {
          result.putSerializable("data", this@ActionLoginFragmentToOnboardingWhitelistFragment.data as Serializable)
        } else {
          throw UnsupportedOperationException(WhitelistError::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionLoginFragmentToOnboardingWhitelistFragment.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionLoginFragmentToOnboardingWhitelistFragment) return false
      if (this@ActionLoginFragmentToOnboardingWhitelistFragment.data != other.data) return false
      return true
    }

    public override fun toString(): String =
        "ActionLoginFragmentToOnboardingWhitelistFragment(data=${this@ActionLoginFragmentToOnboardingWhitelistFragment.data})"
  }

  /**
   * Here the key is "chatReportData", not "data", so the report destination must read that name.
   */
  public class ActionReportChatFragment(
    public val chatReportData: ReportChatArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionReportChatFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The Parcelable path is preferred; the Serializable path is the fallback, and an
        // unsupported type throws on every read.
        if (Parcelable::class.java.isAssignableFrom(ReportChatArgs::class.java)) {
          result.putParcelable("chatReportData", this@ActionReportChatFragment.chatReportData as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportChatArgs::class.java)) {
          result.putSerializable("chatReportData", this@ActionReportChatFragment.chatReportData as
              Serializable)
        } else {
          throw UnsupportedOperationException(ReportChatArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionReportChatFragment.chatReportData.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionReportChatFragment) return false
      if (this@ActionReportChatFragment.chatReportData != other.chatReportData) return false
      return true
    }

    public override fun toString(): String =
        "ActionReportChatFragment(chatReportData=${this@ActionReportChatFragment.chatReportData})"
  }

  /**
   * Opens a chat by Long id. The constructor defaults match those in the companion's chatFragment,
   * so direct construction and the factory give the same values.
   */
  public class ActionChatFragment(
    public val id: Long,
    public val navigateFurther: Boolean = true,
    public val selectionMode: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionChatFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // Stored with putLong, so the destination must read it as a long; reading it as an int
        // would not find the value.
        result.putLong("id", this@ActionChatFragment.id)
        result.putBoolean("navigateFurther", this@ActionChatFragment.navigateFurther)
        result.putBoolean("selectionMode", this@ActionChatFragment.selectionMode)
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      // The Long's hash folds its high and low 32 bits. For id 7, navigateFurther true and
      // selectionMode false: 7, then 31*7 + 1231 = 1448, then 31*1448 + 1237 = 46125.
      result = 31 * result + id.hashCode()
      result = 31 * result + this@ActionChatFragment.navigateFurther.hashCode()
      result = 31 * result + this@ActionChatFragment.selectionMode.hashCode()
      return result
    }

    /**
     * All three fields must match; changing selectionMode alone makes two otherwise identical
     * directions unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionChatFragment) return false
      if (this@ActionChatFragment.id != other.id) return false
      if (this@ActionChatFragment.navigateFurther != other.navigateFurther) return false
      if (this@ActionChatFragment.selectionMode != other.selectionMode) return false
      return true
    }

    public override fun toString(): String =
        "ActionChatFragment(id=${this@ActionChatFragment.id}, navigateFurther=${this@ActionChatFragment.navigateFurther}, selectionMode=${this@ActionChatFragment.selectionMode})"
  }

  /**
   * Carries EditSingleChatArgs under "data" for the action from the chat screen to single-chat
   * editing.
   */
  public class ActionChatFragmentToSingleChatEditFragment(
    public val data: EditSingleChatArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chatFragment_to_singleChatEditFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // Storage follows the declared interfaces of EditSingleChatArgs, with Parcelable tried
        // before Serializable.
        if (Parcelable::class.java.isAssignableFrom(EditSingleChatArgs::class.java)) {
          result.putParcelable("data", this@ActionChatFragmentToSingleChatEditFragment.data as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditSingleChatArgs::class.java)) {
          result.putSerializable("data", this@ActionChatFragmentToSingleChatEditFragment.data as
              Serializable)
        } else {
          throw UnsupportedOperationException(EditSingleChatArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionChatFragmentToSingleChatEditFragment.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionChatFragmentToSingleChatEditFragment) return false
      if (this@ActionChatFragmentToSingleChatEditFragment.data != other.data) return false
      return true
    }

    public override fun toString(): String =
        "ActionChatFragmentToSingleChatEditFragment(data=${this@ActionChatFragmentToSingleChatEditFragment.data})"
  }

  /**
   * This class and the next two hold NewPostArgs under the same key "data". They differ only in
   * actionId, which is why there are three classes.
   */
  public class ActionRoomFragmentToNewPostFragment(
    public val `data`: NewPostArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_roomFragment_to_newPostFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable choice is made for NewPostArgs in all three
        // NewPostArgs classes, so the destination sees the same Bundle shape from each.
        if (Parcelable::class.java.isAssignableFrom(NewPostArgs::class.java)) {
          result.putParcelable("data", this@ActionRoomFragmentToNewPostFragment.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewPostArgs::class.java)) {
          result.putSerializable("data", this@ActionRoomFragmentToNewPostFragment.data as
              Serializable)
        } else {
          throw UnsupportedOperationException(NewPostArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionRoomFragmentToNewPostFragment.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Because of the `is` check, a room-origin and a post-origin direction holding equal
      // NewPostArgs are still unequal, since they name different actions.
      if (other !is ActionRoomFragmentToNewPostFragment) return false
      if (this@ActionRoomFragmentToNewPostFragment.data != other.data) return false
      return true
    }

    public override fun toString(): String =
        "ActionRoomFragmentToNewPostFragment(data=${this@ActionRoomFragmentToNewPostFragment.data})"
  }

  /**
   * Same argument and key as the room variant; only the action id differs.
   */
  public class ActionPostFragmentToNewPostFragment(
    public val `data`: NewPostArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_postFragment_to_newPostFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewPostArgs::class.java)) {
          result.putParcelable("data", this@ActionPostFragmentToNewPostFragment.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewPostArgs::class.java)) {
          result.putSerializable("data", this@ActionPostFragmentToNewPostFragment.data as
              Serializable)
        } else {
          throw UnsupportedOperationException(NewPostArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionPostFragmentToNewPostFragment.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPostFragmentToNewPostFragment) return false
      if (this@ActionPostFragmentToNewPostFragment.data != other.data) return false
      return true
    }

    public override fun toString(): String =
        "ActionPostFragmentToNewPostFragment(data=${this@ActionPostFragmentToNewPostFragment.data})"
  }

  /**
   * Third NewPostArgs variant, bound to the action leaving the problem management screen.
   */
  public class ActionProblemManagmentFragmentToNewPostFragment(
    public val `data`: NewPostArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_problemManagmentFragment_to_newPostFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewPostArgs::class.java)) {
          // Identical logic to the other NewPostArgs classes, split across lines only for length.
          result.putParcelable("data",
              this@ActionProblemManagmentFragmentToNewPostFragment.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewPostArgs::class.java)) {
          result.putSerializable("data",
              this@ActionProblemManagmentFragmentToNewPostFragment.data as Serializable)
        } else {
          throw UnsupportedOperationException(NewPostArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionProblemManagmentFragmentToNewPostFragment.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionProblemManagmentFragmentToNewPostFragment) return false
      if (this@ActionProblemManagmentFragmentToNewPostFragment.data != other.data) return false
      return true
    }

    public override fun toString(): String =
        "ActionProblemManagmentFragmentToNewPostFragment(data=${this@ActionProblemManagmentFragmentToNewPostFragment.data})"
  }

  /**
   * Carries EditGroupChatArgs under "data" for the group chat edit action.
   */
  public class ActionGroupChatEditFragment(
    public val data: EditGroupChatArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_groupChatEditFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EditGroupChatArgs::class.java)) {
          // The cast to Parcelable is guarded by the class check just above it.
          result.putParcelable("data", this@ActionGroupChatEditFragment.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditGroupChatArgs::class.java)) {
          result.putSerializable("data", this@ActionGroupChatEditFragment.data as Serializable)
        } else {
          throw UnsupportedOperationException(EditGroupChatArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionGroupChatEditFragment.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGroupChatEditFragment) return false
      if (this@ActionGroupChatEditFragment.data != other.data) return false
      return true
    }

    public override fun toString(): String =
        "ActionGroupChatEditFragment(data=${this@ActionGroupChatEditFragment.data})"
  }

  /**
   * Carries BottomSheetCustomArgs under "data" for a global action that opens a custom bottom
   * sheet.
   */
  public class ActionGlobalCustomBottomSheet(
    public val data: BottomSheetCustomArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_custom_bottomSheet

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // If BottomSheetCustomArgs implements neither interface, the bottom sheet cannot be opened
        // with these directions, because reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(BottomSheetCustomArgs::class.java)) {
          result.putParcelable("data", this@ActionGlobalCustomBottomSheet.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomSheetCustomArgs::class.java)) {
          result.putSerializable("data", this@ActionGlobalCustomBottomSheet.data as Serializable)
        } else {
          throw UnsupportedOperationException(BottomSheetCustomArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionGlobalCustomBottomSheet.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalCustomBottomSheet) return false
      if (this@ActionGlobalCustomBottomSheet.data != other.data) return false
      return true
    }

    public override fun toString(): String =
        "ActionGlobalCustomBottomSheet(data=${this@ActionGlobalCustomBottomSheet.data})"
  }

  /**
   * Carries MicrositeArgs under "data" for a global microsite action.
   */
  public class ActionGlobalMicrosite(
    public val data: MicrositeArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_microsite

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // The same storage selection applies here, based on MicrositeArgs' declared interfaces.
        if (Parcelable::class.java.isAssignableFrom(MicrositeArgs::class.java)) {
          result.putParcelable("data", this@ActionGlobalMicrosite.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MicrositeArgs::class.java)) {
          result.putSerializable("data", this@ActionGlobalMicrosite.data as Serializable)
        } else {
          throw UnsupportedOperationException(MicrositeArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionGlobalMicrosite.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalMicrosite) return false
      if (this@ActionGlobalMicrosite.data != other.data) return false
      return true
    }

    public override fun toString(): String =
        "ActionGlobalMicrosite(data=${this@ActionGlobalMicrosite.data})"
  }

  /**
   * The first of three classes that carry ForeignProfileArgs under "data". Each is bound to a
   * different action id.
   */
  public class ActionToForeignProfileFragment(
    public val `data`: ForeignProfileArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_foreignProfileFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ForeignProfileArgs::class.java)) {
          // The Bundle layout is identical across the three ForeignProfileArgs classes, so one
          // receiving destination can read all of them the same way.
          result.putParcelable("data", this@ActionToForeignProfileFragment.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForeignProfileArgs::class.java)) {
          result.putSerializable("data", this@ActionToForeignProfileFragment.data as Serializable)
        } else {
          throw UnsupportedOperationException(ForeignProfileArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionToForeignProfileFragment.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToForeignProfileFragment) return false
      if (this@ActionToForeignProfileFragment.data != other.data) return false
      return true
    }

    public override fun toString(): String =
        "ActionToForeignProfileFragment(data=${this@ActionToForeignProfileFragment.data})"
  }

  /**
   * Same argument as the previous class but a different action id; instances of the two classes
   * never compare equal.
   */
  public class ActionForeignProfileFragment(
    public val `data`: ForeignProfileArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionForeignProfileFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ForeignProfileArgs::class.java)) {
          result.putParcelable("data", this@ActionForeignProfileFragment.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForeignProfileArgs::class.java)) {
          result.putSerializable("data", this@ActionForeignProfileFragment.data as Serializable)
        } else {
          throw UnsupportedOperationException(ForeignProfileArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionForeignProfileFragment.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionForeignProfileFragment) return false
      if (this@ActionForeignProfileFragment.data != other.data) return false
      return true
    }

    public override fun toString(): String =
        "ActionForeignProfileFragment(data=${this@ActionForeignProfileFragment.data})"
  }

  /**
   * The third ForeignProfileArgs variant, bound to the action from problem management to the
   * foreign profile screen.
   */
  public class ActionProblemManagmentFragmentToForeignProfileFragment(
    public val `data`: ForeignProfileArgs,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_problemManagmentFragment_to_foreignProfileFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ForeignProfileArgs::class.java)) {
          // Matches the other ForeignProfileArgs classes, split across lines only for length.
          result.putParcelable("data",
              this@ActionProblemManagmentFragmentToForeignProfileFragment.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForeignProfileArgs::class.java)) {
          result.putSerializable("data",
              this@ActionProblemManagmentFragmentToForeignProfileFragment.data as Serializable)
        } else {
          throw UnsupportedOperationException(ForeignProfileArgs::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionProblemManagmentFragmentToForeignProfileFragment.data.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionProblemManagmentFragmentToForeignProfileFragment) return false
      if (this@ActionProblemManagmentFragmentToForeignProfileFragment.data != other.data) return false
      return true
    }

    public override fun toString(): String =
        "ActionProblemManagmentFragmentToForeignProfileFragment(data=${this@ActionProblemManagmentFragmentToForeignProfileFragment.data})"
  }

  /**
   * Takes no constructor arguments; every instance writes the same three fixed values.
   */
  public class ActionProblemManagmentFragmentToPostFragment : NavDirections {
    public override val actionId: Int = R.id.action_problemManagmentFragment_to_postFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same keys as ActionPost but always writes id 0, problemManagement false and
        // hashtagTapAllowed false. This differs from the companion's post(), where
        // hashtagTapAllowed defaults to true.
        result.putInt("id", 0)
        result.putBoolean("problemManagement", false)
        result.putBoolean("hashtagTapAllowed", false)
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      // Hashes the fixed values, so the result is always the same: 0, then 31*0 + 1237 = 1237,
      // then 31*1237 + 1237 = 39584.
      result = 31 * result + 0.hashCode()
      result = 31 * result + false.hashCode()
      result = 31 * result + false.hashCode()
      return result
    }

    /**
     * Any two instances compare equal, which matches the constant hash.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionProblemManagmentFragmentToPostFragment) return false
      return true
    }

    public override fun toString(): String =
        "ActionProblemManagmentFragmentToPostFragment(id=${0}, problemManagement=${false}, hashtagTapAllowed=${false})"
  }

  /**
   * Also takes no constructor arguments; both string arguments are always null.
   */
  public class ActionToLogin : NavDirections {
    public override val actionId: Int = R.id.action_to_login

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null. Both keys exist in the Bundle, so containsKey returns true, but
        // getString returns null.
        result.putString("token", null)
        result.putString("emailHint", null)
        return result
      }

    /**
     * The hash is constant because every instance is the same, so it agrees with equals.
     */
    public override fun hashCode(): Int = 0

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToLogin) return false
      return true
    }

    public override fun toString(): String = "ActionToLogin(token=null, emailHint=null)"
  }

  /**
   * Carries PreRegisterData under "registerData" together with a boolean flag.
   */
  public class ActionToRegisterCredentialsFragment(
    public val registerData: PreRegisterData,
  ) : NavDirections {
    /**
     * The flag is not a constructor parameter and is always true. In practice, equality and hash
     * vary only with registerData.
     */
    public val isMemberFlow: Boolean = true

    public override val actionId: Int = R.id.action_to_RegisterCredentialsFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // If PreRegisterData is neither Parcelable nor Serializable, the getter throws before the
        // flag below is written.
        if (Parcelable::class.java.isAssignableFrom(PreRegisterData::class.java)) {
          result.putParcelable("registerData", this@ActionToRegisterCredentialsFragment.registerData
              as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreRegisterData::class.java)) {
          result.putSerializable("registerData", this@ActionToRegisterCredentialsFragment.registerData
              as Serializable)
        } else {
          throw UnsupportedOperationException(PreRegisterData::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is written after the data, under the key "isMemberFlow".
        result.putBoolean("isMemberFlow", this@ActionToRegisterCredentialsFragment.isMemberFlow)
        return result
      }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this@ActionToRegisterCredentialsFragment.registerData.hashCode()
      // Folds both fields. Since isMemberFlow is always true, this step always adds 1231 after
      // multiplying the data hash by 31.
      result = 31 * result + this@ActionToRegisterCredentialsFragment.isMemberFlow.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToRegisterCredentialsFragment) return false
      // Two instances are equal whenever PreRegisterData.equals reports their registration data as
      // equal; the flag check never differs.
      if (this@ActionToRegisterCredentialsFragment.registerData != other.registerData) return false
      if (this@ActionToRegisterCredentialsFragment.isMemberFlow != other.isMemberFlow) return false
      return true
    }

    public override fun toString(): String =
        "ActionToRegisterCredentialsFragment(registerData=${this@ActionToRegisterCredentialsFragment.registerData}, isMemberFlow=${this@ActionToRegisterCredentialsFragment.isMemberFlow})"
  }
}
