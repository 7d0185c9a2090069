/*
 * Abstract BindingFragment base that connects RegisterDetailsFragment to Hilt's fragment component
 * and injects it. The first attach creates a fragment-bound context wrapper, then the component,
 * then calls inject through the entry point. Later attaches skip injection. Wrappers handed out by
 * getContext and onGetLayoutInflater let context lookups reach the component.
 */
package org.evvoto.chat.flow.unauthenticated.register.details;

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

public abstract class Hilt_RegisterDetailsFragment<T extends ViewBinding> extends BindingFragment<T>
        implements GeneratedComponentManagerHolder {
  /**
   * Null until the first initContextWrapper call, then reused for all later getContext calls.
   */
  public ContextWrapper fragmentContextWrapper;

  public boolean usesContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Marks that inject has been requested. It is set before the call and never cleared here.
   */
  public boolean injected = false;

  public Hilt_RegisterDetailsFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = fragmentContextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // The component implements the entry point, so the cast yields its inject method. Because
      // this is cast to RegisterDetailsFragment, any other subclass fails here with a
      // ClassCastException.
      injected = true;
      ((RegisterDetailsFragment_GeneratedInjector) generatedComponent()).inject((RegisterDetailsFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // Same injection as the Activity overload. injected keeps it to one run if both overloads
      // execute.
      injected = true;
      ((RegisterDetailsFragment_GeneratedInjector) generatedComponent()).inject((RegisterDetailsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the fragment wrapper. A fresh wrapper is created per
    // call.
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
    // Fast path without the lock once the manager exists. The volatile read sees a fully
    // constructed object.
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
    // Hands the default factory to Hilt as the fallback for view models it does not know.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (fragmentContextWrapper == null) {
      // Wraps the raw host context rather than this class's getContext, which would recurse back
      // here.
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }
}
