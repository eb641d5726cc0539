/*
 * Bundles an Android context, a materializer and a decoder into one holder whose public final
 * fields are set once in the constructor and then read directly.
 */
package decoders;

import android.content.Context;

import materials.Materializer;

// Holds what decoding needs: the context, the materializer and the decoder.
public final class DecodingService {
    public final Context context;
    public final Materializer materializer;
    public final Decoder decoder;

    public DecodingService(Context context, Materializer materializer, Decoder decoder) {
        this.context = context;
        this.materializer = materializer;
        this.decoder = decoder;
    }
}
