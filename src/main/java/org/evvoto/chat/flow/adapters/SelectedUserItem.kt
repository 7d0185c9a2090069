/*
 * Holds one selected-user entry: optional display fields, an icon obtained through a Retrofit
 * Call, and a click callback that receives the item itself.
 */
package org.evvoto.chat.flow.adapters

import androidx.annotation.ColorRes
import org.evvoto.chat.helpers.Diffable
import retrofit2.Call

data class SelectedUserItem<T>(
    val ids: Any,
    val title: String?,
    val iconUrl: Call<T>?,
    @ColorRes val statusColor: Int?,
    val selected: Boolean?,
    val isItemWrapped: Boolean?,
    val showRemoveIcon: Boolean?,
    val plusCount: Int?,
    val original: Any?,
    val onClick: (SelectedUserItem<T>) -> Unit,
) : Diffable {

    /**
     * Identity is whatever ids holds, of any type.
     */
    override val id get() = ids
}
