// Stand-in for the task completion listener of the Play Store's review library, under the name the code uses.
package z5;

public interface a_2 {
    void g(n task);
}
