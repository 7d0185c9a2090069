/*
 * Static helpers for one step of hash combining, integer scaling and string building, plus filling
 * a set and an error-code map; they share no state.
 */
package com.norsavex;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import jnr.constants.platform.Errno;
import jnr.constants.platform.windows.LastError;

public abstract class HashCombiner {
    /**
     * Integer division truncates toward zero and i3 of 0 throws ArithmeticException; for example
     * (7, 3, 2, 1) gives 21 / 2 + 1 = 11. The product can wrap past int range before dividing.
     */
    public static int scaleAndAdd(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }

    public static int combineStringHash(int i, int i2, String str) {
        // For example "a" (hash 97) with i = 0 and i2 = 31 gives 97 * 31 = 3007.
        return (str.hashCode() + i) * i2;
    }

    public static int combineBoolHash(int i, int i2, boolean z) {
        // Boolean.hashCode gives 1231 for true, so (1, 31, true) yields 1232 * 31 = 38192.
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int combineListHash(List list, int i, int i2) {
        return (list.hashCode() + i) * i2;
    }

    public static String concatIntString(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        return sb.toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String appendBoth(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder buildLongString(long j, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        sb.append(str2);
        return sb;
    }

    public static void addAllStrings(HashSet hashSet, String str, String str2, String str3, String str4) {
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

    public static void mapErrno(LastError lastError, HashMap hashMap, Errno errno) {
        // A later call with the same value() replaces the earlier Errno.
        hashMap.put(lastError.value(), errno);
    }
}
