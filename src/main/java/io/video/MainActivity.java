package io.video;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Where SplashActivity routes when the content is not permitted.
 */
public class MainActivity extends AppCompatActivity {
}
