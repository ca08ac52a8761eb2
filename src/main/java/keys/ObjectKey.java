/*
 * Glide cache key wrapping any non-null object: equality and hashing delegate to it, and the disk
 * key is its toString bytes.
 */
package keys;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

import strings.StringHelper;

public final class ObjectKey implements Key {
    public final Object key;

    public ObjectKey(Object object) {
        // Rejecting null here lets every other method use key without checks.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.key = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Objects printing the same text share a disk cache entry even if equals differs.
        messageDigest.update(this.key.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.key.equals(((ObjectKey) obj).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return StringHelper.newBuilder("ObjectKey{object=").append(this.key).append('}').toString();
    }
}
