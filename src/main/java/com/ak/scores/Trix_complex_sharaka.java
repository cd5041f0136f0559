/*
 * Keeps score for a two-side card game played over four rounds keyed M1 to M4. Each round has one
 * trix game and one complex game made of four sub-games, and cards are tallied by animating card
 * views into one pile per side. An add button moves the next card and bumps that side's counter;
 * when a sub-game's last card lands, it writes the point texts and calls hesab. hesab totals the
 * round, saves it in the "UserInfo" preferences, and moves the round buttons on once a round's
 * combined total returns to 0. Changing round runs load_mamlaka, and color_text marks open games
 * and decided outcomes.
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
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Everything lives in this one activity. Every counter, flag and view reference is a field, so the
 * anonymous listeners, the start-up timer and the helper methods all read and change the same
 * state. Scores persist only through the "UserInfo" preferences written by hesab; this class keeps
 * nothing in saved instance state.
 */
public class Trix_complex_sharaka extends AppCompatActivity {

    /**
     * Paired views end in 1 for the first side and 2 for the second. The text_coll, text_diam,
     * text_k, text_q and text_trix pairs hold each sub-game's points as integer strings. hesab and
     * color_text parse them with Integer.parseInt, so they must always hold a plain integer such
     * as "0" or "-45". The text_natej views show card counts, and the text_muhasela views show
     * running totals over rounds.
     */
    TextView text_top, text_view1, text_view2, text_view1c, text_view2c, text_view1_diam, text_view2_diam, text_view1_k, text_view2_k, text_view1_q, text_view2_q, text_view1_trix, text_view2_trix, text_muhasela1, text_muhasela2, text_bac_trix, text_bac, text_trix_name,
            text_coll_name, text_diam_name, text_k_name, text_q_name, text_complex_name, text_natej1, text_natej2, text_natej1_diam, text_natej2_diam, text_natej1_k, text_natej2_k, text_natej1_q, text_natej2_q, text_trix1, text_trix2,
            text_coll1, text_coll2, text_diam1, text_diam2, text_k1, text_k2, text_q1, text_q2, text_res1, text_res2, text_add1, text_add2, text_add1_diam, text_add2_diam, text_add1_k, text_add2_k, text_add1_q, text_add2_q, text_add1_trix, text_add2_trix,
            text_reset, text_reset_diam, text_reset_k, text_reset_q, text_reset_trix, text_restart;
    /**
     * The four round selectors are kept mutually exclusive by their own listeners rather than by a
     * group. Checking one sets mamlakah to M1, M2, M3 or M4 and reloads that round.
     */
    RadioButton radioButton1, radioButton2, radioButton3, radioButton4;
    /**
     * Card views moved by animation: thirteen for the collection sub-game, thirteen _diam cards,
     * one _k card, four _q cards and four _trix cards. Their home x positions are the x01 to x13
     * fields. The _q and _trix cards return to the 4th, 6th, 8th and 10th homes, and the _k card
     * returns to the 7th.
     */
    RelativeLayout relat_01, relat_02, relat_03, relat_04, relat_05, relat_06, relat_07, relat_08, relat_09, relat_10, relat_11, relat_12, relat_13,
            relat_01_diam, relat_02_diam, relat_03_diam, relat_04_diam, relat_05_diam, relat_06_diam, relat_07_diam, relat_08_diam, relat_09_diam, relat_10_diam, relat_11_diam, relat_12_diam, relat_13_diam,
            relat_01_k, relat_04_q, relat_06_q, relat_08_q, relat_10_q, relat_04_trix, relat_06_trix, relat_08_trix, relat_10_trix;
    /**
     * liner_collection, liner_diam, liner_k, liner_q and liner_trix are the play panels. liner2 is
     * the game chooser, shown whenever no panel is open, and onBackPressed uses its visibility to
     * choose between closing a panel and leaving. linear_coll to linear_q and linear_mamlaka are
     * the two alternative views switched by checkBox1.
     */
    LinearLayout liner_cards, liner_collection, liner_diam, liner_k, liner_q, liner_trix, linear_mamlaka, liner2, linear_coll, linear_diam, linear_k, linear_q, layAd;
    ImageView image_trix, image_complex;
    CheckBox checkBox1;
    /**
     * The plain-named counter counts all cards placed in a sub-game and enforces its cap: 13, 13,
     * 1, 4 and 4. The counters ending in 1 and 2 count the cards each side has taken; they set the
     * pile offset and, for the plain scoring, the penalty points.
     */
    int adad_waraq = 0, adad_waraq1 = 0, adad_waraq2 = 0, adad_waraq_diam = 0, adad_waraq_diam1 = 0, adad_waraq_diam2 = 0, adad_waraq_k = 0, adad_waraq_k1 = 0, adad_waraq_k2 = 0, adad_waraq_q = 0, adad_waraq_q1 = 0, adad_waraq_q2 = 0,
            adad_waraq_trix = 0, adad_waraq_trix1 = 0, adad_waraq_trix2 = 0;
    /**
     * x01 to x13 are the cards' home x positions, read once by the start-up timer. rubee is a
     * column width, nesf_card is half a card width, and ertefaa_card is the y of a card resting at
     * the bottom of liner_cards; all three stay 0 until the timer runs. duration is the panel fade
     * time in ms, and trix_score1/2 accumulate the current round's trix points.
     */
    int x01, x02, x03, x04, x05, x06, x07, x08, x09, x10, x11, x12, x13, rubee = 0, nesf_card = 0, ertefaa_card = 0, duration = 0, trix_score1 = 0, trix_score2 = 0;
    /**
     * mamlakah is the round prefix, M1 to M4, added to the front of every preferences key. resttt
     * set to "1" tells the next hesab call to leave the open panel alone. complex_trix is
     * "complex" while the four complex panels are open and "" otherwise. Each *_fin flag becomes
     * "1" when its complex sub-game completes. txt_q1/2 accumulate queen points in the second game
     * variant. end_game becomes "1" once round M4 is complete.
     */
    String mamlakah = "M1", resttt = "0", complex_trix = "", coll_fin = "0", diam_fin = "0", k_fin = "0", q_fin = "0", txt_q1 = "0", txt_q2 = "0", end_game = "0";
    /**
     * Set from getApplication in onCreate and used only to load into layAd.
     */
    App app;



    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trix_complex_sharaka);



        // Counters and flags are set back to their start values here as well as in their
        // declarations. Every later reset path, including load_mamlaka, the restart dialog and the
        // reset buttons, returns them to these same values.
        adad_waraq = 0;
        adad_waraq1 = 0;
        adad_waraq2 = 0;
        nesf_card = 0;
        rubee = 0;
        ertefaa_card = 0;
        adad_waraq_diam = 0;
        adad_waraq_diam1 = 0;
        adad_waraq_diam2 = 0;
        adad_waraq_k = 0;
        adad_waraq_k1 = 0;
        adad_waraq_k2 = 0;
        adad_waraq_q = 0;
        adad_waraq_q1 = 0;
        adad_waraq_q2 = 0;
        txt_q1 = "0";
        txt_q2 = "0";

        mamlakah = "M1";
        complex_trix = "";

        coll_fin = "0";
        diam_fin = "0";
        k_fin = "0";
        q_fin = "0";

        trix_score1 = 0;
        trix_score2 = 0;


        // Every view is looked up once, before any listener is registered. All later code reaches
        // the views only through these fields, so a click handled before this point would find
        // null references.
        text_top = findViewById(R.id.text_top);
        text_view1 = findViewById(R.id.text_view1);
        text_view2 = findViewById(R.id.text_view2);

        text_view1c = findViewById(R.id.text_view1c);
        text_view2c = findViewById(R.id.text_view2c);

        text_view1_diam = findViewById(R.id.text_view1_diam);
        text_view2_diam = findViewById(R.id.text_view2_diam);
        text_view1_k = findViewById(R.id.text_view1_k);
        text_view2_k = findViewById(R.id.text_view2_k);
        text_view1_q = findViewById(R.id.text_view1_q);
        text_view2_q = findViewById(R.id.text_view2_q);
        text_view1_trix = findViewById(R.id.text_view1_trix);
        text_view2_trix = findViewById(R.id.text_view2_trix);

        text_muhasela1 = findViewById(R.id.text_muhasela1);
        text_muhasela2 = findViewById(R.id.text_muhasela2);

        text_bac_trix = findViewById(R.id.text_bac_trix);
        text_bac = findViewById(R.id.text_bac);

        text_trix_name = findViewById(R.id.text_trix_name);
        text_coll_name = findViewById(R.id.text_coll_name);
        text_diam_name = findViewById(R.id.text_diam_name);
        text_k_name = findViewById(R.id.text_k_name);
        text_q_name = findViewById(R.id.text_q_name);
        text_complex_name = findViewById(R.id.text_complex_name);

        radioButton1 = findViewById(R.id.radioButton1);
        radioButton2 = findViewById(R.id.radioButton2);
        radioButton3 = findViewById(R.id.radioButton3);
        radioButton4 = findViewById(R.id.radioButton4);

        // The thirteen collection cards in dealing order: the card placed when adad_waraq is n
        // (counting from 0) is relat_(n+1). reset_coll therefore uses relat_01 alone to tell
        // whether anything has been dealt.
        relat_01 = findViewById(R.id.relat_01);
        relat_02 = findViewById(R.id.relat_02);
        relat_03 = findViewById(R.id.relat_03);
        relat_04 = findViewById(R.id.relat_04);
        relat_05 = findViewById(R.id.relat_05);
        relat_06 = findViewById(R.id.relat_06);
        relat_07 = findViewById(R.id.relat_07);
        relat_08 = findViewById(R.id.relat_08);
        relat_09 = findViewById(R.id.relat_09);
        relat_10 = findViewById(R.id.relat_10);
        relat_11 = findViewById(R.id.relat_11);
        relat_12 = findViewById(R.id.relat_12);
        relat_13 = findViewById(R.id.relat_13);

        relat_01_diam = findViewById(R.id.relat_01_diam);
        relat_02_diam = findViewById(R.id.relat_02_diam);
        relat_03_diam = findViewById(R.id.relat_03_diam);
        relat_04_diam = findViewById(R.id.relat_04_diam);
        relat_05_diam = findViewById(R.id.relat_05_diam);
        relat_06_diam = findViewById(R.id.relat_06_diam);
        relat_07_diam = findViewById(R.id.relat_07_diam);
        relat_08_diam = findViewById(R.id.relat_08_diam);
        relat_09_diam = findViewById(R.id.relat_09_diam);
        relat_10_diam = findViewById(R.id.relat_10_diam);
        relat_11_diam = findViewById(R.id.relat_11_diam);
        relat_12_diam = findViewById(R.id.relat_12_diam);
        relat_13_diam = findViewById(R.id.relat_13_diam);

        // There is one king card and four queen and four trix cards, matching caps of 1 and 4 on
        // their counters.
        relat_01_k = findViewById(R.id.relat_01_k);
        relat_04_q = findViewById(R.id.relat_04_q);
        relat_06_q = findViewById(R.id.relat_06_q);
        relat_08_q = findViewById(R.id.relat_08_q);
        relat_10_q = findViewById(R.id.relat_10_q);
        relat_04_trix = findViewById(R.id.relat_04_trix);
        relat_06_trix = findViewById(R.id.relat_06_trix);
        relat_08_trix = findViewById(R.id.relat_08_trix);
        relat_10_trix = findViewById(R.id.relat_10_trix);

        // checkBox1 only switches which detail rows are visible; no score depends on it.
        checkBox1 = findViewById(R.id.checkBox1);

        text_natej1 = findViewById(R.id.text_natej1);
        text_natej2 = findViewById(R.id.text_natej2);
        text_natej1_diam = findViewById(R.id.text_natej1_diam);
        text_natej2_diam = findViewById(R.id.text_natej2_diam);
        text_natej1_k = findViewById(R.id.text_natej1_k);
        text_natej2_k = findViewById(R.id.text_natej2_k);
        text_natej1_q = findViewById(R.id.text_natej1_q);
        text_natej2_q = findViewById(R.id.text_natej2_q);
        text_trix1 = findViewById(R.id.text_trix1);
        text_trix2 = findViewById(R.id.text_trix2);
        text_coll1 = findViewById(R.id.text_coll1);
        text_coll2 = findViewById(R.id.text_coll2);
        text_diam1 = findViewById(R.id.text_diam1);
        text_diam2 = findViewById(R.id.text_diam2);
        text_k1 = findViewById(R.id.text_k1);
        text_k2 = findViewById(R.id.text_k2);
        text_q1 = findViewById(R.id.text_q1);
        text_q2 = findViewById(R.id.text_q2);
        text_res1 = findViewById(R.id.text_res1);
        text_res2 = findViewById(R.id.text_res2);


        image_trix = findViewById(R.id.image_trix);
        image_complex = findViewById(R.id.image_complex);

        text_add1 = findViewById(R.id.text_add1);
        text_add2 = findViewById(R.id.text_add2);
        text_add1_diam = findViewById(R.id.text_add1_diam);
        text_add2_diam = findViewById(R.id.text_add2_diam);
        text_add1_k = findViewById(R.id.text_add1_k);
        text_add2_k = findViewById(R.id.text_add2_k);
        text_add1_q = findViewById(R.id.text_add1_q);
        text_add2_q = findViewById(R.id.text_add2_q);
        text_add1_trix = findViewById(R.id.text_add1_trix);
        text_add2_trix = findViewById(R.id.text_add2_trix);

        text_reset = findViewById(R.id.text_reset);
        text_reset_diam = findViewById(R.id.text_reset_diam);
        text_reset_k = findViewById(R.id.text_reset_k);
        text_reset_q = findViewById(R.id.text_reset_q);
        text_reset_trix = findViewById(R.id.text_reset_trix);
        text_restart = findViewById(R.id.text_restart);


        liner_cards = findViewById(R.id.liner_cards);
        liner_diam = findViewById(R.id.liner_diam);
        liner_collection = findViewById(R.id.liner_collection);
        liner_k = findViewById(R.id.liner_k);
        liner_q = findViewById(R.id.liner_q);
        liner_trix = findViewById(R.id.liner_trix);
        linear_mamlaka = findViewById(R.id.linear_mamlaka);
        liner2 = findViewById(R.id.liner2);

        linear_coll = findViewById(R.id.linear_coll);
        linear_diam = findViewById(R.id.linear_diam);
        linear_k = findViewById(R.id.linear_k);
        linear_q = findViewById(R.id.linear_q);

        // The per-sub-game rows start hidden and linear_mamlaka is shown; the checkBox1 listener
        // swaps the two sets back and forth.
        linear_coll.setVisibility(View.GONE);
        linear_diam.setVisibility(View.GONE);
        linear_k.setVisibility(View.GONE);
        linear_q.setVisibility(View.GONE);

        // The chooser starts visible and the play panels start INVISIBLE rather than GONE.
        // INVISIBLE views still take part in layout, so the timer below can read real sizes and
        // positions from the card views before it hides them.
        liner2.setVisibility(View.VISIBLE);
        liner_collection.setVisibility(View.INVISIBLE);
        liner_diam.setVisibility(View.INVISIBLE);
        liner_k.setVisibility(View.INVISIBLE);
        liner_q.setVisibility(View.INVISIBLE);
        liner_trix.setVisibility(View.INVISIBLE);

        layAd = findViewById(R.id.layad);

        // If the cast to App fails, or loadAd throws, the exception is only printed and the rest
        // of onCreate still builds the screen.
        try {
            app = (App) getApplication();
            app.loadAd( layAd);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // One-shot timer that fires after 500 ms. The views have no measured size or position yet
        // while onCreate runs, so the measuring waits until after layout. The timer was created on
        // the main thread, so its onFinish runs there and may touch views directly.
        new CountDownTimer(500, 500) {

            @SuppressLint("NewApi")
            @Override
            public void onFinish() {

                // Home x of each collection card. Every reset and load_mamlaka animates cards back
                // to these x values with y 0, and the _diam, _q, _trix and _k cards reuse the same
                // slots. Until this runs, every x field is 0.
                x01 = (int) relat_01.getX();
                x02 = (int) relat_02.getX();
                x03 = (int) relat_03.getX();
                x04 = (int) relat_04.getX();
                x05 = (int) relat_05.getX();
                x06 = (int) relat_06.getX();
                x07 = (int) relat_07.getX();
                x08 = (int) relat_08.getX();
                x09 = (int) relat_09.getX();
                x10 = (int) relat_10.getX();
                x11 = (int) relat_11.getX();
                x12 = (int) relat_12.getX();
                x13 = (int) relat_13.getX();

                // Card geometry used by every add handler. Example: liner_cards 400 px high and a
                // card 100 px high give ertefaa_card = 300, so a side's first card lands at y 300
                // and each later card sits 7 px higher. A 90 px wide card gives nesf_card = 45.
                ertefaa_card = liner_cards.getHeight() - relat_01.getHeight();
                nesf_card = relat_01.getWidth() / 2;
                // rubee, the width of a count label, is the horizontal unit for the two piles.
                // Card x values are left edges, so subtracting nesf_card centres side 1's pile at
                // 1.5 rubee and side 2's pile at 0.5 rubee.
                rubee = text_natej1.getWidth();

                // Measuring is done, so the panels are now taken out of layout altogether.
                liner_collection.setVisibility(View.GONE);
                liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);
                liner_q.setVisibility(View.GONE);
                liner_trix.setVisibility(View.GONE);

                // complex_trix "" is neither mode, so this hesab call closes the panels at once
                // and fills in the totals and radio state from stored values. The stored M1
                // scores are loaded first, so it writes them back instead of the blank texts of a
                // rebuilt screen.
                complex_trix = "";
                load_mamlaka();
                hesab();

            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        }.start();

        // Names default to "" when not yet stored.
        SharedPreferences settings = getSharedPreferences("UserInfo", MODE_PRIVATE);

        // Each stored name is copied into the header of every panel, so all panels show the same
        // pair of names.
        String nume1 = settings.getString("edit_1", "");
        text_view1.setText(nume1);
        text_view1c.setText(nume1);
        text_view1_diam.setText(nume1);
        text_view1_k.setText(nume1);
        text_view1_q.setText(nume1);
        text_view1_trix.setText(nume1);

        String nume2 = settings.getString("edit_2", "");
        text_view2.setText(nume2);
        text_view2c.setText(nume2);
        text_view2_diam.setText(nume2);
        text_view2_k.setText(nume2);
        text_view2_q.setText(nume2);
        text_view2_trix.setText(nume2);

        // The game name chosen in MainActivity becomes the title. The king and queen handlers
        // below also compare it with two fixed strings to pick between the two scoring variants.
        text_top.setText(MainActivity.game);

        // Both back labels call back(), which closes the open panel and returns to the chooser
        // rather than leaving the screen.
        text_bac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });

        text_bac_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });

        // Tapping a game's label does exactly what tapping its image does, so the panel-opening
        // logic lives only in the image listeners.
        text_trix_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                image_trix.performClick();
            }
        });

        text_complex_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                image_complex.performClick();
            }
        });

        // Toggles between the per-sub-game rows and linear_mamlaka. It changes visibility only and
        // does not touch any score or stored value.
        checkBox1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The box has been enabled

                if (checkBox1.isChecked()) {

                    linear_coll.setVisibility(View.VISIBLE);
                    linear_diam.setVisibility(View.VISIBLE);
                    linear_k.setVisibility(View.VISIBLE);
                    linear_q.setVisibility(View.VISIBLE);

                    linear_mamlaka.setVisibility(View.GONE);

                } else {

                    linear_coll.setVisibility(View.GONE);
                    linear_diam.setVisibility(View.GONE);
                    linear_k.setVisibility(View.GONE);
                    linear_q.setVisibility(View.GONE);

                    linear_mamlaka.setVisibility(View.VISIBLE);

                }

            }
        });

        // Restart asks for confirmation, then wipes every stored round while keeping the four
        // player-name keys.
        text_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex_sharaka.this);

                builder.setTitle("هل تريد اعادة ضبط اللعبة؟");
                builder.setMessage("سيتم مسح كل السجلات !");

                builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int id) {

                        // The names are read before clear(), because clear() removes every key in
                        // the file, the names included. The second commit writes them back after
                        // the wipe has been applied.
                        SharedPreferences settings = getSharedPreferences("UserInfo", MODE_PRIVATE);

                        String nume1_s = settings.getString("edit_1", "");
                        String nume2_s = settings.getString("edit_2", "");
                        String nume3_s = settings.getString("edit_3", "");
                        String nume4_s = settings.getString("edit_4", "");

                        settings.edit().clear().commit();

                        SharedPreferences.Editor editor1 = settings.edit();
                        editor1.putString("edit_1", nume1_s);
                        editor1.putString("edit_2", nume2_s);
                        editor1.putString("edit_3", nume3_s);
                        editor1.putString("edit_4", nume4_s);

                        editor1.commit();

                        // If radioButton1 was not already checked, checking it fires its listener,
                        // which sets M1 and calls load_mamlaka. The explicit M1 and load_mamlaka
                        // below cover the case where it was already checked, so the cleared zeros
                        // are shown either way.
                        radioButton1.setChecked(true);
                        radioButton2.setChecked(false);
                        radioButton3.setChecked(false);
                        radioButton4.setChecked(false);
                        complex_trix = "";

                        txt_q1 = "0";
                        txt_q2 = "0";

                        coll_fin = "0";
                        diam_fin = "0";
                        k_fin = "0";
                        q_fin = "0";

                        trix_score1 = 0;
                        trix_score2 = 0;

                        mamlakah = "M1";
                        load_mamlaka();

                        radioButton1.setChecked(true);
                        radioButton2.setChecked(false);
                        radioButton3.setChecked(false);
                        radioButton4.setChecked(false);

                        // Only M1 stays selectable, which is the same state hesab sets when no
                        // round has any points.
                        radioButton1.setEnabled(true);
                        radioButton2.setEnabled(false);
                        radioButton3.setEnabled(false);
                        radioButton4.setEnabled(false);

                        text_muhasela1.setText("0");
                        text_muhasela2.setText("0");


                    }
                });

                builder.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

                final android.app.AlertDialog alert = builder.create();

                alert.show();


            }
        });



        // Opens the trix panel and hides the chooser. Resetting complex_trix to "" matters beyond
        // the panel: in that mode hesab fades the panel out as soon as the trix scores are
        // written.
        image_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                complex_trix = "";
                liner_collection.setVisibility(View.GONE);
                liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);
                liner_q.setVisibility(View.GONE);
                liner_trix.setVisibility(View.VISIBLE);
                image_trix.setBackground(ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background2));
                image_complex.setBackground(null);
                liner2.setVisibility(View.GONE);

            }
        });

        // Opens all four complex panels together. With complex_trix set to "complex", hesab keeps
        // them open until every sub-game's completion flag is "1".
        image_complex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                complex_trix = "complex";
                liner_collection.setVisibility(View.VISIBLE);
                liner_diam.setVisibility(View.VISIBLE);
                liner_k.setVisibility(View.VISIBLE);
                liner_q.setVisibility(View.VISIBLE);
                liner_trix.setVisibility(View.GONE);
                image_complex.setBackground(ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background2));
                image_trix.setBackground(null);
                liner2.setVisibility(View.GONE);

            }
        });


        // Each radio listener acts only when its own button becomes checked, and then unchecks the
        // other three. Those uncheck calls fire the other listeners too, but they see isChecked()
        // false and do nothing. Switching rounds reloads that round's texts and sends all cards
        // home.
        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (radioButton1.isChecked()) {

                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);

                    mamlakah = "M1";
                    load_mamlaka();

                }

            }
        });

        radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (radioButton2.isChecked()) {

                    radioButton1.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);

                    mamlakah = "M2";
                    load_mamlaka();

                }

            }
        });

        radioButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (radioButton3.isChecked()) {

                    radioButton2.setChecked(false);
                    radioButton1.setChecked(false);
                    radioButton4.setChecked(false);

                    mamlakah = "M3";
                    load_mamlaka();

                }

            }
        });

        radioButton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (radioButton4.isChecked()) {

                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton1.setChecked(false);

                    mamlakah = "M4";
                    load_mamlaka();

                }

            }
        });

        // Each reset button sets resttt to "1" before calling its reset method. The hesab call
        // inside that method then recomputes and saves the scores but leaves the panel open
        // instead of fading it out.
        text_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resttt = "1";

                reset_coll();

            }
        });

        text_reset_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resttt = "1";

                reset_diam();

            }
        });

        text_reset_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resttt = "1";

                reset_k();

            }
        });

        text_reset_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resttt = "1";

                reset_q();

            }
        });

        text_reset_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resttt = "1";

                reset_trix();

            }
        });


        // Side 1 takes the next collection card. The total counter adad_waraq picks which card
        // view moves, while adad_waraq1 sets where it lands in side 1's pile. Example with rubee
        // 200, nesf_card 45 and ertefaa_card 300: side 1's third card (adad_waraq1 = 2) goes to x
        // = 400 - 100 - 45 - 10 = 245 and y = 300 - 14 = 286.
        text_add1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (adad_waraq < 13) {

                    if (adad_waraq == 0) {
                        relat_01.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    } else if (adad_waraq == 1) {
                        relat_02.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    } else if (adad_waraq == 2) {
                        relat_03.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    } else if (adad_waraq == 3) {
                        relat_04.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    } else if (adad_waraq == 4) {
                        relat_05.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    } else if (adad_waraq == 5) {
                        relat_06.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    } else if (adad_waraq == 6) {
                        relat_07.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    } else if (adad_waraq == 7) {
                        relat_08.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    } else if (adad_waraq == 8) {
                        relat_09.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    } else if (adad_waraq == 9) {
                        relat_10.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    } else if (adad_waraq == 10) {
                        relat_11.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    } else if (adad_waraq == 11) {
                        relat_12.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    } else if (adad_waraq == 12) {
                        relat_13.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq1 * 5).y(ertefaa_card - adad_waraq1 * 7).setDuration(300).start();
                    }

                    // The counters rise only after the animation has been set up, so the offset
                    // uses the number of cards side 1 held before this one.
                    adad_waraq1++;
                    adad_waraq++;
                    text_natej1.setText(String.valueOf(adad_waraq1));

                }

                // This check sits outside the cap so that scoring also runs on the click that
                // places the 13th card. Each card costs 15 points, so 5 cards give "-75". The
                // replace turns the "-0" produced for a side with no cards into "0", keeping both
                // texts parseable. A click after all 13 are placed moves nothing but rewrites the
                // same texts and calls hesab again.
                if (adad_waraq == 13) {

                    text_coll1.setText(("-" + adad_waraq1 * 15).replace("-0", "0"));
                    text_coll2.setText(("-" + adad_waraq2 * 15).replace("-0", "0"));
                    // Marks the collection sub-game complete for hesab's all-four check.
                    coll_fin = "1";
                    hesab();

                }

            }
        });

        // Mirror of the side 1 handler, shifted one rubee to the left so side 2's pile is centred
        // near 0.5 rubee. With the numbers above, side 2's third card goes to x = 200 - 100 - 45 -
        // 10 = 45.
        text_add2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (adad_waraq < 13) {

                    if (adad_waraq == 0) {
                        relat_01.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    } else if (adad_waraq == 1) {
                        relat_02.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    } else if (adad_waraq == 2) {
                        relat_03.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    } else if (adad_waraq == 3) {
                        relat_04.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    } else if (adad_waraq == 4) {
                        relat_05.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    } else if (adad_waraq == 5) {
                        relat_06.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    } else if (adad_waraq == 6) {
                        relat_07.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    } else if (adad_waraq == 7) {
                        relat_08.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    } else if (adad_waraq == 8) {
                        relat_09.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    } else if (adad_waraq == 9) {
                        relat_10.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    } else if (adad_waraq == 10) {
                        relat_11.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    } else if (adad_waraq == 11) {
                        relat_12.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    } else if (adad_waraq == 12) {
                        relat_13.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq2 * 5).y(ertefaa_card - adad_waraq2 * 7).setDuration(300).start();
                    }

                    adad_waraq2++;
                    adad_waraq++;
                    text_natej2.setText(String.valueOf(adad_waraq2));

                }

                if (adad_waraq == 13) {

                    text_coll1.setText(("-" + adad_waraq1 * 15).replace("-0", "0"));
                    text_coll2.setText(("-" + adad_waraq2 * 15).replace("-0", "0"));
                    coll_fin = "1";
                    hesab();

                }

            }
        });


        // Same flow as the collection handlers, using the _diam cards and counters. Each card
        // costs 10 points, so 13 cards split 8 to 5 score -80 and -50, and the pair always totals
        // -130.
        text_add1_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (adad_waraq_diam < 13) {

                    if (adad_waraq_diam == 0) {
                        relat_01_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 1) {
                        relat_02_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 2) {
                        relat_03_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 3) {
                        relat_04_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 4) {
                        relat_05_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 5) {
                        relat_06_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 6) {
                        relat_07_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 7) {
                        relat_08_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 8) {
                        relat_09_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 9) {
                        relat_10_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 10) {
                        relat_11_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 11) {
                        relat_12_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 12) {
                        relat_13_diam.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_diam1 * 5).y(ertefaa_card - adad_waraq_diam1 * 7).setDuration(300).start();
                    }

                    adad_waraq_diam1++;
                    adad_waraq_diam++;
                    text_natej1_diam.setText(String.valueOf(adad_waraq_diam1));

                }

                if (adad_waraq_diam == 13) {

                    text_diam1.setText(("-" + adad_waraq_diam1 * 10).replace("-0", "0"));
                    text_diam2.setText(("-" + adad_waraq_diam2 * 10).replace("-0", "0"));

                    diam_fin = "1";
                    hesab();

                }

            }
        });

        // Side 2's diamond handler, with the same one-rubee shift as side 2's collection handler.
        text_add2_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (adad_waraq_diam < 13) {

                    if (adad_waraq_diam == 0) {
                        relat_01_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 1) {
                        relat_02_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 2) {
                        relat_03_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 3) {
                        relat_04_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 4) {
                        relat_05_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 5) {
                        relat_06_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 6) {
                        relat_07_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 7) {
                        relat_08_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 8) {
                        relat_09_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 9) {
                        relat_10_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 10) {
                        relat_11_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 11) {
                        relat_12_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    } else if (adad_waraq_diam == 12) {
                        relat_13_diam.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_diam2 * 5).y(ertefaa_card - adad_waraq_diam2 * 7).setDuration(300).start();
                    }

                    adad_waraq_diam2++;
                    adad_waraq_diam++;
                    text_natej2_diam.setText(String.valueOf(adad_waraq_diam2));

                }

                if (adad_waraq_diam == 13) {

                    text_diam1.setText(("-" + adad_waraq_diam1 * 10).replace("-0", "0"));
                    text_diam2.setText(("-" + adad_waraq_diam2 * 10).replace("-0", "0"));

                    diam_fin = "1";
                    hesab();

                }

            }
        });


        // The king is a single card, so the cap is 1 and taking it costs 75. The plain variant
        // scores it at once; the other variant asks a yes/no question first. If MainActivity.game
        // matches neither string, the click does nothing.
        text_add1_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (MainActivity.game.equals("تريكس كومبليكس")) {

                    // With a cap of 1, the outer "< 1" test and the inner "== 0" test pass in the
                    // same case; the inner one only guards the animation.
                    if (adad_waraq_k < 1) {

                        if (adad_waraq_k == 0) {
                            relat_01_k.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_k1 * 5).y(ertefaa_card - adad_waraq_k1 * 7).setDuration(300).start();
                        }

                        adad_waraq_k1++;
                        adad_waraq_k++;
                        text_natej1_k.setText(String.valueOf(adad_waraq_k1));

                        // Scoring happens as soon as the single card is placed: the taker's text
                        // becomes "-75" and the other side's becomes "0".
                        if (adad_waraq_k == 1) {

                            text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                            text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                            k_fin = "1";
                            hesab();

                        }

                    }

                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {

                    // The cap is checked when the dialog opens. The counter changes only when an
                    // answer arrives, inside the dialog callbacks below.
                    if (adad_waraq_k < 1) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex_sharaka.this);

                        builder.setTitle("تدبيل");
                        builder.setMessage("هل شيخ الكبه دبل؟");

                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int id) {

                                // A yes answer opens a second dialog listing the two names. The
                                // chosen index, 0 for the first side and 1 for the second, decides
                                // which side gains 75 points.
                                AlertDialog.Builder builder2 = new AlertDialog.Builder(Trix_complex_sharaka.this);

                                builder2.setTitle("لصالح من سيحسب التدبيل ؟");

                                final CharSequence[] players = {text_view1.getText().toString(), text_view2.getText().toString()};

                                builder2.setItems(players, new DialogInterface.OnClickListener() {
                                    @SuppressLint("SetTextI18n")
                                    public void onClick(DialogInterface dialog, int item) {


                                        if (adad_waraq_k == 0) {
                                            relat_01_k.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_k1 * 5).y(ertefaa_card - adad_waraq_k1 * 7).setDuration(300).start();
                                        }

                                        adad_waraq_k1++;
                                        adad_waraq_k++;
                                        text_natej1_k.setText(String.valueOf(adad_waraq_k1));

                                        if (adad_waraq_k == 1) {

                                            // Side 1 took the card, so it is first charged -150
                                            // and then the chosen side gains 75. Choosing side 1
                                            // leaves -75 and 0; choosing side 2 gives -150 and 75.
                                            // Either way the pair sums to -75, as in the plain
                                            // variant, which keeps the round totals hesab relies
                                            // on.
                                            text_k1.setText("-150");
                                            text_k2.setText("0");

                                            switch (item) {
                                                case 0:

                                                    text_k1.setText(String.valueOf(Integer.parseInt(("75")) + Integer.parseInt(text_k1.getText().toString())));

                                                    break;
                                                case 1:

                                                    text_k2.setText(String.valueOf(Integer.parseInt(("75")) + Integer.parseInt(text_k2.getText().toString())));

                                                    break;
                                            }

                                        }

                                        k_fin = "1";
                                        hesab();

                                    }
                                });

                                android.app.AlertDialog alert2 = builder2.create();

                                alert2.show();

                            }
                        });

                        // A no answer scores as in the plain variant: -75 to the taker and 0 to
                        // the other side.
                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                if (adad_waraq_k == 0) {
                                    relat_01_k.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_k1 * 5).y(ertefaa_card - adad_waraq_k1 * 7).setDuration(300).start();
                                }

                                adad_waraq_k1++;
                                adad_waraq_k++;
                                text_natej1_k.setText(String.valueOf(adad_waraq_k1));

                                if (adad_waraq_k == 1) {

                                    text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                    text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                    k_fin = "1";
                                    hesab();

                                }

                            }
                        });

                        final android.app.AlertDialog alert = builder.create();

                        alert.show();

                    }

                }


            }
        });

        // Mirror for side 2: the card moves to side 2's pile, and in the doubled case side 2 is
        // charged -150 before the chosen side gains 75.
        text_add2_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (MainActivity.game.equals("تريكس كومبليكس")) {

                    if (adad_waraq_k < 1) {

                        if (adad_waraq_k == 0) {
                            relat_01_k.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_k2 * 5).y(ertefaa_card - adad_waraq_k2 * 7).setDuration(300).start();
                        }

                        adad_waraq_k2++;
                        adad_waraq_k++;
                        text_natej2_k.setText(String.valueOf(adad_waraq_k2));

                        if (adad_waraq_k == 1) {

                            text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                            text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                            k_fin = "1";
                            hesab();

                        }

                    }

                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {

                    if (adad_waraq_k < 1) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex_sharaka.this);

                        builder.setTitle("تدبيل");
                        builder.setMessage("هل شيخ الكبه دبل؟");

                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int id) {

                                AlertDialog.Builder builder2 = new AlertDialog.Builder(Trix_complex_sharaka.this);

                                builder2.setTitle("لصالح من سيحسب التدبيل ؟");

                                final CharSequence[] players = {text_view1.getText().toString(), text_view2.getText().toString()};

                                builder2.setItems(players, new DialogInterface.OnClickListener() {
                                    @SuppressLint("SetTextI18n")
                                    public void onClick(DialogInterface dialog, int item) {


                                        if (adad_waraq_k == 0) {
                                            relat_01_k.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_k2 * 5).y(ertefaa_card - adad_waraq_k2 * 7).setDuration(300).start();
                                        }

                                        adad_waraq_k2++;
                                        adad_waraq_k++;
                                        text_natej2_k.setText(String.valueOf(adad_waraq_k2));

                                        if (adad_waraq_k == 1) {

                                            // Example: picking the first name gives 75 and -150,
                                            // and picking the second gives 0 and -75. Both pairs
                                            // sum to -75.
                                            text_k1.setText("0");
                                            text_k2.setText("-150");

                                            switch (item) {
                                                case 0:

                                                    text_k1.setText(String.valueOf(Integer.parseInt(("75")) + Integer.parseInt(text_k1.getText().toString())));

                                                    break;
                                                case 1:

                                                    text_k2.setText(String.valueOf(Integer.parseInt(("75")) + Integer.parseInt(text_k2.getText().toString())));

                                                    break;
                                            }

                                        }

                                        k_fin = "1";
                                        hesab();

                                    }
                                });

                                android.app.AlertDialog alert2 = builder2.create();

                                alert2.show();

                            }
                        });

                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                if (adad_waraq_k == 0) {
                                    relat_01_k.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_k2 * 5).y(ertefaa_card - adad_waraq_k2 * 7).setDuration(300).start();
                                }

                                adad_waraq_k2++;
                                adad_waraq_k++;
                                text_natej2_k.setText(String.valueOf(adad_waraq_k2));

                                if (adad_waraq_k == 1) {

                                    text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                    text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                    k_fin = "1";
                                    hesab();

                                }

                            }
                        });

                        final android.app.AlertDialog alert = builder.create();

                        alert.show();

                    }

                }


            }
        });


        // Queens are four cards costing 25 each. In the plain variant the points come straight
        // from the card counts once all four are placed. For example, 3 cards for side 1 and 1 for
        // side 2 give "-75" and "-25".
        text_add1_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (MainActivity.game.equals("تريكس كومبليكس")) {

                    if (adad_waraq_q < 4) {

                        if (adad_waraq_q == 0) {
                            relat_04_q.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_q1 * 5).y(ertefaa_card - adad_waraq_q1 * 7).setDuration(300).start();
                        } else if (adad_waraq_q == 1) {
                            relat_06_q.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_q1 * 5).y(ertefaa_card - adad_waraq_q1 * 7).setDuration(300).start();
                        } else if (adad_waraq_q == 2) {
                            relat_08_q.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_q1 * 5).y(ertefaa_card - adad_waraq_q1 * 7).setDuration(300).start();
                        } else if (adad_waraq_q == 3) {
                            relat_10_q.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_q1 * 5).y(ertefaa_card - adad_waraq_q1 * 7).setDuration(300).start();
                        }

                        adad_waraq_q1++;
                        adad_waraq_q++;
                        text_natej1_q.setText(String.valueOf(adad_waraq_q1));

                    }

                    // This check sits outside the cap so that the click placing the fourth queen
                    // also scores it.
                    if (adad_waraq_q == 4) {

                        text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                        text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                        q_fin = "1";
                        hesab();

                    }

                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {

                    // In the other variant each queen asks its own yes/no question. Points build
                    // up card by card in txt_q1/txt_q2 instead of coming from the counts, and the
                    // texts are written only once all four queens are placed.
                    if (adad_waraq_q < 4) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex_sharaka.this);

                        builder.setTitle("تدبيل");
                        builder.setMessage("هل هذه البنت دبل؟");

                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int id) {

                                AlertDialog.Builder builder2 = new AlertDialog.Builder(Trix_complex_sharaka.this);

                                builder2.setTitle("لصالح من سيحسب التدبيل ؟");

                                final CharSequence[] players = {text_view1.getText().toString(), text_view2.getText().toString()};

                                builder2.setItems(players, new DialogInterface.OnClickListener() {
                                    @SuppressLint("SetTextI18n")
                                    public void onClick(DialogInterface dialog, int item) {


                                        if (adad_waraq_q == 0) {
                                            relat_04_q.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_q1 * 5).y(ertefaa_card - adad_waraq_q1 * 7).setDuration(300).start();
                                        } else if (adad_waraq_q == 1) {
                                            relat_06_q.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_q1 * 5).y(ertefaa_card - adad_waraq_q1 * 7).setDuration(300).start();
                                        } else if (adad_waraq_q == 2) {
                                            relat_08_q.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_q1 * 5).y(ertefaa_card - adad_waraq_q1 * 7).setDuration(300).start();
                                        } else if (adad_waraq_q == 3) {
                                            relat_10_q.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_q1 * 5).y(ertefaa_card - adad_waraq_q1 * 7).setDuration(300).start();
                                        }

                                        adad_waraq_q1++;
                                        adad_waraq_q++;
                                        text_natej1_q.setText(String.valueOf(adad_waraq_q1));

                                        // The chosen side gains 25 and the taker, side 1, loses
                                        // 50, so each doubled queen still adds -25 to the pair.
                                        // Example: if side 1 takes a queen and the second name is
                                        // chosen, txt_q1 goes from 0 to -50 and txt_q2 from 0 to
                                        // 25.
                                        switch (item) {
                                            case 0:

                                                txt_q1 = String.valueOf(Integer.parseInt(("25")) + Integer.parseInt(txt_q1));

                                                break;
                                            case 1:

                                                txt_q2 = String.valueOf(Integer.parseInt(("25")) + Integer.parseInt(txt_q2));

                                                break;
                                        }

                                        txt_q1 = String.valueOf(Integer.parseInt(("-50")) + Integer.parseInt(txt_q1));

                                        if (adad_waraq_q == 4) {

                                            text_q1.setText(txt_q1);
                                            text_q2.setText(txt_q2);
                                            q_fin = "1";
                                            hesab();

                                        }

                                    }
                                });

                                android.app.AlertDialog alert2 = builder2.create();

                                alert2.show();

                            }
                        });

                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                if (adad_waraq_q == 0) {
                                    relat_04_q.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_q1 * 5).y(ertefaa_card - adad_waraq_q1 * 7).setDuration(300).start();
                                } else if (adad_waraq_q == 1) {
                                    relat_06_q.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_q1 * 5).y(ertefaa_card - adad_waraq_q1 * 7).setDuration(300).start();
                                } else if (adad_waraq_q == 2) {
                                    relat_08_q.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_q1 * 5).y(ertefaa_card - adad_waraq_q1 * 7).setDuration(300).start();
                                } else if (adad_waraq_q == 3) {
                                    relat_10_q.animate().x(rubee * 2 - rubee / 2 - nesf_card - adad_waraq_q1 * 5).y(ertefaa_card - adad_waraq_q1 * 7).setDuration(300).start();
                                }

                                adad_waraq_q1++;
                                adad_waraq_q++;
                                text_natej1_q.setText(String.valueOf(adad_waraq_q1));


                                // Without doubling, the taker simply loses 25.
                                txt_q1 = String.valueOf(Integer.parseInt(("-25")) + Integer.parseInt(txt_q1));

                                // The running strings are copied into the score texts only after
                                // the fourth queen. Until then the texts keep their earlier values
                                // and hesab is not called.
                                if (adad_waraq_q == 4) {

                                    text_q1.setText(txt_q1);
                                    text_q2.setText(txt_q2);
                                    q_fin = "1";
                                    hesab();

                                }

                            }
                        });

                        final android.app.AlertDialog alert = builder.create();

                        alert.show();

                    }

                }


            }
        });

        // Mirror for side 2: side 2 is the taker here, so the -50 or -25 lands on txt_q2.
        text_add2_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (MainActivity.game.equals("تريكس كومبليكس")) {

                    if (adad_waraq_q < 4) {

                        if (adad_waraq_q == 0) {
                            relat_04_q.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_q2 * 5).y(ertefaa_card - adad_waraq_q2 * 7).setDuration(300).start();
                        } else if (adad_waraq_q == 1) {
                            relat_06_q.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_q2 * 5).y(ertefaa_card - adad_waraq_q2 * 7).setDuration(300).start();
                        } else if (adad_waraq_q == 2) {
                            relat_08_q.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_q2 * 5).y(ertefaa_card - adad_waraq_q2 * 7).setDuration(300).start();
                        } else if (adad_waraq_q == 3) {
                            relat_10_q.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_q2 * 5).y(ertefaa_card - adad_waraq_q2 * 7).setDuration(300).start();
                        }

                        adad_waraq_q2++;
                        adad_waraq_q++;
                        text_natej2_q.setText(String.valueOf(adad_waraq_q2));

                    }

                    if (adad_waraq_q == 4) {

                        text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                        text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                        q_fin = "1";
                        hesab();

                    }

                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {

                    if (adad_waraq_q < 4) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex_sharaka.this);

                        builder.setTitle("تدبيل");
                        builder.setMessage("هل هذه البنت دبل؟");

                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @SuppressLint("SetTextI18n")
                            public void onClick(DialogInterface dialog, int id) {

                                AlertDialog.Builder builder2 = new AlertDialog.Builder(Trix_complex_sharaka.this);

                                builder2.setTitle("لصالح من سيحسب التدبيل ؟");

                                final CharSequence[] players = {text_view1.getText().toString(), text_view2.getText().toString()};

                                builder2.setItems(players, new DialogInterface.OnClickListener() {
                                    @SuppressLint("SetTextI18n")
                                    public void onClick(DialogInterface dialog, int item) {


                                        if (adad_waraq_q == 0) {
                                            relat_04_q.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_q2 * 5).y(ertefaa_card - adad_waraq_q2 * 7).setDuration(300).start();
                                        } else if (adad_waraq_q == 1) {
                                            relat_06_q.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_q2 * 5).y(ertefaa_card - adad_waraq_q2 * 7).setDuration(300).start();
                                        } else if (adad_waraq_q == 2) {
                                            relat_08_q.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_q2 * 5).y(ertefaa_card - adad_waraq_q2 * 7).setDuration(300).start();
                                        } else if (adad_waraq_q == 3) {
                                            relat_10_q.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_q2 * 5).y(ertefaa_card - adad_waraq_q2 * 7).setDuration(300).start();
                                        }

                                        adad_waraq_q2++;
                                        adad_waraq_q++;
                                        text_natej2_q.setText(String.valueOf(adad_waraq_q2));

                                        switch (item) {
                                            case 0:

                                                txt_q1 = String.valueOf(Integer.parseInt(("25")) + Integer.parseInt(txt_q1));

                                                break;
                                            case 1:

                                                txt_q2 = String.valueOf(Integer.parseInt(("25")) + Integer.parseInt(txt_q2));

                                                break;
                                        }

                                        txt_q2 = String.valueOf(Integer.parseInt(("-50")) + Integer.parseInt(txt_q2));

                                        if (adad_waraq_q == 4) {

                                            text_q1.setText(txt_q1);
                                            text_q2.setText(txt_q2);
                                            q_fin = "1";
                                            hesab();

                                        }

                                    }
                                });

                                android.app.AlertDialog alert2 = builder2.create();

                                alert2.show();

                            }
                        });

                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                if (adad_waraq_q == 0) {
                                    relat_04_q.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_q2 * 5).y(ertefaa_card - adad_waraq_q2 * 7).setDuration(300).start();
                                } else if (adad_waraq_q == 1) {
                                    relat_06_q.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_q2 * 5).y(ertefaa_card - adad_waraq_q2 * 7).setDuration(300).start();
                                } else if (adad_waraq_q == 2) {
                                    relat_08_q.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_q2 * 5).y(ertefaa_card - adad_waraq_q2 * 7).setDuration(300).start();
                                } else if (adad_waraq_q == 3) {
                                    relat_10_q.animate().x(rubee * 1 - rubee / 2 - nesf_card - adad_waraq_q2 * 5).y(ertefaa_card - adad_waraq_q2 * 7).setDuration(300).start();
                                }

                                adad_waraq_q2++;
                                adad_waraq_q++;
                                text_natej2_q.setText(String.valueOf(adad_waraq_q2));

                                txt_q2 = String.valueOf(Integer.parseInt(("-25")) + Integer.parseInt(txt_q2));

                                if (adad_waraq_q == 4) {

                                    text_q1.setText(txt_q1);
                                    text_q2.setText(txt_q2);
                                    q_fin = "1";
                                    hesab();

                                }

                            }
                        });

                        final android.app.AlertDialog alert = builder.create();

                        alert.show();

                    }

                }


            }
        });


        // Trix uses four cards placed in a fixed order worth 200, 150, 100 and 50, so the first
        // card placed overall earns the most whichever side takes it. Each side may take at most
        // two cards.
        text_add1_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The per-side cap is checked before anything else, so a side that already holds
                // two trix cards can neither move a card nor change a score.
                if (adad_waraq_trix1 == 2) {

                    return;
                }

                if (adad_waraq_trix < 4) {

                    if (adad_waraq_trix == 0) {
                        // All trix cards rest at y = ertefaa_card, and a side's second card shifts
                        // one full card width to the left. With rubee 200 and nesf_card 45, side
                        // 1's first card goes to x 300 and its second to 210.
                        relat_04_trix.animate().x(rubee * 2 - rubee / 2 - nesf_card * 2 * adad_waraq_trix1).y(ertefaa_card).setDuration(300).start();
                        trix_score1 = trix_score1 + 200;
                    } else if (adad_waraq_trix == 1) {
                        relat_06_trix.animate().x(rubee * 2 - rubee / 2 - nesf_card * 2 * adad_waraq_trix1).y(ertefaa_card).setDuration(300).start();
                        trix_score1 = trix_score1 + 150;
                    } else if (adad_waraq_trix == 2) {
                        relat_08_trix.animate().x(rubee * 2 - rubee / 2 - nesf_card * 2 * adad_waraq_trix1).y(ertefaa_card).setDuration(300).start();
                        trix_score1 = trix_score1 + 100;
                    } else if (adad_waraq_trix == 3) {
                        relat_10_trix.animate().x(rubee * 2 - rubee / 2 - nesf_card * 2 * adad_waraq_trix1).y(ertefaa_card).setDuration(300).start();
                        trix_score1 = trix_score1 + 50;
                    }

                    // The side's count rises after placement, so only its second card gets the
                    // one-card-width offset.
                    adad_waraq_trix1++;
                    adad_waraq_trix++;

                }

                // With two cards per side, all four are placed when this is reached, and the
                // totals go to the texts. For example, side 1 taking the first and third cards
                // gets 300, and side 2 gets 150 + 50 = 200. No completion flag is involved: in
                // trix mode hesab fades the panel out on this call.
                if (adad_waraq_trix == 4) {

                    text_trix1.setText(String.valueOf(trix_score1));
                    text_trix2.setText(String.valueOf(trix_score2));
                    hesab();

                }

            }
        });

        // Same handler for side 2, with its pile one rubee to the left.
        text_add2_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (adad_waraq_trix2 == 2) {

                    return;
                }

                if (adad_waraq_trix < 4) {

                    if (adad_waraq_trix == 0) {
                        relat_04_trix.animate().x(rubee * 1 - rubee / 2 - nesf_card * 2 * adad_waraq_trix2).y(ertefaa_card).setDuration(300).start();
                        trix_score2 = trix_score2 + 200;
                    } else if (adad_waraq_trix == 1) {
                        relat_06_trix.animate().x(rubee * 1 - rubee / 2 - nesf_card * 2 * adad_waraq_trix2).y(ertefaa_card).setDuration(300).start();
                        trix_score2 = trix_score2 + 150;
                    } else if (adad_waraq_trix == 2) {
                        relat_08_trix.animate().x(rubee * 1 - rubee / 2 - nesf_card * 2 * adad_waraq_trix2).y(ertefaa_card).setDuration(300).start();
                        trix_score2 = trix_score2 + 100;
                    } else if (adad_waraq_trix == 3) {
                        relat_10_trix.animate().x(rubee * 1 - rubee / 2 - nesf_card * 2 * adad_waraq_trix2).y(ertefaa_card).setDuration(300).start();
                        trix_score2 = trix_score2 + 50;
                    }

                    adad_waraq_trix2++;
                    adad_waraq_trix++;

                }

                if (adad_waraq_trix == 4) {

                    text_trix1.setText(String.valueOf(trix_score1));
                    text_trix2.setText(String.valueOf(trix_score2));
                    hesab();

                }

            }
        });


    }


    /**
     * Sends every collection card home and zeroes that sub-game's counts and points. If relat_01,
     * always the first card dealt, is still at y 0, nothing has been placed and the method returns
     * without calling hesab.
     */
    @SuppressLint("NewApi")
    void reset_coll() {

        if (relat_01.getY() == 0) {
            return;
        }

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
        text_natej1.setText("0");
        text_natej2.setText("0");

        text_coll1.setText("0");
        text_coll2.setText("0");
        // Clearing the flag means the complex panels will again wait for this sub-game before
        // closing.
        coll_fin = "0";
        hesab();

    }

    /**
     * Same as reset_coll, for the _diam cards and their counters.
     */
    @SuppressLint("NewApi")
    void reset_diam() {

        if (relat_01_diam.getY() == 0) {
            return;
        }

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
        text_natej1_diam.setText("0");
        text_natej2_diam.setText("0");

        text_diam1.setText("0");
        text_diam2.setText("0");
        diam_fin = "0";
        hesab();

    }

    /**
     * Only the single king card can have moved, so its y alone decides. It goes back to the 7th
     * home slot, x07.
     */
    @SuppressLint("NewApi")
    void reset_k() {

        if (relat_01_k.getY() == 0) {
            return;
        }

        relat_01_k.animate().x(x07).y(0).setDuration(300).start();
        adad_waraq_k = 0;
        adad_waraq_k1 = 0;
        adad_waraq_k2 = 0;
        text_natej1_k.setText("0");
        text_natej2_k.setText("0");

        text_k1.setText("0");
        text_k2.setText("0");
        k_fin = "0";
        hesab();

    }

    /**
     * relat_04_q is always the first queen placed. txt_q1/txt_q2 are also cleared, so a replayed
     * queen sub-game in the second variant starts from zero.
     */
    @SuppressLint("NewApi")
    void reset_q() {

        if (relat_04_q.getY() == 0) {
            return;
        }

        relat_04_q.animate().x(x04).y(0).setDuration(300).start();
        relat_06_q.animate().x(x06).y(0).setDuration(300).start();
        relat_08_q.animate().x(x08).y(0).setDuration(300).start();
        relat_10_q.animate().x(x10).y(0).setDuration(300).start();
        adad_waraq_q = 0;
        adad_waraq_q1 = 0;
        adad_waraq_q2 = 0;
        text_natej1_q.setText("0");
        text_natej2_q.setText("0");

        text_q1.setText("0");
        text_q2.setText("0");
        txt_q1 = "0";
        txt_q2 = "0";
        q_fin = "0";
        hesab();

    }

    /**
     * relat_04_trix is always the first trix card placed. Both trix scores are zeroed, and hesab
     * then saves the zeros for this round.
     */
    @SuppressLint("NewApi")
    void reset_trix() {

        if (relat_04_trix.getY() == 0) {
            return;
        }

        relat_04_trix.animate().x(x04).y(0).setDuration(300).start();
        relat_06_trix.animate().x(x06).y(0).setDuration(300).start();
        relat_08_trix.animate().x(x08).y(0).setDuration(300).start();
        relat_10_trix.animate().x(x10).y(0).setDuration(300).start();
        adad_waraq_trix = 0;
        adad_waraq_trix1 = 0;
        adad_waraq_trix2 = 0;

        text_trix1.setText("0");
        text_trix2.setText("0");
        trix_score1 = 0;
        trix_score2 = 0;

        hesab();

    }

    /**
     * Central recompute. It sums the complex texts into text_res1/2, decides whether to close the
     * open panel, saves this round, then derives cumulative totals and the active round. Every
     * path through it ends by calling color_text.
     */
    @SuppressLint({"SetTextI18n", "CommitPrefEdits", "NewApi"})
    void hesab() {

        //         res = coll + diam + king + queen

        text_res1.setText(String.valueOf(Integer.parseInt(text_coll1.getText().toString()) + Integer.parseInt(text_diam1.getText().toString()) + Integer.parseInt(text_k1.getText().toString()) + Integer.parseInt(text_q1.getText().toString())));
        // Trix is kept out of these sums. Example for a full complex game: -90, -70, -75 and -50
        // give -285 for one side, and -105, -60, 0 and -50 give -215 for the other; the two sides
        // together always reach -500.
        text_res2.setText(String.valueOf(Integer.parseInt(text_coll2.getText().toString()) + Integer.parseInt(text_diam2.getText().toString()) + Integer.parseInt(text_k2.getText().toString()) + Integer.parseInt(text_q2.getText().toString())));

        // A reset consumes the flag and skips both close paths, so the panel stays open.
        if (resttt.equals("1")) {

            // reset

            resttt = "0";

        } else if (complex_trix.equals("complex")) {

            // The complex panels close only when all four sub-games are complete. The flags are
            // then cleared so the next complex game starts fresh; until then each completed
            // sub-game only updates the totals.
            if (coll_fin.equals("1") && diam_fin.equals("1") && k_fin.equals("1") && q_fin.equals("1")) {

                liner_collection.animate().alpha(0.f).setDuration(duration).start();
                liner_diam.animate().alpha(0.f).setDuration(duration).start();
                liner_k.animate().alpha(0.f).setDuration(duration).start();
                liner_q.animate().alpha(0.f).setDuration(duration).start();
                // Only the last fade carries hide_panels, so the visibility switch happens once,
                // after all the fades, which share the same duration.
                liner_trix.animate().alpha(0.f).setDuration(duration).withEndAction(hide_panels).start();

                coll_fin = "0";
                diam_fin = "0";
                k_fin = "0";
                q_fin = "0";

            }

        } else {

            // duration is 0 until hide_panels first runs. So the close triggered from the start-up timer
            // is instant, and later closes fade over 1000 ms.
            liner_collection.animate().alpha(0.f).setDuration(duration).start();
            liner_diam.animate().alpha(0.f).setDuration(duration).start();
            liner_k.animate().alpha(0.f).setDuration(duration).start();
            liner_q.animate().alpha(0.f).setDuration(duration).start();
            liner_trix.animate().alpha(0.f).setDuration(duration).withEndAction(hide_panels).start();

        }


        // Saves under keys such as "M2text_coll1". commit() applies the changes before it returns,
        // so the reads just below already see this round's new values.
        SharedPreferences settings = getSharedPreferences("UserInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString(mamlakah + "text_trix1", text_trix1.getText().toString());
        editor.putString(mamlakah + "text_coll1", text_coll1.getText().toString());
        editor.putString(mamlakah + "text_diam1", text_diam1.getText().toString());
        editor.putString(mamlakah + "text_k1", text_k1.getText().toString());
        editor.putString(mamlakah + "text_q1", text_q1.getText().toString());

        editor.putString(mamlakah + "text_trix2", text_trix2.getText().toString());
        editor.putString(mamlakah + "text_coll2", text_coll2.getText().toString());
        editor.putString(mamlakah + "text_diam2", text_diam2.getText().toString());
        editor.putString(mamlakah + "text_k2", text_k2.getText().toString());
        editor.putString(mamlakah + "text_q2", text_q2.getText().toString());

        // text_res1/2 are stored too, so every total below is rebuilt from res and trix keys
        // alone, without re-reading the sub-game keys.
        editor.putString(mamlakah + "text_res1", text_res1.getText().toString());
        editor.putString(mamlakah + "text_res2", text_res2.getText().toString());
        editor.commit();

        // Each round's figure for a side is its stored complex result plus its trix total. This
        // class writes only the suffix 1 and 2 keys, so the suffix 3 and 4 reads fall back to "0"
        // unless something else has stored them.
        String m1r1 = settings.getString("M1text_res1", "0");
        String m1t1 = settings.getString("M1text_trix1", "0");
        int m1_1 = Integer.parseInt(m1r1) + Integer.parseInt(m1t1);

        String m1r2 = settings.getString("M1text_res2", "0");
        String m1t2 = settings.getString("M1text_trix2", "0");
        int m1_2 = Integer.parseInt(m1r2) + Integer.parseInt(m1t2);

        String m1r3 = settings.getString("M1text_res3", "0");
        String m1t3 = settings.getString("M1text_trix3", "0");
        int m1_3 = Integer.parseInt(m1r3) + Integer.parseInt(m1t3);

        String m1r4 = settings.getString("M1text_res4", "0");
        String m1t4 = settings.getString("M1text_trix4", "0");
        int m1_4 = Integer.parseInt(m1r4) + Integer.parseInt(m1t4);

        String m2r1 = settings.getString("M2text_res1", "0");
        String m2t1 = settings.getString("M2text_trix1", "0");
        int m2_1 = Integer.parseInt(m2r1) + Integer.parseInt(m2t1);

        String m2r2 = settings.getString("M2text_res2", "0");
        String m2t2 = settings.getString("M2text_trix2", "0");
        int m2_2 = Integer.parseInt(m2r2) + Integer.parseInt(m2t2);

        String m2r3 = settings.getString("M2text_res3", "0");
        String m2t3 = settings.getString("M2text_trix3", "0");
        int m2_3 = Integer.parseInt(m2r3) + Integer.parseInt(m2t3);

        String m2r4 = settings.getString("M2text_res4", "0");
        String m2t4 = settings.getString("M2text_trix4", "0");
        int m2_4 = Integer.parseInt(m2r4) + Integer.parseInt(m2t4);

        String m3r1 = settings.getString("M3text_res1", "0");
        String m3t1 = settings.getString("M3text_trix1", "0");
        int m3_1 = Integer.parseInt(m3r1) + Integer.parseInt(m3t1);

        String m3r2 = settings.getString("M3text_res2", "0");
        String m3t2 = settings.getString("M3text_trix2", "0");
        int m3_2 = Integer.parseInt(m3r2) + Integer.parseInt(m3t2);

        String m3r3 = settings.getString("M3text_res3", "0");
        String m3t3 = settings.getString("M3text_trix3", "0");
        int m3_3 = Integer.parseInt(m3r3) + Integer.parseInt(m3t3);

        String m3r4 = settings.getString("M3text_res4", "0");
        String m3t4 = settings.getString("M3text_trix4", "0");
        int m3_4 = Integer.parseInt(m3r4) + Integer.parseInt(m3t4);

        String m4r1 = settings.getString("M4text_res1", "0");
        String m4t1 = settings.getString("M4text_trix1", "0");
        int m4_1 = Integer.parseInt(m4r1) + Integer.parseInt(m4t1);

        String m4r2 = settings.getString("M4text_res2", "0");
        String m4t2 = settings.getString("M4text_trix2", "0");
        int m4_2 = Integer.parseInt(m4r2) + Integer.parseInt(m4t2);

        String m4r3 = settings.getString("M4text_res3", "0");
        String m4t3 = settings.getString("M4text_trix3", "0");
        int m4_3 = Integer.parseInt(m4r3) + Integer.parseInt(m4t3);

        String m4r4 = settings.getString("M4text_res4", "0");
        String m4t4 = settings.getString("M4text_trix4", "0");
        int m4_4 = Integer.parseInt(m4r4) + Integer.parseInt(m4t4);

        // m1 to m4 add both sides of a round. A full trix game hands out +500 and a full complex
        // game -500, and doubled kings and queens keep those sums. So a round's total returns to 0
        // once both games are scored, and sits at +500 or -500 while exactly one of them is.
        int m1 = m1_1 + m1_2 + m1_3 + m1_4;
        int m2 = m2_1 + m2_2 + m2_3 + m2_4;
        int m3 = m3_1 + m3_2 + m3_3 + m3_4;
        int m4 = m4_1 + m4_2 + m4_3 + m4_4;

        // Running totals per side across all four rounds. Unlike load_mamlaka, these always add
        // every round.
        int toata1 = m1_1 + m2_1 + m3_1 + m4_1;
        int toata2 = m1_2 + m2_2 + m3_2 + m4_2;

        text_muhasela1.setText(String.valueOf(toata1));
        text_muhasela2.setText(String.valueOf(toata2));

        end_game = "0";

        // Picks the active round. The first round that is either untouched (all parts zero) or in
        // progress (non-zero total) becomes the checked button, and it and the earlier rounds are
        // enabled. A round whose parts are non-zero but sum to 0 is complete, so the search moves
        // on. Example: M1 at +500 and -500 sums to 0 and M2 is all zero, so M2 is checked and M1
        // and M2 are enabled.
        if (m1_1 == 0 && m1_2 == 0 && m1_3 == 0 && m1_4 == 0 && m1 == 0) {

            // Checking a button that was not already checked fires its listener, which switches
            // mamlakah and calls load_mamlaka. That is how finishing a round moves the screen to
            // the next round's empty scores.
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(false);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);

            color_text();

            return;

        } else if (m1 != 0) {

            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(false);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);

            color_text();

            return;

        } else if (m2_1 == 0 && m2_2 == 0 && m2_3 == 0 && m2_4 == 0 && m2 == 0) {

            radioButton1.setChecked(false);
            radioButton2.setChecked(true);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);

            color_text();

            return;

        } else if (m2 != 0) {

            radioButton1.setChecked(false);
            radioButton2.setChecked(true);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);

            color_text();

            return;

        } else if (m3_1 == 0 && m3_2 == 0 && m3_3 == 0 && m3_4 == 0 && m3 == 0) {

            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(true);
            radioButton4.setChecked(false);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(false);

            color_text();

            return;

        } else if (m3 != 0) {

            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(true);
            radioButton4.setChecked(false);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(false);

            color_text();

            return;

        } else if (m4_1 == 0 && m4_2 == 0 && m4_3 == 0 && m4_4 == 0 && m4 == 0) {

            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(true);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(true);

            color_text();

            return;

        } else if (m4 == 0) {

            end_game = "1";

            if (Objects.equals(mamlakah, "M4")) {

                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex_sharaka.this);

                builder.setTitle("انتهت اللعبة");

                //get biggest and check equal value

                List<Double> list = new ArrayList<>();
                // Compares the two running totals. A HashSet of two equal values has one element,
                // which marks a tie; otherwise the larger total names its side. Example: totals of
                // 1200 and 800 congratulate the first name.
                list.add(Double.parseDouble(text_muhasela1.getText().toString()));
                list.add(Double.parseDouble(text_muhasela2.getText().toString()));

                double biggest = Collections.max(list);

                Set<Double> items = new HashSet<>(list);
                boolean anyTie = items.size() < list.size();

                if (anyTie) {

                    builder.setMessage("تعادل !! ");

                } else if (biggest == Double.parseDouble(text_muhasela1.getText().toString())) {

                    builder.setMessage(" مبروووووك " + text_view1.getText().toString());

                } else if (biggest == Double.parseDouble(text_muhasela2.getText().toString())) {

                    builder.setMessage(" مبروووووك " + text_view2.getText().toString());

                }

                builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

                final android.app.AlertDialog alert = builder.create();

                alert.show();

            }

        }

        // Reached when M4 is complete or still in progress. In the in-progress case the radio
        // buttons keep the state they already had.
        color_text();

    }

    /**
     * Shows the round named by mamlakah. It fills every score text from storage, sends every card
     * home, and zeroes all counters, accumulators and completion flags. It also closes any panel
     * and shows the chooser. The texts are filled first so that hesab and color_text can parse
     * them afterwards.
     */
    @SuppressLint("SetTextI18n")
    void load_mamlaka() {

        SharedPreferences settings = getSharedPreferences("UserInfo", MODE_PRIVATE);

        // Missing keys default to "0", so a round never played shows zeros that parse cleanly.
        String m_trix1 = settings.getString(mamlakah + "text_trix1", "0");
        text_trix1.setText(m_trix1);
        String m_coll1 = settings.getString(mamlakah + "text_coll1", "0");
        text_coll1.setText(m_coll1);
        String m_diam1 = settings.getString(mamlakah + "text_diam1", "0");
        text_diam1.setText(m_diam1);
        String m_k1 = settings.getString(mamlakah + "text_k1", "0");
        text_k1.setText(m_k1);
        String m_q1 = settings.getString(mamlakah + "text_q1", "0");
        text_q1.setText(m_q1);

        String m_trix2 = settings.getString(mamlakah + "text_trix2", "0");
        text_trix2.setText(m_trix2);
        String m_coll2 = settings.getString(mamlakah + "text_coll2", "0");
        text_coll2.setText(m_coll2);
        String m_diam2 = settings.getString(mamlakah + "text_diam2", "0");
        text_diam2.setText(m_diam2);
        String m_k2 = settings.getString(mamlakah + "text_k2", "0");
        text_k2.setText(m_k2);
        String m_q2 = settings.getString(mamlakah + "text_q2", "0");
        text_q2.setText(m_q2);

        String m_r1 = settings.getString(mamlakah + "text_res1", "0");
        text_res1.setText(m_r1);
        String m_r2 = settings.getString(mamlakah + "text_res2", "0");
        text_res2.setText(m_r2);

        // Cards move home over 300 ms. They need the x fields, which the start-up timer sets
        // before its own call to this method.
        relat_04_trix.animate().x(x04).y(0).setDuration(300).start();
        relat_06_trix.animate().x(x06).y(0).setDuration(300).start();
        relat_08_trix.animate().x(x08).y(0).setDuration(300).start();
        relat_10_trix.animate().x(x10).y(0).setDuration(300).start();
        adad_waraq_trix = 0;
        adad_waraq_trix1 = 0;
        adad_waraq_trix2 = 0;



        relat_04_q.animate().x(x04).y(0).setDuration(300).start();
        relat_06_q.animate().x(x06).y(0).setDuration(300).start();
        relat_08_q.animate().x(x08).y(0).setDuration(300).start();
        relat_10_q.animate().x(x10).y(0).setDuration(300).start();
        adad_waraq_q = 0;
        adad_waraq_q1 = 0;
        adad_waraq_q2 = 0;
        text_natej1_q.setText("0");
        text_natej2_q.setText("0");


        // The king card goes back to x07, the same slot reset_k uses.
        relat_01_k.animate().x(x07).y(0).setDuration(300).start();
        adad_waraq_k = 0;
        adad_waraq_k1 = 0;
        adad_waraq_k2 = 0;
        text_natej1_k.setText("0");
        text_natej2_k.setText("0");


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
        text_natej1_diam.setText("0");
        text_natej2_diam.setText("0");


        // These running totals include only the rounds up to and including the current one. For
        // example, in M2 with M1 at 300 and -100 and M2 not started, the labels show 300 and -100.
        String m1r1 = settings.getString("M1text_res1", "0");
        String m1t1 = settings.getString("M1text_trix1", "0");
        int m1_1 = Integer.parseInt(m1r1) + Integer.parseInt(m1t1);

        String m1r2 = settings.getString("M1text_res2", "0");
        String m1t2 = settings.getString("M1text_trix2", "0");
        int m1_2 = Integer.parseInt(m1r2) + Integer.parseInt(m1t2);

        String m2r1 = settings.getString("M2text_res1", "0");
        String m2t1 = settings.getString("M2text_trix1", "0");
        int m2_1 = Integer.parseInt(m2r1) + Integer.parseInt(m2t1);

        String m2r2 = settings.getString("M2text_res2", "0");
        String m2t2 = settings.getString("M2text_trix2", "0");
        int m2_2 = Integer.parseInt(m2r2) + Integer.parseInt(m2t2);

        String m3r1 = settings.getString("M3text_res1", "0");
        String m3t1 = settings.getString("M3text_trix1", "0");
        int m3_1 = Integer.parseInt(m3r1) + Integer.parseInt(m3t1);

        String m3r2 = settings.getString("M3text_res2", "0");
        String m3t2 = settings.getString("M3text_trix2", "0");
        int m3_2 = Integer.parseInt(m3r2) + Integer.parseInt(m3t2);

        String m4r1 = settings.getString("M4text_res1", "0");
        String m4t1 = settings.getString("M4text_trix1", "0");
        int m4_1 = Integer.parseInt(m4r1) + Integer.parseInt(m4t1);

        String m4r2 = settings.getString("M4text_res2", "0");
        String m4t2 = settings.getString("M4text_trix2", "0");
        int m4_2 = Integer.parseInt(m4r2) + Integer.parseInt(m4t2);

        if (Objects.equals(mamlakah, "M1")) {

            text_muhasela1.setText(String.valueOf(m1_1));
            text_muhasela2.setText(String.valueOf(m1_2));

        } else if (Objects.equals(mamlakah, "M2")) {

            text_muhasela1.setText(String.valueOf(m1_1 + m2_1));
            text_muhasela2.setText(String.valueOf(m1_2 + m2_2));

        } else if (Objects.equals(mamlakah, "M3")) {

            text_muhasela1.setText(String.valueOf(m1_1 + m2_1 + m3_1));
            text_muhasela2.setText(String.valueOf(m1_2 + m2_2 + m3_2));

        } else if (Objects.equals(mamlakah, "M4")) {

            text_muhasela1.setText(String.valueOf(m1_1 + m2_1 + m3_1 + m4_1));
            text_muhasela2.setText(String.valueOf(m1_2 + m2_2 + m3_2 + m4_2));

        }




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
        text_natej1.setText("0");
        text_natej2.setText("0");

        // Neither game image stays highlighted and the chooser is shown, so the next game is
        // picked afresh.
        image_trix.setBackground(null);
        image_complex.setBackground(null);
        liner2.setVisibility(View.VISIBLE);

        liner_collection.setVisibility(View.GONE);
        liner_diam.setVisibility(View.GONE);
        liner_k.setVisibility(View.GONE);
        liner_q.setVisibility(View.GONE);
        liner_trix.setVisibility(View.GONE);

        // Queen accumulators, flags and trix scores start from zero for whichever game is opened
        // next in this round.
        txt_q1 = "0";
        txt_q2 = "0";

        coll_fin = "0";
        diam_fin = "0";
        k_fin = "0";
        q_fin = "0";

        trix_score1 = 0;
        trix_score2 = 0;


        // Runs last, once every text holds this round's values.
        color_text();

    }

    /**
     * Marks each game label. Every label is set to background1, then switched to background4 where
     * both sides' points sum to 0, meaning that game has not been scored this round. The complex
     * label is background1 only when its total is -500. The method then checks whether either
     * side's result can still change.
     */
    void color_text() {

        // Each label is reset first, so a label marked earlier is repainted once its game has been
        // scored.
        text_trix_name.setBackground( ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background1));
        text_coll_name.setBackground( ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background1));
        text_diam_name.setBackground( ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background1));
        text_k_name.setBackground( ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background1));
        text_q_name.setBackground( ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background1));

        // m starts as the number of rounds after the current one: 3 for M1 down to 0 for M4.
        int m = 0;

        switch (mamlakah) {
            case "M1":
                m = 3;
                break;
            case "M2":
                m = 2;
                break;
            case "M3":
                m = 1;
                break;
            case "M4":
                m = 0;
                break;
        }


        String var_trix1 = text_trix1.getText().toString();
        String var_trix2 = text_trix2.getText().toString();

        // The trix texts are written only when all four cards are placed and then total 500, so a
        // sum of 0 means trix has not been scored this round.
        int trix_val1 = Integer.parseInt(var_trix1) + Integer.parseInt(var_trix2);

        // When this round's trix is still unplayed, m is recomputed to include it: the two
        // switches map M1 to 4, M2 to 3, M3 to 2 and M4 to 1. For example, in M3 m is 2 with trix
        // unplayed and 1 with it played.
        if (trix_val1 == 0) {

            text_trix_name.setBackground( ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background4));

            switch (mamlakah) {
                case "M1":
                    m = 0;
                    break;
                case "M2":
                    m = 1;
                    break;
                case "M3":
                    m = 2;
                    break;
                case "M4":
                    m = 3;
                    break;
            }

            switch (m) {
                case 0:
                    m = 4;
                    break;
                case 1:
                    m = 3;
                    break;
                case 2:
                    m = 2;
                    break;
                case 3:
                    m = 1;
                    break;
            }

        }

        String var_coll1 = text_coll1.getText().toString();
        String var_coll2 = text_coll2.getText().toString();

        // A scored collection game always totals -195 for the pair (13 × 15), so 0 means not yet
        // scored. The diamond, king and queen checks below work the same way, with totals of -130,
        // -75 and -100.
        int coll_val1 = Integer.parseInt(var_coll1) + Integer.parseInt(var_coll2);

        if (coll_val1 == 0) {

            text_coll_name.setBackground( ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background4));

        }


        String var_diam1 = text_diam1.getText().toString();
        String var_diam2 = text_diam2.getText().toString();

        int diam_val1 = Integer.parseInt(var_diam1) + Integer.parseInt(var_diam2);

        if (diam_val1 == 0) {

            text_diam_name.setBackground( ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background4));

        }


        String var_k1 = text_k1.getText().toString();
        String var_k2 = text_k2.getText().toString();

        int k_val1 = Integer.parseInt(var_k1) + Integer.parseInt(var_k2);

        if (k_val1 == 0) {

            text_k_name.setBackground( ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background4));

        }


        String var_q1 = text_q1.getText().toString();
        String var_q2 = text_q2.getText().toString();

        int q_val1 = Integer.parseInt(var_q1) + Integer.parseInt(var_q2);

        if (q_val1 == 0) {

            text_q_name.setBackground( ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background4));

        }


        String var_res1 = text_res1.getText().toString();
        String var_res2 = text_res2.getText().toString();

        int res_val1 = Integer.parseInt(var_res1) + Integer.parseInt(var_res2);

        // -500 is the pair total of a fully scored complex game, so this marks complex as done for
        // the round.
        if (res_val1 == -500) {

            text_complex_name.setBackground( ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background1));

        } else {

            text_complex_name.setBackground( ContextCompat.getDrawable(Trix_complex_sharaka.this, R.drawable.background4));

        }

        // Skipped while end_game is "1", which hesab sets once M4 is complete. When called from
        // load_mamlaka, it uses whatever value the last hesab left.
        if (Objects.equals(end_game, "0")) {

            SharedPreferences settings = getSharedPreferences("UserInfo", MODE_PRIVATE);

            // Each side's trix and complex results are summed over all four rounds from storage,
            // so the check sees the values hesab has just saved.
            String trix1 = settings.getString("M1text_trix1", "0");
            String trix2 = settings.getString("M2text_trix1", "0");
            String trix3 = settings.getString("M3text_trix1", "0");
            String trix4 = settings.getString("M4text_trix1", "0");
            int trix_1 = Integer.parseInt(trix1) + Integer.parseInt(trix2) + Integer.parseInt(trix3) + Integer.parseInt(trix4);

            String trix1_2 = settings.getString("M1text_trix2", "0");
            String trix2_2 = settings.getString("M2text_trix2", "0");
            String trix3_2 = settings.getString("M3text_trix2", "0");
            String trix4_2 = settings.getString("M4text_trix2", "0");
            int trix_2 = Integer.parseInt(trix1_2) + Integer.parseInt(trix2_2) + Integer.parseInt(trix3_2) + Integer.parseInt(trix4_2);

            String res = settings.getString("M1text_res1", "0");
            String res2 = settings.getString("M2text_res1", "0");
            String res3 = settings.getString("M3text_res1", "0");
            String res4 = settings.getString("M4text_res1", "0");
            int res_1 = Integer.parseInt(res) + Integer.parseInt(res2) + Integer.parseInt(res3) + Integer.parseInt(res4);

            String res1_2 = settings.getString("M1text_res2", "0");
            String res2_2 = settings.getString("M2text_res2", "0");
            String res3_2 = settings.getString("M3text_res2", "0");
            String res4_2 = settings.getString("M4text_res2", "0");
            int res_2 = Integer.parseInt(res1_2) + Integer.parseInt(res2_2) + Integer.parseInt(res3_2) + Integer.parseInt(res4_2);

            // 350 is the most one side can gain from a single trix game, taking its two-card cap
            // at 200 and 150. Multiplied by m, it bounds the trix points still open to a side.
            m = m * 350;

            // final_1 is side 1's overall total across rounds and appears in the dialog text.
            int final_1 = trix_1 + res_1;

            // The outcome is decided when even that bound cannot bring the side's total up to 0:
            // trix_1 + m < -res_1 is the same as trix_1 + res_1 + m < 0. Example: in M4 with trix
            // played, m is 0; trix_1 = 800 and res_1 = -900 give 800 < 900, so the dialog shows a
            // total of -100.
            if (m + trix_1 < (res_1 * -1)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex_sharaka.this);

                builder.setTitle("انتهت اللعبة");
                // The message set here is replaced below by either the tie text or the winner
                // text.
                builder.setMessage("اللعبة فصلت - المجموع : " + final_1 + " لا يمكن تعديله");

                //get biggest and check equal value

                List<Double> list = new ArrayList<>();
                list.add(Double.parseDouble(text_muhasela1.getText().toString()));
                list.add(Double.parseDouble(text_muhasela2.getText().toString()));

                double biggest = Collections.max(list);

                Set<Double> items = new HashSet<>(list);
                boolean anyTie = items.size() < list.size();

                if (anyTie) {

                    builder.setMessage("تعادل !! ");

                } else if (biggest == Double.parseDouble(text_muhasela1.getText().toString())) {

                    builder.setMessage(" مبروووووك " + text_view1.getText().toString() + "\n\n" + "اللعبة فصلت - المجموع : " + final_1 + " لا يمكن تعديله");

                } else if (biggest == Double.parseDouble(text_muhasela2.getText().toString())) {

                    builder.setMessage(" مبروووووك " + text_view2.getText().toString() + "\n\n" + "اللعبة فصلت - المجموع : " + final_1 + " لا يمكن تعديله");

                }

                builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

                final android.app.AlertDialog alert = builder.create();

                alert.show();

            }

            // Same test for side 2, using its own total final_2. When both sides meet the
            // condition, two dialogs are shown.
            if (m + trix_2 < (res_2 * -1)) {

                int final_2 = res_2 + trix_2;

                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex_sharaka.this);

                builder.setTitle("انتهت اللعبة");

                //get biggest and check equal value

                List<Double> list = new ArrayList<>();
                list.add(Double.parseDouble(text_muhasela1.getText().toString()));
                list.add(Double.parseDouble(text_muhasela2.getText().toString()));

                double biggest = Collections.max(list);

                Set<Double> items = new HashSet<>(list);
                boolean anyTie = items.size() < list.size();

                if (anyTie) {

                    builder.setMessage("تعادل !! ");

                } else if (biggest == Double.parseDouble(text_muhasela1.getText().toString())) {

                    builder.setMessage(" مبروووووك " + text_view1.getText().toString() + "\n\n" + "اللعبة فصلت - المجموع : " + final_2 + " لا يمكن تعديله");

                } else if (biggest == Double.parseDouble(text_muhasela2.getText().toString())) {

                    builder.setMessage(" مبروووووك " + text_view2.getText().toString() + "\n\n" + "اللعبة فصلت - المجموع : " + final_2 + " لا يمكن تعديله");

                }

                builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

                final android.app.AlertDialog alert = builder.create();

                alert.show();

            }

        }

    }

    /**
     * Unlike hesab's close paths, this fades whichever panel is open regardless of complex_trix,
     * resttt or the completion flags.
     */
    void back() {

        // This fades all panels, and hide_panels then hides them and brings back the round list.
        liner_collection.animate().alpha(0.f).setDuration(duration).start();
        liner_diam.animate().alpha(0.f).setDuration(duration).start();
        liner_k.animate().alpha(0.f).setDuration(duration).start();
        liner_q.animate().alpha(0.f).setDuration(duration).start();
        liner_trix.animate().alpha(0.f).setDuration(duration).withEndAction(hide_panels).start();

    }


    /**
     * With the chooser showing, back offers to end the game: that wipes every stored round the
     * same way the restart dialog does, then finishes the activity. With a panel open, back only
     * closes that panel.
     */
    @Override
    public void onBackPressed() {

        if (liner2.getVisibility() == View.VISIBLE) {

            AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex_sharaka.this);

            builder.setTitle("هل تريد انهاء اللعبة؟");
            builder.setMessage("سيتم مسح كل السجلات !");

            // Same name-preserving wipe as the restart dialog, followed by finish().
            builder.setPositiveButton("خروج", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    SharedPreferences settings = getSharedPreferences("UserInfo", MODE_PRIVATE);

                    String nume1_s = settings.getString("edit_1", "");
                    String nume2_s = settings.getString("edit_2", "");
                    String nume3_s = settings.getString("edit_3", "");
                    String nume4_s = settings.getString("edit_4", "");

                    settings.edit().clear().commit();

                    SharedPreferences.Editor editor1 = settings.edit();
                    editor1.putString("edit_1", nume1_s);
                    editor1.putString("edit_2", nume2_s);
                    editor1.putString("edit_3", nume3_s);
                    editor1.putString("edit_4", nume4_s);
                    editor1.commit();

                    finish();

                }
            });

            builder.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });

            final android.app.AlertDialog alert = builder.create();

            alert.show();

        } else {

            back();

        }

    }


    /**
     * End action of the panel fades. The fades leave alpha at 0, so this restores alpha 1 with no
     * animation before hiding the panels; without that, a panel opened later would stay invisible.
     */
    Runnable hide_panels = new Runnable() {
        public void run() {

            liner_trix.animate().alpha(1f).setDuration(0).start();
            liner_collection.animate().alpha(1f).setDuration(0).start();
            liner_diam.animate().alpha(1f).setDuration(0).start();
            liner_k.animate().alpha(1f).setDuration(0).start();
            liner_q.animate().alpha(1f).setDuration(0).start();

            // Showing liner2 again lets the user pick the next game and returns onBackPressed to
            // its exit-dialog branch.
            liner2.setVisibility(View.VISIBLE);

            liner_collection.setVisibility(View.GONE);
            liner_diam.setVisibility(View.GONE);
            liner_k.setVisibility(View.GONE);
            liner_q.setVisibility(View.GONE);
            liner_trix.setVisibility(View.GONE);

            duration = 1000;

        }
    };


}
