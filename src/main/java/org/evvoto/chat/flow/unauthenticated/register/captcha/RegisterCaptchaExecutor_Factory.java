package org.evvoto.chat.flow.unauthenticated.register.captcha;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates a new RegisterCaptchaExecutor per get(). The executor takes no constructor arguments.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RegisterCaptchaExecutor_Factory implements Factory<RegisterCaptchaExecutor> {
  @Override
  public final RegisterCaptchaExecutor get() {
    return new RegisterCaptchaExecutor();
  }

  public static final class InstanceHolder {
  }
}
