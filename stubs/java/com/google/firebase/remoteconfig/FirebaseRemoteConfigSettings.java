// Stand-in for Firebase Remote Config (not served here): only the members this app calls.
package com.google.firebase.remoteconfig;

/** Fetch settings; the stand-in config never fetches, so the values are not kept. */
public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long duration) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
