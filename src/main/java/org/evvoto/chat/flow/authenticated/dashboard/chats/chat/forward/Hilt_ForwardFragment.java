/*
 * Hilt base class for ForwardFragment, placed between it and MyBottomSheetFragment so the bottom
 * sheet joins Hilt's fragment component. onAttach wraps the host context. On the first attach
 * only, it obtains the component through a lazily created FragmentComponentManager and casts it to
 * ForwardFragment_GeneratedInjector. Later lookups of the context, the inflater and the view-model
 * factory all go through that wrapper and manager.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward;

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

import org.evvoto.chat.helpers.MyBottomSheetFragment;

public abstract class Hilt_ForwardFragment<T extends ViewBinding> extends MyBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Shared by componentManager() and generatedComponent(); it stays null until one of them first
   * runs and is never replaced afterwards.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * A dedicated lock, so building the manager never synchronizes on the fragment itself.
   */
  public final Object componentManagerLock = new Object();

  public boolean injectorInvoked;

  public Hilt_ForwardFragment(Function3 bindingInflater) {
    // Passes the binding inflater and three fixed boolean arguments to MyBottomSheetFragment, so
    // subclasses supply only the inflater.
    super(bindingInflater,  true, true, false);
    injectorInvoked =  false;
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // On a re-attach, the activity behind the existing wrapper is compared with the new one, and
    // an IllegalStateException is thrown if they differ.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectorInvoked) {
      injectorInvoked =  true;
      // No members to inject; only the entry point is resolved.
      ForwardFragment_GeneratedInjector injector = (ForwardFragment_GeneratedInjector) this.generatedComponent();
      ForwardFragment fragment = (ForwardFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // This overload skips the activity check and only makes sure the wrapper exists before the
    // entry point is resolved.
    ensureContextWrapper();
    if (!injectorInvoked) {
      injectorInvoked =  true;
      // No members to inject; only the entry point is resolved.
      ForwardFragment_GeneratedInjector injector = (ForwardFragment_GeneratedInjector) this.generatedComponent();
      ForwardFragment fragment = (ForwardFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the fragment get a context wrapper tied to this fragment, built from the
    // parent inflater's own context.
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
    // Keeps the default factory as a fallback, so view models outside Hilt's key set are still
    // created the usual way.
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
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
