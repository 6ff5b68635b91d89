package com.velvalio.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's activities between onResume and onPause. It must be registered on the
 * Application (see MyApplication) for isAppRunning to see anything.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so isAppRunning needs no instance; lifecycle callbacks run on the main thread, which
     * is the only place it changes.
     */
    private static int sResumedActivities = 0;

    /**
     * Registered once per Application, when no screen is resumed yet; the reset keeps a count
     * left by an earlier Application in the same class loader (as in Robolectric tests) out.
     */
    public LifecycleHandler() {
        sResumedActivities = 0;
    }

    /**
     * True while at least one activity of the app is resumed, i.e. a screen of the app is in
     * front.
     */
    public static boolean isAppRunning() {
        return sResumedActivities > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume is matched by one pause; when switching screens the old one pauses before
        // the new one resumes, so the count briefly reads 0.
        sResumedActivities++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        sResumedActivities--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
