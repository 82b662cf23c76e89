/*
 * Adapts a fixed int selector to the Decider interface: kind 0 forwards both arguments to
 * OfflineQueryLogic.b, and any other value forwards them to OfflineQueryLogic.j.
 */
package com.parse;

public final class ComparisonSwitch implements OfflineQueryLogic.Decider {
  public final int kind;

  public ComparisonSwitch(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final boolean decide(Object object, Object value) {
    switch (kind) {
      case 0:
        return OfflineQueryLogic.b(object, value);
      default:
        return OfflineQueryLogic.j(object, value);
    }
  }
}
