/*
 * Builds a DelegateLastClassLoader over path with target as parent, so classes found in path are
 * preferred over the parent's.
 */
package com.norsavex;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderHelper {
    public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader target, String path) {
        return new DelegateLastClassLoader(path, target);
    }
    public static void noOp() { }
}
