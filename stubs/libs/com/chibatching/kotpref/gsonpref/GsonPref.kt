// Stand-in for kotpref's gson-support module, which no registry here serves: the members the app
// calls (Kotpref.gson, gsonNullablePref), storing a value as the JSON that Gson makes of it.
package com.chibatching.kotpref.gsonpref

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.pref.AbstractPref
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KProperty

private object GsonHolder {
    var gson: Gson? = null
}

/** The Gson that every gson preference uses; set it once after Kotpref.init. */
var Kotpref.gson: Gson?
    get() = GsonHolder.gson
    set(value) {
        GsonHolder.gson = value
    }

class GsonNullablePref<T : Any>(
    private val targetType: Type,
    private val default: () -> T?,
    override val key: String?,
    private val commitByDefault: Boolean
) : AbstractPref<T?>() {

    private fun gson(): Gson = checkNotNull(Kotpref.gson) { "Kotpref.gson is not set" }

    override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): T? =
        preference.getString(preferenceKey, null)?.let { gson().fromJson<T>(it, targetType) } ?: default()

    @SuppressLint("CommitPrefEdits", "ApplySharedPref")
    override fun setToPreference(property: KProperty<*>, value: T?, preference: SharedPreferences) {
        val editor = preference.edit()
        setToEditor(property, value, editor)
        if (commitByDefault) editor.commit() else editor.apply()
    }

    override fun setToEditor(property: KProperty<*>, value: T?, editor: SharedPreferences.Editor) {
        if (value == null) editor.remove(preferenceKey) else editor.putString(preferenceKey, gson().toJson(value))
    }
}

/** A nullable preference of any type that Gson can write and read back. */
inline fun <reified T : Any> KotprefModel.gsonNullablePref(
    default: T? = null,
    key: String? = null,
    commitByDefault: Boolean = commitAllPropertiesByDefault
): AbstractPref<T?> = GsonNullablePref(object : TypeToken<T>() {}.type, { default }, key, commitByDefault)
