/*
 * Runtime marker that makes CollectionFormatConverterFactory join a list with pipes.
 */
package org.evvoto.chat.app.api.tools

@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PIPES()
