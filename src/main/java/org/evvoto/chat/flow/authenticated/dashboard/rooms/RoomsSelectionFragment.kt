/*
 * Shows a selectable list of rooms, driven by a RoomsViewModel scoped to this fragment. The
 * adapter maps each RoomItem subtype to its own view holder. Clicking a room item sends the
 * clicked id to the view model, together with the arguments of the room that the activity-scoped
 * RoomHolderViewModel currently holds. Data goes from load() into mainLce and then into the
 * adapter, while events go to one of three nav controllers.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentRoomsBinding
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomViewModel
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeAction
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation

@AndroidEntryPoint
class RoomsSelectionFragment : Hilt_RoomsSelectionFragment<FragmentRoomsBinding>(FragmentRoomsBinding::inflate) {

    /**
     * Scoped to this fragment. The getter below resolves the lazy on its first access.
     */
    private val roomsLazy = viewModels<RoomsViewModel>()
    val roomsViewModel: RoomsViewModel get() = roomsLazy.value

    /**
     * Activity-scoped, so it is shared with the activity's other fragments and outlives this one.
     */
    private val roomViewModelLazy = activityViewModels<RoomViewModel>()
    private val roomHolderLazy = activityViewModels<RoomHolderViewModel>()

    private val navController by navGraph(R.id.nav_host_fragment)
    private val dashboardNavController by navGraph(R.id.dashboard_nav_host_fragment)
    private val roomNavController by navGraph(R.id.room_nav_host_fragment)

    override fun onDestroyView() {
        // Detaching the adapter before super stops the RecyclerView from holding it once the view
        // goes away. The adapter's click lambda reads this fragment's view models.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val adapter = BaseListAdapter<RoomItem>(
                ViewHolderCreator(RoomItem.Title::class.java) { TitleRoomViewHolder(it) },
                ViewHolderCreator(RoomItem.StaticItem::class.java) { StaticItemRoomViewHolder(it) },
                ViewHolderCreator(RoomItem.Item::class.java) {
                    ItemRoomViewHolder(it) { roomItem ->
                        // Only an opened room has arguments to compare the clicked room with
                        val currentRoomArgs = when (val type = roomHolderLazy.value.currentArgs?.type) {
                            // Problem management carries no room arguments, so the click is passed
                            // on with null, as when nothing is held.
                            RoomHolderType.ProblemManagement -> null
                            is RoomHolderType.Room -> type.args
                            null -> null
                        }
                        roomsViewModel.onItemClicked(currentRoomArgs, roomItem.original.id)
                    }
                },
                ViewHolderCreator(RoomItem.Holder::class.java) { HolderRoomViewHolder(it) },
            )
            list.adapter = adapter
            list.layoutManager = LinearLayoutManager(view.context)

            roomsViewModel.load()
            roomsViewModel.mainLce.observe(viewLifecycleOwner) {
                (binding.list.adapter as BaseListAdapter<RoomItem>).submitList(it)
            }
            roomsViewModel.observeMergedLce(this@RoomsSelectionFragment, loading.root, secondaryLoading.root)
            roomsViewModel.observeNavigation(this@RoomsSelectionFragment, navController)

            // Each observeAction call takes a lambda, so its target is looked up only when an
            // action is handled.
            roomsViewModel.logger.observeAction(this@RoomsSelectionFragment) { dashboardNavController }
            roomsViewModel.loadingState.observeAction(this@RoomsSelectionFragment) { roomNavController }
            // Unlike the two calls above, this one is bound to the view's lifecycle owner instead
            // of the fragment.
            roomsViewModel.roomArgsInput.observeAction(viewLifecycleOwner) { roomViewModelLazy.value }

            roomsViewModel.upgradeInteractor.observeToastMessage(this@RoomsSelectionFragment)
        }
    }

}
