/*
 * Builds the navigation action from the register credentials screen to the register details
 * screen. It packs the optional pre-registration data into the Bundle that the navigation
 * component hands on. The type check prefers Parcelable over Serializable. Because the type of
 * PreRegisterData is fixed, the same branch runs on every call.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.evvoto.app.R
import java.io.Serializable
import org.evvoto.chat.core.domain.PreRegisterData

class RegisterCredentialsFragmentDirections {
    data class ActionRegisterFragmentToRegisterDetailsFragment(
        val registerData: PreRegisterData?,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_registerFragment_to_registerDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PreRegisterData::class.java)) {
                    // A null registerData is stored as a null entry under the same key, whichever
                    // branch runs.
                    result.putParcelable("registerData", this.registerData)
                } else if (Serializable::class.java.isAssignableFrom(PreRegisterData::class.java)) {
                    result.putSerializable("registerData",
                        this.registerData as Serializable?)
                } else {
                    // This is reached only if PreRegisterData implements neither interface, and
                    // then every read of arguments throws.
                    throw UnsupportedOperationException("${PreRegisterData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionRegisterFragmentToRegisterDetailsFragment(registerData: PreRegisterData?): NavDirections =
            ActionRegisterFragmentToRegisterDetailsFragment(registerData)
    }
}
