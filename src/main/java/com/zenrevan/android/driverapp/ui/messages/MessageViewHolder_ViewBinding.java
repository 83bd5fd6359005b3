/*
 * ButterKnife binding for MessageViewHolder. The constructor looks up a required RegularTextView
 * by resource id, and unbind always throws IllegalStateException.
 */
package com.zenrevan.android.driverapp.ui.messages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class MessageViewHolder_ViewBinding implements Unbinder {
    public MessageViewHolder_ViewBinding(MessageViewHolder holder, View view) {
        // Fails with an exception naming titleView if the id is absent or has another type.
        RegularTextView titleView = Utils.findRequiredViewAsType(view, 2131363298, "field 'titleView'",
                RegularTextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
