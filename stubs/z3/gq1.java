// Stand-in for Play services' timeout future's firing task, under the name the code uses.
package z3;

public final class gq1 implements Runnable {
    private final iq1 a;

    public gq1(iq1 future) {
        a = future;
    }

    @Override
    public void run() {
        a.e();
    }
}
