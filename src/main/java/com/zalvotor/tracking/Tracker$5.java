/*
 * Orders files by name. The nine-digit zero-padded counters make this match numeric order, so
 * 000000009 sorts before 000000010.
 */
package com.zalvotor.tracking;

import java.io.File;
import java.util.Comparator;

class Tracker$5 implements Comparator<File> {
  public Tracker$5() {}
  @Override
  public final int compare(File o1, File o2) {
    return o1.getName().compareTo(o2.getName());
  }
}
