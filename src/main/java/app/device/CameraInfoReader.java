/*
 * Lists the device's cameras as CameraEntry items, one per camera index. Each entry stores the
 * index, the facing as text and the orientation, all as strings.
 */
package app.device;

import android.hardware.Camera;

import java.util.LinkedList;

public final class CameraInfoReader implements MarkerC {
    public static final LinkedList listCameras(CameraInfoReader camerainforeader) {
        // Throws NullPointerException when the reader is null; otherwise the instance is not used.
        camerainforeader.getClass();
        int numCameras = Camera.getNumberOfCameras();
        LinkedList stringList = new LinkedList();

        for (int i = 0; i < numCameras; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);

            String facing;
            // Android reports 0 for a back-facing camera and 1 for a front-facing one. Any other
            // value gives an empty string.
            switch (cameraInfo.facing) {
                case 0:
                    facing = "back";
                    break;
                case 1:
                    facing = "front";
                    break;
                default:
                    facing = "";
            }

            String orientation = String.valueOf(cameraInfo.orientation);
            CameraEntry cameraDetails = new CameraEntry(String.valueOf(i), facing, orientation);
            stringList.add(cameraDetails);
        }

        return stringList;
    }

}
