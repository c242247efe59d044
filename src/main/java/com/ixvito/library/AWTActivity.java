/*
 * Base activity that hides the support action bar and registers itself with the application
 * singleton as the current activity. It registers once in onCreate and again in onResume whenever
 * another activity, or none, holds the slot. The public resumed flag is true only between onResume
 * and onPause.
 */
package com.ixvito.library;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AWTActivity extends AppCompatActivity {

    public boolean resumed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (AWTApplication.getInstance() != null) {
            AWTApplication.getInstance().setCurrentActivity(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // The slot is written only when it holds something else. For example, after returning from
        // a second AWTActivity, that activity was registered last, so this one takes the slot
        // back.
        if (AWTApplication.getInstance() != null && !this.equals(AWTApplication.getInstance().getCurrentActivity()))
            AWTApplication.getInstance().setCurrentActivity(this);
    }
}
