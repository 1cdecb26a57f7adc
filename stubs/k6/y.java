// Stand-in for Firebase's component container, under the name the code uses.
package k6;

public interface y {
}
