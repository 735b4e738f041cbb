/*
 * Static helpers used across the app: building strings and StringBuilders, inflating layouts from
 * a parent's context, logging, reading a Parcel, reading a Base64-decoded preference, and adding
 * to lists and maps. The class has no fields, so each helper works only on its arguments and the
 * Android APIs it calls.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

import components.ComponentInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

import compat.CompatUtils;
import model.ThemeItem;

public class AppUtils {

    /**
     * String.valueOf turns a null string into "null", so sumLength(null, 2) returns 6 instead of
     * throwing.
     */
    public static int sumLength(String string, int a) {
        return String.valueOf(string).length() + a;
    }

    /**
     * Logs through CompatUtils and returns a new RemoteException for the caller to throw; the
     * Throwable is not attached to it as a cause.
     */
    public static RemoteException logRemoteError(String message, Throwable t) {
        CompatUtils.logError(message, t);
        return new RemoteException();
    }

    /**
     * The inflater comes from the parent's context, while root and attachToRoot control layout
     * params and attachment, as in LayoutInflater.inflate.
     */
    public static View inflateLayout(ViewGroup parent, int resId, ViewGroup root,boolean attachToRoot) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(resId, root, attachToRoot);
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        // The parcel is recycled after the binder is read, so the caller must not use it again.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * The capacity is only an initial size; concatWithInt(16, "id", 7) returns "id7".
     */
    public static String concatWithInt(int initialCapacity, String prefix, int value) {
        StringBuilder sb = new StringBuilder(initialCapacity);
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concatThree(int capacity, String first, String second, String third) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /**
     * Appends a space and the descriptions of the view, adapter, layout manager and context to the
     * given builder. It returns the builder's whole text, including anything it held before.
     */
    public static String appendRecyclerState(RecyclerView view, StringBuilder sb) {
        sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return sb.toString();
    }

    public static String concatUri(String prefix, Uri value) {
        return prefix + value;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendParserState(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder buildStringBuilder(int initialCapacity, String a, String b, String c, String d) {
        return new StringBuilder(initialCapacity)
                .append(a).append(b).append(c).append(d);
    }

    public static StringBuilder setTextReturnBuilder(TextView textView, String text) {
        textView.setText(text);
        return new StringBuilder();
    }

    public static StringBuilder newStringBuilder(String initialText) {
        return new StringBuilder().append(initialText);
    }

    public static StringBuilder buildMixedBuilder(String part1, int part2, String part3, int part4, String part5) {
        return new StringBuilder().append(part1).append(part2).append(part3).append(part4).append(part5);
    }

    /**
     * The third argument is the log tag and the first two form the message, so
     * logDebugWithInt("n=", 3, "T") logs "n=3" under tag T.
     */
    public static void logDebugWithInt(String tag, int value, String message) {
        Log.d(message, tag + value);
    }

    /**
     * Checks key and info for null, using value and infoName as the messages. It then puts
     * resolvedValue mapped to resolvedInfo, not the pair that was checked.
     */
    public static void checkAndPutEntry(String key, String value, ComponentInfo info, String infoName, LinkedHashMap map, String resolvedValue, ComponentInfo resolvedInfo) {
        Preconditions.checkNotNull(key, value);
        Preconditions.checkNotNull(info, infoName);
        map.put(resolvedValue, resolvedInfo);
    }

    public static String concatInt(String string, int a) {
        return string + a;
    }

    public static void logError(String message, String value, String tag) {
        Log.e(tag, message + value);
    }

    /**
     * Reads a string preference, falling back to def, and Base64-decodes it with the given flags.
     * A value that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
     */
    public static byte[] loadBytesFromPrefs(Context context, String key, String def, int flags) {
        return Base64.decode(PreferenceManager.getDefaultSharedPreferences(context).getString(key, def), flags);
    }

    /**
     * Appends level and then suffix to the builder, so reusing one builder accumulates text;
     * setText receives the builder's whole content.
     */
    public static void setBatteryText(StringBuilder sb, int level, String suffix, TextView textView) {
        sb.append(level).append(suffix);
        textView.setText(sb);
    }

    public static void addItem(int type, String text, int data, ArrayList<ThemeItem> list) {
        list.add(new ThemeItem(type, text, data));
    }
}
