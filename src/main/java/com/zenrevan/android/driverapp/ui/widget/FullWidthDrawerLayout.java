package com.zenrevan.android.driverapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout whose drawers are not held back from the screen edge, so they can cover the full
 * width.
 */
public class FullWidthDrawerLayout extends DrawerLayout {
  public FullWidthDrawerLayout(Context context) {
    super(context);
  }

  public FullWidthDrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FullWidthDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Whether the child has no gravity, i.e. is the content view rather than a drawer.
   */
  private boolean isNoGravityDrawer(View drawerView) {
    final int gravity = ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity;
    if (gravity == Gravity.NO_GRAVITY) {
      return true;
    }
    return false;
  }

  /**
   * Whether the child has a horizontal absolute gravity, i.e. is placed at a drawer edge.
   *
   * @param drawerView The child view to check
   * @return true if the child has a left or right gravity
   */
  private boolean hasEdgeGravity(View drawerView) {
    // Uses absolute gravity, so START and END resolve to LEFT or RIGHT through the child's layout
    // direction.
    return (Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity,
        drawerView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) != 0;
  }

  /**
   * A wrapper function that calls Gravity's getAbsoluteGravity function
   */
  private int resolveAbsoluteGravity(View drawerView) {
    return Gravity.getAbsoluteGravity(((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity,
        drawerView.getLayoutDirection());
  }

  private String gravityToString(int gravity) {
    // Both LEFT bits must be set, so centre-horizontal alone does not match. Any other value
    // prints as hex, e.g. 48 gives "30".
    if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
      return "LEFT";
    } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
      return "RIGHT";
    } else {
      return Integer.toHexString(gravity);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    // Both dimensions must be exact. A wrap_content drawer layout fails here instead of guessing
    // its size.
    if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
      throw new IllegalArgumentException(
          "DrawerLayout must be measured with MeasureSpec.EXACTLY.");
    }

    // The layout always takes the full size it was given, before any child is measured.
    setMeasuredDimension(widthSize, heightSize);

    final int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = getChildAt(i);

      // GONE children are skipped, so their gravity is never checked.
      if (child.getVisibility() == GONE) {
        continue;
      }

      final DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) child.getLayoutParams();

      // The content child is forced to the exact size minus margins, e.g. width 1080 with 16 on
      // each side gives 1048.
      if (isNoGravityDrawer(child)) {
        final int contentWidthSpec = MeasureSpec.makeMeasureSpec(
            widthSize - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY);
        final int contentHeightSpec = MeasureSpec.makeMeasureSpec(
            heightSize - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY);
        child.measure(contentWidthSpec, contentHeightSpec);
        continue;
      }

      if (hasEdgeGravity(child)) {
        final int childGravity = resolveAbsoluteGravity(child) & Gravity.HORIZONTAL_GRAVITY_MASK;
        // No drawer edges are tracked here, so this check never fires
        if ((0 & childGravity) != 0) {
          throw new IllegalStateException("Child drawer has absolute gravity "
              + gravityToString(childGravity) + " but this already has a drawer view along that edge");
        }

        // Drawers get no width inset beyond their margins, so they may span the full width
        child.measure(getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin, lp.width),
            getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height));
      } else {
        throw new IllegalStateException(
            "Child " + child + " at index " + i + " does not have a valid layout_gravity - must be Gravity.LEFT, Gravity.RIGHT or Gravity.NO_GRAVITY");
      }
    }
  }
}
