/*
 * Base class for RoomMembersFragment that connects it to an injection component. On the first
 * onAttach it builds a context wrapper and a FragmentComponentManager, then casts the manager's
 * component to RoomMembersFragment_GeneratedInjector. The injected, contextWrapper and
 * componentManager fields keep that work to one time per instance. getContext and inflated views
 * then resolve through the wrapper, and view models go through the component-aware factory.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members;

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
 * VM must implement all four view-model interfaces at once. No constructor is declared, so the
 * no-argument constructor of PagedBottomSheetFragment is used.
 */
public abstract class Hilt_RoomMembersFragment<VM extends PagedViewModel & MergedLceModel & NavigationViewModel & StaticViewModel> extends PagedBottomSheetFragment<VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Built on the first initContextWrapper call and then reused for the life of the instance.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is made; false before that.
   */
  public boolean disableGetContextFix;

  /**
   * Guards the injection step so it runs only once, whichever onAttach overload comes first.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to the same activity; otherwise the call throws
    // IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      RoomMembersFragment_GeneratedInjector injector = (RoomMembersFragment_GeneratedInjector) generatedComponent();
      RoomMembersFragment fragment = (RoomMembersFragment) this;
      // The entry point has nothing to inject; only the component is checked for null.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is made before the component lookup, so the context is already in place when the
    // component is first used.
    initContextWrapper();
    if (!injected) {
      injected = true;
      RoomMembersFragment_GeneratedInjector injector = (RoomMembersFragment_GeneratedInjector) generatedComponent();
      RoomMembersFragment fragment = (RoomMembersFragment) this;
      // The entry point has nothing to inject; only the component is checked for null.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapper for this fragment, so inflated views see the
    // fragment's component.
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
    // The first check avoids the lock once the manager exists; the check inside the lock stops a
    // second manager from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Each call asks the manager for its component; the manager is built only on the first call.
    return componentManager.generatedComponent();
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: when detached with the fix active, super.getContext() is null, so the result is
    // null rather than a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created through the component; anything else uses the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
