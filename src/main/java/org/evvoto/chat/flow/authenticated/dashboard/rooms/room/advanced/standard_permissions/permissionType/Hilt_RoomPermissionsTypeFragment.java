/*
 * Attaches a permission-type fragment to Hilt by building a component-aware context wrapper,
 * creating a FragmentComponentManager lazily and injecting once on first attach.
 * initializeComponentContext() runs in each onAttach before generatedComponent() is called. The
 * resulting wrapper backs getContext(), inflated layouts receive a fragment-bound wrapper, and
 * view models are resolved through Hilt's factory ahead of the default one.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.standard_permissions.permissionType;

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

public abstract class Hilt_RoomPermissionsTypeFragment<ARG, VM extends AdvancedViewModel<ARG>> extends AdvancedFragment<ARG, VM> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextFixNeeded;
    /**
     * Volatile so that the unlocked null test in generatedComponent() can only observe a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Private monitor used only for creating componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Once true, neither onAttach overload repeats the injection step.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A second attach is accepted only for the activity behind the cached wrapper; for
        // example, a fragment kept across activity recreation trips this check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper on the first attach only; on later attaches the existing wrapper is
        // kept.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            RoomPermissionsTypeFragment_GeneratedInjector roomPermissionsTypeFragment_GeneratedInjector = (RoomPermissionsTypeFragment_GeneratedInjector) generatedComponent();
            RoomPermissionsTypeFragment fragment = (RoomPermissionsTypeFragment) this;
            roomPermissionsTypeFragment_GeneratedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            RoomPermissionsTypeFragment_GeneratedInjector roomPermissionsTypeFragment_GeneratedInjector = (RoomPermissionsTypeFragment_GeneratedInjector) generatedComponent();
            RoomPermissionsTypeFragment fragment = (RoomPermissionsTypeFragment) this;
            roomPermissionsTypeFragment_GeneratedInjector.getClass();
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
        // The unlocked check avoids locking once the manager is set; the check repeated under the
        // lock keeps two racing threads from creating two managers.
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
        // Hilt-bound view models come from Hilt's map; any other ViewModel class is created by the
        // superclass's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() since this class's getContext() would re-enter this method
            // while componentContext is still null.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, the flag decides: false gives null, and true gives the wrapper
        // cached at the last attach.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
