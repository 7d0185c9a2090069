/*
 * IOException wrapping a parsed backend error plus optional user-facing text; a null backend
 * message becomes the text "null".
 */
package org.zalretix.commons.zalretix_commons.models

import java.io.IOException

import org.zalretix.commons.zalretix_commons.helpers.StringValue

class BackendException(
    val backendError: BackendError,
    val userMessage: StringValue?,
) : IOException(backendError.message.toString())
