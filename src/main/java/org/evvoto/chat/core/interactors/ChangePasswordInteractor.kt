/*
 * Defines password changing in two steps: a local form check, then a server request reported as an
 * LCE flow.
 */
package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.entities.ValidatedForm

interface ChangePasswordInteractor {
    fun validate(
        form: ChangePasswordForm
    ): ValidatedForm<ChangePasswordForm>

    fun changePassword(form: ChangePasswordForm): Flow<LceState<Unit>>
}
