/*
 * Predicate that accepts only jsoup TextNode instances, subclasses included.
 */
package com.norsavex;

import java.util.function.Predicate;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public final class TextNodePredicate implements Predicate {
    public final java.lang.Class nodeType = TextNode.class;

    @Override
    public boolean test(java.lang.Object t) { return this.nodeType.isInstance((Node) t); }
}
