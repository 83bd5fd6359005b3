/*
 * Row holder for the messages list, with one protected no-argument constructor.
 */
package com.zenrevan.android.driverapp.ui.messages;

import androidx.recyclerview.widget.RecyclerView;

class MessageViewHolder extends RecyclerView.ViewHolder {
    protected MessageViewHolder() {
        super(null);
    }
}
