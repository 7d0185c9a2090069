/*
 * One validation failure inside a backend error, naming the field with its own code, message and
 * parameters; all are nullable.
 */
package org.zalretix.commons.zalretix_commons.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ErrorValidations(
    @JsonProperty("code") val code: String?,
    @JsonProperty("message") val message: String?,
    @JsonProperty("parameters") val parameters: List<String>?,
    @JsonProperty("fieldName") val fieldName: String?,
)
