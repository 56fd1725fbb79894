/*
 * Builds an AlertDialog holding five NumberPicker wheels, one for each entry of FIELDS, whose
 * ranges come from the start and end times parsed with the given format. show positions the wheels
 * on a time and opens the dialog. OK turns the wheel values back into milliseconds in pickedTime
 * and hands them to the ResultHandler. Any wheel change recomputes the day range through
 * updateDayRange, so the day wheel always fits the chosen month and year.
 */
package com.dallatia.camviewplus.customwidget.datetime;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A date and time picker dialog of wheels (year, month, day, hour, minute) between a start and an
 * end time. The picked time, kept within that range, goes to the ResultHandler with the request
 * code the picker was opened for.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(long time, int requestCode);
    }

    /**
     * Wheel index i holds FIELDS[i]: 0 year, 1 month, 2 day, 3 hour, 4 minute.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final SimpleDateFormat format;
    private final ResultHandler handler;
    private final long startTime;
    private final long endTime;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final AlertDialog dialog;
    /**
     * Not final because updateTitle swaps it, and the OK listener reads it at click time.
     */
    private int requestCode;

    public CustomDatePicker(Context context, SimpleDateFormat format, String title, ResultHandler handler,
            String startTime, String endTime, int requestCode) {
        this.format = format;
        this.handler = handler;
        // parse falls back to startTime, which is still 0 here, so an unreadable start string
        // becomes 0 ms. An unreadable end string becomes the start time.
        this.startTime = parse(startTime);
        this.endTime = parse(endTime);
        this.requestCode = requestCode;
        Calendar start = calendar(this.startTime);
        Calendar end = calendar(this.endTime);
        LinearLayout layout = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateDayRange();
                }
            });
            layout.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Only the year wheel is bounded by the start and end. Months, hours and minutes span
        // their full ranges, and pickedTime clamps the result instead.
        setRange(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        // Months show as 1 to 12 while Calendar counts them from 0, hence the +1 in show and the
        // -1 in pickedTime.
        setRange(1, 1, 12);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        dialog = new AlertDialog.Builder(context).setTitle(title).setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        CustomDatePicker.this.handler.handle(pickedTime(), CustomDatePicker.this.requestCode);
                    }
                }).create();
    }

    /** Shows or hides the hour and minute wheels. */
    public void showSpecificTime(boolean show) {
        wheels[3].setVisibility(show ? View.VISIBLE : View.GONE);
        wheels[4].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Whether the wheels wrap around from their last value to their first. */
    public void setIsLoop(boolean loop) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(loop);
        }
    }

    public void setSupportAnimation(boolean support) {
        dialog.getWindow().setWindowAnimations(support ? android.R.style.Animation_Dialog : 0);
    }

    public void updateTitle(String title, int requestCode) {
        dialog.setTitle(title);
        this.requestCode = requestCode;
    }

    /** Opens at time (in the picker's format), or at the start time when it can't be read. */
    public void show(String time) {
        // Clamps the parsed time into start..end before reading its fields.
        Calendar c = calendar(Math.min(Math.max(parse(time), startTime), endTime));
        wheels[0].setValue(c.get(Calendar.YEAR));
        wheels[1].setValue(c.get(Calendar.MONTH) + 1);
        // The day range must match the month before the day is set, or NumberPicker would clip it:
        // opening on day 31 while the wheel still ends at 28 would show 28.
        updateDayRange();
        for (int i = 2; i < FIELDS.length; i++) {
            wheels[i].setValue(c.get(FIELDS[i]));
        }
        dialog.show();
    }

    long pickedTime() {
        Calendar c = Calendar.getInstance();
        // clear zeroes every field, so seconds and milliseconds stay 0 and the result lands on a
        // whole minute.
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(), wheels[3].getValue(), wheels[4].getValue());
        // A picked time outside the range snaps to its nearer end; for example, a month before the
        // start within the start year returns startTime.
        return Math.min(Math.max(c.getTimeInMillis(), startTime), endTime);
    }

    private void updateDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Day 1 of the chosen month, from which getActualMaximum gives the month's length:
        // February gives 28 or 29 depending on the year.
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        setRange(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void setRange(int wheel, int min, int max) {
        wheels[wheel].setMinValue(min);
        wheels[wheel].setMaxValue(max);
    }

    private long parse(String time) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return startTime;
        }
    }

    private static Calendar calendar(long time) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time));
        return c;
    }
}
