/*
 * Drives the two-team Trix_sharaka scoring screen under Robolectric. It taps views through the
 * Screens helpers and reads back texts, background colours, card positions, UserInfo preferences
 * and the latest alert dialog. Each test first calls open, which stores a fresh screen in t; play,
 * totals and lastMessage all read that field, so they must run after open. play fills every
 * contract of the current kingdom in a fixed order, and the later tests chain it to move through
 * kingdoms and reach the end-of-game dialog.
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
public class TrixSharakaTest {

    /**
     * Screen under test; replaced by each open call, and by Screens.open when a test rebuilds the
     * screen from its intent.
     */
    Trix_sharaka t;

    void open(boolean doubled) throws Exception {
        // doubled selects radioButton1d instead of radioButton1 as the first option passed to
        // Screens.start; radioButton5 is the same for every test in this class.
        t = Screens.start(doubled ? R.id.radioButton1d : R.id.radioButton1, R.id.radioButton5);
    }

    /** Plays a whole kingdom: one team takes every card, the trix slots go in the given order. */
    void play(int taker, int... trixOrder) {
        // Any taker other than 1 falls to team 2's views. The counts 13, 13, 1 and 4 give one team
        // every card of each contract; e.g. play(1, 1, 1, 2, 2) gives team 1 -195 - 130 - 75 - 100
        // + 350 = -150, and team 2 +150.
        boolean one = taker == 1;
        tap(t.image_coll, 1);
        tap(one ? t.text_add1 : t.text_add2, 13);
        tap(t.image_diam, 1);
        tap(one ? t.text_add1_diam : t.text_add2_diam, 13);
        tap(t.image_k, 1);
        tap(one ? t.text_add1_k : t.text_add2_k, 1);
        tap(t.image_q, 1);
        tap(one ? t.text_add1_q : t.text_add2_q, 4);
        tap(t.image_trix, 1);
        // Each trixOrder entry taps one team's trix button once, so the entries fill the trix
        // slots in order; any value other than 1 means team 2.
        for (int p : trixOrder) tap(p == 1 ? t.text_add1_trix : t.text_add2_trix, 1);
    }

    String[] totals() {
        return texts(t.text_muhasela1, t.text_muhasela2);
    }

    String lastMessage() {
        // Reads the newest dialog ShadowAlertDialog has seen, so a dialog is expected to have been
        // shown before this is called.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void openingAContractShowsItsPanelAndBackReturns() throws Exception {
        open(false);
        tap(t.text_q_name, 1);
        assertEquals(View.VISIBLE, t.liner_q.getVisibility());
        assertEquals(View.GONE, t.liner2.getVisibility());
        // CHOSEN is the highlight colour declared in TrixTest, shared by both screens' tests.
        assertEquals(TrixTest.CHOSEN, color(t.image_q.getBackground()));
        tap(t.text_bac_q, 1);
        assertEquals(View.VISIBLE, t.liner2.getVisibility());
        tap(t.image_trix, 1);
        t.onBackPressed();
        // The return to liner2 is checked only after Screens.idle(1100), so the back press is not
        // expected to take effect at once.
        Screens.idle(1100);
        assertEquals(View.VISIBLE, t.liner2.getVisibility());
        assertEquals(View.GONE, t.liner_trix.getVisibility());
    }

    @Test
    public void collectionAndDiamondsCountPerCard() throws Exception {
        open(false);
        tap(t.image_coll, 1);
        tap(t.text_add1, 8);
        tap(t.text_add2, 5);
        // After team 1's taps, the first collection card sits at x = rubee * 2 - rubee / 2 -
        // nesf_card, computed from the screen's own fields.
        assertEquals(t.rubee * 2 - t.rubee / 2 - t.nesf_card, (int) t.relat_01.getX());
        tap(t.image_diam, 1);
        tap(t.text_add2_diam, 13);
        // Collection costs 15 a card: 8 × -15 = -120 and 5 × -15 = -75. Diamonds cost 10 a card,
        // so 13 cards give -130.
        assertArrayEquals(new String[] {"-120", "-75"}, texts(t.text_coll1, t.text_coll2));
        assertArrayEquals(new String[] {"0", "-130"}, texts(t.text_diam1, t.text_diam2));
    }

    @Test
    public void kingCostsSeventyFiveAndDoubledAsksWhoDoubled() throws Exception {
        open(false);
        tap(t.image_k, 1);
        tap(t.text_add1_k, 1);
        assertArrayEquals(new String[] {"-75", "0"}, texts(t.text_k1, t.text_k2));

        open(true);
        tap(t.image_k, 1);
        tap(t.text_add2_k, 1);
        // In the doubled game the king tap asks a yes/no question. Yes, then pick(0) naming team 1
        // as the doubler, gives team 2 -150 and team 1 +75.
        answer(AlertDialog.BUTTON_POSITIVE);
        pick(0);
        assertArrayEquals(new String[] {"75", "-150"}, texts(t.text_k1, t.text_k2));
        tap(t.text_reset_k, 1);
        tap(t.text_add2_k, 1);
        // After the reset, answering no scores the king undoubled at -75.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertArrayEquals(new String[] {"0", "-75"}, texts(t.text_k1, t.text_k2));
    }

    @Test
    public void aRebuiltScreenKeepsTheKingdomInPlay() throws Exception {
        open(false);
        tap(t.image_k, 1);
        tap(t.text_add1_k, 1);
        // Rebuilding from the same intent must restore both the king score and the running total.
        t = Screens.open(t.getIntent());
        assertArrayEquals(new String[] {"-75", "0"}, texts(t.text_k1, t.text_k2));
        assertEquals("-75", text(t.text_muhasela1));
    }

    @Test
    public void queensCostTwentyFiveEach() throws Exception {
        open(false);
        tap(t.image_q, 1);
        tap(t.text_add1_q, 1);
        // 1 × -25 and 3 × -25.
        tap(t.text_add2_q, 3);
        assertArrayEquals(new String[] {"-25", "-75"}, texts(t.text_q1, t.text_q2));
    }

    @Test
    public void doubledQueensAskForEachCard() throws Exception {
        open(true);
        tap(t.image_q, 1);
        tap(t.text_add1_q, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        pick(1);
        tap(t.text_add2_q, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        pick(1);
        tap(t.text_add2_q, 1);
        answer(AlertDialog.BUTTON_NEGATIVE);
        // Each queen in the doubled game asks its own question. text_q1 still reads 0 after three
        // queens, so queen scores are written only once the fourth queen is placed.
        assertEquals("0", text(t.text_q1));
        tap(t.text_add1_q, 1);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertArrayEquals(new String[] {"-75", "-25"}, texts(t.text_q1, t.text_q2));
    }

    @Test
    public void trixPaysInTapOrderTwoPlacesATeam() throws Exception {
        open(false);
        tap(t.image_trix, 1);
        tap(t.text_add2_trix, 1);
        tap(t.text_add1_trix, 1);
        tap(t.text_add2_trix, 2);
        tap(t.text_add1_trix, 1);
        // The slots pay 200, 150, 100 and 50 in tap order. Team 2 gets 200, team 1 gets 150, and
        // team 2's next tap gets 100. A team holds at most two places, so team 2's further tap
        // takes no slot and the last 50 goes to team 1.
        assertArrayEquals(new String[] {"200", "300"}, texts(t.text_trix1, t.text_trix2));
    }

    @Test
    public void totalsFollowAndKingdomsMoveOn() throws Exception {
        open(false);
        play(1, 1, 1, 2, 2);
        assertArrayEquals(new String[] {"-150", "150"}, totals());
        // Kingdom results are stored in UserInfo under keys such as M1text_res1 for kingdom 1.
        SharedPreferences saved = t.getSharedPreferences("UserInfo", 0);
        assertEquals("-150", saved.getString("M1text_res1", null));
        // Finishing every contract moves play to kingdom 2 and keeps kingdom 3 locked.
        assertTrue(t.radioButton2.isChecked() && t.radioButton2.isEnabled());
        assertFalse(t.radioButton3.isEnabled());

        tap(t.image_coll, 1);
        tap(t.text_add2, 13);
        // Going back to kingdom 1 shows its saved collection and result, not the kingdom 2
        // collection just entered.
        t.radioButton1.performClick();
        assertEquals("-195", text(t.text_coll1));
        assertEquals("-150", text(t.text_res1));
    }

    @Test
    public void aTeamThatCanNoLongerCatchUpEndsTheGame() throws Exception {
        open(false);
        // Two kingdoms of play(1, 2, 2, 1, 1) leave team 1 at -700 and team 2 at 700 with no
        // dialog. Team 1 then taking all 13 collection cards in the third kingdom widens the gap,
        // and the end dialog appears naming B before the last kingdom is played.
        play(1, 2, 2, 1, 1);
        play(1, 2, 2, 1, 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        tap(t.image_coll, 1);
        tap(t.text_add1, 13);
        AlertDialog decided = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("انتهت اللعبة", shadowOf(decided).getTitle().toString());
        assertTrue(lastMessage().contains("B"));
    }

    @Test
    public void resetCheckBoxAndUnplayedLabels() throws Exception {
        open(false);
        tap(t.image_diam, 1);
        tap(t.text_add1_diam, 13);
        // A played contract's label gets LABEL; one not yet played gets UNPLAYED.
        assertEquals(TrixTest.LABEL, color(t.text_diam_name.getBackground()));
        assertEquals(TrixTest.UNPLAYED, color(t.text_trix_name.getBackground()));
        tap(t.image_diam, 1);
        tap(t.text_reset_diam, 1);
        // Reset puts the diamonds cards back at y 0 and clears the kingdom result.
        assertEquals(0, (int) t.relat_01_diam.getY());
        assertEquals("0", text(t.text_res1));
        tap(t.text_bac_diam, 1);
        // The check box hides the contract row and shows the kingdom row.
        tap(t.checkBox1, 1);
        assertEquals(View.GONE, t.linear_diam.getVisibility());
        assertEquals(View.VISIBLE, t.linear_mamlaka.getVisibility());
    }

    @Test
    public void restartAndLeaving() throws Exception {
        open(false);
        // Team 2 takes every card, but team 1 gets the first two trix slots, so team 1 has 350 and
        // team 2 has -500 + 150 = -350.
        play(2, 1, 1, 2, 2);
        tap(t.text_restart, 1);
        // Declining the restart leaves the totals as they are.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("350", text(t.text_muhasela1));
        tap(t.text_restart, 1);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(new String[] {"0", "0"}, totals());
        assertTrue(t.radioButton1.isChecked());

        tap(t.image_coll, 1);
        tap(t.text_add1, 13);
        tap(t.text_bac, 1);
        t.onBackPressed();
        // Confirming the exit finishes the screen and clears the kingdom records, while the team
        // name saved under edit_2 stays.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(t.isFinishing());
        SharedPreferences saved = t.getSharedPreferences("UserInfo", 0);
        assertNull(saved.getString("M1text_res1", null));
        assertEquals("B", saved.getString("edit_2", null));
    }

    @Test
    public void theEndNamesTheWinnerOrATie() throws Exception {
        open(false);
        play(1, 1, 1, 2, 2);
        play(2, 2, 2, 1, 1);
        play(2, 1, 1, 2, 2);
        play(1, 1, 1, 2, 2);
        // The first two kingdoms cancel out at ±150. In the third, team 2 takes everything, giving
        // team 1 +350; the fourth adds -150, for 200 against -200.
        assertArrayEquals(new String[] {"200", "-200"}, totals());
        assertTrue(lastMessage().contains("A"));

        open(false);
        // Alternating takers bring both totals back to 0, which the end dialog reports as a tie.
        play(1, 1, 1, 2, 2);
        play(2, 2, 2, 1, 1);
        play(1, 1, 1, 2, 2);
        play(2, 2, 2, 1, 1);
        assertTrue(lastMessage().contains("تعادل"));
    }
}
