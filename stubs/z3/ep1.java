// Stand-in for Play services' callable interface, under the name the shrunk code uses.
package z3;

public interface ep1 {
    Object a() throws Exception;
}
