/*
 * Click handler that opens a fixed FAQ web page in the app's microsite screen, with no title
 * passed.
 */
package org.evvoto.chat.flow.unauthenticated.register

import android.view.View
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.flow.global.microsite.MicrositeArgs
import org.evvoto.chat.flow.global.microsite.MicrositeType

class OpenFaqMicrosite(
    private val fragment: RegisterCredentialsFragment,
) : (@ParameterName(name = "it") View) -> Unit {

    override fun invoke(it: View) {
        // Uses the global microsite action, so the navigation works from any destination in the
        // graph, not only from the register screen.
        fragment.navController.navigate(
            NavGraphDirections.globalMicrosite(
                MicrositeArgs(
                    type = MicrositeType.Url("https://www.union.example/service/fragen-und-antworten/du-kommst-nicht-in-unsere-netze"),
                    title = null,
                ),
            ),
        )
    }
}
