// Stand-in for Firebase's component factory, under the name the code uses.
package k6;

public interface e_2 {
    Object b(y container);
}
