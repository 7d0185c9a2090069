/*
 * Runs the screen for reporting a chat, where the user picks an abuse reason and, for global group
 * chats, one or more participants, then either submits or continues into a nested report
 * navigation graph. The arguments bundle seeds the view model, which holds the selection state.
 * Click handlers push item lists into one-shot LiveData signals, the fragment turns them into
 * spinner dialogs, and the dialog callbacks write the choices back. A screen-state value decides
 * which views show. onStart sets the nested graph once, and navigation, loading and the success
 * message go through the outer controller.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.norsavex.NavigationClickListener
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.selectOnlyWhere
import org.zalretix.commons.zalretix_commons.helpers.toSelectables
import org.evvoto.chat.app.databinding.FragmentReportChatBinding
import org.evvoto.chat.core.domain.AbusiveChatReasonType
import org.evvoto.chat.flow.unauthenticated.register.MultiSelectSpinnerDialog
import org.evvoto.chat.flow.unauthenticated.register.SpinnerDialog
import org.evvoto.chat.flow.unauthenticated.register.SpinnerItem
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeLoading
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.onBackPressed
import org.evvoto.chat.helpers.onClick
import timber.log.Timber

@AndroidEntryPoint
@Suppress("UNCHECKED_CAST")
class ReportChatFragment :
    Hilt_ReportChatFragment<FragmentReportChatBinding>(FragmentReportChatBinding::inflate) {

    val viewModel: ReportChatViewModel by viewModels()
    /**
     * The outer controller handles navigation and the success hand-back, while the inner one hosts
     * the nested report flow inside this screen.
     */
    private val navHostController by navGraph(R.id.nav_host_fragment, this)
    private val reportNavController by navGraph(R.id.report_nav_host_fragment, this)

    /**
     * Resolved lazily and null when the key is absent; onViewCreated dereferences it with !!, so
     * the screen needs these arguments.
     */
    private val args by lazy { requireArguments().getParcelable<ReportChatArgs>("chatReportData") }

    // The nested report graph is set only once per fragment instance
    private var navigated = false

    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground, and setGraph replaces the graph and
        // resets its back stack, so the flag stops the nested flow from restarting.
        args
            ?.takeIf { !navigated }
            ?.run {
                val bundle = Bundle().apply {
                    putLong("id", chatId)
                    putBoolean("isGlobal", isGlobal)
                    putBoolean("isGroup", isGroup)
                    // putParcelableArrayList needs an ArrayList, and a null user list becomes an
                    // empty one.
                    putParcelableArrayList("users", ArrayList(users.orEmpty()))
                    putBoolean("navigateFurther", true)
                    putBoolean("selectionMode", true)
                }
                reportNavController.apply {
                    setGraph(navInflater.inflate(R.xml.nav_graph_report_chat), bundle)
                }
                navigated = true
            }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.openReport()
        args!!.let {
            viewModel.chatId = it.chatId
            viewModel.isGlobalReport = it.isGlobal
            viewModel.requiresParticipants = it.isGroup
        }
        viewModel.reasonItems.value = viewModel.abusiveChatInteractor.getReasons().toSelectables()
        viewModel.participants.value = args?.users.orEmpty()
        // The participant choice starts as an empty id set, and the toggle callback below changes
        // it in place.
        viewModel.selectedParticipantIds.value = hashSetOf()

        binding.spinner.onClick {
            // The current selected flags are copied into the items so the dialog opens showing the
            // reason already chosen; setting the signal triggers the observer further down.
            viewModel.reasonSignal.value = viewModel.reasonItems.value?.map {
                SpinnerItem(
                    title = viewModel.reasonText(it.original).orEmpty(),
                    selected = it.selected,
                    original = it.original
                )
            }
        }

        binding.spinnerParticipants.onClick {
            // Selection is worked out per user from the id set, so a user with a null id never
            // shows as selected.
            viewModel.pendingFlag.value = viewModel.participants.value?.map {
                SpinnerItem(
                    title = it.fullName.orEmpty(),
                    selected = viewModel.selectedParticipantIds.value?.contains(it.id) == true,
                    original = it,
                    rawId = it.id
                )
            }
        }

        binding.navbar.setNavigationOnClickListener(NavigationClickListener(this, 14))
        onBackPressed {
            viewModel.close()
        }

        binding.buttonNext.onClick {
            val selectedReason = viewModel.selectedReason()
            if (selectedReason == null) return@onClick
            // For example, a global group report with no participants chosen gives false and the
            // state stays put. A global non-group report gives true. A non-global report moves on
            // through the first condition alone.
            val atLeastOneSelected = viewModel.isGlobalReport && (!viewModel.requiresParticipants || viewModel.selectedParticipants().isNotEmpty())
            if (!viewModel.isGlobalReport || atLeastOneSelected)
                viewModel.mutableState.value = ScreenStateType.CHAT_FULL
        }
        binding.buttonSubmit.onClick {
            // Only the global path needs a non-null reason and returns without reporting when none
            // is picked; the non-global call accepts a nullable reason.
            if (viewModel.isGlobalReport) {
                viewModel.reportAbusiveGlobalChat(viewModel.selectedParticipants(), viewModel.selectedReason() ?: return@onClick)
            } else {
                viewModel.reportAbusiveChat(viewModel.selectedReason())
            }
        }

        viewModel.observeNavigation(this, navHostController)
        viewModel.observeLoading(this, binding.loading.root)

        viewModel.reasonSignal.observe(viewLifecycleOwner) {
            // The signal is cleared before the dialog is built so that redelivery to a new
            // observer does not reopen it. The null this posts comes back through the observer and
            // is dropped by the safe-call chain.
            it
                ?.also { viewModel.reasonSignal.value = null }
                ?.let {
                    SpinnerDialog(
                        requireContext(),
                        it,
                        onSelectedItem = { item ->
                            val type = item?.original as AbusiveChatReasonType?
                            viewModel.reasonItems.value = viewModel.reasonItems.value?.selectOnlyWhere {
                                // A null pick gives a null type, so the predicate matches an item
                                // only if its original is null.
                                it == type
                            }
                        }
                    ).show()
                }
        }
        viewModel.pendingFlag.observe(viewLifecycleOwner) {
            it
                ?.also { viewModel.pendingFlag.value = null }
                ?.let {
                    MultiSelectSpinnerDialog(
                        requireContext(),
                        it,
                        onSelectedItem = { item ->
                            (item?.original as ReportChatArgs.User?)?.let { user ->
                                user.id?.let { id ->
                                    viewModel.selectedParticipantIds.value!!.apply {
                                        // Each pick toggles one id. Reassigning the same set
                                        // instance still notifies observers, because LiveData
                                        // dispatches on every setValue.
                                        if (contains(id)) remove(id) else add(id)
                                    }.let {
                                        viewModel.selectedParticipantIds.value = it
                                    }
                                }
                            }
                        }
                    ).show()
                }
        }
        viewModel.spinnerText.observe(viewLifecycleOwner) {
            binding.spinner.setText(it)
        }
        viewModel.participantsText.observe(viewLifecycleOwner) {
            binding.spinnerParticipants.setText(it)
        }
        viewModel.nextButtonEnabled.observe(viewLifecycleOwner) {
            binding.buttonNext.isEnabled = it!!
        }
        viewModel.successNotification.observe(viewLifecycleOwner) {
            // The message is stored on the entry the report returns to (the chat settings), under this key.
            navHostController.previousBackStackEntry?.savedStateHandle?.set("success_report_message", it)
        }
        viewModel.mutableState.observe(viewLifecycleOwner) {
            // CHAT_INVISIBLE shows the form with Next, CHAT_PART adds the nested host and swaps
            // Next for Submit, and CHAT_FULL hides everything except the nested host.
            when (it) {
                ScreenStateType.CHAT_INVISIBLE -> {
                    binding.appBarContainer.isVisible = true
                    binding.wrapperSpinner.isVisible = true
                    binding.buttonNext.isVisible = true
                    binding.buttonSubmit.isVisible = false
                    binding.space.isVisible = true
                    // Participants show only when both flags are true; for example, isGlobal true
                    // with isGroup false gives noInfo true, and the group stays hidden.
                    val noInfo = (args?.isGlobal == true && args?.isGroup == true).not()
                    binding.groupParticipants.isGone = noInfo
                    binding.text.isVisible = true
                    binding.reportNavHostFragment.isVisible = false
                }
                ScreenStateType.CHAT_PART -> {
                    binding.appBarContainer.isVisible = true
                    binding.wrapperSpinner.isVisible = true
                    binding.buttonNext.isVisible = false
                    binding.buttonSubmit.isVisible = true
                    binding.space.isVisible = true
                    binding.groupParticipants.isVisible = (args?.isGlobal == true && args?.isGroup == true)
                    binding.text.isVisible = true
                    binding.reportNavHostFragment.isVisible = true
                }
                ScreenStateType.CHAT_FULL -> {
                    binding.appBarContainer.isVisible = false
                    binding.wrapperSpinner.isVisible = false
                    binding.buttonNext.isVisible = false
                    binding.buttonSubmit.isVisible = false
                    binding.space.isVisible = false
                    binding.groupParticipants.isVisible = false
                    binding.text.isVisible = false
                    binding.reportNavHostFragment.isVisible = true
                }
                // A null state only logs an error, so the views keep whatever visibility they last
                // had.
                null -> Timber.e("screenState should not be null")
            }
        }
    }
}
