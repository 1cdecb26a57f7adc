// Stand-in for Play services' %s message formatter, under the name the shrunk code uses.
package z3;

import com.google.common.base.Strings;

public final class ho0 {
    public static String p(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
