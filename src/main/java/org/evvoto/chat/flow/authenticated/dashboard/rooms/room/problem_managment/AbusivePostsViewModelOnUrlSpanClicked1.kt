/*
 * Implements a function from NavController to Unit; invoking it never returns normally, because
 * evaluating null!! throws a NullPointerException.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import androidx.navigation.NavController
import org.evvoto.chat.flow.global.microsite.MicrositeType

private class AbusivePostsViewModelOnUrlSpanClicked1 : (NavController) -> Unit {
    override fun invoke(p1: NavController) {
        MicrositeType.Url(null!!)
        throw NullPointerException()
    }

}
