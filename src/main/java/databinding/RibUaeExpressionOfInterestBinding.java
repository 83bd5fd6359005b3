package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_uae_expression_of_interest.
 */
public final class RibUaeExpressionOfInterestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView item2Value;

  @NonNull
  public final TextView item2Title;

  @NonNull
  public final TextView item1Value;

  @NonNull
  public final TextView item1Title;

  @NonNull
  public final TextView item3Value;

  @NonNull
  public final TextView item3Title;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  private RibUaeExpressionOfInterestBinding(@NonNull FrameLayout rootView,
      @NonNull TextView item2Value, @NonNull TextView item2Title, @NonNull TextView item1Value,
      @NonNull TextView item1Title, @NonNull TextView item3Value, @NonNull TextView item3Title,
      @NonNull TextView footerText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.item2Value = item2Value;
    this.item2Title = item2Title;
    this.item1Value = item1Value;
    this.item1Title = item1Title;
    this.item3Value = item3Value;
    this.item3Title = item3Title;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibUaeExpressionOfInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibUaeExpressionOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_uae_expression_of_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibUaeExpressionOfInterestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item2Value;
      TextView item2Value = ViewBindings.findChildViewById(rootView, id);
      if (item2Value == null) {
        break missingId;
      }

      id = R.id.item2Title;
      TextView item2Title = ViewBindings.findChildViewById(rootView, id);
      if (item2Title == null) {
        break missingId;
      }

      id = R.id.item1Value;
      TextView item1Value = ViewBindings.findChildViewById(rootView, id);
      if (item1Value == null) {
        break missingId;
      }

      id = R.id.item1Title;
      TextView item1Title = ViewBindings.findChildViewById(rootView, id);
      if (item1Title == null) {
        break missingId;
      }

      id = R.id.item3Value;
      TextView item3Value = ViewBindings.findChildViewById(rootView, id);
      if (item3Value == null) {
        break missingId;
      }

      id = R.id.item3Title;
      TextView item3Title = ViewBindings.findChildViewById(rootView, id);
      if (item3Title == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RibUaeExpressionOfInterestBinding((FrameLayout) rootView, item2Value, item2Title,
          item1Value, item1Title, item3Value, item3Title, footerText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
