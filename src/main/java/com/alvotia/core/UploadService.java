package com.alvotia.core;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface UploadService {
    TaggedBytes upload(List<EventRecord> events, boolean useEncryptKey) throws IOException;

    void setMetadata(Map<String, Serializable> metadata);
}
