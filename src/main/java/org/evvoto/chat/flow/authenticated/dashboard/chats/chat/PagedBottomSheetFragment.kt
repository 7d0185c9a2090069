package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.paging.CombinedLoadStates
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.flow.adapters.IconButtonItem
import org.evvoto.chat.flow.adapters.IconButtonItemViewHolder
import org.evvoto.chat.flow.adapters.ImageDataItem
import org.evvoto.chat.flow.adapters.ImageDataPlaceholder
import org.evvoto.chat.flow.adapters.ImageDataViewHolder
import org.evvoto.chat.flow.adapters.TitleItem
import org.evvoto.chat.flow.adapters.TitleViewHolder
import org.evvoto.chat.helpers.BasePagingDataAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.MyBottomSheetFragment
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PagedViewModel
import org.evvoto.chat.helpers.StaticDynamicComponentImpl
import org.evvoto.chat.helpers.StaticViewModel
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.bindLoadStates
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observePaged
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.placeholderCreator

/**
 * Base class for bottom sheets with a screen that contains a scrollable, paged list together with a static list.
 */
abstract class PagedBottomSheetFragment<VM>: MyBottomSheetFragment<FragmentStaticDynamicBinding>(
    FragmentStaticDynamicBinding::inflate,
    true,
    true,
    false
) where VM: PagedViewModel, VM: MergedLceModel, VM: NavigationViewModel, VM: StaticViewModel {

    /** Instance of the static dynamic component. **/
    val staticDynamicComponent = StaticDynamicComponentImpl()

    /** The [BasePagingDataAdapter] used to display the paged data. **/
    val pagingAdapter = BasePagingDataAdapter<Diffable>(
        listOf(
            ViewHolderCreator(ImageDataItem::class.java) { ImageDataViewHolder<Any?>(it) },
            ViewHolderCreator(TitleItem::class.java) { TitleViewHolder(it) },
            ViewHolderCreator(IconButtonItem::class.java) { IconButtonItemViewHolder(it) }
        ),
        placeholderCreator { ImageDataPlaceholder(it) }
    )

    /** The ViewModel used. */
    abstract val viewModel: VM

    /**
     * Binds the [CombinedLoadStates] to the progress bar, taking into account whether the adapter is empty.
     **/
    val stateListener: (CombinedLoadStates) -> Unit = { loadState ->
        val isEmpty = pagingAdapter.itemCount == 0
        val progressBar = binding.progressBig.root
        bindLoadStates(loadState, isEmpty, progressBar)
    }

    /** The [NavController] used for navigation, provided by the implementing fragment. **/
    abstract val navController: NavController

    /**
     * Open so subclasses can add observers. It runs last in onViewCreated, after both lists have
     * adapters, so the first emissions reach bound lists.
     */
    open fun observeViewModels() {
        viewModel.observeStatic(this, staticDynamicComponent.staticAdapter)
        // The callback does nothing while bottomSheet is null.
        viewModel.observeNavigation(this, navController) { bottomSheet?.dismiss() }
        // stateListener also drives this same progress bar, so both can change its state.
        viewModel.observeMergedLce(this, binding.progressBig.root)
        viewModel.observePaged(this, pagingAdapter)
    }

    /**
     * Final, so subclasses cannot skip removing stateListener before the base onDestroyView() runs.
     */
    final override fun onDestroyView() {
        pagingAdapter.removeLoadStateListener(stateListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // stateListener is a val, so this exact lambda instance is the one later removed in
        // onDestroyView().
        pagingAdapter.addLoadStateListener(stateListener)
        staticDynamicComponent.bindRecyclerViews(
            binding.staticList,
            binding.dynamicList
        )
        // Set after bindRecyclerViews, so any adapter that call placed on dynamicList is replaced
        // by pagingAdapter.
        binding.dynamicList.adapter = pagingAdapter
        observeViewModels()
    }

}
