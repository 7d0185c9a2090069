/*
 * Checks for root with the RootBeer library, building a new checker on each call.
 */
package org.evvoto.chat.core.entities

import android.content.Context
import com.scottyab.rootbeer.RootBeer

class RootcheckManagerImpl(
    private val context: Context
) : RootcheckManager {

    override fun isRooted(): Boolean {
        return RootBeer(context).isRooted
    }
}
