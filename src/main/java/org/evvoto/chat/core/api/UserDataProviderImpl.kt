/*
 * Keeps the signed-in user's fields in encrypted preference delegates and mirrors them in a
 * StateFlow of SignedUserData. setUser writes every stored field and replaces the flow value.
 * updateField changes only company and companyId, in both places. The interface getters read the
 * stored preferences, not the flow, so their values outlast the instance. The flow starts null in
 * each new instance until setUser runs.
 */
package org.evvoto.chat.core.api

import com.chibatching.kotpref.PreferencesProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.EncryptedKotprefModel

class UserDataProviderImpl(preferencesProvider: PreferencesProvider) :
    EncryptedKotprefModel(preferencesProvider), UserDataProvider {

    override var id: Int by intPref()
    private var company by nullableStringPref()
    private var companyId by intPref(0)
    private var firstName by nullableStringPref()
    private var lastName by nullableStringPref()
    private var email by nullableStringPref()
    private var crossCompanyChatEnabled by booleanPref()

    override fun isOnline(): Boolean {
        return crossCompanyChatEnabled
    }

    override val email2: String?
        get() = firstName

    override fun setUser(user: User) {
        id = user.id
        company = user.companyName
        // A null companyId is stored as 0 and a null globalChatEnabled as false, both here and in
        // the flow value.
        companyId = user.companyId ?: 0
        firstName = user.firstName
        email = user.email
        lastName = user.lastName
        crossCompanyChatEnabled = user.globalChatEnabled ?: false
        // id is read back from the preference that was just written.
        _observeUser.value = SignedUserData(
            id = id,
            company = user.companyName,
            companyId = user.companyId ?: 0,
            firstName = user.firstName,
            lastName = user.lastName,
            email = user.email,
            crossCompanyChatEnabled = user.globalChatEnabled ?: false
        )
    }

    override val roleId: Int
        get() = companyId

    override val displayName: String?
        get() = email

    override fun updateField(
        roleId: Int,
        displayName: String?,
    ) {
        company = displayName
        companyId = roleId
        // If setUser has not run in this instance, the value is null and the copy is skipped. The
        // flow then stays null while the preferences still change.
        _observeUser.value = _observeUser.value?.copy(
            company = displayName,
            companyId = roleId,
        )
    }

    override val avatarUrl: String?
        get() = lastName

    override val username: String?
        get() = company

    private val _observeUser: MutableStateFlow<SignedUserData?> = MutableStateFlow(null)
    override fun observeUser(): StateFlow<SignedUserData?> = _observeUser

    override fun toString(): String {
        val id = id
        val company = company
        val companyId = companyId
        val firstName = firstName
        val lastName = lastName
        val email = email
        return "Id: $id, company: $company, companyId: $companyId, firstName: $firstName, lastName: $lastName, email: $email"
    }
}
