/*
 * Exercises the two-team complex Trix screen, opened from MainActivity in teams mode, plain or
 * doubled. Cards are entered by tapping the add views. take answers no to the doubling dialog when
 * doubled. play runs a whole kingdom in which one team takes every card, then the trix slots are
 * tapped in order. Totals come from text_muhasela1 and text_muhasela2, and the end dialog's
 * message is checked for the winner's name.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TrixComplexSharakaTest {

    Trix_complex_sharaka t;
    /**
     * Set by open and read by take, which relies on it to know whether a doubling dialog will
     * appear.
     */
    boolean doubled;

    void open(boolean doubled) throws Exception {
        this.doubled = doubled;
        t = Screens.start(doubled ? R.id.radioButton2d : R.id.radioButton2, R.id.radioButton5);
    }

    /** Takes one king or queen; when doubled, answers that nobody doubled it. */
    void take(View add) {
        tap(add, 1);
        if (doubled) answer(AlertDialog.BUTTON_NEGATIVE);
    }

    /** Plays a whole kingdom: one team takes every card, the trix slots go in the given order. */
    void play(int taker, int... trixOrder) {
        // Taking every card costs the taker 13 × 15 + 13 × 10 + 75 + 4 × 25 = 500. With trix order
        // 1,1,2,2, team one gets 350 and team two 150.
        boolean one = taker == 1;
        tap(t.image_complex, 1);
        tap(one ? t.text_add1 : t.text_add2, 13);
        tap(one ? t.text_add1_diam : t.text_add2_diam, 13);
        take(one ? t.text_add1_k : t.text_add2_k);
        for (int i = 0; i < 4; i++) take(one ? t.text_add1_q : t.text_add2_q);
        tap(t.image_trix, 1);
        for (int p : trixOrder) tap(p == 1 ? t.text_add1_trix : t.text_add2_trix, 1);
    }

    String[] totals() {
        return texts(t.text_muhasela1, t.text_muhasela2);
    }

    String lastMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void openingAPartShowsItsPanelsAndBackReturns() throws Exception {
        open(false);
        tap(t.text_trix_name, 1);
        assertEquals(View.VISIBLE, t.liner_trix.getVisibility());
        tap(t.text_bac_trix, 1);
        assertEquals(View.VISIBLE, t.liner2.getVisibility());
        tap(t.checkBox1, 1);
        tap(t.text_complex_name, 1);
        for (View panel : new View[] {t.liner_collection, t.liner_diam, t.liner_k, t.liner_q}) {
            assertEquals(View.VISIBLE, panel.getVisibility());
        }
        tap(t.text_bac, 1);
        assertEquals(View.VISIBLE, t.liner2.getVisibility());
        tap(t.image_complex, 1);
        t.onBackPressed();
        Screens.idle(1100);
        assertEquals(View.VISIBLE, t.liner2.getVisibility());
        assertEquals(View.GONE, t.liner_collection.getVisibility());
    }

    @Test
    public void collectionAndDiamondsCountPerCard() throws Exception {
        open(false);
        tap(t.image_complex, 1);
        // Nine collection cards to team two cost 9 × 15 = 135, four to team one cost 60, and 13
        // diamonds cost 130.
        tap(t.text_add2, 9);
        tap(t.text_add1, 4);
        tap(t.text_add1_diam, 13);
        assertArrayEquals(new String[] {"-60", "-135"}, texts(t.text_coll1, t.text_coll2));
        assertArrayEquals(new String[] {"-130", "0"}, texts(t.text_diam1, t.text_diam2));
    }

    @Test
    public void kingCostsSeventyFiveAndDoubledAsksWhoDoubled() throws Exception {
        open(false);
        tap(t.image_complex, 1);
        tap(t.text_add2_k, 1);
        assertArrayEquals(new String[] {"0", "-75"}, texts(t.text_k1, t.text_k2));

        // Doubled: team one takes the king and says it was doubled, and the second entry is
        // picked, so team one pays 150 and team two gains 75. After a reset, an undoubled king
        // costs the plain 75.
        open(true);
        tap(t.image_complex, 1);
        tap(t.text_add1_k, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        pick(1);
        assertArrayEquals(new String[] {"-150", "75"}, texts(t.text_k1, t.text_k2));
        tap(t.text_reset_k, 1);
        tap(t.text_add1_k, 1);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertArrayEquals(new String[] {"-75", "0"}, texts(t.text_k1, t.text_k2));
    }

    @Test
    public void aRebuiltScreenKeepsTheKingdomInPlay() throws Exception {
        open(false);
        tap(t.image_complex, 1);
        tap(t.text_add2_k, 1);
        // A new instance built from the same intent still shows the taken king and the -75 total.
        t = Screens.open(t.getIntent());
        assertArrayEquals(new String[] {"0", "-75"}, texts(t.text_k1, t.text_k2));
        assertEquals("-75", text(t.text_muhasela2));
    }

    @Test
    public void queensCostTwentyFiveEach() throws Exception {
        open(false);
        tap(t.image_complex, 1);
        tap(t.text_add2_q, 2);
        tap(t.text_add1_q, 2);
        assertArrayEquals(new String[] {"-50", "-50"}, texts(t.text_q1, t.text_q2));
    }

    /**
     * Team two's queen doubled by the first entry gives -50 and +25, and its plain one costs 25
     * more. Team one then takes one doubled and one plain, and the lines end at -25 and -75.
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
        tap(t.text_add1_q, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        pick(0);
        assertEquals("0", text(t.text_q2));
        tap(t.text_add1_q, 1);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertArrayEquals(new String[] {"-25", "-75"}, texts(t.text_q1, t.text_q2));
    }

    /**
     * The queens panel stays after the king and closes on the fourth queen. Results are -195-100 =
     * -295 and -130-75 = -205. Team one's third trix tap is ignored, so it holds 350 (as saved)
     * and team two 150, giving 55 and -55.
     */
    @Test
    public void theComplexPartEndsWhenItsFourContractsAreDoneAndTrixPaysInOrder() throws Exception {
        open(false);
        tap(t.image_complex, 1);
        tap(t.text_add1, 13);
        tap(t.text_add2_diam, 13);
        tap(t.text_add2_k, 1);
        assertEquals(View.VISIBLE, t.liner_q.getVisibility());
        tap(t.text_add1_q, 4);
        assertEquals(View.VISIBLE, t.liner2.getVisibility());
        assertArrayEquals(new String[] {"-295", "-205"}, texts(t.text_res1, t.text_res2));

        tap(t.image_trix, 1);
        tap(t.text_add1_trix, 3);
        tap(t.text_add2_trix, 2);
        assertArrayEquals(new String[] {"55", "-55"}, totals());
        assertEquals("350", t.getSharedPreferences("UserInfo", 0).getString("M1text_trix1", null));
    }

    /**
     * The first three kingdoms leave -150 and 150. In the fourth, the queen doubled by team two
     * costs team one 50 and gives team two 25, and three plain queens cost team two 75, so both
     * lines read -50 despite the king in between. Team one then has -320 and team two -180, and
     * trix 2,2,1,1 makes the totals -320 and 320.
     */
    @Test
    public void kingdomFourKeepsDoubledQueensWhenTheKingComesBetween() throws Exception {
        open(true);
        play(1, 1, 1, 2, 2);
        play(2, 2, 2, 1, 1);
        play(1, 1, 1, 2, 2);
        tap(t.image_complex, 1);
        tap(t.text_add1_q, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        pick(1);
        take(t.text_add2_q);
        take(t.text_add1_k);
        take(t.text_add2_q);
        take(t.text_add2_q);
        assertArrayEquals(new String[] {"-50", "-50"}, texts(t.text_q1, t.text_q2));
        tap(t.text_add1, 13);
        tap(t.text_add2_diam, 13);
        tap(t.image_trix, 1);
        tap(t.text_add2_trix, 2);
        tap(t.text_add1_trix, 2);
        assertArrayEquals(new String[] {"-320", "320"}, totals());
        assertTrue(lastMessage().contains("B"));
    }

    /**
     * Team two taking everything gives 350 and -350 and saves -500 under M1text_res2. The second
     * kingdom is then checked and enabled and the third disabled, and returning to the first shows
     * its saved values.
     */
    @Test
    public void totalsFollowAndKingdomsMoveOn() throws Exception {
        open(false);
        play(2, 1, 1, 2, 2);
        assertArrayEquals(new String[] {"350", "-350"}, totals());
        SharedPreferences saved = t.getSharedPreferences("UserInfo", 0);
        assertEquals("-500", saved.getString("M1text_res2", null));
        assertTrue(t.radioButton2.isChecked() && t.radioButton2.isEnabled());
        assertFalse(t.radioButton3.isEnabled());

        tap(t.image_trix, 1);
        tap(t.text_add2_trix, 1);
        t.radioButton1.performClick();
        assertEquals("-500", text(t.text_res2));
        assertEquals("350", text(t.text_trix1));
    }

    /**
     * Two kingdoms at -350 for team one make -700 and 700 without an end; 195 more against team
     * one brings the end dialog.
     */
    @Test
    public void aTeamThatCanNoLongerCatchUpEndsTheGame() throws Exception {
        open(false);
        play(1, 2, 2, 1, 1);
        play(1, 2, 2, 1, 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        tap(t.image_complex, 1);
        tap(t.text_add1, 13);
        assertEquals("انتهت اللعبة", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /**
     * linear_coll starts hidden. After a king, its label has the LABEL colour while queens keep
     * UNPLAYED. Resetting the king puts relat_01_k at y 0 and clears the result. The checkbox then
     * shows linear_k and hides linear_mamlaka.
     */
    @Test
    public void resetCheckBoxAndUnplayedLabels() throws Exception {
        open(false);
        assertEquals(View.GONE, t.linear_coll.getVisibility());
        tap(t.image_complex, 1);
        tap(t.text_add1_k, 1);
        assertEquals(TrixTest.LABEL, color(t.text_k_name.getBackground()));
        assertEquals(TrixTest.UNPLAYED, color(t.text_q_name.getBackground()));
        tap(t.text_reset_k, 1);
        assertEquals(0, (int) t.relat_01_k.getY());
        assertEquals("0", text(t.text_res1));
        tap(t.text_bac, 1);
        tap(t.checkBox1, 1);
        assertEquals(View.VISIBLE, t.linear_k.getVisibility());
        assertEquals(View.GONE, t.linear_mamlaka.getVisibility());
    }

    /**
     * Declining restart keeps the totals, and accepting zeros them and checks the first kingdom.
     * Leaving removes the saved M1 results but keeps the names.
     */
    @Test
    public void restartAndLeaving() throws Exception {
        open(false);
        play(2, 1, 1, 2, 2);
        tap(t.text_restart, 1);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("350", text(t.text_muhasela1));
        tap(t.text_restart, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(new String[] {"0", "0"}, totals());
        assertTrue(t.radioButton1.isChecked());

        play(1, 1, 1, 2, 2);
        t.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(t.isFinishing());
        SharedPreferences saved = t.getSharedPreferences("UserInfo", 0);
        assertNull(saved.getString("M1text_res1", null));
        assertEquals("A", saved.getString("edit_1", null));
    }

    /**
     * Kingdoms give -150/150, 150/-150, 350/-350 and -150/150, ending 200 and -200 so A is named.
     * Alternating the first two patterns ends level with a tie.
     */
    @Test
    public void theEndNamesTheWinnerOrATie() throws Exception {
        open(false);
        play(1, 1, 1, 2, 2);
        play(2, 2, 2, 1, 1);
        play(2, 1, 1, 2, 2);
        play(1, 1, 1, 2, 2);
        assertArrayEquals(new String[] {"200", "-200"}, totals());
        assertTrue(lastMessage().contains("A"));

        open(false);
        play(1, 1, 1, 2, 2);
        play(2, 2, 2, 1, 1);
        play(1, 1, 1, 2, 2);
        play(2, 2, 2, 1, 1);
        assertTrue(lastMessage().contains("تعادل"));
    }
}
