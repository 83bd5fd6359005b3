/*
 * Binds an inflated ParallelCytaNiaView to eight required children: two cards, a content
 * LinearLayout, three text views and two includes. Each include is handed to its own binding class
 * as soon as it is found. bind walks the ids in a fixed order and stops at the first missing
 * direct child, throwing a NullPointerException named after that id. The root cast comes after the
 * first include is bound, and the same reference fills both rootView and bufferView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.zenrevan.android.driverapp.databinding.LayoutOrderDetailsParallelAllocBinding;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binds a ParallelCytaNiaView root with two cards, two included layouts wrapped in nested
 * bindings, and several text and layout children. bufferView is the root itself.
 */
public final class ParallelCytaNiaBinding implements ViewBinding {
  @NonNull
  private final ParallelCytaNiaView rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  /**
   * Wraps the include found under R.id.nestedBinding; the raw View found there is not kept.
   */
  @NonNull
  public final LayoutOrderDetailsParallelAllocBinding nestedBinding;

  /**
   * Not looked up: it is the root, so bufferView and getRoot() return the same object.
   */
  @NonNull
  public final ParallelCytaNiaView bufferView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BoldTextView titleText;

  /**
   * Holds the IconTextBinding built from the include under R.id.included_binding.
   */
  @NonNull
  public final IconTextBinding includedBinding;

  @NonNull
  public final RegularTextView amountText;

  @NonNull
  public final RegularTextView detailText;

  private ParallelCytaNiaBinding(@NonNull ParallelCytaNiaView rootView,
      @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull LayoutOrderDetailsParallelAllocBinding nestedBinding,
      @NonNull ParallelCytaNiaView bufferView, @NonNull LinearLayout contentLayout,
      @NonNull BoldTextView titleText, @NonNull IconTextBinding includedBinding,
      @NonNull RegularTextView amountText, @NonNull RegularTextView detailText) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.nestedBinding = nestedBinding;
    this.bufferView = bufferView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.includedBinding = includedBinding;
    this.amountText = amountText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ParallelCytaNiaView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallelCytaNiaBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with its id for the error message.
    missingId: {
      id = R.id.card_1;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.card_2;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.nestedBinding;
      // The include under nestedBinding is found as a plain View and then bound by
      // LayoutOrderDetailsParallelAllocBinding. Missing children inside it throw from there, uncaught here,
      // and the message names the inner id.
      View nestedBinding = ViewBindings.findChildViewById(rootView, id);
      if (nestedBinding == null) {
        break missingId;
      }
      LayoutOrderDetailsParallelAllocBinding nestedBinding2 = LayoutOrderDetailsParallelAllocBinding.bind(nestedBinding);

      // The cast lands after both cards are found and the nestedBinding include is bound, but
      // before content_layout and the later ids are checked. A wrong root type throws
      // ClassCastException only at that point.
      ParallelCytaNiaView bufferView = (ParallelCytaNiaView) rootView;

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.buffer_title_text;
      // The title is read as a BoldTextView while amount and detail are RegularTextView. Each
      // lookup's result is cast to its variable's type on assignment, so a mismatch throws
      // ClassCastException.
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.included_binding;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // As with nestedBinding, an exception from IconTextBinding.bind passes straight out of this
      // method and never reaches the missing-id message below.
      IconTextBinding includedBinding1 = IconTextBinding.bind(includedBinding);

      id = R.id.amount_text;
      RegularTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      RegularTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // bufferView is passed twice, as the root and as the field, matching the constructor's
      // parameter order.
      return new ParallelCytaNiaBinding(bufferView, firstCard, secondCard,
          nestedBinding2, bufferView, contentLayout, titleText, includedBinding1, amountText,
          detailText);
    }
    // For example, if amount_text is missing, every lookup before it has succeeded, both includes
    // are already bound, and the message ends in id/amount_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
