/*
 * One tutorial step: a target view id, title and message strings, and a dismiss callback that does
 * nothing by default.
 */
package org.evvoto.chat.entities

import androidx.annotation.IdRes
import androidx.annotation.StringRes

class TutorialStep(
    @IdRes val buttonResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
    val optionalAction: ((TutorialStep) -> Unit) = {}
)
