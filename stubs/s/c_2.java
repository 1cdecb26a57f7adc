// Stand-in for ConstraintLayout's solver anchor, under the name the code uses.
package s;

public class c_2 {
    public int g;
    public Object i;
}
