package org.evvoto.chat.helpers

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import org.zalretix.commons.zalretix_commons.helpers.resolve

/**
 * A view model that asks its fragment for a confirmation; null means none is pending.
 */
interface ConfirmationViewModel {
    val confirmation: MutableLiveData<ConfirmationDialog?>
}

/**
 * Shows each dialog [viewModel] posts; either button runs its action, and closing the dialog in
 * any way clears the request.
 */
fun observeConfirmation(fragment: Fragment, viewModel: ConfirmationViewModel) {
    viewModel.confirmation.observe(fragment.viewLifecycleOwner) { dialog ->
        if (dialog == null) return@observe
        val context = fragment.requireContext()
        AlertDialog.Builder(context)
            .apply {
                dialog.title?.let { setTitle(it.resolve(context)) }
                dialog.message?.let { setMessage(it.resolve(context)) }
                dialog.positive?.let { button ->
                    setPositiveButton(button.title?.resolve(context)) { _, _ -> button.onClick() }
                }
                dialog.negative?.let { button ->
                    setNegativeButton(button.title?.resolve(context)) { _, _ -> button.onClick() }
                }
            }
            .setOnDismissListener { viewModel.confirmation.value = null }
            .show()
    }
}

@JvmName("observeConfirmationOf")
fun Fragment.observeConfirmation(viewModel: ConfirmationViewModel) = observeConfirmation(this, viewModel)

fun Fragment.observeConfirmationDialog(viewModel: ConfirmationViewModel) = observeConfirmation(this, viewModel)
