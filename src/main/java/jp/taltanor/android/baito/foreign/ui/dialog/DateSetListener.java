/*
 * Turns a date picked in a DatePickerDialog into a fragment result. The chosen day becomes epoch
 * milliseconds at local midnight and is sent under the request key from the dialog fragment's
 * navigation arguments.
 */
package jp.taltanor.android.baito.foreign.ui.dialog;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

import androidx.fragment.app.FragmentKt;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DateSelectDialogFragment fragment;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every calendar field, so hour, minute and second stay at zero instead of
        // taking the current time. month is zero-based, as DatePicker supplies it.
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        long time = calendar.getTimeInMillis();
        Bundle bundle = new Bundle();
        bundle.putLong("RESULT_KEY_TIME", time);
        FragmentKt.setFragmentResult(fragment, fragment.getNavArgs().getRequestKey(), bundle);
    }

    public DateSetListener(DateSelectDialogFragment fragment) {
        this.fragment = fragment;
    }
}
