package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * DTO‑объект с информацией об установленном приложении.
 * <p>
 * Хранит package‑name, installer‑package и флаг системности;
 * поддерживает преобразование в {@code Map<String,Serializable>} и в/из JSON.
 */
public class PackageRecord implements JsonSerializable {

    /**
     * Имя пакета приложения (например, {@code "com.example.app"}).
     */
    public String packageName;

    /**
     * Пакет‑установщик; может быть {@code null}.
     */
    public String installerPackage;

    /**
     * Флаг: {@code true} — приложение установлено как системное;
     * {@code null} — неизвестно.
     */
    public Boolean systemApp;

    /**
     * Создаёт пустой экземпляр без данных.
     */
    public PackageRecord() {
    }

    /** Удобные методы преобразования **********/

    /**
     * Преобразует {@link IdentityRecord2} в {@code Map} c короткими ключами:
     * <pre>
     * {pkg, inst_pkg, sys_app}
     * </pre>
     */
    public static Map<String, Serializable> toPackageMap(IdentityRecord2 apps) {

        // A null record gives an empty map, not null. A non-null record always yields all three
        // keys, even when their values are null, since HashMap accepts null values.
        Map<String, Serializable> map = new HashMap<>();

        if (apps != null) {
            map.put("pkg", apps.getPrimaryValue());
            map.put("inst_pkg", apps.getSecondaryValue());
            map.put("sys_app", apps.getFlag());
        }

        return map;
    }

    /**
     * То же, что {@link #toPackageMap}, но с ключами из {@link PackageKeys}.
     */
    public static Map<String, Serializable> toKeyedPackageMap(IdentityRecord2 apps) {

        Map<String, Serializable> map = new HashMap<>();

        if (apps != null) {
            // Holds the same three values as toPackageMap, under the PackageKeys names instead of
            // the short keys.
            map.put(PackageKeys.NAME, apps.getPrimaryValue());
            map.put(PackageKeys.SYSTEM_APP, apps.getFlag());
            map.put(PackageKeys.INSTALLER_PACKAGE, apps.getSecondaryValue());
        }

        return map;
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return SettingsJsonCodec3.toJson(this);
    }

    /**
     * Runs the no-arg constructor first, then fills the fields from JSON. Any
     * SerializationException2 from the codec propagates.
     */
    public PackageRecord(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    /**
     * Создаёт {@link PackageRecord} из {@link IdentityRecord2}.
     *
     * @param apps запись идентификации пакета
     */
    public PackageRecord(IdentityRecord2 apps) {
        // apps must be non-null: unlike the static converters, this constructor dereferences it
        // directly.
        this.packageName = apps.getPrimaryValue();
        this.installerPackage = apps.getSecondaryValue();
        this.systemApp = apps.getFlag();
    }

    /**
     * Преобразует список {@link IdentityRecord2} → список Map с короткими ключами.
     */
    public static ArrayList<Map<String, Serializable>> toPackageMaps(
            List<IdentityRecord2> apps) {
        // A null list returns null rather than an empty list, while a null element inside the list
        // becomes an empty map. The output keeps the input's order and size.
        if (apps != null) {
            ArrayList<Map<String, Serializable>> dataList = new ArrayList<>();
            for (IdentityRecord2 lpi : apps) {
                Map<String, Serializable> map = toPackageMap(lpi);
                dataList.add(map);
            }

            return dataList;
        }

        return null;

    }

    /**
     * То же, что {@link #toPackageMaps}, но с ключами из {@link PackageKeys}.
     */
    public static ArrayList<Map<String, Serializable>> toKeyedPackageMaps(
            List<IdentityRecord2> apps) {
        if (apps != null) {
            ArrayList<Map<String, Serializable>> dataList = new ArrayList<>();
            for (IdentityRecord2 lpi : apps) {
                Map<String, Serializable> map = toKeyedPackageMap(lpi);
                dataList.add(map);
            }

            return dataList;
        }

        return null;
    }

    /**
     * Конвертирует текущий объект обратно в {@link IdentityRecord2}.
     */
    public IdentityRecord2 toPackage() {
        // Carries the three fields over unchanged. A record made by the no-arg constructor yields
        // all nulls.
        return new IdentityRecord2(packageName, installerPackage, systemApp);
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws SerializationException2 {
        SettingsJsonCodec3.fromJson(this, jsonObject);
    }

}
