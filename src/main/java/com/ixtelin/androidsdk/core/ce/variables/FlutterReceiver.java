/*
 * Handles the Flutter side's reply to a view request. It searches the reply for the view described
 * by the task's config, takes that view's content, optionally slices it by "si" and "ei", caps its
 * length, and writes it into the shared result slot; if the view is absent it writes the "def"
 * value instead. The latch is counted down in every case, which releases the wait in
 * resolveFlutterText. A null reply leaves the slot unset.
 */
package com.ixtelin.androidsdk.core.ce.variables;

import android.util.Pair;

import com.ixtelin.androidsdk.core.ce.ARRV2;
import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.ce.models.IxtelinView;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.Receiver;

import org.json.JSONObject;

class FlutterReceiver implements Receiver {

    final FlutterSendTask sendTask;
    FlutterReceiver(FlutterSendTask sendTask) {
        this.sendTask = sendTask;
    }


    @Override
    public void onReceive(JSONObject message) {

        if (message != null) {
            // The search combines the variable name with the config's "st" search type.
            JSONObject findConfig = ApxUtils.createFindConfig(sendTask.resolveTask.name, sendTask.resolveTask.config.optString("st"));
            Pair resolved = null;
            boolean elePresent = false;
            try {
                resolved = ARRV2.findView(findConfig, "flutter", message);
                // A failed search, including one that returns a null pair, is caught and leaves
                // elePresent false, so the default is used.
                elePresent = resolved.first != null;
            } catch (Exception e) {
                Logger.debug(VariableResolver.TAG, "Failed to find the view for dynamic script text " + e.getMessage());
            }

            String defVal = sendTask.resolveTask.config.optString("def");
            if (defVal.trim().isEmpty()) defVal = null;

            if(elePresent) {
                IxtelinView v = (IxtelinView) resolved.first;
                // An absent "si" or "ei" reads as -1; -1 for "si" means no slicing.
                int startIndex = sendTask.resolveTask.config.optInt("si", -1);
                int endIndex = sendTask.resolveTask.config.optInt("ei", -1);
                sendTask.resolveTask.result[0] = v.getContent();
                if (startIndex > -1 && sendTask.resolveTask.result[0] != null) {
                    int length = sendTask.resolveTask.result[0].length();
                    int index2 = endIndex;
                    // With no "ei" the slice runs to the end, so content "Price 42" with si 6
                    // gives "42"; an "ei" past the length is clamped, and a start beyond the end
                    // leaves the text whole.
                    if (index2 == -1) index2 = length;
                    index2 = Math.min(length, index2);
                    if(length > 0 && startIndex <= index2) {
                        try {
                            sendTask.resolveTask.result[0] = sendTask.resolveTask.result[0].substring(startIndex, index2);
                        }catch (IndexOutOfBoundsException ignored) {}
                    }
                }
                // This is the same cap as the native path: text over 128 characters is cut to 127.
                if(sendTask.resolveTask.result[0] != null && sendTask.resolveTask.result[0].length() > VariableResolver.MAX_TEXT_LENGTH) {
                    sendTask.resolveTask.result[0] = sendTask.resolveTask.result[0].substring(0, VariableResolver.MAX_TEXT_LENGTH-1);
                }
            } else {
                sendTask.resolveTask.result[0] = defVal;
            }
        }
        sendTask.resolveTask.latch.countDown();
    }
}
