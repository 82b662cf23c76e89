/*
 * Continuation that forwards a captured name and list with the completed task to ParseObject.U or
 * g0; the constructor overload used fixes which one, since no selector is passed in.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

import java.util.ArrayList;
import java.util.List;

public final class ListNameSwitchContinuation implements Continuation {
  public final int kind;
  public final String name;
  public final List list;

  public ListNameSwitchContinuation(String name, List list) {
    super();
    this.kind = 0;
    this.name = name;
    this.list = list;
  }

  /**
   * Taking the list first selects kind 1, so the call goes to g0, though name and list reach it in
   * the same order as for U.
   */
  public ListNameSwitchContinuation(ArrayList list, String name) {
    super();
    this.kind = 1;
    this.list = list;
    this.name = name;
  }

  @Override
  public final Object then(Task tsk) {
    switch (kind) {
      case 0:
        return ParseObject.U(name, list, tsk);
      default:
        return ParseObject.g0(name, list, tsk);
    }
  }
}
