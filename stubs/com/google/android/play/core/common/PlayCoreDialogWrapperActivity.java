// Stand-in for the Play Store library's dialog wrapper activity; the stand-in service's no-op reviews never start it.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
