/*
 * Empty marker carrying the ComponentTreeDeps annotation for Hilt's processor.
 */
package org.evvoto.chat;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class MainApplication_ComponentTreeDeps {
}
