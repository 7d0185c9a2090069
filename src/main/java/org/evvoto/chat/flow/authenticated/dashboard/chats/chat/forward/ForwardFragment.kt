/*
 * Shows a screen for choosing where to forward content and fills three stacked lists from a
 * ForwardPagedViewModel, which is initialised with the ForwardParams taken from the fragment
 * arguments. The static list and the footer list each get their own list adapter. The middle list
 * chains a plain list adapter with a paging adapter, so fixed rows sit above the paged chat rows.
 * A load-state listener drives the large progress view from the paging adapter. It is added in
 * onViewCreated and removed in onDestroyView, so the two calls stay paired for each view
 * lifecycle. Navigation, the merged loading and error state, and toasts are observed from the same
 * view model.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicFooterBinding
import org.evvoto.chat.core.domain.ForwardParams
import org.evvoto.chat.flow.adapters.ImageDataPlaceholder
import org.evvoto.chat.flow.adapters.TitleItem
import org.evvoto.chat.flow.adapters.TitleViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatRoomViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.chats.ChatRow
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.BasePagingDataAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.addDivider
import org.evvoto.chat.helpers.applyDefaultStyle
import org.evvoto.chat.helpers.argsLazy
import org.evvoto.chat.helpers.bindLoadStates
import org.evvoto.chat.helpers.clearRecyclerViews
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeFooter
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observePaged
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.placeholderCreator
import unnamed.allCreators

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ForwardFragment : Hilt_ForwardFragment<FragmentStaticDynamicFooterBinding>(FragmentStaticDynamicFooterBinding::inflate) {

    /**
     * Scoped to this fragment through viewModels, so it lasts across configuration changes for as
     * long as the fragment itself exists.
     */
    private val viewModel by viewModels<ForwardPagedViewModel>()

    /**
     * Resolved lazily from the fragment arguments on first access, which happens in onViewCreated
     * when the view model is initialised.
     */
    private val paramsLazy: ForwardParams by argsLazy()

    /**
     * Shared by the static, dynamic and footer adapters: it holds allCreators plus a ChatRow
     * creator, so each of those lists can render chat rows.
     */
    private val list = allCreators + listOf(
        ViewHolderCreator(ChatRow::class.java) { ChatRoomViewHolder(it) },
    )

    val staticAdapter = BaseListAdapter<Diffable>(list)
    val dynamicAdapter = BaseListAdapter<Diffable>(list)

    val keyedAdapter = BaseListAdapter<Diffable>(list)

    /**
     * Lazy handle to the nav controller of the nav_host_fragment container; it is read through
     * .value only when navigation is observed in onViewCreated.
     */
    val navControllerLazy = navGraph(R.id.nav_host_fragment, this)

    // PAGING START
    // 1) Addition of creators
    private val pagingPlaceholder = placeholderCreator() {
        // The placeholder creator passed to the paging adapter builds ImageDataPlaceholder views.
        ImageDataPlaceholder(it)
    }

    /**
     * The paging adapter uses a narrower set than list, with only ChatRow and TitleItem rows and
     * without allCreators.
     */
    private val creators = arrayOf(
        ViewHolderCreator(ChatRow::class.java) { ChatRoomViewHolder(it) },
        ViewHolderCreator(TitleItem::class.java) { TitleViewHolder(it) },
    )

    /**
     * Its itemCount is what stateListener uses to tell bindLoadStates whether the paged list is
     * empty; for example, 0 items makes emptyList true.
     */
    val pagingAdapter = BasePagingDataAdapter<Diffable>(creators.toList(), pagingPlaceholder)
    // 2) Initialization
    val stateListener = { state: CombinedLoadStates ->
        val emptyList: Boolean = pagingAdapter.itemCount == 0
        bindLoadStates(state, emptyList, binding.progressBig.root)
    }
    // 3) Optional clearing of listener to avoid memory leaks

    override fun onDestroyView() {
        // Removed first, because the listener lambda reads binding.progressBig and must not fire
        // after the view is gone.
        pagingAdapter.removeLoadStateListener(stateListener)
        // All three lists are passed to clearRecyclerViews before the superclass teardown runs.
        clearRecyclerViews(binding.dynamicList, binding.staticList, binding.footerList)
        super.onDestroyView()
    }
    // PAGING END

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // paging
        pagingAdapter.addLoadStateListener(stateListener)

        // Called before any of the observe calls below, so the view model receives ForwardParams
        // first.
        viewModel.init(paramsLazy)

        binding.apply {
            staticList.apply {
                configureRecyclerViewNoOverScroll()
                adapter = staticAdapter
                addDivider(R.drawable.recycler_divider_1dp_left_inset)
                setBackgroundColor(resources.getColor(R.color.greyLight2))
            }

            // The middle list uses a linear layout and no item animator, and its ConcatAdapter
            // shows every dynamicAdapter row before the paged rows.
            dynamicList.apply {
                setBackgroundColor(resources.getColor(R.color.white))
                layoutManager = LinearLayoutManager(context)
                itemAnimator = null
                applyDefaultStyle()
                adapter = ConcatAdapter(dynamicAdapter, pagingAdapter)
                addDivider(R.drawable.recycler_divider_1dp_left_inset)
            }

            footerList.apply {
                configureRecyclerViewNoOverScroll()
                adapter = keyedAdapter
                applyDefaultStyle()
                // Set again after configureRecyclerViewNoOverScroll, so the footer never
                // over-scrolls whatever that helper leaves in place.
                overScrollMode = View.OVER_SCROLL_NEVER
                setBackgroundColor(resources.getColor(R.color.white))
            }
        }

        viewModel.observeStatic(this, staticAdapter)
        viewModel.observeDynamic(this, dynamicAdapter)

        viewModel.observePaged(this, pagingAdapter)
        viewModel.observeFooter(this, keyedAdapter)
        // The lambda dismisses bottomSheet only when one is set, because of the safe call.
        viewModel.observeNavigation(this, navControllerLazy.value) { bottomSheet?.dismiss() }
        // errorView is nullable in the binding, so when it is absent null is passed in its place
        // and only the progress view is given.
        viewModel.observeMergedLce(this, binding.progressBig.root, binding.errorView?.root)
        viewModel.toastDelegate.observeToastMessage(this)
    }
}
