/*
 * Abstract BindingFragment subclass that joins a fragment to Hilt's fragment component. The first
 * attach wraps the host context, checks that a repeat attach targets the same activity, and
 * fetches the component. That component comes from a FragmentComponentManager created lazily under
 * componentLock. Contexts handed out by getContext and the layout inflater carry this fragment.
 * View models requested through the default factory go through Hilt first.
 */
package org.evvoto.chat.flow.unauthenticated.landing;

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

public abstract class Hilt_LandingFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach or getContext call reaches ensureContextWrapper, and is
   * never replaced afterwards.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * No code resets this, so a fragment detached and attached again skips the component lookup the
   * second time.
   */
  public boolean injected = false;

  public Hilt_LandingFragment(Function3 function) {
    super(function);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check is skipped on the first attach, because no wrapper exists yet. After that, the
    // activity found in the stored wrapper must be the same object as the new activity.
    Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members, so there is nothing to inject.
      LandingFragment_GeneratedInjector injector = (LandingFragment_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // When the host is an activity, super.onAttach(context) runs onAttach(Activity) before
    // returning, so the later steps here usually find the wrapper made and the component fetched.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members, so there is nothing to inject.
      LandingFragment_GeneratedInjector injector = (LandingFragment_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context holding this fragment, which lets view-level
    // Hilt lookups reach it.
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
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only the first thread inside the lock creates the manager; any thread that waited sees
          // it set and skips creation.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // The manager builds the component from the host's parent component, so the fragment must be
    // attached before the first call.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates view models that are in its key set and delegates other classes to
    // the default factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with creating the wrapper. getContext later uses the flag to decide
      // between null and the stale wrapper once detached.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A null super context with the flag off returns null. Otherwise the stored wrapper comes
    // back, which can belong to an activity the fragment has since left.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
