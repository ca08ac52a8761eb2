// Stand-in for static helpers the shrinker merged from several libraries into one class: null check, colour-state-list lookup, log warning, and an SDK's resume hook.
package y0;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;

public final class u_2 {
    private u_2() {
    }

    /** Returns object, or throws NullPointerException(message) when it is null. */
    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** The attribute's colour state list, preferring its colour resource when it names one. */
    public static ColorStateList a(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int id = attributes.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, id);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static void a(String tag, String message) {
        Log.w(tag, message);
    }

    /** An unidentified SDK's resume hook; there is nothing to tell here. */
    public static void a(Activity activity) {
    }
}
