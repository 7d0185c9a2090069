/*
 * Base application that builds the app-wide Dagger component and injects the application with it.
 * The component manager holds a supplier; when the component is requested, the supplier fills each
 * unset module slot on a builder with a default module, wraps the application in an
 * ApplicationContextModule, and constructs SingletonCImpl from them all. onCreate reads the
 * component through generatedComponent, casts it to the injector interface and injects before the
 * platform's onCreate runs.
 */
package org.evvoto.chat;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.evvoto.chat.di.ApiModule;
import org.evvoto.chat.di.DataStoreModule;
import org.evvoto.chat.di.DbModule;
import org.evvoto.chat.di.EntitiesModule;
import org.evvoto.chat.di.InitializersModule;
import org.evvoto.chat.di.PreferencesModule;
import org.evvoto.chat.di.StoreModule;

public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManagerHolder {
        /**
         * Assigned during field initialisation, before the constructor body runs, so the manager
         * is in place by the time onCreate asks for the component.
         */
        public final ApplicationComponentManager componentManager = new ApplicationComponentManager((ComponentSupplier)(new ComponentSupplier() {
            @Override
            public final Object get() {
                DaggerMainApplication_HiltComponents_SingletonC.Builder jposCommonBuilder = new DaggerMainApplication_HiltComponents_SingletonC.Builder();
                // Hilt_MainApplication.this refers to the application rather than the anonymous
                // supplier, so the module wraps the application itself as the context.
                ApplicationContextModule applicationContextModule = new ApplicationContextModule(Hilt_MainApplication.this);
                // Each null check keeps any module already set on the builder and creates a
                // default only for a slot left empty.
                if (jposCommonBuilder.apiModule == null) {
                    jposCommonBuilder.apiModule = new ApiModule();
                }

                if (jposCommonBuilder.appModule == null) {
                    jposCommonBuilder.appModule = new DataStoreModule.AppModule();
                }

                if (jposCommonBuilder.cacheModule == null) {
                    jposCommonBuilder.cacheModule = new DataStoreModule.CacheModule();
                }

                if (jposCommonBuilder.dataInteractorModule == null) {
                    jposCommonBuilder.dataInteractorModule = new DataStoreModule.DataInteractorModule();
                }

                if (jposCommonBuilder.resourcesModule == null) {
                    jposCommonBuilder.resourcesModule = new DataStoreModule.ResourcesModule();
                }

                if (jposCommonBuilder.tutorialModule == null) {
                    jposCommonBuilder.tutorialModule = new DataStoreModule.TutorialModule();
                }

                if (jposCommonBuilder.dbModule == null) {
                    jposCommonBuilder.dbModule = new DbModule();
                }

                if (jposCommonBuilder.entitiesModule == null) {
                    jposCommonBuilder.entitiesModule = new EntitiesModule();
                }

                if (jposCommonBuilder.initializersModule == null) {
                    jposCommonBuilder.initializersModule = new InitializersModule();
                }

                if (jposCommonBuilder.preferencesModule == null) {
                    jposCommonBuilder.preferencesModule = new PreferencesModule();
                }

                if (jposCommonBuilder.storeModule == null) {
                    jposCommonBuilder.storeModule = new StoreModule();
                }

                // Argument order must match the SingletonCImpl constructor's parameter list; the
                // five DataStoreModule nested modules sit between the context module and the
                // database module.
                return (Object)(new DaggerMainApplication_HiltComponents_SingletonC.SingletonCImpl(jposCommonBuilder.apiModule, applicationContextModule, jposCommonBuilder.appModule, jposCommonBuilder.cacheModule, jposCommonBuilder.dataInteractorModule, jposCommonBuilder.resourcesModule, jposCommonBuilder.tutorialModule, jposCommonBuilder.dbModule, jposCommonBuilder.entitiesModule, jposCommonBuilder.initializersModule, jposCommonBuilder.preferencesModule, jposCommonBuilder.storeModule));
            }
        }));

    public Hilt_MainApplication(){
    }

    /**
     * Guards onCreate so injection happens at most once for this instance.
     */
    public boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // A subclass that overrides onCreate must call this version before touching injected
        // fields, since they stay unset until this block runs.
        if (!this.injected) {
            this.injected = true;
            MainApplication_GeneratedInjector injector = (MainApplication_GeneratedInjector)this.generatedComponent();
                    ((MainApplication_GeneratedInjector) injector).injectMainApplication((MainApplication) this);
        }

        super.onCreate();
    }
}
