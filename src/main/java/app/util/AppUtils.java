/*
 * Static helpers with no shared state, so each call stands alone. Most join strings and numbers,
 * either into a new builder or into one the caller passes in and keeps changing. Others do small
 * arithmetic, read a binder proxy from a Parcel, attach click listeners to cards, load a rewarded
 * video ad, show a dialog, log a warning, or check arguments for null before storing into a map or
 * SparseArray. Android, Kotlin and Play services code does the real work; these methods only fix
 * the order of the calls.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.message.m42;
import app.message.zi1;
import c.e.e.r.e.b_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.synolor.R;
import com.synolor.activity_chapters;
import com.synolor.activity_que_list;
import com.synolor.activity_subject;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {

    public static String appendNumber(String first, int second) {
        // Concatenation turns a null first into "null", so (null, 5) gives "null5".
        return first + second;
    }

    public static String appendUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatenateWithFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment joins through its toString(), so a null fragment appears as "null" between
        // prefix and suffix.
        return prefix + fragment + suffix;
    }

    public static int concatenateLengths(String first, int second) {
        // String.valueOf turns a null first into "null", so null counts as 4 characters. For
        // example, ("abc", 2) gives 3 + 2 = 5.
        return String.valueOf(first).length() + second;
    }

    /**
     * Dispatches a composed message by concatenating two parts.
     */
    public static void dispatchMessage(String first, String second, b_2 listener) {
        // A null listener throws NullPointerException after the two parts are joined.
        listener.b(first + second);
    }

    /**
     * Logs the message and throwable (tag "Ads"), then returns a new RemoteException without a
     * message.
     */
    public static RemoteException convertToRemoteException(String message, Throwable throwable) {
        // The throwable is only logged. The returned exception holds neither it nor the message.
        Log.e("Ads", message, throwable);
        return new RemoteException();
    }

    /**
     * Reads a binder interface from a Parcel and recycles the Parcel.
     */
    public static IObjectWrapper readClientProxy(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IObjectWrapper clientProxy = IObjectWrapper.Stub.asInterface(binder);
        // The binder is read before recycle() returns the parcel to the pool, and the caller must
        // not touch the parcel afterwards.
        parcel.recycle();
        return clientProxy;
    }
    public static String concatenateStringAndNumber(int length, String first, int second) {
        // For any length of zero or more, the result is first followed by the decimal digits of
        // second. For example, ("id", 42) gives "id42".
        return new StringBuilder(length).append(first).append(second).toString();
    }

    public static String concatenateWithNumbers(int length, String a, int b, String c, int d) {
        return new StringBuilder(length)
                .append(a)
                .append(b)
                .append(c)
                .append(d)
                .toString();
    }
    public static String concatenateStrings(int length, String first, String second) {
        return new StringBuilder(length).append(first).append(second).toString();
    }

    public static String concatenateThreeStrings(int length, String first, String second, String third) {
        return new StringBuilder(length)
                .append(first)
                .append(second)
                .append(third)
                .toString();
    }
    public static float applyLinearTransform(float value, float subtract, float multiply, float add) {
        // The value is shifted, scaled, then offset. For example, (5, 1, 2, 3) gives (5 - 1) * 2 +
        // 3 = 11.
        return (value - subtract) * multiply + add;
    }
    public static int calculateIntegerValue(int value, int multiplier, int divisor, int offset) {
        // The multiplication can overflow before the division, the division truncates toward zero,
        // and a zero divisor throws ArithmeticException. For example, (7, 3, 2, 1) gives 21 / 2 =
        // 10, plus 1 = 11.
        return (value * multiplier) / divisor + offset;
    }
    public static String concatenateFourStrings(int length, String a, String b, String c, String d) {
        return new StringBuilder(length)
                .append(a)
                .append(b)
                .append(c)
                .append(d)
                .toString();
    }
    public static String concatenateToBuilder(int value, StringBuilder builder) {
        // The caller's builder keeps the appended digits, and the result includes any text it held
        // before. For example, a builder holding "n=" with 5 gives "n=5".
        builder.append(String.valueOf(value));
        return builder.toString();
    }
    public static String concatenateRecyclerView(RecyclerView recyclerView, StringBuilder builder) {
        // This mutates the passed builder the same way, adding the RecyclerView's label after
        // whatever it already holds.
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    public static String appendStrings(String a, String b) {
        return a + b;
    }

    public static String appendThreeStrings(String a, String b, String c) {
        return a + b + c;
    }


    public static String buildStringWithNumber(StringBuilder builder, int num, String str) {
        // The number goes in before the string, so (builder "x", 3, "y") gives "x3y".
        builder.append(num);
        builder.append(str);
        return builder.toString();
    }

    public static String buildString(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String concatenateDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        // getPositionDescription places the parser's current position in the text ahead of the
        // suffix.
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }
    public static StringBuilder appendToBuilder(int initialLength, String a, String b, String c, String d) {
        // A builder rather than a String comes back, so the caller can keep appending.
        return new StringBuilder(initialLength).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder createStringBuilder(String str) {
        StringBuilder builder = new StringBuilder();
        builder.append(str);
        return builder;
    }
    public static StringBuilder createStringBuilderWithNumber(String str, int num, String str2) {
        StringBuilder builder = new StringBuilder();
        // For example, ("page ", 3, " of 9") builds "page 3 of 9".
        builder.append(str).append(num).append(str2);
        return builder;
    }

    // --- Click Listener Methods ---
    public static void setChapterClickListener(int chapterId, activity_chapters activity, Intent intent, CardView cardView) {
        // A view keeps one click listener, so each of these three setters replaces any listener
        // the card already had.
        cardView.setOnClickListener(new com.synolor.ChapterClickListener(chapterId, activity, intent));
    }

    public static void setQuestionClickListener(int questionId, activity_que_list activity, CardView cardView) {
        cardView.setOnClickListener(new com.synolor.CardClickListener(questionId, activity));
    }

    public static void setSubjectClickListener(int subjectId, activity_subject activity, Intent intent, CardView cardView) {
        cardView.setOnClickListener(new com.synolor.BookClickListener(subjectId, activity, intent));
    }

    // --- Logging Method ---
    public static void logWarning(int capacity, String prefix, String message, String tag) {
        // The capacity only sizes the builder, and a negative value throws
        // NegativeArraySizeException.
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(prefix).append(message);
        String prefixedMessage = builder.toString();
        // The prefix and message form the text logged under tag.
        Log.w(tag, prefixedMessage);
    }

    // Every screen's block_ads plays this video; the listener hears its load and its reward.
    public static void loadRewardedVideoAd(Context context, RewardedVideoAdListener listener) {
        RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        // The listener is set before loadAd so that it receives the load callbacks for this
        // request.
        rewardedVideoAd.setRewardedVideoAdListener(listener);
        // The ad unit id comes from the string resource rewarded_ad_unit_id.
        rewardedVideoAd.loadAd(context.getString(R.string.rewarded_ad_unit_id), new AdRequest.Builder().build());
    }

    // --- UI Dialog Method ---
    public static void showDialog(AlertDialog.Builder alertDialogBuilder, String expression) {
        // create() only builds the dialog, and show() puts it on screen once the null check
        // passes.
        Dialog dialog = alertDialogBuilder.create();
        // The expression names the call in the exception thrown when create() gives null.
        Intrinsics.checkNotNullExpressionValue(dialog, expression);
        dialog.show();
    }

    // --- Arithmetic Method ---
    public static int parseAndSubtract(String nullCheckParam, String number, int subtractValue) {
        // A null nullCheckParam throws before any parsing happens.
        Intrinsics.checkNotNull(nullCheckParam);
        // parseInt throws NumberFormatException on non-numeric or out-of-range text, and the
        // subtraction can wrap. For example, ("12", 5) gives 7.
        return Integer.parseInt(number) - subtractValue;
    }


    public static void storeEntry(zi1 key, String keyMsg, m42 value, String valueMsg,
                                  LinkedHashMap<zi1, m42> map, zi1 mapKey, m42 mapValue) {
        // Both checks run before put, so a null key or value throws and leaves the map unchanged.
        Preconditions.checkNotNull(key, keyMsg);
        Preconditions.checkNotNull(value, valueMsg);
        // If the key is already present, LinkedHashMap replaces its value but keeps its original
        // insertion position.
        map.put(mapKey, mapValue);
    }

    public static void storePair(String first, String second, SparseArray<Pair<String, String>> array, int index) {
        Pair<String, String> pair = new Pair<>(first, second);
        // SparseArray.put overwrites any pair already stored at index.
        array.put(index, pair);
    }

    public static void storeStringEntry(String key, String keyMsg, m42 value, String valueMsg,
                                        LinkedHashMap<String, m42> map, String mapKey, m42 mapValue) {
        // The same rule holds here: a failed check throws before the map is touched.
        Preconditions.checkNotNull(key, keyMsg);
        Preconditions.checkNotNull(value, valueMsg);
        map.put(mapKey, mapValue);
    }
}
