/*
 * Dagger factory for RegisterCaptchaExecutor, which needs no dependencies. get calls newInstance,
 * so each call yields a new executor.
 */
package org.evvoto.chat.flow.unauthenticated.register.captcha;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RegisterCaptchaExecutor_Factory implements Factory<RegisterCaptchaExecutor> {
  public RegisterCaptchaExecutor_Factory() {
  }

  @Override
  public RegisterCaptchaExecutor get() {
    return newInstance();
  }

  // Returns a single shared factory, built lazily by InstanceHolder when first touched.
  public static RegisterCaptchaExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterCaptchaExecutor newInstance() {
    return new RegisterCaptchaExecutor();
  }

  // Loading this holder class on first access gives one INSTANCE without explicit locking.
  private static final class InstanceHolder {
    static final RegisterCaptchaExecutor_Factory INSTANCE = new RegisterCaptchaExecutor_Factory();
  }
}
