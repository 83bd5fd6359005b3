/*
 * Lazily creates one process-wide FeatureCache holding a PackageInspector built on the application
 * context. It answers whether every given name appears among that store's component names.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class FeatureCache {
  public AlarmScheduler store;

  private static final AtomicReference<FeatureCache> instance = new AtomicReference<>();

  /**
   * Racing callers may each construct an instance, but compareAndSet keeps only the first one
   * stored, and every caller returns that one.
   */
  public static FeatureCache getInstance(Context context) {
    FeatureCache current = instance.get();
    if (current == null) {
      instance.compareAndSet(null, new FeatureCache(context));
      current = instance.get();
    }
    return current;
  }

  public FeatureCache(Context context) {
    final Context appContext = context.getApplicationContext();
    store = new PackageInspector(
        appContext,
        AppState.getInstance());
  }

  public boolean hasAllEntries(List<String> uris) {
    List<String> names = store.getComponentNames();
    // A null name list gives false. An empty uris list gives true whenever names is non-null.
    return names != null && names.containsAll(uris);
  }

}
