/*
 * Binds a RaldeVoView root to a Button with ID submit_button and an EditText with ID input. bind
 * resolves both once, and the fields then point at those same views for the life of the holder.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.payment_demo.RaldeVoView;

public final class RaldeVoBinding implements ViewBinding {
  @NonNull
  private final RaldeVoView rootView;

  /**
   * This field is taken from R.id.submit_button.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final EditText input;

  private RaldeVoBinding(@NonNull RaldeVoView rootView, @NonNull Button button,
      @NonNull EditText input) {
    this.rootView = rootView;
    this.button = button;
    this.input = input;
  }

  @Override
  @NonNull
  public RaldeVoView getRoot() {
    return rootView;
  }

  /**
   * Requires submit_button, then input. The first missing ID is named in the thrown
   * NullPointerException, and a root that is not a RaldeVoView fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static RaldeVoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submit_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new RaldeVoBinding((RaldeVoView) rootView, button, input);
    }
    // id is always assigned before any break, so this always resolves the ID of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
