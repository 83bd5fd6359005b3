/*
 * Binds a ConstraintLayout-rooted overlay that contains two constraint Groups, a progress bar and
 * several text views. bind looks up each child id in turn and leaves id set to the one that
 * failed, so the thrown NullPointerException can name it. The root is cast twice, once for the
 * container field and once for the constructor's root argument.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ProgressOverlayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper; here it is found and typed like any other child, and a
   * missing one fails bind the same way.
   */
  public final Group group;

  public final RegularTextView titleView;

  public final ConstraintLayout container;

  public final RegularTextView subtitle;

  public final BoldTextView heading;

  /**
   * A second Group, checked separately from group and required in the same way.
   */
  public final Group progressGroup;

  public final ProgressBar progressBar;

  public final RegularTextView statusText;

  private ProgressOverlayBinding(ConstraintLayout rootView, Group group,
      RegularTextView titleView, ConstraintLayout container,
      RegularTextView subtitle, BoldTextView heading,
      Group progressGroup, ProgressBar progressBar,
      RegularTextView statusText) {
    this.rootView = rootView;
    this.group = group;
    this.titleView = titleView;
    this.container = container;
    this.subtitle = subtitle;
    this.heading = heading;
    this.progressGroup = progressGroup;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProgressOverlayBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362564;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131362565;
      RegularTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast sits between the second and third lookups, so a root of another class throws
      // ClassCastException before the later children are checked. id is not changed here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362567;
      RegularTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131362568;
      BoldTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = 2131362569;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = 2131362570;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362571;
      RegularTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The first argument and container are the same root object, so getRoot() and container
      // always refer to one view.
      return new ProgressOverlayBinding((ConstraintLayout) rootView, group, titleView, container,
          subtitle, heading, progressGroup, progressBar, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
