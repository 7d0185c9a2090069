/*
 * Maps a profile row's state to a resolved colour int: Disabled rows get grey, Highlighted rows
 * get the accent colour, and the other three states get black.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.content.Context
import de.evvoto.app.R

fun resolveStateColor(context : Context, item : ProfileItem) : Int {
    val colorResId = when (item.state) {
        State.Normal -> R.color.black
        State.NormalTextOnly -> R.color.black
        State.FakeDisabled -> R.color.black
        State.Disabled -> R.color.greyMedium2
        State.Highlighted -> R.color.accentDefault

    }
    return  context.resources.getColor(colorResId)
}
