package org.evvoto.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {}
