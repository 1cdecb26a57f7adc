// Stand-in for Play services' flag holder, under the name the code uses.
package f4;

public final class ca {
    public static final ca t = new ca();

    public ca a_5() {
        return this;
    }

    public long K() {
        return 0L;
    }
}
