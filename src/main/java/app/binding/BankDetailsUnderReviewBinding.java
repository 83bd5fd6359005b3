/*
 * Wraps an already inflated view whose root is a BankDetailsUnderReviewView and exposes its icon,
 * title and body text children as typed fields. bind finds the three children in turn and fails
 * fast with a NullPointerException that names the first missing ID. Otherwise it casts the root
 * and returns a binding whose getRoot hands back that same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class BankDetailsUnderReviewBinding implements ViewBinding {
  @NonNull
  private final BankDetailsUnderReviewView rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RegularTextView statusText;

  @NonNull
  public final BoldTextView statusTitle;

  private BankDetailsUnderReviewBinding(@NonNull BankDetailsUnderReviewView rootView,
      @NonNull ImageView statusIcon, @NonNull RegularTextView statusText,
      @NonNull BoldTextView statusTitle) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public BankDetailsUnderReviewView getRoot() {
    return rootView;
  }

  /**
   * The lookup order is icon, text, then title, and it decides which ID the error names when more
   * than one child is absent.
   */
  @NonNull
  public static BankDetailsUnderReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup jumps past the return to the error path. Only a fully found set reaches the
    // constructor.
    missingId: {
      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusText;
      RegularTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      BoldTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // The cast to BankDetailsUnderReviewView comes last, so a root of the wrong type throws
      // ClassCastException only when all three children exist.
      return new BankDetailsUnderReviewBinding((BankDetailsUnderReviewView) rootView, statusIcon,
          statusText, statusTitle);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
