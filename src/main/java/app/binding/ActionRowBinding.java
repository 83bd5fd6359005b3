/*
 * Holds typed references to the views of the row_action layout, so callers reach the header row,
 * divider, icon, button, button row and label without their own lookups. A caller either inflates
 * the layout, which always ends in bind, or calls bind on a tree it already holds. bind looks up
 * each required child in a fixed order and wraps the header child in a nested TextRowBinding. It
 * throws if any child is absent, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ActionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the child with the header ID, not a plain view; callers reach that
   * child's own views through it.
   */
  @NonNull
  public final TextRowBinding header;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final RegularTextView label;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActionRowBinding(@NonNull final LinearLayout rootView, @NonNull final TextRowBinding header,
      @NonNull final View divider, @NonNull final ImageView icon, @NonNull final Button button,
      @NonNull final LinearLayout buttonRow, @NonNull final RegularTextView label) {
    this.rootView = rootView;
    this.header = header;
    this.divider = divider;
    this.icon = icon;
    this.button = button;
    this.buttonRow = buttonRow;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionRowBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still use it for the
    // root's layout params. Attaching is then done by hand. If attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.row_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionRowBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so after a break id holds the first ID not found.
    // For example, if only the divider is absent, the header has already bound and the message
    // names the divider's ID.
    missingId: {
      id = R.id.header;
      final View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method at once, before the later
      // lookups run.
      final TextRowBinding binding_header = TextRowBinding.bind(header);

      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.action_icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.action_button;
      final Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_row;
      final LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.action_label;
      final RegularTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported before
      // a root that is not a LinearLayout.
      return new ActionRowBinding((LinearLayout) rootView, binding_header, divider, icon, button, buttonRow, label);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
