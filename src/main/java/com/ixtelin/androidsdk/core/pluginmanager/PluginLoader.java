package com.ixtelin.androidsdk.core.pluginmanager;

import android.content.Context;

import com.ixtelin.androidsdk.core.LifecycleComponent;
import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates the plugins that the SDK config lists under "plugins" (module name to an object with
 * the plugin's "class" and its own config), initializes them, and starts and stops them with
 * the sessions.
 */
public class PluginLoader {

    private static final String TAG = "PluginLoader";

    private final Map<String, IxtelinPlugin> plugins = new LinkedHashMap<>();
    private final ConcurrentHashMap<String, CopyOnWriteArrayList<IxtelinPluginCallback>> componentCallbacks = new ConcurrentHashMap<>();

    /**
     * Tells the lifecycle component onStop once the plugins are set up, as a finished start.
     */
    public synchronized void initialize(Context context, JSONObject config, LifecycleComponent lifecycleComponent) {
        JSONObject pluginConfigs = config == null ? null : config.optJSONObject("plugins");
        if (pluginConfigs != null) {
            Iterator<String> names = pluginConfigs.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONObject pluginConfig = pluginConfigs.optJSONObject(name);
                if (pluginConfig == null || plugins.containsKey(name))
                    continue;
                try {
                    Class<?> cls = Class.forName(pluginConfig.getString("class"));
                    IxtelinPlugin plugin = (IxtelinPlugin) cls.getDeclaredConstructor().newInstance();
                    JSONObject own = pluginConfig.optJSONObject("config");
                    if (plugin.initialize(context, own == null ? new JSONObject() : own)) {
                        plugins.put(name, plugin);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "Failed to load plugin " + name, null);
                }
            }
        }
        if (lifecycleComponent != null)
            lifecycleComponent.onStop();
    }

    public synchronized void startAllPlugins(Context context) {
        for (IxtelinPlugin plugin : plugins.values()) {
            try {
                plugin.start(context);
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage(), null);
            }
        }
    }

    public synchronized void stopAllPlugins() {
        for (IxtelinPlugin plugin : plugins.values()) {
            try {
                plugin.stop();
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage(), null);
            }
        }
    }

    public synchronized Set<String> getInitializedPlugins() {
        return new java.util.HashSet<>(plugins.keySet());
    }

    public void registerToPluginComponent(String moduleName, String componentName, IxtelinPluginCallback callback) {
        String key = moduleName + ":" + componentName;
        CopyOnWriteArrayList<IxtelinPluginCallback> list = componentCallbacks.get(key);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            componentCallbacks.put(key, list);
        }
        if (callback != null && !list.contains(callback))
            list.add(callback);
    }

    public void deRegisterFromPluginComponent(String moduleName, String componentName, IxtelinPluginCallback callback) {
        CopyOnWriteArrayList<IxtelinPluginCallback> list = componentCallbacks.get(moduleName + ":" + componentName);
        if (list != null)
            list.remove(callback);
    }
}
