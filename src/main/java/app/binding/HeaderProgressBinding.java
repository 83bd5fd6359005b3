/*
 * Binds a FrameLayout root to two required LinearLayouts and a HeaderProgressView, all found by
 * resource ID. The root is exposed twice, through getRoot and through the public frameLayout
 * field, and both hold the same object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.HeaderProgressView;

public final class HeaderProgressBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  public final FrameLayout frameLayout;

  public final HeaderProgressView headerProgressView;

  private HeaderProgressBinding(FrameLayout rootView, LinearLayout firstLinearLayout,
      LinearLayout secondLinearLayout, FrameLayout frameLayout,
      HeaderProgressView headerProgressView) {
    this.rootView = rootView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.frameLayout = frameLayout;
    this.headerProgressView = headerProgressView;
  }

  public static HeaderProgressBinding bind(View view) {
    int id;
    missingId: {
      id = 2131363146;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(view, id);
      if (firstLinearLayout != null) {
        id = 2131363157;
        LinearLayout secondLinearLayout = ViewBindings.findChildViewById(view, id);
        if (secondLinearLayout != null) {
          // The cast sits between lookups. If either LinearLayout is missing, the
          // NullPointerException comes first. Once both are found, a root that is not a
          // FrameLayout throws ClassCastException before the progress view is searched.
          FrameLayout frameLayout = (FrameLayout) view;
          id = 2131364542;
          HeaderProgressView headerProgressView = ViewBindings.findChildViewById(view, id);
          if (headerProgressView != null) {
            // The same cast root fills both the rootView and frameLayout parameters.
            return new HeaderProgressBinding(frameLayout, firstLinearLayout, secondLinearLayout,
                frameLayout, headerProgressView);
          }
        }
      }
      break missingId;
    }
    // id here is always one of the three child IDs and never the root's, since the root itself is
    // not looked up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
