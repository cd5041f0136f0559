/*
 * Keeps the score of a four-player card game over four rounds of five games each, and stores every
 * figure in the "UserInfo" preferences. Tapping a player's add control moves the next card view of
 * the open game panel into that player's column. When a game's last card is placed, the per-player
 * game scores are written into text views and hesab() adds them up, saves the round under its
 * "M1".."M4" key prefix, totals all rounds and chooses which round buttons are selectable.
 * load_mamlaka() reads a round back and returns every card to its home position. All of this
 * shares the activity's fields and runs on the main thread.
 */
package com.ak.scores;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The click listeners, the timer callback and hide_panels all read and write the same fields
 * directly. Apart from the preferences, the counters and score texts declared below are the only
 * game state, so any change to one panel's flow must keep its counter, its per-player counters and
 * its score texts in step.
 */
public class Trix extends AppCompatActivity {


    App app;

    LinearLayout layAd;

    /**
     * Collection game: adad_waraq counts the cards placed so far (0 to 13) and picks which of
     * relat_01..relat_13 moves next. adad_waraq1..4 count the cards each player holds; they set
     * the stagger of that player's pile and become the -15 per card score. Each placement raises
     * the total and one player's count together, and resets zero all five, so the four player
     * counts always add up to adad_waraq.
     */
    int adad_waraq = 0;
    int adad_waraq1 = 0;
    int adad_waraq2 = 0;
    int adad_waraq3 = 0;
    int adad_waraq4 = 0;
    /**
     * diam game: same scheme as the collection counters, with its own 13 cards
     * relat_01_diam..relat_13_diam and 10 points per card.
     */
    int adad_waraq_diam = 0;
    int adad_waraq_diam1 = 0;
    int adad_waraq_diam2 = 0;
    int adad_waraq_diam3 = 0;
    int adad_waraq_diam4 = 0;
    /**
     * k game, which has a single card. The add handlers only start a placement while adad_waraq_k
     * is below 1, and the per-player counter that gets raised marks the player charged for the
     * card.
     */
    int adad_waraq_k = 0;
    int adad_waraq_k1 = 0;
    int adad_waraq_k2 = 0;
    int adad_waraq_k3 = 0;
    int adad_waraq_k4 = 0;
    /**
     * q game, which has four cards moved in the order relat_04_q, relat_06_q, relat_08_q,
     * relat_10_q. adad_waraq_q runs from 0 to 4. The per-player counters set the stagger and, in
     * the plain mode, the -25 per card score.
     */
    int adad_waraq_q = 0;
    int adad_waraq_q1 = 0;
    int adad_waraq_q2 = 0;
    int adad_waraq_q3 = 0;
    int adad_waraq_q4 = 0;
    /**
     * Unlike the other groups, adad_waraq_trix1..4 hold a score, not a count. A player's value is
     * set to 200, 150, 100 or 50 by the order in which players are tapped, and a nonzero value
     * also acts as the flag that blocks a second tap for that player. adad_waraq_trix counts the
     * four placements.
     */
    int adad_waraq_trix = 0;
    int adad_waraq_trix1 = 0;
    int adad_waraq_trix2 = 0;
    int adad_waraq_trix3 = 0;
    int adad_waraq_trix4 = 0;


    /**
     * Per-player tap targets: the digit is the player and the suffix is the game. Player 1's
     * handlers send cards to the fourth column slot from the left, and player 4's to the first.
     */
    TextView text_add1 ;
    TextView text_add1_diam ;
    TextView text_add1_k ;
    TextView text_add1_q ;
    TextView text_add1_trix ;

    TextView text_add2 ;
    TextView text_add2_diam ;
    TextView text_add2_k ;
    TextView text_add2_q ;
    TextView text_add2_trix ;

    TextView text_add3 ;
    TextView text_add3_diam ;
    TextView text_add3_k ;
    TextView text_add3_q ;
    TextView text_add3_trix ;

    TextView text_add4 ;
    TextView text_add4_diam ;
    TextView text_add4_k ;
    TextView text_add4_q ;
    TextView text_add4_trix ;


    TextView text_restart ;
    TextView text_top ;
    /**
     * Per-player card counts shown on the collection panel. text_natej1's width is also taken as
     * rubee, the column width that every card move is computed from.
     */
    TextView text_natej1 ;
    TextView text_natej2 ;
    TextView text_natej3 ;
    TextView text_natej4 ;
    /**
     * Width of one player column in pixels, read from text_natej1 when the timer in onCreate
     * fires. The centre of column c (1 to 4) is rubee * c - rubee / 2.
     */
    int rubee = 0;
    /**
     * Half the width of a card. It is subtracted from a column centre so the card is centred on
     * that column. Example: rubee 200 and nesf_card 40 give x = 800 - 100 - 40 = 660 for column 4,
     * so an 80 px card spans 660 to 740 around the centre at 700.
     */
    int nesf_card = 0;
    /**
     * Y that puts a card's bottom edge on the bottom of liner_cards: the container height minus
     * one card height, e.g. 600 - 120 = 480. Each card already in a pile raises the next one by 7
     * px from there.
     */
    int ertefaa_card = 0;


    /**
     * Home X of each of the 13 collection cards, captured after layout. The reset and load methods
     * send cards back to these values with Y 0. The q and trix cards reuse x04, x06, x08 and x10,
     * and the k card uses x07.
     */
    int x01;
    int x02 ;
    int x03 ;
    int x04 ;
    int x05 ;
    int x06 ;
    int x07 ;
    int x08 ;
    int x09 ;
    int x10 ;
    int x11 ;
    int x12 ;
    int x13 ;

    /**
     * The 13 cards of the collection panel. They are picked in a fixed order by the shared count,
     * not by the player, so relat_01 is always the first to move.
     */
    RelativeLayout relat_01;
    RelativeLayout relat_02;
    RelativeLayout relat_03;
    RelativeLayout relat_04;
    RelativeLayout relat_05;
    RelativeLayout relat_06;
    RelativeLayout relat_07;
    RelativeLayout relat_08;
    RelativeLayout relat_09;
    RelativeLayout relat_10;
    RelativeLayout relat_11;
    RelativeLayout relat_12;
    RelativeLayout relat_13;

    /**
     * The diam panel's 13 cards, moved in the same fixed order by adad_waraq_diam and returned to
     * x01..x13.
     */
    RelativeLayout relat_01_diam;
    RelativeLayout relat_02_diam;
    RelativeLayout relat_03_diam;
    RelativeLayout relat_04_diam;
    RelativeLayout relat_05_diam;
    RelativeLayout relat_06_diam;
    RelativeLayout relat_07_diam;
    RelativeLayout relat_08_diam;
    RelativeLayout relat_09_diam;
    RelativeLayout relat_10_diam;
    RelativeLayout relat_11_diam;
    RelativeLayout relat_12_diam;
    RelativeLayout relat_13_diam;

    /**
     * The only card of the k panel; its home X is x07.
     */
    RelativeLayout relat_01_k;
    /**
     * The q panel's four cards, moved in the order 04, 06, 08, 10 and sent home to the matching
     * xNN values.
     */
    RelativeLayout relat_04_q;

    RelativeLayout relat_08_q;

    /**
     * Cards of the trix panel, moved in the order 04, 06, 08, 10. The n-th card placed gives its
     * player 200, 150, 100 or 50.
     */
    RelativeLayout relat_04_trix;

    RelativeLayout relat_06_q;
    RelativeLayout relat_10_q;

    RelativeLayout relat_06_trix;

    RelativeLayout relat_08_trix;

    RelativeLayout relat_10_trix;

    /**
     * Switches the board between the five game rows and linear_mamlaka, through its click listener
     * in onCreate.
     */
    CheckBox checkBox1;

    /**
     * One button per round, M1 to M4. Only one is checked at a time, which the listeners enforce
     * by hand. hesab() decides which buttons are enabled, and checking one loads that round
     * through load_mamlaka().
     */
    RadioButton radioButton1 ;
    RadioButton radioButton2 ;
    RadioButton radioButton3 ;
    RadioButton radioButton4 ;


    // view collection
    LinearLayout linear_mamlaka;

    /**
     * One row per game. The rows are shown when checkBox1 is unchecked, and hidden in favour of
     * linear_mamlaka when it is checked.
     */
    LinearLayout linear_coll;

    /**
     * Tapping this image, or the name label that forwards to it, opens the collection panel and
     * gives the image the background2 highlight.
     */
    ImageView image_coll;
    /**
     * Collection score per player as text, e.g. "-45" for three cards. hesab() parses and saves
     * these strings, not the counters, so each one must hold a parseable integer.
     */
    TextView text_coll1;
    TextView text_coll2;
    TextView text_coll3;
    TextView text_coll4;


    // view diamand
    LinearLayout linear_diam;

    ImageView image_diam;

    TextView text_diam_name;
    /**
     * diam score per player, -10 per card. hesab() parses these the same way as the collection
     * texts.
     */
    TextView text_diam1;
    TextView text_diam2;
    TextView text_diam3;
    TextView text_diam4;


    // view K
    LinearLayout linear_k;
    ImageView image_k;
    TextView text_k_name;
    /**
     * k score per player. In the plain mode the taker gets -75. In the other mode the taker gets
     * -150 and the chosen player +75, which nets -75 when both are the same player.
     */
    TextView text_k1;
    TextView text_k2;
    TextView text_k3;
    TextView text_k4;


    // view Q
    LinearLayout linear_q;
    ImageView image_q;
    TextView text_q_name;
    /**
     * q score per player. In the plain mode these are computed from the counters; in the other
     * mode they are copied from txt_q1..4 after the fourth card.
     */
    TextView text_q1;
    TextView text_q2;
    TextView text_q3;
    TextView text_q4;


    // view Triks
    LinearLayout linear_trix;
    ImageView image_trix;
    TextView text_trix_name;
    /**
     * trix score per player: 200, 150, 100, 50 or 0. They are written only when all four trix
     * cards are placed.
     */
    TextView text_trix1;
    TextView text_trix2;
    TextView text_trix3;
    TextView text_trix4;


    /**
     * liner2 is the board shown when no game panel is open, and onBackPressed tests its visibility
     * to choose between leaving the screen and closing a panel. The liner_* layouts are the five
     * game panels, and liner_cards is measured for ertefaa_card.
     */
    LinearLayout liner2;
    LinearLayout liner_collection;
    LinearLayout liner_cards;
    LinearLayout liner_diam;
    LinearLayout liner_k;
    LinearLayout liner_q;
    LinearLayout liner_trix;


    /**
     * Player names, copied from the same four preference keys into every panel's header.
     * text_view1..4 also feed the player-pick dialogs and the winner message.
     */
    TextView text_view1 ; TextView text_view1c ; TextView text_view1_diam; TextView text_view1_k; TextView text_view1_q; TextView text_view1_trix;
    TextView text_view2 ; TextView text_view2c ; TextView text_view2_diam; TextView text_view2_k; TextView text_view2_q; TextView text_view2_trix;
    TextView text_view3 ; TextView text_view3c ; TextView text_view3_diam; TextView text_view3_k; TextView text_view3_q; TextView text_view3_trix;
    TextView text_view4 ; TextView text_view4c ; TextView text_view4_diam; TextView text_view4_k; TextView text_view4_q; TextView text_view4_trix;


    /**
     * Fade length for closing panels, in milliseconds. It is 0 until hide_panels first runs, so
     * the first automatic close is instant; after that it is 1000.
     */
    int duration = 0;

    /**
     * Round key prefix, "M1" to "M4". hesab() writes under it and load_mamlaka() reads under it,
     * so it must be set before load_mamlaka() is called, as each radio listener does.
     */
    String mamlakah = "M1";
    /**
     * Set to "1" by the reset buttons so that the following hesab() leaves the open panel visible
     * instead of fading it out. hesab() sets it back to "0".
     */
    String  resttt = "0";
    /**
     * Running q scores for the mode with the extra question. They are kept as integer strings and
     * parsed and rebuilt card by card. They are copied to text_q1..4 after the fourth card and
     * cleared by reset_q(), load_mamlaka() and the restart dialog.
     */
    String txt_q1 = "0";
    String txt_q2 = "0";
    String txt_q3 = "0";
    String txt_q4 = "0";

    /**
     * Match totals per player over the rounds. hesab() fills them from all four saved rounds and
     * load_mamlaka() fills them up to the selected round. The game-end check reads them back as
     * numbers.
     */
    TextView text_muhasela1;
    TextView text_muhasela2;
    TextView text_muhasela3;
    TextView text_muhasela4;


    /**
     * Round result per player: the sum of that player's five game texts. hesab() writes it and
     * saves it under the round's text_resN key.
     */
    TextView text_res1;
    TextView text_res2;
    TextView text_res3;
    TextView text_res4;

    /**
     * Close buttons, one per panel; each one calls back().
     */
    TextView text_bac;
    TextView text_bac_diam;
    TextView text_bac_k;
    TextView text_bac_q;
    TextView text_bac_trix;

    /**
     * Reset buttons, one per panel; each one sets resttt before calling its reset method.
     */
    TextView text_reset;
    TextView text_reset_diam;
    TextView text_reset_k;
    TextView text_reset_q;
    TextView text_reset_trix;

    /**
     * Per-player card counts of the diam, k and q panels. They mirror their counters and are set
     * to "0" on reset and on load.
     */
    TextView text_natej1_diam;
    TextView text_natej1_k;
    TextView text_natej1_q;

    TextView text_natej2_diam;
    TextView text_natej2_k;
    TextView text_natej2_q;

    TextView text_natej3_diam;
    TextView text_natej3_k;
    TextView text_natej3_q;

    TextView text_natej4_diam;
    TextView text_natej4_k;
    TextView text_natej4_q;


    /**
     * Runs when a panel-closing fade ends. It puts all five panels back to full opacity at once,
     * hides them and shows liner2. The alpha reset is needed because the panels were faded to 0
     * and the image listeners only change visibility, so a panel reopened without it would stay
     * transparent.
     */
    Runnable hide_panels = new Runnable() {
        @Override
        public void run() {

            liner_trix.animate().alpha(1.0f).setDuration(0).start();
            liner_collection.animate().alpha(1.0f).setDuration(0).start();
            liner_diam.animate().alpha(1.0f).setDuration(0).start();
            liner_k.animate().alpha(1.0f).setDuration(0).start();
            liner_q.animate().alpha(1.0f).setDuration(0).start();

            liner2.setVisibility(View.VISIBLE);
            liner_collection.setVisibility(View.GONE);
            liner_diam.setVisibility(View.GONE);
            liner_k.setVisibility(View.GONE);
            liner_q.setVisibility(View.GONE);
            liner_trix.setVisibility(View.GONE);

            // From here on, hesab() and back() fade panels over one second; the first close,
            // started from the onCreate timer, ran with duration 0.
            duration=1000;

        }
    };
    /**
     * Collection game label. color_text() tints it, and taps on it are forwarded to image_coll.
     */
    TextView text_coll_name;

    /**
     * Resets the state, binds the views, starts the ad step, schedules the half-second layout
     * measurement, fills the name fields from preferences and wires every listener. Scores appear
     * only when the timer fires and calls load_mamlaka() and hesab().
     */
    @SuppressLint("SuspiciousIndentation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trix);
        // Start of a round: every counter at 0 and round M1. The trix counters are not listed
        // here; they keep their field initialisers, which are also 0.
        adad_waraq = 0;adad_waraq1 = 0;adad_waraq2 = 0;adad_waraq3 = 0;adad_waraq4 = 0;nesf_card = 0;rubee = 0;ertefaa_card = 0;
        adad_waraq_diam = 0;adad_waraq_diam1 = 0;adad_waraq_diam2 = 0;adad_waraq_diam3 = 0;adad_waraq_diam4 = 0;
        adad_waraq_k = 0;adad_waraq_k1 = 0;adad_waraq_k2 = 0;adad_waraq_k3 = 0;adad_waraq_k4 = 0;
        adad_waraq_q = 0;adad_waraq_q1 = 0;adad_waraq_q2 = 0;adad_waraq_q3 = 0;adad_waraq_q4 = 0;
        txt_q1 = "0";txt_q2 = "0";txt_q3 = "0";txt_q4 = "0";mamlakah = "M1";

        // Binds every view field. No field is checked for null afterwards, so all the handlers
        // depend on these lookups succeeding.
        text_top = findViewById(R.id.text_top);
        text_view1 = findViewById(R.id.text_view1);text_view2 = findViewById(R.id.text_view2);
        text_view3 = findViewById(R.id.text_view3);text_view4 = findViewById(R.id.text_view4);
        text_view1c = findViewById(R.id.text_view1c);text_view2c = findViewById(R.id.text_view2c);
        text_view3c = findViewById(R.id.text_view3c);text_view4c = findViewById(R.id.text_view4c);
        text_view1_diam = findViewById(R.id.text_view1_diam);
        text_view2_diam = findViewById(R.id.text_view2_diam);text_view3_diam = findViewById(R.id.text_view3_diam);
        text_view4_diam = findViewById(R.id.text_view4_diam);text_view1_k = findViewById(R.id.text_view1_k);
        text_view2_k = findViewById(R.id.text_view2_k);text_view3_k = findViewById(R.id.text_view3_k);
        text_view4_k = findViewById(R.id.text_view4_k);
        text_view1_q = findViewById(R.id.text_view1_q);
        text_view2_q = findViewById(R.id.text_view2_q);text_view3_q = findViewById(R.id.text_view3_q);
        text_view4_q = findViewById(R.id.text_view4_q);text_view1_trix = findViewById(R.id.text_view1_trix);
        text_view2_trix = findViewById(R.id.text_view2_trix);text_view3_trix = findViewById(R.id.text_view3_trix);
        text_view4_trix = findViewById(R.id.text_view4_trix);text_muhasela1 = findViewById(R.id.text_muhasela1);
        text_muhasela2 = findViewById(R.id.text_muhasela2);text_muhasela3 = findViewById(R.id.text_muhasela3);
        text_muhasela4 = findViewById(R.id.text_muhasela4);text_bac_diam = findViewById(R.id.text_bac_diam);
        text_bac_k = findViewById(R.id.text_bac_k);text_bac_q = findViewById(R.id.text_bac_q);
        text_bac_trix = findViewById(R.id.text_bac_trix);text_bac = findViewById(R.id.text_bac);
        text_trix_name = findViewById(R.id.text_trix_name);text_coll_name = findViewById(R.id.text_coll_name);
        text_diam_name = findViewById(R.id.text_diam_name);text_k_name = findViewById(R.id.text_k_name);
        text_q_name = findViewById(R.id.text_q_name);
        radioButton1 = findViewById(R.id.radioButton1);radioButton2 = findViewById(R.id.radioButton2);
        radioButton3 = findViewById(R.id.radioButton3);radioButton4 = findViewById(R.id.radioButton4);
        relat_01 = findViewById(R.id.relat_01);relat_02 = findViewById(R.id.relat_02);
        relat_03 = findViewById(R.id.relat_03);relat_04 = findViewById(R.id.relat_04);
        relat_05 = findViewById(R.id.relat_05);relat_06 = findViewById(R.id.relat_06);
        relat_07 = findViewById(R.id.relat_07);relat_08 = findViewById(R.id.relat_08);
        relat_09 = findViewById(R.id.relat_09);relat_10 = findViewById(R.id.relat_10);
        relat_11 = findViewById(R.id.relat_11);relat_12 = findViewById(R.id.relat_12);
        relat_13 = findViewById(R.id.relat_13);
        relat_01_diam = findViewById(R.id.relat_01_diam);relat_02_diam = findViewById(R.id.relat_02_diam);
        relat_03_diam = findViewById(R.id.relat_03_diam);relat_04_diam = findViewById(R.id.relat_04_diam);
        relat_05_diam = findViewById(R.id.relat_05_diam);relat_06_diam = findViewById(R.id.relat_06_diam);
        relat_07_diam = findViewById(R.id.relat_07_diam);relat_08_diam = findViewById(R.id.relat_08_diam);
        relat_09_diam = findViewById(R.id.relat_09_diam);relat_10_diam = findViewById(R.id.relat_10_diam);
        relat_11_diam = findViewById(R.id.relat_11_diam);relat_12_diam = findViewById(R.id.relat_12_diam);
        relat_13_diam = findViewById(R.id.relat_13_diam);
        relat_01_k = findViewById(R.id.relat_01_k);relat_04_q = findViewById(R.id.relat_04_q);
        relat_06_q = findViewById(R.id.relat_06_q);relat_08_q = findViewById(R.id.relat_08_q);
        relat_10_q = findViewById(R.id.relat_10_q);
        relat_04_trix = findViewById(R.id.relat_04_trix);
        relat_06_trix = findViewById(R.id.relat_06_trix);relat_08_trix = findViewById(R.id.relat_08_trix);
        relat_10_trix = findViewById(R.id.relat_10_trix);
        checkBox1 = findViewById(R.id.checkBox1);
        text_natej1 = findViewById(R.id.text_natej1);text_natej2 = findViewById(R.id.text_natej2);
        text_natej3 = findViewById(R.id.text_natej3);text_natej4 = findViewById(R.id.text_natej4);
        text_natej1_diam = findViewById(R.id.text_natej1_diam);text_natej2_diam = findViewById(R.id.text_natej2_diam);
        text_natej3_diam = findViewById(R.id.text_natej3_diam);text_natej4_diam = findViewById(R.id.text_natej4_diam);
        text_natej1_k = findViewById(R.id.text_natej1_k);text_natej2_k = findViewById(R.id.text_natej2_k);
        text_natej3_k = findViewById(R.id.text_natej3_k);text_natej4_k = findViewById(R.id.text_natej4_k);
        text_natej1_q = findViewById(R.id.text_natej1_q);text_natej2_q = findViewById(R.id.text_natej2_q);
        text_natej3_q = findViewById(R.id.text_natej3_q);text_natej4_q = findViewById(R.id.text_natej4_q);
        text_trix1 = findViewById(R.id.text_trix1);text_trix2 = findViewById(R.id.text_trix2);
        text_trix3 = findViewById(R.id.text_trix3);text_trix4 = findViewById(R.id.text_trix4);
        text_coll1 = findViewById(R.id.text_coll1);text_coll2 = findViewById(R.id.text_coll2);
        text_coll3 = findViewById(R.id.text_coll3);text_coll4 = findViewById(R.id.text_coll4);
        text_diam1 = findViewById(R.id.text_diam1);text_diam2 = findViewById(R.id.text_diam2);
        text_diam3 = findViewById(R.id.text_diam3);text_diam4 = findViewById(R.id.text_diam4);
        text_k1 = findViewById(R.id.text_k1);text_k2 = findViewById(R.id.text_k2);
        text_k3 = findViewById(R.id.text_k3);text_k4 = findViewById(R.id.text_k4);
        // text_q1..4 are the q score views. The similarly named txt_q1..4 fields are plain
        // strings.
        text_q1 = findViewById(R.id.text_q1);text_q2 = findViewById(R.id.text_q2);
        text_q3 = findViewById(R.id.text_q3);text_q4 = findViewById(R.id.text_q4);
        text_res1 = findViewById(R.id.text_res1);text_res2 = findViewById(R.id.text_res2);
        text_res3 = findViewById(R.id.text_res3);text_res4 = findViewById(R.id.text_res4);
        image_trix = findViewById(R.id.image_trix);
        image_coll = findViewById(R.id.image_coll);
        image_diam = findViewById(R.id.image_diam);image_k = findViewById(R.id.image_k);
        image_q = findViewById(R.id.image_q);
        text_add1 = findViewById(R.id.text_add1);text_add2 = findViewById(R.id.text_add2);
        text_add3 = findViewById(R.id.text_add3);text_add4 = findViewById(R.id.text_add4);
        text_add1_diam = findViewById(R.id.text_add1_diam);text_add2_diam = findViewById(R.id.text_add2_diam);
        text_add3_diam = findViewById(R.id.text_add3_diam);text_add4_diam = findViewById(R.id.text_add4_diam);
        text_add1_k = findViewById(R.id.text_add1_k);text_add2_k = findViewById(R.id.text_add2_k);
        text_add3_k = findViewById(R.id.text_add3_k);text_add4_k = findViewById(R.id.text_add4_k);
        text_add1_q = findViewById(R.id.text_add1_q);text_add2_q = findViewById(R.id.text_add2_q);
        text_add3_q = findViewById(R.id.text_add3_q);text_add4_q = findViewById(R.id.text_add4_q);
        text_add1_trix = findViewById(R.id.text_add1_trix);text_add2_trix = findViewById(R.id.text_add2_trix);
        text_add3_trix = findViewById(R.id.text_add3_trix);text_add4_trix = findViewById(R.id.text_add4_trix);
        text_reset = findViewById(R.id.text_reset);text_reset_diam = findViewById(R.id.text_reset_diam);
        text_reset_k = findViewById(R.id.text_reset_k);text_reset_q = findViewById(R.id.text_reset_q);
        text_reset_trix = findViewById(R.id.text_reset_trix);text_restart = findViewById(R.id.text_restart);
        liner_cards = findViewById(R.id.liner_cards);
        liner_diam = findViewById(R.id.liner_diam);
        liner_collection = findViewById(R.id.liner_collection);liner_k = findViewById(R.id.liner_k);
        liner_q = findViewById(R.id.liner_q);liner_trix = findViewById(R.id.liner_trix);
        linear_mamlaka = findViewById(R.id.linear_mamlaka);liner2 = findViewById(R.id.liner2);
        linear_coll = findViewById(R.id.linear_coll);linear_diam = findViewById(R.id.linear_diam);
        linear_k = findViewById(R.id.linear_k);linear_q = findViewById(R.id.linear_q);
        linear_trix = findViewById(R.id.linear_trix);

        // The panels start INVISIBLE rather than GONE, so they are still laid out. That lets the
        // timer below read card positions and widths before it switches them to GONE.
        liner2.setVisibility(View.VISIBLE);liner_collection.setVisibility(View.INVISIBLE);
        liner_diam.setVisibility(View.INVISIBLE);liner_k.setVisibility(View.INVISIBLE);
        liner_q.setVisibility(View.INVISIBLE);liner_trix.setVisibility(View.INVISIBLE);

        // Container passed to the application object's loadAd call.
        layAd = findViewById(R.id.layad);
        // Any exception from casting the application or from its call is printed and ignored, so
        // scoring goes ahead whether or not that step succeeds.
        try {
            app = (App) getApplication();app.loadAd(layAd);
        }catch (Exception exception){exception.printStackTrace();}

        // Measure the card layout once it has been drawn, then hide the sub-panels
        new CountDownTimer(500,500){
            // Only the finish callback does work. A countdown of 500 with an interval of 500 gives
            // a single half-second delay.
            @Override
            public void onTick(long millisUntilFinished) {}
            // Runs on the main thread half a second after onCreate. By then the views are expected
            // to be laid out, so getX() and getWidth() give real values.
            @Override
            public void onFinish() {
                // Home X of the 13 collection cards; later resets and loads animate cards back to
                // these positions.
                x01 = (int)relat_01.getX();x02 = (int)relat_02.getX();
                x03 = (int)relat_03.getX();x04 = (int)relat_04.getX();
                x05 = (int)relat_05.getX();x06 = (int)relat_06.getX();
                x07 = (int)relat_07.getX();x08 = (int)relat_08.getX();
                x09 = (int)relat_09.getX();x10 = (int)relat_10.getX();
                x11 = (int)relat_11.getX();x12 = (int)relat_12.getX();
                x13 = (int)relat_13.getX();
                ertefaa_card = liner_cards.getHeight() - relat_01.getHeight();
                // rubee is the player column width and nesf_card is half a card width; both enter
                // every card-move formula.
                nesf_card = relat_01.getWidth() / 2;rubee = text_natej1.getWidth();
                // Once measured, the panels become GONE so that only liner2 shows.
                liner_collection.setVisibility(View.GONE);liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);liner_q.setVisibility(View.GONE);
                liner_trix.setVisibility(View.GONE);
                // The stored M1 scores are loaded first, so this first hesab() writes them back
                // instead of the blank texts of a rebuilt screen. It runs with every counter still
                // at zero, once the layout values exist.
                load_mamlaka();
                hesab();
            }
        }.start();
        // Player names are stored under edit_1..edit_4, with an empty string when not stored. Each
        // name is written into all six header views of its player.
        SharedPreferences pref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        text_view1.setText(pref.getString("edit_1", ""));text_view1c.setText(pref.getString("edit_1", ""));
        text_view1_diam.setText(pref.getString("edit_1", ""));text_view1_k.setText(pref.getString("edit_1", ""));
        text_view1_q.setText(pref.getString("edit_1", ""));text_view1_trix.setText(pref.getString("edit_1", ""));
        text_view2.setText(pref.getString("edit_2", ""));text_view2c.setText(pref.getString("edit_2", ""));
        text_view2_diam.setText(pref.getString("edit_2", ""));text_view2_k.setText(pref.getString("edit_2", ""));
        text_view2_q.setText(pref.getString("edit_2", ""));text_view2_trix.setText(pref.getString("edit_2", ""));
        text_view3.setText(pref.getString("edit_3", ""));text_view3c.setText(pref.getString("edit_3", ""));
        text_view3_diam.setText(pref.getString("edit_3", ""));text_view3_k.setText(pref.getString("edit_3", ""));
        text_view3_q.setText(pref.getString("edit_3", ""));text_view3_trix.setText(pref.getString("edit_3", ""));
        text_view4.setText(pref.getString("edit_4", ""));text_view4c.setText(pref.getString("edit_4", ""));
        text_view4_diam.setText(pref.getString("edit_4", ""));text_view4_k.setText(pref.getString("edit_4", ""));
        text_view4_q.setText(pref.getString("edit_4", ""));text_view4_trix.setText(pref.getString("edit_4", ""));
        // The title is the mode string from MainActivity.game, which also selects the scoring path
        // of the k and q handlers.
        text_top.setText(MainActivity.game);
        // Every close button runs the same fade-out through back().
        text_bac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {back();}});
        text_bac_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {back();}});
        text_bac_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {back();}});
        text_bac_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {back();}});
        text_bac_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {back();}});
        // Tapping a game label has the same effect as tapping its image.
        text_trix_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {image_trix.performClick();}});
        text_coll_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {image_coll.performClick();}});
        text_diam_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {image_diam.performClick();}});
        text_k_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {image_k.performClick();}});
        text_q_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {image_q.performClick();}});
        // Checked shows only linear_mamlaka; unchecked shows the five game rows and hides
        // linear_mamlaka.
        checkBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkBox1.isChecked()){linear_coll.setVisibility(View.GONE);linear_diam.setVisibility(View.GONE);
                    linear_k.setVisibility(View.GONE);linear_q.setVisibility(View.GONE);linear_trix.setVisibility(View.GONE);
                    linear_mamlaka.setVisibility(View.VISIBLE);
                }else {linear_coll.setVisibility(View.VISIBLE);linear_diam.setVisibility(View.VISIBLE);
                    linear_k.setVisibility(View.VISIBLE);linear_q.setVisibility(View.VISIBLE);linear_trix.setVisibility(View.VISIBLE);
                    linear_mamlaka.setVisibility(View.GONE);
                }}});
        // Asks for confirmation, then erases the saved scores of all rounds while keeping the four
        // names, and goes back to round M1.
        text_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is asynchronous: this handler returns at once, and the work happens
                // in the button callback.
                AlertDialog.Builder builder = new AlertDialog.Builder(Trix.this);
                builder.setTitle("هل تريد اعادة ضبط اللعبة؟");
                builder.setMessage("سيتم مسح كل السجلات !");
                builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Clear all saved scores but keep the player names
                        SharedPreferences settings = getSharedPreferences("UserInfo", MODE_PRIVATE);
                        // The names are read before clear(), which removes every key in the file,
                        // and are put back afterwards.
                        String one = settings.getString("edit_1", "");
                        String two = settings.getString("edit_2", "");
                        String three = settings.getString("edit_3", "");
                        String four = settings.getString("edit_4", "");
                        // commit() writes synchronously, so the clear is finished before a second
                        // editor writes the names back.
                        settings.edit().clear().commit();
                        // A fresh editor is used for the names, so they are written after the
                        // cleared state.
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("edit_1", one);
                        editor.putString("edit_2", two);
                        editor.putString("edit_3", three);
                        editor.putString("edit_4", four);
                        editor.commit();

                        // If radioButton1 was not already checked, this setChecked fires its
                        // listener, which sets M1 and calls load_mamlaka() itself. The explicit
                        // call below covers the case where it was already checked and no listener
                        // runs.
                        radioButton1.setChecked(true);radioButton2.setChecked(false);radioButton3.setChecked(false);radioButton4.setChecked(false);txt_q1 = "0";
                        txt_q2 = "0";txt_q3 = "0";txt_q4 = "0";
                        // With the preferences empty, load_mamlaka() fills every score text with
                        // "0" and sends all cards home.
                        mamlakah = "M1";load_mamlaka();

                        // Only round M1 stays enabled, which is the same state hesab() sets for a
                        // round with no scores.
                        radioButton1.setChecked(true);radioButton2.setChecked(false);radioButton3.setChecked(false);radioButton4.setChecked(false);
                        radioButton1.setEnabled(true);radioButton2.setEnabled(false);radioButton3.setEnabled(false);radioButton4.setEnabled(false);
                        // load_mamlaka() does not call hesab(), so the match totals are zeroed
                        // here directly.
                        text_muhasela1.setText("0");text_muhasela2.setText("0");text_muhasela3.setText("0");text_muhasela4.setText("0");
                    }
                });
                // Cancel does nothing except close the dialog.
                builder.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });
                builder.show();
            }
        });
        // Opens the trix panel: the other four panels are hidden and only this image gets the
        // background2 highlight.
        image_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liner_collection.setVisibility(View.GONE);liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);liner_q.setVisibility(View.GONE);liner_trix.setVisibility(View.VISIBLE);
                // The other four images lose their backgrounds, so only one game is highlighted at
                // a time.
                image_trix.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background2));
                image_coll.setBackground(null);image_diam.setBackground(null);image_k.setBackground(null);
                // liner2 is hidden as soon as any panel is chosen. hide_panels and load_mamlaka show
                // it again.
                image_q.setBackground(null);liner2.setVisibility(View.GONE);
            }});
        // Opens the collection panel in the same way as the trix image. Opacity is not set here
        // because hide_panels restores it after each fade.
        image_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liner_collection.setVisibility(View.VISIBLE);liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);liner_q.setVisibility(View.GONE);liner_trix.setVisibility(View.GONE);
                image_coll.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background2));
                image_trix.setBackground(null);image_diam.setBackground(null);image_k.setBackground(null);
                image_q.setBackground(null);liner2.setVisibility(View.GONE);
            }});
        // Opens the diam panel in the same way.
        image_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liner_collection.setVisibility(View.GONE);liner_diam.setVisibility(View.VISIBLE);
                liner_k.setVisibility(View.GONE);liner_q.setVisibility(View.GONE);liner_trix.setVisibility(View.GONE);
                image_diam.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background2));
                image_trix.setBackground(null);image_coll.setBackground(null);image_k.setBackground(null);
                image_q.setBackground(null);liner2.setVisibility(View.GONE);
            }});
        // Opens the k panel in the same way.
        image_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liner_collection.setVisibility(View.GONE);liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.VISIBLE);liner_q.setVisibility(View.GONE);liner_trix.setVisibility(View.GONE);
                image_k.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background2));
                image_trix.setBackground(null);image_diam.setBackground(null);image_coll.setBackground(null);
                image_q.setBackground(null);liner2.setVisibility(View.GONE);
            }});
        // Opens the q panel in the same way.
        image_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liner_collection.setVisibility(View.GONE);liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);liner_q.setVisibility(View.VISIBLE);liner_trix.setVisibility(View.GONE);
                image_q.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background2));
                image_trix.setBackground(null);image_diam.setBackground(null);image_k.setBackground(null);
                image_coll.setBackground(null);liner2.setVisibility(View.GONE);
            }});
        // Round buttons. onCheckedChanged also fires on unchecking and on setChecked calls from
        // code, including those in hesab() and the restart dialog. The isChecked guard therefore
        // limits loading to the button that has just become checked.
        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecking the other buttons fires their listeners, which the guard stops. The
                // round is then switched, and load_mamlaka() reloads its texts and sends every
                // card home, dropping any placement not yet posted.
                if(radioButton1.isChecked()){radioButton2.setChecked(false);radioButton3.setChecked(false);radioButton4.setChecked(false);
                    mamlakah = "M1";load_mamlaka();
                }}});
        // Round M2, same pattern as round M1.
        radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(radioButton2.isChecked()){radioButton1.setChecked(false);radioButton3.setChecked(false);radioButton4.setChecked(false);
                    mamlakah = "M2";load_mamlaka();
                }}});
        // Round M3, same pattern.
        radioButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(radioButton3.isChecked()){radioButton2.setChecked(false);radioButton1.setChecked(false);radioButton4.setChecked(false);
                    mamlakah = "M3";load_mamlaka();
                }}});
        // Round M4, same pattern.
        radioButton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(radioButton4.isChecked()){radioButton2.setChecked(false);radioButton3.setChecked(false);radioButton1.setChecked(false);
                    mamlakah = "M4";load_mamlaka();
                }}});
        // resttt is set first so the hesab() call at the end of the reset keeps this panel open.
        // If the reset returns early because the cards are already home, hesab() is not called and
        // resttt stays "1" until the next hesab() call, whatever starts it.
        text_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {resttt = "1";reset_coll();}});
        text_reset_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {resttt = "1";reset_diam();}});
        text_reset_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {resttt = "1";reset_k();}});
        text_reset_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {resttt = "1";reset_q();}});
        text_reset_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {resttt = "1";reset_trix();}});
        // Gives the next collection card to player 1. While fewer than 13 cards are placed, it
        // moves one card into column 4 and counts it. When the count reaches 13, it writes all
        // four collection scores and calls hesab().
        text_add1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Target for column 4: the centre rubee * 4 - rubee / 2, minus half a card, minus
                // 5 px per card player 1 already holds. Y is ertefaa_card minus 7 px per held
                // card. Example: rubee 200, nesf_card 40, ertefaa_card 480 and two cards held give
                // x = 800 - 100 - 40 - 10 = 650 and y = 480 - 14 = 466.
                if(adad_waraq < 13){if(adad_waraq == 0){relat_01.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 1){relat_02.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 2){relat_03.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 3){relat_04.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 4){relat_05.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 5){relat_06.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 6){relat_07.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 7){relat_08.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 8){relat_09.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 9){relat_10.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 10){relat_11.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 11){relat_12.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 12){relat_13.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();}
                    // The player's count is raised after the move, so the value used above is the
                    // stagger of the card just placed. The total and the player count rise
                    // together.
                    adad_waraq1++;adad_waraq++;text_natej1.setText(String.valueOf(adad_waraq1));}
                // The score text is "-" followed by count * 15, and the replace turns the "-0" of
                // a player with no cards into "0". Example: 4 cards give "-60". This check sits
                // outside the limit check, so every tap after the 13th posts the same totals and
                // calls hesab() again.
                if(adad_waraq == 13){text_coll1.setText(("-" + adad_waraq1 * 15).replace("-0", "0"));
                    text_coll2.setText(("-" + adad_waraq2 * 15).replace("-0", "0"));
                    text_coll3.setText(("-" + adad_waraq3 * 15).replace("-0", "0"));
                    text_coll4.setText(("-" + adad_waraq4 * 15).replace("-0", "0"));
                    // hesab() adds up the round, saves it and fades the panel closed.
                    hesab();}}});
        // Player 2, column 3: the same steps as player 1, using adad_waraq2.
        text_add2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // The centre of column 3 is rubee * 3 - rubee / 2. With rubee 200, nesf_card 40
                // and no cards held, x = 600 - 100 - 40 = 460.
                if(adad_waraq < 13){if(adad_waraq == 0){relat_01.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 1){relat_02.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 2){relat_03.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 3){relat_04.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 4){relat_05.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 5){relat_06.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 6){relat_07.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 7){relat_08.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 8){relat_09.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 9){relat_10.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 10){relat_11.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 11){relat_12.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 12){relat_13.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();}
                    adad_waraq2++;adad_waraq++;text_natej2.setText(String.valueOf(adad_waraq2));}
                if(adad_waraq == 13){text_coll1.setText(("-" + adad_waraq1 * 15).replace("-0", "0"));
                    text_coll2.setText(("-" + adad_waraq2 * 15).replace("-0", "0"));
                    text_coll3.setText(("-" + adad_waraq3 * 15).replace("-0", "0"));
                    text_coll4.setText(("-" + adad_waraq4 * 15).replace("-0", "0"));
                    hesab();}}});
        // Player 3, column 2: the same steps, using adad_waraq3.
        text_add3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Example: rubee 200, nesf_card 40 and one card held give x = 400 - 100 - 40 - 5 =
                // 255 and y = ertefaa_card - 7.
                if(adad_waraq < 13){if(adad_waraq == 0){relat_01.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 1){relat_02.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 2){relat_03.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 3){relat_04.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 4){relat_05.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 5){relat_06.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 6){relat_07.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 7){relat_08.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 8){relat_09.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 9){relat_10.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 10){relat_11.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 11){relat_12.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 12){relat_13.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();}
                    adad_waraq3++;adad_waraq++;text_natej3.setText(String.valueOf(adad_waraq3));}
                if(adad_waraq == 13){text_coll1.setText(("-" + adad_waraq1 * 15).replace("-0", "0"));
                    text_coll2.setText(("-" + adad_waraq2 * 15).replace("-0", "0"));
                    text_coll3.setText(("-" + adad_waraq3 * 15).replace("-0", "0"));
                    text_coll4.setText(("-" + adad_waraq4 * 15).replace("-0", "0"));
                    hesab();}}});
        // Player 4, column 1, the leftmost slot.
        text_add4.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // With rubee 200 and nesf_card 40, an empty pile starts at x = 200 - 100 - 40 =
                // 60.
                if(adad_waraq < 13){if(adad_waraq == 0){relat_01.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 1){relat_02.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 2){relat_03.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 3){relat_04.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 4){relat_05.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 5){relat_06.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 6){relat_07.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 7){relat_08.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 8){relat_09.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 9){relat_10.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 10){relat_11.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 11){relat_12.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    else if(adad_waraq == 12){relat_13.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();}
                    adad_waraq4++;adad_waraq++;text_natej4.setText(String.valueOf(adad_waraq4));}
                if(adad_waraq == 13){text_coll1.setText(("-" + adad_waraq1 * 15).replace("-0", "0"));
                    text_coll2.setText(("-" + adad_waraq2 * 15).replace("-0", "0"));
                    text_coll3.setText(("-" + adad_waraq3 * 15).replace("-0", "0"));
                    text_coll4.setText(("-" + adad_waraq4 * 15).replace("-0", "0"));
                    hesab();}}});
        // diam panel, player 1: the same placement as the collection, using the diam cards and
        // counters and 10 points per card.
        text_add1_diam.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(adad_waraq_diam < 13){if(adad_waraq_diam == 0){relat_01_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 1){relat_02_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 2){relat_03_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 3){relat_04_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 4){relat_05_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 5){relat_06_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 6){relat_07_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 7){relat_08_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 8){relat_09_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 9){relat_10_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 10){relat_11_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 11){relat_12_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 12){relat_13_diam.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();}
                    adad_waraq_diam1++;adad_waraq_diam++;
                    text_natej1_diam.setText(String.valueOf(adad_waraq_diam1));}
                // Example: 5 cards give "-50". All 13 cards across the players give a round total
                // of -130.
                if(adad_waraq_diam == 13){text_diam1.setText(("-" + adad_waraq_diam1 * 10).replace("-0", "0"));
                    text_diam2.setText(("-" + adad_waraq_diam2 * 10).replace("-0", "0"));
                    text_diam3.setText(("-" + adad_waraq_diam3 * 10).replace("-0", "0"));
                    text_diam4.setText(("-" + adad_waraq_diam4 * 10).replace("-0", "0"));
                    hesab();}}});
        // diam, player 2, column 3.
        text_add2_diam.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(adad_waraq_diam < 13){if(adad_waraq_diam == 0){relat_01_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 1){relat_02_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 2){relat_03_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 3){relat_04_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 4){relat_05_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 5){relat_06_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 6){relat_07_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 7){relat_08_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 8){relat_09_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 9){relat_10_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 10){relat_11_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 11){relat_12_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 12){relat_13_diam.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();}
                    adad_waraq_diam2++;adad_waraq_diam++;text_natej2_diam.setText(String.valueOf(adad_waraq_diam2));}
                if(adad_waraq_diam == 13){text_diam1.setText(("-" + adad_waraq_diam1 * 10).replace("-0", "0"));
                    text_diam2.setText(("-" + adad_waraq_diam2 * 10).replace("-0", "0"));
                    text_diam3.setText(("-" + adad_waraq_diam3 * 10).replace("-0", "0"));
                    text_diam4.setText(("-" + adad_waraq_diam4 * 10).replace("-0", "0"));
                    hesab();}}});
        // diam, player 3, column 2.
        text_add3_diam.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(adad_waraq_diam < 13){if(adad_waraq_diam == 0){relat_01_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 1){relat_02_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 2){relat_03_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 3){relat_04_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 4){relat_05_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 5){relat_06_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 6){relat_07_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 7){relat_08_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 8){relat_09_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 9){relat_10_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 10){relat_11_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 11){relat_12_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 12){relat_13_diam.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();}
                    adad_waraq_diam3++;adad_waraq_diam++;text_natej3_diam.setText(String.valueOf(adad_waraq_diam3));}
                if(adad_waraq_diam == 13){text_diam1.setText(("-" + adad_waraq_diam1 * 10).replace("-0", "0"));
                    text_diam2.setText(("-" + adad_waraq_diam2 * 10).replace("-0", "0"));
                    text_diam3.setText(("-" + adad_waraq_diam3 * 10).replace("-0", "0"));
                    text_diam4.setText(("-" + adad_waraq_diam4 * 10).replace("-0", "0"));
                    hesab();}}});
        // diam, player 4, column 1.
        text_add4_diam.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(adad_waraq_diam < 13){if(adad_waraq_diam == 0){relat_01_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 1){relat_02_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 2){relat_03_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 3){relat_04_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 4){relat_05_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 5){relat_06_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 6){relat_07_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 7){relat_08_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 8){relat_09_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 9){relat_10_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 10){relat_11_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 11){relat_12_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    else if(adad_waraq_diam == 12){relat_13_diam.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();}
                    adad_waraq_diam4++;adad_waraq_diam++;text_natej4_diam.setText(String.valueOf(adad_waraq_diam4));}
                if(adad_waraq_diam == 13){text_diam1.setText(("-" + adad_waraq_diam1 * 10).replace("-0", "0"));
                    text_diam2.setText(("-" + adad_waraq_diam2 * 10).replace("-0", "0"));
                    text_diam3.setText(("-" + adad_waraq_diam3 * 10).replace("-0", "0"));
                    text_diam4.setText(("-" + adad_waraq_diam4 * 10).replace("-0", "0"));
                    hesab();}}});
        // k panel, with player 1 as taker. The mode string in MainActivity.game chooses the path,
        // and for any other string the tap does nothing.
        text_add1_k.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Plain mode: the card moves at once and player 1 is charged 75.
                if(MainActivity.game.equals("تريكس")){
                        // Acts only while no k card has been placed.
                        if(adad_waraq_k < 1){if(adad_waraq_k == 0){relat_01_k.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_k1 * 5)).y(ertefaa_card - (adad_waraq_k1 * 7)).setDuration(300).start();}
                            adad_waraq_k1++;adad_waraq_k++;text_natej1_k.setText(String.valueOf(adad_waraq_k1));
                            // After the single card: "-75" for the taker and "0" for the other
                            // three, then hesab().
                            if(adad_waraq_k == 1){ text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                                text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                                hesab();}}}
                else if(MainActivity.game.equals("تريكس تدبيل")){
                        // Other mode: nothing changes until the dialogs are answered. The yes
                        // answer opens a list of players; the no answer scores as in the plain
                        // mode.
                        if(adad_waraq_k < 1){
                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix.this);
                        builder.setTitle("تدبيل");
                        builder.setMessage("هل شيخ الكبه دبل؟");
                        // Yes: a second dialog asks which player gets the +75.
                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                AlertDialog.Builder x = new AlertDialog.Builder(Trix.this);
                                x.setTitle("لصالح من سيحسب التدبيل ؟");
                                // The list follows the player numbers, so the picked index which
                                // is 0 for player 1 up to 3 for player 4.
                                final CharSequence[] array = {text_view1.getText().toString(),text_view2.getText().toString(),text_view3.getText().toString(),text_view4.getText().toString()};
                                x.setItems(array, new DialogInterface.OnClickListener(){
                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void onClick(DialogInterface dialog, int which){
                                        // The card moves and the counters rise only here, once a
                                        // player is picked. Dismissing either dialog any other way
                                        // runs no listener and leaves the k panel unchanged.
                                        if(adad_waraq_k == 0){relat_01_k.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_k1 * 5)).y(ertefaa_card - (adad_waraq_k1 * 7)).setDuration(300).start();}
                                        adad_waraq_k1++;adad_waraq_k++;text_natej1_k.setText(String.valueOf(adad_waraq_k1));
                                        // Taker 1 starts at -150, the others at 0, and the picked
                                        // player then gains 75. Picking player 3 gives -150, 0,
                                        // 75, 0; picking player 1 gives -75, 0, 0, 0.
                                        if(adad_waraq_k == 1){text_k1.setText("-150");text_k2.setText("0");text_k3.setText("0");text_k4.setText("0");
                                            switch(which){
                                                // Parses the text just written and adds 75 to it.
                                                case 0:  text_k1.setText(String.valueOf(75 + Integer.parseInt(text_k1.getText().toString())));break;
                                                case 1:  text_k2.setText(String.valueOf(75 + Integer.parseInt(text_k2.getText().toString())));break;
                                                case 2:  text_k3.setText(String.valueOf(75 + Integer.parseInt(text_k3.getText().toString())));break;
                                                case 3:  text_k4.setText(String.valueOf(75 + Integer.parseInt(text_k4.getText().toString())));break;
                                            }}
                                        // hesab() runs after the pick whether or not the count
                                        // reached 1.
                                        hesab();
                                    }});
                                    x.create().show();
                            }});
                        // No: the same scoring as the plain mode, -75 for the taker.
                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if(adad_waraq_k == 0){relat_01_k.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_k1 * 5)).y(ertefaa_card - (adad_waraq_k1 * 7)).setDuration(300).start();}
                                adad_waraq_k1++;adad_waraq_k++;text_natej1_k.setText(String.valueOf(adad_waraq_k1));
                                if(adad_waraq_k == 1){ text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                    text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                    text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                                    text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                                    hesab();}
                            }});
                            // The dialog is asynchronous, so this handler returns before any
                            // answer is given.
                            builder.show();}}}});
        // k panel with player 2 as taker: the same flow as player 1, in column 3.
        text_add2_k.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(MainActivity.game.equals("تريكس")){
                        if(adad_waraq_k < 1){if(adad_waraq_k == 0){relat_01_k.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_k2 * 5)).y(ertefaa_card - (adad_waraq_k2 * 7)).setDuration(300).start();}
                            adad_waraq_k2++;adad_waraq_k++;text_natej2_k.setText(String.valueOf(adad_waraq_k2));
                            if(adad_waraq_k == 1){text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                                text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                                hesab();}}}
                else if(MainActivity.game.equals("تريكس تدبيل")){
                        if(adad_waraq_k < 1){
                            AlertDialog.Builder builder = new AlertDialog.Builder(Trix.this);
                            builder.setTitle("تدبيل");
                            builder.setMessage("هل شيخ الكبه دبل؟");
                            builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    AlertDialog.Builder x = new AlertDialog.Builder(Trix.this);
                                    x.setTitle("لصالح من سيحسب التدبيل ؟");
                                    final CharSequence[] array = {text_view1.getText().toString(),text_view2.getText().toString(),text_view3.getText().toString(),text_view4.getText().toString()};
                                    x.setItems(array, new DialogInterface.OnClickListener(){
                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void onClick(DialogInterface dialog, int which){
                                            if(adad_waraq_k == 0){relat_01_k.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_k2 * 5)).y(ertefaa_card - (adad_waraq_k2 * 7)).setDuration(300).start();}
                                            adad_waraq_k2++;adad_waraq_k++;text_natej2_k.setText(String.valueOf(adad_waraq_k2));
                                            // Player 2 is the taker, so text_k2 gets the -150
                                            // before the +75 is applied.
                                            if(adad_waraq_k == 1){text_k1.setText("0");text_k2.setText("-150");text_k3.setText("0");text_k4.setText("0");
                                                switch(which){
                                                    case 0:  text_k1.setText(String.valueOf(75 + Integer.parseInt(text_k1.getText().toString())));break;
                                                    case 1:  text_k2.setText(String.valueOf(75 + Integer.parseInt(text_k2.getText().toString())));break;
                                                    case 2:  text_k3.setText(String.valueOf(75 + Integer.parseInt(text_k3.getText().toString())));break;
                                                    case 3:  text_k4.setText(String.valueOf(75 + Integer.parseInt(text_k4.getText().toString())));break;
                                                }}
                                            hesab();
                                        }});
                                    x.create().show();
                                }});
                            builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if(adad_waraq_k == 0){relat_01_k.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_k2 * 5)).y(ertefaa_card - (adad_waraq_k2 * 7)).setDuration(300).start();}
                                    adad_waraq_k2++;adad_waraq_k++;text_natej2_k.setText(String.valueOf(adad_waraq_k2));
                                    if(adad_waraq_k == 1){text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                        text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                        text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                                        text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                                        hesab();}
                                }});
                            builder.show();}}}});
        // k panel with player 3 as taker, column 2.
        text_add3_k.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(MainActivity.game.equals("تريكس")){
                    if(adad_waraq_k < 1){if(adad_waraq_k == 0){relat_01_k.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_k3 * 5)).y(ertefaa_card - (adad_waraq_k3 * 7)).setDuration(300).start();}
                        adad_waraq_k3++;adad_waraq_k++;text_natej3_k.setText(String.valueOf(adad_waraq_k3));
                        if(adad_waraq_k == 1){text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                            text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                            text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                            text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                            hesab();}}}
                else if(MainActivity.game.equals("تريكس تدبيل")){
                    if(adad_waraq_k < 1){
                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix.this);
                        builder.setTitle("تدبيل");
                        builder.setMessage("هل شيخ الكبه دبل؟");
                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                AlertDialog.Builder x = new AlertDialog.Builder(Trix.this);
                                x.setTitle("لصالح من سيحسب التدبيل ؟");
                                final CharSequence[] array = {text_view1.getText().toString(),text_view2.getText().toString(),text_view3.getText().toString(),text_view4.getText().toString()};
                                x.setItems(array, new DialogInterface.OnClickListener(){
                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void onClick(DialogInterface dialog, int which){
                                        if(adad_waraq_k == 0){relat_01_k.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_k3 * 5)).y(ertefaa_card - (adad_waraq_k3 * 7)).setDuration(300).start();}
                                        adad_waraq_k3++;adad_waraq_k++;text_natej3_k.setText(String.valueOf(adad_waraq_k3));
                                        // Player 3 takes the -150.
                                        if(adad_waraq_k == 1){text_k1.setText("0");text_k2.setText("0");text_k3.setText("-150");text_k4.setText("0");
                                            switch(which){
                                                case 0:  text_k1.setText(String.valueOf(75 + Integer.parseInt(text_k1.getText().toString())));break;
                                                case 1:  text_k2.setText(String.valueOf(75 + Integer.parseInt(text_k2.getText().toString())));break;
                                                case 2:  text_k3.setText(String.valueOf(75 + Integer.parseInt(text_k3.getText().toString())));break;
                                                case 3:  text_k4.setText(String.valueOf(75 + Integer.parseInt(text_k4.getText().toString())));break;
                                            }}
                                        hesab();
                                    }});
                                x.create().show();
                            }});
                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if(adad_waraq_k == 0){relat_01_k.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_k3 * 5)).y(ertefaa_card - (adad_waraq_k3 * 7)).setDuration(300).start();}
                                adad_waraq_k3++;adad_waraq_k++;text_natej3_k.setText(String.valueOf(adad_waraq_k3));
                                if(adad_waraq_k == 1){text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                    text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                    text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                                    text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                                    hesab();}
                            }});
                        builder.show();}}}});
        // k panel with player 4 as taker, column 1.
        text_add4_k.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(MainActivity.game.equals("تريكس")){
                    if(adad_waraq_k < 1){if(adad_waraq_k == 0){relat_01_k.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_k4 * 5)).y(ertefaa_card - (adad_waraq_k4 * 7)).setDuration(300).start();}
                        adad_waraq_k4++;adad_waraq_k++;text_natej4_k.setText(String.valueOf(adad_waraq_k4));
                        if(adad_waraq_k == 1){text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                            text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                            text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                            text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                            hesab();}}}
                else if(MainActivity.game.equals("تريكس تدبيل")){
                    if(adad_waraq_k < 1){
                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix.this);
                        builder.setTitle("تدبيل");
                        builder.setMessage("هل شيخ الكبه دبل؟");
                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                AlertDialog.Builder x = new AlertDialog.Builder(Trix.this);
                                x.setTitle("لصالح من سيحسب التدبيل ؟");
                                final CharSequence[] array = {text_view1.getText().toString(),text_view2.getText().toString(),text_view3.getText().toString(),text_view4.getText().toString()};
                                x.setItems(array, new DialogInterface.OnClickListener(){
                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void onClick(DialogInterface dialog, int which){
                                        if(adad_waraq_k == 0){relat_01_k.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_k4 * 5)).y(ertefaa_card - (adad_waraq_k4 * 7)).setDuration(300).start();}
                                        adad_waraq_k4++;adad_waraq_k++;text_natej4_k.setText(String.valueOf(adad_waraq_k4));
                                        // Player 4 takes the -150.
                                        if(adad_waraq_k == 1){text_k1.setText("0");text_k2.setText("0");text_k3.setText("0");text_k4.setText("-150");
                                            switch(which){
                                                case 0:  text_k1.setText(String.valueOf(75 + Integer.parseInt(text_k1.getText().toString())));break;
                                                case 1:  text_k2.setText(String.valueOf(75 + Integer.parseInt(text_k2.getText().toString())));break;
                                                case 2:  text_k3.setText(String.valueOf(75 + Integer.parseInt(text_k3.getText().toString())));break;
                                                case 3:  text_k4.setText(String.valueOf(75 + Integer.parseInt(text_k4.getText().toString())));break;
                                            }}
                                        hesab();
                                    }});
                                x.create().show();
                            }});
                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if(adad_waraq_k == 0){relat_01_k.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_k4 * 5)).y(ertefaa_card - (adad_waraq_k4 * 7)).setDuration(300).start();}
                                adad_waraq_k4++;adad_waraq_k++;text_natej4_k.setText(String.valueOf(adad_waraq_k4));
                                if(adad_waraq_k == 1){text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                    text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                    text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                                    text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                                    hesab();}
                            }});
                        builder.show();}}}});
        // q panel, with player 1 taking the next card. The plain mode posts -25 per card after the
        // fourth card. The other mode asks a question for each card and keeps running totals in
        // txt_q1..4.
        text_add1_q.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(MainActivity.game.equals("تريكس")){
                        // The cards move in the fixed order relat_04_q, relat_06_q, relat_08_q,
                        // relat_10_q, whoever takes them.
                        if(adad_waraq_q < 4){if(adad_waraq_q == 0){relat_04_q.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y(ertefaa_card - (adad_waraq_q1 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 1){relat_06_q.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y(ertefaa_card - (adad_waraq_q1 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 2){relat_08_q.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y(ertefaa_card - (adad_waraq_q1 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 3){relat_10_q.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y(ertefaa_card - (adad_waraq_q1 * 7)).setDuration(300).start();}
                            adad_waraq_q1++;adad_waraq_q++;text_natej1_q.setText(String.valueOf(adad_waraq_q1));}
                        // After the fourth card: count * 25 per player, e.g. two cards give "-50".
                        // The check is outside the limit test, so any later tap posts the same
                        // values again.
                        if(adad_waraq_q == 4){text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                            text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                            text_q3.setText(("-" + adad_waraq_q3 * 25).replace("-0", "0"));
                            text_q4.setText(("-" + adad_waraq_q4 * 25).replace("-0", "0"));
                            hesab();}
                    }
                 else if(MainActivity.game.equals("تريكس تدبيل")){
                    // Each card gets its own yes/no question while fewer than four are placed.
                    if(adad_waraq_q < 4){
                    AlertDialog.Builder builder = new AlertDialog.Builder(Trix.this);
                    builder.setTitle("تدبيل");
                    builder.setMessage("هل هذه البنت دبل؟");
                    builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            AlertDialog.Builder x = new AlertDialog.Builder(Trix.this);
                            x.setTitle("لصالح من سيحسب التدبيل ؟");
                            // The index which follows player order, 1 to 4.
                            final CharSequence[] array = {text_view1.getText().toString(),text_view2.getText().toString(),text_view3.getText().toString(),text_view4.getText().toString()};
                            x.setItems(array, new DialogInterface.OnClickListener(){
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onClick(DialogInterface dialog, int which){
                                    // Which card moves depends on adad_waraq_q when the player is
                                    // picked, not when the first dialog opened.
                                    if(adad_waraq_q == 0){relat_04_q.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y(ertefaa_card - (adad_waraq_q1 * 7)).setDuration(300).start();}
                                    else if(adad_waraq_q == 1){relat_06_q.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y(ertefaa_card - (adad_waraq_q1 * 7)).setDuration(300).start();}
                                    else if(adad_waraq_q == 2){relat_08_q.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y(ertefaa_card - (adad_waraq_q1 * 7)).setDuration(300).start();}
                                    else if(adad_waraq_q == 3){relat_10_q.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y(ertefaa_card - (adad_waraq_q1 * 7)).setDuration(300).start();}
                                    adad_waraq_q1++;adad_waraq_q++;text_natej1_q.setText(String.valueOf(adad_waraq_q1));
                                    // Yes path: the picked player gains 25 first.
                                    switch(which){
                                        case 0:  txt_q1 = String.valueOf(25 + Integer.parseInt(txt_q1));break;
                                        case 1:  txt_q2 = String.valueOf(25 + Integer.parseInt(txt_q2));break;
                                        case 2:  txt_q3 = String.valueOf(25 + Integer.parseInt(txt_q3));break;
                                        case 3:  txt_q4 = String.valueOf(25 + Integer.parseInt(txt_q4));break;
                                    }
                                    // Then the taker loses 50, so picking the taker nets -25.
                                    // Example: player 1 takes and player 2 is picked, giving
                                    // txt_q1 "-50" and txt_q2 "25".
                                    txt_q1 = String.valueOf(-50 + Integer.parseInt(txt_q1));
                                    // The scores reach the views and hesab() only after the fourth
                                    // card; earlier cards only change txt_q.
                                    if(adad_waraq_q == 4){text_q1.setText(txt_q1); text_q2.setText(txt_q2);
                                    text_q3.setText(txt_q3); text_q4.setText(txt_q4);
                                    hesab();
                                    }}});
                            x.create().show();
                        }});
                    // No path: the taker loses 25, the same as one plain card.
                    builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if(adad_waraq_q == 0){relat_04_q.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y(ertefaa_card - (adad_waraq_q1 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 1){relat_06_q.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y(ertefaa_card - (adad_waraq_q1 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 2){relat_08_q.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y(ertefaa_card - (adad_waraq_q1 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 3){relat_10_q.animate().x(rubee * 4 - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y(ertefaa_card - (adad_waraq_q1 * 7)).setDuration(300).start();}
                            adad_waraq_q1++;adad_waraq_q++;text_natej1_q.setText(String.valueOf(adad_waraq_q1));
                            // Example: two no answers for player 1 leave txt_q1 at "-50".
                            txt_q1 = String.valueOf(-25 + Integer.parseInt(txt_q1));
                            if(adad_waraq_q == 4){text_q1.setText(txt_q1); text_q2.setText(txt_q2); text_q3.setText(txt_q3); text_q4.setText(txt_q4);
                                hesab();}
                        }});
                    builder.show();}}}});
        // q panel with player 2 taking the card, column 3.
        text_add2_q.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(MainActivity.game.equals("تريكس")){
                        if(adad_waraq_q < 4){if(adad_waraq_q == 0){relat_04_q.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y(ertefaa_card - (adad_waraq_q2 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 1){relat_06_q.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y(ertefaa_card - (adad_waraq_q2 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 2){relat_08_q.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y(ertefaa_card - (adad_waraq_q2 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 3){relat_10_q.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y(ertefaa_card - (adad_waraq_q2 * 7)).setDuration(300).start();}
                            adad_waraq_q2++;adad_waraq_q++;text_natej2_q.setText(String.valueOf(adad_waraq_q2));}
                        if(adad_waraq_q == 4){text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                            text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                            text_q3.setText(("-" + adad_waraq_q3 * 25).replace("-0", "0"));
                            text_q4.setText(("-" + adad_waraq_q4 * 25).replace("-0", "0"));
                            hesab();}
                    }
                else if(MainActivity.game.equals("تريكس تدبيل")){
                        if(adad_waraq_q < 4){
                    AlertDialog.Builder builder = new AlertDialog.Builder(Trix.this);
                    builder.setTitle("تدبيل");
                    builder.setMessage("هل هذه البنت دبل؟");
                    builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            AlertDialog.Builder x = new AlertDialog.Builder(Trix.this);
                            x.setTitle("لصالح من سيحسب التدبيل ؟");
                            final CharSequence[] array = {text_view1.getText().toString(),text_view2.getText().toString(),text_view3.getText().toString(),text_view4.getText().toString()};
                            x.setItems(array, new DialogInterface.OnClickListener(){
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onClick(DialogInterface dialog, int which){
                                    if(adad_waraq_q == 0){relat_04_q.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y(ertefaa_card - (adad_waraq_q2 * 7)).setDuration(300).start();}
                                    else if(adad_waraq_q == 1){relat_06_q.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y(ertefaa_card - (adad_waraq_q2 * 7)).setDuration(300).start();}
                                    else if(adad_waraq_q == 2){relat_08_q.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y(ertefaa_card - (adad_waraq_q2 * 7)).setDuration(300).start();}
                                    else if(adad_waraq_q == 3){relat_10_q.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y(ertefaa_card - (adad_waraq_q2 * 7)).setDuration(300).start();}
                                    adad_waraq_q2++;adad_waraq_q++;text_natej2_q.setText(String.valueOf(adad_waraq_q2));
                                    switch(which){
                                        case 0:  txt_q1 = String.valueOf(25 + Integer.parseInt(txt_q1));break;
                                        case 1:  txt_q2 = String.valueOf(25 + Integer.parseInt(txt_q2));break;
                                        case 2:  txt_q3 = String.valueOf(25 + Integer.parseInt(txt_q3));break;
                                        case 3:  txt_q4 = String.valueOf(25 + Integer.parseInt(txt_q4));break;
                                    }
                                    // Taker 2 loses 50 after the picked player's +25.
                                    txt_q2 = String.valueOf(-50 + Integer.parseInt(txt_q2));
                                    if(adad_waraq_q == 4){text_q1.setText(txt_q1); text_q2.setText(txt_q2); text_q3.setText(txt_q3); text_q4.setText(txt_q4);
                                    hesab();
                                    }}});
                            x.create().show();
                        }});
                    builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if(adad_waraq_q == 0){relat_04_q.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y(ertefaa_card - (adad_waraq_q2 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 1){relat_06_q.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y(ertefaa_card - (adad_waraq_q2 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 2){relat_08_q.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y(ertefaa_card - (adad_waraq_q2 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 3){relat_10_q.animate().x(rubee * 3 - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y(ertefaa_card - (adad_waraq_q2 * 7)).setDuration(300).start();}
                            adad_waraq_q2++;adad_waraq_q++;text_natej2_q.setText(String.valueOf(adad_waraq_q2));
                            // Taker 2 loses 25.
                            txt_q2 = String.valueOf(-25 + Integer.parseInt(txt_q2));
                            if(adad_waraq_q == 4){text_q1.setText(txt_q1); text_q2.setText(txt_q2); text_q3.setText(txt_q3); text_q4.setText(txt_q4);
                                hesab();}
                        }});
                    builder.show();}}}});
        // q panel with player 3 taking the card, column 2.
        text_add3_q.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(MainActivity.game.equals("تريكس")){
                        if(adad_waraq_q < 4){if(adad_waraq_q == 0){relat_04_q.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y(ertefaa_card - (adad_waraq_q3 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 1){relat_06_q.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y(ertefaa_card - (adad_waraq_q3 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 2){relat_08_q.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y(ertefaa_card - (adad_waraq_q3 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 3){relat_10_q.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y(ertefaa_card - (adad_waraq_q3 * 7)).setDuration(300).start();}
                            adad_waraq_q3++;adad_waraq_q++;text_natej3_q.setText(String.valueOf(adad_waraq_q3));}
                        if(adad_waraq_q == 4){text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                            text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                            text_q3.setText(("-" + adad_waraq_q3 * 25).replace("-0", "0"));
                            text_q4.setText(("-" + adad_waraq_q4 * 25).replace("-0", "0"));
                            hesab();}
                    }
                else if(MainActivity.game.equals("تريكس تدبيل")){
                        if(adad_waraq_q < 4){
                    AlertDialog.Builder builder = new AlertDialog.Builder(Trix.this);
                    builder.setTitle("تدبيل");
                    builder.setMessage("هل هذه البنت دبل؟");
                    builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            AlertDialog.Builder x = new AlertDialog.Builder(Trix.this);
                            x.setTitle("لصالح من سيحسب التدبيل ؟");
                            final CharSequence[] array = {text_view1.getText().toString(),text_view2.getText().toString(),text_view3.getText().toString(),text_view4.getText().toString()};
                            x.setItems(array, new DialogInterface.OnClickListener(){
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onClick(DialogInterface dialog, int which){
                                    if(adad_waraq_q == 0){relat_04_q.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y(ertefaa_card - (adad_waraq_q3 * 7)).setDuration(300).start();}
                                    else if(adad_waraq_q == 1){relat_06_q.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y(ertefaa_card - (adad_waraq_q3 * 7)).setDuration(300).start();}
                                    else if(adad_waraq_q == 2){relat_08_q.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y(ertefaa_card - (adad_waraq_q3 * 7)).setDuration(300).start();}
                                    else if(adad_waraq_q == 3){relat_10_q.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y(ertefaa_card - (adad_waraq_q3 * 7)).setDuration(300).start();}
                                    adad_waraq_q3++;adad_waraq_q++;text_natej3_q.setText(String.valueOf(adad_waraq_q3));
                                    switch(which){
                                        case 0:  txt_q1 = String.valueOf(25 + Integer.parseInt(txt_q1));break;
                                        case 1:  txt_q2 = String.valueOf(25 + Integer.parseInt(txt_q2));break;
                                        case 2:  txt_q3 = String.valueOf(25 + Integer.parseInt(txt_q3));break;
                                        case 3:  txt_q4 = String.valueOf(25 + Integer.parseInt(txt_q4));break;
                                    }
                                    // Taker 3 loses 50 after the picked player's +25.
                                    txt_q3 = String.valueOf(-50 + Integer.parseInt(txt_q3));
                                    if(adad_waraq_q == 4){text_q1.setText(txt_q1); text_q2.setText(txt_q2); text_q3.setText(txt_q3); text_q4.setText(txt_q4);
                                    hesab();
                                    }}});
                            x.create().show();
                        }});
                    builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if(adad_waraq_q == 0){relat_04_q.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y(ertefaa_card - (adad_waraq_q3 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 1){relat_06_q.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y(ertefaa_card - (adad_waraq_q3 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 2){relat_08_q.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y(ertefaa_card - (adad_waraq_q3 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 3){relat_10_q.animate().x(rubee * 2 - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y(ertefaa_card - (adad_waraq_q3 * 7)).setDuration(300).start();}
                            adad_waraq_q3++;adad_waraq_q++;text_natej3_q.setText(String.valueOf(adad_waraq_q3));
                            // Taker 3 loses 25.
                            txt_q3 = String.valueOf(-25 + Integer.parseInt(txt_q3));
                            if(adad_waraq_q == 4){text_q1.setText(txt_q1); text_q2.setText(txt_q2); text_q3.setText(txt_q3); text_q4.setText(txt_q4);
                                hesab();}
                        }});
                    builder.show();}}}});
        // q panel with player 4 taking the card, column 1.
        text_add4_q.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if(MainActivity.game.equals("تريكس")){
                        if(adad_waraq_q < 4){if(adad_waraq_q == 0){relat_04_q.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y(ertefaa_card - (adad_waraq_q4 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 1){relat_06_q.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y(ertefaa_card - (adad_waraq_q4 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 2){relat_08_q.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y(ertefaa_card - (adad_waraq_q4 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 3){relat_10_q.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y(ertefaa_card - (adad_waraq_q4 * 7)).setDuration(300).start();}
                            adad_waraq_q4++;adad_waraq_q++;text_natej4_q.setText(String.valueOf(adad_waraq_q4));}
                        if(adad_waraq_q == 4){text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                            text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                            text_q3.setText(("-" + adad_waraq_q3 * 25).replace("-0", "0"));
                            text_q4.setText(("-" + adad_waraq_q4 * 25).replace("-0", "0"));
                            hesab();}
                    }
                else if(MainActivity.game.equals("تريكس تدبيل")){
                        if(adad_waraq_q < 4){
                    AlertDialog.Builder builder = new AlertDialog.Builder(Trix.this);
                    builder.setTitle("تدبيل");
                    builder.setMessage("هل هذه البنت دبل؟");
                    builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            AlertDialog.Builder x = new AlertDialog.Builder(Trix.this);
                            x.setTitle("لصالح من سيحسب التدبيل ؟");
                            final CharSequence[] array = {text_view1.getText().toString(),text_view2.getText().toString(),text_view3.getText().toString(),text_view4.getText().toString()};
                            x.setItems(array, new DialogInterface.OnClickListener(){
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onClick(DialogInterface dialog, int which){
                                    if(adad_waraq_q == 0){relat_04_q.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y(ertefaa_card - (adad_waraq_q4 * 7)).setDuration(300).start();}
                                    else if(adad_waraq_q == 1){relat_06_q.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y(ertefaa_card - (adad_waraq_q4 * 7)).setDuration(300).start();}
                                    else if(adad_waraq_q == 2){relat_08_q.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y(ertefaa_card - (adad_waraq_q4 * 7)).setDuration(300).start();}
                                    else if(adad_waraq_q == 3){relat_10_q.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y(ertefaa_card - (adad_waraq_q4 * 7)).setDuration(300).start();}
                                    adad_waraq_q4++;adad_waraq_q++;text_natej4_q.setText(String.valueOf(adad_waraq_q4));
                                    switch(which){
                                        case 0:  txt_q1 = String.valueOf(25 + Integer.parseInt(txt_q1));break;
                                        case 1:  txt_q2 = String.valueOf(25 + Integer.parseInt(txt_q2));break;
                                        case 2:  txt_q3 = String.valueOf(25 + Integer.parseInt(txt_q3));break;
                                        case 3:  txt_q4 = String.valueOf(25 + Integer.parseInt(txt_q4));break;
                                    }
                                    // Taker 4 loses 50 after the picked player's +25.
                                    txt_q4 = String.valueOf(-50 + Integer.parseInt(txt_q4));
                                    if(adad_waraq_q == 4){text_q1.setText(txt_q1); text_q2.setText(txt_q2); text_q3.setText(txt_q3); text_q4.setText(txt_q4);
                                    hesab();
                                    }}});
                            x.create().show();
                        }});
                    builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if(adad_waraq_q == 0){relat_04_q.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y(ertefaa_card - (adad_waraq_q4 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 1){relat_06_q.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y(ertefaa_card - (adad_waraq_q4 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 2){relat_08_q.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y(ertefaa_card - (adad_waraq_q4 * 7)).setDuration(300).start();}
                            else if(adad_waraq_q == 3){relat_10_q.animate().x(rubee * 1 - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y(ertefaa_card - (adad_waraq_q4 * 7)).setDuration(300).start();}
                            adad_waraq_q4++;adad_waraq_q++;text_natej4_q.setText(String.valueOf(adad_waraq_q4));
                            // Taker 4 loses 25.
                            txt_q4 = String.valueOf(-25 + Integer.parseInt(txt_q4));
                            if(adad_waraq_q == 4){text_q1.setText(txt_q1); text_q2.setText(txt_q2); text_q3.setText(txt_q3); text_q4.setText(txt_q4);
                                hesab();}
                        }});
                    builder.show();}}}});
        // trix panel, player 1. Each player is placed once, and the order of the taps fixes the
        // scores 200, 150, 100 and 50. After the fourth placement the scores are posted and
        // hesab() runs. No mode check is made for this game.
        text_add1_trix.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                    // A nonzero score means player 1 has already been placed, so a repeated tap is
                    // ignored.
                    if(adad_waraq_trix1 == 0){
                    // Placement n (0 to 3) sets the score to 200 - 50 * n and moves card n. The
                    // cards are not staggered, since each column gets only one. Example: taps in
                    // the order 3, 1, 4, 2 give player 1 150, player 2 50, player 3 200 and player
                    // 4 100.
                    if(adad_waraq_trix < 4){if(adad_waraq_trix == 0){relat_04_trix.animate().x(rubee * 4 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix1 = 200;}
                        else if(adad_waraq_trix == 1){relat_06_trix.animate().x(rubee * 4 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix1 = 150;}
                        else if(adad_waraq_trix == 2){relat_08_trix.animate().x(rubee * 4 - (rubee / 2) - nesf_card ).y(ertefaa_card).setDuration(300).start();adad_waraq_trix1 = 100;}
                        else if(adad_waraq_trix == 3){relat_10_trix.animate().x(rubee * 4 - (rubee / 2) - nesf_card ).y(ertefaa_card).setDuration(300).start();adad_waraq_trix1 = 50;}
                        // The shared count rises only inside the limit check, so a fifth tap
                        // cannot move a card.
                        adad_waraq_trix++;}
                    // Written once all four are placed; the four values always add up to 500.
                    if(adad_waraq_trix == 4){text_trix1.setText(String.valueOf(adad_waraq_trix1));text_trix2.setText(String.valueOf(adad_waraq_trix2));
                        text_trix3.setText(String.valueOf(adad_waraq_trix3));text_trix4.setText(String.valueOf(adad_waraq_trix4));
                        hesab();}}}});
        // trix, player 2, column 3.
        text_add2_trix.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                    if(adad_waraq_trix2 == 0){
                    if(adad_waraq_trix < 4){if(adad_waraq_trix == 0){relat_04_trix.animate().x(rubee * 3 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix2 = 200;}
                        else if(adad_waraq_trix == 1){relat_06_trix.animate().x(rubee * 3 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix2 = 150;}
                        else if(adad_waraq_trix == 2){relat_08_trix.animate().x(rubee * 3 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix2 = 100;}
                        else if(adad_waraq_trix == 3){relat_10_trix.animate().x(rubee * 3 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix2 = 50;}
                        adad_waraq_trix++;}
                    if(adad_waraq_trix == 4){text_trix1.setText(String.valueOf(adad_waraq_trix1));text_trix2.setText(String.valueOf(adad_waraq_trix2));
                        text_trix3.setText(String.valueOf(adad_waraq_trix3));text_trix4.setText(String.valueOf(adad_waraq_trix4));
                        hesab();}}}});
        // trix, player 3, column 2.
        text_add3_trix.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                    if(adad_waraq_trix3 == 0){
                    if(adad_waraq_trix < 4){if(adad_waraq_trix == 0){relat_04_trix.animate().x(rubee * 2 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix3 = 200;}
                        else if(adad_waraq_trix == 1){relat_06_trix.animate().x(rubee * 2 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix3 = 150;}
                        else if(adad_waraq_trix == 2){relat_08_trix.animate().x(rubee * 2 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix3 = 100;}
                        else if(adad_waraq_trix == 3){relat_10_trix.animate().x(rubee * 2 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix3 = 50;}
                        adad_waraq_trix++;}
                    if(adad_waraq_trix == 4){text_trix1.setText(String.valueOf(adad_waraq_trix1));text_trix2.setText(String.valueOf(adad_waraq_trix2));
                        text_trix3.setText(String.valueOf(adad_waraq_trix3));text_trix4.setText(String.valueOf(adad_waraq_trix4));
                        hesab();}}}});
        // trix, player 4, column 1.
        text_add4_trix.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                    if(adad_waraq_trix4 == 0){
                    if(adad_waraq_trix < 4){if(adad_waraq_trix == 0){relat_04_trix.animate().x(rubee * 1 - (rubee / 2) - nesf_card ).y(ertefaa_card).setDuration(300).start();adad_waraq_trix4 = 200;}
                        else if(adad_waraq_trix == 1){relat_06_trix.animate().x(rubee * 1 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix4 = 150;}
                        else if(adad_waraq_trix == 2){relat_08_trix.animate().x(rubee * 1 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix4 = 100;}
                        else if(adad_waraq_trix == 3){relat_10_trix.animate().x(rubee * 1 - (rubee / 2) - nesf_card).y(ertefaa_card).setDuration(300).start();adad_waraq_trix4 = 50;}
                        adad_waraq_trix++;}
                    if(adad_waraq_trix == 4){text_trix1.setText(String.valueOf(adad_waraq_trix1));text_trix2.setText(String.valueOf(adad_waraq_trix2));
                        text_trix3.setText(String.valueOf(adad_waraq_trix3));text_trix4.setText(String.valueOf(adad_waraq_trix4));
                        hesab();}}}});
    }

    /**
     * Sends the 13 collection cards home, zeroes the collection counters and scores, then calls
     * hesab() to add up and save the round again.
     */
    void reset_coll() {
        // relat_01 is always the first card placed, so a Y of 0 means no card was placed and there
        // is nothing to reset. hesab() is skipped as well.
        if(relat_01.getY()==0){
            return;
        }else {
            // Each card returns to the X recorded at start-up and to Y 0.
            relat_01.animate().x(x01).y(0).setDuration(300).start();
            relat_02.animate().x(x02).y(0).setDuration(300).start();
            relat_03.animate().x(x03).y(0).setDuration(300).start();
            relat_04.animate().x(x04).y(0).setDuration(300).start();
            relat_05.animate().x(x05).y(0).setDuration(300).start();
            relat_06.animate().x(x06).y(0).setDuration(300).start();
            relat_07.animate().x(x07).y(0).setDuration(300).start();
            relat_08.animate().x(x08).y(0).setDuration(300).start();
            relat_09.animate().x(x09).y(0).setDuration(300).start();
            relat_10.animate().x(x10).y(0).setDuration(300).start();
            relat_11.animate().x(x11).y(0).setDuration(300).start();
            relat_12.animate().x(x12).y(0).setDuration(300).start();
            relat_13.animate().x(x13).y(0).setDuration(300).start();
            // Counters and texts are zeroed together, so the counters keep matching what the panel
            // shows.
            adad_waraq =0;adad_waraq1=0;adad_waraq2=0;adad_waraq3=0;adad_waraq4=0;
            text_natej1.setText("0"); text_natej2.setText("0") ; text_natej3.setText("0");  text_natej4.setText("0");
            text_coll1.setText("0"); text_coll2.setText("0") ; text_coll3.setText("0");  text_coll4.setText("0");

        }

        // With resttt set to "1", this call keeps the panel open while it saves the zeroed scores.
        hesab();

    }
    /**
     * diam counterpart of reset_coll(), using the same home positions x01..x13.
     */
    void reset_diam() {
        if(relat_01_diam.getY()==0){
            return;
        }else {

            relat_01_diam.animate().x(x01).y(0).setDuration(300).start();
            relat_02_diam.animate().x(x02).y(0).setDuration(300).start();
            relat_03_diam.animate().x(x03).y(0).setDuration(300).start();
            relat_04_diam.animate().x(x04).y(0).setDuration(300).start();
            relat_05_diam.animate().x(x05).y(0).setDuration(300).start();
            relat_06_diam.animate().x(x06).y(0).setDuration(300).start();
            relat_07_diam.animate().x(x07).y(0).setDuration(300).start();
            relat_08_diam.animate().x(x08).y(0).setDuration(300).start();
            relat_09_diam.animate().x(x09).y(0).setDuration(300).start();
            relat_10_diam.animate().x(x10).y(0).setDuration(300).start();
            relat_11_diam.animate().x(x11).y(0).setDuration(300).start();
            relat_12_diam.animate().x(x12).y(0).setDuration(300).start();
            relat_13_diam.animate().x(x13).y(0).setDuration(300).start();
            adad_waraq_diam =0;adad_waraq_diam1=0;adad_waraq_diam2=0;adad_waraq_diam3=0;adad_waraq_diam4=0;
            text_natej1_diam.setText("0"); text_natej2_diam.setText("0") ; text_natej3_diam.setText("0");  text_natej4_diam.setText("0");
            text_diam1.setText("0"); text_diam2.setText("0") ; text_diam3.setText("0");  text_diam4.setText("0");

        }


        hesab();

    }
    /**
     * Resets the single k card and the k scores.
     */
    void reset_k() {
        if(relat_01_k.getY()==0){
            return;
        }else {

            // The k card's home X is x07.
            relat_01_k.animate().x(x07).y(0).setDuration(300).start();
            adad_waraq_k =0;adad_waraq_k1=0;adad_waraq_k2=0;adad_waraq_k3=0;adad_waraq_k4=0;
            text_natej1_k.setText("0"); text_natej2_k.setText("0") ; text_natej3_k.setText("0");  text_natej4_k.setText("0");
            text_k1.setText("0"); text_k2.setText("0") ; text_k3.setText("0");  text_k4.setText("0");
        }

        hesab();

    }

    /**
     * Resets the q cards and scores, including the running txt_q strings of the other mode.
     */
    void reset_q() {
        if(relat_04_q.getY()==0){
            return;
        }else {

            relat_04_q.animate().x(x04).y(0).setDuration(300).start();
            relat_06_q.animate().x(x06).y(0).setDuration(300).start();
            relat_08_q.animate().x(x08).y(0).setDuration(300).start();
            relat_10_q.animate().x(x10).y(0).setDuration(300).start();
            adad_waraq_q =0;adad_waraq_q1=0;adad_waraq_q2=0;adad_waraq_q3=0;adad_waraq_q4=0;
            text_natej1_q.setText("0"); text_natej2_q.setText("0") ; text_natej3_q.setText("0");  text_natej4_q.setText("0");
            text_q1.setText("0"); text_q2.setText("0") ; text_q3.setText("0");  text_q4.setText("0");
            // These must be cleared because the other mode adds to them card by card, so old
            // values would carry into the next posting.
            txt_q1 = "0"; txt_q2 = "0" ; txt_q3 = "0";  txt_q4 = "0";
        }

        hesab();

    }
    /**
     * Resets the trix cards and scores; relat_04_trix is always the first trix card moved.
     */
    void reset_trix() {
        if(relat_04_trix.getY()==0){
            return;
        }else {

            relat_04_trix.animate().x(x04).y(0).setDuration(300).start();
            relat_06_trix.animate().x(x06).y(0).setDuration(300).start();
            relat_08_trix.animate().x(x08).y(0).setDuration(300).start();
            relat_10_trix.animate().x(x10).y(0).setDuration(300).start();
            adad_waraq_trix =0;adad_waraq_trix1=0;adad_waraq_trix2=0;adad_waraq_trix3=0;adad_waraq_trix4=0;
            text_trix1.setText("0"); text_trix2.setText("0") ; text_trix3.setText("0");  text_trix4.setText("0");

        }

        hesab();

    }

    /**
     * Recomputes the four round results from the game texts and fades the open panel closed unless
     * a reset asked otherwise. It then saves the round under mamlakah, rebuilds the match totals
     * from all four saved rounds, re-tints the game labels and decides which round buttons are
     * checked and enabled. Every score text it parses must hold an integer.
     */
    void hesab(){
        // Result of player 1: trix + collection + diam + k + q. Example: 150 - 45 - 20 + 0 - 25 =
        // 60.
        text_res1.setText(String.valueOf(Integer.parseInt(text_trix1.getText().toString())+(Integer.parseInt(text_coll1.getText().toString()) + Integer.parseInt(text_diam1.getText().toString()) + Integer.parseInt(text_k1.getText().toString()) + Integer.parseInt(text_q1.getText().toString()))));
        text_res2.setText(String.valueOf(Integer.parseInt(text_trix2.getText().toString())+(Integer.parseInt(text_coll2.getText().toString()) + Integer.parseInt(text_diam2.getText().toString()) + Integer.parseInt(text_k2.getText().toString()) + Integer.parseInt(text_q2.getText().toString()))));
        text_res3.setText(String.valueOf(Integer.parseInt(text_trix3.getText().toString())+(Integer.parseInt(text_coll3.getText().toString()) + Integer.parseInt(text_diam3.getText().toString()) + Integer.parseInt(text_k3.getText().toString()) + Integer.parseInt(text_q3.getText().toString()))));
        text_res4.setText(String.valueOf(Integer.parseInt(text_trix4.getText().toString())+(Integer.parseInt(text_coll4.getText().toString()) + Integer.parseInt(text_diam4.getText().toString()) + Integer.parseInt(text_k4.getText().toString()) + Integer.parseInt(text_q4.getText().toString()))));
        // Reset path: the flag is used up and the panel stays open.
        if (resttt.equals("1")){
            resttt = "0";
        }else {
            // All five panels fade with the same duration, and the end action on the trix panel
            // then hides all of them.
            liner_collection.animate().alpha(0).setDuration(duration).start();
            liner_diam.animate().alpha(0).setDuration(duration).start();
            liner_k.animate().alpha(0).setDuration(duration).start();
            liner_q.animate().alpha(0).setDuration(duration).start();
            // hide_panels runs only when the last panel's fade ends, and only when the fade was not
            // skipped.
            liner_trix.animate().alpha(0).setDuration(duration).withEndAction(hide_panels).start();

        }

        // Saves 20 game scores and 4 results, each under the round prefix, e.g. "M2text_coll3".
        SharedPreferences pref = getSharedPreferences("UserInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(mamlakah+"text_trix1", text_trix1.getText().toString());
        editor.putString(mamlakah+"text_coll1", text_coll1.getText().toString());
        editor.putString(mamlakah+"text_diam1",  text_diam1.getText().toString());
        editor.putString(mamlakah+"text_k1", text_k1.getText().toString());
        editor.putString(mamlakah+"text_q1",  text_q1.getText().toString());
        editor.putString(mamlakah+"text_trix2", text_trix2.getText().toString());
        editor.putString(mamlakah+"text_coll2", text_coll2.getText().toString());
        editor.putString(mamlakah+"text_diam2",  text_diam2.getText().toString());
        editor.putString(mamlakah+"text_k2", text_k2.getText().toString());
        editor.putString(mamlakah+"text_q2",  text_q2.getText().toString());
        editor.putString(mamlakah+"text_trix3", text_trix3.getText().toString());
        editor.putString(mamlakah+"text_coll3", text_coll3.getText().toString());
        editor.putString(mamlakah+"text_diam3",  text_diam3.getText().toString());
        editor.putString(mamlakah+"text_k3", text_k3.getText().toString());
        editor.putString(mamlakah+"text_q3",  text_q3.getText().toString());
        editor.putString(mamlakah+"text_trix4", text_trix4.getText().toString());
        editor.putString(mamlakah+"text_coll4", text_coll4.getText().toString());
        editor.putString(mamlakah+"text_diam4",  text_diam4.getText().toString());
        editor.putString(mamlakah+"text_k4", text_k4.getText().toString());
        editor.putString(mamlakah+"text_q4",  text_q4.getText().toString());
        editor.putString(mamlakah+"text_res1",  text_res1.getText().toString());
        editor.putString(mamlakah+"text_res2",  text_res2.getText().toString());
        editor.putString(mamlakah+"text_res3",  text_res3.getText().toString());
        editor.putString(mamlakah+"text_res4",  text_res4.getText().toString());
        // commit() writes synchronously before the saved results are read back below.
        editor.commit();
        // Results of every round, with "0" for a round never saved. The current round's values are
        // the ones just written.
        String m1res1 = pref.getString("M1text_res1", "0");
        String m1res2 = pref.getString("M1text_res2", "0");
        String m1res3 = pref.getString("M1text_res3", "0");
        String m1res4 = pref.getString("M1text_res4", "0");
        String m2res1 = pref.getString("M2text_res1", "0");
        String m2res2 = pref.getString("M2text_res2", "0");
        String m2res3 = pref.getString("M2text_res3", "0");
        String m2res4 = pref.getString("M2text_res4", "0");
        String m3res1 = pref.getString("M3text_res1", "0");
        String m3res2 = pref.getString("M3text_res2", "0");
        String m3res3 = pref.getString("M3text_res3", "0");
        String m3res4 = pref.getString("M3text_res4", "0");
        String m4res1 = pref.getString("M4text_res1", "0");
        String m4res2 = pref.getString("M4text_res2", "0");
        String m4res3 = pref.getString("M4text_res3", "0");
        String m4res4 = pref.getString("M4text_res4", "0");
        int int_m1res1 = Integer.parseInt(m1res1);
        int int_m1res2 = Integer.parseInt(m1res2);
        int int_m1res3 = Integer.parseInt(m1res3);
        int int_m1res4 = Integer.parseInt(m1res4);
        int int_m2res1 = Integer.parseInt(m2res1);
        int int_m2res2 = Integer.parseInt(m2res2);
        int int_m2res3 = Integer.parseInt(m2res3);
        int int_m2res4 = Integer.parseInt(m2res4);
        int int_m3res1 = Integer.parseInt(m3res1);
        int int_m3res2 = Integer.parseInt(m3res2);
        int int_m3res3 = Integer.parseInt(m3res3);
        int int_m3res4 = Integer.parseInt(m3res4);
        int int_m4res1 = Integer.parseInt(m4res1);
        int int_m4res2 = Integer.parseInt(m4res2);
        int int_m4res3 = Integer.parseInt(m4res3);
        int int_m4res4 = Integer.parseInt(m4res4);
        // Per-round sums of the four results. With the amounts this code posts, a round's results
        // add up to 500 - 195 - 130 - 75 - 100 = 0 once all five games are in, and to a nonzero
        // number while only some are. Nonzero results with a zero sum therefore mark a finished
        // round.
        int sum_M1 = 0;
        int sum_M2 = 0;
        int sum_M3 = 0;
        int sum_M4 = 0;
        sum_M2 = int_m2res1 + int_m2res2 + int_m2res3 + int_m2res4;
        sum_M3 = int_m3res1 + int_m3res2 + int_m3res3 + int_m3res4;
        sum_M4 = int_m4res1 + int_m4res2 + int_m4res3 + int_m4res4;
        sum_M1 = int_m1res1 + int_m1res2 + int_m1res3 + int_m1res4;
        // Match total per player, adding the four rounds, e.g. 60 + (-30) + 0 + 0 = 30 while M3
        // and M4 are unplayed.
        text_muhasela1.setText(String.valueOf(int_m1res1+int_m2res1+int_m3res1+int_m4res1));
        text_muhasela2.setText(String.valueOf(int_m1res2+int_m2res2+int_m3res2+int_m4res2));
        text_muhasela3.setText(String.valueOf(int_m1res3+int_m2res3+int_m3res3+int_m4res3));
        text_muhasela4.setText(String.valueOf(int_m1res4+int_m2res4+int_m3res4+int_m4res4));

        // The labels are re-tinted from the texts of the current round.
        color_text();

        // A kingdom is finished when it has scores that add up to zero; the first unfinished one stays selectable.
        if(int_m1res1 == 0 && int_m1res2 == 0 && int_m1res3 == 0 && int_m1res4 == 0 && sum_M1 == 0) {
            // Round M1 has no results yet, so it is the active round. If radioButton1 was
            // unchecked, setChecked(true) fires its listener, which reloads M1 through
            // load_mamlaka().
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);

            // Only the buttons of the rounds reached so far are enabled.
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(false);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);

            // Returning here skips all the checks of later rounds.
            return;
        }

       // M1 has started but is not finished, since its sum is nonzero, so it stays active.
       if(sum_M1 != 0) {
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(false);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);

            return;
        }
        // M1 is finished and M2 has no results, so M2 becomes active. Checking radioButton2 fires
        // its listener, which switches mamlakah to "M2" and loads that empty round, clearing the
        // board for it.
        if (int_m2res1 == 0&&int_m2res2 == 0 && int_m2res3 == 0 && int_m2res4 == 0 && sum_M2 == 0) {
           radioButton1.setChecked(false);
           radioButton2.setChecked(true);
           radioButton3.setChecked(false);
           radioButton4.setChecked(false);

           radioButton1.setEnabled(true);
           radioButton2.setEnabled(true);
           radioButton3.setEnabled(false);
           radioButton4.setEnabled(false);

           return;
        }
        // M2 is in progress, so it stays active.
        if(sum_M2 != 0) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(true);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);

            return;
        }
        // M1 and M2 are finished, so M3 becomes active and the first three buttons are enabled.
        if (int_m3res1 == 0&&int_m3res2 == 0 && int_m3res3 == 0 && int_m3res4 == 0 && sum_M3 == 0) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(true);
            radioButton4.setChecked(false);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(false);

            return;
        }
        // M3 is in progress, so it stays active.
        if(sum_M3 != 0) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(true);
            radioButton4.setChecked(false);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(false);

            return;
        }
        // M4 has not started: it becomes active and every button is enabled.
        if (int_m4res1 == 0&&int_m4res2 == 0 && int_m4res3 == 0 && int_m4res4 == 0 && sum_M4 == 0) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(true);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(true);

        }
        else if(sum_M4 == 0) {
            // All four rounds are finished, so the winner is announced.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("انتهت اللعبة");
            // The match totals are read back, as doubles, from the views just set.
            List<Double> list = new ArrayList<Double>();
            list.add(Double.parseDouble(text_muhasela1.getText().toString()));
            list.add(Double.parseDouble(text_muhasela2.getText().toString()));
            list.add(Double.parseDouble(text_muhasela3.getText().toString()));
            list.add(Double.parseDouble(text_muhasela4.getText().toString()));
            // The highest total wins.
            double max = Collections.max(list);

            // If two or more players share the highest total, the dialog reports a tie instead of
            // a name.
            boolean isDuplicated = Collections.frequency(list, max) > 1;
            if(isDuplicated) {
                builder.setMessage("تعادل !! ");

            } else{
                // Otherwise the first player whose total equals the maximum is named, using the
                // name from text_view1..4.
                if(max==Double.parseDouble(text_muhasela1.getText().toString())){
                    builder.setMessage(" مبرووووك "+text_view1.getText().toString());
                }else if(max==Double.parseDouble(text_muhasela2.getText().toString())){
                    builder.setMessage(" مبرووووك "+text_view2.getText().toString());
                }else if(max==Double.parseDouble(text_muhasela3.getText().toString())){
                    builder.setMessage(" مبرووووك "+text_view3.getText().toString());
                }else if(max==Double.parseDouble(text_muhasela4.getText().toString())){
                    builder.setMessage(" مبرووووك "+text_view4.getText().toString());
                }
            }

            // OK only closes the dialog; the scores stay saved until a restart or exit.
            builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();


        }

    }

    /**
     * Shows the round named by mamlakah. It reads the round's game scores and results from
     * preferences, with missing keys giving "0", computes match totals up to that round, sends
     * every card of every panel home, zeroes all placement counters and returns to the board with
     * no panel open. It does not call hesab(), so the round buttons keep their state.
     */
    void load_mamlaka() {


        SharedPreferences sp1 = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // Reads player 1's five game scores for this round.
        text_trix1.setText(sp1.getString(mamlakah+"text_trix1", "0"));
        text_coll1.setText(sp1.getString(mamlakah+"text_coll1", "0"));
        text_diam1.setText(sp1.getString(mamlakah+"text_diam1", "0"));
        text_k1.setText(sp1.getString(mamlakah+"text_k1", "0"));
        text_q1.setText(sp1.getString(mamlakah+"text_q1", "0"));

        text_trix2.setText(sp1.getString(mamlakah+"text_trix2", "0"));
        text_coll2.setText(sp1.getString(mamlakah+"text_coll2", "0"));
        text_diam2.setText(sp1.getString(mamlakah+"text_diam2", "0"));
        text_k2.setText(sp1.getString(mamlakah+"text_k2", "0"));
        text_q2.setText(sp1.getString(mamlakah+"text_q2", "0"));

        text_trix3.setText(sp1.getString(mamlakah+"text_trix3", "0"));
        text_coll3.setText(sp1.getString(mamlakah+"text_coll3", "0"));
        text_diam3.setText(sp1.getString(mamlakah+"text_diam3", "0"));
        text_k3.setText(sp1.getString(mamlakah+"text_k3", "0"));
        text_q3.setText(sp1.getString(mamlakah+"text_q3", "0"));

        text_trix4.setText(sp1.getString(mamlakah+"text_trix4", "0"));
        text_coll4.setText(sp1.getString(mamlakah+"text_coll4", "0"));
        text_diam4.setText(sp1.getString(mamlakah+"text_diam4", "0"));
        text_k4.setText(sp1.getString(mamlakah+"text_k4", "0"));
        text_q4.setText(sp1.getString(mamlakah+"text_q4", "0"));


        // Results are read as saved, not recomputed.
        text_res1.setText(sp1.getString(mamlakah+"text_res1", "0"));
        text_res2.setText(sp1.getString(mamlakah+"text_res2", "0"));
        text_res3.setText(sp1.getString(mamlakah+"text_res3", "0"));
        text_res4.setText(sp1.getString(mamlakah+"text_res4", "0"));


        // Running totals: sum of the results of every round up to the current one
        if (Objects.equals(mamlakah, "M1")){
            // Round M1: the totals are M1's results alone.
            text_muhasela1.setText(sp1.getString("M1"+"text_res1", "0"));
            text_muhasela2.setText(sp1.getString("M1"+"text_res2", "0"));
            text_muhasela3.setText(sp1.getString("M1"+"text_res3", "0"));
            text_muhasela4.setText(sp1.getString("M1"+"text_res4", "0"));
        }else if(Objects.equals(mamlakah, "M2")){
            // Round M2: M1 plus M2. Example: an M1 result of 120 and an M2 result of -40 show 80.
            // hesab() adds all four rounds instead; that gives the same figure while the later
            // rounds are unsaved, but not when an earlier round is viewed.
            double res_muh1 = Double.parseDouble(sp1.getString("M1"+"text_res1", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res1", "0"));
            double res_muh2 = Double.parseDouble(sp1.getString("M1"+"text_res2", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res2", "0"));
            double res_muh3 = Double.parseDouble(sp1.getString("M1"+"text_res3", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res3", "0"));
            double res_muh4 = Double.parseDouble(sp1.getString("M1"+"text_res4", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res4", "0"));

            // The values are whole numbers, so the int cast loses nothing.
            text_muhasela1.setText(String.valueOf((int) res_muh1));
            text_muhasela2.setText(String.valueOf((int) res_muh2));
            text_muhasela3.setText(String.valueOf((int) res_muh3));
            text_muhasela4.setText(String.valueOf((int) res_muh4));
        }else if(Objects.equals(mamlakah, "M3")){
            // Round M3: M1 through M3.
            double res_muh1 = Double.parseDouble(sp1.getString("M1"+"text_res1", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res1", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res1", "0"));
            double res_muh2 = Double.parseDouble(sp1.getString("M1"+"text_res2", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res2", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res2", "0"));
            double res_muh3 = Double.parseDouble(sp1.getString("M1"+"text_res3", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res3", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res3", "0"));
            double res_muh4 = Double.parseDouble(sp1.getString("M1"+"text_res4", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res4", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res4", "0"));


            text_muhasela1.setText(String.valueOf((int) res_muh1));
            text_muhasela2.setText(String.valueOf((int) res_muh2));
            text_muhasela3.setText(String.valueOf((int) res_muh3));
            text_muhasela4.setText(String.valueOf((int) res_muh4));
        }else if(Objects.equals(mamlakah, "M4")){
            // Round M4: all four rounds.
            double res_muh1 = Double.parseDouble(sp1.getString("M1"+"text_res1", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res1", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res1", "0"))+ Double.parseDouble(sp1.getString("M4"+"text_res1", "0"));
            double res_muh2 = Double.parseDouble(sp1.getString("M1"+"text_res2", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res2", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res2", "0"))+ Double.parseDouble(sp1.getString("M4"+"text_res2", "0"));
            double res_muh3 = Double.parseDouble(sp1.getString("M1"+"text_res3", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res3", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res3", "0"))+ Double.parseDouble(sp1.getString("M4"+"text_res3", "0"));
            double res_muh4 = Double.parseDouble(sp1.getString("M1"+"text_res4", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res4", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res4", "0"))+ Double.parseDouble(sp1.getString("M4"+"text_res4", "0"));


            text_muhasela1.setText(String.valueOf((int) res_muh1));
            text_muhasela2.setText(String.valueOf((int) res_muh2));
            text_muhasela3.setText(String.valueOf((int) res_muh3));
            text_muhasela4.setText(String.valueOf((int) res_muh4));
        }


        // Every panel's cards go home, not only those of one game, because any of them may still
        // hold placements from the round shown before.
        relat_04_trix.animate().x(x04).y(0).setDuration(300).start();
        relat_06_trix.animate().x(x06).y(0).setDuration(300).start();
        relat_08_trix.animate().x(x08).y(0).setDuration(300).start();
        relat_10_trix.animate().x(x10).y(0).setDuration(300).start();

        // The trix scores held in the counters are cleared; the trix texts already came from the
        // preferences above.
        adad_waraq_trix = 0;
        adad_waraq_trix1 = 0;
        adad_waraq_trix2 = 0;
        adad_waraq_trix3 = 0;
        adad_waraq_trix4 = 0;


        // The q cards go home, and their counters and counts are zeroed.
        relat_04_q.animate().x(x04).y(0).setDuration(300).start();
        relat_06_q.animate().x(x06).y(0).setDuration(300).start();
        relat_08_q.animate().x(x08).y(0).setDuration(300).start();
        relat_10_q.animate().x(x10).y(0).setDuration(300).start();

        adad_waraq_q = 0;
        adad_waraq_q1 = 0;
        adad_waraq_q2 = 0;
        adad_waraq_q3 = 0;
        adad_waraq_q4 = 0;

        text_natej1_q.setText("0");
        text_natej2_q.setText("0");
        text_natej3_q.setText("0");
        text_natej4_q.setText("0");


        // The k card returns to x07.
        relat_01_k.animate().x(x07).y(0).setDuration(300).start();


        adad_waraq_k = 0;
        adad_waraq_k1 = 0;
        adad_waraq_k2 = 0;
        adad_waraq_k3 = 0;
        adad_waraq_k4 = 0;

        text_natej1_k.setText("0");
        text_natej2_k.setText("0");
        text_natej3_k.setText("0");
        text_natej4_k.setText("0");


        // The diam cards go home.
        relat_01_diam.animate().x(x01).y(0).setDuration(300).start();
        relat_02_diam.animate().x(x02).y(0).setDuration(300).start();
        relat_03_diam.animate().x(x03).y(0).setDuration(300).start();
        relat_04_diam.animate().x(x04).y(0).setDuration(300).start();
        relat_05_diam.animate().x(x05).y(0).setDuration(300).start();
        relat_06_diam.animate().x(x06).y(0).setDuration(300).start();
        relat_07_diam.animate().x(x07).y(0).setDuration(300).start();
        relat_08_diam.animate().x(x08).y(0).setDuration(300).start();
        relat_09_diam.animate().x(x09).y(0).setDuration(300).start();
        relat_10_diam.animate().x(x10).y(0).setDuration(300).start();
        relat_11_diam.animate().x(x11).y(0).setDuration(300).start();
        relat_12_diam.animate().x(x12).y(0).setDuration(300).start();
        relat_13_diam.animate().x(x13).y(0).setDuration(300).start();


        adad_waraq_diam = 0;
        adad_waraq_diam1 = 0;
        adad_waraq_diam2 = 0;
        adad_waraq_diam3 = 0;
        adad_waraq_diam4 = 0;

        text_natej1_diam.setText("0");
        text_natej2_diam.setText("0");
        text_natej3_diam.setText("0");
        text_natej4_diam.setText("0");

        // The collection cards go home.
        relat_01.animate().x(x01).y(0).setDuration(300).start();
        relat_02.animate().x(x02).y(0).setDuration(300).start();
        relat_03.animate().x(x03).y(0).setDuration(300).start();
        relat_04.animate().x(x04).y(0).setDuration(300).start();
        relat_05.animate().x(x05).y(0).setDuration(300).start();
        relat_06.animate().x(x06).y(0).setDuration(300).start();
        relat_07.animate().x(x07).y(0).setDuration(300).start();
        relat_08.animate().x(x08).y(0).setDuration(300).start();
        relat_09.animate().x(x09).y(0).setDuration(300).start();
        relat_10.animate().x(x10).y(0).setDuration(300).start();
        relat_11.animate().x(x11).y(0).setDuration(300).start();
        relat_12.animate().x(x12).y(0).setDuration(300).start();
        relat_13.animate().x(x13).y(0).setDuration(300).start();

        adad_waraq = 0;
        adad_waraq1 = 0;
        adad_waraq2 = 0;
        adad_waraq3 = 0;
        adad_waraq4 = 0;

        text_natej1.setText("0");
        text_natej2.setText("0");
        text_natej3.setText("0");
        text_natej4.setText("0");

        // No game image stays highlighted.
        image_trix.setBackground(null);
        image_diam.setBackground(null);
        image_k.setBackground(null);
        image_coll.setBackground(null);
        image_q.setBackground(null);

        // The panels are hidden directly, with no fade and no change to alpha.
        liner2.setVisibility(View.VISIBLE);
        liner_collection.setVisibility(View.GONE);
        liner_diam.setVisibility(View.GONE);
        liner_k.setVisibility(View.GONE);
        liner_q.setVisibility(View.GONE);
        liner_trix.setVisibility(View.GONE);

        // The running q strings start again for the loaded round, so any q answers not yet posted
        // are dropped.
        txt_q1 = "0";
        txt_q2 = "0";
        txt_q3 = "0";
        txt_q4 = "0";


        // Re-tints the labels from the texts just loaded.
        color_text();


    }


    // Highlights every game whose four scores are all still zero (not yet played)
    void color_text(){


        // Every label starts from background1; only games whose scores sum to zero get background4
        // below.
        text_trix_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background1));
        text_coll_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background1));
        text_diam_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background1));
        text_k_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background1));
        text_q_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background1));


        // The test is on the sum, not on each value. A posted trix game always sums to 500, so
        // background4 here marks a trix game not yet posted in this round.
        int trix1_2_3_4 = Integer.parseInt(text_trix1.getText().toString()) + Integer.parseInt(text_trix2.getText().toString()) + Integer.parseInt(text_trix3.getText().toString()) + Integer.parseInt(text_trix4.getText().toString());
        if (trix1_2_3_4 == 0){
            text_trix_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background4));
        }

        // A posted collection game sums to -195 (13 × -15), so only an unposted one gives zero.
        int coll1_2_3_4 = Integer.parseInt(text_coll1.getText().toString()) + Integer.parseInt(text_coll2.getText().toString()) + Integer.parseInt(text_coll3.getText().toString()) + Integer.parseInt(text_coll4.getText().toString());
        if (coll1_2_3_4 == 0){
            text_coll_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background4));
        }

        // A posted diam game sums to -130 (13 × -10).
        int diam1_2_3_4 = Integer.parseInt(text_diam1.getText().toString()) + Integer.parseInt(text_diam2.getText().toString()) + Integer.parseInt(text_diam3.getText().toString()) + Integer.parseInt(text_diam4.getText().toString());
        if (diam1_2_3_4 == 0){
            text_diam_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background4));
        }

        // A posted k game sums to -75 in either mode.
        int k1_2_3_4 = Integer.parseInt(text_k1.getText().toString()) + Integer.parseInt(text_k2.getText().toString()) + Integer.parseInt(text_k3.getText().toString()) + Integer.parseInt(text_k4.getText().toString());
        if (k1_2_3_4 == 0){
            text_k_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background4));
        }

        // A posted q game sums to -100 in either mode: four cards at a net -25 each.
        int q1_2_3_4 = Integer.parseInt(text_q1.getText().toString()) + Integer.parseInt(text_q2.getText().toString()) + Integer.parseInt(text_q3.getText().toString()) + Integer.parseInt(text_q4.getText().toString());
        if (q1_2_3_4 == 0){
            text_q_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background4));
        }
    }

    /**
     * Closes whichever panel is open with the fade; hide_panels then shows liner2.
     */
    void back() {
        // The five panels fade together with the same duration. Only the last one carries hide_panels as
        // its end action, so it runs once, after the fades.
        liner_collection.animate().alpha(0).setDuration(duration).start();
        liner_diam.animate().alpha(0).setDuration(duration).start();
        liner_k.animate().alpha(0).setDuration(duration).start();
        liner_q.animate().alpha(0).setDuration(duration).start();
        liner_trix.animate().alpha(0).setDuration(duration).withEndAction(hide_panels).start();
    }

    /**
     * Back press: from the board it asks whether to leave and erase the scores; with a panel open
     * it only closes the panel.
     */
    @Override
    public void onBackPressed() {

        // liner2 being visible means no panel is open.
        if(liner2.getVisibility() == View.VISIBLE) {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("هل تريد انهاء اللعبة؟");
            adb.setMessage("سيتم مسح كل السجلات !");

            adb.setPositiveButton("خروج", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // The same clearing as the restart dialog: every key except the four names is
                    // removed.
                    SharedPreferences sp1 = getSharedPreferences("UserInfo", MODE_PRIVATE);

                    // Keep the player names, wipe everything else
                    String name_1 = sp1.getString("edit_1", "");
                    String name_2 = sp1.getString("edit_2", "");
                    String name_3 = sp1.getString("edit_3", "");
                    String name_4 = sp1.getString("edit_4", "");

                    // clear() removes the names too; they were read just above and are written
                    // back below.
                    sp1.edit().clear().commit();

                    SharedPreferences.Editor Ed = sp1.edit();
                    Ed.putString("edit_1", name_1);
                    Ed.putString("edit_2", name_2);
                    Ed.putString("edit_3", name_3);
                    Ed.putString("edit_4", name_4);
                    Ed.commit();


                    // The activity closes only after the preferences are committed.
                    Trix.this.finish();
                }
            });

            // Cancel keeps everything as it is.
            adb.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            adb.show();
        }else {


            // A panel is open, so it is closed instead of leaving the screen.
            back();

        }
    }
}
