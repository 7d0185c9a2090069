/*
 * Hilt base class for GroupChatParticipantsFragment that extends MyBottomSheetFragment and links
 * the bottom sheet to Hilt's fragment component. Attaching creates a context wrapper once and, the
 * first time only, obtains the component and casts it to
 * GroupChatParticipantsFragment_GeneratedInjector. The component comes from a
 * FragmentComponentManager that is built lazily under a lock. getContext() and the layout inflater
 * then expose the wrapper instead of the raw host context.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.report;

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

public abstract class Hilt_GroupChatParticipantsFragment<T extends ViewBinding> extends MyBottomSheetFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext() call that reaches ensureContextWrapper(), then
   * kept for the fragment's lifetime.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Written together with contextWrapper, so a true value always comes with an existing wrapper.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Reset only by the constructor; once set, neither onAttach overload repeats the entry-point
   * step.
   */
  public boolean injectorInvoked;

  public Hilt_GroupChatParticipantsFragment(Function3 bindingInflater) {
    // Same fixed boolean arguments to the bottom-sheet base class as the other bottom-sheet
    // fragments use.
    super(bindingInflater,  true, true, false);
    injectorInvoked =  false;
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A fragment retained across a change of host activity fails this check, because its old
    // wrapper still points at the first activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectorInvoked) {
      injectorInvoked =  true;
      // No members to inject; only the entry point is resolved.
      GroupChatParticipantsFragment_GeneratedInjector injector = (GroupChatParticipantsFragment_GeneratedInjector) this.generatedComponent();
      GroupChatParticipantsFragment fragment = (GroupChatParticipantsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Whichever onAttach overload runs first performs the entry-point step, and the flag makes the
    // other one skip it.
    if (!injectorInvoked) {
      injectorInvoked =  true;
      // No members to inject; only the entry point is resolved.
      GroupChatParticipantsFragment_GeneratedInjector injector = (GroupChatParticipantsFragment_GeneratedInjector) this.generatedComponent();
      GroupChatParticipantsFragment fragment = (GroupChatParticipantsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the parent inflater's settings but swaps in a wrapper context that carries
    // this fragment.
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
    // First check without the lock; the second check inside the lock stops two threads from each
    // building a manager.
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
      // Wraps the base context set by super.onAttach() and records the FragmentGetContextFix
      // setting at the same moment.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the flag false, a detached fragment reports no context instead of returning the stale
    // wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
