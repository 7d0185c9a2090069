/*
 * Gives UpdateUserPermissionFragment, a MyBottomSheetFragment, the pieces Hilt needs. It hands out
 * a FragmentContextWrapper in place of the raw context, creates a FragmentComponentManager once
 * under componentLock, and supplies a Hilt ViewModel factory. Attaching makes the wrapper and then
 * casts the fragment component to UpdateUserPermissionFragment_GeneratedInjector one time per
 * instance. After that, getContext() and layout inflation use the wrapped context.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission;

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

public abstract class Hilt_UpdateUserPermissionFragment<T extends ViewBinding> extends MyBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock first, hence volatile; written only inside the synchronized block in
     * generatedComponent().
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_UpdateUserPermissionFragment(Function3 function) {
        // Passes function with the flags true, false, true to MyBottomSheetFragment; the last two
        // are the reverse of the true, true, false that Hilt_UpdateUserFragment passes.
        super(function, true, false, true);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        {
            ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
            // Passes on the first attach, when no wrapper exists yet; throws IllegalStateException
            // if a kept instance is attached to a different activity.
            Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureContextWrapper();

            // onAttach(Context) can reach this overload through its super call, so the flag keeps
            // the lookup to one pass per instance.
            if (!this.injected) {
                this.injected = true;
                UpdateUserPermissionFragment_GeneratedInjector injector = (UpdateUserPermissionFragment_GeneratedInjector) this.generatedComponent();
                UpdateUserPermissionFragment fragment = (UpdateUserPermissionFragment) this;

                // getClass() dereferences the injector, so a null component fails here with
                // NullPointerException.
                injector.getClass();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        {
            this.ensureContextWrapper();

            if (!this.injected) {
                this.injected = true;
                UpdateUserPermissionFragment_GeneratedInjector injector = (UpdateUserPermissionFragment_GeneratedInjector) this.generatedComponent();
                UpdateUserPermissionFragment fragment = (UpdateUserPermissionFragment) this;

                injector.getClass();
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper built around the parent inflater,
        // through which they can reach the fragment component.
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
        // Double-checked creation: only the first thread into componentLock builds the manager,
        // and any thread waiting behind it sees the field set and reuses it.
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
        // Example: after detach, super.getContext() is null; with contextFixApplied false this
        // returns null, and with it true it keeps returning the earlier wrapper.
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
