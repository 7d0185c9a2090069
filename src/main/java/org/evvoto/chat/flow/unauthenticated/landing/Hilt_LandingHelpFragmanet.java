/*
 * Abstract MyBottomSheetFragment subclass that hooks a bottom-sheet fragment into Hilt's fragment
 * component. Attaching creates a context wrapper once, rejects reattachment to a different
 * activity, and fetches the component from a FragmentComponentManager built on first use under a
 * lock. The wrapped context is returned from getContext and used for layout inflation, so lookups
 * from views can find this fragment. The default view-model factory is routed through Hilt for its
 * view models.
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

import org.evvoto.chat.helpers.MyBottomSheetFragment;

public abstract class Hilt_LandingHelpFragmanet<T extends ViewBinding> extends MyBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LandingHelpFragmanet(Function3 function) {
    // Forwards the binding inflater together with the fixed flag values true, true and false to
    // MyBottomSheetFragment, so a subclass cannot change them through this constructor.
    super(function, true, true, false);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Compares activities by identity. A wrapper whose activity is not the object now being
    // attached makes this throw, instead of letting the fragment continue with the old context.
    Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members, so there is nothing to inject.
      LandingHelpFragmanet_GeneratedInjector injector = (LandingHelpFragmanet_GeneratedInjector) this.generatedComponent();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach(context) can call the Activity overload first. The injected flag then stops
    // this method from fetching the component a second time.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members, so there is nothing to inject.
      LandingHelpFragmanet_GeneratedInjector injector = (LandingHelpFragmanet_GeneratedInjector) this.generatedComponent();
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
        // The repeated check under the lock means two threads that both saw null still create only
        // one manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-registered view models come from HiltViewModelFactory, and all other view-model classes
    // come from the wrapped default factory from super.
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
    // Before attach or after detach, super.getContext() is null. Null is returned unless
    // contextFixApplied is true, in which case the existing wrapper is handed back.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
