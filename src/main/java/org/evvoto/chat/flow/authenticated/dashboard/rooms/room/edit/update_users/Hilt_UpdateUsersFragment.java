/*
 * Hilt base for UpdateUsersFragment, a PagedBottomSheetFragment whose view-model type must
 * implement PagedViewModel, MergedLceModel, NavigationViewModel and StaticViewModel at once. It
 * swaps the fragment's context for a FragmentContextWrapper, builds a FragmentComponentManager
 * lazily under componentLock, and gives the fragment Hilt's ViewModel factory. Attaching creates
 * the wrapper and, once per instance, casts the component to
 * UpdateUsersFragment_GeneratedInjector. After that, getContext() and inflation serve the wrapper.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users;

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

import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.PagedBottomSheetFragment;
import org.evvoto.chat.helpers.MergedLceModel;
import org.evvoto.chat.helpers.NavigationViewModel;
import org.evvoto.chat.helpers.PagedViewModel;
import org.evvoto.chat.helpers.StaticViewModel;

/**
 * No constructor is declared, so PagedBottomSheetFragment's no-argument constructor is used.
 */
public abstract class Hilt_UpdateUsersFragment<VM extends PagedViewModel & MergedLceModel & NavigationViewModel & StaticViewModel> extends PagedBottomSheetFragment<VM> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first attach and is never reset, so a reattached instance skips the
     * component lookup.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        {
            ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
            // Throws IllegalStateException when the existing wrapper's activity differs from the
            // new one; a null wrapper means first attach and always passes.
            Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            this.ensureContextWrapper();

            if (!this.injected) {
                this.injected = true;
                UpdateUsersFragment_GeneratedInjector injector = (UpdateUsersFragment_GeneratedInjector) this.generatedComponent();
                UpdateUsersFragment fragment = (UpdateUsersFragment) this;

                injector.getClass();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        // AndroidX's Fragment.onAttach(Context) forwards to onAttach(Activity) when there is a
        // host activity, so the override above normally does the work and this body finds it done.
        super.onAttach(context);

        {
            this.ensureContextWrapper();

            if (!this.injected) {
                this.injected = true;
                UpdateUsersFragment_GeneratedInjector injector = (UpdateUsersFragment_GeneratedInjector) this.generatedComponent();
                UpdateUsersFragment fragment = (UpdateUsersFragment) this;

                injector.getClass();
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
        // The volatile field lets later calls skip the lock, and the recheck inside it stops a
        // racing thread from building a second manager.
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
        // Returns Hilt's factory for view models in its view-model map, delegating any other class
        // to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Context getContext() {
        // Null only when the base context is gone and contextFixApplied is false; in every other
        // case the one cached wrapper comes back.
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
