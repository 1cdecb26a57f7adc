// Stand-in for AdMob's ad error, under the name the code uses.
package q2;

public class a_2 {
}
