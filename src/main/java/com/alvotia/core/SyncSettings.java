package com.alvotia.core;

import java.util.Collection;
import java.util.Collections;

public class SyncSettings {
   private final Collection<WifiAccessPoint> entries;
   private final long delayMillis;
   private final Boolean enabled;

   public Boolean getEnabled() {
      return this.enabled;
   }

   /**
    * The builder receives the same entries collection, not a copy, so settings built from it share
    * that collection with this instance.
    */
   public Builder toBuilder() {
      return new Builder().enabled(this.enabled).entries(this.entries).delayMillis(this.delayMillis);
   }

   public long getDelayMillis() {
      return this.delayMillis;
   }

   public Collection<WifiAccessPoint> getEntries() {
      return this.entries;
   }

   /**
    * Compares the same three fields that hashCode mixes, so equal settings hash equally. enabled
    * may be null, and two nulls count as equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         SyncSettings that = (SyncSettings) other;
         if (this.delayMillis != that.delayMillis) {
            return false;
         } else if (!this.entries.equals(that.entries)) {
            return false;
         } else {
            Boolean ownEnabled = this.enabled;
            Boolean otherEnabled = that.enabled;
            if (ownEnabled != null) {
               return ownEnabled.equals(otherEnabled);
            } else {
               return otherEnabled == null;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int entriesHash = this.entries.hashCode();
      long delay = this.delayMillis;
      // Folds the 64-bit delay into 32 bits as Long.hashCode does. A null enabled contributes 0 to
      // the result.
      int result = (entriesHash * 31 + (int)(delay ^ delay >>> 32)) * 31;
      Boolean enabledValue = this.enabled;
      int enabledHash;
      if (enabledValue != null) {
         enabledHash = enabledValue.hashCode();
      } else {
         enabledHash = 0;
      }

      return result + enabledHash;
   }

   @Override
   public String toString() {
      // This is Object's identity-based text, so two equal settings print differently.
      return super.toString();
   }

   private SyncSettings(Builder builder) {
      Collection<WifiAccessPoint> builderEntries;
      // After construction entries is never null, which equals and hashCode rely on when they call
      // it without a check.
      if (Builder.entriesOf(builder) != null) {
         builderEntries = Builder.entriesOf(builder);
      } else {
         builderEntries = Collections.emptyList();
      }

      this.entries = builderEntries;
      this.delayMillis = Builder.delayMillisOf(builder);
      this.enabled = Builder.enabledOf(builder);
   }

   public static class Builder {
      private Collection<WifiAccessPoint> entries;
      private long delayMillis;
      private Boolean enabled;

      static Boolean enabledOf(Builder builder) {
         return builder.enabled;
      }

      static Collection<WifiAccessPoint> entriesOf(Builder builder) {
         return builder.entries;
      }

      static long delayMillisOf(Builder builder) {
         return builder.delayMillis;
      }

      public Builder entries(Collection<WifiAccessPoint> entries) {
         this.entries = entries;
         return this;
      }

      public Builder delayMillis(long delayMillis) {
         this.delayMillis = delayMillis;
         return this;
      }

      public Builder enabled(Boolean enabled) {
         this.enabled = enabled;
         return this;
      }

      /**
       * This is the only caller of the private constructor, so these checks run before any
       * instance exists.
       */
      public SyncSettings build() {
         SdkUtils.requireNonNull((Object) this.entries);
         SdkUtils.requirePositive(this.delayMillis);
         return new SyncSettings(this);
      }
   }
}
