/*
 * Supplies the Hilt wiring for a bottom-sheet fragment whose view binding comes from the inflater
 * function passed to the constructor. A component manager is built lazily under a lock, and both
 * componentManager() and generatedComponent() use it. Each attach callback wraps the host context
 * in a FragmentContextWrapper and looks up the component once. getContext() and
 * onGetLayoutInflater() then hand out wrapped contexts, so views and lookups reach the fragment's
 * component instead of the bare activity.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list;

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

public abstract class Hilt_UserListFragment<T extends ViewBinding> extends MyBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only in generatedComponent() to stop two threads from each creating a manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, taken when the
     * wrapper is first built; getContext() reads it when the base context is null.
     */
    public boolean contextFixApplied;

    public boolean injected = false;

    /**
     * The Hilt super constructor
     *
     * @param bindingInflater Binding Inflater function
     */
    public Hilt_UserListFragment(Function3 bindingInflater) {
        // The three booleans passed to MyBottomSheetFragment are fixed for every subclass; only
        // the inflater varies.
        super(bindingInflater, true, true, false);
    }

    @Override
    public final FragmentComponentManager componentManager() {
      // generatedComponent() builds the manager on first use.
      generatedComponent();
      return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops a second thread that also saw null from replacing it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext() calls back into
            // ensureContextWrapper() and, with the wrapper still null, would recurse.
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach or a re-attach to the same activity; a fragment kept across
        // activity recreation still holds the old wrapper, which points at the old activity, so
        // this check throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag is shared with onAttach(Context), so this block runs once whichever
        // overload the framework calls first.
        if (!injected) {
            injected = true;
            UserListFragment_GeneratedInjector myFragment_Injector = (UserListFragment_GeneratedInjector) generatedComponent();
            UserListFragment myFragment = ((UserListFragment) this);
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            UserListFragment_GeneratedInjector myFragment_Injector = (UserListFragment_GeneratedInjector) generatedComponent();
            UserListFragment myFragment = ((UserListFragment ) this);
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
        // Hilt view models listed in the key set are created by Hilt's factory, and any other view
        // model falls back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Without a base context, null is returned unless the context fix flag is set.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        // If an earlier attach already built the wrapper, that same instance is returned rather
        // than a new one.
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Set by ensureContextWrapper() and never reset in this class, so it stays in place after
     * detach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
}
