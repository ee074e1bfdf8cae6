// Stand-in for com.google.firebase.messaging.RemoteMessage: a Bundle with the notification's
// title and body (gcm.notification.*) and the data entries (the other keys).
package c.e.e.d0;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class s {
    public final Bundle e;

    public s(Bundle bundle) {
        e = bundle;
    }

    // getNotification
    public b_2 A0() {
        String title = e.getString("gcm.notification.title");
        String body = e.getString("gcm.notification.body");
        return title == null && body == null ? null : new b_2(title, body);
    }

    // getData
    public Map<String, String> z0() {
        Map<String, String> data = new HashMap<>();
        for (String key : e.keySet()) {
            if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                    || key.equals("collapse_key")) continue;
            String value = e.getString(key);
            if (value != null) data.put(key, value);
        }
        return data;
    }

    // RemoteMessage.Notification
    public static class b_2 {
        public String a;
        public String b;

        public b_2(String title, String body) {
            a = title;
            b = body;
        }
    }
}
