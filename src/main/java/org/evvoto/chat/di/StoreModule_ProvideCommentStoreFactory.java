package org.evvoto.chat.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import org.evvoto.chat.core.domain.Comment;

/**
 * Store with Integer keys whose value is a whole List of Comment, held as one entry per key.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvideCommentStoreFactory implements Factory<Store<Integer, List<Comment>>> {
  @Override
  public Store<Integer, List<Comment>> get() {
    throw null;
  }
}
