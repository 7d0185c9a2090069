/*
 * Hilt base for InvitationsMultipleFragment. It lazily constructs one FragmentComponentManager,
 * wraps the host context so Hilt lookups land on this fragment's component, and sends default
 * view-model creation through Hilt. On attach it creates the context wrapper, then fetches the
 * component once and casts it to InvitationsMultipleFragment_GeneratedInjector. getContext() and
 * onGetLayoutInflater() expose wrapped contexts, so code and inflated views reading this
 * fragment's context reach its component.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.multiple;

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

import org.evvoto.chat.helpers.BindingFragment;

public abstract class Hilt_InvitationsMultipleFragment<T extends ViewBinding> extends BindingFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureContextWrapper and never cleared in this class, so a later attach to
     * another activity fails the check in onAttach(Activity).
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that generatedComponent()'s unlocked null check cannot observe a partly
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Records FragmentGetContextFix.isFragmentGetContextFixDisabled for the first base context;
     * getContext() uses it once no base context remains.
     */
    public boolean contextFixApplied;
    public final Object componentManagerLock = new Object();
    /**
     * Read by both onAttach overloads, so the component lookup runs at most once per instance.
     */
    public boolean injectionDone = false;

    public Hilt_InvitationsMultipleFragment(Function3 bindingInflater) {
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
        // Double-checked locking: whichever thread enters the lock second sees the manager already
        // assigned and does not build another.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Only acts while the wrapper is null; later calls keep the first wrapper and flag even if the
     * base context has changed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false null is returned,
        // with it true the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates view models named in the HiltViewModelMap key set and forwards
        // any other request to the default factory given to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the base onAttach as called.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a previous attach wrapped a different activity, because
        // that wrapper would still carry the old context.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Comes after super.onAttach so that super.getContext() returns the newly attached host.
        this.ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing is injected; the entry point and the fragment type are only checked.
            InvitationsMultipleFragment_GeneratedInjector injector = (InvitationsMultipleFragment_GeneratedInjector)this.generatedComponent();
            // Throws ClassCastException when this base is extended by anything other than
            // InvitationsMultipleFragment.
            InvitationsMultipleFragment fragment = (InvitationsMultipleFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The overload that runs first does the lookup; the other finds injectionDone already
        // true.
        if (!this.injectionDone) {
            this.injectionDone = true;
            InvitationsMultipleFragment_GeneratedInjector injector = (InvitationsMultipleFragment_GeneratedInjector)this.generatedComponent();
            InvitationsMultipleFragment fragment = (InvitationsMultipleFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Creates a new wrapper each time instead of reusing contextWrapper; the cloned inflater
        // gives views it inflates a context tied to this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
