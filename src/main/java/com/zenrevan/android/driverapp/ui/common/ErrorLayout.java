/*
 * Shows a popup with a message, a positive button and an optional cancel button, and hands button
 * taps to an ErrorLayoutListener. The constructor inflates the popup layout into this FrameLayout
 * and binds its views, so showMessage can be called right after construction. Each tap is passed
 * on with this layout as the first argument, which lets one listener tell several popups apart.
 */
package com.zenrevan.android.driverapp.ui.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class ErrorLayout extends FrameLayout
{
    @BindView(R.id.txt_message) RegularTextView   messageView;
    @BindView(R.id.btn_positive) BoldTextView     positiveButton;
    @BindView(R.id.btn_negative) BoldTextView     cancelButton;

    /**
     * Final and not checked for null; a null listener fails only when a button is tapped.
     */
    private final ErrorLayoutListener listener;

    public ErrorLayout(Context context, ErrorLayoutListener listener)
    {
        super(context);
        this.listener = listener;
        inflateViews(context);
    }

    private void inflateViews(Context context)
    {
        // With this as the root, inflate attaches the layout's children to this view and returns
        // this, so bind sees the whole popup.
        View view = inflate(context, R.layout.partial_common_popup, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // consume all touches so they don't reach views underneath
        return true;
    }

    ErrorLayoutListener getListener()
    {
        return listener;
    }

    @OnClick(R.id.btn_negative) void onCancel(View v)
    {
        listener.onCancelClick(this, v);
    }

    @OnClick(R.id.btn_positive) void onPositiveButtonClick(View v)
    {
        listener.onPositiveClick(this, v);
    }


    public void showMessage(String message, String positiveButtonMessage, Optional<String> cancelButtonMessage)
    {
        messageView.setText(message);
        positiveButton.setText(positiveButtonMessage);
        // With a cancel label, the button is shown with that text. Without one, the button becomes
        // INVISIBLE rather than GONE, so it still takes up its place in the layout.
        cancelButtonMessage.ifPresentOrElse(cancelMessage -> {
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText(cancelMessage);
            }, () -> {
            cancelButton.setVisibility(View.INVISIBLE);
        });
    }

    interface ErrorLayoutListener {
        void onDismissed(ErrorLayout errorLayout);
        void onPositiveClick(ErrorLayout errorLayout, View v);
        void onCancelClick(ErrorLayout errorLayout, View v);
    }
}
