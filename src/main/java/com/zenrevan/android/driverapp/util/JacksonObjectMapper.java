/*
 * Wraps a single Jackson ObjectMapper set up to read lenient JSON. It also registers custom
 * serializers for two domain config types and for Joda DateTime. fromString throws on bad input,
 * while fromStringAsOpt turns the failure into an empty Optional, and serializeToString writes
 * JSON.
 */
package com.zenrevan.android.driverapp.util;

import com.annimon.stream.Optional;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.zenrevan.android.driverapp.ui.helper_support.data.ActAsHelperConfigSerializer;
import com.zenrevan.android.driverapp.ui.outstation_orders.data.OutstationOrderStatusConfigSerializer;
import com.zenrevan.android.driverapp.util.jackson_serializer.DateTimeStringDeserializer;
import com.zenrevan.android.driverapp.util.jackson_serializer.DateTimeStringSerializer;

import reporting.ErrorReporter;

import java.io.IOException;
import java.util.HashMap;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import org.joda.time.DateTime;

public class JacksonObjectMapper {

  public final ObjectMapper objectMapper;
  public final Logger2 logger = LoggerFactory2.logger(this);

  public JacksonObjectMapper() {
    objectMapper = new ObjectMapper();

    // Extra JSON fields are ignored. An unresolvable subtype id yields null instead of an error.
    // An unknown enum name falls back to the constant marked as that enum's default.
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    objectMapper.configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false);
    objectMapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
    registerDomainSerializers(objectMapper);
    registerDateTimeSerializers(objectMapper);
  }

  public final void registerDomainSerializers(ObjectMapper objectMapper) {
    SimpleModule module = new SimpleModule();
    module.addSerializer(new ActAsHelperConfigSerializer());
    module.addSerializer(new OutstationOrderStatusConfigSerializer());
    objectMapper.registerModule(module);

  }

  public final void registerDateTimeSerializers(ObjectMapper objectMapper) {
    SimpleModule module = new SimpleModule();
    module.addSerializer(new DateTimeStringSerializer());
    // The deserializer is bound explicitly to DateTime.class, while the serializer is registered
    // under the type it reports handling.
    module.addDeserializer(DateTime.class, new DateTimeStringDeserializer());
    objectMapper.registerModule(module);
  }

  public <T> T fromString(String str, Class<T> type) throws IOException {
    return objectMapper.readValue(str, type);
  }

  public <T> Optional<T> fromStringAsOpt(String value, Class<T> type) {
    try {
      return Optional.of(fromString(value, type));
    } catch (IOException e) {
      // Only IOException is caught here, which covers Jackson parse and mapping errors. The error
      // is reported and logged together with the raw input before an empty Optional is returned.
      ErrorReporter.onError(e);
      logger.error(e, new HashMap<>(),
          LogMessages.INSTANCE.get("Failed to obtain value of type " + type.getSimpleName() + " from str = " + value));
      return Optional.empty();
    }

  }

  public ObjectMapper getObjectMapper() {
    return this.objectMapper;
  }

  public String serializeToString(Object o) throws JsonProcessingException {
    return objectMapper.writeValueAsString(o);
  }
}
