/*
 * Validates upgrade form input with a konform rule set and sends upgrades to the Api, then records
 * them through UpgradeInteractor. validate returns the form paired with its validation result
 * instead of throwing.
 */
package org.evvoto.chat.core.interactors

import io.konform.validation.Validation
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.entities.ValidatedForm
import org.evvoto.chat.core.entities.isNumeric
import org.evvoto.chat.core.entities.isValidDate
import org.evvoto.chat.core.entities.maxLength
import org.evvoto.chat.core.entities.minLength

class UpgradeUserInteractorImpl constructor(
    private val api: Api,
    private val upgradeInteractor: UpgradeInteractor
) : UpgradeUserInteractor, Loggable by LoggableImpl("UpgradeUserInteractorImpl", false) {

    /**
     * Built once per instance; minLength, maxLength, isNumeric and isValidDate are project helpers
     * applied to each property.
     */
    private val validationNode = Validation<UpgradeForm> {
        UpgradeForm::firstname {
            minLength(1)
            maxLength(30)
        }
        // lastname has no upper length bound, unlike firstname.
        UpgradeForm::lastname {
            minLength(1)
        }
        UpgradeForm::number {
            isNumeric()
        }

        UpgradeForm::date {
            isValidDate()
        }
    }

    override fun validate(form: UpgradeForm): ValidatedForm<UpgradeForm> =
        ValidatedForm(form, validationNode(form))

    override suspend fun upgradeUser(token: String, userId: Long, force: Boolean) {
        api.upgradeUser(token, userId, force)
        // Runs only after api.upgradeUser returns; if that call throws, the upgrade is not
        // recorded.
        upgradeInteractor.markUpgraded()
    }

}
