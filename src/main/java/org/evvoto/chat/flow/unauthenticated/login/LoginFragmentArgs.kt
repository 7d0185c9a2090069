/*
 * Holds the login screen's optional token and email hint, and reads them back from a navigation
 * Bundle. Equality, hashing and toString all cover both fields, so two instances with the same
 * strings compare equal.
 */
package org.evvoto.chat.flow.unauthenticated.login

import android.os.Bundle
import androidx.navigation.NavArgs

public class LoginFragmentArgs(
    public val token: String?,
    public val emailHint: String?
) : NavArgs {
    override fun toString(): String {
        var result = "LoginFragmentArgs"
        result += "(token=$token"
        result += ", emailHint=$emailHint"
        result += ")"
        return result
    }

    override fun hashCode(): Int {
        var result = 0
        // Folds each field in with a factor of 31, with null counting as 0: a token hash h and no
        // emailHint give 31*h.
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (emailHint?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This checks the exact class rather than using is, so a subclass instance never equals
        // this one.
        if (other?.javaClass != javaClass) return false

        other as LoginFragmentArgs

        if (token != other.token) return false
        if (emailHint != other.emailHint) return false

        return true
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            // A missing key gives null rather than failing.
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
            } else {
                __token = null
            }
            val __emailHint : String?
            if (bundle.containsKey("emailHint")) {
                __emailHint = bundle.getString("emailHint")
            } else {
                __emailHint = null
            }
            return LoginFragmentArgs(__token, __emailHint)
        }
    }
}
