// Stand-in for an R8-renamed class of the CornerCutLinearLayout library (not served): the default
// value its property delegate falls back to. Only the shared instance d is used.
package androidx.lifecycle;

public final class f0_2 {
    public static final f0_2 d = new f0_2();
}
