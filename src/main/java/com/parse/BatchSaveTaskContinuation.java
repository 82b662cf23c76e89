/*
 * Holds three captured arguments and a kind number. When a bolts Task finishes, it passes that
 * task and the arguments to one static method chosen by the kind. Each case casts the fields to
 * the types its target expects, so whoever constructs it must store objects matching the kind, or
 * then throws ClassCastException. Whatever the target returns becomes the continuation's result.
 */
package com.parse;

import android.content.ContentValues;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class BatchSaveTaskContinuation implements Continuation {
  /**
   * Selects the target in then. Values 0 to 7 each have their own case, and any other value, such
   * as 8 or -1, falls to the ParseUser.K0 branch.
   */
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public BatchSaveTaskContinuation(int kind, Object first, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object then(Task task) {
    switch (this.kind) {
    case 0:
      return NetworkObjectController.c((NetworkObjectController) this.first, (ParseObject.State) this.second, (ParseDecoder) this.third, task);
    case 1:
      return OfflineStore.G((OfflineStore) this.first, (List) this.second, (ParseSQLiteDatabase) this.third, task);
    case 2:
      return OfflineStore.d0((Capture) this.first, (ParseSQLiteDatabase) this.second, (String[]) this.third, task);
    case 3:
      return OfflineStore.q((ParseObject) this.first, (JSONObject) this.second, (Map) this.third, task);
    case 4:
      return ParseFileController.b((ParseFileController) this.first, (ParseFile.State) this.second, (File) this.third, task);
    case 5:
      return ParsePinningEventuallyQueue.r((ParsePinningEventuallyQueue) this.first, (EventuallyPin) this.second, (ParseOperationSet) this.third, task);
    case 6:
      return ParseSQLiteDatabase.i((ParseSQLiteDatabase) this.first, (String) this.second, (ContentValues) this.third, task);
    case 7:
      return ParseInstallation.p0((ParseInstallation) this.first, (String) this.second, (Task) this.third, task);
    default:
      return ParseUser.K0((ParseUser) this.first, (String) this.second, (Map) this.third, task);
    }
  }
}
