/*
 * Abstract BindingFragment base that ties a fragment to Hilt's fragment component. Attaching
 * creates a fragment-bound context wrapper and, on the first attach only, the component.
 * getContext and the layout inflater expose wrappers, so the component is reachable from views and
 * from context lookups. componentManager and generatedComponent share one lazily built manager.
 */
package org.evvoto.chat.flow.unauthenticated.register.captcha;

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

public abstract class Hilt_RegisterCaptchaFragment<T extends ViewBinding> extends BindingFragment<T>
        implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper and never reset here, so a re-attach reuses it and
   * onAttach(Activity) can check its activity.
   */
  public ContextWrapper fragmentContextWrapper;

  public boolean usesContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Not reset on detach, so a fragment attached a second time does not repeat the component step.
   */
  public boolean injected = false;

  public Hilt_RegisterCaptchaFragment(Function3 bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = fragmentContextWrapper;
    // Compares the activity behind the existing wrapper with the new one. A mismatch throws with
    // the message below.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point declares nothing to inject, so only the component is created here.
      generatedComponent();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point declares nothing to inject, so only the component is created here.
      generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the fragment wrapper. Each call creates a new wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // generatedComponent() builds the manager on first use.
    generatedComponent();
    // Never null here, since the call above has set it.
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Guarded by componentManagerLock. The first caller to take the lock creates the
          // manager, and later callers reuse it.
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

  public final void initContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the unwrapped host context right after the wrapper is made, and fixed from then
      // on.
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach, super.getContext() is null. The result is null unless usesContextFix is true,
    // in which case the old wrapper is returned.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }
}
