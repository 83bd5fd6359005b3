package app.document.capture

import app.camera.CameraImage
import app.fileupload.FileParam

// The file name identifies the image in the upload-URL request.
fun CameraImage.toFileParam(): FileParam = FileParam(file.toMP(), file.fileName)
