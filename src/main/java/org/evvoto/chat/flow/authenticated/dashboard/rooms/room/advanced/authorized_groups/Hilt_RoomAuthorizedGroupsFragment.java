/*
 * Base class for RoomAuthorizedGroupsFragment, sitting between it and AdvancedFragment, that ties
 * the fragment to a Hilt fragment component. Attaching wraps the host context once and runs a
 * single injection check. getContext, the default view-model factory and the layout inflater all
 * go through that wrapper or component. The component manager is created lazily under
 * componentManagerLock and then reused by every caller.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.advanced.authorized_groups;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Type parameters pass straight through to AdvancedFragment, and VM must be an AdvancedViewModel
 * over the same ARG.
 */
public abstract class Hilt_RoomAuthorizedGroupsFragment<ARG, VM extends AdvancedViewModel<ARG>> extends AdvancedFragment<ARG, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the casts in inject run, so a cast that throws still leaves it true and the check
   * is not retried.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException only when a wrapper already exists for another activity.
    // Example: a wrapper made for activity A followed by onAttach(B) fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built from the base class context, so later getContext calls return this wrapper rather
      // than the raw host context.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null comes back only when the base context is null and contextFixEnabled is false. In every
    // other case the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The injector declares no members; only the component and fragment types are checked.
      RoomAuthorizedGroupsFragment_GeneratedInjector injector = (RoomAuthorizedGroupsFragment_GeneratedInjector) this.generatedComponent();
      RoomAuthorizedGroupsFragment fragment = (RoomAuthorizedGroupsFragment) this;
    }
  }

  @NonNull
  @Override
  public final FragmentComponentManager componentManager() {
    // generatedComponent() builds the manager on first use.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
