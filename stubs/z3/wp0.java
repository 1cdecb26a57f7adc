// Stand-in for a Play services internal callback, under the name the code uses.
package z3;

public final class wp0 {
    public wp0(int kind) {
    }
}
