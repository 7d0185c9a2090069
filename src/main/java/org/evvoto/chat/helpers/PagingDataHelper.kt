package org.evvoto.chat.helpers

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import org.zalretix.commons.zalretix_commons.helpers.Loggable

// insertSeparators that logs both neighbours and the generated separator
inline fun <R : Any> PagingData<R>.insertSeparatorsLog(
    loggable: Loggable,
    crossinline transform: suspend (before: R?, after: R?) -> R?
): PagingData<R> {
    // FULLY_COMPLETE adds header and footer separators (null before or after) only once the source
    // and any remote mediator have both reached the end.
    return insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before: R?, after: R? ->
        transform(before, after).also {
            // This logs every call, including those returning null, where no separator is
            // inserted.
            loggable.log("insertSeparatorsLog first: $before second: $after output: $it")
        }
    }
}

// map that logs every input item together with its mapped result
inline fun <T : Any, R : Any> PagingData<T>.mapLog(
    loggable: Loggable,
    crossinline transform: suspend (T) -> R
): PagingData<R> {
    return  map { input ->
        return@map transform(input).also {  output ->
            loggable.log("mapLog input: $input output: $output")
        }
    }
}
