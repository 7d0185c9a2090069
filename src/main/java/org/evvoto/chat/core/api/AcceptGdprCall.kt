/*
 * Sends acceptance of one numbered version of a GDPR document through the gdprApi held by
 * RestApiImpl.
 */
package org.evvoto.chat.core.api

import org.evvoto.chat.app.api.models.AcceptGDPRDocumentRequest

internal class AcceptGdprCall(
    private val outer: RestApiImpl,
    private val documentId: String,
    private val version: Int
) {
    suspend operator fun invoke() {
        outer.gdprApi.acceptGdprDocument(documentId, AcceptGDPRDocumentRequest(version))
    }
}
