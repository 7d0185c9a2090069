/*
 * Lets the user edit a room's description. The fragment sends each text edit to the view model and
 * shows its validated output, loading state, confirmation dialogs and navigation. It calls
 * viewModel.init with the navigation arguments before attaching any observer. The cancel button
 * and handleBackPress share one exit rule: in Create mode they save, and in Edit mode they ask
 * whether to save only when the description changed and the form is valid.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.app.databinding.FragmentRoomDescriptionEditBinding
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.OnBackPressHandler
import org.evvoto.chat.helpers.argsOf
import org.evvoto.chat.helpers.bindLayoutOutput
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeLoadingView
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.setOnClick

@AndroidEntryPoint
public class RoomDescriptionFragment : Hilt_RoomDescriptionFragment<FragmentRoomDescriptionEditBinding>
    (
    FragmentRoomDescriptionEditBinding::inflate
), OnBackPressHandler {
    val viewModel: RoomDescriptionViewModel by viewModels()
    /**
     * Read from the fragment's arguments bundle and passed to the view model once the view is
     * created.
     */
    private val args: CreateEditArgs by argsOf()
    private val navController by lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(args)
        // Cancel goes through the same decision as a back press, so it may save, ask, or just
        // leave.
        binding.roomEditButtonCancel.setOnClick {
            handleBackPress()
        }
        // The whole current text is written on every change, not only the changed part.
        binding.inputDescription.doOnTextChanged { text, _, _, _ ->
            viewModel.descriptionInput.value = text.toString()
        }
        viewModel.observeLoadingView(this, binding.loading.root)

        viewModel.descriptionOutput.observe(viewLifecycleOwner) { output ->
            binding.wrapperInputDescription.bindLayoutOutput(output)
        }
        // Observed so that handleBackPress can read whether the description changed.
        viewModel.descriptionChanged.observe(viewLifecycleOwner) { }
        observeConfirmation(viewModel)
        viewModel.observeNavigation(this, navController)
    }

    override fun handleBackPress() {
        // Branches on the view model's copy of the arguments, the one handed over by init.
        when (viewModel.args) {
            CreateEditArgs.Create -> viewModel.onSaveClicked()
            is CreateEditArgs.Edit -> {
                // A non-null message means there is something to confirm; an unchanged or
                // unobserved (null) flag gives null.
                val message = when {
                    viewModel.descriptionChanged.value == true -> R.string.room_edit_confirm_title_description
                    else -> null
                }
                // The view closes without asking when nothing changed or the form is not valid,
                // and a null validation result counts as not valid. For example, changed=true with
                // isValid=false goes straight back and drops the edit.
                if (message == null || viewModel.validatedForm.value?.isValid != true) {
                    viewModel.navigator.navigateBack()
                    return
                }
                // Yes saves through onSaveClicked, and No leaves without saving.
                viewModel.confirmation.value = ConfirmationDialog(
                    message = StringValue.Static(message),
                    positive = ButtonValue(StringValue.Static(R.string.yes_button)) { viewModel.onSaveClicked() },
                    negative = ButtonValue(StringValue.Static(R.string.no_button)) { viewModel.navigator.navigateBack() },
                )
            }
        }
    }

}
