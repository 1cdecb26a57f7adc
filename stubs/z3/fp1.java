// Stand-in for Play services' async function interface, under the name the shrunk code uses.
package z3;

public interface fp1 {
    xp1 a(Object input) throws Exception;
}
