package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

// Has no implementation; both methods always throw.
class PagedUserRawDao_Impl$11 implements Callable {
  @Override
  public Object call() {
    throw null;
  }

  @Override
  public void finalize() {
    throw null;
  }
}
