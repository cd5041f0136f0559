/*
 * Exercises the Tarneeb 61 screen, opened from MainActivity with Tarneeb and teams chosen. round
 * sets the bidding team, the bid bar (listener) and the tricks bar (listener2), then presses
 * record. grid reads the GridView's items, two per round. The tests trace scores and totals, the
 * missing-team warning, the end above sixty, undo, restart and leaving.
 */
package com.ak.scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Tarneeb61Test {

    Tarneeb_61 screen;

    @Before
    public void open() throws Exception {
        screen = Screens.start(R.id.radioButton3, R.id.radioButton5);
    }

    /** Plays a round in the screen's order: the bidding team, the bid, the tricks, then record. */
    void round(int team, int bid, int tricks) {
        (team == 1 ? screen.radioButton1 : screen.radioButton2).setChecked(true);
        // Lets the main looper run for 200 ms so whatever the team choice posted is done before
        // the bars move.
        Screens.idle(200);
        ((SeekBar) screen.listener).setProgress(bid);
        ((SeekBar) screen.listener2).setProgress(tricks);
        screen.button1.performClick();
    }

    /**
     * Items come in round order, team one's score then team two's, so each round adds two entries.
     */
    List<String> grid() {
        List<String> items = new ArrayList<>();
        GridView grid = screen.GridView1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) items.add(grid.getItemAtPosition(i).toString());
        return items;
    }

    String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void recordsRoundsByTheRulesAndResetsTheControls() {
        // Team one bid 9 and took 10, scoring 10. Recording then clears the team, sets the bid
        // back to 7 and the tricks to 0.
        round(1, 9, 10);
        assertEquals(List.of("10", "0"), grid());
        assertFalse(screen.radioButton1.isChecked());
        assertEquals(7, screen.listener.getProgress());
        assertEquals(0, screen.listener2.getProgress());

        // Traced: team two bid 10 and took 8, so team one gets 5 and team two -10. Team one bid 13
        // and took 13 for 26. Team two bid 8 and took 13 for 16. Totals are 10+5+26+0 = 41 and
        // 0-10+0+16 = 6.
        round(2, 10, 8);
        round(1, 13, 13);
        round(2, 8, 13);
        assertEquals(List.of("10", "0", "5", "-10", "26", "0", "0", "16"), grid());
        assertEquals("41", text(screen.text_majmoo1));
        assertEquals("6", text(screen.text_majmoo2));
    }

    @Test
    public void noBiddingTeamWarnsAndRecordsNothing() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Any source gets empty media info so players can be prepared, and each created player's
        // shadow is collected; the first must be started, so the warning also plays a sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        screen.button1.performClick();
        assertEquals("الرجاء تحديد من قام بالضمان", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(0, screen.GridView1.getAdapter().getCount());
    }

    @Test
    public void aTotalAboveSixtyEndsTheGame() {
        // Six rounds of 10 reach exactly 60 with no end dialog; the seventh makes 70 and ends the
        // game. Answering yes clears grid and totals. Then three rounds of 26 take team two to 78,
        // and answering no finishes the screen.
        for (int i = 0; i < 6; i++) round(1, 7, 10);
        assertEquals("60", text(screen.text_majmoo1));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        round(1, 7, 10);
        AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("انتهت اللعبة", shadowOf(end).getTitle().toString());
        assertTrue(shadowOf(end).getMessage().toString().contains("A"));
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, grid().size());
        assertEquals("0", text(screen.text_majmoo1));

        for (int i = 0; i < 3; i++) round(2, 13, 13);
        Screens.answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void undoRemovesTheLastRound() {
        // With no rounds, undo only toasts; after two rounds, confirming removes the later one and
        // the totals return to 10 and 0.
        screen.text_bac.performClick();
        assertEquals("لا يوجد نتائج ليتم مسحها", ShadowToast.getTextOfLatestToast());

        round(1, 9, 10);
        round(2, 8, 5);
        screen.text_bac.performClick();
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("10", "0"), grid());
        assertEquals("10", text(screen.text_majmoo1));
        assertEquals("0", text(screen.text_majmoo2));
    }

    @Test
    public void restartEmptiesTheGrid() {
        round(1, 9, 10);
        screen.text_restart.performClick();
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, grid().size());
        assertEquals("0", text(screen.text_majmoo1));
    }

    @Test
    public void leavingAsksFirst() {
        screen.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ask);
        assertFalse(screen.isFinishing());
        Screens.answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }
}
