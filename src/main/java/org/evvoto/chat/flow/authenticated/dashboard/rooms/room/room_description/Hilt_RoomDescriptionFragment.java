/*
 * Base class for RoomDescriptionFragment that attaches it to an injection component and serves a
 * component-aware context. The first onAttach checks that any existing wrapper belongs to the same
 * activity, builds contextWrapper, then creates the FragmentComponentManager through
 * generatedComponent() and casts its component to RoomDescriptionFragment_GeneratedInjector. The
 * injected flag makes this happen once per instance. getContext, onGetLayoutInflater and the view
 * model factory all depend on state set up here.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_description;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import org.evvoto.chat.helpers.MyBottomSheetFragment;

public abstract class Hilt_RoomDescriptionFragment<T extends ViewBinding> extends MyBottomSheetFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context; it is built by the first initContextWrapper call and never replaced.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captured from the host context together with the wrapper; until then it is false.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  /**
   * Forwards function3 to MyBottomSheetFragment together with the fixed arguments true, true,
   * false.
   */
  public Hilt_RoomDescriptionFragment(Function3 function3) {
    super(function3, true, true, false);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when the fragment is reattached to an activity other than the
    // one behind the wrapper it already holds.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // The flag is set first, so a nested or repeated onAttach call skips this block.
      injected = true;
      RoomDescriptionFragment_GeneratedInjector injector = (RoomDescriptionFragment_GeneratedInjector) generatedComponent();
      RoomDescriptionFragment fragment = (RoomDescriptionFragment) this;
      // The entry point has nothing to inject; only the component is checked for null.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The Context overload runs the same one-time injection; if the Activity overload already ran
    // it, the flag skips it here.
    if (!injected) {
      injected = true;
      RoomDescriptionFragment_GeneratedInjector injector = (RoomDescriptionFragment_GeneratedInjector) generatedComponent();
      RoomDescriptionFragment fragment = (RoomDescriptionFragment) this;
      // The entry point has nothing to inject; only the component is checked for null.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapper that carries this fragment, not the raw host
    // context.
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
    // Lazy creation under componentManagerLock; the volatile field lets later calls read the
    // manager without locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the fix is disabled. In that case the wrapper from the
    // earlier attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models resolve through the component; any other view model uses the factory from
    // the superclass.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
