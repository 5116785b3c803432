/*
 * Shows one fixed layout and nothing else. It keeps no state, reads no extras and sets no
 * listeners.
 */
package com.prinorix.asaneh.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;

public class ActivityUknown extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uknown);
    }

}
