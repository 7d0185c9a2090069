/*
 * Hooks a standard-permissions fragment into Hilt: it keeps a component-aware wrapper around the
 * fragment's context, creates its FragmentComponentManager lazily and injects once on the first
 * attach. The attach path must call initializeComponentContext() before generatedComponent(), and
 * both onAttach overloads follow that order. The cached wrapper is what getContext() hands out,
 * layouts are inflated through a fragment-bound wrapper, and getDefaultViewModelProviderFactory()
 * puts Hilt's factory in front of the default one.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.AdvancedFragment;
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.AdvancedViewModel;

/**
 * The type parameters are forwarded unchanged to AdvancedFragment; VM has to be an
 * AdvancedViewModel of the same ARG.
 */
public abstract class Hilt_RoomStandardPermissionsFragment<ARG, VM extends AdvancedViewModel<ARG>> extends AdvancedFragment<ARG, VM> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built;
     * when true, getContext() keeps returning the wrapper after detach.
     */
    public boolean contextFixNeeded;
    /**
     * Volatile so the first, unlocked check in generatedComponent() sees only a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injection step; it is flipped before the component is fetched, so the step runs
     * once even if onAttach is called again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is this same activity;
        // attaching to a different activity throws with the message shown.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            RoomStandardPermissionsFragment_GeneratedInjector roomStandardPermissionsFragment_GeneratedInjector = (RoomStandardPermissionsFragment_GeneratedInjector) generatedComponent();
            RoomStandardPermissionsFragment fragment = (RoomStandardPermissionsFragment) this;
            roomStandardPermissionsFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            RoomStandardPermissionsFragment_GeneratedInjector roomStandardPermissionsFragment_GeneratedInjector = (RoomStandardPermissionsFragment_GeneratedInjector) generatedComponent();
            RoomStandardPermissionsFragment fragment = (RoomStandardPermissionsFragment) this;
            roomStandardPermissionsFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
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
        // The first check without the lock is the fast path; the repeat check inside the lock
        // means only one manager is ever assigned.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager holds the component, so repeated calls return the same component object.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext() because the overridden getContext() calls this method and
            // would recurse while the wrapper is still null.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: a detached fragment has super.getContext() null, and with the flag false null
        // is returned; with the flag true the cached wrapper is returned instead.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
