package com.zenrevan.android.driverapp.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes the app's JSON with one shared Jackson mapper, read as leniently as the
 * JacksonObjectMapper beside it: unknown properties and subtypes are skipped, unknown enum values
 * take the enum's default.
 */
@Singleton
public class JsonMapper {

  private final ObjectMapper objectMapper = new ObjectMapper()
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
      .configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
      .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);

  @Inject public JsonMapper() {
  }

  public <T> T fromJson(String json, Class<T> clazz) throws IOException {
    return objectMapper.readValue(json, clazz);
  }

  public String toJson(Object object) throws JsonProcessingException {
    return objectMapper.writeValueAsString(object);
  }
}
