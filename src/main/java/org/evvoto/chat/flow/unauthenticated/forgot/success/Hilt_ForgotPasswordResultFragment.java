/*
 * Abstract BindingFragment subclass that ties a fragment to Hilt's fragment component. On attach
 * it wraps the host context once, checks that the fragment was not reattached to a different
 * activity, and fetches the component, which a lazily built FragmentComponentManager supplies.
 * getContext and onGetLayoutInflater return wrapped contexts, so lookups made from this fragment
 * or its views can reach it. The default view-model factory is routed through Hilt so that its
 * view models can be created.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.success;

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

public abstract class Hilt_ForgotPasswordResultFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and kept. When non-null, onAttach(Activity) treats it as
   * proof of an earlier attach and compares its activity with the new one.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Declared volatile so the unlocked null check in generatedComponent sees a fully built manager,
   * never a half-constructed one.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Never reset, so the component is fetched only on the first attach, even across detach and
   * reattach.
   */
  public boolean injected = false;

  public Hilt_ForgotPasswordResultFragment(Function3 function) {
    super(function);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if a wrapper from an earlier attach points at another activity. For example, a
    // fragment attached to activity A and later to activity B fails here instead of keeping A's
    // context.
    Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members, so there is nothing to inject.
      ForgotPasswordResultFragment_GeneratedInjector injector = (ForgotPasswordResultFragment_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so one
    // attach can run both overloads; the injected flag limits the component fetch to one.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members, so there is nothing to inject.
      ForgotPasswordResultFragment_GeneratedInjector injector = (ForgotPasswordResultFragment_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach super.getContext() is null. The old wrapper is still returned only when
    // contextFixApplied is true; otherwise the caller gets null, just as a plain Fragment returns.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
