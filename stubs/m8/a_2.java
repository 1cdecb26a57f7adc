// Stand-in for Kotlin's no-argument function interface, under the name the code uses.
package m8;

public interface a_2<R> {
    R a();
}
