/*
 * Declares an abstract members injector for LoginFragment that adds no injection methods of its
 * own.
 */
package org.evvoto.chat.flow.unauthenticated.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public abstract class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
}
