/*
 * Wraps encrypted shared preferences with a plain map that is filled from all stored entries at
 * construction and then answers typed reads first. A getter falls back to the wrapped preferences
 * when the cached value is absent or of another type, and the editor writes each change both to
 * the real editor and to that map. Presence checks and change listeners go straight to the wrapped
 * preferences.
 */
package org.evvoto.chat.core.entities

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

class InMemoryCachedSharedPreferences(
    prefs: EncryptedSharedPreferences
) : SharedPreferences {

    private val prefs: SharedPreferences = prefs

    /**
     * Holds this snapshot plus every later put, removal or clear made through InMemoryEditor;
     * writes made to the wrapped preferences by other means do not refresh keys already cached.
     */
    private val cache: MutableMap<String, Any?> = prefs.all.toMutableMap()

    override fun edit(): SharedPreferences.Editor {
        val editor = prefs.edit()
        return InMemoryEditor(editor)
    }

    override fun getAll(): MutableMap<String, *> {
        // Returns the live cache map itself, so a caller that changes it changes what the getters
        // return without touching storage.
        return cache
    }

    override fun getString(key: String, defValue: String?): String? {
        // Falls back to prefs on a miss or a type mismatch and caches that result only when
        // prefs holds the key, so defValue is never cached.
        return cache[key] as? String ?: prefs.getString(key, defValue).also { if (prefs.contains(key)) cache[key] = it }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? {
        return cache[key] as? MutableSet<String> ?: prefs.getStringSet(key, defValues).also { if (prefs.contains(key)) cache[key] = it }
    }

    override fun getInt(key: String, defValue: Int): Int {
        // Example: getInt("n", 5) with n neither cached nor stored returns 5 and leaves the cache
        // untouched; once n is stored as 7, the first call caches 7 and later calls skip prefs.
        return cache[key] as? Int ?: prefs.getInt(key, defValue).also { if (prefs.contains(key)) cache[key] = it }
    }

    override fun getLong(key: String, defValue: Long): Long {
        return cache[key] as? Long ?: prefs.getLong(key, defValue).also { if (prefs.contains(key)) cache[key] = it }
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return cache[key] as? Float ?: prefs.getFloat(key, defValue).also { if (prefs.contains(key)) cache[key] = it }
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return cache[key] as? Boolean ?: prefs.getBoolean(key, defValue).also { if (prefs.contains(key)) cache[key] = it }
    }

    override fun contains(key: String?): Boolean {
        // Checks storage, not the cache, so a key put through InMemoryEditor but not yet committed
        // or applied is returned by the getters yet reports false here.
        return prefs.contains(key)
    }

    override fun registerOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener?
    ) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener?
    ) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Each mutator forwards to the wrapped editor and updates the shared cache at call time, not
     * at commit or apply.
     */
    inner class InMemoryEditor(
        private val delegate: SharedPreferences.Editor
    ) : SharedPreferences.Editor {

        override fun putString(key: String, value: String?): SharedPreferences.Editor {
            delegate.putString(key, value)
            cache[key] = value
            return this
        }

        override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor {
            delegate.putStringSet(key, values)
            cache[key] = values
            return this
        }

        override fun putInt(key: String, value: Int): SharedPreferences.Editor {
            delegate.putInt(key, value)
            cache[key] = value
            return this
        }

        override fun putLong(key: String, value: Long): SharedPreferences.Editor {
            delegate.putLong(key, value)
            cache[key] = value
            return this
        }

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
            delegate.putFloat(key, value)
            cache[key] = value
            return this
        }

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
            delegate.putBoolean(key, value)
            cache[key] = value
            return this
        }

        override fun remove(key: String): SharedPreferences.Editor {
            delegate.remove(key)
            cache.remove(key)
            return this
        }

        override fun clear(): SharedPreferences.Editor {
            delegate.clear()
            cache.clear()
            return this
        }

        override fun commit(): Boolean {
            // A false result leaves the cache holding the values already put.
            return delegate.commit()
        }

        override fun apply() {
            delegate.apply()
        }
    }
}
