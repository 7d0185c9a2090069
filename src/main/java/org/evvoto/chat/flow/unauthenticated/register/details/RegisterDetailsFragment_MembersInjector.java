/*
 * MembersInjector for RegisterDetailsFragment. Its injectMembers sets nothing on the given
 * instance and returns at once.
 */
package org.evvoto.chat.flow.unauthenticated.register.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RegisterDetailsFragment_MembersInjector implements MembersInjector<RegisterDetailsFragment> {
  @Override
  public void injectMembers(RegisterDetailsFragment instance) {
  }
}
