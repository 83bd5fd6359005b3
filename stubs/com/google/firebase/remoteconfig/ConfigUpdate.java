// Stand-in for a Firebase Remote Config real-time update (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
