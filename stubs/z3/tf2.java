// Stand-in for ExoPlayer's codec utility, under the name the code uses.
package z3;

import java.util.regex.Pattern;

public final class tf2 {
    public static final Pattern a = Pattern.compile("\\d+");
}
