/*
 * Error payload returned by the backend, mapped from JSON by Jackson through the @JsonProperty
 * names; every field is nullable.
 */
package org.zalretix.commons.zalretix_commons.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * validations lists per-field failures as ErrorValidations entries, separate from the overall code
 * and message.
 */
data class BackendError(
    @JsonProperty("timestamp") val timestamp: String?,
    @JsonProperty("status") val status: Int?,
    @JsonProperty("error") val error: String?,
    @JsonProperty("message") val message: String?,
    @JsonProperty("request") val request: String?,
    @JsonProperty("exceptionUID") val exceptionUID: String?,
    @JsonProperty("validations") val validations: List<ErrorValidations>?,
    @JsonProperty("code") val code: String?,
    @JsonProperty("parameters") val parameters: List<String>?,
    @JsonProperty("httpCode") val httpCode: Int?,
    @JsonProperty("rawBody") val rawBody: String?,
)
