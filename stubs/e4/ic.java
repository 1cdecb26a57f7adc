// Stand-in for the app SDK's connection hook, under the name the code uses.
package e4;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface ic {
    void a(HttpURLConnection connection) throws IOException;
}
