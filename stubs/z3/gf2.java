// Stand-in for ExoPlayer's codec info, under the name the code uses.
package z3;

public final class gf2 {
    public final String a;

    public gf2(String name) {
        a = name;
    }
}
