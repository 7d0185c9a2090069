/*
 * Shows one chat as a static list plus a dynamic list, driven by one view model. When the view is
 * created, it binds both lists and passes the arguments and any pending success notification to
 * the view model. It then hooks up content, navigation, loading state and confirmations. The
 * notification is removed from saved state, so it is handed over only once.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.core.domain.EditSingleChatArgs
import org.evvoto.chat.helpers.StaticDynamicComponentImpl
import org.evvoto.chat.helpers.argsLazy
import org.evvoto.chat.helpers.bindNavigation
import org.evvoto.chat.helpers.bindStaticDynamicViewModel
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeMergedLceInRoot
import org.evvoto.chat.helpers.optionalArgument

@AndroidEntryPoint
class EditSingleChatFragment :
        Hilt_EditSingleChatFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    private val viewModel: EditSingleChatViewModel by viewModels()

    private val navController by navGraph(R.id.nav_host_fragment, this)

    private val args: EditSingleChatArgs by argsLazy()

    /**
     * This one instance is used by both the recycler-view binding and the view model binding.
     */
    private val staticDynamicComponent = StaticDynamicComponentImpl()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaches both lists to the component that the view model is bound to further down.
        staticDynamicComponent.bindRecyclerViews(binding.staticList, binding.dynamicList)

        // The null theme resolves the color without theme attributes.
        binding.dynamicList.setBackgroundColor(resources.getColor(R.color.greyLight1  , null ))

        // loads the chat data and optionally shows the success bottom sheet
        viewModel.init(
            args,
            navController.currentBackStackEntry?.savedStateHandle?.remove<BottomSheetSuccessNotificationArgs>("success_report_message")
        )

        viewModel.bindStaticDynamicViewModel(this, staticDynamicComponent)
        viewModel.bindNavigation(this, navController)
        // Loading state is passed the rootView of progressBig, which is the top of its view
        // hierarchy, not the progress view itself.
        viewModel.observeMergedLceInRoot(this, binding.progressBig.rootView)

        observeConfirmation(viewModel)
    }


}
