/*
 * Binds a CountryView root to its two required children, an image and a regular-weight text view,
 * looked up by resource ID. bind throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountryView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class CountryItemBinding implements ViewBinding {
  private final CountryView rootView;

  public final AppCompatImageView imageView;

  public final RegularTextView textView;

  private CountryItemBinding(CountryView rootView, AppCompatImageView imageView,
      RegularTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * The image is looked up before the text view, so when both are missing the error names the
   * image's ID and the text view is never searched.
   */
  public static CountryItemBinding bind(View view) {
    int id;
    missingId: {
      id = 2131362972;
      AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView != null) {
        id = 2131364148;
        RegularTextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
          // The root is cast only on success, so it must be a CountryView or ClassCastException is
          // thrown here.
          return new CountryItemBinding((CountryView) view, imageView, textView);
        }
      }
      break missingId;
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CountryView getRoot() {
    return rootView;
  }
}
