/*
 * Looks up Android resources by name and type within the calling app's own package, through a
 * lazily created shared instance. The static entry points fetch that instance and delegate to
 * resourceExists or collectResources. clearInstance drops the instance, so the next call builds a
 * fresh one.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceLookup {

    /**
     * If two threads race here, both may construct an object, but compareAndSet stores only the
     * first, and both threads then return that stored instance.
     */
    private static ResourceLookup getInstance() {
        ResourceLookup instance = INSTANCE.get();

        if (instance == null) {
            INSTANCE.compareAndSet(null, new ResourceLookup());
            instance = INSTANCE.get();
        }

        return instance;
    }

    @RetainedAtRuntime
    private static final AtomicReference<ResourceLookup> INSTANCE = new AtomicReference<>();

    public static boolean isResourceDefined(Context context, String resource, final String type) {
        return ResourceLookup.getInstance().resourceExists(context, resource, type);
    }

    public Map<String, Object> collectResources(final Context context,
                                                final Map<String, String> resourceDirectives) {
        final Resources resources = context.getResources();
        String packageName = context.getPackageName();

        final HashMap<String, Object> out = new HashMap<>();

        for (Map.Entry<String, String> entry : resourceDirectives.entrySet()) {
            String resourceName = entry.getKey();
            String resourceType = entry.getValue();

            // getIdentifier returns 0 when no resource matches, so the id > 0 check skips missing
            // names.
            int resourceId =
                    resources.getIdentifier(resourceName, resourceType, packageName);

            if (resourceId > 0) {
                // Only the "bool" and "string" types produce a value; names of any other type are
                // left out of the result even when they exist.
                switch (resourceType) {
                    case "bool":
                        out.put(resourceName, resources.getBoolean(resourceId));
                        break;
                    case "string":
                        out.put(resourceName, resources.getString(resourceId));
                        break;
                }
            }
        }

        return out;
    }

    public static Map<String, Object> resolveResources(
            final Context context,
            final Map<String, String> resourceDirectives
    ) {
        return ResourceLookup.getInstance().collectResources(context, resourceDirectives);
    }

    public boolean resourceExists(Context context, String resource, String type) {
        Resources r = context.getResources();
        String packageName = context.getPackageName();

        // True for any type getIdentifier can resolve, not only the bool and string types that
        // collectResources reads.
        int resourceId = r.getIdentifier(resource, type, packageName);

        return resourceId > 0;
    }

    public static void clearInstance() {
        INSTANCE.set(null);
    }
}
