/*
 * Base for ProblemFilterFragment that connects the fragment to Hilt's fragment component. On
 * attach it wraps the host context, creates a single FragmentComponentManager under a lock, and
 * looks up the component once. getContext and onGetLayoutInflater then hand out that wrapper, so
 * callers and inflated views resolve through this fragment. The default view-model factory is
 * replaced by Hilt's. Subclasses pass their view-binding inflater through the constructor.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter;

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
 * Abstract over the binding type T that BindingFragment inflates; the attach path casts this to
 * ProblemFilterDataInteractor's screen class ProblemFilterFragment, so any other subclass would
 * fail there with a ClassCastException.
 */
public abstract class Hilt_ProblemFilterFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a thread reading outside the lock in generatedComponent sees a manager that
     * is fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the lookup, so the lookup runs at most once even if onAttach repeats or both
     * overloads run for one attach.
     */
    public boolean injected = false;

    public Hilt_ProblemFilterFragment(Function3 function) {
        super(function);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // meaning this instance is being reattached to a new host.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            // Nothing is injected; the component is only resolved and null-checked.
            ProblemFilterFragment_GeneratedInjector injector = (ProblemFilterFragment_GeneratedInjector)this.generatedComponent();
            ProblemFilterFragment fragment = (ProblemFilterFragment)this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            // Nothing is injected; the component is only resolved and null-checked.
            ProblemFilterFragment_GeneratedInjector injector = (ProblemFilterFragment_GeneratedInjector)this.generatedComponent();
            ProblemFilterFragment fragment = (ProblemFilterFragment)this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a fragment-aware wrapper lets views inflated here reach this
        // fragment's component.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the value of isFragmentGetContextFixDisabled; while it is false, getContext returns
     * null whenever the fragment has no host context.
     */
    public boolean getContextFixApplied;

    @Override
    public final FragmentComponentManager componentManager() {
      // generatedComponent() builds the manager on first use.
      generatedComponent();
      return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each creating a manager.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds view models found in its view-model map and falls back to the
        // superclass factory for all others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are both fixed on first creation, and later calls leave them
        // unchanged.
        if(this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if(super.getContext() == null && !this.getContextFixApplied) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
