/*
 * Butter Knife binding for the upload screen. It looks up a name text, a front and a back image
 * area (each with a layout, text, image, take button and delete button), a next button, a
 * rejection-reason block and a tip view. It copies each one into the target's fields. The four
 * image buttons and the next button get click listeners that forward to the target's handlers.
 * Each of these views is kept in its own field so unbind can detach its listener.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.mandatory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.mvp.document.platform.TipView;
import com.zenrevan.android.driverapp.ui.widget.Button;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class BaseDocumentUploadViewImpl_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private BaseDocumentUploadViewImpl target;

  /**
   * Held only so unbind can remove the listeners from these five clickable views; the target's
   * fields are cleared separately.
   */
  private View frontImageButtonView;
  private View frontDeleteButtonView;
  private View backImageButtonView;
  private View backDeleteButtonView;
  private View nextButtonView;

  public BaseDocumentUploadViewImpl_ViewBinding(BaseDocumentUploadViewImpl target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or has the wrong type,
    // and names the field in the message.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameText'", RegularTextView.class);
    target.frontImageLayout = Utils.findRequiredViewAsType(source, R.id.layout_image_front, "field 'frontImageLayout'", ViewGroup.class);
    target.frontImageText = Utils.findRequiredViewAsType(source, R.id.txt_image_front, "field 'frontImageText'", RegularTextView.class);
    view =
        Utils.findRequiredView(source, R.id.btn_front_image, "field 'frontImageButton' and method 'onTakeFrontImageClick'");
    target.frontImageButton = view;
    frontImageButtonView = view;
    // The debouncing listener drops taps that arrive before it re-enables, so a double tap does
    // not start two image captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTakeFrontImageClick(clickedView);
      }
    });
    target.frontImage = Utils.findRequiredViewAsType(source, R.id.img_front, "field 'frontImage'", ImageView.class);
    view =
        Utils.findRequiredView(source, R.id.btn_delete_front, "field 'frontDeleteButton' and method 'onDeleteFrontImageClick'");
    target.frontDeleteButton = view;
    frontDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteFrontImageClick(clickedView);
      }
    });
    target.backImageLayout = Utils.findRequiredViewAsType(source, R.id.layout_image_back, "field 'backImageLayout'", ViewGroup.class);
    target.backImageText = Utils.findRequiredViewAsType(source, R.id.txt_image_back, "field 'backImageText'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back_image, "field 'backImageButton' and method 'onTakeBackImageClick'");
    target.backImageButton = view;
    backImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTakeBackImageClick(clickedView);
      }
    });
    target.backImage = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'backImage'", ImageView.class);
    view =
        Utils.findRequiredView(source, R.id.btn_delete_back, "field 'backDeleteButton' and method 'onDeleteBackImageClick'");
    target.backDeleteButton = view;
    backDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteBackImageClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'onNextButtonClicked'");
    // The button's field has a specific widget type, so the plain View is cast; the other button
    // fields keep the plain View.
    target.nextButton = Utils.castView(view, R.id.btn_next, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // A subclass binding may later call setOnClickListener on the same btn_next view, and that
    // replaces this listener because a view holds only one click listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextButtonClicked(clickedView);
      }
    });
    // The rejection-reason layout and its text are bound as a pair: the container plus the message
    // inside it.
    target.layoutRejectionReason = Utils.findRequiredViewAsType(source, R.id.layout_rejection_reason, "field 'layoutRejectionReason'", ViewGroup.class);
    target.tvRejectionReason = Utils.findRequiredViewAsType(source, R.id.tv_rejection_reason, "field 'tvRejectionReason'", RegularTextView.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'tipView'", TipView.class);
  }

  @Override
  public void unbind() {
    BaseDocumentUploadViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before fields are cleared so a repeat unbind fails at the check above and does not
    // run twice.
    this.target = null;

    target.nameText = null;
    target.frontImageLayout = null;
    target.frontImageText = null;
    target.frontImageButton = null;
    target.frontImage = null;
    target.frontDeleteButton = null;
    target.backImageLayout = null;
    target.backImageText = null;
    target.backImageButton = null;
    target.backImage = null;
    target.backDeleteButton = null;
    target.nextButton = null;
    target.layoutRejectionReason = null;
    target.tvRejectionReason = null;
    target.tipView = null;

    // Listeners are removed so the retained views stop calling into the target after unbind. The
    // saved view fields are then dropped.
    frontImageButtonView.setOnClickListener(null);
    frontImageButtonView = null;
    frontDeleteButtonView.setOnClickListener(null);
    frontDeleteButtonView = null;
    backImageButtonView.setOnClickListener(null);
    backImageButtonView = null;
    backDeleteButtonView.setOnClickListener(null);
    backDeleteButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
