/*
 * Moshi qualifier for properties whose null must be written explicitly.
 */
package org.evvoto.chat.app.api.tools

import com.squareup.moshi.JsonQualifier

@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class XNullable()
