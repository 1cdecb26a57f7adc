// Stand-in for Kotlin's parameter null check, under the name the code uses.
package n8;

public final class f_2 {
    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
