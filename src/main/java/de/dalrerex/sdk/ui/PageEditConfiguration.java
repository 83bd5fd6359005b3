/*
 * Serializable switches for page rotation and page filtering, carried inside
 * DocumentScannerConfiguration.
 */
package de.dalrerex.sdk.ui;

import java.io.Serializable;

public final class PageEditConfiguration implements Serializable {
   private boolean allowPageRotation;
   private boolean allowPageFilter;

   public final boolean getAllowPageRotation() {
      return allowPageRotation;
   }

   public final void setAllowPageRotation(boolean allowPageRotation) {
      this.allowPageRotation = allowPageRotation;
   }

   public final boolean getAllowPageFilter() {
      return allowPageFilter;
   }

   public final void setAllowPageFilter(boolean allowPageFilter) {
      this.allowPageFilter = allowPageFilter;
   }

   /**
    * Both features start enabled; an app can turn them off through the setters before building the
    * scan Intent.
    */
   public PageEditConfiguration() {
      allowPageRotation = true;
      allowPageFilter = true;
   }
}
