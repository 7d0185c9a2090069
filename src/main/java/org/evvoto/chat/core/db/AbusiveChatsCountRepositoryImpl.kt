/*
 * Keeps one Int count in encrypted Kotpref preferences and mirrors it in a StateFlow. Both set and
 * delete write the preference first, then push the same value to updates observers.
 */
package org.evvoto.chat.core.db

import com.chibatching.kotpref.PreferencesProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.evvoto.chat.core.entities.EncryptedKotprefModel

class AbusiveChatsCountRepositoryImpl(
    preferencesProvider: PreferencesProvider,
) : EncryptedKotprefModel(preferencesProvider), AbusiveChatsCountRepository {
    private var _storage by intPref()
    /**
     * Seeded from the stored value at construction, so updates starts with the persisted count.
     */
    private val countFlow = MutableStateFlow<Int?>(_storage)
    override val updates: Flow<Int?>
        get() = countFlow

    private fun storeCount(value: Int?) {
        if (value == null) {
            clear()
        } else {
            _storage = value
        }
    }

    override fun delete() {
        storeCount(null)
        countFlow.value = null
    }

    override fun set(item: Int) {
        val wrapped = item
        storeCount(wrapped)
        countFlow.value = wrapped
    }
}
