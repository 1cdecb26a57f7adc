// Stand-in for a Play services internal callback, under the name the code uses.
package z3;

public final class r90 {
    public r90(int kind) {
    }
}
