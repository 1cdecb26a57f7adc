// Stand-in for the app SDK's JSON mapping exception, under the name the code uses.
package e4;

public final class eb extends Exception {
    private static final long serialVersionUID = 1L;

    public eb(String message, Throwable cause) {
        super(message, cause);
    }
}
