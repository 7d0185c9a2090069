/*
 * Hilt entry point installed in ServiceComponent, through which PushMessagingService receives its
 * injected fields; ServiceC implements it.
 */
package org.evvoto.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = PushMessagingService.class
)
public interface PushMessagingService_GeneratedInjector {
  /**
   * Dagger implements this method on ServiceC; calling it fills the service's injected fields.
   */
  void injectPushMessagingService(PushMessagingService pushMessagingService);
}
