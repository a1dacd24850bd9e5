/*
 * Shows the splash layout and starts loading an interstitial ad. After 5000 ms it opens the main
 * screen and finishes itself, and it shows the ad only if loading has completed by then. onDestroy
 * drops the pending runnable.
 */
package torvero.vdemptyfold.folderclean;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Screen_SplashActivity extends AppCompatActivity {

    private InterstitialAd dkiad;
    /**
     * Held in a field so onDestroy can remove the posted runnable.
     */
    private final Handler screen_handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_activity_splash);

        dkiad = new InterstitialAd(this);
        dkiad.setAdUnitId(getString(R.string.DK_Interstitial));
        dkiad.loadAd(new AdRequest.Builder().build());

        // The handler belongs to the main thread, so the runnable runs there after 5000 ms.
        screen_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Screen_SplashActivity.this, Screen_MainActivity.class);
                startActivity(intent);
                // Finishing here means back from the main screen won't return to the splash.
                finish();
                if (dkiad.isLoaded()) {
                    dkiad.show();
                }
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // Left before the delay: the main screen and the ad don't follow.
        screen_handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
