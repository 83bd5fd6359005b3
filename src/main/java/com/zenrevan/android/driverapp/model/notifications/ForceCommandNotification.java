/*
 * Carries a server-issued command for the app, bound by Jackson under the type name forceCommand.
 * Along with the command it holds a veto flag and the subject and message of a popup. The subject
 * is also offered as an Optional so callers can handle its absence. All values are stored
 * unchanged.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.annimon.stream.Optional;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenrevan.android.driverapp.usecases.communication.Priority;

@JsonTypeName("forceCommand")
public class ForceCommandNotification extends Notification {
    /**
     * Null if command is missing from the payload.
     */
    private final Command command;
    /**
     * A missing veto binds as false by default, since the field is a primitive.
     */
    private final boolean veto;
    private final String subject;
    private final String message;

    /**
     * The constants are lowercase so that Jackson's default name-based enum binding matches
     * lowercase JSON values such as logout. An unrecognised value makes deserialization fail
     * unless the mapper is configured otherwise.
     */
    public enum Command{
        offline,
        online,
        logout,
        popup
    }

    @JsonCreator
    public ForceCommandNotification(
            @JsonProperty("sent_ts") long sentTS,
            @JsonProperty("service_name") String serviceName,
            @JsonProperty("expiry_ts") long expiryTS,
            @JsonProperty("command") Command command,
            @JsonProperty("veto") boolean veto,
            @JsonProperty("subject") String subject,
            @JsonProperty("message") String message,
            @JsonProperty("priority") Priority priority) {

        super(Type.FORCE_COMMAND, sentTS, serviceName, expiryTS, priority);

        this.command = command;
        this.veto = veto;
        this.subject = subject;
        this.message = message;
    }

    /**
     * @return the forced command
     */
    @JsonProperty("command")
    public Command getCommand(){
        return this.command;
    }

    /**
     * Follows the boolean "is" getter form but is named explicitly, so it serializes as veto.
     */
    @JsonProperty("veto")
    public boolean isVeto(){
        return this.veto;
    }

    /**
     * Has no annotation, but Jackson still detects it as the subject property through bean naming,
     * so subject is serialized.
     */
    public String getSubject(){
        return this.subject;
    }

    /**
     * @return subject to be shown in popup
     */
    @JsonIgnore
    public Optional<String> getSubjectOpt(){
        // Wraps a possibly null subject so callers can branch on its absence. @JsonIgnore keeps
        // this getter from adding a second subjectOpt property.
        return Optional.ofNullable(this.subject);
    }

    /**
     * @return message to be shown in popup
     */
    @JsonProperty("message")
    public String getMessage(){
        // Returns the popup text as received, which is null when message is absent.
        return this.message;
    }
}
