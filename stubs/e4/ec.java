// Stand-in for the app SDK's JSON request body, under the name the code uses.
package e4;

import org.json.JSONObject;

public class ec {
    private final JSONObject a;

    public ec(JSONObject json) {
        a = json;
    }

    public String a_5() {
        return a.toString();
    }
}
