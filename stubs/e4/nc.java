// Stand-in for the app SDK's request callback, under the name the code uses.
package e4;

public interface nc {
    void f(fc result);

    void m(String error);
}
