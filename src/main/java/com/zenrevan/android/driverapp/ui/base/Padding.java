package com.zenrevan.android.driverapp.ui.base;

import androidx.annotation.DimenRes;

/**
 * A view's padding on each side, as dimension resources (read with ResourceProvider.getDimen).
 */
public final class Padding {
  private final @DimenRes int top;
  private final @DimenRes int bottom;
  private final @DimenRes int left;
  private final @DimenRes int right;

  public Padding(@DimenRes int top, @DimenRes int bottom, @DimenRes int left, @DimenRes int right) {
    this.top = top;
    this.bottom = bottom;
    this.left = left;
    this.right = right;
  }

  public @DimenRes int top() {
    return top;
  }

  public @DimenRes int bottom() {
    return bottom;
  }

  public @DimenRes int left() {
    return left;
  }

  public @DimenRes int right() {
    return right;
  }
}
