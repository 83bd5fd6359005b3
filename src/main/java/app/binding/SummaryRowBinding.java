/*
 * Gives typed access to a row built from the summary_row layout: a title, a subtitle, a value and
 * a RelativeLayout container. inflate creates the layout and passes its root to bind. bind finds
 * the four children in field order and, when all exist, casts the root to LinearLayout and builds
 * the binding; otherwise it throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class SummaryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final RegularTextView subtitleText;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final BoldTextView valueText;

  private SummaryRowBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView titleText,
      @NonNull RegularTextView subtitleText, @NonNull RelativeLayout relativeContainer,
      @NonNull BoldTextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.relativeContainer = relativeContainer;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent only supplies layout
    // params for the root here, and the attach happens below.
    View root = inflater.inflate(R.layout.summary_row, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing child the exception is thrown with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static SummaryRowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      RegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.relative_container;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      // This id and subtitle_text are also used in the card_item binding; the lookup stays under
      // this row's root, so only this row's child is found.
      id = R.id.value_text;
      BoldTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only when all four children were found, so a wrong root type
      // surfaces as ClassCastException only then.
      return new SummaryRowBinding((LinearLayout) rootView, titleText, subtitleText,
          relativeContainer, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
