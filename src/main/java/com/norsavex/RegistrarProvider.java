/*
 * Yields a Firebase component object on each call, chosen by kind. Kind 0 loads a registrar class
 * by name through reflection and instantiates it with its no-argument constructor. Kind 1 returns
 * a registrar instance supplied up front. Any other kind builds a new IidStore for a FirebaseApp.
 * Kind 0 and the default kind create a new object on every get call, since nothing is cached here.
 */
package com.norsavex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

import java.lang.reflect.InvocationTargetException;

public final class RegistrarProvider implements Provider {
    public final int kind;
    public final Object value;

    public RegistrarProvider(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        Object v = this.value;
        switch (this.kind) {
            case 0:
                String str = (String) v;
                try {
                    Class<ComponentRegistrar> cls = ComponentRegistrar.class;
                    Class<?> cls2 = Class.forName(str);
                    // The class must implement ComponentRegistrar. A class that exists but does
                    // not implement it is an error, unlike a class that is missing entirely.
                    if (!cls.isAssignableFrom(cls2)) {
                        throw new InvalidRegistrarException("Class " + str + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                    }
                    // Requires a no-argument constructor. A missing constructor, an inaccessible
                    // one, or one that throws is reported as InvalidRegistrarException with the
                    // original cause attached.
                    return (ComponentRegistrar) cls2.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (ClassNotFoundException e) {
                    // A registrar class that is not present is skipped.
                    return null;
                } catch (IllegalAccessException e2) {
                    throw new InvalidRegistrarException(CommonHelpers.concatStrings("Could not instantiate ", str, "."), e2);
                } catch (InstantiationException e3) {
                    throw new InvalidRegistrarException(CommonHelpers.concatStrings("Could not instantiate ", str, "."), e3);
                } catch (NoSuchMethodException e4) {
                    throw new InvalidRegistrarException(CommonHelpers.concatTwo("Could not instantiate ", str), e4);
                } catch (InvocationTargetException e5) {
                    throw new InvalidRegistrarException(CommonHelpers.concatTwo("Could not instantiate ", str), e5);
                }
            case 1:
                return (ComponentRegistrar) v;
            default:
                Object obj = FirebaseInstallations.m;
                return new IidStore((FirebaseApp) v);
        }
    }
}
