/*
 * Acts as the app's single host activity. It turns incoming links and notification extras into
 * queued consumables. It drives top-level navigation from the auth view model, and on every resume
 * it shows a blocking dialog for rooted or unsecured devices. Links reach handleDeeplink from
 * onCreate or onNewIntent and are stored on consumablesManager; onResume then calls
 * dashboardViewModel.processConsumables(). Links handed back through dashboardViewModel.deeplink
 * are tried on the top graph, then the dashboard graph, then matched by host. It also offers
 * flexible Play updates, registering installStateListener before the flow and unregistering it
 * when the lifecycle is destroyed.
 */
package org.evvoto.chat

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.autofill.AutofillManager
import androidx.activity.viewModels
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.norsavex.DialogClickListener
import com.norsavex.DialogClickListener2
import com.norsavex.InstallStateListener
import com.norsavex.NavigationClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.app.NavGraphDashboardDirections
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.api.PersistentPrefsProvider
import org.evvoto.chat.core.domain.ReferralActivity
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.entities.Consumable
import org.evvoto.chat.core.entities.ConsumablesManager
import org.evvoto.chat.core.entities.RootcheckManager
import org.evvoto.chat.core.entities.SecuredDeviceManager
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.interactors.GdprInteractor
import org.evvoto.chat.flow.authenticated.dashboard.DashboardViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderType
import org.evvoto.chat.flow.unauthenticated.gdpr.GdprArgs
import org.evvoto.chat.flow.unauthenticated.login.AuthNavigation
import org.evvoto.chat.flow.unauthenticated.login.AuthViewModel
import org.evvoto.chat.flow.unauthenticated.login.setLocale

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), Loggable {

    @Inject
    lateinit var rootcheckManager: RootcheckManager

    @Inject
    lateinit var secureDeviceManager: SecuredDeviceManager

    @Inject
    lateinit var consumablesManager: ConsumablesManager

    @Inject
    lateinit var timeProvider: TimeProvider

    @Inject
    lateinit var gdprInteractor: GdprInteractor

    @Inject
    lateinit var androidPermissionManager: AndroidPermissionManager

    @Inject
    lateinit var persistentPrefs: PersistentPrefsProvider

    /**
     * Every log() call from this activity is routed through this single instance.
     */
    private val logger = LoggableImpl("MainActivity", true)

    /**
     * Lazy because the nav host view only exists after setContentView; the first access happens
     * inside observers or later, never before the layout is set.
     */
    private val topNavController: NavController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    /**
     * Resolved on first use, which here is only the deeplink fallback path; findNavController
     * fails if the dashboard host view is not in the current hierarchy at that moment.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.dashboard_nav_host_fragment)
    }

    /**
     * Both view models are scoped to this activity, so they survive configuration changes and are
     * the same instances fragments get from activityViewModels.
     */
    private val authViewModel: AuthViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by viewModels()

    val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(applicationContext) }

    // Create a listener to track request state updates.
    val installStateListener = InstallStateListener(this)

    private fun handleDeeplink() {
        val data = intent?.getStringExtra("link")?.let { Uri.parse(it) }
            ?: intent?.data

        if (data != null) {
            log("deeplink $data")
            // Only the first value counts: ?doiUseCase=forgotPassword&doiUseCase=x is treated as
            // forgotPassword.
            val doiUseCaseList = data.getQueryParameters("doiUseCase")
            val doiUseCase = doiUseCaseList.firstOrNull()

            when (data.path) {
                "/register" -> {
                    val token = data.getQueryParameter("swt_qrcode")
                    val hint = data.getQueryParameter("hint")
                    // The token is required, while the hint may be null.
                    if (token != null) {
                        consumablesManager.addConsumable(Consumable.RegisterLink(token, hint))
                    }
                }
                "/register_from_invitation" -> {
                    val token = data.getQueryParameter("swt_qrcode")
                    val hint = data.getQueryParameter("hint")
                    // Unlike /register, both token and hint must be present or nothing is queued.
                    if (token != null && hint != null) {
                        consumablesManager.addConsumable(Consumable.RegisterInvitationLink(token, hint))
                    }
                }
                "/invite" -> {
                    // Firebase resolves the link asynchronously, but the referral id is read from
                    // the original URI, not from the resolved result, and only once resolution
                    // succeeds; on failure nothing is queued.
                    FirebaseDynamicLinks.getInstance()
                        .getDynamicLink(data)
                        .addOnSuccessListener {
                            data
                                .getQueryParameter("referralId")
                                ?.let { referralId ->
                                    consumablesManager.addConsumable(
                                        Consumable.AppInvite(
                                            referralId = referralId.toIntOrNull(),
                                            handledActivities = emptyList()
                                        )
                                    )
                                    dashboardViewModel.sendReferralAction(
                                        ReferralActivity.APP_DOWNLOAD_ANDROID
                                    )
                                }
                        }
                }
                else -> {
                    when {
                        // This path test runs before the doiUseCase test, so
                        // /einladung/ab12?doiUseCase=forgotPassword is treated as an invitation
                        // with token "ab12".
                        data.path?.startsWith("/einladung/") == true -> {
                            val token = data.path?.replace("/einladung/", "")
                            val hint = data.getQueryParameter("hint")
                            consumablesManager.addConsumable(Consumable.InvitationToken(token, hint))
                        }
                        doiUseCase != null -> {
                            // Any doiUseCase value other than these two falls through without
                            // queuing anything.
                            when (doiUseCase) {
                                "forgotPassword" -> {
                                    val doiTokenList = data.getQueryParameters("doiToken")
                                    val doiToken = doiTokenList.firstOrNull()
                                    consumablesManager.addConsumable(Consumable.ForgotPassword(doiToken))
                                }
                                "requestAdmittance" -> {
                                    val hint = data.getQueryParameter("hint")
                                    consumablesManager.addConsumable(
                                        Consumable.DoiLink(
                                            data.toString(),
                                            hint
                                        )
                                    )
                                }
                            }
                        }
                        else -> {
                            // Any other link is kept only for the evvoto scheme, stamped with
                            // the current time.
                            if (data.scheme == "evvoto") {
                                consumablesManager.addConsumable(
                                    Consumable.Deeplink(
                                        data.toString(),
                                        timeProvider.now()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Clearing the intent makes a later call with the same activity find no data and no
            // extras, so the same link is not queued twice.
            intent = null
        } else {
            // Without a URI, the intent is shown as a simple message dialog, but only when both
            // title and message extras are present.
            intent?.let {
                val items = listOf(it.getStringExtra("title"), it.getStringExtra("message"))
                if (items.all { it != null }) {
                    // Destructuring takes the two list entries in order: title first, message
                    // second.
                    val (title, message) = items
                    AlertDialog.Builder(this)
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(true)
                        .setNeutralButton(R.string.ok_button, DialogClickListener2(0))
                        .show()
                    intent = null
                }
            }
        }
    }

    /**
     * Displays the snackbar notification. This notification informs the user that the download
     * has completed.
     */
    fun showUpdateSnackbar() {
        // Anchored to the same view as the connectivity snackbar created in onCreate.
        Snackbar.make(
            findViewById<View>(R.id.snackbar_internet)!!,
            R.string.app_update_finish, Snackbar.LENGTH_LONG
        ).apply {
            setAction(R.string.app_update_restart, NavigationClickListener(this@MainActivity, 6))
            show()
        }
    }

    override fun log(message: String) {
        logger.log(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so the window and
        // inflated views use it.
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Created once with indefinite length; the network observer below only shows or dismisses
        // this same instance.
        val snackbar = Snackbar.make(
            findViewById<View>(R.id.snackbar_internet)!!,
            R.string.error_no_internet,
            Snackbar.LENGTH_INDEFINITE
        )

        val locale = ConfigurationCompat.getLocales(resources.configuration).get(0)
        // Applies the first locale from the current configuration through setLocale.
        setLocale(this, locale!!)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Disable autofill services
            getSystemService(AutofillManager::class.java)?.disableAutofillServices()
            // On API 26 and up, excludes this view and every descendant from autofill.
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

        // Enable closeguard tags
        try {
            // Enables CloseGuard reflectively; any reflective failure is rethrown, which ends
            // onCreate with an exception.
            Class.forName("dalvik.system.CloseGuard")
                .getMethod("setEnabled", Boolean::class.javaPrimitiveType)
                .invoke(null, true)
        } catch (e: ReflectiveOperationException) {
            e.printStackTrace()
            throw RuntimeException(e)
        }

        /** Observe Network Connections */
        authViewModel.isNetworkConnected.observe(this) { connected ->
            if (connected) {
                snackbar.dismiss()
            } else {
                snackbar.show()
            }
        }

        // Popping up to nav_graph inclusively clears the whole top back stack, so Back cannot
        // return to screens from before the switch to login or landing.
        authViewModel.navigation.observe(this) { navigation ->
            val destination = when (navigation) {
                AuthNavigation.LOGIN -> R.id.loginFragment
                AuthNavigation.FIRST_RUN -> R.id.landingFragment
                // A null navigation value produces no navigation.
                null -> null
            }
            destination?.let {
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_graph, true)
                    .build()

                topNavController.navigate(it, null, navOptions)
            }
        }

        // collectLatest cancels the previous handler on each new value; only true starts the
        // session, while false or null stops it.
        lifecycleScope.launch {
            authViewModel.isAuthenticated.asFlow()
                .collectLatest { authState ->
                    when (authState) {
                        true -> dashboardViewModel.startSession()
                        else -> dashboardViewModel.stopSession()
                    }
                }
        }

        // Every email emitted by the flow navigates to the GDPR update screen with that email.
        gdprInteractor.getEmailFlow().asLiveData().observe(this) { email ->
            topNavController.navigate(NavGraphDirections.toGdprUpdateFragment(GdprArgs(email)))
        }

        dashboardViewModel.deeplink.observe(this) { deeplink ->
            deeplink?.let {
                val uri = Uri.parse(it)

                // The pending link is cleared in the view model before any navigation is
                // attempted.
                dashboardViewModel.consumeDeeplinkData()

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // With NEW_TASK set, NavController.handleDeepLink rebuilds the back stack from
                    // the graph's start destination instead of stacking onto the current one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    action = Intent.ACTION_VIEW
                    data = uri
                }

                // Top level has priority.
                val topNavHandled = topNavController.handleDeepLink(intent)
                if (topNavHandled.not()) {
                    val dashboardNavHandled =
                        navController.handleDeepLink(intent)
                    if (dashboardNavHandled.not()) {
                        val deeplinkUri = Uri.parse(it).host
                        if (deeplinkUri == "app.spaces") {
                            var roomId: Int? = null
                            try {
                                // A non-numeric path leaves roomId null, and the room holder is
                                // still opened with that null id.
                                roomId = uri.path?.replace("/", "")?.toInt()
                            } catch (e: Exception) {
                            }
                            navController.navigate(
                                NavGraphDashboardDirections.actionToRoomHolderFragment(
                                    RoomHolderArgs(
                                        RoomHolderType.Room(
                                            RoomArgs(
                                                roomId,
                                                RoomArgs.Filter.ALL,
                                                null
                                            )
                                        ),
                                        it
                                    )
                                )
                            )

                        } else if (deeplinkUri == "app.problemmanagement") {
                            // Any host other than these two is ignored.
                            navController.navigate(
                                NavGraphDashboardDirections.actionToRoomHolderFragment(
                                    RoomHolderArgs(
                                        RoomHolderType.ProblemManagement,
                                        it
                                    )
                                )
                            )

                        }
                    }
                }
            }
        }

        // Runs after all observers are registered, so consumables queued here are picked up by
        // processConsumables in the first onResume.
        handleDeeplink()

        // The permission request only runs on API 33 and up, in a coroutine tied to this
        // activity's lifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lifecycleScope.launch {
                androidPermissionManager.requestPermission(this@MainActivity)
            }
        }

        /** Update App */

        // Hilt_MainActivity.onDestroy is final, so the listener is released through the lifecycle.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Releases the listener registered before startUpdateFlow; unregistering is called
            // even if no update flow was started.
            override fun onDestroy(owner: LifecycleOwner) {
                appUpdateManager.unregisterListener(installStateListener)
            }
        })
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Read once per onCreate. For example, with a stored time 200 hours ago, hoursDiff is 200,
        // which passes the 168-hour check; integer division drops partial hours.
        val lastTimeOptionalUpdateShown = persistentPrefs.lastTimeOptionalUpdateShown2
        // difference in hours
        val hoursDiff = (System.currentTimeMillis() - lastTimeOptionalUpdateShown) / 3600000

        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                // FLEXIBLE (non blocking), shown at most once per week
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                    && hoursDiff > 168
                ) {
                    // The timestamp is saved before the flow starts, so the weekly throttle
                    // applies even if the user declines the update.
                    persistentPrefs.setLastTimeOptionalUpdateShown(System.currentTimeMillis())
                    // Before starting an update, register a listener for updates.
                    appUpdateManager.registerListener(installStateListener)
                    // Uses this activity to show the flexible update prompt; download progress is
                    // then reported to installStateListener.
                    appUpdateManager.startUpdateFlow(
                        appUpdateInfo,
                        this,
                        AppUpdateOptions.defaultOptions(
                            AppUpdateType.FLEXIBLE
                        )
                    )
                }
            }
    }

    /**
     * Replacing the stored intent lets handleDeeplink read the new link instead of the one from
     * creation.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent
        handleDeeplink()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwards the result only when a handler is set; the permissions array is copied into a
        // new typed array first.
        androidPermissionManager.responseHandler?.invoke(
            requestCode,
            permissions.toList().toTypedArray(),
            grantResults
        )
    }

    public override fun onResume() {
        super.onResume()

        // Checked on every resume; the else-if means a rooted device never also gets the
        // secured-device dialog. Neither dialog can be cancelled.
        if (rootcheckManager.isRooted()) {
            AlertDialog.Builder(this)
                .setMessage(R.string.rootcheck_message)
                .setCancelable(false)
                .setNegativeButton(
                    R.string.rootcheck_button, DialogClickListener2(1)
                ).show()
        } else if (secureDeviceManager.isDeviceSecured().not()) {
            // Same dismissing button as the root dialog, plus a settings button handled by
            // DialogClickListener.
            AlertDialog.Builder(this)
                .setMessage(R.string.error_device_auth)
                .setCancelable(false)
                .setNegativeButton(
                    R.string.rootcheck_button, DialogClickListener2(1)
                ).setPositiveButton(
                    R.string.settings_button,
                    DialogClickListener(this, 1)
                )
                .show()
        }

        // Runs on every resume, after any dialog has been shown, so queued links are processed
        // each time the activity returns to the foreground.
        dashboardViewModel.processConsumables()

        // Queried again on each resume, so an already downloaded flexible update keeps prompting
        // for a restart until it is installed.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    // After the update is downloaded, show a notification and request user confirmation to restart the app.
                    showUpdateSnackbar()
                }
            }
    }

    /**
     * Only delegates to the superclass; no extra state is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
