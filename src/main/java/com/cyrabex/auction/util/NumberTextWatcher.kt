/*
 * Regroups numeric EditText input with thousands separators as the user types, keeping up to two
 * fraction digits. onTextChanged records whether the locale's decimal separator is present, and
 * afterTextChanged uses that flag to pick the decimal or integer pattern. It then rewrites the
 * text and moves the cursor by the change in length.
 */
package com.cyrabex.auction.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.ParseException

open class NumberTextWatcher(et: EditText) : TextWatcher {
    private val decimalFormat: DecimalFormat = DecimalFormat("#,###.##")
    private val integerFormat: DecimalFormat = DecimalFormat("#,###")
    private val editText: EditText = et

    private var hasDecimal: Boolean = false

    init {
        // Keeps a trailing separator visible, so "12." formats back to "12." while the user is
        // still typing.
        decimalFormat.isDecimalSeparatorAlwaysShown = true
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString().contains(decimalFormat.decimalFormatSymbols.decimalSeparator.toString())) {
            hasDecimal = true
        } else {
            hasDecimal = false
        }
    }

    override fun afterTextChanged(s: Editable) {
        // Detached during the rewrite, because setText would otherwise fire this watcher again
        // recursively.
        editText.removeTextChangedListener(this)
        try {
            val originalLength = editText.text.length
            // Groupings are removed before parsing, so "12,3456" becomes "123456" and is regrouped
            // as "123,456".
            var strInput = s.toString().replace(
                decimalFormat.decimalFormatSymbols.groupingSeparator.toString(),
                ""
            )
            // Unparseable text, such as an empty field, throws ParseException, which is caught
            // below and leaves the text as typed.
            val valueToRender = decimalFormat.parse(strInput)
            val currentCursorIndex = editText.selectionStart
            if (hasDecimal) {
                // Shows the fraction digits typed, up to two, so the zero of "1.0" stays for "1.05".
                decimalFormat.minimumFractionDigits = minOf(
                    strInput.length - strInput.indexOf(decimalFormat.decimalFormatSymbols.decimalSeparator) - 1,
                    2
                )
                editText.setText(decimalFormat.format(valueToRender))
            } else {
                editText.setText(integerFormat.format(valueToRender))
            }
            // Typing "1234" with the cursor at 4 yields "1,234"; the length grows by 1, so the
            // cursor moves to 5.
            val nfSuffix = editText.text.length - originalLength
            val nfCurrentCursorIndex = currentCursorIndex + nfSuffix
            // A position of zero or one past the end falls back to the start.
            if (nfCurrentCursorIndex > 0 && nfCurrentCursorIndex <= editText.text.length) {
                editText.setSelection(nfCurrentCursorIndex)
            } else {
                editText.setSelection(0)
            }
        } catch (e: NumberFormatException) {
        } catch (e: ParseException) {
        }

        editText.addTextChangedListener(this)
    }
}
