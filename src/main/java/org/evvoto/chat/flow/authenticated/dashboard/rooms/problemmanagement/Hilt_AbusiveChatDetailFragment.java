/*
 * Base class that gives AbusiveChatDetailFragment, a BindingFragment, its Hilt fragment component,
 * a wrapped context and a Hilt-aware default view-model factory. onAttach first builds a
 * FragmentContextWrapper around the host context, then obtains the component through a
 * double-checked componentManager. getContext and onGetLayoutInflater hand out wrapper contexts,
 * so view inflation and lookups see the Hilt context. The injected flag keeps the attach work from
 * repeating, and the Activity overload refuses a second attach to a different activity.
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

import org.evvoto.chat.helpers.BindingFragment;

public abstract class Hilt_AbusiveChatDetailFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads; componentLock guards the creation itself.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix; when it is true, getContext keeps returning the wrapper even
   * after the fragment detaches.
   */
  public boolean contextFixed;

  public boolean injected = false;

  public Hilt_AbusiveChatDetailFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Guards against doing this twice, because both onAttach overloads may run for the same
    // attach.
    if (!injected) {
      injected = true;
      AbusiveChatDetailFragment_GeneratedInjector injector = (AbusiveChatDetailFragment_GeneratedInjector) generatedComponent();
      AbusiveChatDetailFragment fragment = (AbusiveChatDetailFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a fresh wrapper, so views inflated by this fragment get a context
    // tied to its component.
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
    // A null super.getContext() means the fragment is detached, so this returns null like a plain
    // fragment unless the fix flag says to keep the wrapper.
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
    // If a wrapper from an earlier attach points at a different activity, the fragment has
    // outlived that activity, and checkState rejects it with an IllegalStateException.
    if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
      valid = false;
    }
    Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AbusiveChatDetailFragment_GeneratedInjector injector = (AbusiveChatDetailFragment_GeneratedInjector) generatedComponent();
      AbusiveChatDetailFragment fragment = (AbusiveChatDetailFragment) this;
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
    // Wraps the superclass factory with Hilt's, so registered view models such as
    // AbusiveChatDetailViewModel come from Hilt and others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
