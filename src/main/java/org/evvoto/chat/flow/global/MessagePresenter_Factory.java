/*
 * Produces a MessagePresenter from a Context provider held since construction; each get() reads
 * the provider and builds a fresh presenter through newInstance().
 */
package org.evvoto.chat.flow.global;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<Context> contextProvider;

  public MessagePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagePresenter get() {
    // Which Context arrives depends on the binding of the unqualified Context key, since no
    // qualifier is recorded for this factory.
    return newInstance(contextProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<Context> contextProvider) {
    return new MessagePresenter_Factory(contextProvider);
  }

  public static MessagePresenter newInstance(Context context) {
    return new MessagePresenter(context);
  }
}
