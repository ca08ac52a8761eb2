/*
 * Static helpers that build strings and a few small values, mostly thin wrappers over
 * StringBuilder and concatenation, plus helpers that read a binder wrapper from a Parcel and
 * create a RemoteException.
 */
package strings;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzazw;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * Int arithmetic, multiplying before dividing: value 7, numerator 3, denominator 2, offset 1
     * gives 1 + 21 / 2 = 11. A zero denominator throws ArithmeticException and a large product
     * wraps.
     */
    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        return offset + value * numerator / denominator;
    }
    
    /**
     * String.valueOf turns null into "null", so a null text counts as length 4 plus the offset.
     */
    public static int lengthWithOffset(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }

    /**
     * The message and cause go only to zzazw.zzc; the exception is returned, not thrown, and
     * carries neither.
     */
    public static RemoteException newRemoteException(String message, Throwable cause) {
        zzazw.zzc(message, cause);
        return new RemoteException();
    }
    
    /**
     * The parcel is recycled after reading, so the caller must not use it again.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
    
    /**
     * capacity is only the builder's starting size; longer output still grows, so nothing is
     * truncated.
     */
    public static String joinWithInt(int capacity, String text, int number) {
        return (new StringBuilder(capacity)).append(text).append(number).toString();
    }
    
    public static String joinWithInts(int capacity, String first, int firstNumber, String second, int secondNumber) {
        return (new StringBuilder(capacity)).append(first).append(firstNumber).append(second).append(secondNumber).toString();
    }
    
    public static String joinTwo(int capacity, String first, String second) {
        return (new StringBuilder(capacity)).append(first).append(second).toString();
    }
    
    public static String joinThree(int capacity, String first, String second, String third) {
        return (new StringBuilder(capacity)).append(first).append(second).append(third).toString();
    }
    
    /**
     * Appends to the caller's builder, which keeps the added text after the call.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(" ").append(view).append(", adapter:").append(view.getAdapter()).append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext());
        return builder.toString();
    }
    
    public static String concatLong(String text, long number) {
        return text + number;
    }
    
    public static String concatUri(String text, Uri uri) {
        return text + uri;
    }
    
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }
    
    public static String concatStrings(String first, String second) {
        return first + second;
    }
    
    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
    
    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }
    
    public static StringBuilder newBuilderFour(int capacity, String first, String second, String third, String fourth) {
        return (new StringBuilder(capacity)).append(first).append(second).append(third).append(fourth);
    }
    
    /**
     * Returns the builder unfinished so callers such as ObjectKey.toString can keep appending.
     */
    public static StringBuilder newBuilder(String text) {
        return (new StringBuilder()).append(text);
    }
    
    public static StringBuilder newBuilderWithInt(String prefix, int number, String suffix) {
        return (new StringBuilder()).append(prefix).append(number).append(suffix);
    }
    
    public static String concatInt(String text, int number) {
        return text + number;
    }

}
