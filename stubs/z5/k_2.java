// Stand-in for the completion source of the review library's task, under the name the code uses.
package z5;

public final class k_2 {
    public final n a = new n();

    // Completes the task with a result or an exception; returns false if it was already complete.
    public boolean b(Object result, Exception exception) {
        synchronized (a.a) {
            if (a.c) {
                return false;
            }
            a.c = true;
            a.d = result;
            a.e = exception;
        }
        a.b.b(a);
        return true;
    }
}
