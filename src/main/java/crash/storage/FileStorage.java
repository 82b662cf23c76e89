/*
 * Wraps a working directory and a trash directory. ensureSpaceAvailable throws an IOException when
 * usable space on the directory's volume is at or below either a byte threshold or a fraction
 * threshold, and otherwise logs the figures. moveToTrash renames a file into the trash directory
 * under a random UUID name.
 */
package crash.storage;

import androidx.annotation.NonNull;

import logging.TaggedLogger;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/** Provides utilities for file system access. */
public final class FileStorage {

  @NonNull public final File directory;
  @NonNull public final File trashDirectory;

  public final TaggedLogger logger = new TaggedLogger("file-system");

  public FileStorage(@NonNull File directory, @NonNull File trashDirectory) {
    this.directory = directory;
    this.trashDirectory = trashDirectory;
  }

  public void ensureSpaceAvailable(long minRequiredBytes, double minRequiredPercent)
      throws IOException {
    long availableBytes = directory.getUsableSpace();
    long totalBytes = directory.getTotalSpace();
    double availablePercent = (double) directory.getUsableSpace() / totalBytes;

    // Both limits are inclusive. For example, minRequiredPercent 0.10 with exactly 10% free
    // throws.
    if (availableBytes <= minRequiredBytes || availablePercent <= minRequiredPercent) {
      String msg =
          "Not enough storage remaining - availableBytes: "
              + availableBytes
              + ", availablePercent: "
              + availablePercent;
      throw new IOException(msg);
    } else {
      logger.log("availableBytes: " + availableBytes + ", availablePercent: " + availablePercent);
    }
  }

  /**
   * Moves a file or directory into the trash directory under a random name.
   */
  public void moveToTrash(@NonNull File file) throws IOException {
    // A missing file is treated as already trashed, so repeated calls for the same file do
    // nothing.
    if (!file.exists()) {
      // File no longer exists.
      return;
    }
    String name = UUID.randomUUID().toString();
    // The boolean returned by renameTo is not used; success is judged by whether the source path
    // still exists afterwards.
    file.renameTo(new File(trashDirectory, name));
    if (file.exists()) {
      throw new IOException("File or directory still exists after moving to trash: " + file.getPath());
    }
  }
}
