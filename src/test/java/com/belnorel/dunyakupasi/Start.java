/*
 * Prints what the first screen shows: the team names in the launch dialog's list, then each slot's
 * placeholder text in takimList order. MainActivityTest.start() does the launch.
 */
package com.belnorel.dunyakupasi;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start command (see README): launches MainActivity and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void firstScreen() throws Exception {
        MainActivity activity = MainActivityTest.start();
        ListAdapter teams = ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listeTakimlar)).getAdapter();
        System.out.println("Open dialog, the group teams:");
        for (int i = 0; i < teams.getCount(); i++) {
            System.out.println("  " + teams.getItem(i));
        }
        System.out.println("Slots:");
        // takimList is in slot-major order, so every 1st-place slot prints before any 2nd-place
        // slot.
        for (TextView slot : activity.takimList) {
            System.out.println("  " + slot.getText());
        }
    }
}
