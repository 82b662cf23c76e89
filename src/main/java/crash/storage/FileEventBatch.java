/*
 * Keeps a batch of events on disk. Each append wraps one event in its own Recording and writes
 * that message's bytes to the file, so the file is a run of serialized single-event Recordings.
 * The output channel opens lazily on the first append. It is opened without append mode, so any
 * existing file content is replaced. close releases the channel, after which append fails. writeTo
 * streams the file to a target. discard moves both this file and secondaryFile to the trash
 * through FileStorage.
 */
package crash.storage;

import androidx.annotation.NonNull;

import com.google.protobuf.r_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

import batch.BatchContext;
import batch.EventBatch;
import recording.Event;
import recording.Recording;

/**
 * An {@code EventBatch} implementation that stores its events on-disk. The raw bytes are stored in
 * a file and streamed from it when the batch is written out.
 */
public final class FileEventBatch extends EventBatch {
  @NonNull public final File file;
  @NonNull public final File secondaryFile;
  @NonNull public final FileStorage fileStorage;
  public FileChannel channel; // Set lazily.

  public FileEventBatch(
      @NonNull BatchContext context,
      @NonNull File file,
      @NonNull File secondaryFile,
      @NonNull FileStorage fileStorage) {
    super(context);
    this.file = file;
    this.secondaryFile = secondaryFile;
    this.fileStorage = fileStorage;
  }

  @Override
  public long getSize() {
    // The file length includes every byte appended so far, and it is 0 if the file has not been
    // created yet.
    return file.length();
  }

  @Override
  public void close() {
    try {
      // No more writing.
      closed = true;
      if (channel != null) {
        channel.close();
        channel = null;
      }
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void discard() throws IOException {
    // moveToTrash ignores missing files, so a batch that was never appended to can still be
    // discarded. If the first move throws, the second move is not attempted.
    fileStorage.moveToTrash(file);
    fileStorage.moveToTrash(secondaryFile);
  }

  @Override
  public void append(@NonNull Event event) throws IOException {
    // Checking closed keeps a closed batch from reopening its file, which would truncate it.
    if (channel == null && !closed) {
      channel = new FileOutputStream(file.getAbsolutePath()).getChannel();
    }
    // After close, channel is null, so this check rejects the event.
    if (channel == null || !channel.isOpen()) {
      throw new IOException("Batch has been closed and will not accept more events.");
    }
    r_2.a_2 builder = Recording.newBuilder();
    builder.k();
    Recording.addEvent((Recording) builder.l, event);
    channel.write(ByteBuffer.wrap(((Recording) builder.i()).l()));
  }

  @Override
  public void writeTo(@NonNull WritableByteChannel target) throws IOException {
    try (FileInputStream stream = new FileInputStream(file.getAbsolutePath());
        FileChannel fileChannel = stream.getChannel()) {
      ByteBuffer buffer = ByteBuffer.allocateDirect(4096);
      // Reading continues past end of file while bytes remain buffered, because target.write may
      // not take them all; compact moves the leftovers to the front. Example: a 10000-byte file
      // reads 4096, 4096 and 1808 bytes, then -1 with an empty buffer, which ends the loop.
      while (fileChannel.read(buffer) != -1 || buffer.position() > 0) {
        buffer.flip();
        target.write(buffer);
        buffer.compact();
      }
    }
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
