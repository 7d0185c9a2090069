package org.evvoto.chat.flow.authenticated.dashboard.rooms;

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

/**
 * Base class for the rooms selection bottom sheet that ties it to its dependency component and
 * wraps its context in a fragment-bound wrapper. Both onAttach overloads build the wrapper once
 * and resolve the component only on the first attach. generatedComponent creates the shared
 * component manager lazily under a lock, and componentManager reuses it. getContext and
 * onGetLayoutInflater expose wrappers, and default view models come from Hilt's fragment factory
 * over the superclass one.
 */
public abstract class Hilt_RoomsSelectionFragment<T extends ViewBinding> extends MyBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until a host context is present; afterwards kept for the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked read in generatedComponent sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Ensures the component is looked up on the first attach only, even if both overloads run.
     */
    public boolean injected;
    /**
     * Shared lock guarding the one-time creation of componentManager.
     */
    public final Object componentManagerLock;
    /**
     * Captured from the host context with the wrapper; decides what getContext returns after
     * detach.
     */
    public boolean contextFixApplied;

    public Hilt_RoomsSelectionFragment(Function3 inflate) {
        // Forwards the inflate function and three true flags to MyBottomSheetFragment's
        // constructor.
        super(inflate, true, true, true);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must wrap the activity now attaching, or checkState throws instead
        // of keeping a context from an earlier activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Reuses the wrapper from an earlier attach when there is one.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Resolves the entry point; this fragment has no members to inject.
            RoomsSelectionFragment_GeneratedInjector injector = (RoomsSelectionFragment_GeneratedInjector) generatedComponent();
            RoomsSelectionFragment fragment = (RoomsSelectionFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload, minus the activity check.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Resolves the entry point; this fragment has no members to inject.
            RoomsSelectionFragment_GeneratedInjector injector = (RoomsSelectionFragment_GeneratedInjector) generatedComponent();
            RoomsSelectionFragment fragment = (RoomsSelectionFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated in the sheet get a fragment-bound wrapper; a new one is built per call
        // rather than taken from contextWrapper.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext prevents recursion, since the overridden getContext calls this
            // method.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
      // generatedComponent() builds the manager on first use.
      generatedComponent();
      // The call above guarantees the manager exists.
      return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second null check under the lock: of two racing threads, only the first creates
                // the manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager produces the component; this class only controls when the manager is
        // created.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Detached with the fix not disabled gives null; with it disabled, the previously built
        // wrapper is returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built from the component, and any others come from the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
