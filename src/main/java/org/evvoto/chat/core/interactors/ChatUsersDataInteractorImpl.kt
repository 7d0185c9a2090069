package org.evvoto.chat.core.interactors

import org.zalretix.commons.zalretix_commons.helpers.FirstLast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThreeWith
import org.zalretix.commons.zalretix_commons.helpers.firstLastLiveData
import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.Snapshot
import org.evvoto.chat.core.domain.User

class ChatUsersDataInteractorImpl : ChatUsersDataInteractor {
    override lateinit var selectedCompanyId: MutableLiveData<Int>
    override lateinit var selectedUsers: MutableLiveData<List<Snapshot<User>>>
    override lateinit var isGlobal: MutableLiveData<Boolean>
    override lateinit var nameInput: MutableLiveData<String>
    override lateinit var attachmentFile: MutableLiveData<FileType>

    override lateinit var firstLast: LiveData<FirstLast<EditGroupChatSnapshot>>

    /**
     * Initialise all LiveData and pairs between fields and firstLast
     */
    init {
        initFields()
    }

    fun initFields() {
        selectedCompanyId = MutableLiveData()
        selectedUsers = MutableLiveData()
        attachmentFile = MutableLiveData()
        nameInput = MutableLiveData()
        // Every call creates fresh LiveData instances, so after clean() observers of the previous
        // objects receive nothing further and must re-read these properties.
        firstLast = firstLastLiveData(attachmentFile.combineLatestThreeWith(nameInput, selectedUsers) { thisAttachedFile, thisName, thisSelectedUsers ->
            val users = thisSelectedUsers!!.map { it.item.id }.toSet()
            // Users are reduced to a set of ids, so order and duplicates do not change the
            // snapshot.
            ChatChanges(attachment = thisAttachedFile, name = thisName!!, selectedUsers = users).run {
                EditGroupChatSnapshot(chatChanges = this)
            }
        })

        isGlobal = MutableLiveData(false)
    }

    /**
     * By calling clean() LiveData fields will be emptied.
     */
    override suspend fun clean() {
        initFields()
    }

    /**
     * If isGlobal is not true, companyId is not null and at least one user is selected,
     * selectCompany will set this selectedCompanyId to company id when it differs from the current one.
     * If isGlobal is true, companyId is null or no user is selected, it will set null to selectedCompanyId.
     * @param companyId the selected company id
     */
    override fun selectCompany(companyId: Int?) {
        // only select company if isGlobal is false
        if (isGlobal.value == true || companyId == null)
            selectedCompanyId.value = null
        else {
            if (!selectedUsers.value.isNullOrEmpty()) {
                // Skipping an unchanged id avoids a redundant notification, since setting an equal
                // value still notifies observers.
                if (isGlobal.value != true && selectedCompanyId.value != companyId)
                    selectedCompanyId.value = companyId
            } else
                selectedCompanyId.value = null
        }
    }

}
