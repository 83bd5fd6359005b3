/*
 * Pairs a filter number with its display title and is the object OnFilterItemClickListener
 * receives on a click. Both fields stay mutable through setters.
 */
package de.dalrerex.sdk.ui;

import org.jetbrains.annotations.NotNull;

public final class FilterThumbnailModel {
   private int filter;
   @NotNull
   private String title;

   public FilterThumbnailModel(int filter, @NotNull String title) {
      super();
      this.filter = filter;
      this.title = title;
   }

   public final int getFilter() {
      return this.filter;
   }

   public final void setFilter(int filter) {
      this.filter = filter;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(@NotNull String title) {
      this.title = title;
   }
}
