/*
 * Parcelable pair of a file name and a file path, so the pair can be passed through an Android
 * Parcel.
 */
package app.model.s3;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadedFile implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UploadedFile> CREATOR = new Parcelable.Creator<UploadedFile>() {
        @Override // android.os.Parcelable.Creator
        public UploadedFile createFromParcel(Parcel parcel) {
            return new UploadedFile(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public UploadedFile[] newArray(int size) {
            return new UploadedFile[size];
        }
    };
    private final String filePath;

    private final String fileName;

    public UploadedFile(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    public String getFilePath() {
        return this.filePath;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the name first, then the path. The Parcel constructor reads in the same order, so
        // the two must change together or the fields will swap on read.
        parcel.writeString(this.fileName);
        parcel.writeString(this.filePath);
    }

    protected UploadedFile(Parcel parcel) {
        this.fileName = parcel.readString();
        this.filePath = parcel.readString();
    }
}
