/*
 * Binds a ConstraintLayout root to typed fields for a top divider, a bottom divider and an icon.
 * bind looks them up in that order and returns only when all three are found. Otherwise it throws
 * a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

public final class IconPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Private, so instances come only from bind, after its checks.
   */
  private IconPairBinding(@NonNull final ConstraintLayout rootView, @NonNull final View topDivider,
      @NonNull final View bottomDivider, @NonNull final AppCompatImageView icon) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: the root must be a ConstraintLayout whose children include the three IDs. The
   * cast happens only after all lookups succeed.
   */
  @NonNull
  public static IconPairBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. When, for example, only the icon is missing, both dividers
    // are found first and the message names the icon ID.
    missingId: {
      id = R.id.top_divider;
      final View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      final View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new IconPairBinding((ConstraintLayout) rootView, topDivider, bottomDivider, icon);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
