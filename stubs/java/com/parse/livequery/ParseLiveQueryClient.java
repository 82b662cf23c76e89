// Stand-in for the Parse LiveQuery client (com.parse.livequery, not served): speaks the Parse
// LiveQuery WebSocket protocol to the Parse server the SDK was initialized with (ws:// on the
// same address), through OkHttp's WebSocket client. It connects with the application id, client
// key and the current user's session token, subscribes a ParseQuery (class and where), and hands
// create/enter/update/leave/delete events, as decoded ParseObjects, to the handlers. One client
// serves the process; after disconnect() the next subscribe connects again.
package com.parse.livequery;

import com.parse.LiveQueryParseAccess;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseLiveQueryClient {
    public static class Factory {
        private static ParseLiveQueryClient client;

        public static synchronized ParseLiveQueryClient getClient() {
            if (client == null) {
                client = new ParseLiveQueryClient();
            }
            return client;
        }
    }

    private final OkHttpClient httpClient = new OkHttpClient();
    private final Map<Integer, SubscriptionHandling<? extends ParseObject>> subscriptions = new ConcurrentHashMap<>();
    private final List<String> pending = new ArrayList<>();
    private WebSocket webSocket;
    private boolean connected;
    private int nextRequestId = 1;

    public synchronized <T extends ParseObject> SubscriptionHandling<T> subscribe(ParseQuery<T> query) {
        int requestId = nextRequestId++;
        SubscriptionHandling<T> handling = new SubscriptionHandling<>(query);
        subscriptions.put(requestId, handling);
        try {
            JSONObject queryJson = new JSONObject()
                    .put("className", query.getClassName())
                    .put("where", LiveQueryParseAccess.where(query));
            JSONObject message = new JSONObject()
                    .put("op", "subscribe")
                    .put("requestId", requestId)
                    .put("query", queryJson);
            String sessionToken = sessionToken();
            if (sessionToken != null) {
                message.put("sessionToken", sessionToken);
            }
            send(message.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return handling;
    }

    public synchronized <T extends ParseObject> void unsubscribe(ParseQuery<T> query) {
        for (Map.Entry<Integer, SubscriptionHandling<? extends ParseObject>> entry : subscriptions.entrySet()) {
            if (entry.getValue().query == query) {
                subscriptions.remove(entry.getKey());
                send("{\"op\":\"unsubscribe\",\"requestId\":" + entry.getKey() + "}");
            }
        }
    }

    public synchronized void disconnect() {
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
        webSocket = null;
        connected = false;
        pending.clear();
        // Every subscription is dropped here and has to be subscribed again, while the Parse
        // client keeps its subscriptions across disconnect and resends them once it reconnects.
        subscriptions.clear();
    }

    private static String sessionToken() {
        ParseUser user = ParseUser.getCurrentUser();
        return user != null ? user.getSessionToken() : null;
    }

    private void send(String message) {
        if (connected) {
            webSocket.send(message);
            return;
        }
        pending.add(message);
        if (webSocket == null) {
            connect();
        }
    }

    private void connect() {
        String url = LiveQueryParseAccess.serverUrl().replaceFirst("^http", "ws");
        webSocket = httpClient.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                try {
                    JSONObject message = new JSONObject()
                            .put("op", "connect")
                            .put("applicationId", LiveQueryParseAccess.applicationId())
                            .put("clientKey", LiveQueryParseAccess.clientKey());
                    String sessionToken = sessionToken();
                    if (sessionToken != null) {
                        message.put("sessionToken", sessionToken);
                    }
                    socket.send(message.toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                onServerMessage(socket, text);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                failAll(socket, new LiveQueryException("LiveQuery connection failed", t));
            }
        });
    }

    private synchronized void failAll(WebSocket socket, LiveQueryException exception) {
        if (socket != webSocket) {
            return;
        }
        webSocket = null;
        connected = false;
        pending.clear();
        for (SubscriptionHandling<? extends ParseObject> handling : subscriptions.values()) {
            handling.didFail(exception);
        }
    }

    private void onServerMessage(WebSocket socket, String text) {
        SubscriptionHandling<? extends ParseObject> handling;
        JSONObject message;
        synchronized (this) {
            if (socket != webSocket) {
                return;
            }
            try {
                message = new JSONObject(text);
            } catch (JSONException e) {
                return;
            }
            String op = message.optString("op");
            if (op.equals("connected")) {
                connected = true;
                for (String queued : pending) {
                    socket.send(queued);
                }
                pending.clear();
                return;
            }
            if (op.equals("error") && !message.has("requestId")) {
                failAll(socket, new LiveQueryException(message.optString("error")));
                return;
            }
            handling = subscriptions.get(message.optInt("requestId"));
        }
        if (handling != null) {
            deliver(handling, message);
        }
    }

    private static <T extends ParseObject> void deliver(SubscriptionHandling<T> handling, JSONObject message) {
        String op = message.optString("op");
        if (op.equals("error")) {
            handling.didFail(new LiveQueryException(message.optString("error")));
            return;
        }
        JSONObject object = message.optJSONObject("object");
        if (object == null) {
            return;
        }
        SubscriptionHandling.Event event;
        try {
            event = SubscriptionHandling.Event.valueOf(op.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return;
        }
        T decoded = LiveQueryParseAccess.decode(object, handling.query.getClassName());
        handling.didReceive(event, decoded);
    }
}
