/*
 * Binds a section rooted in a FrameLayout to typed references for its rows, icons, panels, value
 * texts and an embedded TipView. bind resolves each child by a fixed resource ID in ascending ID
 * order and jumps to a shared error path at the first absent one. Only then does it construct the
 * binding through the private constructor. The root is cast only at the final return, so a wrong
 * root type surfaces after all lookups have succeeded.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.mvp.document.platform.TipView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.Button;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * A view binding for a Tip section.
 *
 */
public final class TipSectionBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot; unlike the children, it has no public field.
   */
  private final FrameLayout root;

  public final View divider1;

  public final View divider2;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final LinearLayout row4;

  public final Button actionButton;

  public final ImageView icon1;

  public final ImageView icon2;

  public final AppCompatImageView closeButton;

  public final RelativeLayout panel1;

  public final RelativeLayout panel2;

  public final ConstraintLayout container;

  /**
   * TipView is found like any other child; bind checks only that a view of this type exists under
   * the ID, not its contents.
   */
  public final TipView tipView;

  public final RegularTextView label;

  public final BoldTextView valueText1;

  public final BoldTextView valueText2;

  public final BoldTextView valueText3;

  public final BoldTextView valueText4;

  private TipSectionBinding(@NonNull FrameLayout root, @NonNull View divider1,
      @NonNull View divider2, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull LinearLayout row3, @NonNull LinearLayout row4, @NonNull Button actionButton,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull AppCompatImageView closeButton,
      @NonNull RelativeLayout panel1, @NonNull RelativeLayout panel2,
      @NonNull ConstraintLayout container, @NonNull TipView tipView, @NonNull RegularTextView label,
      @NonNull BoldTextView valueText1, @NonNull BoldTextView valueText2,
      @NonNull BoldTextView valueText3, @NonNull BoldTextView valueText4) {
    this.root = root;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.actionButton = actionButton;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.closeButton = closeButton;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.container = container;
    this.tipView = tipView;
    this.label = label;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TipSectionBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the throw can name the failing lookup. For example, if the
    // first nine views resolve but closeButton does not, id still holds closeButton's ID when
    // control leaves the block.
    int id;
    // A break is the only way out of this block without returning, so reaching the code after it
    // always means some lookup returned null.
    missingId: {
      id = 2131362124;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = 2131362125;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131362169;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = 2131362175;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = 2131362176;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = 2131362178;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = 2131362182;
      // Button is the imported ui.widget type, not android.widget.Button; the generic result is
      // cast to it at this assignment, so a child of another class under this ID throws
      // ClassCastException.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362884;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131362892;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131362897;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131363148;
      RelativeLayout panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = 2131363149;
      RelativeLayout panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = 2131363169;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131364056;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = 2131364386;
      RegularTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131364387;
      BoldTextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = 2131364430;
      BoldTextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = 2131364431;
      BoldTextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = 2131364434;
      BoldTextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after every lookup; a root of another type
      // throws ClassCastException instead of the missing-view message.
      return new TipSectionBinding((FrameLayout) rootView, divider1, divider2, row1, row2, row3,
          row4, actionButton, icon1, icon2, closeButton, panel1, panel2, container, tipView, label,
          valueText1, valueText2, valueText3, valueText4);
    }
    // Resolves the numeric ID to its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
