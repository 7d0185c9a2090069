/*
 * Hilt base class for ReportChatFragment on top of BindingFragment, giving the fragment access to
 * Hilt's fragment component. The first attach builds a context wrapper and resolves
 * ReportChatFragment_GeneratedInjector from a component held by a lazily created
 * FragmentComponentManager. getContext(), onGetLayoutInflater() and
 * getDefaultViewModelProviderFactory() all route through that wrapper and manager. The wrapper and
 * the one-time injection flag are never cleared, so an instance stays bound to its first host
 * activity.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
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

public abstract class Hilt_ReportChatFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper around the host context; the layout inflater builds its own separate wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Built on first use by generatedComponent() and returned as is by componentManager().
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * final so every thread locks the same object.
   */
  public final Object componentManagerLock = new Object();

  public boolean injectorInvoked;

  public Hilt_ReportChatFragment(Function3 bindingInflater) {
    // Hands the binding inflater straight to BindingFragment and starts with injection not yet
    // done.
    super(bindingInflater);
    injectorInvoked =  false;
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException only when a wrapper already exists and belongs to a different
    // activity than the one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Guards the entry-point step so it happens once per instance, whichever overload runs first.
    if (!injectorInvoked) {
      injectorInvoked =  true;
      // No members to inject; only the entry point is resolved.
      ReportChatFragment_GeneratedInjector injector = (ReportChatFragment_GeneratedInjector) this.generatedComponent();
      ReportChatFragment fragment = (ReportChatFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injectorInvoked) {
      injectorInvoked =  true;
      // No members to inject; only the entry point is resolved.
      ReportChatFragment_GeneratedInjector injector = (ReportChatFragment_GeneratedInjector) this.generatedComponent();
      ReportChatFragment fragment = (ReportChatFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a wrapper carrying this fragment rather than the plain host context.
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
    // Double-checked locking on a volatile field: later calls read the manager without taking the
    // lock.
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
  public final @NonNull ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the default factory for view models that Hilt does not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the base context that super.onAttach() has just set.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: detached with the flag false, this returns null; with the flag true, the cached
    // wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
