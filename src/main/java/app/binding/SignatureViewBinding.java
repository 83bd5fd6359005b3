/*
 * Binds a SignatureView root to six required children and exposes the root a second time as
 * signatureView. One child, held in signatureCanvas, is a different class that shares the simple
 * name SignatureView. bind casts the root before any lookup, then searches the children in field
 * order and reports the first missing ID through a NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature.SignatureView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView;

public final class SignatureViewBinding implements ViewBinding {
  @NonNull
  private final SignatureView rootView;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final BoldTextView subtitleText;

  /**
   * This type is written with its full package because the simple name SignatureView already
   * refers to the imported root class; shortening it would change which class this field holds.
   */
  @NonNull
  public final com.zenrevan.android.driverapp.ui.signature.SignatureView signatureCanvas;

  @NonNull
  public final BoldTextView amountText;

  @NonNull
  public final ClickableHintView hintView;

  @NonNull
  public final RegularTextView noteText;

  private SignatureViewBinding(@NonNull SignatureView rootView, @NonNull SignatureView signatureView,
      @NonNull BoldTextView titleText, @NonNull BoldTextView subtitleText,
      @NonNull com.zenrevan.android.driverapp.ui.signature.SignatureView signatureCanvas,
      @NonNull BoldTextView amountText,
      @NonNull ClickableHintView hintView, @NonNull RegularTextView noteText) {
    this.rootView = rootView;
    this.signatureView = signatureView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.signatureCanvas = signatureCanvas;
    this.amountText = amountText;
    this.hintView = hintView;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public SignatureView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this cast comes first, a root of the wrong type throws ClassCastException before
      // any child is checked, whatever the layout contains.
      SignatureView signatureView = (SignatureView) rootView;

      id = R.id.title_text;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      BoldTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.signature_canvas;
      com.zenrevan.android.driverapp.ui.signature.SignatureView signatureCanvas =
          ViewBindings.findChildViewById(rootView, id);
      if (signatureCanvas == null) {
        break missingId;
      }

      id = R.id.text_amount;
      BoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.hint_view;
      ClickableHintView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // note_text is read last, so a layout missing both hint_view and note_text reports
      // hint_view.
      id = R.id.note_text;
      RegularTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The same rootView is cast a second time for the root field, so signatureView and getRoot()
      // return one object.
      return new SignatureViewBinding((SignatureView) rootView, signatureView, titleText,
          subtitleText, signatureCanvas, amountText, hintView, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
