// Stand-in for the app SDK's JSON mapper, under the name the code uses.
package e4;

import org.json.JSONException;
import org.json.JSONTokener;

public final class dc {
    // Parses one JSON value. A value that already is a cls (a JSON string for String.class) is
    // returned as is; any other goes to cls's public constructor taking it (JSONObject for fc).
    public static Object a(String json, Class<?> cls) throws JSONException, eb {
        JSONTokener tokener = new JSONTokener(json);
        Object value = tokener.nextValue();
        if (tokener.nextClean() != 0) {
            throw tokener.syntaxError("Trailing content");
        }
        if (cls.isInstance(value)) {
            return value;
        }
        try {
            return cls.getConstructor(value.getClass()).newInstance(value);
        } catch (ReflectiveOperationException e) {
            throw new eb("Cannot read " + value.getClass().getSimpleName() + " as " + cls.getName(), e);
        }
    }
}
