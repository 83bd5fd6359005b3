package com.alvotia.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class SdkRegistry {
    private static final String commonDescriptor = "com.alvotia.core.CommonSdkDescriptor";
    private static final String locationDescriptor = "com.alvotia.core.LocationSdkDescriptor";
    private static final String inlocoDescriptor = "com.alvotia.inl.InlocoSdkDescriptor";

    private static final AtomicReference<SdkRegistry> instance = new AtomicReference<>();
    private final Map<SdkType, ComponentDescriptor> descriptors;
    private static final List<SdkType> sdkTypes = Arrays.asList(SdkType.COMMON, SdkType.LOCATION, SdkType.INLOCO);

    private SdkRegistry() {
        descriptors = new HashMap<>();
        register(SdkType.COMMON, commonDescriptor);
        register(SdkType.LOCATION, locationDescriptor);
        register(SdkType.INLOCO, inlocoDescriptor);
    }

    public static SdkRegistry getInstance() {
        SdkRegistry registry = instance.get();
        if (registry == null) {
            instance.compareAndSet(null, new SdkRegistry());
            registry = instance.get();
        }
        return registry;
    }

    public List<SdkType> getSdkTypes() {
        return sdkTypes;
    }

    public Set<String> getDescriptorNames() {
        Set<String> names = new HashSet<>();
        for (final SdkType sdkType : descriptors.keySet()) {
            ComponentDescriptor componentDescriptor = descriptors.get(sdkType);
            if (componentDescriptor != null) {
                names.add(componentDescriptor.getName());
            }
        }
        return names;
    }

    public ComponentDescriptor getDescriptor(SdkType sdkType) {
        return descriptors.get(sdkType);
    }

    // Descriptors whose class is not on the classpath are skipped.
    private void register(SdkType sdkType, String className) {
        try {
            Class<?> clazz = Class.forName(className).asSubclass(ComponentDescriptor.class);
            ComponentDescriptor descriptor = (ComponentDescriptor) clazz.newInstance();
            descriptors.put(sdkType, descriptor);
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException ignored) {
        }
    }

    public enum SdkType {
        COMMON, LOCATION, INLOCO
    }
}
