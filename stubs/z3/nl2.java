// Stand-in for ExoPlayer's extension extractor constructor lookup, under the name the code uses.
package z3;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface nl2 {
    Constructor<?> a_5() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException;
}
