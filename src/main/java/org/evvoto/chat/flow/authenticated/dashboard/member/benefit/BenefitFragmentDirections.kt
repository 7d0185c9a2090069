/*
 * Holds an empty companion object and declares no destinations of its own.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.benefit

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class BenefitFragmentDirections {
    companion object
}
