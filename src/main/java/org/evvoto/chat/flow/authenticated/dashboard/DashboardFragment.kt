/*
 * Runs the dashboard screen: a bottom navigation bar bound to a nested nav controller, plus a
 * header, tab badges and a chat edit-mode bar fed by several activity-scoped view models. onStart
 * wires the bottom bar and registers the fragment as destination listener, onViewCreated sets up
 * observers and coroutine collectors tied to the view lifecycle, and onResume re-runs consumable
 * processing and the version check. Each destination change picks the matching view model's app
 * bar config and stores it in the dashboard view model's appBarSource, while the appBar output is
 * rendered into the header. Bottom-nav button state drives item enablement, forced tab selection,
 * the tutorial and a mandatory company-switch dialog.
 */
package org.evvoto.chat.flow.authenticated.dashboard

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.zalretix.commons.zalretix_commons.helpers.setBadgeCount
import org.evvoto.chat.app.databinding.FragmentDashboardBinding
import org.evvoto.chat.core.entities.PushLogger
import org.evvoto.chat.entities.TutorialOwner
import org.evvoto.chat.entities.TutorialStep
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatsViewModel
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderViewModel
import org.evvoto.chat.flow.global.update.VersionCheckViewModel
import org.evvoto.chat.flow.unauthenticated.login.AuthViewModel
import org.evvoto.chat.helpers.bindMergedLce
import org.evvoto.chat.helpers.getPluralString
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.setOnClick
import org.evvoto.chat.helpers.setStatusBarColor

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<FragmentDashboardBinding>(
    FragmentDashboardBinding::inflate
), NavController.OnDestinationChangedListener {

    /**
     * These view models are activity-scoped and so shared with the tab fragments; only
     * VersionCheckViewModel below is scoped to this fragment.
     */
    private val chatsViewModel by activityViewModels<ChatsViewModel>()
    private val authViewModel by activityViewModels<AuthViewModel>()
    val dashboardViewModel by activityViewModels<DashboardViewModel>()
    private val roomHolderViewModel by activityViewModels<RoomHolderViewModel>()
    private val profileViewModel by activityViewModels<ProfileViewModel>()
    private val versionCheckViewModel by viewModels<VersionCheckViewModel>()
    /**
     * The outer host controller is used to leave the dashboard (the company-switch dialog), while
     * the dashboard controller below switches tabs.
     */
    private val navHostController by navGraph(R.id.nav_host_fragment, this)
    private val dashboardNavHostController by navGraph(R.id.dashboard_nav_host_fragment, this) // for showing with bottom nav

    @Inject
    lateinit var tutorial: TutorialOwner

    @Inject
    lateinit var pushLogger: PushLogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before super inflates the binding, so the colour applies as soon as the view
        // appears.
        setStatusBarColor(R.color.accentDefault)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so both calls repeat each time the dashboard returns to the
        // foreground.
        dashboardViewModel.processConsumables()
        versionCheckViewModel.checkVersion()
    }

    override fun onStart() {
        super.onStart()
        with(binding.bottomNav) {
            setupWithNavController(dashboardNavHostController)
            // With a reselect listener set, the Material bar calls it instead of the selection
            // listener, so tapping the current tab does not navigate again.
            setOnItemReselectedListener { }
        }
        with(dashboardNavHostController) {
            // Removing first keeps repeated onStart calls from registering the fragment twice.
            removeOnDestinationChangedListener(this@DashboardFragment)
            addOnDestinationChangedListener(this@DashboardFragment) // for app bar handling
        }
        // Returning false leaves the tap unconsumed, so the normal tab selection still happens
        // after the reload is launched.
        binding.bottomNav.menu.findItem(R.id.chat_list).setOnMenuItemClickListener {
            lifecycleScope.launch { dashboardViewModel.reloadChats() }
            false
        }
    }

    override fun onStop() {
        // The tutorial is started from the RESUMED collector in onViewCreated; stopping it here
        // ends it whenever the screen leaves view.
        tutorial.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            with(editModeDelete) {
                setOnClick {
                    // The plural count is the number of selected chats, 0 when nothing has been
                    // selected yet; the message is empty if the fragment has no context.
                    val message = this@DashboardFragment.context?.getPluralString(
                        R.plurals.newchat_alert_delete,
                        chatsViewModel.selectedItems.value?.size ?: 0
                    ) ?: ""
                    showDialog(
                        message = message,
                        positiveButtonResId = R.string.delete_button,
                        negativeButtonResId = R.string.cancel_button,
                        onPositive = { chatsViewModel.onDeleteClicked() }
                    )
                }
            }
            with(editModeReadAll) { setOnClick { chatsViewModel.onReadClicked() } }
            dashboardViewModel.bindMergedLce(this@DashboardFragment)

            // distinctUntilChanged skips repeated identical values, but a recreated view observes
            // afresh and gets the current value, so init can run once per view.
            authViewModel.isAuthenticated.distinctUntilChanged().observe(viewLifecycleOwner) {
                if (it) {
                    dashboardViewModel.init()
                }
            }

            chatsViewModel.editMode.observe(viewLifecycleOwner) { editModeBar.isVisible = it }

            chatsViewModel.buttonsEnabled.observe(viewLifecycleOwner) { editModeReadAll.isEnabled = it; editModeDelete.isEnabled = it }

            dashboardViewModel.chatsBadge.observe(viewLifecycleOwner) { count: Int ->
                bottomNav.setBadgeCount(R.id.chat_list, count)
            }

            dashboardViewModel.roomsBadges.observe(viewLifecycleOwner) { count: Int ->
                bottomNav.setBadgeCount(R.id.roomHolderFragment, count)
            }

            dashboardViewModel.appBar.observe(viewLifecycleOwner) { bar: AppBar ->
                bar.left.bindToButton(binding.buttonHeaderLeft)
                binding.run {
                    labelHeaderTitle.text = bar.middle?.title?.resolve(labelHeaderTitle.context)
                    labelHeaderTitle.setOnClick { bar.middle?.onClick?.invoke() }
                    subtitleContainer.setOnClick { bar.middle?.onClick?.invoke() }
                    // Without a subtitle the whole container is hidden, yet the block below still
                    // sets subtitle texts (to null) when middle exists.
                    subtitleContainer.isVisible = bar.middle?.subtitle != null
                    bar.middle?.subtitle?.let {
                        textCounter.text = it.resolve(requireContext())
                    }
                    // subtitleTextOnly switches between the chevron/members/counter layout and a
                    // plain secondary subtitle; when middle is null these views keep their
                    // previous visibility.
                    bar.middle?.apply {
                        binding.apply {
                            imageChevron.isVisible = !subtitleTextOnly
                            imageMembers.isVisible = !subtitleTextOnly
                            textCounter.isVisible = !subtitleTextOnly
                            secondarySubtitle.isVisible = subtitleTextOnly
                            secondarySubtitle.text = subtitle?.resolve(requireContext())
                            textCounter.text = subtitle?.resolve(requireContext())
                        }
                    }
                    bar.right.bindToButton(buttonHeaderRight)
                }
            }

            observeConfirmation(versionCheckViewModel)

            // Treated as a one-shot command: after selecting the tab the value is reset to null so
            // a re-observing view does not reapply it, and the null emission is ignored by let.
            dashboardViewModel.bottomNavState.observe(viewLifecycleOwner) { itemId: Int? ->
                itemId?.let {
                    binding.bottomNav.selectedItemId = itemId
                    dashboardViewModel.bottomNavState.value = null
                }
            }

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // logEnqueued runs each time the view lifecycle reaches STARTED, not just once.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    context?.let { pushLogger.logEnqueued(it) }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled on pause and restarted on each resume, so the tutorial,
                // the dialog and the button states are applied again after every return.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    dashboardViewModel.bottomNavButtons.collectLatest {
                        if (it.isMessengerEnabled) {
                            // The callback moves the bar forward: a step on the rooms tab selects
                            // chats, a step on chats selects profile, and other steps change
                            // nothing.
                            tutorial.start(this@DashboardFragment) { step: TutorialStep ->
                                when (step.buttonResId) {
                                    R.id.roomHolderFragment -> {
                                        binding.bottomNav.selectedItemId = R.id.chat_list
                                    }

                                    R.id.chat_list -> {
                                        binding.bottomNav.selectedItemId = R.id.profile
                                    }
                                }
                            }
                        }
                        // The dialog has no negative button; OK navigates the outer controller to
                        // the multi-company screen.
                        if ((it.isMessengerEnabled).not()) {
                            showDialog(
                                title = context?.getString(R.string.warning),
                                message = context?.getString(R.string.mandatory_company_switch_alert_desc) ?: "",
                                positiveButtonResId = R.string.ok_button,
                                onPositive = {
                                    navHostController.navigate(
                                        ActionOnlyNavDirections(R.id.action_to_multiCompanyFragment)
                                    )
                                }
                            )
                        }
                        // The three configured buttons are applied in order; if more than one is
                        // force-selected, the last one wins.
                        listOf(it.items.first, it.items.second, it.items.third).forEach { button ->
                            binding.bottomNav.menu.findItem(button.id).apply {
                                isEnabled = button.isEnabled
                            }
                            // The item view is looked up by the menu item id to dim it; a missing
                            // view is skipped.
                            binding.bottomNav.findViewById<ViewGroup>(button.id)?.alpha = button.alpha

                            if (button.isForceSelected) {
                                binding.bottomNav.selectedItemId = button.id
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // cut edit mode when chat list is out of view
        if (destination.id != R.id.chat_list && chatsViewModel.editMode.value == true) {
            chatsViewModel.editMode.value = false
        }
        // A destination other than the three tabs clears the app bar source to null.
        dashboardViewModel.appBarSource.value = when (destination.id) {
            R.id.chat_list -> chatsViewModel.appBarConfig
            R.id.roomHolderFragment -> roomHolderViewModel.appBarConfig
            R.id.profile -> profileViewModel.appBarConfig
            else -> null
        }
    }

    companion object {
        /**
         * Declared as a DashboardFragment extension so it can call requireContext, which throws if
         * the fragment is not attached; the title is optional and the negative button exists only
         * when its resource id is given, where it just dismisses.
         */
        private fun DashboardFragment.showDialog(
            title: String? = null,
            message: String,
            positiveButtonResId: Int,
            negativeButtonResId: Int? = null,
            onPositive: () -> Unit
        ) {
            AlertDialog.Builder(requireContext())
                .apply {
                    title?.let { setTitle(it) }
                    setMessage(message)
                    setPositiveButton(positiveButtonResId) { _, _ -> onPositive() }
                    negativeButtonResId?.let { setNegativeButton(negativeButtonResId) { dI, _ -> dI.dismiss() } }
                }
                .show()
        }

        /**
         * A null value hides the button; otherwise it is shown and refreshed from the value, with
         * a missing icon passed as 0, which clears the icon.
         */
        private fun ButtonValue?.bindToButton(btn: MaterialButton) {
            with(btn) {
                if (this@bindToButton == null) {
                    isVisible = false
                } else {
                    isVisible = true
                    setIconResource(this@bindToButton.icon ?: 0)
                    text = this@bindToButton.title?.resolve(context)
                    isEnabled = this@bindToButton.enabled
                    setOnClick { this@bindToButton.onClick?.invoke() }
                }
            }
        }
    }
}
