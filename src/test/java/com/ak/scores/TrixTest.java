/*
 * Drives the four-player Trix scoring screen under Robolectric in the same way as the two-team
 * tests, but with one row of views per player. Each test first calls open, which stores a fresh
 * screen in t; play, row and totals work on that field. play picks a player's view by indexing a
 * row built by row. It then fills all five contracts, which lets the later tests reach kingdom
 * changes, the end dialog and a tie. Checks read view texts, positions, background colours,
 * UserInfo preferences and the latest alert dialog.
 */
package com.ak.scores;

import static com.ak.scores.Screens.answer;
import static com.ak.scores.Screens.color;
import static com.ak.scores.Screens.pick;
import static com.ak.scores.Screens.tap;
import static com.ak.scores.Screens.text;
import static com.ak.scores.Screens.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TrixTest {

    /**
     * ARGB background colours compared through Screens.color. LABEL marks a played contract label,
     * CHOSEN the open contract's image, and UNPLAYED a contract label not yet played;
     * TrixSharakaTest uses them too.
     */
    static final int LABEL = 0xFFE0E0E0, CHOSEN = 0xFFFFD54F, UNPLAYED = 0xFFFFAB91;

    Trix t;

    void open(boolean doubled) throws Exception {
        // doubled selects radioButton1d over radioButton1; radioButton6 is the same for every test
        // here.
        t = Screens.start(doubled ? R.id.radioButton1d : R.id.radioButton1, R.id.radioButton6);
    }

    TextView[] row(TextView a, TextView b, TextView c, TextView d) {
        // Order fixes the index, so player n's view is at n - 1 in play.
        return new TextView[] {a, b, c, d};
    }

    /** Plays a whole kingdom: one player takes every card, the trix slots go in the given order. */
    void play(int taker, int... trixOrder) {
        tap(t.image_coll, 1);
        // taker is 1 to 4; any other value throws ArrayIndexOutOfBoundsException. The counts 13,
        // 13, 1 and 4 give that player every card, i.e. -195 - 130 - 75 - 100 = -500 before trix.
        tap(row(t.text_add1, t.text_add2, t.text_add3, t.text_add4)[taker - 1], 13);
        tap(t.image_diam, 1);
        tap(row(t.text_add1_diam, t.text_add2_diam, t.text_add3_diam, t.text_add4_diam)[taker - 1], 13);
        tap(t.image_k, 1);
        tap(row(t.text_add1_k, t.text_add2_k, t.text_add3_k, t.text_add4_k)[taker - 1], 1);
        tap(t.image_q, 1);
        tap(row(t.text_add1_q, t.text_add2_q, t.text_add3_q, t.text_add4_q)[taker - 1], 4);
        tap(t.image_trix, 1);
        TextView[] trix = row(t.text_add1_trix, t.text_add2_trix, t.text_add3_trix, t.text_add4_trix);
        // Each trixOrder entry is a 1-based player who takes the next trix slot.
        for (int p : trixOrder) tap(trix[p - 1], 1);
    }

    String[] totals() {
        return texts(t.text_muhasela1, t.text_muhasela2, t.text_muhasela3, t.text_muhasela4);
    }

    @Test
    public void openingAContractShowsItsPanelAndBackReturns() throws Exception {
        open(false);
        tap(t.image_coll, 1);
        assertEquals(View.VISIBLE, t.liner_collection.getVisibility());
        assertEquals(View.GONE, t.liner2.getVisibility());
        assertEquals(CHOSEN, color(t.image_coll.getBackground()));
        // Only the open contract's image is highlighted; the others keep no background.
        assertNull(t.image_trix.getBackground());
        tap(t.text_bac, 1);
        assertEquals(View.VISIBLE, t.liner2.getVisibility());
        assertEquals(View.GONE, t.liner_collection.getVisibility());

        tap(t.text_diam_name, 1);
        assertEquals(View.VISIBLE, t.liner_diam.getVisibility());
        t.onBackPressed();
        // After backing out of a panel, no dialog is shown: leaving the screen is asked about only
        // from the main view.
        Screens.idle(1100);
        assertEquals(View.VISIBLE, t.liner2.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void collectionGivesMinusFifteenACardAfterThirteen() throws Exception {
        open(false);
        tap(t.image_coll, 1);
        tap(t.text_add1, 5);
        tap(t.text_add2, 4);
        tap(t.text_add3, 3);
        // The first card goes to player 1 at x = rubee * 4 - rubee / 2 - nesf_card, y =
        // ertefaa_card. The sixth card, player 2's first, sits one rubee to the left.
        assertEquals(t.rubee * 4 - t.rubee / 2 - t.nesf_card, (int) t.relat_01.getX());
        assertEquals(t.ertefaa_card, (int) t.relat_01.getY());
        assertEquals(t.rubee * 3 - t.rubee / 2 - t.nesf_card, (int) t.relat_06.getX());
        // With 12 of 13 cards placed, the card count shows but no collection score has been
        // written yet.
        assertEquals("5", text(t.text_natej1));
        assertEquals("0", text(t.text_coll1));
        tap(t.text_add4, 1);
        // The 13th card triggers scoring at 15 a card: 5, 4, 3 and 1 cards give -75, -60, -45 and
        // -15. The panel then closes back to liner2.
        assertArrayEquals(new String[] {"-75", "-60", "-45", "-15"}, texts(t.text_coll1, t.text_coll2, t.text_coll3, t.text_coll4));
        assertEquals("-75", text(t.text_res1));
        assertEquals(View.VISIBLE, t.liner2.getVisibility());
    }

    @Test
    public void diamondsGiveMinusTenACard() throws Exception {
        open(false);
        tap(t.image_diam, 1);
        tap(t.text_add2_diam, 10);
        tap(t.text_add4_diam, 3);
        // 10 a card: 10 cards give -100 and 3 give -30.
        assertArrayEquals(new String[] {"0", "-100", "0", "-30"}, texts(t.text_diam1, t.text_diam2, t.text_diam3, t.text_diam4));
    }

    @Test
    public void kingCostsItsTakerSeventyFive() throws Exception {
        open(false);
        tap(t.image_k, 1);
        tap(t.text_add2_k, 1);
        assertArrayEquals(new String[] {"0", "-75", "0", "0"}, texts(t.text_k1, t.text_k2, t.text_k3, t.text_k4));
    }

    @Test
    public void doubledKingAsksWhoDoubled() throws Exception {
        open(true);
        tap(t.image_k, 1);
        tap(t.text_add1_k, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        // pick(2) names player 3 as the doubler, so taker player 1 pays -150 and player 3 gets
        // +75.
        pick(2);
        assertArrayEquals(new String[] {"-150", "0", "75", "0"}, texts(t.text_k1, t.text_k2, t.text_k3, t.text_k4));

        tap(t.text_reset_k, 1);
        tap(t.text_add2_k, 1);
        // Answering no scores the king undoubled.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertArrayEquals(new String[] {"0", "-75", "0", "0"}, texts(t.text_k1, t.text_k2, t.text_k3, t.text_k4));
    }

    @Test
    public void aRebuiltScreenKeepsTheKingdomInPlay() throws Exception {
        open(false);
        tap(t.image_k, 1);
        tap(t.text_add2_k, 1);
        // The rebuilt screen must keep the king score and player 2's total.
        t = Screens.open(t.getIntent());
        assertEquals("-75", text(t.text_k2));
        assertEquals("-75", text(t.text_muhasela2));
    }

    @Test
    public void queensCostTwentyFiveEach() throws Exception {
        open(false);
        tap(t.image_q, 1);
        tap(t.text_add1_q, 2);
        tap(t.text_add3_q, 2);
        assertArrayEquals(new String[] {"-50", "0", "-50", "0"}, texts(t.text_q1, t.text_q2, t.text_q3, t.text_q4));
    }

    @Test
    public void doubledQueensAskForEachCard() throws Exception {
        open(true);
        tap(t.image_q, 1);
        tap(t.text_add1_q, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        pick(1);
        tap(t.text_add1_q, 1);
        answer(AlertDialog.BUTTON_NEGATIVE);
        tap(t.text_add3_q, 1);
        answer(AlertDialog.BUTTON_NEGATIVE);
        // No queen score is written until the fourth queen is placed.
        assertEquals("0", text(t.text_q1));
        tap(t.text_add4_q, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        pick(3);
        // Player 1 ends at -75: the first queen was doubled (-50), and after the second queen was
        // not (-25).
        assertArrayEquals(new String[] {"-75", "25", "-25", "-25"}, texts(t.text_q1, t.text_q2, t.text_q3, t.text_q4));
    }

    @Test
    public void trixPaysInTapOrderOneSlotAPlayer() throws Exception {
        open(false);
        tap(t.image_trix, 1);
        tap(t.text_add3_trix, 2);
        tap(t.text_add1_trix, 1);
        tap(t.text_add4_trix, 1);
        tap(t.text_add2_trix, 1);
        // Slots pay 200, 150, 100 and 50 in tap order, one slot per player. Player 3 gets 200 and
        // its second tap takes nothing; then player 1 gets 150, player 4 gets 100 and player 2
        // gets 50.
        assertArrayEquals(new String[] {"150", "50", "200", "100"}, texts(t.text_trix1, t.text_trix2, t.text_trix3, t.text_trix4));
    }

    @Test
    public void totalsFollowAndAFinishedKingdomMovesOn() throws Exception {
        open(false);
        tap(t.image_coll, 1);
        tap(t.text_add1, 13);
        // A finished contract updates both the kingdom result and the running total at once.
        assertEquals("-195", text(t.text_res1));
        assertEquals("-195", text(t.text_muhasela1));
        SharedPreferences saved = t.getSharedPreferences("UserInfo", 0);
        assertEquals("-195", saved.getString("M1text_res1", null));
        assertTrue(t.radioButton1.isChecked());
        // Kingdom 2 stays locked until every contract of kingdom 1 is done.
        assertFalse(t.radioButton2.isEnabled());

        tap(t.image_diam, 1);
        tap(t.text_add1_diam, 13);
        tap(t.image_k, 1);
        tap(t.text_add1_k, 1);
        tap(t.image_q, 1);
        tap(t.text_add1_q, 4);
        tap(t.image_trix, 1);
        for (TextView add : row(t.text_add2_trix, t.text_add1_trix, t.text_add3_trix, t.text_add4_trix)) tap(add, 1);
        // Player 1 pays -195 - 130 - 75 - 100 and gets 150 from trix, for -350. Trix gives player
        // 2 200, player 3 100 and player 4 50.
        assertArrayEquals(new String[] {"-350", "200", "100", "50"}, totals());
        assertTrue(t.radioButton2.isChecked() && t.radioButton2.isEnabled());
        assertFalse(t.radioButton3.isEnabled());
        assertEquals("M2", t.mamlakah);
        // The new kingdom M2 starts with an empty result.
        assertEquals("0", text(t.text_res1));
    }

    @Test
    public void aReachedKingdomShowsItsSavedScores() throws Exception {
        open(false);
        // Player 4 takes every card, while trix gives player 1 200, player 2 150, player 3 100 and
        // player 4 50.
        play(4, 1, 2, 3, 4);
        tap(t.image_coll, 1);
        tap(t.text_add2, 13);
        t.radioButton1.performClick();
        assertEquals("M1", t.mamlakah);
        // Back in M1, the saved kingdom 1 scores show, not kingdom 2's. Switching to kingdom 2
        // again restores its entry.
        assertArrayEquals(new String[] {"0", "0", "0", "-195"}, texts(t.text_coll1, t.text_coll2, t.text_coll3, t.text_coll4));
        assertEquals("200", text(t.text_res1));
        t.radioButton2.performClick();
        assertEquals("-195", text(t.text_coll2));
    }

    @Test
    public void resetPutsAContractsCardsBack() throws Exception {
        open(false);
        tap(t.image_coll, 1);
        tap(t.text_add2, 13);
        tap(t.image_coll, 1);
        tap(t.text_reset, 1);
        assertEquals(0, (int) t.relat_01.getY());
        // Reset returns the last card to its starting x, x13, and clears the score, result and
        // total.
        assertEquals(t.x13, (int) t.relat_13.getX());
        assertEquals("0", text(t.text_coll2));
        assertEquals("0", text(t.text_res2));
        assertEquals("0", text(t.text_muhasela2));
    }

    @Test
    public void checkBoxSwapsTheRowsAndUnplayedLabelsAreMarked() throws Exception {
        open(false);
        tap(t.image_k, 1);
        tap(t.text_add3_k, 1);
        // Only the played king label gets LABEL; collection is still unplayed.
        assertEquals(LABEL, color(t.text_k_name.getBackground()));
        assertEquals(UNPLAYED, color(t.text_coll_name.getBackground()));
        tap(t.checkBox1, 1);
        assertEquals(View.GONE, t.linear_coll.getVisibility());
        assertEquals(View.VISIBLE, t.linear_mamlaka.getVisibility());
        // A second tap swaps the rows back.
        tap(t.checkBox1, 1);
        assertEquals(View.VISIBLE, t.linear_trix.getVisibility());
        assertEquals(View.GONE, t.linear_mamlaka.getVisibility());
    }

    @Test
    public void restartClearsTheRecordsButTheNames() throws Exception {
        open(false);
        play(4, 1, 2, 3, 4);
        tap(t.text_restart, 1);
        // Declining the restart keeps player 1's 200.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("200", text(t.text_muhasela1));

        tap(t.text_restart, 1);
        // Restart clears every total and kingdom record and unlocks only kingdom 1, but the player
        // names saved under edit_1 and the other name keys stay.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(new String[] {"0", "0", "0", "0"}, totals());
        assertTrue(t.radioButton1.isChecked());
        assertFalse(t.radioButton2.isEnabled());
        SharedPreferences saved = t.getSharedPreferences("UserInfo", 0);
        assertNull(saved.getString("M1text_res1", null));
        assertEquals("A", saved.getString("edit_1", null));
    }

    @Test
    public void theEndNamesTheWinner() throws Exception {
        open(false);
        // Four identical kingdoms give player 1 four × 200 = 800, the highest total.
        for (int m = 0; m < 4; m++) play(4, 1, 2, 3, 4);
        AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("انتهت اللعبة", shadowOf(end).getTitle().toString());
        assertTrue(shadowOf(end).getMessage().toString().contains("A"));
    }

    @Test
    public void theEndSaysTieForASharedHighestTotal() throws Exception {
        open(false);
        for (int m = 0; m < 4; m++) {
            if (m % 2 == 0) play(4, 1, 2, 3, 4);
            else play(4, 2, 1, 3, 4);
        }
        // Players 1 and 2 swap the 200 and 150 slots each kingdom, so both reach 700. Player 3
        // gets 4 × 100 and player 4 gets 4 × (-500 + 50). Because the highest total is shared, the
        // end dialog reports a tie.
        assertArrayEquals(new String[] {"700", "700", "400", "-1800"}, totals());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("تعادل"));
    }

    @Test
    public void leavingAsksAndClearsTheRecords() throws Exception {
        open(false);
        tap(t.image_coll, 1);
        tap(t.text_add1, 13);
        // From the main view a back press asks before leaving; confirming finishes the screen.
        t.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(t.isFinishing());
        SharedPreferences saved = t.getSharedPreferences("UserInfo", 0);
        assertNull(saved.getString("M1text_res1", null));
        // Kingdom records are cleared on leaving, but the name saved under edit_4 stays.
        assertEquals("D", saved.getString("edit_4", null));
    }
}
