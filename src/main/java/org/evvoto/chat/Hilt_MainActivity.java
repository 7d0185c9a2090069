package org.evvoto.chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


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
      public final ActivityComponentManager componentManager() {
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
          return componentManager().generatedComponent();
      }

      @Override
      public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
          // Hilt view models come from the activity's view-model component; every other class
          // goes to the platform's default factory.
          return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      }

      @Override
      public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);

          // The holder is used only when the application hosts a Hilt component, so otherwise it
          // stays null and onDestroy skips it.
          if (getApplication() instanceof GeneratedComponentManager) {
              savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

              // Only an empty holder is filled, so extras that are already present are kept.
              if (savedStateHandleHolder.isInvalid()) {
                  savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
              }
          }
      }

      @Override
      public final void onDestroy() {
          super.onDestroy();

          // Clearing on destroy stops the holder keeping this activity's creation extras after the
          // activity has ended.
          if (savedStateHandleHolder != null) {
              savedStateHandleHolder.clear();
          }
      }
}
