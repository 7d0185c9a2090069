/*
 * BindingFragment base that supplies a view-binding fragment with a Hilt context and component.
 * Attaching wraps the host context in one FragmentContextWrapper and runs inject() once. From then
 * on, getContext() and the layout inflater return wrapper-based contexts rather than the host.
 * generatedComponent() creates the FragmentComponentManager lazily under double-checked locking,
 * and componentManager() and inject() both depend on it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.ending;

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

public abstract class Hilt_EndingFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  public boolean contextFixed;

  /**
   * Volatile so the unlocked first null check in generatedComponent() cannot observe a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  /**
   * Passes the binding inflater directly to BindingFragment; Hilt state stays untouched until
   * attach.
   */
  public Hilt_EndingFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;
    // A wrapper from an earlier attach must belong to this same activity. Attaching to a different
    // one fails the check instead of keeping a stale context.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // If both overloads run on one attach, the second call sees the wrapper and the injected flag
    // already set and does nothing further.
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper for the inflater's context, so views inflated here resolve
    // through this fragment's Hilt context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void inject() {
    if (!injected) {
      injected = true;
      // The entry point declares no members, so only the casts are left.
      EndingFragment_GeneratedInjector injector = (EndingFragment_GeneratedInjector) generatedComponent();
      EndingFragment fragment = (EndingFragment) this;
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Reads super.getContext() because the overridden getContext() calls back into this method and
    // would otherwise recurse.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Without a host context and without the flag set, there is no context to wrap.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    // Example: with no host yet and contextFixed false, the caller gets null. The wrapper is never
    // cleared once built, so with contextFixed true it keeps being returned after the host is
    // gone.
    ensureContextWrapper();
    return fragmentContextWrapper;
  }
}
