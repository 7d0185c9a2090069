/*
 * Base class that connects TermsFragment to the Hilt fragment component. It builds a
 * FragmentComponentManager on first use and wraps the host context with the fragment, so
 * getContext() and layout inflation resolve through that component. On the first attach it casts
 * the component to TermsFragment_GeneratedInjector without calling any injection method, since
 * that interface declares none. Both onAttach overloads share the injected flag and the context
 * wrapper. The default ViewModelProvider factory is replaced by Hilt's fragment factory, with the
 * superclass factory as its fallback.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.terms;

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

public abstract class Hilt_TermsFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean needsContextFix;

  /**
   * The field is volatile so that the double-checked locking in generatedComponent() publishes a
   * fully built manager to other threads; componentLock guards its creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * This flag is shared by both onAttach overloads, so only the first of them performs the
   * component lookup.
   */
  public boolean injected = false;

  public Hilt_TermsFragment(Function3 inflate) {
    super(inflate);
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

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores whether FragmentGetContextFix reports the fix as disabled for this host;
      // getContext() reads it once the host context is null.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // This fails if an earlier wrapper belongs to another activity, which means this fragment
    // instance was reattached to a new one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
       + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the component is resolved.
      TermsFragment_GeneratedInjector injector = (TermsFragment_GeneratedInjector) generatedComponent();
      // Using the result makes the lookup take effect: a component that does not implement
      // TermsFragment_GeneratedInjector fails at the cast during the first attach.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members, so only the component is resolved.
      TermsFragment_GeneratedInjector injector = (TermsFragment_GeneratedInjector) generatedComponent();
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater's context is wrapped with this fragment so that inflated views resolve through
    // the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory uses the superclass factory as the delegate for view models it does not
    // create itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Without a host context the wrapper is only handed out when needsContextFix is set.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    // Builds the wrapper only if the host context is present and none exists yet; otherwise the
    // wrapper from attach is returned.
    ensureContextWrapper();
    return contextWrapper;
  }
}
