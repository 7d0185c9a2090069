/*
 * Lets the user set or edit a room's name. The screen's arguments go to the view model, and each
 * text change is written into nameInput. Validation output is shown on the input layout, and the
 * view model's loading, confirmation and navigation events are observed. Cancel and back both go
 * through handleBackPress. In create mode this saves, while in edit mode a changed, valid name
 * asks for confirmation before going back.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_name

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.norsavex.CommonHelpers
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentRoomNameEditBinding
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.CreateEditArgs
import org.evvoto.chat.helpers.OnBackPressHandler
import org.evvoto.chat.helpers.argsData
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.onClick

@AndroidEntryPoint
class RoomNameFragment :
    Hilt_RoomNameFragment<FragmentRoomNameEditBinding>(
        FragmentRoomNameEditBinding::inflate
    ),
    OnBackPressHandler {

    private val viewModel: RoomNameViewModel by viewModels()
    private val args: CreateEditArgs by argsData()

    private fun getNavController() = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handleBackPress branches on viewModel.args, so init has to run before any click can
        // reach that method.
        viewModel.init(args)

        // Cancel shares the back-press path, so it follows the same create and edit rules.
        binding.roomEditButtonCancel.onClick {
            handleBackPress()
        }
        binding.inputName.doOnTextChanged { text, _, _, _ ->
            viewModel.nameInput.value = text.toString()
        }
        viewModel.observeLce(this, binding.loading.root)
        viewModel.nameOutput.observe(viewLifecycleOwner) { output ->
            // shows the validation output on the name field
            val layout = binding.wrapperInputName
            CommonHelpers.bindLayoutOutput(layout, "wrapperInputName", output, layout, output)
        }
        // Observed so that handleBackPress can read whether the name changed.
        viewModel.nameChanged.observe(viewLifecycleOwner) { }
        observeConfirmation(viewModel)
        viewModel.observeNavigation(this, getNavController())
    }

    override fun handleBackPress() {
        when (viewModel.args) {
            CreateEditArgs.Create -> {
                viewModel.onSaveClicked()
            }

            is CreateEditArgs.Edit -> {
                // Confirmation is only considered when nameChanged is exactly true; null or false
                // skips straight to onBackPressed.
                val stringReference = if (viewModel.nameChanged.value == true) {
                    R.string.room_edit_confirm_title_name
                } else null

                stringReference?.let {
                    // A missing or invalid validatedForm falls through to onBackPressed, so a
                    // changed name that fails validation leaves the screen without a dialog.
                    if (viewModel.validatedForm.value != null && viewModel.validatedForm.value!!.isValid) {
                        viewModel.showConfirmation(it)
                        // Returning here keeps onBackPressed from running while the confirmation
                        // is pending.
                        return
                    }
                }

                viewModel.onBackPressed()
            }
        }
    }
}
