// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served.
// Values come from the defaults XML the app hands to setDefaultsAsync, and from the remote config
// of the stub server's Firebase part (com.google.firebase.LocalBackend), whose values win over the
// defaults with VALUE_SOURCE_REMOTE. As the SDK starts with the config it fetched and activated
// before, the instance fetches once when it is made; adding a real-time update listener fetches
// again, and every listener hears of the update on the main thread.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.LocalBackend;
import com.google.gson.JsonElement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    /** A key with no default: the value is empty. */
    public static final int VALUE_SOURCE_STATIC = 0;
    /** The value comes from the defaults the app set. */
    public static final int VALUE_SOURCE_DEFAULT = 1;
    /** The value was fetched from the server. */
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
            instance.fetch();
        }
        return instance;
    }

    /** The settings steer how often the SDK fetches; this stand-in fetches once, for the update listener. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Reads the defaults from an XML resource of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
            String element = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    element = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(element)) {
                        key = parser.getText();
                    } else if ("value".equals(element)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null) {
                            read.put(key.trim(), value == null ? "" : value);
                        }
                        key = null;
                        value = null;
                    }
                    element = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** Fetched values take over at once here, so nothing is left to activate: the result is false. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (defaults) {
            if (fetched.containsKey(key)) {
                return new Value(fetched.get(key), VALUE_SOURCE_REMOTE);
            }
            String value = defaults.get(key);
            return value == null
                    ? new Value("", VALUE_SOURCE_STATIC)
                    : new Value(value, VALUE_SOURCE_DEFAULT);
        }
    }

    /** Empty when the key has no default. */
    public String getString(String key) {
        return getValue(key).asString();
    }

    /** False when the key has no default. */
    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    /** 0 when the key has no default. */
    public long getLong(String key) {
        return getValue(key).asLong();
    }

    /**
     * Listens for updates and fetches the server's config; every listener hears of the update, or
     * of the error when no config came.
     */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        LocalBackend.load(() -> {
            boolean answered = fetch();
            for (ConfigUpdateListener each : listeners) {
                if (answered) {
                    main.post(() -> each.onUpdate(new ConfigUpdate()));
                } else {
                    main.post(() -> each.onError(new FirebaseRemoteConfigException("The config server did not answer")));
                }
            }
        });
    }

    /** Takes the server's config, as a whole, over the defaults; false when no server answered. */
    private boolean fetch() {
        JsonElement config = LocalBackend.get("remoteconfig");
        if (config == null || !config.isJsonObject()) {
            return false;
        }
        synchronized (defaults) {
            fetched.clear();
            for (Map.Entry<String, JsonElement> entry : config.getAsJsonObject().entrySet()) {
                fetched.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return true;
    }

    private static Application application() throws ReflectiveOperationException {
        // The library reads its resources through the application that hosts it.
        return (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public String asString() {
            return value;
        }

        /** "true" or "false" (any case; empty reads as false); anything else throws. */
        @Override
        public boolean asBoolean() {
            String text = value.trim();
            if (text.isEmpty() || text.equalsIgnoreCase("false")) {
                return false;
            }
            if (text.equalsIgnoreCase("true")) {
                return true;
            }
            throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
        }

        /** Empty reads as 0; anything not a whole number throws. */
        @Override
        public long asLong() {
            String text = value.trim();
            if (text.isEmpty()) {
                return 0L;
            }
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
