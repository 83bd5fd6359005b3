/*
 * Binds an already-inflated OtpView layout and collects ten required descendants: an icon, a
 * progress bar, a text input layout, a button container and six text views of the bold and regular
 * widget types. bind resolves them in a fixed order, stops at the first missing ID and reports it
 * by resource name in a NullPointerException. Otherwise it casts the root to OtpView and returns a
 * holder with final fields. Callers use the public fields for direct access and getRoot for the
 * typed root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedout.otp.OtpView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class OtpBinding implements ViewBinding {
  private final OtpView rootView;

  public final AppCompatImageView iconImage;

  public final RegularTextView descriptionText;

  public final ProgressBar progressBar;

  public final BoldTextView titleText;

  /**
   * CustomTextInputLayout is found by ID like the other views, and nothing about its contents is
   * checked here.
   */
  public final CustomTextInputLayout inputLayout;

  public final RegularTextView hintText;

  /**
   * Both buttons are declared as BoldTextView rather than Button, so code handling them works
   * through text view methods.
   */
  public final BoldTextView primaryButton;

  public final BoldTextView secondaryButton;

  public final LinearLayout buttonContainer;

  public final BoldTextView footerText;

  private OtpBinding(@NonNull OtpView rootView, @NonNull AppCompatImageView iconImage,
      @NonNull RegularTextView descriptionText, @NonNull ProgressBar progressBar,
      @NonNull BoldTextView titleText, @NonNull CustomTextInputLayout inputLayout,
      @NonNull RegularTextView hintText, @NonNull BoldTextView primaryButton,
      @NonNull BoldTextView secondaryButton, @NonNull LinearLayout buttonContainer,
      @NonNull BoldTextView footerText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.inputLayout = inputLayout;
    this.hintText = hintText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.buttonContainer = buttonContainer;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public OtpView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Ten checks share this block. A break from any of them skips the constructor call, so a
    // partial binding is never created.
    missingId: {
      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.description_text;
      RegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ID is otp_title_text, while the field is named titleText.
      id = R.id.otp_title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      CustomTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      RegularTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      BoldTextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      BoldTextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // button_container is looked up after the two buttons, so when both a button and the
      // container are absent, the button's ID is the one reported.
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.footer_text;
      BoldTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The OtpView cast comes after all ten lookups, so a root of another type with every child
      // present fails with a ClassCastException rather than the NullPointerException below.
      return new OtpBinding((OtpView) rootView, iconImage, descriptionText, progressBar, titleText,
          inputLayout, hintText, primaryButton, secondaryButton, buttonContainer, footerText);
    }
    // For example, with footer_text absent, nine lookups succeed and the message names footer_text
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
