/*
 * A callback invoked with the FilterThumbnailModel of a tapped filter.
 */
package de.dalrerex.sdk.ui;

import org.jetbrains.annotations.NotNull;

public interface OnFilterItemClickListener {
   void onFilterItemClick(@NotNull FilterThumbnailModel model);
}
