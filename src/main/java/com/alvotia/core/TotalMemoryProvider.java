/*
 * Supplies the device's total memory in bytes as a Long, taken from
 * ActivityManager.MemoryInfo.totalMem. Any exception while reading returns null, so callers must
 * allow for a missing value.
 */
package com.alvotia.core;

import android.app.ActivityManager;
import android.content.Context;

public class TotalMemoryProvider implements LongProvider {
   private static final String TAG = LogTags.tagFor(TotalMemoryProvider.class);
   private final ProcessInfoSource memoryInfoSource;

   public TotalMemoryProvider(Context appContext, ProcessInfoSource memoryInfoSource) {
      // Construction also stores the context in the shared AppContext holder.
      AppContext.setContext(appContext);
      this.memoryInfoSource = memoryInfoSource;
   }

   private ActivityManager.MemoryInfo readMemoryInfo() {
      try {
         return this.memoryInfoSource.getMemoryInfo();
      } catch (Exception e) {
         return null;
      }
   }

   @Override
   public Long getValue() {
      try {
         ActivityManager.MemoryInfo memoryInfo = this.readMemoryInfo();
         return memoryInfo != null ? memoryInfo.totalMem : null;
      } catch (Exception e) {
         return null;
      }
   }
}
