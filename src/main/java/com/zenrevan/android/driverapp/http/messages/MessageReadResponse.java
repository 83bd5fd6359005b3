/*
 * Immutable response holding a single unread_count integer, bound by Jackson through the annotated
 * constructor and getter. Under Jackson's default settings, a missing key gives 0.
 */
package com.zenrevan.android.driverapp.http.messages;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class MessageReadResponse {

  private final int unreadCount;

  @JsonCreator
  public MessageReadResponse(@JsonProperty("unread_count") int unreadCount) {
    this.unreadCount = unreadCount;
  }

  @JsonProperty("unread_count")
  public int getUnreadCount() {
    return unreadCount;
  }

}
