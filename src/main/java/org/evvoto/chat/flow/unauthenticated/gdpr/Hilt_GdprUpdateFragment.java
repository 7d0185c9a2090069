/*
 * Abstract BindingFragment subclass that connects a fragment to Hilt's fragment component.
 * Attaching wraps the host context once and fetches the component. A lazily created
 * FragmentComponentManager, guarded by double-checked locking, builds that component. getContext,
 * onGetLayoutInflater and the default view-model factory expose Hilt-aware objects, so view-level
 * lookups and Hilt view models resolve through this fragment.
 */
package org.evvoto.chat.flow.unauthenticated.gdpr;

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

public abstract class Hilt_GdprUpdateFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set alongside contextWrapper. getContext reads it to decide whether to hand out the wrapper
   * once the real context is gone.
   */
  public boolean contextFixApplied;

  /**
   * A reader that sees non-null here without taking componentLock still gets a fully constructed
   * manager, because the field is volatile.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_GdprUpdateFragment(Function3 function) {
    super(function);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to the same activity passes. Reattaching to a different one throws, so the
    // fragment never keeps a wrapper bound to the old activity.
    Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members, so there is nothing to inject.
      GdprUpdateFragment_GeneratedInjector injector = (GdprUpdateFragment_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both overloads can run in one attach, since the Context version's super call reaches the
    // Activity version; this flag keeps the component fetch to one.
    if (!injected) {
      injected = true;
      // The injector declares no members, so there is nothing to inject.
      GdprUpdateFragment_GeneratedInjector injector = (GdprUpdateFragment_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context places this fragment in every inflated view's context chain.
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
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second null check inside the lock, so two threads racing past the outer check still
        // create only one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // HiltViewModelFactory serves view models listed in the Hilt key set and hands every other
    // class to the default factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Once detached, this returns null unless contextFixApplied is set. When it is set, the
    // wrapper from the last attach is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
