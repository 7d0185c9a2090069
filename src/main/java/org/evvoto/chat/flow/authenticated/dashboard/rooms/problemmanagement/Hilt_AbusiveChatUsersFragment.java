/*
 * Base class that gives AbusiveChatUsersFragment, a MyBottomSheetFragment, its Hilt fragment
 * component, a wrapped context and a Hilt-aware default view-model factory. Attaching creates a
 * FragmentContextWrapper over the host context and then fetches the component from a lazily built,
 * double-checked componentManager. getContext and onGetLayoutInflater expose wrapper contexts so
 * inflation uses the Hilt context. The injected flag limits the attach work to once, and the
 * Activity overload fails when a new attach targets a different activity than the existing
 * wrapper.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement;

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

public abstract class Hilt_AbusiveChatUsersFragment<T extends ViewBinding> extends MyBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in generatedComponent makes a fully built manager
   * visible to other threads; componentLock serialises creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix result; when it is true, getContext returns the wrapper even
   * while the fragment is detached.
   */
  public boolean contextFixed;

  public boolean injected = false;

  public Hilt_AbusiveChatUsersFragment(Function3 bindingInflater) {
    super(bindingInflater, true, true, false);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Runs once per instance even if both onAttach overloads are invoked during a single attach.
    if (!injected) {
      injected = true;
      AbusiveChatUsersFragment_GeneratedInjector injector = (AbusiveChatUsersFragment_GeneratedInjector) generatedComponent();
      AbusiveChatUsersFragment fragment = (AbusiveChatUsersFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new component-aware context, so views from this bottom
    // sheet resolve against its component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Mirrors a plain fragment by returning null when detached, unless the fix flag asks to keep
    // returning the wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    boolean valid = true;
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper whose activity differs from the one now attaching shows the fragment was kept
    // across activities, and checkState then throws an IllegalStateException.
    if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
      valid = false;
    }
    Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AbusiveChatUsersFragment_GeneratedInjector injector = (AbusiveChatUsersFragment_GeneratedInjector) generatedComponent();
      AbusiveChatUsersFragment fragment = (AbusiveChatUsersFragment) this;
      injector.getClass();
    }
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
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Layers Hilt's factory over the superclass default, so AbusiveChatUsersViewModel is built by
    // Hilt while unregistered view models use the default path.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
