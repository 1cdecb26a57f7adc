// Stand-in for Play services' consumer interface, under the name the code uses.
package z3;

public interface bi0 {
    void e_5(Object value);
}
