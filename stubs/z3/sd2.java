// Stand-in for a Play services marker interface, under the name the code uses.
package z3;

public interface sd2 {
}
