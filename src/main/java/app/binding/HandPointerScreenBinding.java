/*
 * Binds a hand-pointer hint screen with a ConstraintLayout root, holding eight child references:
 * three icons, the clickable hint view, an inner layout, a title, a card and a guideline. bind
 * finds them by id one after another, stops at the first that is absent and reports it. Otherwise
 * it casts the root and hands everything to the private constructor. Unlike
 * HandPointerHintBinding, it has no thirdIcon and no field aliasing the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("PMD")
public final class HandPointerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ClickableHintView hintView;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final BoldTextView hintTitleText;

  @NonNull
  public final AppCompatImageView fourthIcon;

  /**
   * firstIcon, secondIcon and fourthIcon are all AppCompatImageView, so the compiler cannot catch
   * them being passed out of order; bind must match this sequence.
   */
  private HandPointerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull ClickableHintView hintView, @NonNull AppCompatImageView fourthIcon,
      @NonNull ConstraintLayout hintLayout, @NonNull BoldTextView hintTitleText,
      @NonNull CardView cardView, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.hintView = hintView;
    this.fourthIcon = fourthIcon;
    this.hintLayout = hintLayout;
    this.hintTitleText = hintTitleText;
    this.cardView = cardView;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandPointerScreenBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Eight lookups run in turn; with hintView and cardView both absent, the exit happens at
    // hintView and cardView is never searched.
    missingId: {
      id = R.id.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.hintView;
      ClickableHintView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.fourthIcon;
      AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      ConstraintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintTitleText;
      BoldTextView hintTitleText = ViewBindings.findChildViewById(rootView, id);
      if (hintTitleText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root of another type fails
      // here with ClassCastException instead of the missing-id message.
      return new HandPointerScreenBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
          hintView, fourthIcon, hintLayout, hintTitleText, cardView, guideline);
    }
    // Every break follows an assignment to id, so the compiler accepts id as definitely assigned
    // here, and it names the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
