/*
 * Builds three POST HttpRequest objects once during class initialization. They combine base URLs
 * from SdkClassNames.ServiceUrlNames with the paths /configs and /events/v3, and every call hands
 * out the same shared instances.
 */
package com.alvotia.core;

public class EndpointUrls {
   private static final HttpRequest CONFIGS_URL;
   private static final HttpRequest EVENTS_V3_PRIMARY;
   private static final HttpRequest EVENTS_V3_SECONDARY;

   static {
      CONFIGS_URL = HttpRequest.post(SdkClassNames.ServiceUrlNames.getServiceUrl1() + "/configs");
      EVENTS_V3_PRIMARY = HttpRequest.post(SdkClassNames.ServiceUrlNames.getServiceUrl2() + "/events/v3");
      // The secondary events request uses a third base URL with the same /events/v3 path.
      EVENTS_V3_SECONDARY = HttpRequest.post(SdkClassNames.ServiceUrlNames.getServiceUrl3() + "/events/v3");
   }

   private EndpointUrls() {
   }

   public static HttpRequest getConfigsUrl() {
      return CONFIGS_URL;
   }

   public static HttpRequest getEventsUrl() {
      return EVENTS_V3_PRIMARY;
   }

   public static HttpRequest getSecondaryEventsUrl() {
      return EVENTS_V3_SECONDARY;
   }
}
