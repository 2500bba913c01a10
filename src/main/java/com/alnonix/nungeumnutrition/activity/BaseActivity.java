package com.alnonix.nungeumnutrition.activity;

import android.annotation.SuppressLint;
import android.support.v7.app.AppCompatActivity;

/**
 * Common base of the app's screens. The lint suppression covers the class not being declared as
 * an activity of its own.
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
}
