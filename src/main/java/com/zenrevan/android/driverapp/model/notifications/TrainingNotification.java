/*
 * Represents a "training" notification whose only payload is a TrainingApiModel. That model is
 * converted by the named Kotlinx serializer and deserializer classes, not by Jackson's bean
 * mapping. Type is fixed to TRAINING, and no priority or bundle id is set.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import in.porter.driverapp.shared.root.loggedin.training.data.TrainingApiModel;

@JsonTypeName("training")
public class TrainingNotification extends Notification {
    private final TrainingApiModel trainingApiModel;

    @JsonCreator
    public TrainingNotification(@JsonProperty("sent_ts") long sentTs,
                                @JsonProperty("service_name") String serviceName,
                                @JsonProperty("expiry_ts") long expiryTs,
                                @JsonProperty("training") @JsonDeserialize(using = KotlinxTrainingApiModelDeserializer.class)
                                        @JsonSerialize(using = KotlinxTrainingApiModelSerializer.class) TrainingApiModel trainingApiModel) {
        super(Type.TRAINING, sentTs, serviceName, expiryTs);
        this.trainingApiModel = trainingApiModel;
    }

    @JsonProperty("training")
    public TrainingApiModel getTrainingApiModel() {
        return trainingApiModel;
    }
}
