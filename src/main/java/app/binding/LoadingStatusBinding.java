/*
 * Binds a LinearLayout status row made of title text, a progress bar, message text, leading and
 * trailing icons, and action text. bind resolves all six children by ID in that order and throws a
 * NullPointerException naming the first missing one. PrireRioFooterBinding calls this bind on its
 * R.id.included_progress child, so a failure here also stops that footer from binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Every field is non-null once bind returns, because the constructor is reached only after all six
 * lookups succeed.
 */
public final class LoadingStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RegularTextView messageText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final RegularTextView actionText;

  private LoadingStatusBinding(@NonNull LinearLayout rootView, @NonNull RegularTextView titleText,
      @NonNull ProgressBar progressBar, @NonNull RegularTextView messageText,
      @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon,
      @NonNull RegularTextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The checks run in title, progress, message, leading icon, trailing icon, then action order,
   * and this order decides which ID is reported.
   */
  @NonNull
  public static LoadingStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result from any lookup breaks out to the shared error path.
    missingId: {
      id = R.id.title_text;
      RegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.message_text;
      RegularTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.action_text;
      RegularTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the six children are found; any other root
      // type throws ClassCastException.
      return new LoadingStatusBinding((LinearLayout) rootView, titleText, progressBar, messageText,
          leadingIcon, trailingIcon, actionText);
    }
    // getResourceName turns the failing id into the resource name placed in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
