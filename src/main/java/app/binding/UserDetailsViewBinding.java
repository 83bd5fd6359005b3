/*
 * Binds a UserDetailsView root to four RegularTextViews looked up by the ids firstText through
 * fourthText. bind searches for them in numeric order and constructs the binding only when all
 * four are present. getRoot returns the root, which is cast to UserDetailsView at that point. A
 * missing text ends the sequence and throws a NullPointerException with its resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.user_details.UserDetailsView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDetailsViewBinding implements ViewBinding {
  @NonNull
  private final UserDetailsView rootView;

  /**
   * Fields are declared alphabetically, so fourthText sits before secondText here, while the
   * constructor takes them first to fourth.
   */
  @NonNull
  public final RegularTextView firstText;

  @NonNull
  public final RegularTextView fourthText;

  @NonNull
  public final RegularTextView secondText;

  @NonNull
  public final RegularTextView thirdText;

  private UserDetailsViewBinding(@NonNull UserDetailsView rootView,
      @NonNull RegularTextView firstText, @NonNull RegularTextView secondText,
      @NonNull RegularTextView thirdText, @NonNull RegularTextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public UserDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the failing text. With the
    // first and second present but the third absent, the message uses the thirdText resource name.
    missingId: {
      id = R.id.firstText;
      RegularTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      RegularTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      RegularTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      RegularTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new UserDetailsViewBinding((UserDetailsView) rootView, firstText, secondText, thirdText,
          fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
