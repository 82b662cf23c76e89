package com.telnovan.android.ui.features.phoneverification;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import java.util.Locale;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/*
  A TextWatcher that formats phone numbers as they are typed, using an as-you-type formatter
  for the given region.
  <p>
  Formatting stops as soon as the user edits text that contains a separator, and starts again
  once the field has been cleared.
 */

public class PhoneNumberFormattingTextWatcher implements TextWatcher {

    private String code;

    /**
     * The formatter that this object will use to format phone numbers as they are typed.
     */
    private AsYouTypeFormatter mFormatter;

    /**
     * Set to true while the TextWatcher replaces the text itself, so it does not respond to it.
     */
    private boolean mSelfChange = false;

    /**
     * Set once the user edits text that contains a separator. While it is true, afterTextChanged
     * leaves the text alone until the field is empty.
     */
    private boolean mStopFormatting;

    private PhoneNumberUtil phoneNumberUtil;

    /**
     * Create a new PhoneNumberFormattingTextWatcher formatting for the default locale.
     */
    public PhoneNumberFormattingTextWatcher(Context context) {
        this(context, Locale.getDefault().getCountry());
    }

    /**
     * Create a new PhoneNumberFormattingTextWatcher for any locale.
     *
     * @param countryCode The ISO 3166-1 two letters country code indicating the country of the
     *                    phone number.
     */
    public PhoneNumberFormattingTextWatcher(Context context, String countryCode) {
        super();
        // Rejects a null region before the formatter is built.
        if (countryCode == null) throw new IllegalArgumentException();
        phoneNumberUtil = PhoneNumberUtil.getInstance();
        mFormatter = phoneNumberUtil.getAsYouTypeFormatter(countryCode);
    }

    /**
     * Returns true if the utterance, parsed for the given region, is a valid full phone number.
     *
     * @param fullUtterance     The utterance to test.
     * @param regionCode The region we think this number is probably relative to.
     * @return Whether a number is a valid full phone number
     */
    public boolean isValidFullNumber(String fullUtterance, String regionCode) {
        try {
            Phonenumber.PhoneNumber validNumber = phoneNumberUtil.parse(fullUtterance, regionCode);
            return phoneNumberUtil.isValidNumber(validNumber);
        } catch (NumberParseException e) {
            return false;
        }
    }

    /**
     * Returns null when s holds no non-separator characters, so the caller then leaves the text
     * unchanged.
     */
    private String reformat(CharSequence s, int cursor) {
        // The index of char to the leftward of the cursor.
        int curIndex = cursor - 1;
        String formatted = null;
        mFormatter.clear();
        char lastNonSeparator = 0;
        boolean hasCursor = false;
        int len = s.length();
        // Each non-separator reaches the formatter one step late, once the next one is found. This
        // lets the flag mark the last non-separator at or before the char left of the cursor.
        // Example: "12-3" with cursor 3 feeds '1' unmarked, '2' marked and '3' unmarked.
        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator != 0) {
                    formatted = getFormattedNumber(lastNonSeparator, hasCursor);
                    hasCursor = false;
                }
                lastNonSeparator = c;
            }
            if (i == curIndex) {
                hasCursor = true;
            }
        }
        if (lastNonSeparator != 0) {
            formatted = getFormattedNumber(lastNonSeparator, hasCursor);
        }
        return formatted;
    }

    private String getFormattedNumber(char lastNonSeparator, boolean hasCursor) {
        String formatted = hasCursor ? mFormatter.inputDigitAndRememberPosition(lastNonSeparator)
                : mFormatter.inputDigit(lastNonSeparator);
        return formatted;
    }

    private void stopFormatting() {
        mStopFormatting = true;
        mFormatter.clear();
    }

    /**
     * Checks the range [start, start + count), so start + count must not exceed s.length().
     */
    private boolean hasSeparator(final CharSequence s, final int start, final int count) {
        for (int i = start; i < start + count; i++) {
            char c = s.charAt(i);
            if (!PhoneNumberUtils.isNonSeparator(c)) {
                return true;
            }
        }
        return false;
    }

    // Replaces the formatter with one for the given region.
    public void updateFormatter(String code) {
        // mStopFormatting is kept, so a watcher that has stopped stays stopped with the new
        // region.
        mFormatter = phoneNumberUtil.getAsYouTypeFormatter(code);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Stop formatting when the user removes or replaces text that contains a separator.
        if (!mSelfChange && !mStopFormatting && count > 0 && hasSeparator(s, start, count)) {
            stopFormatting();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stop formatting when the inserted text contains a separator.
        if (!mSelfChange && !mStopFormatting && count > 0 && hasSeparator(s, start, count)) {
            stopFormatting();
        }
    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        // While formatting is stopped, only an empty field turns it back on. The text is not
        // reformatted in this call, only on the next edit.
        if (mStopFormatting) {
            // Restart the formatting when all texts were clear.
            mStopFormatting = (s.length() != 0);
            return;
        }
        if (mSelfChange) {
            // Ignore the change caused by s.replace().
            return;
        }
        String formatted = reformat(s, Selection.getSelectionEnd(s));
        if (formatted != null) {
            int rememberedPos = mFormatter.getRememberedPosition();
            // s.replace fires this watcher's callbacks again. The flag makes them return early, so
            // the replace neither recurses nor stops formatting.
            mSelfChange = true;
            s.replace(0, s.length(), formatted, 0, formatted.length());
            if (formatted.equals(s.toString())) {
                Selection.setSelection(s, rememberedPos);
            }
            mSelfChange = false;

        }
    }
}
