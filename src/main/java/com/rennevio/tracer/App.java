package com.rennevio.tracer;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.basedi.component.DaggerAppComponent;
import com.rennevio.tracer.service.InterConnReceiver;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The application: holds the root graph and routes connectivity broadcasts to the screen in front.
 */
public class App extends DaggerApplication {

    /**
     * Null until onCreate runs. After that it is the one application object for the process.
     */
    private static App instance;
    private AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // NetModule reads the instance while the graph is built, so it is kept first.
        instance = this;
        super.onCreate();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return getAppComponent();
    }

    /**
     * Builds the graph on the first call and keeps it; DaggerApplication calls this through
     * applicationInjector during super.onCreate.
     */
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder().application(this).build();
        }
        return appComponent;
    }

    /**
     * The listener is one static field, so each call replaces the listener the previous screen
     * set.
     */
    public void setConnectivityListener(InterConnReceiver.ConnectivityReceiverListener listener) {
        InterConnReceiver.connectivityReceiverListener = listener;
    }
}
