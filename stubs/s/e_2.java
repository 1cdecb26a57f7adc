// Stand-in for ConstraintLayout's solver container widget, under the name the code uses.
package s;

public class e_2 extends d_2 {
}
