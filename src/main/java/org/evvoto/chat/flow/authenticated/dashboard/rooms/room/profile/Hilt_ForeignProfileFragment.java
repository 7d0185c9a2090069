/*
 * Base class for ForeignProfileFragment that ties the fragment to an injection component. On
 * attach it lazily builds a FragmentComponentManager, casts the manager's component to
 * ForeignProfileFragment_GeneratedInjector, and wraps the host context so that getContext and
 * inflated views see that component. The contextWrapper, injected and componentManager fields
 * persist across calls, so the attach work happens once per instance.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile;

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

public abstract class Hilt_ForeignProfileFragment<T extends ViewBinding> extends BindingFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContextWrapper and reused afterwards; it stays non-null after detach.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Set before the component lookup, so a later onAttach through either overload skips the
   * injection step.
   */
  public boolean injected = false;

  /**
   * Passes function3 on to BindingFragment unchanged.
   */
  public Hilt_ForeignProfileFragment(Function3 function3) {
    super(function3);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists from an earlier attach, its activity must be this one;
    // reattaching to a different activity throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ForeignProfileFragment_GeneratedInjector injector = (ForeignProfileFragment_GeneratedInjector) generatedComponent();
      ForeignProfileFragment fragment = (ForeignProfileFragment) this;
      // The entry point has nothing to inject; only the component is checked for null.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ForeignProfileFragment_GeneratedInjector injector = (ForeignProfileFragment_GeneratedInjector) generatedComponent();
      ForeignProfileFragment fragment = (ForeignProfileFragment) this;
      // The entry point has nothing to inject; only the component is checked for null.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a fragment context wrapper, so views inflated here resolve their
    // context through this fragment.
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
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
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
    // Example: before the first attach, super.getContext() is null and disableGetContextFix is
    // still false, so this returns null instead of building a wrapper on a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are created through the component, while other
    // view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
