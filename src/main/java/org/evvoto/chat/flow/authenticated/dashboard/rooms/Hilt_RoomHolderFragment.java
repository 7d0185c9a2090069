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

import org.evvoto.chat.helpers.BindingFragment;

/**
 * Base class for the room holder fragment that ties it to its dependency component and routes its
 * context through a fragment-bound wrapper. On attach the wrapper is built once and the component
 * is resolved only the first time. The component manager is created lazily under a lock that
 * generatedComponent and componentManager share. getContext and the inflater expose the wrapper,
 * and default view models come from Hilt's fragment factory.
 */
public abstract class Hilt_RoomHolderFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until a host context exists; once built it is never replaced.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding whether to
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Keeps the component lookup to the first of possibly several onAttach calls.
     */
    public boolean injected;
    /**
     * Single lock shared by all threads that create componentManager.
     */
    public final Object componentManagerLock;
    /**
     * Read from the host context when the wrapper is built and consulted by getContext after
     * detach.
     */
    public boolean contextFixApplied;

    public Hilt_RoomHolderFragment(Function3 inflate) {
        super(inflate);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if an existing wrapper belongs to an activity other than the one attaching, so a
        // fragment is never left with a stale activity context.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // No-op when the wrapper already exists.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Resolves the entry point; this fragment has no members to inject.
            RoomHolderFragment_GeneratedInjector injector = (RoomHolderFragment_GeneratedInjector) generatedComponent();
            RoomHolderFragment fragment = (RoomHolderFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Mirrors the Activity overload, without the activity-identity check.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Resolves the entry point; this fragment has no members to inject.
            RoomHolderFragment_GeneratedInjector injector = (RoomHolderFragment_GeneratedInjector) generatedComponent();
            RoomHolderFragment fragment = (RoomHolderFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a fresh fragment-bound wrapper in place of the host context; the
        // field contextWrapper is not reused here.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Calls super.getContext to avoid recursing through the overridden getContext.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
      // generatedComponent() builds the manager on first use.
      generatedComponent();
      // Already set by the generatedComponent call above.
      return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so two threads racing past the first check create only
                // one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Component creation itself belongs to the manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host and with the fix not disabled, returns null as a plain fragment would;
        // with the fix disabled, the old wrapper is still returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through the component, and the superclass factory handles the
        // rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
