// Stand-in for the app SDK's parsed JSON response, under the name the code uses.
package e4;

import org.json.JSONObject;

public class fc {
    public final JSONObject a;

    public fc(JSONObject json) {
        a = json;
    }
}
