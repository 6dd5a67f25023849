/*
 * A SpannableString that colors every occurrence of chosen keywords. When it is built with a
 * callback, each occurrence also becomes clickable and passes its keyword to that callback.
 * setKeyword searches the stored text, optionally lowercasing both text and keyword, and
 * setKeywords applies it pairwise over keyword and color arrays.
 */
package com.example.ttlock.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

public class PolicySpannableStringBuilder extends SpannableString {


    String originalString;
    GenericCompact.Functor<String, Void> mOnClick;

    public PolicySpannableStringBuilder(String text, GenericCompact.Functor<String, Void> callback) {
        super(text);
        this.originalString = text;
        this.mOnClick = callback;
    }

    public PolicySpannableStringBuilder(String text) {
        super(text);
        this.originalString = text;
        this.mOnClick = null;
    }

    public void setKeyword(final String keyword, final int color, boolean isIgnoreCase) {
        String org = originalString;
        if (isIgnoreCase) {
            org = org.toLowerCase();
        }

        String regxp = keyword;
        if (isIgnoreCase) {
            regxp = regxp.toLowerCase();
        }

        // Matches never overlap, because each search resumes just past the previous hit. For the
        // text Read Terms and Terms with keyword Terms, hits at 5 and 15 give spans 5 to 10 and 15
        // to 20, and the next indexOf returns -1.
        for (int i = 0; i < org.length(); i += regxp.length()) {
            i = org.indexOf(regxp, i);

            if (i < 0) {
                break;
            }

            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(color);

            this.setSpan(foregroundSpan, i, Math.min(i + keyword.length(), org.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (mOnClick != null) {
                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                    }

                    @Override
                    public void onClick(View widget) {
                        mOnClick.apply(keyword);
                    }
                };
                this.setSpan(clickSpan, i, Math.min(i + keyword.length(), org.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public void setKeywords(String[] keywords, int[] colors, boolean ignoreCase) {

        // If the two arrays differ in length, nothing is applied, rather than pairing them
        // partially.
        if (keywords.length != colors.length) {
            return;
        }

        String org = originalString;
        if (ignoreCase) {
            org.toLowerCase();
        }

        for (int i = 0; i < keywords.length; ++i) {
            setKeyword(keywords[i], colors[i], ignoreCase);
        }

    }
}
