// Stand-in for ExoPlayer's codec scoring function, under the name the code uses.
package z3;

public interface sf2 {
    int e_6(Object codecInfo);
}
