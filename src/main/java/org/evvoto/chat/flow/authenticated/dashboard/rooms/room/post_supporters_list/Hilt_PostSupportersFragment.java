/*
 * Base class for PostSupportersFragment that links this paged bottom sheet to its Hilt component.
 * It keeps the same attach sequence: wrap the host context, check that the activity has not
 * changed, then resolve the component once. getContext(), the layout inflater and the view-model
 * factory all read from the cached wrapper and component manager. The manager is created on first
 * use under componentManagerLock, whichever path asks first.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.PagedBottomSheetFragment;
import org.evvoto.chat.helpers.MergedLceModel;
import org.evvoto.chat.helpers.NavigationViewModel;
import org.evvoto.chat.helpers.PagedViewModel;
import org.evvoto.chat.helpers.StaticViewModel;

/**
 * VM must implement all four view-model interfaces at once and is passed unchanged to
 * PagedBottomSheetFragment; no constructor is declared, so the implicit one calls the base's
 * no-argument constructor.
 */
public abstract class Hilt_PostSupportersFragment<VM extends PagedViewModel & MergedLceModel & NavigationViewModel & StaticViewModel> extends PagedBottomSheetFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * The ViewComponentManager.FragmentContextWrapper for this Fragment.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked null test in generatedComponent() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Has no initialiser, so it starts at Java's default of false until initContext() sets it from
   * isFragmentGetContextFixDisabled.
   */
  public boolean usesContextFix;

  /**
   * Guards the single injection step across both onAttach overloads and repeated attaches.
   */
  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a wrapper around this fragment, so views inflated from its layouts
    // see the fragment's wrapper instead of the bare activity.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // On first attach no wrapper exists and the check passes; later, the cached wrapper's activity
    // must be the one now attaching, otherwise the check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      // Resolve the injector once; it has no members to inject.
      PostSupportersFragment_GeneratedInjector injector = (PostSupportersFragment_GeneratedInjector) generatedComponent();
      // Any subclass other than PostSupportersFragment makes this cast throw ClassCastException on
      // first attach.
      PostSupportersFragment fragment = (PostSupportersFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // Resolve the injector once; it has no members to inject.
      PostSupportersFragment_GeneratedInjector injector = (PostSupportersFragment_GeneratedInjector) generatedComponent();
      PostSupportersFragment fragment = (PostSupportersFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // Null is returned only when there is no base context and usesContextFix is false; otherwise
    // the cached wrapper is built if needed and returned.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read right after the wrapper is built and only once, because the whole block is skipped
      // when a wrapper already exists.
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
        // Tested again inside the lock so a thread that waited for it does not overwrite a manager
        // another thread has just built.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory passed here handles view models that the Hilt factory does not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
