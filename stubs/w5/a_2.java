// Stand-in for the Play Store review library's review exception, under the name the code uses.
package w5;

public final class a_2 extends Exception {
    private static final long serialVersionUID = 1L;

    public a_2() {
        super("Play Store app is either not installed or not the official version");
    }
}
