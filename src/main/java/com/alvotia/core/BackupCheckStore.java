/*
 * Stores one long timestamp as decimal text in a file inside a package-named subdirectory of the
 * app's no-backup files directory, and reads it back. Neither method reports errors. write
 * silently does nothing, and read returns null, when getBackupDirectory yields null, the file is
 * missing or empty, or any exception occurs. getBackupDirectory is shared by both methods and
 * creates the directory when it is first needed.
 */
package com.alvotia.core;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class BackupCheckStore {
  private final static String TAG = LogTags.forClass(BackupCheckStore.class);

  public static final String BACKUP_FILE_NAME = "bkp_check";

  private final Context context;

  public BackupCheckStore(Context context) {
    this.context = context;
  }

  /**
   * Replaces any earlier content instead of appending: 1500 is written as the bytes of "1500".
   */
  public void write(long backupCheckTime) {
    OutputStream outputStream = null;
    try {
      File backupDir = getBackupDirectory();
      if (backupDir == null) return;

      File file = new File(backupDir, BACKUP_FILE_NAME);
      outputStream = new FileOutputStream(file);
      outputStream.write(Long.toString(backupCheckTime).getBytes());
    } catch (Throwable e) {
    } finally {
      // The stream stays null when the directory was unavailable or opening failed, so there is
      // nothing to close.
      if (outputStream == null) return;

      try {
        outputStream.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Only the first line is parsed. "1500" yields 1500L, while "abc" throws NumberFormatException,
   * which the catch turns into null.
   */
  public Long read() {
    InputStream inputStream = null;
    try {
      File backupDir = getBackupDirectory();
      if (backupDir == null) return null;

      File file = new File(backupDir, BACKUP_FILE_NAME);

      if (!file.exists()) return null;

      inputStream = new FileInputStream(file);
      InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
      BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
      String fileContent = bufferedReader.readLine();

      if (fileContent == null) return null;

      return Long.parseLong(fileContent);
    } catch (Throwable e) {
      return null;
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {}
      }
    }
  }

  /**
   * Returns null when the SdkUtils.isAlwaysEnabledG gate is off, when getNoBackupFilesDir gives
   * null, or when mkdirs fails.
   */
  private File getBackupDirectory() {
    if (!SdkUtils.isAlwaysEnabledG()) {
      return null;
    }

    File noBackupFilesDir = context.getNoBackupFilesDir();
    if (noBackupFilesDir == null) {
      return null;
    }

    File backupDirectory = new File(noBackupFilesDir, SdkClassNames.PackageNames.getPackageName());
    if (!backupDirectory.exists()) {
      if (!backupDirectory.mkdirs()) {
        return null;
      }
    }

    return backupDirectory;
  }

}
