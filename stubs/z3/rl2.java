// Stand-in for ExoPlayer's media extractor type, under the name the code uses.
package z3;

public interface rl2 {
}
