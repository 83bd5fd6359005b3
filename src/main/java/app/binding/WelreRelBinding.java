/*
 * Gives typed access to a WelreRelView layout: fourteen children looked up by id, plus the root.
 * The children are a Barrier, a divider View, a ConstraintLayout, two AppCompatButtons and nine
 * text views. bind tries the ids in ascending numeric order and leaves its labelled block at the
 * first null, so the NullPointerException names only the earliest missing view. The root is cast
 * partway through, between the regularNote and secondaryButton lookups, which decides which error
 * a broken layout produces. The fields are final, so a rebuilt layout needs a new bind call.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.confirmdetails.WelreRelView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binds fifteen required views under a WelreRelView root; detailsView and getRoot()
 * return the same object.
 */
public final class WelreRelBinding implements ViewBinding {
  @NonNull
  private final WelreRelView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BoldTextView boldTitle;

  @NonNull
  public final RegularTextView regularLabel;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RegularTextView regularValue1;

  @NonNull
  public final RegularTextView regularValue2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final RegularTextView regularValue3;

  @NonNull
  public final BoldTextView boldValue;

  @NonNull
  public final RegularTextView regularNote;

  @NonNull
  public final WelreRelView detailsView;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final RegularTextView regularFooter;

  @NonNull
  public final BoldTextView boldFooter;

  private WelreRelBinding(@NonNull WelreRelView rootView,
      @NonNull Barrier barrier, @NonNull BoldTextView boldTitle,
      @NonNull RegularTextView regularLabel, @NonNull AppCompatButton confirmButton,
      @NonNull RegularTextView regularValue1, @NonNull RegularTextView regularValue2,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull RegularTextView regularValue3, @NonNull BoldTextView boldValue,
      @NonNull RegularTextView regularNote, @NonNull WelreRelView detailsView,
      @NonNull AppCompatButton secondaryButton, @NonNull RegularTextView regularFooter,
      @NonNull BoldTextView boldFooter) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.boldTitle = boldTitle;
    this.regularLabel = regularLabel;
    this.confirmButton = confirmButton;
    this.regularValue1 = regularValue1;
    this.regularValue2 = regularValue2;
    this.container = container;
    this.divider = divider;
    this.regularValue3 = regularValue3;
    this.boldValue = boldValue;
    this.regularNote = regularNote;
    this.detailsView = detailsView;
    this.secondaryButton = secondaryButton;
    this.regularFooter = regularFooter;
    this.boldFooter = boldFooter;
  }

  @Override
  @NonNull
  public WelreRelView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelreRelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. If the first thirteen children are present but
    // boldFooter is missing, the block exits with id 2131364057 and the message names that view.
    int id;
    missingId: {
      id = 2131361850;
      // Barrier is a ConstraintLayout helper, but it is still found and checked like any child;
      // removing it from the layout makes bind throw.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131361851;
      BoldTextView boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = 2131361852;
      RegularTextView regularLabel = ViewBindings.findChildViewById(rootView, id);
      if (regularLabel == null) {
        break missingId;
      }

      id = 2131362247;
      // confirmButton and secondaryButton are both read as AppCompatButton, so each id must
      // resolve to that class or the assignment throws ClassCastException.
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362364;
      RegularTextView regularValue1 = ViewBindings.findChildViewById(rootView, id);
      if (regularValue1 == null) {
        break missingId;
      }

      id = 2131362365;
      RegularTextView regularValue2 = ViewBindings.findChildViewById(rootView, id);
      if (regularValue2 == null) {
        break missingId;
      }

      id = 2131362397;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362497;
      // divider is typed as plain View, so only its presence matters.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362767;
      RegularTextView regularValue3 = ViewBindings.findChildViewById(rootView, id);
      if (regularValue3 == null) {
        break missingId;
      }

      id = 2131362866;
      BoldTextView boldValue = ViewBindings.findChildViewById(rootView, id);
      if (boldValue == null) {
        break missingId;
      }

      id = 2131362868;
      RegularTextView regularNote = ViewBindings.findChildViewById(rootView, id);
      if (regularNote == null) {
        break missingId;
      }

      // By this point eleven children have been found. If the root is not a WelreRelView the cast
      // throws ClassCastException here, before the last three ids are checked, so a wrong root
      // with a missing footer reports the cast rather than the missing view.
      WelreRelView detailsView = (WelreRelView) rootView;

      id = 2131363957;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131363962;
      RegularTextView regularFooter = ViewBindings.findChildViewById(rootView, id);
      if (regularFooter == null) {
        break missingId;
      }

      // Same id as boldTitle in TwoWPribeTecStartBinding, so both screens depend on it.
      id = 2131364057;
      BoldTextView boldFooter = ViewBindings.findChildViewById(rootView, id);
      if (boldFooter == null) {
        break missingId;
      }

      // Every argument here is non-null because each lookup above breaks on null, which is what
      // the @NonNull field annotations rely on.
      return new WelreRelBinding((WelreRelView) rootView, barrier, boldTitle,
          regularLabel, confirmButton, regularValue1, regularValue2, container, divider,
          regularValue3, boldValue, regularNote, detailsView, secondaryButton, regularFooter,
          boldFooter);
    }
    // Reached only through a break. getResourceName resolves the id against the root's resources,
    // and the resulting NullPointerException propagates to the caller of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
