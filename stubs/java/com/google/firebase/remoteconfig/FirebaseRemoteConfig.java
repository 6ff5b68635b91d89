// Stand-in for Firebase Remote Config (not served here): only the members this app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A remote config that never reaches a server: nothing is ever fetched, so every key reads as its
 * type's default.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The settings are accepted and have nothing to act on; the task is already complete. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Completes at once with false: no fetched config was activated. */
    public Task<Boolean> fetchAndActivate() {
        // Unlike Firebase, this task never fails and never waits on the network.
        return Tasks.forResult(false);
    }

    /** Returns 0, the value of a key with no remote or default value. */
    public long getLong(String key) {
        return 0L;
    }

    /** Returns false, the value of a key with no remote or default value. */
    public boolean getBoolean(String key) {
        return false;
    }
}
