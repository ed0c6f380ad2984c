/*
 * One translation record: source text, result, both language codes and the save time in
 * milliseconds, which NewTranslator also passes to removeFromHistory to delete that row.
 */
package com.norlania.tagalogtranslator.Activities.history.model;

public class History {

    private long time;
    private String fromText, toText, fromLangCode, toLangCode;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getFromText() {
        return fromText;
    }

    public void setFromText(String fromText) {
        this.fromText = fromText;
    }

    public String getToText() {
        return toText;
    }

    public void setToText(String toText) {
        this.toText = toText;
    }

    public String getFromLangCode() {
        return fromLangCode;
    }

    public void setFromLangCode(String fromLangCode) {
        this.fromLangCode = fromLangCode;
    }

    public String getToLangCode() {
        return toLangCode;
    }

    public void setToLangCode(String toLangCode) {
        this.toLangCode = toLangCode;
    }

    @Override
    public String toString() {
        // ArrayAdapter lists each row by this text, so a saved row reads "thank you → Salamat".
        return fromText + " → " + toText;
    }
}
