// Stand-in for a Play services internal callback, under the name the code uses.
package z3;

public final class x70 {
    public x70(int kind) {
    }
}
