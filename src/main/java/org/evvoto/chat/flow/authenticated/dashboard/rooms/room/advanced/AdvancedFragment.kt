/*
 * Bottom sheet base that shows a view model's content in two lists: a static list without
 * overscroll and a dynamic list with dividers and a grey background. Subclasses supply the
 * argument and the view model. onViewCreated first hands the argument to the view model, then
 * subscribes the progress views, both adapters, navigation and confirmation prompts to it. Back
 * presses are passed to the view model, which decides what happens.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced

import android.os.Bundle
import android.view.View
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.MyBottomSheetFragment
import org.evvoto.chat.helpers.OnBackPressHandler
import org.evvoto.chat.helpers.addDivider
import org.evvoto.chat.helpers.clearAdapters
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import unnamed.allCreators

abstract class AdvancedFragment<ARG, VM>() :
    MyBottomSheetFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate, true, false, false),
    OnBackPressHandler
        where VM : AdvancedViewModel<ARG> {

    abstract val args: ARG
    abstract val vModel: VM

    // Both adapters use the same creator set, so either list can render any Diffable item those
    // creators cover. They are fragment fields and are reattached to the lists in onViewCreated.
    val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onDestroyView() {
        // This runs before super.onDestroyView, while binding still refers to this view's lists.
        clearAdapters(
            binding.dynamicList,
            binding.staticList,
        )
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val staticList = binding.staticList
        staticList.configureRecyclerViewNoOverScroll()
        staticList.adapter = staticAdapter

        val dynamicList = binding.dynamicList
        dynamicList.configureRecyclerView()
        dynamicList.adapter = dynamicAdapter
        dynamicList.addDivider(R.drawable.recycler_divider_1dp_left_inset)
        dynamicList.setBackgroundColor(dynamicList.resources.getColor(R.color.greyLight1))

        // The argument is set before any observer below is attached, so the view model has it by
        // the time they subscribe.
        vModel.setArgument(args)

        // The big and small progress views are both driven by one merged loading state.
        vModel.observeMergedLce(
            this@AdvancedFragment,
            binding.progressBig.root,
            binding.progressSmall.root,
        )
        vModel.observeStatic(this@AdvancedFragment, staticAdapter)
        vModel.observeDynamic(this@AdvancedFragment, dynamicAdapter)
        vModel.observeNavigation(this@AdvancedFragment, localNavController)
        observeConfirmation(vModel)
    }

    // The sheet does nothing here itself; the view model's onBackPressed handles the press.
    override fun handleBackPress() {
        vModel.onBackPressed()
    }
}
