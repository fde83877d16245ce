// Stands in for OssLicensesMenuActivity of Google Play services' open-source licences library
// (play-services-oss-licenses, not served): the screen that lists the licences of the libraries in
// the app. This build generates no licence list, so the screen shows its title and an empty list.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(getTitle());
        titleView.setTextSize(20f);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        layout.addView(titleView);
        layout.addView(new ListView(this));
        setContentView(layout);
    }
}
