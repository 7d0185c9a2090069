package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.google.android.material.textfield.TextInputLayout
import de.evvoto.app.R
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.evvoto.chat.AppStartRunner
import org.evvoto.chat.MainActivity
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.backendUser
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.signIn
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.profileRow
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.startApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.startAtProfile
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tab
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.tap
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.topNav
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel.ItemType
import org.evvoto.chat.flow.authenticated.dashboard.profile.feedback.FeedbackFragment
import org.evvoto.chat.flow.global.bottomsheet.BottomSheetFragment
import org.evvoto.chat.flow.global.microsite.MicrositeFragment
import org.evvoto.chat.helpers.AttachmentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * R2, R9 (with the selection dialog V5, the bottom-sheet host V2 and the success sheet V3), R10 (with
 * the web page viewer V1), R11: the own profile's screens, opened from the profile tab of the running app.
 */
@RunWith(AppStartRunner::class)
class ProfileScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    private val MainActivity.screenHost get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun row(type: ItemType) = profileRow(type)

    /** A small picture, as the gallery hands it back. */
    private fun picture(): Uri = File(RuntimeEnvironment.getApplication().cacheDir, "picked.png")
        .also { ImageIO.write(BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", it) }
        .let { Uri.fromFile(it) }

    @Test
    fun aPickedAndCroppedPictureBecomesTheAvatarAndCanBeDeleted() {
        val email = signIn()
        val (activity, profile) = startAtProfile()
        val fragment = activity.tab!!

        // The header's edit button, then the gallery's and the cropper's answers.
        profile.pickAttachments(arrayOf(AttachmentType.IMAGE, AttachmentType.CAMERA), true)
        idleUntil(1_000) { false }
        fragment.onActivityResult(100, Activity.RESULT_OK, Intent().setData(picture()))
        idleUntil(1_000) { false }
        val cropped = CropImage.ActivityResult(picture(), picture(), null, FloatArray(8), Rect(), 0, Rect(), 1)
        fragment.onActivityResult(200, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        idleUntil { profile.avatarLiveData.value != null }
        assertNotNull(backendUser(email).avatarUid)

        // The header's delete button asks first.
        profile.profile.value!!.filterIsInstance<ProfileItem.Header>().single().onDeleteClicked!!()
        profile.confirmation.value!!.positive!!.onClick()
        idleUntil { backendUser(email).avatarUid == null }
        assertNull(backendUser(email).avatarUid)
    }

    @Test
    fun feedbackWithAPictureReachesTheBackendAndIsConfirmed() {
        signIn()
        val (activity, profile) = startAtProfile()
        profile.onItemClick(row(ItemType.FEEDBACK))
        idleUntil { activity.screen is FeedbackFragment }
        val feedback = activity.screen as FeedbackFragment
        val view = feedback.requireView()
        // The bar on top names the screen; the text field below says what goes in it.
        val bar = view.findViewById<Toolbar>(R.id.navbar_header_container)!!
        val text = view.findViewById<EditText>(R.id.feedback_input)!!
        assertEquals(activity.getString(R.string.profile_controller_feedback), bar.title.toString())
        assertEquals(activity.getString(R.string.feedback_controller_placeholder), text.hint.toString())
        assertTrue(bar.bottom <= text.top)
        // Nothing to send yet.
        idleUntil(1_000) { false }
        assertFalse(view.findViewById<View>(R.id.button_next)!!.isEnabled)

        // The type comes from the selection dialog, and shows in its field.
        view.findViewById<View>(R.id.input_feedback_type)!!.tap()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        val list = dialog.findViewById<RecyclerView>(R.id.list)!!.apply { measure(1000, 2000); layout(0, 0, 1000, 2000) }
        list.getChildAt(0).tap()
        val type = view.findViewById<TextInputLayout>(R.id.wrapper_input_feedback_type)!!.editText
        assertTrue(type?.text?.isNotBlank() == true)
        view.findViewById<EditText>(R.id.feedback_input)!!.setText("The app is fine")
        view.findViewById<View>(R.id.image1)!!.tap()
        feedback.onActivityResult(100, Activity.RESULT_OK, Intent().setData(picture()))
        idleUntil(1_000) { false }
        view.findViewById<View>(R.id.button_next)!!.tap()
        idleUntil { SignedInApp.backendLogs.any { it["request"]?.toString()?.contains("The app is fine") == true } }

        val sent = SignedInApp.backendLogs.last { it["request"] != null }
        assertEquals(1, (sent["files"] as List<*>).size)
        // The success sheet, in the app's bottom-sheet host.
        idleUntil { activity.topNav.currentDestination?.id == R.id.customBottomsheetFragment }
        val sheet = activity.screenHost.childFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
        val inner = sheet.childFragmentManager.findFragmentById(R.id.bottomsheet_nav_host_fragment) as NavHostFragment
        assertEquals(R.id.notificationSuccessBottomSheet, inner.navController.currentDestination?.id)
    }

    @Test
    fun privacyPolicyAndNetiquetteOpenInTheWebPageViewer() {
        signIn()
        val (activity, profile) = startAtProfile()

        profile.onItemClick(row(ItemType.DATA_PRIVACY))
        idleUntil { activity.screen is MicrositeFragment }
        val privacy = activity.screen.requireView().findViewById<WebView>(R.id.microsite)!!
        assertTrue(shadowOf(privacy).lastLoadedUrl, shadowOf(privacy).lastLoadedUrl.endsWith("/gdpr/full"))

        activity.topNav.navigateUp()
        idleUntil { activity.screen !is MicrositeFragment }
        profile.onItemClick(row(ItemType.NETIQUETTE))
        idleUntil { activity.screen is MicrositeFragment }
        val netiquette = activity.screen.requireView().findViewById<WebView>(R.id.microsite)!!
        assertEquals("file:///android_asset/netiquette.html", shadowOf(netiquette).lastLoadedUrl)
        assertNotNull(activity.assets.open("netiquette.html"))

        // A mail link on the page goes to the mail app.
        assertTrue(shadowOf(netiquette).webViewClient.shouldOverrideUrlLoading(netiquette, "mailto:support@example.org"))
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun theSharedInviteLinkCreditsTheInviterWhenItOpensTheApp() {
        val inviter = backendUser(signIn()).id
        val (activity, profile) = startAtProfile()

        profile.onItemClick(row(ItemType.INVITE_COLLEAGUES))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val text = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val deepLink = Uri.parse(Uri.parse(Regex("https://\\S+").find(text)!!.value).getQueryParameter("link"))
        assertEquals("$inviter", deepLink.getQueryParameter("referralId"))

        // The inviter signs out (no calls of that session are left to meet the next sign-in's), a colleague
        // signs in and opens the link's deep link, which Android hands to the app. The app can leave the
        // dashboard before the sign-out ends (a call of the session that finds its tokens cleaned clears
        // them at once), and the sign-out's own clearing would then meet the colleague's new tokens.
        profile.onItemClick(row(ItemType.LOGOUT))
        profile.confirmation.value!!.positive!!.onClick()
        idleUntil { activity.topNav.currentDestination?.id != R.id.dashboardFragment }
        idleUntil { profile.logoutLce.data.value != null }
        signIn()
        val open = Intent(Intent.ACTION_VIEW, deepLink)
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(open, 0)?.activityInfo?.name)
        startApp(open)
        val credited = Regex("APP_DOWNLOAD_ANDROID\",\"referralId\":$inviter\\b")
        idleUntil { SignedInApp.backendLogs.any { credited.containsMatchIn(it["body"].toString()) } }
        assertTrue(SignedInApp.backendLogs.any { credited.containsMatchIn(it["body"].toString()) })
    }
}
