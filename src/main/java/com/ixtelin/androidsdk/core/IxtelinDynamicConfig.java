/*
 * Enum singleton holding one-shot feature configuration strings keyed by feature name. A value
 * stored by setDynamicConfig is handed out once by getDynamicConfigAndReset, which removes it, so
 * a second read returns null until it is set again.
 */
package com.ixtelin.androidsdk.core;

import java.util.concurrent.ConcurrentHashMap;

public enum IxtelinDynamicConfig {
    INSTANCE;

    private ConcurrentHashMap configMap;
    IxtelinDynamicConfig() {
        configMap = new ConcurrentHashMap<String,String>();
    }
    public String getDynamicConfigAndReset(String featureName){
        String ret = null;
        if(configMap!=null && featureName != null){
            ret = (String) configMap.remove(featureName);
        }
        return ret;
    }

    public void setDynamicConfig(String featureName, String args){
        // Null names or values are ignored, since ConcurrentHashMap rejects null keys and values.
        if(configMap!=null && featureName != null && args != null){
            if(configMap.get(featureName)!=null){
                configMap.replace(featureName,args);
            }
            else{
                configMap.put(featureName,args);
            }
        }
    }
}
