/*
 * Receives Firebase Cloud Messaging messages and saves each one as a row in MH_table through the
 * DatabaseHelper created when the service is constructed. The send time becomes the row ID and the
 * notification title and body fill their columns, while the image, HTML and read-status columns
 * start empty. The data payload and the notification body are only written to the log.
 */
package com.synolor;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.handlers.DatabaseHelper;
import app.util.AppUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public final class MHFirebaseMessagingService extends FirebaseMessagingService {

    public DatabaseHelper dbHelper;

    public MHFirebaseMessagingService() {
        dbHelper = new DatabaseHelper(this);
    }

    // Called for every incoming FCM message; stores its notification in the local table
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // emptyData becomes 1 only when the data payload is empty; that skips the payload log below.
        int emptyData = 0;
        Log.d("onMessageReceived","NOTIFFFFFF "+" onMessageReceived");

        // Stays 0 when the google.sent_time extra is missing, of another type or not a number, so
        // such messages are stored with ID "0".
        long sentTime = 0;
        Object sentTimeValue = remoteMessage.bundle.get("google.sent_time");
        if (sentTimeValue instanceof String) {
            String timeString = (String) sentTimeValue;
            try {
                sentTime = Long.parseLong(timeString);
            } catch (NumberFormatException e) {
                // 19 is the length of the "Invalid sent time: " prefix, so this first argument
                // equals the length of the whole message.
                AppUtils.logWarning(19+String.valueOf(sentTimeValue).length(),"Invalid sent time: ",String.valueOf(sentTimeValue),"FirebaseMessaging");
            }
        } else if (sentTimeValue instanceof Long) {
            sentTime = (long) sentTimeValue;
        }

        // Check if message contains a notification payload.
        String title =null;
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // With no notification payload, title and body stay null, yet the row below is still
        // inserted.
        if(notification!=null)
        title = notification.getTitle();
        String msg = null;
        if(notification!=null)
        msg = notification.getBody();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ID", String.valueOf(sentTime));
        values.put("TITLE", title);
        values.put("BODY", msg);
        values.put("IMG_URL", "");
        values.put("HTML_URL", "");
        values.put("READ_STATUS", "");
        db.insert("MH_table", null, values);

        if (remoteMessage.getData().isEmpty())
            emptyData = 1;
        if (emptyData == 0) {
            // Log data to Logcat
           Log.d("TAG", AppUtils.createStringBuilder("NOTIFFFFFF Message data payload: ").append(remoteMessage.getData()).toString());
        }

        if (notification != null) {
            Log.d("TAG", "Message Notification Body: " + notification.getBody());
        }
    }
}
