/*
 * Builds a DataCollectionConfigStorage on each get() call from three inputs: the stored context,
 * the string from app.d(), and the Publisher that the app's d lookup returns for the Publisher
 * class.
 */
package com.norsavex;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final FirebaseApp app;
    public final Context context;

    public DataCollectionConfigProvider(FirebaseApp app, Context context) {
        this.app = app;
        this.context = context;
    }

    @Override
    public final Object get() {
        Object ignored = FirebaseApp.j;
        FirebaseApp firebaseApp = this.app;
        String key = firebaseApp.d();
        Class publisherClass = Publisher.class;
        // The cast needs the lookup to return a Publisher or null; any other type throws
        // ClassCastException.
        Publisher publisher = (Publisher) firebaseApp.d.get(publisherClass);
        Context appContext = this.context;
        // Nothing is cached, so each get() returns a new storage object.
        DataCollectionConfigStorage storage = new DataCollectionConfigStorage(appContext, key, publisher);
        return storage;
    }
}
