/*
 * Binds a PopupWithBulletItemsView to a ConstraintLayout, a content LinearLayout and a
 * RegularTextView message. bind finds the constraint layout and the content layout, casts the
 * root, and then finds the message, returning the binding only when all three lookups succeed.
 * getRoot and popupView are that same root. Otherwise a NullPointerException carries the resource
 * name of the failed id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.base.info_popup.PopupWithBulletItemsView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupWithBulletItemsViewBinding implements ViewBinding {
  @NonNull
  private final PopupWithBulletItemsView rootView;

  /**
   * Found under the id container. If the view with that id is not a ConstraintLayout, the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RegularTextView messageText;

  @NonNull
  public final PopupWithBulletItemsView popupView;

  private PopupWithBulletItemsViewBinding(@NonNull PopupWithBulletItemsView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout contentLayout,
      @NonNull PopupWithBulletItemsView popupView, @NonNull RegularTextView messageText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.popupView = popupView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public PopupWithBulletItemsView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWithBulletItemsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.popupContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast between lookups, so with both layouts found, a wrong root type fails here
      // before the message text is searched.
      PopupWithBulletItemsView popupView = (PopupWithBulletItemsView) rootView;

      id = R.id.messageText;
      RegularTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new PopupWithBulletItemsViewBinding((PopupWithBulletItemsView) rootView,
          constraintLayout, contentLayout, popupView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
