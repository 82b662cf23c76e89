/*
 * Binds an index and a command list, and forwards them with the completed task to
 * ParseRESTObjectBatchCommand.f, whose return value becomes the result.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

import java.util.ArrayList;
import java.util.List;

public final class ObjectBatchContinuation implements Continuation {
  public final int index;
  public final List commands;

  public ObjectBatchContinuation(int index, ArrayList commands) {
    this.index = index;
    this.commands = commands;
  }

  @Override
  public final Object then(Task task) {
    return ParseRESTObjectBatchCommand.f(this.index, this.commands, task);
  }
}
