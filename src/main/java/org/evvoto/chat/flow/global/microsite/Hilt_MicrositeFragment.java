/*
 * Supplies the Hilt wiring for a binding fragment whose view binding comes from the inflater
 * function passed to the constructor. A component manager is created lazily under a lock and
 * returned through componentManager() and generatedComponent(). Either attach callback first
 * builds a FragmentContextWrapper over the host context, then fetches the component once.
 * Afterwards getContext() and onGetLayoutInflater() expose wrapped contexts, so inflated views
 * resolve the fragment's component.
 */
package org.evvoto.chat.flow.global.microsite;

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

public abstract class Hilt_MicrositeFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that skips the lock in generatedComponent() never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean contextFixApplied;

    /**
     * Shared by both onAttach overloads so the component lookup happens at most once per fragment
     * instance.
     */
    public boolean injected = false;

    /**
     * The Hilt super constructor
     *
     * @param bindingInflater Binding Inflater function
     */
    public Hilt_MicrositeFragment(Function3 bindingInflater) {
        // Only the inflater is passed to BindingFragment; no extra flags are involved.
        super(bindingInflater);
    }

    @Override
    public final FragmentComponentManager componentManager() {
      // generatedComponent() builds the manager on first use.
      generatedComponent();
      return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // A second check inside the lock, because another thread may have created the
                // manager while this one waited.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads the base context through super, since this class's getContext() would re-enter
            // this method while the wrapper is still null.
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper survives detach, so re-attaching to a different activity makes findActivity
        // differ from the new one and this throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            MicrositeFragment_GeneratedInjector myFragment_Injector = (MicrositeFragment_GeneratedInjector) generatedComponent();
            MicrositeFragment myFragment = ((MicrositeFragment) this);
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            MicrositeFragment_GeneratedInjector myFragment_Injector = (MicrositeFragment_GeneratedInjector) generatedComponent();
            MicrositeFragment myFragment = ((MicrositeFragment ) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the Hilt-aware fragment context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Without a base context, null is returned unless the context fix flag is set.
    @Override
    public final Context getContext() {
        // When the base context exists, or the flag is true, execution falls through and the
        // wrapper is built or reused.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
}
