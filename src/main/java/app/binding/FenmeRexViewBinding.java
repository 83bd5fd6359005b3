/*
 * Binds a FenmeRexView screen to a ConstraintLayout, a LinearLayout, title and subtitle
 * AppCompatTextViews and an AppCompatButton found inside it. bind looks up the constraint layout,
 * casts the root, then finds the linear layout, title, button and subtitle in turn. It returns a
 * binding only when every step succeeds. getRoot and bodyTypeView expose the same root object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_body_type.FenmeRexView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a FenmeRexView. bodyTypeView is the root itself and the other five fields are
 * descendants. Constructor arguments follow lookup order, not field order.
 */
public final class FenmeRexViewBinding implements ViewBinding {
  @NonNull
  private final FenmeRexView rootView;

  /**
   * Found under the id action_button, the only id in this binding written with an underscore.
   */
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final FenmeRexView bodyTypeView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Looked up by bodyTypeTitleText, not by an id matching this field's name.
   */
  @NonNull
  public final AppCompatTextView titleText;

  private FenmeRexViewBinding(@NonNull FenmeRexView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FenmeRexView bodyTypeView,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.bodyTypeView = bodyTypeView;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public FenmeRexView getRoot() {
    return rootView;
  }

  @NonNull
  public static FenmeRexViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and left as is on a break, so the throw below names
    // exactly the child that was null. For example, it names bodyTypeTitleText if the title is the
    // first one absent.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root cast comes after the constraint layout lookup, so a missing constraintLayout is
      // reported even when the root has the wrong type. Past this point, a wrong type throws
      // ClassCastException.
      FenmeRexView bodyTypeView = (FenmeRexView) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.bodyTypeTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new FenmeRexViewBinding((FenmeRexView) rootView, constraintLayout,
          bodyTypeView, linearLayout, titleText, actionButton, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
