package org.evvoto.chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Set;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
        /**
         * Registering the listener in the constructor means injection runs when the context
         * becomes available, before MainActivity code can use injected members.
         */
        public Hilt_MainActivity() {
            super();
            // Injects the activity once a context is available
            addOnContextAvailableListener(new Hilt_MainActivity$1((MainActivity) this));
        }

      public volatile ActivityComponentManager componentManager;

      public final Object lock = new Object();

      public boolean injected = false;

      public SavedStateHandleHolder savedStateHandleHolder;

      /**
       * @return The component managing the Hilt generated component.
       **/
      public final ActivityComponentManager getComponentManager() {
          // Double-checked locking creates one manager per activity, and volatile makes the fully
          // built manager visible to threads that skip the lock.
          if (componentManager == null) {
              synchronized (lock) {
                  if (componentManager == null) {
                      componentManager =  new ActivityComponentManager(this);
                  }
              }
          }
          return componentManager;
      }

      // This is specifically for the generated component manager.
      /**
       * @return The generated component.
       **/
      @Override
      public final Object generatedComponent() {
          return getComponentManager().generatedComponent();
      }

      @Override
      public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
          ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
          // The result wraps the platform's default factory as a delegate, combined with the
          // factories and builder obtained through the activity entry point.
          DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory = ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.a(DefaultViewModelFactories.ActivityEntryPoint.class, this)).getHiltInternalFactoryFactory();
          // Calling getClass() on the factory throws NullPointerException here if it is null,
          // rather than later inside HiltViewModelFactory.
          factory.getClass();
          Set viewModelFactories = internalFactoryFactory.a;
          ViewModelProvider.Factory delegate = factory;
          ViewModelComponentBuilder viewModelComponentBuilder = internalFactoryFactory.b;
          return new HiltViewModelFactory(viewModelFactories, delegate, viewModelComponentBuilder);
      }

      @Override
      public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);

          // The holder is used only when the application hosts a Hilt component, so otherwise it
          // stays null and onDestroy skips it.
          if (getApplication() instanceof GeneratedComponentManager) {
              savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();

              savedStateHandleHolder.getClass();

              // Only an empty slot is filled, so a value that is already present is kept.
              if (savedStateHandleHolder.a == null) {
                  savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
              }
          }
      }

      @Override
      public final void onDestroy() {
          super.onDestroy();

          // Clearing on destroy stops the holder keeping this activity's creation extras after the
          // activity has ended.
          if (savedStateHandleHolder != null) {
              savedStateHandleHolder.a = null;
          }
      }
}
