/*
 * Binds a ConstraintLayout-rooted hint layout to five required children: a bold title, a
 * ClickableHintView, two regular text views and an ImageView. bind searches the root's descendants
 * in the order the fields are declared and stops at the first child that is absent, reporting it
 * by resource name. The root is cast only after every lookup succeeds, so a missing child shows up
 * as NullPointerException and a wrong root type as ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView;

public final class HintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final ClickableHintView hintView;

  @NonNull
  public final RegularTextView primaryText;

  @NonNull
  public final RegularTextView secondaryText;

  @NonNull
  public final ImageView badgeImage;

  private HintLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BoldTextView titleText,
      @NonNull ClickableHintView hintView, @NonNull RegularTextView primaryText,
      @NonNull RegularTextView secondaryText, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.hintView = hintView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintLayoutBinding bind(@NonNull View rootView) {
    // With label_text and primary_hint present but primary_parcs_info absent, id holds
    // R.id.primary_parcs_info at the break, so the error names it and the last two IDs are never
    // searched.
    int id;
    missingId: {
      id = R.id.label_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.primary_hint;
      ClickableHintView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.primary_parcs_info;
      RegularTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_parcs_info;
      RegularTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.wallet_badge;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Field names differ from the layout IDs they hold, for example titleText comes from
      // label_text and badgeImage from wallet_badge, so search by ID when you change the layout.
      return new HintLayoutBinding((ConstraintLayout) rootView, titleText, hintView, primaryText, secondaryText, badgeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
