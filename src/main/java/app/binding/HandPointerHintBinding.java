/*
 * Binds a hint layout whose ConstraintLayout root contains four icons, a clickable hint view, a
 * card, an inner layout, a title text and a guideline. bind looks up nine children by id in a
 * fixed order and exits at the first absent one, turning its id into a NullPointerException
 * message. When all are present it passes them, with the cast root, to the private constructor.
 * The root is stored twice, once as rootView for getRoot and once as the public containerLayout.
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
public final class HandPointerHintBinding implements ViewBinding {
  /**
   * Same object as containerLayout; getRoot is its only accessor under this name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ClickableHintView hintView;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final BoldTextView hintTitleText;

  @NonNull
  public final AppCompatImageView thirdIcon;

  /**
   * Four parameters share the AppCompatImageView type and two share ConstraintLayout, so a
   * reordered argument in bind compiles but binds the wrong view; arguments must follow this
   * parameter order, not the field order.
   */
  private HandPointerHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull ClickableHintView hintView, @NonNull AppCompatImageView thirdIcon,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView fourthIcon,
      @NonNull ConstraintLayout hintLayout, @NonNull BoldTextView hintTitleText,
      @NonNull CardView cardView, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.hintView = hintView;
    this.thirdIcon = thirdIcon;
    this.containerLayout = containerLayout;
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
  public static HandPointerHintBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With several children missing, only the earliest in this sequence is named: if thirdIcon and
    // guideline are both absent, the message cites thirdIcon.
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

      id = R.id.thirdIcon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // containerLayout is the root itself, so it is cast rather than searched for and adds no
      // missing-id case; a root of another type throws ClassCastException here, before fourthIcon
      // is looked up.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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

      return new HandPointerHintBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
          hintView, thirdIcon, containerLayout, fourthIcon, hintLayout, hintTitleText, cardView,
          guideline);
    }
    // id still holds the constant set just before the failing lookup, which getResourceName
    // expands into the full resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
