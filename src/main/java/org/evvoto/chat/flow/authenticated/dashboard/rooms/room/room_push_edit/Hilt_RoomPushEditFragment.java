/*
 * Connects a RoomPushEditFragment to Hilt's fragment component and sits between it and
 * MyBottomSheetFragment; onAttach casts this to RoomPushEditFragment, so every instance must be
 * one. The first attach builds a FragmentContextWrapper, and the FragmentComponentManager is
 * created lazily on first use, after which the injector check runs once. getContext and
 * onGetLayoutInflater return contexts that wrap this fragment, and view models are created through
 * a Hilt-aware default factory. Wrapper and manager are kept for the life of the instance, so it
 * must stay with one activity.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit;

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

public abstract class Hilt_RoomPushEditFragment<T extends ViewBinding> extends MyBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by ensureContextWrapper and never replaced; getContext hands it out in place
     * of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix is disabled for the host; getContext then returns the
     * wrapper even after the host context becomes null.
     */
    public boolean contextFixNeeded;
    /**
     * Volatile for the double-checked locking in generatedComponent; assigned only while
     * componentManagerLock is held.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures the injector block runs once per instance, even when both onAttach overloads run or
     * the fragment attaches a second time.
     */
    public boolean injected = false;

    /**
     * Passes the inflate function straight to MyBottomSheetFragment along with three fixed flags.
     */
    public Hilt_RoomPushEditFragment(Function3 inflate) {
        super(inflate, true, true, false);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before ensureContextWrapper so that a wrapper from a previous attach can be
        // compared with the activity now attaching.
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to another activity; the
        // wrapper is never rebuilt once set, so it would otherwise keep referring to the old
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the cast and the call only check the component and the fragment type.
            RoomPushEditFragment_GeneratedInjector injector = (RoomPushEditFragment_GeneratedInjector)this.generatedComponent();
            RoomPushEditFragment fragment = (RoomPushEditFragment)this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No activity check here; only onAttach(Activity) detects re-attachment to a different
        // activity.
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RoomPushEditFragment_GeneratedInjector injector = (RoomPushEditFragment_GeneratedInjector)this.generatedComponent();
            RoomPushEditFragment fragment = (RoomPushEditFragment)this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context in a new FragmentContextWrapper, so views
        // inflated for this fragment resolve a context tied to this fragment.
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
        // Unlocked check first for speed; the repeated check inside the lock stops two racing
        // threads from creating two managers.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, which builds view models named in the key set,
        // such as RoomPushEditViewModel, and falls back to the superclass factory for the others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Calls super.getContext because this class's getContext calls ensureContextWrapper
            // and would recurse while the wrapper is null.
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated only once, when the wrapper is first built, so the flag stays fixed for
            // the life of the instance.
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is false, so null is returned; while attached the
        // cached wrapper comes back; after detach null is returned unless contextFixNeeded is
        // true.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }
}
