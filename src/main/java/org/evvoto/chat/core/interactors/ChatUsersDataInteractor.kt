/*
 * Declares the shared state of a group-chat edit form as mutable LiveData inputs, plus a combined
 * firstLast snapshot stream; being Cleanable, it can be reset.
 */
package org.evvoto.chat.core.interactors

import org.zalretix.commons.zalretix_commons.helpers.FirstLast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.Snapshot
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.Cleanable

interface ChatUsersDataInteractor : Cleanable {

    val selectedCompanyId: MutableLiveData<Int>
    val selectedUsers: MutableLiveData<List<Snapshot<User>>>
    val isGlobal: MutableLiveData<Boolean>
    val nameInput: MutableLiveData<String>
    val attachmentFile: MutableLiveData<FileType>

    /**
     * In the implementation, isGlobal true, a null id or no selected users sets selectedCompanyId
     * to null.
     */
    fun selectCompany(companyId: Int?)

    val firstLast: LiveData<FirstLast<EditGroupChatSnapshot>>
}
