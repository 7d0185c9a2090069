/*
 * Runs the membership upgrade end to end in the started app, from the profile tab against the
 * backend that SignedInApp starts once for the class. upgradeWith is the shared path. It opens the
 * upgrade form, checks the name the backend prefilled, types a member number, extends the first
 * name, picks a birth date through the real date picker and taps Next. The tests then differ in
 * who holds the number. A free number upgrades the account to MTG. A number another account holds,
 * with a matching birth date, merges that account into this one. A number with a different birth
 * date ends on the error screen and does not upgrade.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import android.webkit.WebView
import de.evvoto.app.R
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.flow.adapters.AlreadyUsedMemberItem
import org.evvoto.chat.flow.adapters.FullButtonItem
import org.evvoto.chat.core.domain.AccountCategory
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendApi
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendUser
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.heldViewModel
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.phoneScreen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.profileRow
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.startAtProfile
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap
import org.evvoto.chat.flow.authenticated.dashboard.member.benefit.BenefitFragment
import org.evvoto.chat.flow.authenticated.dashboard.member.benefit.BenefitViewModel
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.EndingFragment
import org.evvoto.chat.flow.authenticated.dashboard.member.ending.EndingViewModel
import org.evvoto.chat.flow.authenticated.dashboard.member.upgrade.UpgradeFragment
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel.ItemType
import org.evvoto.chat.flow.global.microsite.MicrositeFragment
import org.evvoto.chat.flow.unauthenticated.register.member.AlreadyMemberFragment
import org.evvoto.chat.flow.unauthenticated.register.member.AlreadyMemberViewModel
import org.evvoto.chat.flow.unauthenticated.touch
import org.evvoto.chat.flow.unauthenticated.typeKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** T1-T4: the membership upgrade, from the profile tab of the running app against the backend stand-in. */
@RunWith(AppStartRunner::class)
class MemberFlowTest {

    /**
     * start() runs once before all tests of the class, so every test shares one backend and signs
     * in with its own account.
     */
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
            // An unlaid RecyclerView has no child rows. Measuring and laying it out on a 1000 by
            // 4000 area binds its rows, so their texts can be collected.
            if (this is RecyclerView) { measure(0, 0); layout(0, 0, 1000, 4000) }
            // Texts are gathered depth-first, in child order.
            children.flatMap { it.texts() }.toList()
        }
        else -> emptyList()
    }

    /** Every view of the tree. */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    /** The form's field that shows [name] as its label, the one view that shows that name. */
    private fun MainActivity.field(name: Int): EditText =
        screen.requireView().all().filterIsInstance<TextInputLayout>().single { it.hint?.toString() == getString(name) }.editText!!

    /**
     * Opens the upgrade screen from the profile, types the member number and more of the first name
     * key by key, picks the birth date and taps Next.
     */
    private fun upgradeWith(number: String, birth: LocalDate = BIRTH): MainActivity {
        phoneScreen()
        // The profile view model receives the row taps that the screen would forward.
        val (activity, profile) = startAtProfile()
        profile.onItemClick(profileRow(ItemType.UPGRADE))
        idleUntil { activity.screen is UpgradeFragment }
        // The indices used below: 0 is first name, 1 is last name, 2 is member number, each found
        // by its label.
        val names = listOf(R.string.registration_details_field_firstname, R.string.registration_details_field_lastname, R.string.registration_details_field_memberid)
        // The form shows the account's name (Ann Lee, as the backend keeps it) in its fields.
        idleUntil { runCatching { activity.field(names[1]).text.toString().lowercase() == "lee" }.getOrDefault(false) }
        // Only the first two of the three field values are destructured; the member number starts
        // empty.
        val (first, last) = names.map { activity.field(it).text.toString() }
        assertEquals(listOf("ann", "lee"), listOf(first, last).map { it.lowercase() })
        typeKeys(number) { activity.field(names[2]) }
        typeKeys(" Marie") { activity.field(names[0]) }
        // " Marie" is appended after the prefilled first name, so with "Ann" the field reads "Ann
        // Marie".
        assertEquals(listOf("$first Marie", last, number), names.map { activity.field(it).text.toString() })

        // One touch opens the date picker.
        activity.field(R.string.upgrade_to_member_birth_date).touch()
        // DatePickerDialog takes a zero-based month, so 17 May 1990 is set as (1990, 4, 17) before
        // the positive button confirms it.
        idleUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(birth.year, birth.monthValue - 1, birth.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The form shows the date as day.month.year, e.g. 17.05.1990 for BIRTH.
        val shown = DateTimeFormatter.ofPattern("dd.MM.yyyy").format(birth)
        idleUntil { activity.field(R.string.upgrade_to_member_birth_date).text.toString() == shown }
        assertEquals(listOf("$first Marie", last, number, shown), (names + R.string.upgrade_to_member_birth_date).map { activity.field(it).text.toString() })

        // Next is the first row of the footer list. findViewHolderForAdapterPosition returns null
        // until that row is laid out, and the !! then fails.
        val next = activity.screen.requireView().findViewById<RecyclerView>(R.id.footerList)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button)!!
        // Next enables only after the form's validation has accepted all four fields.
        idleUntil { next.isEnabled }
        assertTrue(next.isEnabled)
        next.tap()
        // The form goes to the ending screen or to the already-member screen; callers check which
        // one.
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
        // The loaded URL doubles as the failure message.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("mitglied-werden"))
    }

    @Test
    fun aFreeMemberNumberUpgradesTheAccountAndTheEndingLeadsBack() {
        val email = signIn()
        // The digits come from the unsigned hash of this account's e-mail, so there is no minus
        // sign. The leading 1 keeps these numbers apart from the 2 and 3 prefixes the other tests
        // use for the same hash form.
        val activity = upgradeWith("1${email.hashCode().toUInt()}")

        assertTrue(activity.screen is EndingFragment)
        // A free number upgrades the signed-in account to MTG directly.
        assertEquals(AccountCategory.MTG, backendUser(email).accountCategory)
        (activity.screen.heldViewModel<EndingViewModel>().footerData.value!!.filterIsInstance<FullButtonItem>().first()).button.onClick()
        idleUntil { activity.screen !is EndingFragment }
        assertTrue(activity.screen !is EndingFragment)
    }

    @Test
    fun aNumberHeldByAnotherAccountIsMergedIntoThisOne() {
        // A second account claims the number first, registered with BIRTH at UTC midnight in epoch
        // milliseconds. This makes the number held before the signed-in account tries it.
        val holder = SignedInApp.newAccount()
        val number = "2${holder.hashCode().toUInt()}"
        runBlocking { backendApi(holder).upgradeUser(number, BIRTH.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), true) }
        val email = signIn()

        val activity = upgradeWith(number)
        assertTrue(activity.screen is AlreadyMemberFragment)
        // "Upgrade this account": the member's account is merged, this one keeps its e-mail.
        activity.screen.heldViewModel<AlreadyMemberViewModel>().dynamicData.value!!.filterIsInstance<AlreadyUsedMemberItem>().last().button.onClick()
        idleUntil { activity.screen is EndingFragment }

        assertTrue(activity.screen is EndingFragment)
        assertEquals(AccountCategory.MTG, backendUser(email).accountCategory)
        // After the merge the holder's account no longer exists, so looking it up fails.
        assertTrue(runCatching { backendUser(holder) }.isFailure)
    }

    @Test
    fun aNumberWhoseMemberWasBornOnAnotherDayEndsOnTheErrorScreen() {
        val holder = SignedInApp.newAccount()
        val number = "3${holder.hashCode().toUInt()}"
        runBlocking { backendApi(holder).upgradeUser(number, BIRTH.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), true) }
        val email = signIn()

        // A birth date three days after BIRTH (20 May 1990) does not match the one the holder
        // registered with.
        val activity = upgradeWith(number, BIRTH.plusDays(3))
        assertTrue(activity.screen is AlreadyMemberFragment)
        activity.screen.heldViewModel<AlreadyMemberViewModel>().dynamicData.value!!.filterIsInstance<AlreadyUsedMemberItem>().last().button.onClick()
        idleUntil { activity.screen is EndingFragment }

        // The ending screen shows the data-mismatch reason among its texts, and the account keeps
        // its category.
        assertTrue(activity.getString(R.string.upgrade_failure_reason_data_E) in activity.screen.requireView().texts())
        assertTrue(backendUser(email).accountCategory != AccountCategory.MTG)
    }
}
