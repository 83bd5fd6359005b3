/*
 * Binds a TalveVanView root to a ComposeView, a GridLayout, a constraint Barrier, a
 * RegularTextView and a BoldTextView below it, and exposes the root a second time as settingsView.
 * bind searches five IDs in a fixed order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.view.TalveVanView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class TalveVanBinding implements ViewBinding {
  @NonNull
  private final TalveVanView rootView;

  /**
   * This is the same object as rootView: it comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final TalveVanView settingsView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final GridLayout grid;

  /**
   * The Barrier is looked up like any other child, so the view with ID header_barrier must sit
   * below the root.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RegularTextView text;

  /**
   * This field is filled from R.id.message_text.
   */
  @NonNull
  public final BoldTextView title;

  private TalveVanBinding(@NonNull TalveVanView rootView,
      @NonNull TalveVanView settingsView, @NonNull ComposeView composeView,
      @NonNull GridLayout grid, @NonNull Barrier barrier, @NonNull RegularTextView text,
      @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.settingsView = settingsView;
    this.composeView = composeView;
    this.grid = grid;
    this.barrier = barrier;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public TalveVanView getRoot() {
    return rootView;
  }

  @NonNull
  public static TalveVanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settings_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.header_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.settings_text;
      RegularTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This cast runs before message_text is searched. A root that is not a TalveVanView throws
      // ClassCastException here, even if message_text is also missing. The message_text
      // NullPointerException can therefore only occur with a TalveVanView root.
      TalveVanView settingsView = (TalveVanView) rootView;

      id = R.id.message_text;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TalveVanBinding((TalveVanView) rootView, settingsView, composeView, grid,
          barrier, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
