package org.evvoto.chat.flow.authenticated.dashboard

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * supervisorScope stops one failing step from cancelling the others. Each step is awaited in
 * order, and a failure is only logged.
 */
internal suspend fun stopSessionLaunch(model: DashboardViewModel): Unit = supervisorScope {

    try {
        async { model.stopSessionStep1() }.await()
    } catch (error: Exception) {
        error.printStackTrace()
    }

    try {
        async { model.stopSessionStep2() }.await()
    } catch (error: Exception) {
        error.printStackTrace()
    }

    try {
        async { model.stopSessionStep3() }.await()
    } catch (error: Exception) {
        error.printStackTrace()
    }
}
