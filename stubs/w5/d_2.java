// Stand-in for the review library's result receiver for the review dialog, under the name the code uses.
package w5;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import z5.k_2;

public final class d_2 extends ResultReceiver {
    private final k_2 a;

    public d_2(Handler handler, k_2 source) {
        super(handler);
        a = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        a.b(null, null);
    }
}
