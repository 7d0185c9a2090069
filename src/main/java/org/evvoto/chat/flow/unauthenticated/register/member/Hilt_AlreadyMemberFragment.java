/*
 * Hooks AlreadyMemberFragment into Hilt. It lazily creates one FragmentComponentManager and wraps
 * the fragment's context and layout inflater so lookups resolve through the fragment component. It
 * fetches the component once, on first attach, and routes default view model creation through
 * Hilt's factory. The attach callbacks and the getters share three pieces of per-instance state:
 * the manager, the context wrapper and the injection flag.
 */
package org.evvoto.chat.flow.unauthenticated.register.member;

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

public abstract class Hilt_AlreadyMemberFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set on the first attach so the component lookup runs only once, even if both onAttach
   * overloads run or the fragment attaches again.
   */
  public boolean injectionDone;

  public Hilt_AlreadyMemberFragment(Function3 inflate) {
    super(inflate);
    injectionDone = false;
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
      // Locks only while the manager is missing; the second null check stops two threads that both
      // passed the first check from building two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ContextWrapper fragmentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first host
   * context; getContext reads it when there is no host context.
   */
  public boolean contextFixApplied;

  public final void ensureContext() {
    // The wrapper is built once, from the first host context, and is reused afterwards, even if a
    // later onAttach(Context) passes a different context.
    if (fragmentContext == null) {
      fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override  public final Context getContext() {
    // Before the first attach this flag is still false, so a fragment with no host context returns
    // null. Once ensureContext has set the flag to true, the cached wrapper is returned even after
    // the host context is gone.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContext();
    return fragmentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContext;
    // If a wrapper from an earlier attach exists, it must belong to this same activity; otherwise
    // the check fails with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!injectionDone) {
      injectionDone = true;
      AlreadyMemberFragment_GeneratedInjector injector = (AlreadyMemberFragment_GeneratedInjector) generatedComponent();
      AlreadyMemberFragment fragment = (AlreadyMemberFragment) this;
      // The entry point injects no members; only the component is null-checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injectionDone) {
      injectionDone = true;
      AlreadyMemberFragment_GeneratedInjector injector = (AlreadyMemberFragment_GeneratedInjector) generatedComponent();
      AlreadyMemberFragment fragment = (AlreadyMemberFragment) this;
      // The entry point injects no members; only the component is null-checked.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this inflater get a context wrapped around this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
