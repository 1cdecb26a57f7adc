// Stand-in for a Play services internal object with a no-argument action, under the name the code uses.
package z3;

public interface ah0 {
    void i();
}
