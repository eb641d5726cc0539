// Stand-in for the Google Mobile Ads SDK's client context (AdsContext.INSTANCE.flags): the remote
// flag values; with no ad service here every flag reads as false.
package app.ads.client;

public final class AdsContext {
    public static final AdsContext INSTANCE = new AdsContext();

    public final Flags flags = new Flags();

    public static final class Flags {
        /**
         * Always FALSE here; the SDK returns each flag's value.
         */
        public Object zzb(Object flag) {
            return Boolean.FALSE;
        }
    }
}
