/*
 * Entry point installed in the singleton component; Hilt_MainApplication.onCreate casts the
 * generated component to it and calls injectMainApplication once.
 */
package org.evvoto.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(
        topLevelClass = MainApplication.class
)
public interface MainApplication_GeneratedInjector {
    void injectMainApplication(MainApplication mainApplication);
}
