/*
 * Represents a message notification, bound by Jackson under the type name message. It wraps a
 * BaseMessage payload together with the common notification fields and a priority handed to the
 * base class.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenrevan.android.driverapp.model.notifications.messages.BaseMessage;
import com.zenrevan.android.driverapp.usecases.communication.Priority;

@JsonTypeName("message")
public class MessageNotification extends Notification {

    private  final String type2 = "message";
    /**
     * Holds the decoded message body; its concrete form is decided by how BaseMessage is bound.
     */
    private final BaseMessage message;


    @JsonCreator
    public MessageNotification(
            @JsonProperty("sent_ts") long sentTS,
            @JsonProperty("service_name") String serviceName,
            @JsonProperty("expiry_ts") long expiryTS,
            @JsonProperty("message") BaseMessage message,
            @JsonProperty("priority") Priority priority
            ) {
        // Records the common fields and priority in the base class, then keeps the message.
        super(Type.MESSAGE, sentTS, serviceName, expiryTS, priority);

        this.message = message;
    }

    /**
     * @return the message content
     */
    @JsonProperty("message")
    public BaseMessage getMessage(){
        // Serialized back under the message key, returning null if the payload had none.
        return this.message;
    }


}
