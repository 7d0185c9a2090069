package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

// Placeholder callable: both members always throw.
class RoomMemberRawDao_Impl$11 implements Callable {
  @Override
  public final Object call() {
    // throw null raises a NullPointerException at the caller.
    throw null;
  }

  @Override
  public final void finalize() {
    throw null;
  }
}
