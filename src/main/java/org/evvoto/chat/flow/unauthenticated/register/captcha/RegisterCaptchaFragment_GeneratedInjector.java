/*
 * Fragment-component entry point for RegisterCaptchaFragment. It declares no inject method, so
 * attaching sets no fields and only builds the component.
 */
package org.evvoto.chat.flow.unauthenticated.register.captcha;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterCaptchaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterCaptchaFragment_GeneratedInjector {
}
