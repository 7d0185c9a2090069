/*
 * Base class for ForgotPasswordEmailSentFragment that links it to a Hilt fragment component. A
 * lazily built component manager, shared through a lock, backs generatedComponent(). A context
 * wrapper made on first attach is reused by getContext() and checked against later attaches. An
 * injected flag makes the two onAttach overloads set up the component at most once. Inflation and
 * the default view-model factory are routed through that component, so Hilt-provided view models
 * resolve here.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.email_sent;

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

@SuppressWarnings("deprecation")
public abstract class Hilt_ForgotPasswordEmailSentFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first generatedComponent() call. Volatile so a manager published by one thread
   * is seen fully built by others.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ForgotPasswordEmailSentFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // generatedComponent() builds the manager on first use.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // The outer check avoids taking the lock on every call. The inner one makes sure two threads
    // racing here end with a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded only when the wrapper is first made, so later context changes do not alter how
      // getContext() behaves.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() returns null. With the flag false this returns
    // null; with it true it returns the wrapper made at first attach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Because contextWrapper is kept for the fragment's lifetime, reattaching to another activity
    // would leave it pointing at the old one, so the check stops that case.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Only the component and fragment types are checked; there are no members to inject.
      ForgotPasswordEmailSentFragment_GeneratedInjector injector = (ForgotPasswordEmailSentFragment_GeneratedInjector) generatedComponent();
      ForgotPasswordEmailSentFragment fragment = (ForgotPasswordEmailSentFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Shares the flag with the Activity overload, so whichever runs first does the setup and the
    // other skips it.
    if (!injected) {
      injected = true;
      ForgotPasswordEmailSentFragment_GeneratedInjector injector = (ForgotPasswordEmailSentFragment_GeneratedInjector) generatedComponent();
      ForgotPasswordEmailSentFragment fragment = (ForgotPasswordEmailSentFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps a fresh inflater, so inflated views see this fragment's context wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("ExplicitSuperCall")
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds the view models listed in its key set, and any other view model is created by
    // the superclass factory given here.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
