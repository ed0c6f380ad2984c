package com.norlania.tagalogtranslator;

import android.content.Intent;
import android.os.Bundle;

import com.norlania.tagalogtranslator.baseclass.BaseActivity;
import com.norlania.tagalogtranslator.phrasebook.main.ActivityPhrasebook;

/**
 * The translator screen that the splash opens.
 */
public class NewTranslator extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_translator);

        findViewById(R.id.phrasebook).setOnClickListener(v -> startActivity(new Intent(this, ActivityPhrasebook.class)));
    }
}
