/*
 * Drives MainActivity under Robolectric the way a person would, through its dialogs, slots, drawer
 * and buttons, and checks texts, flags, toasts and started intents. Each test gets a fresh
 * activity from start(). The dialog helpers act on whichever dialog was shown last, so the order
 * of taps decides what they reach. Choosing a team removes it from the lists shown later.
 * MainActivity's static takimlar16 and fotolar16 carry the picks from the Next press over to
 * Main2Activity.
 */
package com.belnorel.dunyakupasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import hotchemi.android.rate.AppRate;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set anew before every test, so no slot or dialog state carries from one test to the next;
     * the view and text helpers look through it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = start();
    }

    /** Launches MainActivity as the system does; AppRate keeps its first context in a static. */
    static MainActivity start() throws Exception {
        // The field is private and static, so reflection is needed and the target passed to set is
        // null; clearing it stops AppRate from keeping a context left by an earlier test's launch.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // setup() runs the whole lifecycle up to resumed and visible, so any dialog MainActivity
        // opens at start is already shown when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Dialog dialog() {
        // This is the last dialog shown, even if it has since been dismissed; each helper below
        // acts on it, so a test must have opened the dialog it means just before.
        return ShadowDialog.getLatestDialog();
    }

    private static ListAdapter list() {
        return ((ListView) dialog().findViewById(R.id.listeTakimlar)).getAdapter();
    }

    private static void tap(int id) {
        dialog().findViewById(id).performClick();
    }

    /**
     * No row view is passed and the id is 0, so the item click listener gets only the position to
     * go by.
     */
    private static void pick(int position) {
        ((ListView) dialog().findViewById(R.id.listeTakimlar)).performItemClick(null, position, 0);
    }

    /** Taps a control of the open dialog that must close it. */
    private static void closeWith(int id) {
        Dialog open = dialog();
        tap(id);
        assertFalse(open.isShowing());
    }

    private static String title() {
        return ((TextView) dialog().findViewById(R.id.takimSira)).getText().toString();
    }

    private static int shown(ImageView image) {
        // The resource id the drawable was built from, so a flag can be compared with an R.mipmap
        // constant.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static int flagOfRow(ListAdapter adapter, int position) {
        // With no convertView a fresh row is built, and its flag is set for that position.
        return shown(adapter.getView(position, null, null).findViewById(R.id.bayrak));
    }

    private void press(String word) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is a case-insensitive substring search, and the first match in view order is
        // the one clicked.
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** The drawer's items are tapped with the drawer open, as a person sees them. */
    private void menu(String word) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // Passing false opens the drawer at once, so its items can be found without stepping an
        // animation.
        press(word);
    }

    /**
     * The tap goes to the name view's parent, the view that stands for the whole slot with its
     * name and flag.
     */
    private void slot(int nameId) {
        ((View) activity.findViewById(nameId).getParent()).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int flag(int id) {
        return shown(activity.findViewById(id));
    }

    /**
     * Opens that slot's group list, then chooses the team at the given position; the dialog closes
     * on the pick.
     */
    private void fill(int nameId, int position) {
        slot(nameId);
        pick(position);
    }

    @Test
    public void startShowsGroupTeamsAndEmptySlots() {
        // The dialog that appears on launch is the all-teams one; it has the click control.
        assertNotNull(dialog().findViewById(R.id.click));
        ListAdapter teams = list();
        assertEquals(32, teams.getCount());
        assertEquals("Qatar", teams.getItem(0));
        assertEquals("England", teams.getItem(4));
        assertEquals("South Korea", teams.getItem(31));
        assertEquals(R.mipmap.kor, flagOfRow(teams, 31));
        assertEquals("Group A - 1st Team", text(R.id.takima_1));
        assertEquals("Group F - 2nd Team", text(R.id.takimf_2));
        assertEquals("Group H - 4th Team", text(R.id.takimh_4));
        assertEquals(R.mipmap.bos, flag(R.id.fotoc_3));
        assertEquals(activity.getString(R.string.tur), text(R.id.ilerleText));
    }

    @Test
    public void allTeamsDialogClosesWithHintOrLeadsToSwap() {
        // Dismissing the launch dialog with kapat shows the ilktikla hint.
        closeWith(R.id.kapat);
        assertEquals(activity.getString(R.string.ilktikla), ShadowToast.getTextOfLatestToast());

        press("Change");
        tap(R.id.evet);
        // After the ad, click closes the all-teams dialog and opens the add list, which holds 46
        // teams.
        closeWith(R.id.click);
        assertEquals(activity.getString(R.string.ekle), title());
        assertEquals(46, list().getCount());
    }

    @Test
    public void swapBringsOutsideTeamIntoItsGroupAndClearsSlots() {
        tap(R.id.kapat);
        // C1 is filled first so the swap can be seen to empty it.
        fill(R.id.takimc_1, 0);
        press("Change");
        tap(R.id.evet);
        tap(R.id.click);
        assertEquals("Italy", list().getItem(25));
        // Picking Italy does not close the dialog; it turns to the sil list, where the team to
        // replace is chosen.
        pick(25);
        assertEquals(activity.getString(R.string.sil), title());
        pick(4);
        assertEquals("Italy " + activity.getString(R.string.eklendi), ShadowToast.getTextOfLatestToast());
        assertEquals("Group C - 1st Team", text(R.id.takimc_1));
        assertEquals(R.mipmap.bos, flag(R.id.fotoc_1));

        slot(R.id.takimb_1);
        ListAdapter groupB = list();
        assertEquals(4, groupB.getCount());
        assertEquals("Italy", groupB.getItem(0));
        assertEquals(R.mipmap.ita, flagOfRow(groupB, 0));
        tap(R.id.kapat);

        press("Change");
        tap(R.id.evet);
        tap(R.id.click);
        // Italy has left the add list, so the count drops from 46 to 45, and the team that was at
        // index 26, Libya, moves up to index 25.
        assertEquals(45, list().getCount());
        assertEquals("Libya", list().getItem(25));
    }

    @Test
    public void slotPickFillsItAndLeavesTheGroupList() {
        tap(R.id.kapat);
        slot(R.id.takimd_2);
        assertEquals("Group D - 2nd Team", title());
        Dialog open = dialog();
        // While the D2 dialog is open, tapping another slot opens nothing new; the same dialog
        // stays on top.
        slot(R.id.takima_1);
        assertSame(open, dialog());

        assertEquals(4, list().getCount());
        pick(2);
        assertFalse(open.isShowing());
        assertEquals("Denmark", text(R.id.takimd_2));
        assertEquals(R.mipmap.dan, flag(R.id.fotod_2));

        // Denmark is now in D2, so D1's list has 3 teams rather than 4.
        slot(R.id.takimd_1);
        assertEquals("Group D - 1st Team", title());
        ListAdapter rest = list();
        assertEquals(3, rest.getCount());
        assertEquals("Tunisia", rest.getItem(2));
        assertEquals(R.mipmap.tun, flagOfRow(rest, 2));
        tap(R.id.kapat);
        // Closing with kapat picks nothing, and the slot keeps its placeholder.
        assertEquals("Group D - 1st Team", text(R.id.takimd_1));
        slot(R.id.takima_1);
        assertEquals("Group A - 1st Team", title());
    }

    @Test
    public void resetsClearTheirGroupsAndGiveTeamsBack() {
        tap(R.id.kapat);
        fill(R.id.takima_1, 0);
        fill(R.id.takimb_3, 1);
        // Group A's reset empties A1 only; B3, in another group, keeps Iran.
        press("Reset Group A");
        assertEquals("Group A - 1st Team", text(R.id.takima_1));
        assertEquals(R.mipmap.bos, flag(R.id.fotoa_1));
        assertEquals("Iran", text(R.id.takimb_3));
        slot(R.id.takima_2);
        // The team taken for A1 is back, so A2 again lists all 4 of group A.
        assertEquals(4, list().getCount());
        tap(R.id.kapat);

        press("Reset All");
        assertEquals("Group B - 3rd Team", text(R.id.takimb_3));
        assertEquals(R.mipmap.bos, flag(R.id.fotob_3));
    }

    /** Fills the first slots in the code's own slot-major order, each with its group's first team left. */
    private void fillFirst(int count) {
        tap(R.id.kapat);
        for (int i = 0; i < count; i++) {
            // position 0 is whichever team comes first among those the group still has, so with
            // the same fills the choices repeat from run to run.
            fill(activity.takimList.get(i).getId(), 0);
        }
    }

    @Test
    public void nextNeedsFirstAndSecondOfEveryGroup() {
        // 15 slots leave H2, the 16th, empty; A3 is filled as well to show that a 3rd place does
        // not count towards going on.
        fillFirst(15);
        fill(R.id.takima_3, 0);
        activity.findViewById(R.id.ilerleText).performClick();
        assertEquals(activity.getString(R.string.hepsinisec), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // H1 already took the first team of group H, so position 1 of the three left is Uruguay,
        // which lands at takimlar16[15].
        fill(R.id.takimh_2, 1);
        activity.findViewById(R.id.ilerleText).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Qatar", MainActivity.takimlar16[0]);
        assertEquals("Uruguay", MainActivity.takimlar16[15]);
        assertEquals(R.mipmap.uru, MainActivity.fotolar16[15]);
    }

    @Test
    public void secondScreenShowsTheSixteenTeamsInOrder() {
        fillFirst(16);
        activity.findViewById(R.id.ilerleText).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The started intent is handed to the second screen, so it is built just as the Next press
        // asked.
        Main2Activity screen = Robolectric.buildActivity(Main2Activity.class, next).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        ListAdapter shown = ((ListView) content.getChildAt(0)).getAdapter();
        // Slot-major order puts the 1st teams of groups A to H at 0–7 and the 2nd teams at 8–15:
        // Qatar at 0 from A1, Ecuador at 8 from A2, Ghana at 15 from H2.
        assertEquals(16, shown.getCount());
        assertEquals("Qatar", shown.getItem(0));
        assertEquals(R.mipmap.qat, flagOfRow(shown, 0));
        assertEquals("Ecuador", shown.getItem(8));
        assertEquals("Ghana", shown.getItem(15));
        assertEquals(R.mipmap.gana, flagOfRow(shown, 15));
    }

    @Test
    public void allTeamsButtonListsEveryGroupTeam() {
        tap(R.id.kapat);
        press("All Teams");
        assertEquals("All Teams", title());
        assertEquals(32, list().getCount());
        closeWith(R.id.kapat);
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped on as drawing would. */
    private void settle(DrawerLayout drawer) {
        // 30 steps of 20 ms give 600 ms of looper time; computeScroll after each step moves the
        // drawer's slide on, as a drawn frame would.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void menuOpensAndBackClosesTheDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // This tap opens the drawer with its slide, so settle runs before isDrawerOpen is checked.
        press("Menu");
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        press("Back");
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void otherAppsOpensTheDeveloperPage() {
        menu("Other Apps");
        // hayir closes the dialog and starts nothing.
        closeWith(R.id.hayir);
        assertNull(shadowOf(activity).getNextStartedActivity());

        menu("Other Apps");
        tap(R.id.evet);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // evet opens a view intent for the developer page.
        assertTrue(view.getDataString().contains("developer?id="));
    }

    @Test
    public void contactDialogCloses() {
        menu("Contact");
        closeWith(R.id.buttoniletisim);
    }

    @Test
    public void aboutDialogCloses() {
        menu("About");
        closeWith(R.id.alertHakKapa);
    }

    @Test
    public void shareSendsTheStoreLink() {
        menu("Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, which carries the store link as plain text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id="));
    }

    @Test
    @SuppressWarnings("removal")
    public void backAsksAndExitEndsTheApp() {
        activity.onBackPressed();
        closeWith(R.id.hayirCik);

        activity.onBackPressed();
        SecurityManager before = System.getSecurityManager();
        // A manager whose checkExit throws turns System.exit into an exception, so the test JVM
        // keeps running; the empty checkPermission lets every other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            tap(R.id.evetCik);
        } catch (SecurityException stopped) {
            exit = stopped.getMessage();
        } finally {
            // Restored in finally, so a failing tap cannot leave exit blocked for later tests.
            System.setSecurityManager(before);
        }
        assertEquals("exit 0", exit);
        // wasKilled can be true here only if the kill ran before the exit threw.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void watchAdDialogReopensAllTeams() {
        tap(R.id.kapat);
        press("Change");
        assertEquals(activity.getString(R.string.reklam_izle), ((TextView) dialog().findViewById(R.id.hizliText1)).getText());
        assertEquals(activity.getString(R.string.degistir), ((TextView) dialog().findViewById(R.id.hizliText2)).getText());
        // hayir closes the ad offer and reopens nothing.
        closeWith(R.id.hayir);

        press("Change");
        tap(R.id.evet);
        // After evet and the rewarded ad, the all-teams dialog shows again with all 32 teams.
        assertNotNull(dialog().findViewById(R.id.click));
        assertEquals(32, list().getCount());
    }

    @Test
    public void rateDialogShowsFromTheFourthLaunch() throws Exception {
        // setUp made launch 1, and these launches skip start(), so AppRate's singleton is kept;
        // launches 1 to 3 must show no AlertDialog before the 4th shows one.
        for (int launch = 2; launch <= 4; launch++) {
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.AlertDialog));
            Robolectric.buildActivity(MainActivity.class).setup();
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
    }
}
