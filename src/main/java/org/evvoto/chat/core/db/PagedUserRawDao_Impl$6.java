package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

// Has no implementation; always throws.
class PagedUserRawDao_Impl$6 implements Callable {
  @Override
  public Object call() {
    throw null;
  }
}
