/*
 * Shows a screen built from a static and a dynamic RecyclerView, both handed to a
 * StaticDynamicComponentImpl. Once the view exists, NewGroupChatInfoViewModel's content,
 * navigation and errors are bound to it and its attachments are observed. Activity results go to
 * the view model's attachments before the base fragment sees them.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.StaticDynamicComponentImpl
import org.evvoto.chat.helpers.bindErrors
import org.evvoto.chat.helpers.bindNavigation
import org.evvoto.chat.helpers.bindStaticDynamicViewModel
import org.evvoto.chat.helpers.navGraph

@AndroidEntryPoint
class NewGroupChatInfoFragment :
    Hilt_NewGroupChatInfoFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    val viewModel: NewGroupChatInfoViewModel by viewModels()
    private val navController by navGraph(R.id.nav_host_fragment, this)
    /**
     * There is one component per fragment instance, and it outlives view recreation, so each
     * onViewCreated rebinds it to the new lists.
     */
    private val staticDynamicComponent = StaticDynamicComponentImpl()

    /**
     * The attachments get the result first, so their handling runs before the base fragment's.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.attachments.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        staticDynamicComponent.bindRecyclerViews(
            staticRecyclerView = binding.staticList,
            dynamicRecyclerView = binding.dynamicList
        )
        binding.dynamicList.setBackgroundResource(R.color.greyLight1)

        viewModel.bindStaticDynamicViewModel(this, staticDynamicComponent)

        viewModel.bindNavigation(this, navController)

        viewModel.bindErrors(this, binding.progressBig.root)

        viewModel.attachments.observeAttachment(this)
    }
}
