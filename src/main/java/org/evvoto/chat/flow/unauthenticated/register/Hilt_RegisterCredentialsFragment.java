/*
 * Attaches a fragment to Hilt and fills its injected members. On attach it builds one context
 * wrapper, creates the FragmentComponentManager on first use and calls inject on the component
 * once. getContext, the layout inflater and the view-model factory all route through that
 * component and wrapper afterwards.
 */
package org.evvoto.chat.flow.unauthenticated.register;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import org.evvoto.chat.helpers.BindingFragment;

public abstract class Hilt_RegisterCredentialsFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked check in generatedComponent reads a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Built once, returned by getContext and compared in onAttach(Activity) against the new
   * activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Comes from FragmentGetContextFix when the wrapper is built. When false, a null base context
   * makes getContext return null.
   */
  public boolean contextFixApplied;

  public boolean injected = false;

  public Hilt_RegisterCredentialsFragment(Function3 function3) {
    super(function3);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is set before the component is cast and inject runs, so a second attach callback
    // for the same attach skips injection.
    if (!injected) {
      injected = true;
      ((RegisterCredentialsFragment_GeneratedInjector) generatedComponent()).inject((RegisterCredentialsFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when an existing wrapper belongs to a different activity, so a fragment is never
    // reattached with a stale context.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((RegisterCredentialsFragment_GeneratedInjector) generatedComponent()).inject((RegisterCredentialsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater so views inflated here get a context linked to this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // generatedComponent() builds the manager on first use.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only a caller that still sees null after taking the lock builds the
    // manager.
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
  public final Context getContext() {
    // A detached fragment gets null here unless the flag is true, in which case the existing
    // wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext(), since calling the override would re-enter this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
          contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models registered with Hilt come from its map, and any other class goes to the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
