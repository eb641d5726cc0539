// Stand-in for the Google Mobile Ads SDK's client context (AdsContext.INSTANCE.flags): the remote
// flag values; with no ad service here every flag reads as false.
package app.ads.client;

import java.util.HashMap;
import java.util.Map;

public final class AdsContext {
    public static final AdsContext INSTANCE = new AdsContext();

    public final Flags flags = new Flags();

    public static final class Flags {
        private final Map<Object, Object> values = new HashMap<Object, Object>();

        public Object zzb(Object flag) {
            Object value = values.get(flag);
            return value != null ? value : Boolean.FALSE;
        }
    }
}
