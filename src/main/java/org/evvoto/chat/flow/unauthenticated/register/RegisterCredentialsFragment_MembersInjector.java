/*
 * Member injector for RegisterCredentialsFragment whose injectMembers body is empty, so calling it
 * leaves the fragment unchanged.
 */
package org.evvoto.chat.flow.unauthenticated.register;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RegisterCredentialsFragment_MembersInjector implements MembersInjector<RegisterCredentialsFragment> {
  @Override
  public void injectMembers(RegisterCredentialsFragment instance) {
  }
}
