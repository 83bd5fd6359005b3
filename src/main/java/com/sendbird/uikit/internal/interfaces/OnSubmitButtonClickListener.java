/*
 * Callback that receives a message together with the form whose submit button was pressed for it.
 */
package com.sendbird.uikit.internal.interfaces;

import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.internal.model.Form;

import org.jetbrains.annotations.NotNull;

public interface OnSubmitButtonClickListener {
    void onClicked(@NotNull BaseMessage message, @NotNull Form form);
}
