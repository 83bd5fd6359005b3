/*
 * Shows a message as a text popup with an optional image and an Okay button that closes it.
 * populateContent reveals the contents layout, picks between image and divider, and sets the text.
 * Back press and outside touch cannot cancel it.
 */
package com.zenrevan.android.driverapp.ui.messages;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.model.notifications.messages.PopupMessage;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

import di.MessagesComponent;

@SuppressWarnings("unused")
public class MessagePopupDialog extends MessageBaseDialog {

  private final PopupMessage message;
  @BindView(R.id.message_text) RegularTextView textView;
  @BindView(R.id.message_popup_contents) LinearLayout popupContentsLayout;
  @BindView(R.id.message_image) ImageView imageView;
  @BindView(R.id.message_divider) View dividerView;

  public MessagePopupDialog(MessagesComponent component, PopupMessage message) {
    super(message);
    component.inject(this);
    this.message = message;
  }

  @Override
  int getLayoutResId() {
    return R.layout.message_popup;
  }

  @Override
  boolean isCancelable() {
    return false;
  }

  /**
   * With an image link, Picasso loads it into the image view and the divider is hidden. With a
   * null or empty link, the image is hidden and the divider shows only if the title is non-empty.
   * For example, no link and the title "Notice" give a divider and no image.
   */
  private void bindImage() {
    String imageLink = message.getImageLink();
    if (TextUtils.isEmpty(imageLink)) {
      if (!TextUtils.isEmpty(message.getTitle())) {
        dividerView.setVisibility(View.VISIBLE);
      } else {
        dividerView.setVisibility(View.GONE);
      }
      imageView.setVisibility(View.GONE);
    } else {
      dividerView.setVisibility(View.GONE);
      imageView.setVisibility(View.VISIBLE);
      Picasso.with(application).load(imageLink).into(imageView);
    }
  }

  @Override
  void populateContent() {
    popupContentsLayout.setVisibility(View.VISIBLE);
    bindImage();
    textView.setText(message.getText());
  }

  @OnClick(R.id.message_okay)
  void onOkay() {
    // Goes through the base dismiss, so the ringer is stopped before the dialog closes.
    dismiss();
  }
}
