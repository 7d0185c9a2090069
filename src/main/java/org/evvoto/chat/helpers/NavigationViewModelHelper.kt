/*
 * Binds a view model's navigation LiveData to a NavController for as long as the fragment's view
 * lives. Each non-null command is first cleared and then dispatched by kind. Direction, Pop and
 * Back go to callbacks that callers may replace; Graph always inflates and sets a new graph.
 */
package org.evvoto.chat.helpers

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation

/**
 * lazy defers the lookup to first access, when the activity must already host that nav view;
 * requireActivity throws if the fragment is detached.
 */
fun Fragment.navGraph(@IdRes navGraphId: Int) = lazy { Navigation.findNavController(requireActivity(), navGraphId) }

fun NavigationViewModel.observeNavigation(
    fragment: Fragment,
    navController: NavController,
    onDirection: (NavDirections) -> Unit = { navController.navigate(it) },
    onPop: (
        destinationId: Int,
        inclusive: Boolean,
        alternativeDestinationId: Int?,
        altInclusive: Boolean?
    ) -> Unit =
        { destinationId, inclusive, alternativeDestinationId, altInclusive ->
            if (!navController.popBackStack(
                    destinationId,
                    inclusive
                ) && alternativeDestinationId != null
            ) {
                // Example: if popping to A fails because A is not on the back stack, and B was
                // given, this pops to B using altInclusive, or the first inclusive if that is
                // null.
                navController.popBackStack(alternativeDestinationId, altInclusive ?: inclusive)
            }
        },
    onBack: () -> Unit = { navController.navigateUp() }
) {
    val onDirection = onDirection
    val onPop = onPop
    val onBack = onBack
    // Inflates the graph and sets it with no start arguments, replacing the current graph.
    val onGraph: (Int) -> Unit = { graphResId ->
        val navInflater = navController.navInflater
        val navGraph = navInflater
            .inflate(graphResId)
        navController.setGraph(navGraph, null)
    }
    navigation.observe(fragment.viewLifecycleOwner) { navigate ->
        if (navigate != null) {
            // Cleared before dispatch so that a later observer does not receive the same command
            // again; the null set by clearing is ignored by the check above.
            consumeNavigation()
            when (navigate) {
                is Navigate.Direction -> onDirection(navigate.navDirections)
                is Navigate.Pop -> onPop(
                    navigate.destinationId,
                    navigate.inclusive,
                    navigate.alternativeDestinationId,
                    navigate.altInclusive
                )
                is Navigate.Graph -> onGraph(navigate.graphResId)
                Navigate.Back -> onBack()
            }
        }
    }
}
