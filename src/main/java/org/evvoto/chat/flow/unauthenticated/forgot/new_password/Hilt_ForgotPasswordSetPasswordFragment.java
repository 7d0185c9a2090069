/*
 * Base class for ForgotPasswordSetPasswordFragment that connects it to a Hilt fragment component.
 * The component manager is created lazily under a lock and then reused. A context wrapper is built
 * on first attach and returned by getContext(). The injected flag limits component setup to one
 * run across both onAttach overloads. Layout inflation and the default view-model factory both go
 * through the same component.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.new_password;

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
public abstract class Hilt_ForgotPasswordSetPasswordFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock. Volatile so the unlocked read in generatedComponent()
   * sees a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ForgotPasswordSetPasswordFragment(
      Function3 bindingInflater) {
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock because another thread may have created the manager between
        // the first check and acquiring the lock.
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
      // Set together with the wrapper and never refreshed, so it reflects only the first context.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When the superclass has no context, as after detach, this returns null unless the flag was
    // set, in which case the first wrapper is still handed out.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, when no wrapper exists. On a later attach it fails if the wrapper's
    // activity differs from the new one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Only the component and fragment types are checked; there are no members to inject.
      ForgotPasswordSetPasswordFragment_GeneratedInjector injector = (ForgotPasswordSetPasswordFragment_GeneratedInjector) generatedComponent();
      ForgotPasswordSetPasswordFragment fragment = (ForgotPasswordSetPasswordFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Whichever onAttach overload runs first flips the flag. A component or fragment of the wrong
    // type makes the casts throw ClassCastException.
    if (!injected) {
      injected = true;
      ForgotPasswordSetPasswordFragment_GeneratedInjector injector = (ForgotPasswordSetPasswordFragment_GeneratedInjector) generatedComponent();
      ForgotPasswordSetPasswordFragment fragment = (ForgotPasswordSetPasswordFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment resolve against its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("ExplicitSuperCall")
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands view models from the Hilt key set to Hilt and leaves the rest to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
