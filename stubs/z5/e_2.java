// Stand-in for the review library's task executors, under the name the code uses.
package z5;

import z3.qi2;

public final class e_2 {
    public static final qi2 a = new qi2();
}
