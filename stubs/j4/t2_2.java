// Stand-in for Play services' value supplier interface, under the name the code uses.
package j4;

public interface t2_2 {
    Object a_6();
}
