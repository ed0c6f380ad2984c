/*
 * Common AppCompatActivity base for the app's screens; adds nothing.
 */
package com.norlania.tagalogtranslator.baseclass;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
