// Stand-in for the Gigya Android SDK (com.gigya.android.sdk), the profile sign-in service's client,
// which is not rebuilt: only the calls AbcProfile and AbcProfilesActivity make. Each API call is
// posted as JSON to http://<api domain>/<api name> (the stub server's profile part) with the API key
// and the session's token; the answer comes back on the main thread, an errorCode other than 0 as a
// GigyaError and a failed connection as error 500026 (network error). The session lives in this
// process, one per application.
package com.gigya.android.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.session.SessionInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class Gigya<T> {

    private static final int NETWORK_ERROR = 500026;

    private static Application application;
    private static Gigya<?> instance;

    private final Class<T> accountClass;
    private final Application owner;
    private final Gson gson = new Gson();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final ExecutorService requests = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "gigya-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private volatile String apiKey;
    private volatile String apiDomain;
    private volatile SessionInfo session;

    private Gigya(Class<T> accountClass, Application owner) {
        this.accountClass = accountClass;
        this.owner = owner;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    /** The client of the application last set, reading accounts as [accountClass]. */
    @SuppressWarnings("unchecked")
    public static synchronized <V> Gigya<V> getInstance(Class<V> accountClass) {
        if (instance == null || instance.owner != application || instance.accountClass != accountClass) {
            instance = new Gigya<>(accountClass, application);
        }
        return (Gigya<V>) instance;
    }

    public void init(String apiKey, String apiDomain) {
        this.apiKey = apiKey;
        this.apiDomain = apiDomain;
    }

    public SessionInfo getSession() {
        return session;
    }

    public void setSession(SessionInfo session) {
        this.session = session;
    }

    public void send(String api, Map<String, Object> params, GigyaCallback<GigyaApiResponse> callback) {
        call(api, params, json -> callback.onSuccess(new GigyaApiResponse(json)), callback::onError);
    }

    /** accounts.getAccountInfo: the session's account. */
    public void getAccount(Map<String, Object> params, GigyaCallback<T> callback) {
        call("accounts.getAccountInfo", params, json -> callback.onSuccess(gson.fromJson(json, accountClass)), callback::onError);
    }

    /** accounts.verifyLogin: the session's account, if it may stay logged in. */
    public void verifyLogin(String uid, GigyaCallback<T> callback) {
        call("accounts.verifyLogin", Map.of("UID", uid == null ? "" : uid),
                json -> callback.onSuccess(gson.fromJson(json, accountClass)), callback::onError);
    }

    /** Ends the session here at once, and at the server in the background. */
    public void logout() {
        SessionInfo ended = session;
        session = null;
        if (ended != null) {
            requests.execute(() -> post("accounts.logout", Map.of(), ended));
        }
    }

    private void call(String api, Map<String, Object> params, Consumer<JsonObject> success, Consumer<GigyaError> failure) {
        SessionInfo current = session;
        requests.execute(() -> {
            JsonObject answer = post(api, params, current);
            mainThread.post(() -> {
                int code = answer == null ? NETWORK_ERROR : answer.has("errorCode") ? answer.get("errorCode").getAsInt() : 0;
                if (code == 0) {
                    success.accept(answer);
                } else {
                    String message = answer != null && answer.has("errorMessage") ? answer.get("errorMessage").getAsString() : "Network error";
                    failure.accept(new GigyaError(code, message));
                }
            });
        });
    }

    /** The server's answer, or null when none comes. */
    private JsonObject post(String api, Map<String, Object> params, SessionInfo current) {
        JsonObject body = gson.toJsonTree(params).getAsJsonObject();
        body.addProperty("apiKey", apiKey);
        if (current != null && current.isValid()) {
            body.addProperty("sessionToken", current.getSessionToken());
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://" + apiDomain + "/" + api).openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
