/*
 * Holds string keys shared by the app's screens and tests.
 */
package com.norlania.tagalogtranslator.utils;

public class Constants {
    // Key of the first-launch flag kept in TinyDB.
    public static final String WelcomeMsg = "WelcomeMsg";
}
