package com.velvalio.helper;

import android.app.Application;

/**
 * The app's Application class. It exists to register LifecycleHandler, which AlarmReceiver asks
 * whether a screen of the app is in front.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Registered once per process; a second handler would count every resume twice.
        registerActivityLifecycleCallbacks(new LifecycleHandler());
    }
}
