/*
 * Hooks NewGroupChatInfoFragment, a MyBottomSheetFragment subclass, into Hilt. onAttach builds one
 * context wrapper and lazily creates a FragmentComponentManager. It then fetches the fragment
 * component as NewGroupChatInfoFragment_GeneratedInjector once, guarded by the injected flag.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand out contexts and a
 * view-model factory tied to this fragment's component, so NewGroupChatInfoViewModel can be
 * created by Hilt.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group;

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

public abstract class Hilt_NewGroupChatInfoFragment<T extends ViewBinding> extends MyBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureContextWrapper first runs; afterwards every getContext() call that passes
     * its null check returns this same wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_NewGroupChatInfoFragment(Function3 bindingFactory) {
        // Always passes the same three boolean flags to MyBottomSheetFragment, so subclasses
        // cannot change them through this constructor; bindingFactory is forwarded unchanged.
        super(bindingFactory, true, true, false);
    }

    @Override
    public final FragmentComponentManager componentManager() {
      // generatedComponent() builds the manager on first use.
      generatedComponent();
      return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over the volatile field: only the first caller that finds no
        // manager creates one, and later callers skip the lock entirely.
        if (componentManager == null) {
            synchronized (componentManagerLock)
            {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException on reattachment to another activity: a wrapper built
        // under activity A, then onAttach(B), makes findActivity return A, and the comparison with
        // B is false.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // Set before the component lookup, so an exception from that lookup or cast still
            // marks the fragment injected and later attaches skip this block.
            injected = true;
            // the injector declares no members to inject
            NewGroupChatInfoFragment_GeneratedInjector injector = (NewGroupChatInfoFragment_GeneratedInjector) generatedComponent();
            NewGroupChatInfoFragment fragment = (NewGroupChatInfoFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // ensureContextWrapper reads super.getContext(), so the superclass call has to come first.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // the injector declares no members to inject
            NewGroupChatInfoFragment_GeneratedInjector injector = (NewGroupChatInfoFragment_GeneratedInjector) generatedComponent();
            NewGroupChatInfoFragment fragment = (NewGroupChatInfoFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates view models listed in the HiltViewModelMap key set, such as
        // NewGroupChatInfoViewModel, and hands any other class to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built only once. contextFixApplied comes from the same super.getContext() value and is never
     * recomputed afterwards.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext(); calling this class's getContext() would re-enter
            // ensureContextWrapper while contextWrapper is still null.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null whenever super.getContext() is null and the fix flag is false, even if a wrapper was
        // built earlier. With the flag set, the cached wrapper is returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
