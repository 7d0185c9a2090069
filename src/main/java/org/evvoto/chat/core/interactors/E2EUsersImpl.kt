/*
 * Wraps a FindUsersResult so it can be handed out as the domain E2EUsers type.
 */
package org.evvoto.chat.core.interactors

import com.bridabex.android.common.model.FindUsersResult
import org.evvoto.chat.core.domain.E2EUsers

internal data class E2EUsersImpl(val users: FindUsersResult) : E2EUsers
