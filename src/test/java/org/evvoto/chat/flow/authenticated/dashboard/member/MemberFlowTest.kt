package org.evvoto.chat.flow.authenticated.dashboard.member

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import de.evvoto.app.R
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.flow.adapters.AlreadyUsedMemberItem
import org.evvoto.chat.flow.adapters.DatePickerItem
import org.evvoto.chat.flow.adapters.FullButtonItem
import org.evvoto.chat.flow.adapters.InputFieldItem
import org.evvoto.chat.core.domain.AccountCategory
import org.evvoto.chat.core.interactors.UpgradeForm
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendApi
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendUser
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.heldViewModel
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.profileRow
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.startAtProfile
import org.evvoto.chat.flow.authenticated.dashboard.member.benefit.BenefitFragment
import org.evvoto.chat.flow.authenticated.dashboard.member.benefit.BenefitViewModel
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.EndingFragment
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.EndingViewModel
import org.evvoto.chat.flow.authenticated.dashboard.member.upgrade.UpgradeFragment
import org.evvoto.chat.flow.authenticated.dashboard.member.upgrade.UpgradeViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel.ItemType
import org.evvoto.chat.flow.global.microsite.MicrositeFragment
import org.evvoto.chat.flow.unauthenticated.register.member.AlreadyMemberFragment
import org.evvoto.chat.flow.unauthenticated.register.member.AlreadyMemberViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** T1-T4: the membership upgrade, from the profile tab of the running app against the backend stand-in. */
@RunWith(AppStartRunner::class)
class MemberFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()

        /** The birth date every test account is onboarded with. */
        val BIRTH: LocalDate = LocalDate.of(1990, 5, 17)
    }

    /** The texts the screen shows, its lists' rows all laid out as if scrolled through. */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> {
            if (this is RecyclerView) { measure(0, 0); layout(0, 0, 1000, 4000) }
            children.flatMap { it.texts() }.toList()
        }
        else -> emptyList()
    }

    /** Opens the upgrade screen from the profile and sends the member number with the birth date. */
    private fun upgradeWith(number: String): MainActivity {
        val (activity, profile) = startAtProfile()
        profile.onItemClick(profileRow(ItemType.UPGRADE))
        idleUntil { activity.screen is UpgradeFragment }
        val upgrade = activity.screen.heldViewModel<UpgradeViewModel>()
        // The form shows the account's name (Ann Lee, as the backend keeps it) in its fields.
        idleUntil { "lee" in activity.screen.requireView().texts().map { it.lowercase() } }
        assertTrue(activity.screen.requireView().texts().map { it.lowercase() }.containsAll(listOf("ann", "lee")))
        upgrade.dynamicData.value!!.filterIsInstance<InputFieldItem>().first { it.id == UpgradeForm::number }.onTextChanged(number)
        upgrade.dynamicData.value!!.filterIsInstance<DatePickerItem>().single().onDateSelected(BIRTH)
        idleUntil { activity.screen.requireView().texts().any { "1990" in it } }
        assertTrue(activity.screen.requireView().texts().any { "1990" in it })
        (upgrade.footerData.value!!.single() as FullButtonItem).button.onClick()
        idleUntil { activity.screen !is UpgradeFragment }
        return activity
    }

    @Test
    fun theBenefitsLeadToTheJoiningPage() {
        signIn()
        val (activity, profile) = startAtProfile()
        profile.onItemClick(profileRow(ItemType.LEARN_MORE))
        idleUntil { activity.screen is BenefitFragment }

        (activity.screen.heldViewModel<BenefitViewModel>().footerData.value!!.single() as FullButtonItem).button.onClick()
        idleUntil { activity.screen is MicrositeFragment }

        val page = activity.screen.requireView().findViewById<WebView>(R.id.microsite)!!
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("mitglied-werden"))
    }

    @Test
    fun aFreeMemberNumberUpgradesTheAccountAndTheEndingLeadsBack() {
        val email = signIn()
        val activity = upgradeWith("M-${email.hashCode()}")

        assertTrue(activity.screen is EndingFragment)
        assertEquals(AccountCategory.MTG, backendUser(email).accountCategory)
        (activity.screen.heldViewModel<EndingViewModel>().footerData.value!!.filterIsInstance<FullButtonItem>().first()).button.onClick()
        idleUntil { activity.screen !is EndingFragment }
        assertTrue(activity.screen !is EndingFragment)
    }

    @Test
    fun aNumberHeldByAnotherAccountIsMergedIntoThisOne() {
        val holder = SignedInApp.newAccount()
        val number = "H-${holder.hashCode()}"
        runBlocking { backendApi(holder).upgradeUser(number, BIRTH.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), true) }
        val email = signIn()

        val activity = upgradeWith(number)
        assertTrue(activity.screen is AlreadyMemberFragment)
        // "Upgrade this account": the member's account is merged, this one keeps its e-mail.
        activity.screen.heldViewModel<AlreadyMemberViewModel>().dynamicData.value!!.filterIsInstance<AlreadyUsedMemberItem>().last().button.onClick()
        idleUntil { activity.screen is EndingFragment }

        assertTrue(activity.screen is EndingFragment)
        assertEquals(AccountCategory.MTG, backendUser(email).accountCategory)
        assertTrue(runCatching { backendUser(holder) }.isFailure)
    }
}
