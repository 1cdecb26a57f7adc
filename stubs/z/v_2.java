// Stand-in for a library's value holding a flag and a list, under the name the code uses.
package z;

import java.util.List;

public final class v_2 {
    public final boolean a;
    public final List<?> b;

    public v_2(boolean flag, List<?> list) {
        a = flag;
        b = list;
    }
}
