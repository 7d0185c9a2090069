/*
 * Builds the profile screen as one list whose rows come from the activity-scoped ProfileViewModel.
 * A BaseListAdapter maps each item class to its own view holder. onViewCreated first reads a
 * saved-state success message and passes it, with the view's lifecycle scope, to init. It then
 * wires the adapter and the loading overlays, and observes the profile, actions, attachments,
 * confirmations, popups, navigation, share links and toasts. A status picked in the spinner dialog
 * is sent through profileInteractor, with its progress reported into companyLce, and activity
 * results are forwarded to the attachments handler.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.evvoto.chat.app.databinding.FragmentProfileBinding
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.core.domain.UserStatus
import org.evvoto.chat.flow.adapters.SeparatorItem
import org.evvoto.chat.flow.adapters.SeparatorViewHolder
import org.evvoto.chat.flow.unauthenticated.register.SpinnerDialog
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.add4p16pPaddingWorkaround
import org.evvoto.chat.helpers.addDividerDecoration
import org.evvoto.chat.helpers.savedStateValue
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeConsumableAction
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observePopupNotification
import org.evvoto.chat.helpers.observeMergedLce

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate) {

    /**
     * Scoped to the hosting activity, so its state outlives this fragment's view; the observers
     * below use viewLifecycleOwner so they are removed with each view.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    private val navController by navGraph(R.id.nav_host_fragment, this)
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var newAdapter: BaseListAdapter<Diffable>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewModel) {
        val successChangePassword = savedStateValue<BottomSheetSuccessNotificationArgs>(
            "success_change_pass_message", R.id.nav_host_fragment
        )

        // Work that init starts in this scope is cancelled when the fragment's view is destroyed,
        // not when the ViewModel is cleared.
        init(successChangePassword, viewLifecycleOwner.lifecycleScope)

        newAdapter = BaseListAdapter(
            ViewHolderCreator(SeparatorItem::class.java) { SeparatorViewHolder(it) },
            ViewHolderCreator(ProfileItem.Header::class.java) { ProfileHeaderViewHolder(it) },
            ViewHolderCreator(ProfileItem.CompanyInfo::class.java) { ProfileCompanyInfoViewHolder(it) },
            ViewHolderCreator(ProfileItem.EditableItem::class.java) { ProfileEditableInfoViewHolder(it) },
            ViewHolderCreator(ProfileItem.Item::class.java)
            {
                // Both the click and the long-click callbacks only forward the tapped item to the
                // ViewModel.
                ProfileItemViewHolder(
                    it,
                    { item -> viewModel.onItemClick(item) },
                    { item -> viewModel.onSettingsItemLongClick(item) }
                )
            }
        )
        binding.list.apply {
            adapter = newAdapter
            layoutManager = LinearLayoutManager(context)
            add4p16pPaddingWorkaround()
        }

        viewModel.observeMergedLce(this@ProfileFragment, binding.loading.root, binding.secondaryLoading.root)

        profile.observe(viewLifecycleOwner) {
            // A 48dp horizontal inset is converted to pixels for the divider drawable.
            val itemDividerHorizontalPaddingPx = 48.dpToPx()
            // Positions of the items that get a divider
            val dividerPositions = mutableListOf<Int>()
            // Divider positions are recomputed for every emitted list; for example, [Header, Item
            // of type STATUS, Item of another type] yields positions [0, 1].
            it.forEachIndexed { index, diffable ->
                val isTwoToolDivider = diffable is ProfileItem.Item<*> && diffable.type == ProfileViewModel.ItemType.STATUS
                val isHeader = diffable is ProfileItem.Header
                val isCompanyInfo = diffable is ProfileItem.CompanyInfo
                val isEditableInfo = diffable is ProfileItem.EditableItem
                if (isTwoToolDivider || isHeader || isCompanyInfo || isEditableInfo) {
                    dividerPositions.add(index)
                }
            }
            binding.list.addDividerDecoration(
                R.drawable.recycler_divider_1dp,
                itemDividerHorizontalPaddingPx,
                dividerPositions
            )
            // The list is submitted only after the divider positions for this same list have been
            // passed to the RecyclerView.
            newAdapter.submitList(it)
        }

        actions.observe(viewLifecycleOwner) {
            if (it != null) {
                // The source is reset to null before the dialog opens, so that emission is ignored
                // by the null check and the dialog is not shown again for the same action.
                actionsLiveData.value = null
                SpinnerDialog(requireContext(), it) {
                    // A null selection closes without an update; a non-null original is cast to
                    // UserStatus.
                    val newStatus = it?.original as UserStatus? ?: return@SpinnerDialog
                    // The update is launched in viewModelScope, so it keeps running if this view
                    // is destroyed while the request is in flight.
                    profileInteractor.updateUserStatus(newStatus)
                        .onEachSetToLce(companyLce)
                        .launchIn(viewModelScope)
                }.show()
            }
        }

        attachments.observeAttachment(this@ProfileFragment)
        observeConfirmation(viewModel)
        viewModel.observePopupNotification(this@ProfileFragment)
        viewModel.observeNavigation(this@ProfileFragment, navController)
        // A share chooser of plain text is opened only when the consumed action carries a non-null
        // short link.
        viewModel.observeConsumableAction(this@ProfileFragment) { shortLink ->
            shortLink.shortLink?.let {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.user_invitation_text, it.toString())
                )
                shareIntent.type = "text/plain"
                startActivity(Intent.createChooser(shareIntent, "Evvoto"))
            }
        }
        toastDelegate.observeToastMessage(this@ProfileFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are forwarded to the attachments handler before the default handling runs.
        viewModel.attachments.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // The adapter outlives the view as a field, so it is detached here so that the
        // RecyclerView of the destroyed view is not kept referenced.
        binding.list.adapter = null
        super.onDestroyView()
    }
}
