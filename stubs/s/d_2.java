// Stand-in for ConstraintLayout's solver widget, under the name the code uses.
package s;

public class d_2 {
    // Left, top, right, bottom and baseline anchors.
    public final c_2 K = new c_2();
    public final c_2 L = new c_2();
    public final c_2 M = new c_2();
    public final c_2 N = new c_2();
    public final c_2 O = new c_2();
    // Size behaviour per axis (horizontal, vertical).
    public final int[] V = new int[2];
    // Markers (p, q_3), x and y (b0, c0), width and height (X, Y), minimums (e0, f0),
    // baseline offset (d0) and visibility (j0).
    public int p, q_3, b0, c0, X, Y, e0, f0, d0, j0;

    public int o() {
        return X;
    }

    public int i() {
        return Y;
    }
}
