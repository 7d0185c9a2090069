/*
 * Base class for DashboardFragment that hooks the fragment into Hilt. On attach it wraps the host
 * context, then injects the fragment once through the component built by FragmentComponentManager.
 * The component manager is created lazily with double-checked locking and is shared by
 * generatedComponent() and componentManager(). getContext() and onGetLayoutInflater() hand out the
 * wrapped context, and the default view-model factory is replaced by Hilt's.
 */
package org.evvoto.chat.flow.authenticated.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

public abstract class Hilt_DashboardFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * This flag is set before the inject call, so a second onAttach, from either overload, does not
   * inject again.
   */
  public boolean injected = false;

  /**
   * The field is volatile so that the unsynchronized null check in generatedComponent() sees a
   * fully published manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean usesContextFix;

  public Hilt_DashboardFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattachment to a different activity: a wrapper from an earlier attach must belong
    // to this same activity, or an IllegalStateException is thrown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((DashboardFragment_GeneratedInjector) generatedComponent()).inject(((DashboardFragment) this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((DashboardFragment_GeneratedInjector) generatedComponent()).inject(((DashboardFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a context wrapper, so views inflated for this fragment get a
    // context tied to it.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory from super so that Hilt view models such as DashboardViewModel are
    // created from the component, with the super factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When there is no host context and usesContextFix is false, this returns null instead of
    // building a wrapper; otherwise the wrapper is created if missing and returned.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
