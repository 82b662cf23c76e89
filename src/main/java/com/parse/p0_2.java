/*
 * Bundles four captured values for one of three continuation paths. Each constructor fixes the
 * path by setting kind, so callers never choose it directly. The constructors store their
 * arguments into the four slots in different orders, and then reverses that mapping when it casts
 * each slot back.
 */
package com.parse;

import bolts.Continuation;
import bolts.Task;

import java.util.Map;

public final class p0_2 implements Continuation {
    public final int a;

    /**
     * Slot meaning depends on kind: for kind 2, d holds the user, e the token, b the result map
     * and c the ttl string.
     */
    public final Object d, e, b, c;

    public p0_2(
            OfflineStore store,
            ParseQuery.State state,
            ParseUser user,
            ParseSQLiteDatabase database
    ) {
        this.a = 1;
        this.b = store;
        this.d = state;
        this.e = user;
        this.c = database;
    }

    public p0_2(
            ParseUser currentUser,
            String sessionToken,
            Map result,
            String ttl
    ) {
        this.a = 2;
        this.d = currentUser;
        this.e = sessionToken;
        this.b = result;
        this.c = ttl;
    }

    public p0_2(
            OfflineStore store,
            Object object,
            String objectId,
            ParseSQLiteDatabase database
    ) {
        this.a = 0;
        this.d = object;
        this.b = store;
        this.c = database;
        this.e = objectId;
    }


    @Override
    public Object then(Task task) {
        switch (this.a) {
            case 0:
                return OfflineQueryLogic.f(
                        (OfflineStore) b,
                        d,
                        (String) e,
                        (ParseSQLiteDatabase) c,
                        task
                );
            case 1:
                return OfflineStore.U(
                        (OfflineStore) b,
                        (ParseQuery.State) d,
                        (ParseUser) e,
                        (ParseSQLiteDatabase) c,
                        task
                );
            // Only the session-token constructor sets kind 2, so this branch is reached only
            // through it. Here c is passed before b, giving J0 the order user, token, ttl, map.
            default:
                return ParseUser.J0(
                        (ParseUser) d,
                        (String) e,
                        (String) c,
                        (Map) b,
                        task
                );
        }
    }

}
