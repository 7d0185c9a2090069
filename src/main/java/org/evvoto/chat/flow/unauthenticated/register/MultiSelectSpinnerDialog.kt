/*
 * Shows a list of selectable items in a fixed-width dialog and flips an item's selected flag each
 * time its row is clicked. Row clicks go from the view holders into onStatusItemClicked, which
 * calls the caller's callback and then stores a rebuilt list in items. The select button only
 * dismisses the dialog.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsavex.LiveDataObserver
import com.norsavex.SpinnerDismissListener
import com.norsavex.SpinnerShowListener
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.evvoto.chat.app.databinding.DialogStatusBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.setOnClick
import org.evvoto.chat.helpers.setupRecycler

class MultiSelectSpinnerDialog<T>(
    context: Context,
    initialItems: List<SpinnerItem<T>>,
    private val onSelectedItem: (SpinnerItem<T>?) -> Unit,
) : Dialog(context) {

    /**
     * Holds the current list; each click replaces it with a new list rather than changing entries
     * in place.
     */
    val items = MutableLiveData(initialItems)

    val adapter = BaseListAdapter<Diffable>(
        ViewHolderCreator(SpinnerItem::class.java) {
            // Every row holder gets this dialog's click handler, so all row clicks come back to
            // onStatusItemClicked.
            StatusItemViewHolder<T>(it, this::onStatusItemClicked)
        },
    )

    val dismissListener = LiveDataObserver(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = DialogStatusBinding.inflate(LayoutInflater.from(context)).apply {
            // The width is 310 dp converted to pixels; -1 is MATCH_PARENT for the height.
            setContentView(root, ViewGroup.LayoutParams(310.dpToPx(), -1))
            list.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@MultiSelectSpinnerDialog.adapter
                setupRecycler()
            }
            setOnShowListener(SpinnerShowListener(this@MultiSelectSpinnerDialog))
            setOnDismissListener(SpinnerDismissListener(this@MultiSelectSpinnerDialog))
            selectButton.setOnClick { dismiss() }
        }
    }

    // Toggles the clicked item's selection, reports the click, then publishes the new list.
    private fun onStatusItemClicked(item: SpinnerItem<T>?) {
        val newItems = items.value?.map {
            // Items are matched by id; for example, an item with selected=false becomes a copy
            // with selected=true, and every other entry is kept unchanged.
            if (item?.id == it.id) it.copy(selected = !it.selected) else it
        }.orEmpty()
        // The callback gets the item as it was clicked, so its selected flag still holds the value
        // from before the toggle.
        onSelectedItem.invoke(item)
        items.value = newItems
    }

}
