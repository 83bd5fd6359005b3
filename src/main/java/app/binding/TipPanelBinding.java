/*
 * Binds a FrameLayout root to six children: the app's own Button, an AppCompatImageView, a
 * TipView, a BoldTextView and two LinearLayouts. bind finds them in the order button, tip_icon,
 * tipView, tip_title_text, firstLayout, secondLayout and stops at the first one missing, naming
 * its ID in a NullPointerException. Only when all six are found is the root cast and the holder
 * built.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.document.platform.TipView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.Button;

public final class TipPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the Button from the app's ui.widget package, not android.widget.Button.
   */
  @NonNull
  public final Button button;

  /**
   * This field is filled from R.id.tip_icon.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  private TipPanelBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull AppCompatImageView icon, @NonNull TipView tipView,
      @NonNull BoldTextView titleText, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.tipView = tipView;
    this.titleText = titleText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tip_icon;
      // The generic lookup casts to the declared type at this assignment. So a view with ID
      // tip_icon that is not an AppCompatImageView raises ClassCastException instead of the
      // missing-ID message.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tipView;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tip_title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // A wrong root type causes a ClassCastException only here, after all six lookups have
      // passed.
      return new TipPanelBinding((FrameLayout) rootView, button, icon, tipView, titleText,
          firstLayout, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
