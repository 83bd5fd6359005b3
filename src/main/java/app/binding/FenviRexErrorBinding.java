/*
 * Binds an inflated FenviRexErrorView to its three required text children so callers can use typed
 * fields instead of searching by ID. bind looks the children up in a fixed order, and the first
 * one that is absent ends the search and becomes an exception naming its resource. getRoot then
 * returns the root that was passed to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.fenvirex.error.FenviRexErrorView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class FenviRexErrorBinding implements ViewBinding {
  @NonNull
  private final FenviRexErrorView rootView;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final BoldTextView messageText;

  @NonNull
  public final RegularTextView actionText;

  private FenviRexErrorBinding(@NonNull FenviRexErrorView rootView,
      @NonNull BoldTextView titleText, @NonNull BoldTextView messageText,
      @NonNull RegularTextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public FenviRexErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static FenviRexErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first missing child, and id is assigned before each lookup,
    // so at the break it holds the ID of the lookup that failed.
    missingId: {
      id = R.id.error_title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.error_text;
      BoldTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.action_text;
      RegularTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // A root that is not a FenviRexErrorView throws ClassCastException here, after every
      // child is found.
      return new FenviRexErrorBinding((FenviRexErrorView) rootView, titleText,
          messageText, actionText);
    }
    // For example, if error_title_text and error_text are found but action_text is not, id still
    // equals R.id.action_text here, so the message ends with that resource's package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
