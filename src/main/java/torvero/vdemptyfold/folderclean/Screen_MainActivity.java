/*
 * Shows the main screen's layout and wires its clean button so that each tap starts the folder
 * cleaning screen with an explicit intent.
 */
package torvero.vdemptyfold.folderclean;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Screen_MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_activity_main);

        Button clean = findViewById(R.id.clean);
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main screen is not finished here, so back from the cleaner returns to it.
                startActivity(new Intent(Screen_MainActivity.this, Screen_CleanFolderActivity.class));
            }
        });
    }
}
