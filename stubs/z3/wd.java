// Stand-in for a Play services internal callback, under the name the code uses.
package z3;

public final class wd {
    public wd(int kind) {
    }
}
