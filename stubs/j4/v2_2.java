// Stand-in for Play services' flag registry list, under the name the code uses.
package j4;

import java.util.ArrayList;
import java.util.List;

public final class v2_2 {
    public static final List<Object> a = new ArrayList<>();
}
