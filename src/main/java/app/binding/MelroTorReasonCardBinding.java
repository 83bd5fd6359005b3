/*
 * Attaches to an existing RalviRexCardView and exposes its reason and title texts. bind looks up
 * reasonText and then titleText, and the private constructor runs only once both are found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binds a RalviRexCardView root to its reason and title texts, both required.
 */
public final class MelroTorReasonCardBinding implements ViewBinding {
  @NonNull
  private final RalviRexCardView rootView;

  @NonNull
  public final RegularTextView reasonText;

  @NonNull
  public final BoldTextView titleText;

  private MelroTorReasonCardBinding(
      @NonNull RalviRexCardView rootView, @NonNull RegularTextView reasonText,
      @NonNull BoldTextView titleText) {
    this.rootView = rootView;
    this.reasonText = reasonText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RalviRexCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MelroTorReasonCardBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the exception.
    int id;
    // If reasonText is absent the method leaves here and titleText is never looked up, so the
    // exception names reasonText even when both are missing.
    missingId: {
      id = R.id.reasonText;
      RegularTextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.titleText;
      // titleText must be a BoldTextView; a view with that id but of another type throws
      // ClassCastException on assignment.
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RalviRexCardView throws ClassCastException here, after both children
      // were found.
      return new MelroTorReasonCardBinding((RalviRexCardView) rootView,
          reasonText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
