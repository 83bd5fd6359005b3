package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Собирает список групп ключей {@link KeyGroup}.
 */
public class ApiRequestFactory {

    /**
     * Key arrays are shared between groups. extendedKeys is the secondary set of DEFAULT and the
     * primary set of BLUETOOTH, and locationKeys is primary for both SENSOR and BATTERY.
     */
    private static final String[] defaultKeys = new String[]{
            KeyNames3.KEY_1,
            KeyNames3.KEY_2
    };

    private static final String[] extendedKeys = new String[]{
            KeyNames3.KEY_16,
            KeyNames3.KEY_17,
            KeyNames3.KEY_3
    };
    private static final String[] wifiKeys = new String[]{
            KeyNames3.KEY_4
    };

    private static final String[] bluetoothKeys = new String[]{
            KeyNames3.KEY_16,
            KeyNames3.KEY_17,
            KeyNames3.KEY_14
    };
    private static final String[] locationKeys = new String[]{
            KeyNames3.KEY_5
    };
    private static final String[] sensorKeys = new String[]{
            KeyNames3.KEY_16,
            KeyNames3.KEY_17,
            KeyNames3.KEY_6
    };
    private static final String[] deviceKeys = new String[]{
            KeyNames3.KEY_7
    };
    private static final String[] batteryKeys = new String[]{
            KeyNames3.KEY_16,
            KeyNames3.KEY_17,
            KeyNames3.KEY_13
    };
    private static final String[] processKeys = new String[]{
            KeyNames3.KEY_9
    };

    /**
     * Returns a new list on each call with five groups in a fixed order: DEFAULT, BLUETOOTH,
     * SENSOR, BATTERY, PROCESS. DEFAULT and SENSOR never call setExtraKeys, so they keep whatever
     * the KeyGroup builder defaults to.
     */
    public List<KeyGroup> buildRequests() {
        List<KeyGroup> out = new ArrayList<>();
        out.add(new KeyGroup.Builder()
                .setType(KeyGroupType.DEFAULT)
                .setPrimaryKeys(defaultKeys)
                .setSecondaryKeys(extendedKeys)
                .build()
        );
        out.add(new KeyGroup.Builder()
                .setType(KeyGroupType.BLUETOOTH)
                .setPrimaryKeys(extendedKeys)
                .setSecondaryKeys(bluetoothKeys)
                .setExtraKeys(wifiKeys)
                .build()
        );
        out.add(new KeyGroup.Builder()
                .setType(KeyGroupType.SENSOR)
                .setPrimaryKeys(locationKeys)
                .setSecondaryKeys(sensorKeys)
                .build()
        );
        out.add(new KeyGroup.Builder()
                .setType(KeyGroupType.BATTERY)
                .setPrimaryKeys(locationKeys)
                .setSecondaryKeys(batteryKeys)
                .setExtraKeys(deviceKeys)
                .build()
        );
        // ключи, зависящие от PID текущего процесса
        String[] anyOf = new String[]{
                KeyNames3.KEY_8,
                KeyNames3.KEY_18,
                String.format(KeyNames3.KEY_19, android.os.Process.myPid())
        };
        // KEY_15 is a format pattern filled with the pid of the process calling buildRequests, so
        // this array is rebuilt on every call rather than held statically.
        String[] apps = new String[]{
                KeyNames3.KEY_16,
                KeyNames3.KEY_17,
                String.format(KeyNames3.KEY_15, android.os.Process.myPid())
        };
        out.add(new KeyGroup.Builder()
                .setType(KeyGroupType.PROCESS)
                .setPrimaryKeys(anyOf)
                .setSecondaryKeys(apps)
                .setExtraKeys(processKeys)
                .build()
        );
        return out;
    }
}
