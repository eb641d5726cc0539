/*
 * An immutable holder: the three values are private final, set once by the constructor and exposed
 * only through getters.
 */
package viewutil;

import android.content.ClipData;

/**
 * The clip, where it came from (source) and how to insert it (flags; bit 0x1 = as plain text).
 */
public final class ContentPayloadInfo {
    private final ClipData clip;
    private final int source;
    private final int flags;

    public ContentPayloadInfo(ClipData clip, int source, int flags) {
        this.clip = clip;
        this.source = source;
        this.flags = flags;
    }

    public ClipData getClip() {
        return clip;
    }

    public int getSource() {
        return source;
    }

    public int getFlags() {
        // Test the plain-text bit with (getFlags() & 0x1) != 0, since other bits may be set as
        // well.
        return flags;
    }
}
