/*
 * Shows a list of choices in a title-less dialog, reports the tapped choice to onSelectedItem, and
 * then closes. The adapter is built together with the dialog, and each row's tap callback forwards
 * the item and dismisses. onCreate inflates the layout, attaches the adapter to the list and
 * submits the non-null statuses.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.evvoto.chat.app.databinding.DialogStatusBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.configureRecycler

class SpinnerDialog<T>(context: Context, private val statuses: List<SpinnerItem<T?>?>, val onSelectedItem: (SpinnerItem<T?>)->Unit) : Dialog(
    context,
) {

    private val myAdapter = BaseListAdapter<Diffable>(
        listOf(
            ViewHolderCreator(SpinnerItem::class.java) { parent ->
                StatusItemViewHolder<T?>(parent) {
                    // The callback runs before dismiss, so the caller receives the selection while
                    // the dialog is still showing.
                    onSelectedItem(it)
                    dismiss()
                }
            },
        ),
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be requested before setContentView, because requesting window features after
        // the content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogStatusBinding.inflate(LayoutInflater.from(context))
        // The width is fixed at 310 dp converted to pixels, and the height fills the parent.
        val size = 310.dpToPx()
        setContentView(binding.root, ViewGroup.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SpinnerDialog.myAdapter
            configureRecycler()
        }
        // The select button is hidden because tapping a row already selects and closes.
        binding.selectButton.isGone = true
        // Null entries are dropped, and an empty list shows an empty dialog.
        myAdapter.submitList(statuses.filterNotNull())
    }
}
