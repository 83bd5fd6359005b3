/*
 * Stored form of an InstallSource, converted to and from JSON through RecordJsonCodec2. toMap
 * builds a separate key-value form in which the package names are encrypted with StringCipher.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VisitRecord implements JsonConvertible {

  public String encryptedKey;
  public String encryptedValue;
  public Integer typeCode;

  public VisitRecord() {
  }

  /**
   * Copies the installing package into encryptedValue, the initiating package into encryptedKey,
   * and the source code into typeCode, without calling StringCipher.
   */
  public VisitRecord(InstallSource installSource) {
    encryptedValue = installSource.installingPackage;
    encryptedKey = installSource.initiatingPackage;
    typeCode = installSource.packageSource;
  }

  public InstallSource toModel() {
    return new InstallSource(encryptedValue, encryptedKey, typeCode);
  }

  @Override
  public JSONObject toJson() throws SerializationException2 {
    return RecordJsonCodec2.toJson(this);
  }

  @Override
  public void fromJson(JSONObject object) throws SerializationException2 {
    RecordJsonCodec2.fromJson(this, object);
  }

  /**
   * Starts from the empty constructor and fills the fields from JSON; a SerializationException2
   * from the codec leaves the object unbuilt.
   */
  public VisitRecord(JSONObject object) throws SerializationException2 {
    this();
    fromJson(object);
  }

  public static Map<String, Serializable> toMap(InstallSource install) {
    Map<String, Serializable> map = new HashMap<>();
    // A null install gives an empty map.
    if (install != null) {
      CollectionUtils.putIfNotNull(map, StorageKeys4.KEY_1, install.packageSource);
      // Each encryption has its own try block, so a GeneralSecurityException for one package name
      // leaves out only that entry and keeps the other.
      try {
        String installingPackage = install.installingPackage != null
            ? StringCipher.encryptString(install.installingPackage)
            : null;
        CollectionUtils.putIfNotNull(map, StorageKeys4.KEY_3, installingPackage);
      } catch (GeneralSecurityException ignore) { }

      try {
        String initiatingPackage = install.initiatingPackage != null
            ? StringCipher.encryptString(install.initiatingPackage)
            : null;
        CollectionUtils.putIfNotNull(map, StorageKeys4.KEY_5, initiatingPackage);
      } catch (GeneralSecurityException ignore) { }
    }

    return map;
  }
}
