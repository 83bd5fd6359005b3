/*
 * Holds one document image's id, name, local file path, optional uploaded S3 file, review status
 * and rejection reason. The nullable path and reason are exposed as Optional. The status and path
 * can change through update or setStatus, while the id, name and S3 file stay as constructed.
 */
package com.zenrevan.android.driverapp.mvp.document.domain;

import app.camera.CameraImage;

import com.annimon.stream.Optional;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.data.service.entities.S3File;

import image.ImageFile;

import uuid.UuidGenerator;

public class DocumentImage {

  /**
   * isPendingOrRejected groups pending and rejected together. Captured, uploaded and verified all
   * count as not pending.
   */
  public enum Status {
    pending,
    captured,
    uploaded,
    rejected,
    verified
  }


  private final int documentId;
  private final String name;
  private String filePath;
  private Optional<S3File> s3File;
  private Status status;
  private String rejectionReason;
  private String nonBruteForciblePath; // random UUID, generated on first use

  public DocumentImage(int documentId,
                String name,
                String filePath,
                Status status,
                String rejectionReason,
                Optional<S3File> s3File
  ) {
    this.documentId = documentId;
    this.name = name;
    this.filePath = filePath;
    this.status = status;
    this.rejectionReason = rejectionReason;
    this.s3File = s3File;
  }

  public Optional<String> getFilePath() {
    return Optional.ofNullable(filePath);
  }

  /**
   * The UUID is created on the first call and then returned unchanged on every later call, so
   * repeated calls on one object give the same path. A new DocumentImage starts without one.
   */
  public String getNonBruteForciblePath() {
    if (nonBruteForciblePath == null) {
      nonBruteForciblePath = UuidGenerator.generateUUID();
    }
    return nonBruteForciblePath;
  }

  public Optional<String> getRejectionReason() {
    return Optional.ofNullable(rejectionReason);
  }


  /**
   * Example: status rejected gives true and status captured gives false. A null status also gives
   * false.
   */
  public boolean isPendingOrRejected() {
    return (status == Status.pending || status == Status.rejected);
  }

  /**
   * Converts a DocumentImage into a CameraImage.
   *
   * @param filePath    the new file path
   * @return Cameraimage.
   */
  public CameraImage toCameraImage(String filePath) {
    // Builds the CameraImage only from the passed path, with null as the second ImageFile
    // argument. This object's own fields are not read.
    return new CameraImage(new ImageFile(filePath, null));
  }

  /**
   * Changes only the status and the path. The rejection reason and S3 file keep their old values,
   * and a null path makes getFilePath return empty.
   */
  public void update(Status status, String filePath) {
    setStatus(status);
    this.filePath = filePath;
  }

  public int getId() {
    return documentId;
  }

  public String getName() {
    return name;
  }

  public Optional<S3File> getS3File() {
    return s3File;
  }

  public Status getStatus() {
    return status;
  }

  public void setStatus(Status status) {
    this.status = status;
  }

}
