/*
 * Gathers a snapshot of the current device for a SignalSnapshotSource consumer. getSnapshot feeds
 * DeviceInfo values, the sensor list and the first "model name" line of /proc/cpuinfo into an
 * AppInfo3 builder. Array values are joined into one string, and reads that can fail become null
 * or an empty list, so the snapshot is still built. The constructor stores the Context in
 * AppContext, and getEntries reads it from there, so a collector must be built before any entries
 * are read.
 */
package com.alvotia.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class DeviceInfoCollector implements SignalSnapshotSource {

    public static final String TAG = LogTags.forClass(DeviceInfoCollector.class);

    /**
     * Sets the shared AppContext rather than keeping a field; getEntries relies on that shared
     * value being set.
     */
    public DeviceInfoCollector(Context context) {
        AppContext.setContext(context);
    }

    private String readBootId() {
        return DeviceInfo.getBootId();
    }

    private String readSupported64BitAbis() {
        return join(DeviceInfo.getSupported64BitAbis());
    }

    private String readPlatform() {
        return DeviceInfo.getPlatform();
    }

    private String readManufacturer() {
        return DeviceInfo.getManufacturer();
    }

    private String readModel() {
        return DeviceInfo.getModel();
    }

    private String readDevice() {
        return DeviceInfo.getDevice();
    }

    private String readSupported32BitAbis() {
        return join(DeviceInfo.getSupported32BitAbis());
    }

    /**
     * If DeviceInfo throws, the SoC model is returned as null and the snapshot is still built.
     */
    private String readSocModel() {

        try {
            return DeviceInfo.getSocModel();
        } catch (Exception e) {
            return null;
        }
    }

    private String readSupportedAbis() {
        return join(DeviceInfo.getSupportedAbis());
    }

    /**
     * Same handling as readSocModel: any exception becomes null.
     */
    private String readSocManufacturer() {

        try {
            return DeviceInfo.getSocManufacturer();
        } catch (Exception e) {
            return null;
        }
    }

    private String readHardware() {
        return DeviceInfo.getHardware();
    }

    // Returns the first "model name" entry of /proc/cpuinfo
    public String getCpuModel() {
        // Each line is split on ": "; for example "model name\t: ARMv7 Processor" gives tokens[1]
        // = "ARMv7 Processor". If no line matches or the read throws, the method returns null. The
        // finally block closes the Scanner in every case.
        Scanner sc = null;

        try {
            sc = new Scanner(new File("/proc/cpuinfo"));
            while (sc.hasNextLine()) {
                String[] tokens = sc
                        .nextLine()
                        .split(": ");

                if (tokens.length > 1
                        && tokens[0].contains("model name")
                        ) {
                    return tokens[1].trim();
                }
            }
        } catch (Throwable t) {
        } finally {
            if (sc != null) {

                try {
                    sc.close();
                } catch (Throwable t) { }
            }
        }

        return null;
    }

    @Override
    public String getSessionId() {
        // The session id is the radio version reported by DeviceInfo.
        return DeviceInfo.getRadioVersion();
    }

    @Override
    public AppInfo3 getSnapshot() {
        return new AppInfo3.HttpRequestBuilder()
                .setSensors(getEntries())
                .setDevice(readDevice())
                .setBootId(readBootId())
                .setPlatform(readPlatform())
                .setSupported32BitAbis(readSupported32BitAbis())
                .setSupported64BitAbis(readSupported64BitAbis())
                .setSupportedAbis(readSupportedAbis())
                .setHardware(readHardware())
                .setManufacturer(readManufacturer())
                .setModel(readModel())
                .setSocModel(readSocModel())
                .setSocManufacturer(readSocManufacturer())
                .setCpuModel(getCpuModel())
                .build();
    }

    @Override
    public List<StringPair4> getEntries() {

        try {
            // Adds one name/vendor pair per sensor. Any exception, including a missing sensor
            // service, returns an empty list instead of failing the snapshot.
            List<Sensor> sensorList = ((SensorManager) AppContext
                    .getContext()
                    .getSystemService(Context.SENSOR_SERVICE))
                    .getSensorList(Sensor.TYPE_ALL);

            List<StringPair4> sensorEntries = new ArrayList<>();

            for (Sensor s : sensorList) {
                sensorEntries.add(new StringPair4(s.getName(), s.getVendor()));
            }

            return sensorEntries;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    // Joins the values with underscores
    private String join(String[] items) {

        // A null array gives null, and an empty array gives "".
        if (items == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder();

        if (items.length > 0) {
            for (String item : items) {
                builder.append(item);
                builder.append("_");
            }

            // Removes the separator added after the last item, e.g. {"arm64-v8a", "armeabi-v7a"}
            // becomes "arm64-v8a_armeabi-v7a". The last "_" is always that trailing one, even when
            // an item holds "_" itself.
            builder.deleteCharAt(builder.lastIndexOf("_"));
        }

        return builder.toString();
    }
}
