/*
 * Wraps one ContentPayloadInfo and prints it as the clip's description, its source and its flags.
 */
package viewutil;

/**
 * Content on its way into a view (paste, drop, keyboard).
 */
public final class ContentPayload {
    public final ContentPayloadInfo info;

    public ContentPayload(ContentPayloadInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "ContentPayload{clip=" + info.getClip().getDescription() + ", source=" + info.getSource()
                + ", flags=" + info.getFlags() + "}";
    }
}
