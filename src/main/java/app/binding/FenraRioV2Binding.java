package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.fenrario.FenraRioV2View;

/**
 * Binds a FenraRioV2View root. fenraRioView is that same root, kept as a typed field
 * beside a ComposeView and a ConstraintLayout child.
 */
public final class FenraRioV2Binding implements ViewBinding {
  @NonNull
  private final FenraRioV2View rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FenraRioV2View fenraRioView;

  @NonNull
  public final ConstraintLayout layout;

  private FenraRioV2Binding(@NonNull FenraRioV2View rootView,
      @NonNull ComposeView composeView, @NonNull FenraRioV2View fenraRioView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.fenraRioView = fenraRioView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FenraRioV2View getRoot() {
    return rootView;
  }

  @NonNull
  public static FenraRioV2Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its id for the error message.
    missingId: {
      id = R.id.weekly_earning_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A wrong root type throws ClassCastException after a
      // missing compose view would have been reported, but before earning_layout is checked.
      FenraRioV2View fenraRioView = (FenraRioV2View) rootView;

      id = R.id.earning_layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // fenraRioView is passed twice, once as the root and once as the field.
      return new FenraRioV2Binding(fenraRioView, composeView, fenraRioView,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
