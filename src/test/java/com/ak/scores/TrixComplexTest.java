/*
 * Exercises the four-player complex Trix screen, opened from MainActivity in players mode, plain
 * or doubled. row picks one of four parallel views by player number. play runs a kingdom where one
 * player takes every card before the trix slots are tapped in order, and totals reads the four
 * running totals. The tests pin per-card costs, doubling, the close of the complex part, trix
 * payouts, kingdom switching, reset, restart and how the winner is named.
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
public class TrixComplexTest {

    Trix_complex t;

    void open(boolean doubled) throws Exception {
        t = Screens.start(doubled ? R.id.radioButton2d : R.id.radioButton2, R.id.radioButton6);
    }

    /**
     * Returns the views in player order, so index taker - 1 picks that player's; a taker outside 1
     * to 4 throws.
     */
    TextView[] row(TextView a, TextView b, TextView c, TextView d) {
        return new TextView[] {a, b, c, d};
    }

    /** Plays a whole kingdom: one player takes every card, the trix slots go in the given order. */
    void play(int taker, int... trixOrder) {
        // The taker pays 13 × 15 + 13 × 10 + 75 + 4 × 25 = 500 in the complex part, and trix order
        // 1,2,3,4 pays players one to four 200, 150, 100 and 50.
        tap(t.image_complex, 1);
        tap(row(t.text_add1, t.text_add2, t.text_add3, t.text_add4)[taker - 1], 13);
        tap(row(t.text_add1_diam, t.text_add2_diam, t.text_add3_diam, t.text_add4_diam)[taker - 1], 13);
        tap(row(t.text_add1_k, t.text_add2_k, t.text_add3_k, t.text_add4_k)[taker - 1], 1);
        tap(row(t.text_add1_q, t.text_add2_q, t.text_add3_q, t.text_add4_q)[taker - 1], 4);
        tap(t.image_trix, 1);
        TextView[] trix = row(t.text_add1_trix, t.text_add2_trix, t.text_add3_trix, t.text_add4_trix);
        for (int p : trixOrder) tap(trix[p - 1], 1);
    }

    String[] totals() {
        return texts(t.text_muhasela1, t.text_muhasela2, t.text_muhasela3, t.text_muhasela4);
    }

    String endMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void openingAPartShowsItsPanelsAndBackReturns() throws Exception {
        open(false);
        tap(t.image_trix, 1);
        assertEquals(View.VISIBLE, t.liner_trix.getVisibility());
        assertEquals(View.GONE, t.liner2.getVisibility());
        tap(t.text_bac_trix, 1);
        assertEquals(View.VISIBLE, t.liner2.getVisibility());

        tap(t.text_complex_name, 1);
        for (View panel : new View[] {t.liner_collection, t.liner_diam, t.liner_k, t.liner_q}) {
            assertEquals(View.VISIBLE, panel.getVisibility());
        }
        assertEquals(TrixTest.CHOSEN, color(t.image_complex.getBackground()));
        tap(t.text_bac, 1);
        assertEquals(View.VISIBLE, t.liner2.getVisibility());
        assertEquals(View.GONE, t.liner_q.getVisibility());

        tap(t.image_complex, 1);
        t.onBackPressed();
        Screens.idle(1100);
        assertEquals(View.VISIBLE, t.liner2.getVisibility());
    }

    @Test
    public void collectionAndDiamondsCountPerCard() throws Exception {
        open(false);
        tap(t.image_complex, 1);
        // The collection costs 6 × 15 = 90 and 7 × 15 = 105, and 13 diamonds at 10 each cost 130.
        tap(t.text_add1, 6);
        tap(t.text_add4, 7);
        tap(t.text_add3_diam, 13);
        assertArrayEquals(new String[] {"-90", "0", "0", "-105"}, texts(t.text_coll1, t.text_coll2, t.text_coll3, t.text_coll4));
        assertArrayEquals(new String[] {"0", "0", "-130", "0"}, texts(t.text_diam1, t.text_diam2, t.text_diam3, t.text_diam4));
    }

    @Test
    public void kingCostsItsTakerSeventyFive() throws Exception {
        open(false);
        tap(t.image_complex, 1);
        tap(t.text_add4_k, 1);
        assertArrayEquals(new String[] {"0", "0", "0", "-75"}, texts(t.text_k1, t.text_k2, t.text_k3, t.text_k4));
    }

    @Test
    public void doubledKingAsksWhoDoubled() throws Exception {
        open(true);
        tap(t.image_complex, 1);
        // Player three's king doubled by the first entry, player one, costs player three 150 and
        // gives player one 75. Undoubled, player one's king costs 75.
        tap(t.text_add3_k, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        pick(0);
        assertArrayEquals(new String[] {"75", "0", "-150", "0"}, texts(t.text_k1, t.text_k2, t.text_k3, t.text_k4));

        tap(t.text_reset_k, 1);
        tap(t.text_add1_k, 1);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertArrayEquals(new String[] {"-75", "0", "0", "0"}, texts(t.text_k1, t.text_k2, t.text_k3, t.text_k4));
    }

    /**
     * A new instance built from the same intent still shows player four's king and its -75 total.
     */
    @Test
    public void aRebuiltScreenKeepsTheKingdomInPlay() throws Exception {
        open(false);
        tap(t.image_complex, 1);
        tap(t.text_add4_k, 1);
        t = Screens.open(t.getIntent());
        assertEquals("-75", text(t.text_k4));
        assertEquals("-75", text(t.text_muhasela4));
    }

    @Test
    public void queensCostTwentyFiveEach() throws Exception {
        open(false);
        tap(t.image_complex, 1);
        tap(t.text_add2_q, 3);
        tap(t.text_add4_q, 1);
        assertArrayEquals(new String[] {"0", "-75", "0", "-25"}, texts(t.text_q1, t.text_q2, t.text_q3, t.text_q4));
    }

    /**
     * Player two's queen doubled by player one gives -50 and +25, and a plain one costs 25 more.
     * Player three's queen doubled by player four gives -50 and +25, and player four's plain queen
     * brings that back to 0. The lines end at 25, -75, -50 and 0.
     */
    @Test
    public void doubledQueensAskForEachCard() throws Exception {
        open(true);
        tap(t.image_complex, 1);
        tap(t.text_add2_q, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        pick(0);
        tap(t.text_add2_q, 1);
        answer(AlertDialog.BUTTON_NEGATIVE);
        tap(t.text_add3_q, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        pick(3);
        assertEquals("0", text(t.text_q2));
        tap(t.text_add4_q, 1);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertArrayEquals(new String[] {"25", "-75", "-50", "0"}, texts(t.text_q1, t.text_q2, t.text_q3, t.text_q4));
    }

    /**
     * Collection stays visible until the fourth queen. Results are player one -195, two -130,
     * three -75 and four -100.
     */
    @Test
    public void theComplexPartEndsWhenItsFourContractsAreDone() throws Exception {
        open(false);
        tap(t.image_complex, 1);
        tap(t.text_add1, 13);
        tap(t.text_add2_diam, 13);
        tap(t.text_add3_k, 1);
        assertEquals(View.VISIBLE, t.liner_collection.getVisibility());
        assertEquals(View.GONE, t.liner2.getVisibility());
        tap(t.text_add4_q, 4);
        assertEquals(View.VISIBLE, t.liner2.getVisibility());
        assertEquals(View.GONE, t.liner_collection.getVisibility());
        assertArrayEquals(new String[] {"-195", "-130", "-75", "-100"}, texts(t.text_res1, t.text_res2, t.text_res3, t.text_res4));
    }

    /**
     * Slots pay 200, 150, 100 and 50 in tap order, and a player's second tap is ignored. So player
     * two gets 200, four 150, one 100 and three 50.
     */
    @Test
    public void trixPaysInTapOrderOneSlotAPlayer() throws Exception {
        open(false);
        tap(t.image_trix, 1);
        tap(t.text_add2_trix, 2);
        tap(t.text_add4_trix, 1);
        tap(t.text_add1_trix, 1);
        tap(t.text_add3_trix, 1);
        assertArrayEquals(new String[] {"100", "200", "50", "150"}, texts(t.text_trix1, t.text_trix2, t.text_trix3, t.text_trix4));
    }

    /**
     * Player four pays 500 and gets 50, for -450, while M1text_res4 holds -500. The second kingdom
     * is then checked and enabled and the third disabled; returning to the first shows its saved
     * values.
     */
    @Test
    public void totalsFollowAndKingdomsMoveOn() throws Exception {
        open(false);
        play(4, 1, 2, 3, 4);
        assertArrayEquals(new String[] {"200", "150", "100", "-450"}, totals());
        SharedPreferences saved = t.getSharedPreferences("UserInfo", 0);
        assertEquals("-500", saved.getString("M1text_res4", null));
        assertTrue(t.radioButton2.isChecked() && t.radioButton2.isEnabled());
        assertFalse(t.radioButton3.isEnabled());

        tap(t.image_trix, 1);
        tap(t.text_add2_trix, 1);
        t.radioButton1.performClick();
        assertEquals("-500", text(t.text_res4));
        assertEquals("200", text(t.text_trix1));
    }

    /**
     * Resetting the collection puts relat_05 at y 0 and clears player two's count. With only
     * diamonds played, their label has the LABEL colour and collection keeps UNPLAYED. The
     * checkbox shows linear_coll and hides linear_mamlaka.
     */
    @Test
    public void resetCheckBoxAndUnplayedLabels() throws Exception {
        open(false);
        assertEquals(View.GONE, t.linear_coll.getVisibility());
        tap(t.image_complex, 1);
        tap(t.text_add2, 13);
        tap(t.text_reset, 1);
        assertEquals(0, (int) t.relat_05.getY());
        assertEquals("0", text(t.text_coll2));
        tap(t.text_add3_diam, 13);
        assertEquals(TrixTest.LABEL, color(t.text_diam_name.getBackground()));
        assertEquals(TrixTest.UNPLAYED, color(t.text_coll_name.getBackground()));
        tap(t.text_bac, 1);
        tap(t.checkBox1, 1);
        assertEquals(View.VISIBLE, t.linear_coll.getVisibility());
        assertEquals(View.GONE, t.linear_mamlaka.getVisibility());
    }

    /**
     * Declining restart keeps the totals, and accepting zeros them and checks the first kingdom.
     * Leaving removes M1text_res3 but keeps the saved name in edit_3.
     */
    @Test
    public void restartAndLeaving() throws Exception {
        open(false);
        play(4, 1, 2, 3, 4);
        tap(t.text_restart, 1);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("200", text(t.text_muhasela1));
        tap(t.text_restart, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(new String[] {"0", "0", "0", "0"}, totals());
        assertTrue(t.radioButton1.isChecked());

        play(3, 1, 2, 3, 4);
        t.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(t.isFinishing());
        SharedPreferences saved = t.getSharedPreferences("UserInfo", 0);
        assertNull(saved.getString("M1text_res3", null));
        assertEquals("C", saved.getString("edit_3", null));
    }

    /**
     * Two kingdoms taken by player four give 400, 300, 200 and -900. Two taken by player three
     * with order 1,2,4,3 add 400, 300, -900 and 200, ending at 800, 600, -700 and -700. A is named
     * even though the lower two are equal.
     */
    @Test
    public void theEndNamesTheOneHighestTotalEvenWhenLowerOnesAreEqual() throws Exception {
        open(false);
        play(4, 1, 2, 3, 4);
        play(4, 1, 2, 3, 4);
        play(3, 1, 2, 4, 3);
        play(3, 1, 2, 4, 3);
        assertArrayEquals(new String[] {"800", "600", "-700", "-700"}, totals());
        assertTrue(endMessage().contains("A"));
    }

    /**
     * Orders 1,2,3,4 and 2,1,3,4 alternate, so players one and two each reach 700 and the message
     * names a tie.
     */
    @Test
    public void theEndSaysTieForASharedHighestTotal() throws Exception {
        open(false);
        for (int m = 0; m < 4; m++) {
            if (m % 2 == 0) play(4, 1, 2, 3, 4);
            else play(4, 2, 1, 3, 4);
        }
        assertTrue(endMessage().contains("تعادل"));
    }
}
