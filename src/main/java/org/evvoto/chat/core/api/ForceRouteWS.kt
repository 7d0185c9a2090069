/*
 * A singleton holding a fixed list of two route path strings.
 */
package org.evvoto.chat.core.api

object ForceRouteWS {
    val forceRoutes = listOf<String>(
        "/chat/api/v1/user/virgil",
        "chat/api/v1/user/virgil/problem_manager"
    )
}
