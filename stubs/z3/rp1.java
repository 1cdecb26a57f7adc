// Stand-in for Play services' future callback, under the name the shrunk code uses.
package z3;

public interface rp1 {
    void f(Object value);

    void n(Throwable failure);
}
