/*
 * Builds one shared, read-only list that pairs each chat flow list item class with a factory for
 * its view holder. Each entry hands ViewHolderCreator two things: a Java Class object taken with
 * ::class.java, and a lambda. The lambda casts its single argument to ViewGroup and passes it to
 * the constructor of the matching view holder. The list is a top-level value, so it is created
 * once, holds no mutable state of its own and needs no setup call before it is read.
 */
package unnamed

import android.view.ViewGroup
import org.evvoto.chat.flow.adapters.AbusiveChatDetailItem
import org.evvoto.chat.flow.adapters.AbusiveChatDetailViewHolder
import org.evvoto.chat.flow.adapters.AlreadyUsedMemberItem
import org.evvoto.chat.flow.adapters.AlreadyUsedMemberViewHolder
import org.evvoto.chat.flow.adapters.BenefitItem
import org.evvoto.chat.flow.adapters.BenefitItemViewHolder
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.ButtonItemViewHolder
import org.evvoto.chat.flow.adapters.CheckboxFieldItem
import org.evvoto.chat.flow.adapters.CheckboxFieldViewHolder
import org.evvoto.chat.flow.adapters.DatePickerItem
import org.evvoto.chat.flow.adapters.DatePickerViewHolder
import org.evvoto.chat.flow.adapters.DividerViewHolder
import org.evvoto.chat.flow.adapters.FooterForwardItem
import org.evvoto.chat.flow.adapters.FooterForwardItemHolder
import org.evvoto.chat.flow.adapters.FooterItem
import org.evvoto.chat.flow.adapters.FooterViewHolder
import org.evvoto.chat.flow.adapters.FullButtonItem
import org.evvoto.chat.flow.adapters.FullButtonViewHolder
import org.evvoto.chat.flow.adapters.GdprButtonItem
import org.evvoto.chat.flow.adapters.GdprButtonViewHolder
import org.evvoto.chat.flow.adapters.GdprFooterHolder
import org.evvoto.chat.flow.adapters.GdprFooterItem
import org.evvoto.chat.flow.adapters.GdprHeaderHolder
import org.evvoto.chat.flow.adapters.GdprHeaderItem
import org.evvoto.chat.flow.adapters.GdprInfoHolder
import org.evvoto.chat.flow.adapters.GdprInfoItem
import org.evvoto.chat.flow.adapters.GdprLinkItem
import org.evvoto.chat.flow.adapters.GdprLinkItemViewHolder
import org.evvoto.chat.flow.adapters.HiddenSupervisorItem
import org.evvoto.chat.flow.adapters.HiddenSupervisorsAdapter
import org.evvoto.chat.flow.adapters.IconButtonItem
import org.evvoto.chat.flow.adapters.IconButtonItemViewHolder
import org.evvoto.chat.flow.adapters.ImageDataItem
import org.evvoto.chat.flow.adapters.ImageDataViewHolder
import org.evvoto.chat.flow.adapters.ImageItem
import org.evvoto.chat.flow.adapters.ImageViewHolder
import org.evvoto.chat.flow.adapters.InfoScreenItem
import org.evvoto.chat.flow.adapters.InfoScreenViewHolder
import org.evvoto.chat.flow.adapters.InputFieldItem
import org.evvoto.chat.flow.adapters.InputFieldViewHolder
import org.evvoto.chat.flow.adapters.InvitationsDisclaimerItem
import org.evvoto.chat.flow.adapters.InvitationsDisclaimerViewHolder
import org.evvoto.chat.flow.adapters.InvitationsEmailItem
import org.evvoto.chat.flow.adapters.InvitationsEmailViewHolder
import org.evvoto.chat.flow.adapters.ItemTermsViewHolder
import org.evvoto.chat.flow.adapters.MemberEndingItem
import org.evvoto.chat.flow.adapters.MemberEndingViewHolder
import org.evvoto.chat.flow.adapters.MetadataItem
import org.evvoto.chat.flow.adapters.MetadataViewHolder
import org.evvoto.chat.flow.adapters.NativeToolbarItem
import org.evvoto.chat.flow.adapters.NativeToolbarViewHolder
import org.evvoto.chat.flow.adapters.NewPasswordInputItem
import org.evvoto.chat.flow.adapters.NewPasswordInputViewHolder
import org.evvoto.chat.flow.adapters.ParticipantsItem
import org.evvoto.chat.flow.adapters.ParticipantsViewHolder
import org.evvoto.chat.flow.adapters.ProblemCheckItem
import org.evvoto.chat.flow.adapters.ProblemCheckViewHolder
import org.evvoto.chat.flow.adapters.ProblemTitleItem
import org.evvoto.chat.flow.adapters.ProblemTitleViewHolder
import org.evvoto.chat.flow.adapters.RoomInfoAvatarViewHolder
import org.evvoto.chat.flow.adapters.RoomInfoGroupTitleViewHolder
import org.evvoto.chat.flow.adapters.RoomInfoItem
import org.evvoto.chat.flow.adapters.ScreenButtonItem
import org.evvoto.chat.flow.adapters.ScreenButtonViewHolder
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.adapters.SearchBarViewHolder
import org.evvoto.chat.flow.adapters.SegmentedControlsPairViewHolder
import org.evvoto.chat.flow.adapters.SegmentedTabSelectionItem
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.adapters.SelectableItemViewHolder
import org.evvoto.chat.flow.adapters.SelectedUsersGridItem
import org.evvoto.chat.flow.adapters.SelectedUsersGridViewHolder
import org.evvoto.chat.flow.adapters.SelectedUsersRowItem
import org.evvoto.chat.flow.adapters.SelectedUsersRowViewHolder
import org.evvoto.chat.flow.adapters.SeparatorItem
import org.evvoto.chat.flow.adapters.SeparatorViewHolder
import org.evvoto.chat.flow.adapters.Spacer
import org.evvoto.chat.flow.adapters.SpinnerItem
import org.evvoto.chat.flow.adapters.SpinnerViewHolder
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.adapters.SwitchItemHolder
import org.evvoto.chat.flow.adapters.TermsItem
import org.evvoto.chat.flow.adapters.TextInputItem
import org.evvoto.chat.flow.adapters.TextInputItemViewHolder
import org.evvoto.chat.flow.adapters.TextItem
import org.evvoto.chat.flow.adapters.TextViewHolder
import org.evvoto.chat.flow.adapters.TitleItem
import org.evvoto.chat.flow.adapters.TitleSubtitleItem
import org.evvoto.chat.flow.adapters.TitleSubtitleViewHolder
import org.evvoto.chat.flow.adapters.TitleViewHolder
import org.evvoto.chat.flow.adapters.ToolbarItem
import org.evvoto.chat.flow.adapters.ToolbarViewHolder
import org.evvoto.chat.helpers.ViewHolderCreator

/**
 * Each pair is keyed by an exact class, so the nested types RoomInfoItem.Avatar and
 * RoomInfoItem.GroupTitle get separate entries. For example, the TitleItem entry turns the given
 * ViewGroup into a TitleViewHolder. listOf keeps the entries in the order written. Every lambda
 * uses the as cast rather than as?, so an argument that is null or is not a ViewGroup makes the
 * lambda throw instead of returning a holder. ImageDataViewHolder is the only holder built with an
 * explicit type argument, Any?.
 */
val allCreators = listOf(

    ViewHolderCreator(NativeToolbarItem::class.java) { NativeToolbarViewHolder(it as ViewGroup) },
    ViewHolderCreator(ToolbarItem::class.java) { ToolbarViewHolder(it as ViewGroup) },
    ViewHolderCreator(SearchBarItem::class.java) { SearchBarViewHolder(it as ViewGroup) },
    ViewHolderCreator(IconButtonItem::class.java) { IconButtonItemViewHolder(it as ViewGroup) },
    ViewHolderCreator(TitleItem::class.java) { TitleViewHolder(it as ViewGroup) },
    ViewHolderCreator(SeparatorItem::class.java) { SeparatorViewHolder(it as ViewGroup) },
    ViewHolderCreator(Spacer::class.java) { DividerViewHolder(it as ViewGroup) },
    ViewHolderCreator(SegmentedTabSelectionItem::class.java) { SegmentedControlsPairViewHolder(it as ViewGroup) },
    ViewHolderCreator(SwitchItem::class.java) { SwitchItemHolder(it as ViewGroup) },
    ViewHolderCreator(FooterItem::class.java) { FooterViewHolder(it as ViewGroup) },
    ViewHolderCreator(FooterForwardItem::class.java) { FooterForwardItemHolder(it as ViewGroup) },
    ViewHolderCreator(ButtonItem::class.java) { ButtonItemViewHolder(it as ViewGroup) },
    ViewHolderCreator(ParticipantsItem::class.java) { ParticipantsViewHolder(it as ViewGroup) },
    ViewHolderCreator(SelectableItem::class.java) { SelectableItemViewHolder(it as ViewGroup) },
    ViewHolderCreator(TextInputItem::class.java) { TextInputItemViewHolder(it as ViewGroup) },
    ViewHolderCreator(AlreadyUsedMemberItem::class.java) { AlreadyUsedMemberViewHolder(it as ViewGroup) },
    ViewHolderCreator(FullButtonItem::class.java) { FullButtonViewHolder(it as ViewGroup) },

    ViewHolderCreator(InputFieldItem::class.java) { InputFieldViewHolder(it as ViewGroup) },
    ViewHolderCreator(DatePickerItem::class.java) { DatePickerViewHolder(it as ViewGroup) },
    ViewHolderCreator(CheckboxFieldItem::class.java) { CheckboxFieldViewHolder(it as ViewGroup) },
    ViewHolderCreator(TitleSubtitleItem::class.java) { TitleSubtitleViewHolder(it as ViewGroup) },
    ViewHolderCreator(SelectedUsersRowItem::class.java) { SelectedUsersRowViewHolder(it as ViewGroup) },
    ViewHolderCreator(SelectedUsersGridItem::class.java) { SelectedUsersGridViewHolder(it as ViewGroup) },
    ViewHolderCreator(ImageDataItem::class.java) { ImageDataViewHolder<Any?>(it as ViewGroup) },
    ViewHolderCreator(MetadataItem::class.java) { MetadataViewHolder(it as ViewGroup) },
    ViewHolderCreator(TextItem::class.java) { TextViewHolder(it as ViewGroup) },
    ViewHolderCreator(SpinnerItem::class.java) { SpinnerViewHolder(it as ViewGroup) },
    ViewHolderCreator(HiddenSupervisorItem::class.java) { HiddenSupervisorsAdapter(it as ViewGroup) },


    ViewHolderCreator(ProblemTitleItem::class.java) { ProblemTitleViewHolder(it as ViewGroup) },
    ViewHolderCreator(ProblemCheckItem::class.java) { ProblemCheckViewHolder(it as ViewGroup) },

    ViewHolderCreator(AbusiveChatDetailItem::class.java) { AbusiveChatDetailViewHolder(it as ViewGroup) },

    ViewHolderCreator(InvitationsEmailItem::class.java) { InvitationsEmailViewHolder(it as ViewGroup) },
    ViewHolderCreator(MemberEndingItem::class.java) { MemberEndingViewHolder(it as ViewGroup) },
    ViewHolderCreator(InvitationsDisclaimerItem::class.java) { InvitationsDisclaimerViewHolder(it as ViewGroup) },

    ViewHolderCreator(RoomInfoItem.Avatar::class.java) { RoomInfoAvatarViewHolder(it as ViewGroup) },
    ViewHolderCreator(RoomInfoItem.GroupTitle::class.java) { RoomInfoGroupTitleViewHolder(it as ViewGroup) },

    ViewHolderCreator(SwitchItem::class.java) { SwitchItemHolder(it as ViewGroup) },
    ViewHolderCreator(NewPasswordInputItem::class.java) { NewPasswordInputViewHolder(it as ViewGroup) },

    ViewHolderCreator(InfoScreenItem::class.java) { InfoScreenViewHolder(it as ViewGroup) },
    ViewHolderCreator(ScreenButtonItem::class.java) { ScreenButtonViewHolder(it as ViewGroup) },
    ViewHolderCreator(BenefitItem::class.java) { BenefitItemViewHolder(it as ViewGroup) },
    ViewHolderCreator(TermsItem::class.java) { ItemTermsViewHolder(it as ViewGroup) },

    ViewHolderCreator(ImageItem::class.java) { ImageViewHolder(it as ViewGroup) },

    ViewHolderCreator(GdprHeaderItem::class.java) { GdprHeaderHolder(it as ViewGroup) },
    ViewHolderCreator(GdprFooterItem::class.java) { GdprFooterHolder(it as ViewGroup) },
    ViewHolderCreator(GdprInfoItem::class.java) { GdprInfoHolder(it as ViewGroup) },
    ViewHolderCreator(GdprButtonItem::class.java) { GdprButtonViewHolder(it as ViewGroup) },
    ViewHolderCreator(GdprLinkItem::class.java) { GdprLinkItemViewHolder(it as ViewGroup) },
)
