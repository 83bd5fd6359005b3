/*
 * Binds an existing BralaLorView by looking up its four required children by id and keeping them
 * in final fields. bind throws a NullPointerException naming the first child it cannot find, and
 * getRoot returns the cast root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card.view.BralaLorView;

/**
 * Binds a BralaLorView with four required children. composeView is a ComposeView, so its
 * content is set separately from this binding.
 */
public final class BralaLorBinding implements ViewBinding {
  private final BralaLorView rootView;

  public final FrameLayout container;

  public final AppCompatButton button;

  public final ComposeView composeView;

  public final LinearLayout actionRow;

  private BralaLorBinding(BralaLorView rootView,
      FrameLayout container, AppCompatButton button,
      ComposeView composeView, LinearLayout actionRow) {
    this.rootView = rootView;
    this.container = container;
    this.button = button;
    this.composeView = composeView;
    this.actionRow = actionRow;
  }

  @Override
  public BralaLorView getRoot() {
    return rootView;
  }

  public static BralaLorBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several children are absent, only the first one
      // reached is named in the exception.
      id = 2131362734;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362739;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362740;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131362741;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      // The root cast happens only after all four children were found, so a root of another class
      // fails with ClassCastException only when all of its children are present.
      return new BralaLorBinding((BralaLorView) rootView, container, button, composeView,
          actionRow);
    }
    // id still holds the value set just before the failed lookup, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
