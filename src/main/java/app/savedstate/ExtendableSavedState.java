/*
 * A view saved state that carries a map of string keys to Bundles alongside its parent state.
 * writeToParcel stores the parent state, then the entry count, then all keys, then all bundles in
 * the same index order. The private Parcel constructor reads them back in exactly that order and
 * rebuilds the map by pairing keys[i] with bundles[i]. CREATOR sends both unparceling paths to
 * that constructor.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

import strings.StringHelper;

public class ExtendableSavedState extends AbsSavedState {
    /**
     * The loader-aware method reads the parent state with the caller's class loader; the plain
     * variant passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
        @NonNull
        @Override
        public ExtendableSavedState createFromParcel(@NonNull Parcel parcel, @Nullable ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @NonNull
        @Override
        public ExtendableSavedState createFromParcel(@NonNull Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }

        @NonNull
        @Override
        public ExtendableSavedState[] newArray(int length) {
            return new ExtendableSavedState[length];
        }
    };
    /**
     * Callers put their own Bundles here under string keys before the state is written.
     */
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    private ExtendableSavedState(Parcel source, ClassLoader classLoader) {
        // The superclass reads the parent state that writeToParcel wrote first, so the entry count
        // comes next.
        super(source, classLoader);
        final int size = source.readInt();
        // Both arrays are sized from the count read just before them; an empty map gives a size of
        // 0 and empty arrays.
        final String[] keys = new String[size];
        source.readStringArray(keys);
        final Bundle[] bundles = new Bundle[size];
        source.readTypedArray(bundles, Bundle.CREATOR);
        // The keys came out of a map when written, so they are unique and each put adds one new
        // entry.
        states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            states.put(keys[i], bundles[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order must match the reading constructor step for step, or the keys and
        // bundles would be misread.
        out.writeParcelable(getSuperState(), flags);
        final int size = states.size();
        out.writeInt(size);
        final String[] keys = new String[size];
        final Bundle[] bundles = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = states.keyAt(i);
            bundles[i] = states.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(bundles, 0);
    }

    @Override
    public String toString() {
        // The identity hash in hex tells instances apart in logs.
        return StringHelper.newBuilder("ExtendableSavedState{")
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append(" states=")
                .append(states)
                .append("}")
                .toString();
    }
}
