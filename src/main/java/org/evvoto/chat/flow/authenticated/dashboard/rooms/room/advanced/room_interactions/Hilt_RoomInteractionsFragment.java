/*
 * Connects a room-interactions fragment to Hilt by wrapping its context, creating a
 * FragmentComponentManager on demand and running one injection pass on first attach. Each onAttach
 * builds the wrapper through initializeComponentContext() before it requests the component from
 * generatedComponent(). getContext() returns that cached wrapper, inflated layouts get a wrapper
 * of their own, and view models come from a Hilt factory layered over the default one.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.room_interactions;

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

public abstract class Hilt_RoomInteractionsFragment<ARG, VM extends AdvancedViewModel<ARG>> extends AdvancedFragment<ARG, VM> implements GeneratedComponentManagerHolder {
    /**
     * Null until first needed, then reused for the rest of this instance's life.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built;
     * getContext() reads it once the fragment has no context.
     */
    public boolean contextFixNeeded;
    /**
     * Volatile so that the unlocked null check in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the injection step, so a later attach through either overload skips it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A repeat attach must come from the activity the wrapper was built for; a retained
        // fragment re-attached to a recreated activity fails here.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            RoomInteractionsFragment_GeneratedInjector roomInteractionsFragment_GeneratedInjector = (RoomInteractionsFragment_GeneratedInjector) generatedComponent();
            RoomInteractionsFragment fragment = (RoomInteractionsFragment) this;
            roomInteractionsFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            RoomInteractionsFragment_GeneratedInjector roomInteractionsFragment_GeneratedInjector = (RoomInteractionsFragment_GeneratedInjector) generatedComponent();
            RoomInteractionsFragment fragment = (RoomInteractionsFragment) this;
            roomInteractionsFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Layouts inflated by this fragment get a wrapper bound to it, so Hilt views in them can
        // reach this fragment's component.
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
        // The unlocked read skips the lock once the manager exists; the second read under the lock
        // stops two threads from each creating one.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is used because the overridden getContext() would call back into
            // this method before the wrapper exists.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null: with the flag false the result is null, and
        // with it true the wrapper from the last attach is still returned.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
