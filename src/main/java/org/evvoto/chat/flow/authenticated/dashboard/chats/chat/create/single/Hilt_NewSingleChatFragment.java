/*
 * Adds Hilt wiring to the new-single-chat bottom sheet on top of PagedBottomSheetFragment. On the
 * first attach it wraps the host context in a FragmentContextWrapper, builds the fragment
 * component lazily and looks it up as NewSingleChatFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater then hand out the wrapped context, and getDefaultViewModelProviderFactory
 * routes view-model creation through Hilt. The wrapper wraps super.getContext(), so it can only be
 * built once the fragment is attached; the component manager is shared state created under a lock.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.single;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.PagedBottomSheetFragment;
import org.evvoto.chat.helpers.MergedLceModel;
import org.evvoto.chat.helpers.NavigationViewModel;
import org.evvoto.chat.helpers.PagedViewModel;
import org.evvoto.chat.helpers.StaticViewModel;

public abstract class Hilt_NewSingleChatFragment<VM extends PagedViewModel & MergedLceModel & NavigationViewModel & StaticViewModel> extends PagedBottomSheetFragment<VM> implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and kept afterwards; onAttach(Activity) checks a later
     * host activity against it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set only in the same step that creates contextWrapper, so whenever it is true the wrapper
     * exists and getContext keeps returning it even after super.getContext() becomes null.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so that the unlocked null test in generatedComponent sees a fully built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Never reset, so the component lookup runs on the first attach only, even across later
     * re-attachments.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag false, this returns null instead of
        // wrapping a null base context.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context the wrapper was built around, and only
            // on the call that creates the wrapper.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a fragment that already holds a wrapper is attached to a different activity,
        // because the wrapper would still point at the old one.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        // Both attach overloads test this flag, so the lookup happens once even if both run for
        // the same attach.
        if (!injected) {
            injected = true;
            // The injector has no members to inject; only the component lookup and type checks remain.
            NewSingleChatFragment_GeneratedInjector injector =
                (NewSingleChatFragment_GeneratedInjector) this.generatedComponent();
            NewSingleChatFragment fragment = (NewSingleChatFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            NewSingleChatFragment_GeneratedInjector injector =
                (NewSingleChatFragment_GeneratedInjector) this.generatedComponent();
            NewSingleChatFragment fragment = (NewSingleChatFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a FragmentContextWrapper around the inflater, so views inflated for
        // this fragment reach the fragment's component through their context.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
      // generatedComponent() builds the manager on first use.
      generatedComponent();
      return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected Hilt_NewSingleChatFragment() {
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates the view models listed in its key set, such as those registered
        // by the KeyModule classes, and passes any other class to the default factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
