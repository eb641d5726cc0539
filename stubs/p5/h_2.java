// Stand-in for the UMP consent SDK's FormError: an error code (a) and a message (b).
package p5;

public final class h_2 {
    public final int a;
    public final String b;

    public h_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
