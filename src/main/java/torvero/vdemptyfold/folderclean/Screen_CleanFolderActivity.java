/*
 * Runs a one-screen cleaner. onCreate styles the progress view, loads the ads and starts
 * RemoveFolderTask. The task's background loop makes eight timed steps, and each step rescans
 * external storage with removeFolders until a pass deletes nothing. removeFolders walks
 * directories depth first and deletes those with no entries; it counts each deletion and clears
 * screen_Finished so that the loop scans again. Views are changed only through runOnUiThread or
 * the task's main-thread callbacks, and onPostExecute ends by showing the total. The overflow icon
 * opens a popup with share, rate, privacy and more-apps links.
 */
package torvero.vdemptyfold.folderclean;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import it.tellalio.elasticprogressbar.ElasticDownloadView;
import it.tellalio.elasticprogressbar.OptionView;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Deletes empty folders under external storage and shows the count. The scan runs in a
 * background task, which posts the view updates to the main thread.
 */
public class Screen_CleanFolderActivity extends AppCompatActivity {

    final String screen_storageRoot = Environment.getExternalStorageDirectory() + "/";
    int screen_i1;
    ElasticDownloadView screen_ElasticDownloadView;
    int screen_i;
    /**
     * Set to true before each pass and set back to false by removeFolders on any deletion, so the
     * do-while in doInBackground repeats while it stays false.
     */
    boolean screen_Finished = false;
    /**
     * screen_count is the number of task arguments and is the progress denominator;
     * screen_total_deleted sums the deletions of every pass and step and is shown at the end.
     */
    int screen_count,screen_total_deleted = 0;
    TextView screen_deletion,screen_deletionInfo,screen_head_txt;
    PopupWindow screen_pwindow;
    /**
     * Flips on each progress update so the status text alternates between two forms.
     */
    boolean screen_scanningtxt = false;
    ScrollView screen_deletemsg;
    /**
     * Loaded at creation and shown on back press only if loading has already finished.
     */
    private InterstitialAd dkiad;
    /**
     * Kept in a field so onDestroy can cancel it.
     */
    private RemoveFolderTask removeFolderTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Adding changing colors for progress bar and more
        OptionView.setBackgroundColorSquare(R.color.colorAccent);
        OptionView.setColorCloud(R.color.cloud);
        OptionView.setColorProgressBar(R.color.tran);
        OptionView.setColorProgressBarInProgress(R.color.tran);
        OptionView.setColorProgressBarText(R.color.colorAccent);
        OptionView.setColorSuccess(R.color.colorAccent);
        OptionView.setColorFail(R.color.colorAccent);
        // These static OptionView settings are applied before the layout holding the progress view
        // is inflated.
        OptionView.noIntro = true;

        setContentView(R.layout.screen_activity_clean_folder);
        dkiad = new InterstitialAd(this);
        dkiad.setAdUnitId(getString(R.string.DK_Interstitial));
        dkiad.loadAd(new AdRequest.Builder().build());
        AdView dkadView = findViewById(R.id.adView);
        dkadView.loadAd(new AdRequest.Builder().build());
        screen_deletionInfo = findViewById(R.id.deletionText);
        screen_deletion = findViewById(R.id.deletion);
        screen_head_txt = findViewById(R.id.welcomeText);
        screen_deletemsg = findViewById(R.id.deletemsg);
        screen_ElasticDownloadView = findViewById(R.id.elastic_download_view);
        removeFolderTask = new RemoveFolderTask();
        // Only the argument count matters: eight strings give eight steps, each with a one-second
        // sleep and a full rescan, so progress goes 12, 25, 37, 50, 62, 75, 87, 100.
        removeFolderTask.execute("task","task","task","task","task","task","task","task");

        //pop up window
        ImageView img_more = findViewById(R.id.more);
        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup and a new inflated view are built on every tap of the icon.
                screen_pwindow = new PopupWindow(Screen_CleanFolderActivity.this);
                screen_pwindow.setBackgroundDrawable(new BitmapDrawable());
                View contentView = getLayoutInflater().inflate(R.layout.screen_pop_window, null);
                screen_pwindow.setContentView(contentView);
                LinearLayout shareapp = contentView.findViewById(R.id.shareapp);
                LinearLayout rateapp = contentView.findViewById(R.id.rateapp);
                LinearLayout privacy_policy = contentView.findViewById(R.id.privacy);
                LinearLayout moreapp = contentView.findViewById(R.id.moreapp);
                shareapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        // The store link is built from the running package name, so it follows the
                        // application id.
                        String shareBody = "Try this awesome application "+ getResources().getString(R.string.app_name) +" .click the link to download now http://play.google.com/store/apps/details?id=" + getPackageName();
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(sharingIntent, "Share using"));
                        screen_pwindow.dismiss();
                    }
                });
                rateapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        screen_pwindow.dismiss();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                });
                privacy_policy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        screen_pwindow.dismiss();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example")));
                    }
                });
                moreapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        screen_pwindow.dismiss();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample Studio")));
                    }
                });
                // Focusable plus outside-touchable lets a tap outside the popup or the back key
                // close it.
                screen_pwindow.setFocusable(true);
                screen_pwindow.setWindowLayoutMode(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                screen_pwindow.setOutsideTouchable(true);
                // Anchors the popup below the icon, shifted 20 pixels down.
                screen_pwindow.showAsDropDown(v, 0, 20);
            }
        });
    }

    /**
     * Runs on the task's background thread and recurses into each subdirectory before it returns.
     * A folder's listing is taken before its children are deleted, so for a/b with b empty, pass
     * one deletes only b, pass two deletes a and pass three deletes nothing.
     */
    private void removeFolders(String folder_location) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                screen_deletionInfo = findViewById(R.id.deletionText);
                // Views may only be changed on the main thread, so this setup is posted there
                // instead of run inline.
                screen_deletionInfo.setMovementMethod(new ScrollingMovementMethod());
            }
        });
        File folder = new File(folder_location);
        File[] listofFiles = folder.listFiles();
        // unreadable directory
        if (listofFiles == null) {
            return;
        }
        // Only a folder with no entries at all is deleted; a folder holding any file is never
        // empty, so it is kept.
        if (listofFiles.length == 0) {
            if (folder.delete()) {
                screen_total_deleted++;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        screen_deletion.append(folder.getAbsolutePath() + " deleted.\n********************\n");
                    }
                });
                // Tells the loop in doInBackground that this pass changed something, so one more
                // pass runs.
                screen_Finished = false;
            }
        } else {
            // Plain files are skipped; only directories are descended into.
            for (File file : listofFiles) {
                if (file.isDirectory()) {
                    removeFolders(file.getAbsolutePath());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Left or rotated: the task stops after its current iteration.
        removeFolderTask.cancel(false);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // If the ad hasn't loaded yet, nothing is shown and the screen simply closes.
        if (dkiad.isLoaded()) {
            dkiad.show();
        }
        super.onBackPressed();
    }


    @SuppressLint("StaticFieldLeak")
    public class RemoveFolderTask extends AsyncTask<String, Integer, List<String>> {
        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground starts, so it can set the text
            // directly.
            screen_deletionInfo.setText("Scanning for empty folders...!");
        }

        @Override
        protected List<String> doInBackground(String... tasks) {
            screen_count = tasks.length;
            // Collects the arguments in order and is returned as the task result, which holds
            // fewer items if the loop breaks early.
            List<String> taskList = new ArrayList<>(screen_count);
            for (int i = 0; i < screen_count; i++) {
                taskList.add(tasks[i]);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                screen_i1 = i;
                // screen_i is read later by onProgressUpdate on the main thread to recompute the
                // percentage.
                screen_i = i;
                // The rescan runs here, off the main thread, before progress is published.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posting queues startIntro behind the current runnable, so the intro
                        // starts after the log lines of this iteration's rescan.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                screen_ElasticDownloadView.startIntro();
                            }
                        });
                    }
                });
                // rescan until a pass deletes nothing
                do {
                    // Reset before each pass; only a deletion inside removeFolders can set it back
                    // to false.
                    screen_Finished = true;
                    removeFolders(screen_storageRoot);
                } while (!screen_Finished);
                // Example with eight steps: at i = 2, (3 / 8) * 100 = 37.5, which is cast to 37.
                // AsyncTask delivers this value to onProgressUpdate on the main thread.
                publishProgress((int) (((i + 1) / (float) screen_count) * 100));
                // Cancellation is seen only after the sleep and the scan of this iteration.
                if (isCancelled())
                {
                    // After a cancel, AsyncTask calls onCancelled instead of onPostExecute, so the
                    // summary below is not shown.
                    break;
                }
            }
            return taskList;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Recomputes the value from screen_i and screen_count instead of reading the argument;
            // with the same i it gives the same number, e.g. 37 for i = 2 of 8.
            screen_ElasticDownloadView.setProgress((int) (((screen_i + 1) / (float) screen_count) * 100));
            // This callback already runs on the main thread, and runOnUiThread then runs the block
            // at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Toggling on each update makes the status text swap between three and four
                    // dots.
                    if (screen_scanningtxt)
                    {
                        screen_scanningtxt = false;
                        screen_deletionInfo.setText("Scanning for empty folders...!");
                    }
                    else
                    {
                        screen_scanningtxt = true;
                        screen_deletionInfo.setText("Scanning for empty folders....!!!");
                    }
                }
            });
        }

        @Override
        protected void onPostExecute(List<String> result) {
            // Runs on the main thread once all steps finish, after every deletion line has been
            // appended.
            screen_deletion.append("Finished.");
            screen_deletionInfo.setText("Deleted Folders");
            screen_deletion.setVisibility(View.VISIBLE);
            // MessageFormat formats the count with the locale's digit grouping, so 1234 shows as
            // "1,234" in an English locale.
            screen_head_txt.setText(MessageFormat.format("{0} folders deleted.", screen_total_deleted));
            Toast.makeText(getApplicationContext(),"Total empty folders deleted " + screen_total_deleted,Toast.LENGTH_SHORT).show();
        }
    }
}
