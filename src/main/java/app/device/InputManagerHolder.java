/*
 * Holds one Android InputManager in a public final field.
 */
package app.device;

import android.hardware.input.InputManager;

public final class InputManagerHolder {
    public final InputManager inputManager;

    public InputManagerHolder(InputManager inputManager) {
        this.inputManager = inputManager;
    }
}
