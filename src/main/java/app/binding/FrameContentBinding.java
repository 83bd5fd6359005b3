/*
 * Binds a FrameLayout root to seven required child views: a container, two linear panels, an inner
 * frame and three text views. bind searches the root's children for each id in turn and stops at
 * the first one it cannot find, reporting that id by resource name in a NullPointerException. On
 * success the private constructor stores every view in a final field, and getRoot returns the root
 * cast to FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class FrameContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final BoldTextView boldTitle;

  @NonNull
  public final RegularTextView regularText;

  @NonNull
  public final BoldTextView boldAmount;

  private FrameContentBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull FrameLayout frame, @NonNull BoldTextView boldTitle,
      @NonNull RegularTextView regularText, @NonNull BoldTextView boldAmount) {
    this.rootView = rootView;
    this.container = container;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.frame = frame;
    this.boldTitle = boldTitle;
    this.regularText = regularText;
    this.boldAmount = boldAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameContentBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives the break and can be
    // turned into a resource name below.
    int id;
    missingId: {
      id = 2131362188;
      // findChildViewById searches only below the root's children, never the root itself, and
      // returns null when the root is not a ViewGroup; such a root fails here with the container's
      // id in the message.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363126;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131363127;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = 2131363128;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131364301;
      BoldTextView boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = 2131364302;
      RegularTextView regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = 2131364413;
      BoldTextView boldAmount = ViewBindings.findChildViewById(rootView, id);
      if (boldAmount == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups succeed, so a root of another
      // ViewGroup type that holds every child fails here with ClassCastException.
      return new FrameContentBinding((FrameLayout) rootView, container, leftPanel, rightPanel, frame,
          boldTitle, regularText, boldAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
