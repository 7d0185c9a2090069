/*
 * Adds Hilt support to UpdateUserFragment's MyBottomSheetFragment base: the fragment's context is
 * swapped for a FragmentContextWrapper, its FragmentComponentManager is built once under a lock,
 * and the default ViewModel factory goes through Hilt. On attach, ensureContextWrapper() makes the
 * wrapper and the component is cast to UpdateUserFragment_GeneratedInjector, once per instance
 * because of the injected flag. After that, getContext() and onGetLayoutInflater() hand out the
 * wrapped context.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user;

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

import org.evvoto.chat.helpers.MyBottomSheetFragment;

public abstract class Hilt_UpdateUserFragment<T extends ViewBinding> extends MyBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is made;
     * while it is false, getContext() returns null once super.getContext() is null.
     */
    public boolean contextFixApplied;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_UpdateUserFragment(Function3 function) {
        // Forwards function to MyBottomSheetFragment with the fixed flags true, true, false.
        super(function, true, true, false);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        {
            ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
            // Throws IllegalStateException when an existing wrapper belongs to another activity,
            // as when one fragment instance is reattached to a new host.
            Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureContextWrapper();

            // The flag keeps the component lookup to one pass even though both onAttach overloads
            // can run for one attach.
            if (!this.injected) {
                this.injected = true;
                UpdateUserFragment_GeneratedInjector injector = (UpdateUserFragment_GeneratedInjector) this.generatedComponent();
                UpdateUserFragment fragment = (UpdateUserFragment) this;

                injector.getClass();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In AndroidX, Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so the override above normally runs first.
        super.onAttach(context);

        {
            this.ensureContextWrapper();

            if (!this.injected) {
                this.injected = true;
                UpdateUserFragment_GeneratedInjector injector = (UpdateUserFragment_GeneratedInjector) this.generatedComponent();
                UpdateUserFragment fragment = (UpdateUserFragment) this;

                injector.getClass();
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
        // Double-checked locking: racing threads serialize on componentLock, and the later one
        // finds the manager already set, so one fragment gets one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null as a plain Fragment would;
        // otherwise it returns the single wrapper.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
