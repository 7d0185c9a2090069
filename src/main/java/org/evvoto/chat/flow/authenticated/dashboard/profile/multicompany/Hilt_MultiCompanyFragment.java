/*
 * Base class for the multi-company fragment that ties it to its dependency component and routes
 * its context through a fragment-bound wrapper. Both onAttach overloads build the wrapper once
 * through ensureContextWrapper and resolve the component on the first attach only. getContext and
 * onGetLayoutInflater hand that kind of wrapper to callers and to inflated views. The component
 * manager is created lazily under a lock and shared by generatedComponent and componentManager.
 * View models from the default factory go through Hilt's fragment factory.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import org.evvoto.chat.helpers.BindingFragment;

/**
 * T and the Function3 argument pass unchanged to BindingFragment; the class adds only the
 * component and context handling.
 */
public abstract class Hilt_MultiCompanyFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureContextWrapper first runs with a host context; after that it is reused for
     * the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so a thread that reads it outside the lock in generatedComponent sees a fully built
     * manager; the double-checked creation relies on this.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Turns true on the first attach, so the component lookup runs once even when both onAttach
     * overloads are called.
     */
    public boolean injected;
    /**
     * Final, so every thread creating componentManager synchronizes on the same object.
     */
    public final Object componentManagerLock;
    /**
     * Captured from the host context when the wrapper is built; getContext reads it once the
     * fragment has lost its host.
     */
    public boolean contextFixApplied;

    public Hilt_MultiCompanyFragment(Function3 inflate) {
        super(inflate);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, the activity inside it must be the one now attaching;
        // otherwise checkState throws rather than keep a wrapper around an old activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper only when none exists, so a repeated attach to the same activity
        // keeps the first one.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Resolves the entry point; this fragment has no members to inject.
            MultiCompanyFragment_GeneratedInjector injector = (MultiCompanyFragment_GeneratedInjector) generatedComponent();
            MultiCompanyFragment fragment = (MultiCompanyFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, but without the check that the activity is
        // unchanged.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Resolves the entry point; this fragment has no members to inject.
            MultiCompanyFragment_GeneratedInjector injector = (MultiCompanyFragment_GeneratedInjector) generatedComponent();
            MultiCompanyFragment fragment = (MultiCompanyFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated by this fragment get a fragment-bound wrapper
        // instead of the bare host context; each call builds a new wrapper rather than reusing
        // contextWrapper.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext because the overridden getContext calls back into this method.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
      // generatedComponent() builds the manager on first use.
      generatedComponent();
      // Non-null here because the line above created the manager if it was missing.
      return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second check inside the lock: if two threads both saw null, the second to enter
                // finds the first one's manager and skips creating another.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager builds and returns the component; this class only guards the manager's
        // creation.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once detached, the fragment returns null like a plain fragment unless the flag recorded
        // that the fix is disabled, in which case the old wrapper keeps being returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's factory over the superclass factory, so Hilt view models come from the
        // component and all others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
