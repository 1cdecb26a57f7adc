// Stand-in for AdMob's full-screen content callback, under the name the code uses.
package o2;

public abstract class a_2 {
    // Dismissed.
    public void o() {
    }

    public void n() {
    }

    // Failed to show.
    public void q(q2.a_2 error) {
    }

    // Showed (impression).
    public void r() {
    }

    public void t() {
    }
}
