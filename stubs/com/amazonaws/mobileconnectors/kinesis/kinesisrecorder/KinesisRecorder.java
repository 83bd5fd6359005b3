// Stand-in for the AWS Kinesis recorder (com.amazonaws:aws-android-sdk-kinesis is not served): only
// the members the app calls. Records are kept on disk in the given directory, one line each in a file
// per stream; there is no Kinesis endpoint here, so submitAllRecords sends them nowhere and clears them.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class KinesisRecorder {
    private final File directory;

    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        this.directory = directory;
        directory.mkdirs();
    }

    public synchronized void saveRecord(String data, String streamName) {
        try (FileWriter writer = new FileWriter(new File(directory, streamName), true)) {
            writer.write(data.replace('\n', ' ') + "\n");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public synchronized void submitAllRecords() {
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }
}
