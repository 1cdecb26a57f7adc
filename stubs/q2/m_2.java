// Stand-in for the ad SDK's reward listener, under the name the code uses.
package q2;

public interface m_2 {
    void d();
}
