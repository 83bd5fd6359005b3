package in.porter.kmputils.ixtelin.webview;

import com.ixtelin.androidsdk.plugins.realtimeui.IxtelinJSInterface;

import nudge.NudgeJsInterface;

/**
 * Each instance constructs one IxtelinJSInterface as a side effect of its own construction.
 */
public final class AndroidIxtelinNudgeJsInteface implements NudgeJsInterface {
    public AndroidIxtelinNudgeJsInteface() {
        // The SDK interface is created but no reference to it is kept.
        new IxtelinJSInterface();
    }
}
