/*
 * Adds Hilt wiring to the group-chat info screen on top of BindingFragment, which gets its binding
 * function through the constructor. On the first attach it wraps the host context in a
 * FragmentContextWrapper, builds the fragment component lazily under a lock and looks it up as
 * EditGroupChatInfoFragment_GeneratedInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then hand out the wrapped context and a Hilt view-model
 * factory.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_EditGroupChatInfoFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper; onAttach(Activity) compares its activity with any later
   * host.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Assigned only alongside contextWrapper, so a true value means the wrapper exists and
   * getContext returns it even after detach.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Never cleared, so the component lookup happens on the first attach only.
   */
  public boolean injected = false;

  public final Context getContext() {
    // Returns null while unattached with the flag false, instead of wrapping a null base context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Throws if this fragment, already wrapped, is attached to a different activity, since the
    // wrapper would still refer to the first one.
    Preconditions.checkState((this.contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject; only the component lookup and type checks remain.
      EditGroupChatInfoFragment_GeneratedInjector injector = (EditGroupChatInfoFragment_GeneratedInjector) generatedComponent();
      EditGroupChatInfoFragment fragment = (EditGroupChatInfoFragment) this;
      injector.getClass();
    }
  }

  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Checked in both attach overloads so the lookup runs once even if both are called for a
    // single attach.
    if (!injected) {
      injected = true;
      EditGroupChatInfoFragment_GeneratedInjector injector = (EditGroupChatInfoFragment_GeneratedInjector) generatedComponent();
      EditGroupChatInfoFragment fragment = (EditGroupChatInfoFragment) this;
      injector.getClass();
    }
  }

  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the clone see a FragmentContextWrapper and can reach this fragment's
    // component through their context.
    return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // generatedComponent() builds the manager on first use.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test avoids the lock after creation, the inner one keeps
    // two racing threads from each creating a manager.
    if (this.componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Passes the function that produces the binding T from an inflater, a parent ViewGroup and a
   * Boolean straight to BindingFragment.
   */
  public Hilt_EditGroupChatInfoFragment(Function3<LayoutInflater, ViewGroup, Boolean, T> inflater) {
    super(inflater);
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the view models in its key set and leaves other classes to the
    // default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
