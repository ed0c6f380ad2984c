package com.norlania.tagalogtranslator;

import com.norlania.tagalogtranslator.baseclass.BaseActivity;

/**
 * The translator screen that the splash opens.
 */
public class NewTranslator extends BaseActivity {
}
