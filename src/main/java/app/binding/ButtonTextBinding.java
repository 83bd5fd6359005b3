/*
 * Wraps a layout whose root is a ConstraintLayout and exposes four required children as typed
 * fields. inflate builds the view tree and passes it to bind. bind looks up each child by resource
 * ID in a fixed order and either builds the binding or throws, naming the first missing ID. Fields
 * are final, and getRoot returns the same root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ButtonTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button button;

  public final AppCompatImageView imageView;

  public final RegularTextView firstTextView;

  public final RegularTextView secondTextView;

  private ButtonTextBinding(ConstraintLayout rootView, Button button, AppCompatImageView imageView,
      RegularTextView firstTextView, RegularTextView secondTextView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * Every child is required, and the lookups run button, image, first text, second text. The first
   * null stops the chain. The root must be a ConstraintLayout, or the cast on success throws
   * ClassCastException.
   */
  public static ButtonTextBinding bind(View view) {
    int id;
    // id always holds the last ID looked up, so leaving this labeled block keeps the ID of the
    // missing view for the error message.
    missingId: {
      id = 2131362168;
      Button button = ViewBindings.findChildViewById(view, id);
      if (button != null) {
        id = 2131362888;
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
          id = 2131364344;
          RegularTextView firstTextView = ViewBindings.findChildViewById(view, id);
          if (firstTextView != null) {
            id = 2131364352;
            RegularTextView secondTextView = ViewBindings.findChildViewById(view, id);
            if (secondTextView != null) {
              return new ButtonTextBinding((ConstraintLayout) view, button, imageView,
                  firstTextView, secondTextView);
            }
          }
        }
      }
      break missingId;
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout params
    // while the caller decides on attaching. parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View view = inflater.inflate(2131558869, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
