/*
 * Gives the bio fragment its Hilt wiring on top of BindingFragment. It builds one
 * FragmentComponentManager lazily, resolves the fragment's entry point the first time the fragment
 * attaches, and wraps the fragment's context and layout inflater. Both onAttach overloads call
 * ensureContextWrapper after the superclass attach, so the wrapper is built around the host
 * context. getContext and onGetLayoutInflater then return wrappers tied to this fragment. The
 * injected flag and the null checks on componentManager and contextWrapper hold each of these
 * steps to one run per fragment instance.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.bio;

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

public abstract class Hilt_BioFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Assigned once, under componentManagerLock. volatile lets the lock-free null check in
     * generatedComponent see a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Records the FragmentGetContextFix answer from when the wrapper was made. getContext consults
     * it whenever the base fragment has no context.
     */
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Lets the entry point be resolved only once, even if both onAttach overloads run for one
     * attach.
     */
    public boolean injected = false;

    public Hilt_BioFragment(Function3 bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Needs super.onAttach to have run first, so that super.getContext() returns the host
        // context to wrap.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point has nothing to inject; it is only resolved once.
            BioFragment_GeneratedInjector injector = (BioFragment_GeneratedInjector) generatedComponent();
            BioFragment fragment = (BioFragment) this;
            // Calling getClass() dereferences the component, so a null component throws a
            // NullPointerException here.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        if (fragmentContextWrapper != null) {
            // A wrapper from an earlier attach must resolve to this same activity. A mismatch
            // means the fragment was retained across hosts, and checkState throws
            // IllegalStateException.
            if (FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
                sameActivity = false;
            }
            Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BioFragment_GeneratedInjector injector = (BioFragment_GeneratedInjector) generatedComponent();
            BioFragment fragment = (BioFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context linked to this fragment's component instead of the plain
        // activity context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
      // generatedComponent() builds the manager on first use.
      generatedComponent();
      return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The first check skips locking once the manager exists; the
        // second prevents two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-known view models are built from the Hilt graph; others are delegated to the
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Made once only; later calls reuse it. onAttach(Activity) confirms it still matches the
        // current activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The flag is only set alongside the wrapper, so a true flag guarantees the wrapper is
        // present. Example: with no base context and the flag false, this returns null. With the
        // flag true, it returns the existing wrapper.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
