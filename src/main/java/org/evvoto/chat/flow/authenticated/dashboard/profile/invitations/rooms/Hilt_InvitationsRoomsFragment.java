/*
 * Joins a BindingFragment subclass to Hilt's fragment component and hands out a context wrapper
 * bound to that component. On attach, initContextWrapper wraps the host context once. The first
 * attach then fetches the component through generatedComponent(), which builds the
 * FragmentComponentManager lazily under a lock. getContext() and onGetLayoutInflater() return
 * wrapped contexts, so lookups from this fragment and its views reach the component.
 * getDefaultViewModelProviderFactory() sends view-model creation through Hilt's factory.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms;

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

import org.evvoto.chat.helpers.BindingFragment;

public abstract class Hilt_InvitationsRoomsFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until initContextWrapper first runs; nothing here clears it, so a reattach reuses the
   * wrapper made on the first attach.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read only once, when the wrapper is made; if true, getContext() keeps returning the old
   * wrapper after the host context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that a thread seeing it non-null outside the lock also sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the component lookup, so the lookup happens at most once per instance even if both
   * onAttach overloads run.
   */
  public boolean injected = false;

  public Hilt_InvitationsRoomsFragment(Function3 $super) {
    super($super);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = contextWrapper;
    // A wrapper kept from an earlier attach must wrap this same activity; attaching to a different
    // activity fails here, since the kept wrapper would still point at the old one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      InvitationsRoomsFragment_GeneratedInjector injector = (InvitationsRoomsFragment_GeneratedInjector) this.generatedComponent();
      InvitationsRoomsFragment fragment = (InvitationsRoomsFragment) this;
      // The injector declares no members to inject; only the component is checked for null.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      InvitationsRoomsFragment_GeneratedInjector injector = (InvitationsRoomsFragment_GeneratedInjector) this.generatedComponent();
      InvitationsRoomsFragment fragment = (InvitationsRoomsFragment) this;
      // The injector declares no members to inject; only the component is checked for null.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built from the inflater's own context, so views inflated for this fragment
    // see the fragment component rather than the activity's.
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
    // Double-checked locking: the second test inside the lock keeps two threads from each building
    // a manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Does its work only once; later calls, including those from getContext(), return at once.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Detached with the fix on: returns no context, like a plain Fragment. For example, after
    // detach super.getContext() is null, so this returns null, not the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
