/*
 * Manages crash report files in a single directory: it creates empty files named by random UUIDs,
 * reads a whole file as UTF-8 text, deletes files, and checks free space before writing. Failures
 * in reading, deleting and creating are rethrown through sneakyThrow, so callers receive the
 * original IOException even though those methods declare no checked exception. checkStorage
 * declares its IOException directly.
 */
package crash.storage;

import androidx.annotation.NonNull;

import logging.TaggedLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A helper for reading, creating and deleting crash report files in a directory.
 */
public final class CrashReportStorage {

  @NonNull public final File directory;

  public final TaggedLogger logger = new TaggedLogger("crash-report-file-system");

  public CrashReportStorage(@NonNull File directory) {
    this.directory = directory;
  }

  @NonNull
  public static String readFile(@NonNull File file) {
    StringBuilder builder = new StringBuilder();

    try (InputStreamReader reader =
        new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
      char[] buffer = new char[1024];
      int len;
      // Reading stops at the first non-positive count, which is -1 at end of stream. For example,
      // a 2500-character file reads 1024, 1024 and 452 characters, then -1.
      while ((len = reader.read(buffer, 0, 1024)) > 0) {
        builder.append(buffer, 0, len);
      }
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
    return builder.toString();
  }

  public static void deleteFile(@NonNull File file) {
    if (!file.delete()) {
      throw sneakyThrow(new IOException("Failed to delete crash report file " + file.getName()));
    }
  }

  public void checkStorage() throws IOException {
    long availableBytes = directory.getUsableSpace();
    long totalBytes = directory.getTotalSpace();
    // Usable space is queried a second time here, so the ratio can differ slightly from
    // availableBytes. Example: 500 MB usable of 10 GB gives about 0.049, which is below 0.10, so
    // the method throws even though 500 MB exceeds 10 MB.
    double availablePercent = (double) directory.getUsableSpace() / totalBytes;

    // 10MB and 10% respectively.
    if (availableBytes <= 10 * 1024 * 1024 || availablePercent <= 0.10) {
      String msg =
          "Not enough storage remaining - "
              + "availableBytes: "
              + availableBytes
              + ", "
              + "availablePercent: "
              + availablePercent;
      throw new IOException(msg);
    } else {
      logger.log(
          "availableBytes: " + availableBytes + ", availablePercent: " + availablePercent);
    }
  }

  @NonNull
  public File createReportFile() {
    try {
      String uuid = UUID.randomUUID().toString();
      File file = new File(directory, uuid);
      // createNewFile returns false when a file with that name already exists, and that case is
      // turned into an IOException.
      boolean success = file.createNewFile();
      if (!success) {
        throw new IOException("UUID Collision! This should never happen.");
      }
      return file;
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original checked exception propagates
    // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e), which
    // tells the compiler that the branch ends.
    throw (T) thrown;
  }
}
