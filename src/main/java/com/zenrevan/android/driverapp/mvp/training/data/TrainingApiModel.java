/*
 * Holds the training state read from a JSON response: an overall status, a mode and an ordered
 * list of steps. Each step carries display text, a storage location, media details and its own
 * status. Gson reads the fields through their @SerializedName keys, while Jackson goes through the
 * @JsonCreator constructors. Both use the same snake_case keys, so renaming a key means changing
 * it in both places. Enum constants are lowercase so they match the JSON string values directly.
 */
package com.zenrevan.android.driverapp.mvp.training.data;

import com.annimon.stream.Optional;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainingApiModel {

  @SerializedName("training_status")
  private final TrainingStatus trainingStatus;

  @SerializedName("training_steps")
  private final List<TrainingStep> trainingSteps;

  @SerializedName("training_mode")
  private final TrainingMode trainingMode;

  /**
   * Values are stored as given with no null checks, and trainingSteps keeps the caller's list
   * reference rather than a copy.
   */
  @JsonCreator
  TrainingApiModel(
      @JsonProperty("training_status") TrainingStatus trainingStatus,
      @JsonProperty("training_steps") List<TrainingStep> trainingSteps,
      @JsonProperty("training_mode") TrainingMode trainingMode) {
    this.trainingStatus = trainingStatus;
    this.trainingSteps = trainingSteps;
    this.trainingMode = trainingMode;
  }

  TrainingMode getTrainingMode() {
    return trainingMode;
  }

  TrainingStatus getTrainingStatus() {
    return trainingStatus;
  }

  List<TrainingStep> getTrainingSteps() {
    return trainingSteps;
  }

  /**
   * Constant names must equal the JSON strings exactly, underscores included, for example
   * training_completed.
   */
  public enum TrainingStatus {
    trainee_onboarding,
    training_onboarding_completed,
    trainee_payout,
    trainee_rnr,
    training_completed
  }

  public enum TrainingMode {
    online,
    class_room
  }

  static class TrainingStep {

    @SerializedName("id")
    private final int id;

    @SerializedName("title")
    private final String title;

    @SerializedName("sub_title")
    private final String subTitle;

    @SerializedName("thumbnail")
    private final String thumbnail;

    @SerializedName("s3_bucket")
    private final String s3Bucket;

    @SerializedName("s3_key")
    private final String s3Key;

    @SerializedName("rank")
    private final int rank;

    @SerializedName("length")
    private final int length;

    @SerializedName("size")
    private final int size;

    @SerializedName("type")
    private final Type type;

    @SerializedName("step_status")
    private final Status stepStatus;

    @SerializedName("video_url")
    private final String videoUrl;

    /**
     * Under Jackson's defaults, missing int keys such as rank, length or size reach this
     * constructor as 0.
     */
    @JsonCreator
    TrainingStep(
        @JsonProperty("id") int id,
        @JsonProperty("title") String title,
        @JsonProperty("sub_title") String subTitle,
        @JsonProperty("thumbnail") String thumbnail,
        @JsonProperty("s3_bucket") String s3Bucket,
        @JsonProperty("s3_key") String s3Key,
        @JsonProperty("rank") int rank,
        @JsonProperty("length") int length,
        @JsonProperty("size") int size,
        @JsonProperty("type") Type type,
        @JsonProperty("step_status") Status stepStatus,
        @JsonProperty("video_url") String videoUrl) {

      this.id = id;
      this.title = title;
      this.subTitle = subTitle;
      this.thumbnail = thumbnail;
      this.s3Bucket = s3Bucket;
      this.s3Key = s3Key;
      this.rank = rank;
      this.length = length;
      this.size = size;
      this.type = type;
      this.stepStatus = stepStatus;
      // A missing video_url becomes an empty string, so getVideoUrl does not return null for
      // objects built through this constructor.
      this.videoUrl = videoUrl == null ? "" : videoUrl;
    }

    enum Status {
      started,
      pending,
      completed
    }

    public enum Type {
      video,
      dummy_order,
      wallet_training
    }

    int getLength() {
      return length;
    }

    int getRank() {
      return rank;
    }

    String getS3Bucket() {
      return s3Bucket;
    }

    String getS3Key() {
      return s3Key;
    }

    /**
     * Wrapped in Optional because step_status can be absent, which leaves stepStatus null; callers
     * test for presence instead of checking for null.
     */
    Optional<Status> getStepStatus() {
      return Optional.ofNullable(stepStatus);
    }

    String getSubTitle() {
      return subTitle;
    }

    String getThumbnail() {
      return thumbnail;
    }

    String getTitle() {
      return title;
    }

    Type getType() {
      return type;
    }

    String getVideoUrl() {
      return videoUrl;
    }

    public int getId() {
      return id;
    }
  }
}
