package databinding;

import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.layout_mobile_input.
 */
public final class LayoutMobileInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText textET;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutMobileInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorTxt,
      @NonNull TextView titleText, @NonNull EditText textET, @NonNull TextView secondaryText,
      @NonNull View dividerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorTxt = errorTxt;
    this.titleText = titleText;
    this.textET = textET;
    this.secondaryText = secondaryText;
    this.dividerView = dividerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mobile_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobileInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textET;
      EditText textET = ViewBindings.findChildViewById(rootView, id);
      if (textET == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutMobileInputBinding((ConstraintLayout) rootView, errorTxt, titleText, textET,
          secondaryText, dividerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
