/*
 * Decider backed by a fixed selector: kind 0 answers with OfflineQueryLogic.l for the object and
 * value, and any other kind with OfflineQueryLogic.g.
 */
package com.parse;

public final class QueryDecisionSwitch implements OfflineQueryLogic.Decider {
  public final int kind;

  public QueryDecisionSwitch(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final boolean decide(Object object, Object value) {
    switch (kind) {
      case 0:
        return OfflineQueryLogic.l(object, value);
      default:
        return OfflineQueryLogic.g(object, value);
    }
  }
}
