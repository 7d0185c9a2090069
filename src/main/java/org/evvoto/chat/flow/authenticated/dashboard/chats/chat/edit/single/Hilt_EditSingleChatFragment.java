/*
 * Hilt base class for EditSingleChatFragment that sits between it and BindingFragment and connects
 * the fragment to Hilt's fragment component. On attach it wraps the host context, lazily builds a
 * FragmentComponentManager and resolves the fragment's entry point once. After that, getContext(),
 * onGetLayoutInflater() and getDefaultViewModelProviderFactory() hand out that wrapper, a wrapped
 * inflater and a Hilt-aware view-model factory. The wrapper is kept after the first attach, which
 * ties an instance to one host activity.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.single;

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

public abstract class Hilt_EditSingleChatFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created by ensureContextWrapper() on first need and reused for the rest of the fragment's
   * life.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Copied from the FragmentGetContextFix flag when the wrapper is created. While false,
   * getContext() returns null once the base context is gone.
   */
  public boolean contextFixApplied;

  /**
   * volatile so that the unsynchronized first check in generatedComponent() sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes the entry-point step run once per instance, even if both onAttach overloads run.
   */
  public boolean injectorInvoked;

  public Hilt_EditSingleChatFragment(Function3 bindingInflater) {
    super(bindingInflater);
    injectorInvoked =  false;
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The first attach passes because no wrapper exists yet. A later attach to a different
    // activity throws IllegalStateException here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectorInvoked) {
      injectorInvoked =  true;
      // No members to inject; only the entry point is resolved.
      EditSingleChatFragment_GeneratedInjector injector = (EditSingleChatFragment_GeneratedInjector) this.generatedComponent();
      EditSingleChatFragment fragment = (EditSingleChatFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Runs after super.onAttach(), so super.getContext() is already set when the wrapper is built
    // from it.
    ensureContextWrapper();
    if (!injectorInvoked) {
      injectorInvoked =  true;
      // No members to inject; only the entry point is resolved.
      EditSingleChatFragment_GeneratedInjector injector = (EditSingleChatFragment_GeneratedInjector) this.generatedComponent();
      EditSingleChatFragment fragment = (EditSingleChatFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
    // Double-checked locking: only the first caller builds the manager, and later calls skip the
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach with the flag false this returns null; with the flag true it returns
    // the cached wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
