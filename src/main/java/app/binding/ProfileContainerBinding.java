/*
 * Attaches to an existing ProfileContainerView and exposes thirteen required children: six panel
 * FrameLayouts, a container FrameLayout, a ConstraintLayout, two images and three text views. bind
 * looks each child up by id in a fixed sequence and leaves at the first null, so either every
 * field is set or a NullPointerException names the missing id. The private constructor is reached
 * only through bind, and the root is cast to ProfileContainerView last.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.profilecontainer.ProfileContainerView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class ProfileContainerBinding implements ViewBinding {
  @NonNull
  private final ProfileContainerView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RegularTextView labelText;

  @NonNull
  public final FrameLayout panelFive;

  @NonNull
  public final FrameLayout panelFour;

  @NonNull
  public final FrameLayout panelOne;

  @NonNull
  public final FrameLayout panelSix;

  @NonNull
  public final FrameLayout panelThree;

  @NonNull
  public final FrameLayout panelTwo;

  /**
   * statusText is a plain TextView, unlike the two RegularTextView fields.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final RegularTextView valueText;

  @NonNull
  public final AppCompatImageView badgeImage;

  /**
   * Parameters follow field order, not lookup order, and seven of them are FrameLayouts; an
   * argument swapped among the panels or the container would compile and bind the wrong view.
   */
  private ProfileContainerBinding(@NonNull ProfileContainerView rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView iconImage, @NonNull RegularTextView labelText,
      @NonNull FrameLayout panelFive, @NonNull FrameLayout panelFour, @NonNull FrameLayout panelOne,
      @NonNull FrameLayout panelSix, @NonNull FrameLayout panelThree, @NonNull FrameLayout panelTwo,
      @NonNull TextView statusText, @NonNull RegularTextView valueText,
      @NonNull AppCompatImageView badgeImage) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.panelFive = panelFive;
    this.panelFour = panelFour;
    this.panelOne = panelOne;
    this.panelSix = panelSix;
    this.panelThree = panelThree;
    this.panelTwo = panelTwo;
    this.statusText = statusText;
    this.valueText = valueText;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public ProfileContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContainerBinding bind(@NonNull View rootView) {
    // id holds the current lookup so a missing view can be named in the exception.
    int id;
    // Sequence is labelText, container, iconImage, badgeImage, panelOne to panelFour,
    // contentLayout, panelFive, valueText, statusText, panelSix. For example, if panelFour and
    // panelSix are both absent, the exception names panelFour and the last five lookups never run.
    missingId: {
      id = R.id.labelText;
      RegularTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.container;
      // A child whose id matches but whose class is not FrameLayout throws ClassCastException on
      // assignment rather than taking the missing-view path.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.panelOne;
      FrameLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.panelTwo;
      FrameLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = R.id.panelThree;
      FrameLayout panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }

      id = R.id.panelFour;
      FrameLayout panelFour = ViewBindings.findChildViewById(rootView, id);
      if (panelFour == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.panelFive;
      FrameLayout panelFive = ViewBindings.findChildViewById(rootView, id);
      if (panelFive == null) {
        break missingId;
      }

      id = R.id.valueText;
      RegularTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.panelSix;
      // panelSix is the final lookup, so passing this check means all thirteen children were
      // found.
      FrameLayout panelSix = ViewBindings.findChildViewById(rootView, id);
      if (panelSix == null) {
        break missingId;
      }

      // A root of a type other than ProfileContainerView throws ClassCastException here, after all
      // thirteen lookups have succeeded.
      return new ProfileContainerBinding((ProfileContainerView) rootView, container, contentLayout,
          iconImage, labelText, panelFive, panelFour, panelOne, panelSix, panelThree, panelTwo,
          statusText, valueText, badgeImage);
    }
    // getResourceName resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
