/*
 * Lists the reported chat's participants as tappable rows and keeps which of them are picked in
 * the report screen's view model. The participants and the set of selected ids are read together,
 * turned into one row per user and handed to the list adapter. A tap does not change a row
 * directly: toggle writes a new id set back to the model, and the rows are rebuilt from that
 * shared state.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.flow.adapters.SelectableItem
import org.evvoto.chat.flow.adapters.SelectableItemViewHolder
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.ViewHolderCreator
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith

/**
 * The participants of a reported global group chat, as the report screen hands them to its nested
 * graph ("users"); a tap adds or removes one in the report's selection.
 */
@AndroidEntryPoint
class GroupChatParticipantsFragment : Hilt_GroupChatParticipantsFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    /** The report screen's model: the nested nav host is this fragment's parent, the report its grandparent. */
    private val viewModel: ReportChatViewModel by viewModels({ requireParentFragment().requireParentFragment() })

    /**
     * Only SelectableItem rows have a registered view holder, so every item submitted below must
     * be one.
     */
    private val adapter = BaseListAdapter<Diffable>(
        ViewHolderCreator(SelectableItem::class.java) { SelectableItemViewHolder(it) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dynamicList.layoutManager = LinearLayoutManager(requireContext())
        binding.dynamicList.adapter = adapter
        // A null participant list gives no rows. A row shows the check icon only when the selected
        // set is non-null and holds that user's id, so a user with a null id never appears
        // checked.
        viewModel.participants.combineLatestTwoWith(viewModel.selectedParticipantIds) { users, selected ->
            users.orEmpty().map { user ->
                SelectableItem(
                    title = StringValue.dynamic(user.fullName.orEmpty()),
                    rightIcon = if (selected?.contains(user.id) == true) R.drawable.ic_checked else null,
                    onClick = { toggle(user) },
                    backgroundColor = null
                )
            }
        }.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    /**
     * Either adds the user's id to the selection or removes it. For example, with {3, 7} selected,
     * tapping user 7 leaves {3} and tapping user 5 gives {3, 5, 7}.
     */
    private fun toggle(user: ReportChatArgs.User) {
        // Users without an id cannot be selected, so a tap on one does nothing.
        val id = user.id ?: return
        // The selection is copied into a new set, so the one the model holds is not changed in
        // place before the new value is assigned.
        val selected = HashSet(viewModel.selectedParticipantIds.value.orEmpty())
        // remove returns false when the id was absent, and that case becomes an add.
        if (!selected.remove(id)) selected.add(id)
        viewModel.selectedParticipantIds.value = selected
    }
}
