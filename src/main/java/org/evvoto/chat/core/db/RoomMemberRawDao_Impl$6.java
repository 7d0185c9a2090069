package org.evvoto.chat.core.db;

import java.util.concurrent.Callable;

// Placeholder callable that always throws.
class RoomMemberRawDao_Impl$6 implements Callable {
  @Override
  public final Object call() {
    throw null;
  }
}
