// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): only the
// members the app calls, and the config server's side (publish), where a tester publishes the values
// as on the Firebase console. A fetch gets the published values; activate makes the fetched ones the
// active ones (getAll), true when they changed; a publish tells the real-time listeners which keys
// changed, with the new values fetched for their activate.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** The config server's values (key -> the value's string form), the fetched ones and the active ones. */
    private Map<String, String> published = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new ArrayList<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The config server publishes these values in place of those before (the tester's console). */
    public static void publish(Map<String, String> values) {
        Set<String> changed = new HashSet<>(values.keySet());
        List<ConfigUpdateListener> told;
        synchronized (INSTANCE) {
            changed.addAll(INSTANCE.published.keySet());
            changed.removeIf(key -> Objects.equals(values.get(key), INSTANCE.published.get(key)));
            INSTANCE.published = new HashMap<>(values);
            INSTANCE.fetched = new HashMap<>(values);
            told = new ArrayList<>(INSTANCE.listeners);
        }
        if (changed.isEmpty()) return;
        for (ConfigUpdateListener listener : told) {
            listener.onUpdate(() -> changed);
        }
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** The fetched values become the active ones: true when that changed them. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        synchronized (this) {
            fetched = published;
        }
        return activate();
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        active.forEach((key, value) -> all.put(key, new FirebaseRemoteConfigValue() {
            @Override
            public String asString() {
                return value;
            }

            @Override
            public long asLong() {
                return Long.parseLong(value);
            }
        }));
        return all;
    }

    public synchronized void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
    }
}
