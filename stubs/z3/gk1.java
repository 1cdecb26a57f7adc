// Stand-in for Play services' function interface, under the name the shrunk code uses.
package z3;

public interface gk1 {
    Object a(Object input);
}
