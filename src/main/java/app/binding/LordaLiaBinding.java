/*
 * Binds a LordaLiaView root to a container, a title, a divider, an options LinearLayout and a
 * footer text, and also exposes the root a second time as optionSelection. bind looks the children
 * up in field order, and the first absent one ends the search and becomes a NullPointerException
 * naming its resource. The two root fields hold the same object, so either one reaches the same
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class LordaLiaBinding implements ViewBinding {
  @NonNull
  private final LordaLiaView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * This is not a child: bind assigns the root itself here, so optionSelection and getRoot()
   * return one object.
   */
  @NonNull
  public final LordaLiaView optionSelection;

  @NonNull
  public final RegularTextView footerText;

  private LordaLiaBinding(@NonNull LordaLiaView rootView,
      @NonNull ConstraintLayout container, @NonNull BoldTextView titleText,
      @NonNull View divider, @NonNull LinearLayout optionsLayout,
      @NonNull LordaLiaView optionSelection, @NonNull RegularTextView footerText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.divider = divider;
    this.optionsLayout = optionsLayout;
    this.optionSelection = optionSelection;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LordaLiaView getRoot() {
    return rootView;
  }

  @NonNull
  public static LordaLiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.selection_title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      // This cast sits between the options_layout and note_text lookups, so a root of the wrong
      // type throws ClassCastException before note_text is checked, even when note_text is missing
      // too.
      LordaLiaView optionSelection = (LordaLiaView) rootView;

      // The field footerText is read from note_text and titleText from selection_title_text, so
      // the field names do not match the IDs.
      id = R.id.note_text;
      RegularTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new LordaLiaBinding((LordaLiaView) rootView, container,
          titleText, divider, optionsLayout, optionSelection, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
