/*
 * Implements the store's database callback by binding a store, a string, a query state and a user
 * ahead of time; call adds the database it receives and forwards all five to OfflineStore.e for
 * kind 0, or to p0 otherwise.
 */
package com.parse;

public final class StoreQueryCallable implements OfflineStore.SQLiteDatabaseCallable {
  public final int kind;
  public final OfflineStore store;
  public final String text;
  public final ParseQuery.State state;
  public final ParseUser user;

  public StoreQueryCallable(OfflineStore store, String text, ParseQuery.State state, ParseUser user, int kind) {
    super();
    this.kind = kind;
    this.store = store;
    this.text = text;
    this.state = state;
    this.user = user;
  }

  @Override
  public final Object call(ParseSQLiteDatabase database) {
    switch (kind) {
      case 0:
        return OfflineStore.e(store, text, state, user, database);
      default:
        return OfflineStore.p0(store, text, state, user, database);
    }
  }
}
