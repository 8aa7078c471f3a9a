/*
 * Formats and checks strings for display: date patterns, masked IDs, comma-grouped numbers,
 * integer and blank checks, current date stamps and TextView styling with spans or paint flags.
 * Callers use the one shared instance, and all its methods are synchronized, so calls run one at a
 * time. No method keeps state between calls. The String overload of setConvertComma relies on
 * isIntegerFromStr to decide whether to format a value or pass it through.
 */
package com.cyrabex.auction.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {

    public static StringUtil instance = new StringUtil();

    public static synchronized StringUtil getInstance() {
        return instance;
    }


    // 날짜 문자열의 패턴 변환하기
    public synchronized String convertDatePattern(String date, final String srcPattern, final String dstPattern) {

        // Both parsing and formatting use Locale.KOREA; when date does not match srcPattern, parse
        // throws ParseException and the original string is returned unchanged.
        SimpleDateFormat converter = new SimpleDateFormat(srcPattern, Locale.KOREA);

        try {
            Date value = converter.parse(date);

            converter = new SimpleDateFormat(dstPattern, Locale.KOREA);
            return converter.format(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    // 아이디 마지막 3자리를 가리기
    public synchronized String convertUserIdView(String sid) {

        if (sid == null) {
            return "";
        }

        // Strings of three or fewer characters come back unmasked; e.g. "abcdef" becomes "abc***"
        // and "abc" stays "abc".
        return sid.length() > 3 ? sid.substring(0, sid.length() - 3) + "***" : sid;
    }

    // 문자열 앞뒤 공백 제거하기
    public synchronized String getTrimString(final String string) {
        return string.trim();
    }

    // 문자열이 정수인지 확인하기
    public synchronized boolean isIntegerFromStr(String str) {
        // Values outside the int range, such as "3000000000", or with a decimal point, such as
        // "1.5", return false.
        try {
            Integer.parseInt(str);
        } catch (NumberFormatException exe) {
            return false;
        } catch (NullPointerException exe) {
            return false;
        }
        return true;
    }

    // 공백이 아닌 문자열인지 확인하기
    public synchronized boolean isValidString(String s) {
        // True only if s has at least one non-whitespace character; e.g. "  " gives false.
        return ((s != null) && !(s.equals("")) && !(s.isEmpty()) && s.trim().length() > 0);
    }

    /**
     * name        : nowDateTime<br>
     * description : 현재의 일자를 구한다.
     *
     * @return : String
     */
    public synchronized String nowDateTime() {
        long mNow;
        Date mReDate;
        mNow = System.currentTimeMillis();
        mReDate = new Date(mNow);
        // Uses the device's default locale and time zone and gives an eight-digit year-month-day
        // string.
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyyMMdd");
        return mFormat.format(mReDate);
    }

    /**
     * name        : nowDateTimeFull<br>
     * description : 현재의 일시를 구한다.
     *
     * @return : String
     */
    public synchronized String nowDateTimeFull() {
        long mNow;
        Date mReDate;
        mNow = System.currentTimeMillis();
        mReDate = new Date(mNow);
        // Same as nowDateTime but with hours, minutes and seconds added, giving fourteen digits.
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return mFormat.format(mReDate);
    }

    // 문자열을 볼드체로 변경하기
    public synchronized void setBoldText(TextView textView, String str1, String str2) {
        SpannableString boldString = new SpannableString(str1 + str2);
        // Only the first str1.length() characters, that is str1, are bold; str2 keeps the
        // TextView's own style.
        boldString.setSpan(new StyleSpan(Typeface.BOLD), 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(boldString);
    }

    // 문자열에 취소 라인 넣기
    public synchronized void setCancelLine(TextView textView, boolean show) {
        if (show)
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        else {
            // AND with the inverted flag clears only the strikethrough bit and keeps the other
            // paint flags.
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

    }

    // 문자열을 콤마가 들어간 문자열로 변경하기
    public synchronized String setConvertComma(final int value, boolean isDecmalShow) {

        if (isDecmalShow) {
            // e.g. 1234567 gives "1,234,567.00" here and "1,234,567" with the pattern below.
            final DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
            return decimalFormat.format(value);
        } else {
            final DecimalFormat decimalFormat = new DecimalFormat("#,###");
            return decimalFormat.format(value);
        }
    }

    // 키워드 부분에 색상 입히기
    public synchronized void setKeywordColor(TextView textView, String text, String keywordString, int color) {
        if (textView != null) {
            // Only the first occurrence of keywordString is coloured; when it is absent or either
            // string is null, the plain text is set instead.
            if (text != null && keywordString != null && text.contains(keywordString)) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                final int startIndex = text.indexOf(keywordString);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color), startIndex, startIndex + keywordString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(spannableStringBuilder);
            } else {
                textView.setText(text);
            }
        }
    }

    // 문자열을 Normal 체로 변경하기
    public synchronized void setNomarlText(TextView textView, String str1) {
        SpannableString normalString = new SpannableString(str1);
        normalString.setSpan(new StyleSpan(Typeface.NORMAL), 0, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(normalString);
    }

    // 문자열에 콤마가 들어간 문자열로 변경하기
    public synchronized String setConvertComma(final String value, boolean isDecimalShow) {
        // Strings that are not integers, including null and "12.5", are returned as they are.
        if (isIntegerFromStr(value)) {
            return setConvertComma(Integer.parseInt(value), isDecimalShow);
        } else {
                return value;
        }
    }

}
