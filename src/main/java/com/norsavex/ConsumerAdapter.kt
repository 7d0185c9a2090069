/*
 * Adapts a Consumer to four targets picked by kind, casting instance and value to that kind's
 * types; a mismatch, or a null value outside kind 2, fails the cast.
 */
package com.norsavex

import android.location.Location
import java.util.function.Consumer
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.parser.Tag

class ConsumerAdapter(val instance: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val node = value as Node
                val sb = instance as StringBuilder

                // Text nodes append their G() result and nodes for which r("br") holds append a
                // newline; every other node adds nothing to the builder.
                if (node is TextNode) {
                    sb.append(node.G())
                } else if (node.r("br")) {
                    sb.append("\n")
                }
            }

            1 -> {
                (instance as androidx.core.util.Consumer<Any?>).accept(value as Location)
            }

            2 -> {
                (instance as Function1<Any?, Unit>).invoke(value)
            }

            else -> {
                val tag = value as Tag
                tag.K = (instance as Map.Entry<*, *>).key as String
            }
        }
    }
}
