/*
 * Holds what a metadata row shows, an optional file type, name and subtitle with edit and error
 * flags, plus optional callbacks for clicks, edits, deletes and name changes.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.helpers.Diffable

data class MetadataItem constructor(
    val image: FileType?,
    val name: String?,
    val subtitle: StringValue?,
    val editable: Boolean,
    val hasError: Boolean?,
    val onItemClicked: (() -> Unit)?,
    val onEditClicked: (() -> Unit)?,
    val onDeleteClicked: (() -> Unit)?,
    val onNameChanged: ((String) -> Unit)?
) : Diffable {

    /**
     * Every instance returns this same fixed id.
     */
    override val id: Any
        get() = "GroupInfoItem"
}
