/*
 * Scores a two-side card game played in four stages keyed M1 to M4, each made of five sub-games
 * (coll, diam, k, q and trix) that open as separate panels over the main view liner2. Tapping a
 * side's add button animates the next card view onto that side's pile and advances the sub-game's
 * counters. When the sub-game's last card is placed, its score texts are written and hesab() runs.
 * hesab() sums the score texts, stores them under the current stage prefix in the UserInfo
 * preferences, then reads all four stages back to pick the stage radio button. A newly checked
 * radio's listener calls load_mamlaka(), which loads that stage's stored texts and returns every
 * card to the resting position measured by the start-up timer. color_text() then marks sub-games
 * not yet scored and checks whether a side can still catch up.
 */
package com.ak.scores;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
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
 * One activity holds all game state in fields shared by the click listeners, the dialogs and the
 * helper methods. The score TextViews themselves act as the stored values: hesab() and
 * color_text() parse them with Integer.parseInt. Every text written to them must therefore be a
 * plain integer string.
 */
public class Trix_sharaka extends AppCompatActivity {

    /**
     * Name labels for the two sides, one pair per panel. All of them are filled from the edit_1
     * and edit_2 preference strings in onCreate, and the k and q sides' dialogs read text_view1
     * and text_view2 back as list items.
     */
    TextView text_view1,text_view2,text_view1c,text_view2c;
    TextView text_view1_diam,text_view2_diam;
    TextView text_view1_k,text_view2_k;
    TextView text_view1_q,text_view2_q;
    TextView text_view1_trix,text_view2_trix;

    /**
     * Back, reset and add buttons, one set per panel, plus the sub-game name labels and the two
     * running-total labels text_muhasela1/2. hesab() and load_mamlaka() rewrite the running
     * totals.
     */
    TextView text_bac,text_top,text_trix_name,text_coll_name,text_diam_name,text_k_name,text_q_name,text_muhasela1,text_muhasela2,
            text_reset,text_add1,text_add2,text_reset_diam,text_add1_diam,text_add2_diam,text_bac_diam;
    TextView text_reset_k,text_add1_k,text_add2_k,text_bac_k;
    TextView text_reset_q,text_add1_q,text_add2_q,text_bac_q;
    TextView text_reset_trix,text_add1_trix,text_add2_trix,text_bac_trix;
    TextView text_restart;
    /**
     * Per-side card counts shown on the coll panel. The other panels have their own text_natej
     * pairs below; the trix panel has none.
     */
    TextView text_natej1,text_natej2;
    TextView text_natej1_diam,text_natej2_diam,text_natej1_k,text_natej2_k,text_natej1_q,text_natej2_q;
    /**
     * Per-side score texts of the current stage for each sub-game, plus the stage totals
     * text_res1/2. hesab() persists exactly these twelve texts, and load_mamlaka() restores them.
     */
    TextView text_trix1, text_trix2,text_res1,text_res2;
    TextView text_coll1, text_coll2;
    TextView text_diam1, text_diam2;
    TextView text_k1, text_k2;
    TextView text_q1, text_q2;

    /**
     * Icons that open a panel; the icon of the open panel gets the background2 drawable, and the
     * others get none.
     */
    ImageView image_coll,image_trix,image_diam,image_k,image_q;
    /**
     * liner_cards supplies the pile height at start-up. liner2 is the main view shown when no
     * panel is open, and the liner_* layouts are the five panels.
     */
    LinearLayout liner_cards,liner_collection,liner2;
    LinearLayout linear_diam,liner_diam;
    LinearLayout linear_k,liner_k;
    LinearLayout linear_q,liner_q;
    LinearLayout linear_trix,liner_trix;
    LinearLayout linear_coll;
    /**
     * Shown instead of the five per-sub-game rows while checkBox1 is checked.
     */
    LinearLayout linear_mamlaka;
    CheckBox checkBox1;
    RadioButton radioButton1,radioButton2,radioButton3,radioButton4;
    /**
     * The thirteen card views of the coll panel, moved in order 01 to 13 as cards are added.
     */
    RelativeLayout relat_01,relat_02,relat_03,relat_04,relat_05,relat_06,relat_07,relat_08,relat_09,relat_10,relat_11,relat_12,relat_13;
    /**
     * The thirteen card views of the diam panel. They return to the same x01..x13 positions as the
     * coll cards.
     */
    RelativeLayout relat_01_diam,relat_02_diam,relat_03_diam,relat_04_diam,relat_05_diam,relat_06_diam,relat_07_diam,relat_08_diam,
            relat_09_diam,relat_10_diam,relat_11_diam,relat_12_diam,relat_13_diam;
    /**
     * The single card of the k panel. It rests at x07, the middle of the thirteen slots.
     */
    RelativeLayout relat_01_k;
    /**
     * The four cards of the q panel, resting at slots 04, 06, 08 and 10 and placed in that order.
     */
    RelativeLayout relat_04_q,relat_06_q,relat_08_q,relat_10_q;
    /**
     * The four cards of the trix panel. Their order of placement decides the points: 200, 150,
     * 100, then 50.
     */
    RelativeLayout relat_04_trix,relat_06_trix,relat_08_trix,relat_10_trix;

    /**
     * Card counters per sub-game. The plain-named counter is the total placed (shared by both
     * sides and selecting the next card view); the 1 and 2 suffixes count each side's share. The
     * total limit is 13 for coll and diam, 1 for k, and 4 for q and trix.
     */
    int adad_waraq=0,adad_waraq1=0,adad_waraq2=0,adad_waraq_diam=0,adad_waraq_diam1=0,adad_waraq_diam2=0,
    adad_waraq_k=0,adad_waraq_k1=0 ,adad_waraq_k2=0  ,adad_waraq_q=0,adad_waraq_q1=0 ,adad_waraq_q2=0
            ,adad_waraq_trix=0,adad_waraq_trix1=0 ,adad_waraq_trix2=0;
    /**
     * Resting x of each of the thirteen card slots, captured once when the start-up timer
     * finishes. Every reset and load_mamlaka() animate cards back to these values with y 0.
     */
    int x01, x02,x03,x04,x05,x06,x07 ,x08,x09,x10,x11,x12,x13;
    /**
     * trix_score1/2 accumulate trix points per side within a stage. rubee, nesf_card and
     * ertefaa_card are layout sizes in pixels read after measurement. duration is the panel fade
     * length, 0 until hide_panels first runs and 1000 after.
     */
    int trix_score1=0,trix_score2=0,rubee=0, nesf_card=0,ertefaa_card=0,duration=0;
    /**
     * mamlakah is the stage prefix M1..M4 used in every per-stage preference key, such as
     * M2text_coll1. resttt set to "1" makes the next hesab() skip its panel fade. txt_q1/2
     * accumulate q points on the doubled path. end_game set to "1" makes color_text() skip its
     * catch-up check.
     */
    String mamlakah="M1" ,resttt="0",txt_q1="0",txt_q2 = "0",end_game="0";

    LinearLayout layAd;
    App app;

    /**
     * Builds the screen in three steps: it looks up every view, wires all listeners, and starts a
     * 500 ms timer that measures the card slots and loads the stored M1 scores.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trix_sharaka);

        // Game counters and per-stage scratch values start at zero and the stage at M1. The
        // persisted scores are not read here; the timer's load_mamlaka() reads them.
        adad_waraq=0;adad_waraq1=0;adad_waraq2=0;nesf_card=0;rubee=0;ertefaa_card=0;adad_waraq_diam=0;adad_waraq_diam1=0;adad_waraq_diam2=0;adad_waraq_k=0;adad_waraq_k1=0;adad_waraq_k2=0;
        adad_waraq_q=0;adad_waraq_q1=0;adad_waraq_q2=0;txt_q1="0";txt_q2="0";mamlakah="M1";trix_score1=0;trix_score2=0;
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

        text_bac_diam = findViewById(R.id.text_bac_diam);
        text_bac_k = findViewById(R.id.text_bac_k);
        text_bac_q = findViewById(R.id.text_bac_q);
        text_bac_trix = findViewById(R.id.text_bac_trix);

        text_bac = findViewById(R.id.text_bac);

        text_trix_name = findViewById(R.id.text_trix_name);
        text_coll_name = findViewById(R.id.text_coll_name);
        text_diam_name = findViewById(R.id.text_diam_name);
        text_k_name = findViewById(R.id.text_k_name);
        text_q_name = findViewById(R.id.text_q_name);

        radioButton1 = findViewById(R.id.radioButton1);
        radioButton2 = findViewById(R.id.radioButton2);
        radioButton3 = findViewById(R.id.radioButton3);
        radioButton4 = findViewById(R.id.radioButton4);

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

        relat_01_k = findViewById(R.id.relat_01_k);

        relat_04_q = findViewById(R.id.relat_04_q);
        relat_06_q = findViewById(R.id.relat_06_q);
        relat_08_q = findViewById(R.id.relat_08_q);
        relat_10_q = findViewById(R.id.relat_10_q);

        relat_04_trix = findViewById(R.id.relat_04_trix);
        relat_06_trix = findViewById(R.id.relat_06_trix);
        relat_08_trix = findViewById(R.id.relat_08_trix);
        relat_10_trix = findViewById(R.id.relat_10_trix);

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
        image_coll = findViewById(R.id.image_coll);
        image_diam = findViewById(R.id.image_diam);
        image_k = findViewById(R.id.image_k);
        image_q = findViewById(R.id.image_q);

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
        linear_trix = findViewById(R.id.linear_trix);

        // The five panels start INVISIBLE rather than GONE: invisible views still take part in
        // layout, so the timer can read real card positions and sizes from them. GONE views would
        // report zero.
        liner2.setVisibility(View.VISIBLE);
        liner_collection.setVisibility(View.INVISIBLE);
        liner_diam.setVisibility(View.INVISIBLE);
        liner_k.setVisibility(View.INVISIBLE);
        liner_q.setVisibility(View.INVISIBLE);
        liner_trix.setVisibility(View.INVISIBLE);

        layAd = findViewById(R.id.layad);
        // A failed cast of the Application or a failing ad load is only printed, so the screen
        // still opens without the ad.
        try {app = (App) getApplication(); app.loadAd(layAd);
        }catch (Exception tr){tr.printStackTrace();}

        // Card positions and sizes are read once the layout has been measured
        new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {}
            @Override
            public void onFinish() {
                // The coll panel's cards supply the slot positions for all panels, because the
                // diam, k, q and trix cards reuse x01..x13 when they are reset.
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
                // ertefaa_card is the y at which a card sits on the bottom edge of the card area.
                // For example, a 600 px high liner_cards and a 150 px card give 450, and piled
                // cards then rise 7 px each from there.
                ertefaa_card = liner_cards.getHeight()-relat_01.getHeight();
                // Half a card width, subtracted so that a moved card's centre, not its left edge,
                // lands on the pile point.
                nesf_card = (relat_01.getWidth() / 2);
                // The width of text_natej1 is the horizontal unit for pile positions. Side 1's
                // pile centre is at 1.5 × rubee and side 2's at 0.5 × rubee.
                rubee = text_natej1.getWidth();

                // Once measured, the panels are removed from layout so only liner2 shows.
                liner_collection.setVisibility(View.GONE);
                liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);
                liner_q.setVisibility(View.GONE);
                liner_trix.setVisibility(View.GONE);
                // The stored M1 scores are loaded first, so the first hesab() writes them back
                // instead of the blank texts of a rebuilt screen. It runs with duration 0, so its
                // fade ends at once and hide_panels then sets duration to 1000. hesab() may also check a
                // radio button and, through its listener, call load_mamlaka().
                load_mamlaka();
                hesab();
            }
        }.start();
        // Side names typed earlier are read from preferences; a missing key leaves the labels
        // empty.
        SharedPreferences txt = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        text_view1.setText(txt.getString("edit_1", ""));
        text_view1c.setText(txt.getString("edit_1", ""));
        text_view1_diam.setText(txt.getString("edit_1", ""));
        text_view1_k.setText(txt.getString("edit_1", ""));
        text_view1_q.setText(txt.getString("edit_1", ""));
        text_view1_trix.setText(txt.getString("edit_1", ""));

        text_view2.setText(txt.getString("edit_2", ""));
        text_view2c.setText(txt.getString("edit_2", ""));
        text_view2_diam.setText(txt.getString("edit_2", ""));
        text_view2_k.setText(txt.getString("edit_2", ""));
        text_view2_q.setText(txt.getString("edit_2", ""));
        text_view2_trix.setText(txt.getString("edit_2", ""));

        // Shows the game name chosen on the previous screen. The k and q handlers compare the same
        // static field against two fixed names.
        text_top.setText(MainActivity.game);

        // Every panel's back label closes the open panel the same way, through back().
        text_bac.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               back();
            }
        });

        text_bac_diam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                back();
            }
        });

        text_bac_k.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                back();
            }
        });

        text_bac_q.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                back();
            }
        });

        text_bac_trix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                back();
            }
        });

        // Tapping a sub-game's name label behaves exactly like tapping its icon.
        text_trix_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                image_trix.performClick();
            }
        });

        text_coll_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                image_coll.performClick();
            }
        });

        text_diam_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                image_diam.performClick();
            }
        });

        text_k_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                image_k.performClick();
            }
        });

        text_q_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                image_q.performClick();
            }
        });

        // Toggles between the five per-sub-game score rows and the single linear_mamlaka view; it
        // changes visibility only, not values.
        checkBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkBox1.isChecked()){
                    linear_coll.setVisibility(View.GONE);
                    linear_diam.setVisibility(View.GONE);
                    linear_k.setVisibility(View.GONE);
                    linear_q.setVisibility(View.GONE);
                    linear_trix.setVisibility(View.GONE);
                    linear_mamlaka.setVisibility(View.VISIBLE);
                }else {
                    linear_coll.setVisibility(View.VISIBLE);
                    linear_diam.setVisibility(View.VISIBLE);
                    linear_k.setVisibility(View.VISIBLE);
                    linear_q.setVisibility(View.VISIBLE);
                    linear_trix.setVisibility(View.VISIBLE);
                    linear_mamlaka.setVisibility(View.GONE);
                }
            }
        });

        // Asks for confirmation, then wipes all stored stages and returns the screen to an empty
        // M1.
        text_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder my_ad = new AlertDialog.Builder(Trix_sharaka.this);
                my_ad.setTitle("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0639\u0627\u062f\u0629 \u0636\u0628\u0637 \u0627\u0644\u0644\u0639\u0628\u0629\u061f");
                my_ad.setMessage("\u0633\u064a\u062a\u0645 \u0645\u0633\u062d \u0643\u0644 \u0627\u0644\u0633\u062c\u0644\u0627\u062a !");
                my_ad.setPositiveButton("\u0645\u0648\u0627\u0641\u0642", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The four name entries are read before the clear so they can be written
                        // back. Everything else in UserInfo, including every stage's scores, is
                        // deleted.
                        SharedPreferences sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        String str1 = sp.getString("edit_1", "");
                        String str2 = sp.getString("edit_2", "");
                        String str3 = sp.getString("edit_3", "");
                        String str4 = sp.getString("edit_4", "");
                        // commit() is synchronous, so the clear is on disk before the names are
                        // re-added by the second editor.
                        sp.edit().clear().commit();
                        SharedPreferences txt = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = txt.edit();
                        editor.putString("edit_1", str1);
                        editor.putString("edit_2", str2);
                        editor.putString("edit_3", str3);
                        editor.putString("edit_4", str4);
                        editor.commit();

                        // If radioButton1 was not already checked, setChecked(true) fires its
                        // listener, which sets M1 and runs load_mamlaka() once before the explicit
                        // call below.
                        radioButton1.setChecked(true);
                        radioButton2.setChecked(false);
                        radioButton3.setChecked(false);
                        radioButton4.setChecked(false);

                        // The in-memory accumulators are cleared as well, since load_mamlaka()
                        // only reads preferences, which now hold no scores.
                        txt_q1="0";
                        txt_q2 = "0";
                        trix_score1=0;
                        trix_score2=0;
                        mamlakah = "M1";
                        // With the preferences cleared, every getString falls back to "0", so all
                        // score texts become "0" and the cards return to their slots.
                        load_mamlaka();
                        radioButton1.setChecked(true);
                        radioButton2.setChecked(false);
                        radioButton3.setChecked(false);
                        radioButton4.setChecked(false);
                        // Only the M1 radio stays selectable, matching the state hesab() picks
                        // when no stage has stored scores.
                        radioButton1.setEnabled(true);
                        radioButton2.setEnabled(false);
                        radioButton3.setEnabled(false);
                        radioButton4.setEnabled(false);
                        // The running totals are set directly, because hesab() is not called here.
                        text_muhasela1.setText("0");
                        text_muhasela2.setText("0");
                    }
                });
                my_ad.setNegativeButton("\u0627\u0644\u063a\u0627\u0621", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                my_ad.show();
            }
        });

        // Each icon listener opens its own panel, gives its icon the background2 drawable, clears
        // the other four icons and hides liner2. It leaves alpha alone; hide_panels restores alpha
        // to 1 after every fade-out.
        image_trix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                liner_collection.setVisibility(View.GONE);
                liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);
                liner_q.setVisibility(View.GONE);
                liner_trix.setVisibility(View.VISIBLE);
                image_trix.setBackground(ContextCompat.getDrawable(Trix_sharaka.this, R.drawable.background2));
                image_coll.setBackground(null);
                image_diam.setBackground(null);
                image_k.setBackground(null);
                image_q.setBackground(null);
                liner2.setVisibility(View.GONE);
            }
        });


        // Opens the coll panel. The pattern is the same as the trix icon, with only
        // liner_collection made visible.
        image_coll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                liner_collection.setVisibility(View.VISIBLE);
                liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);
                liner_q.setVisibility(View.GONE);
                liner_trix.setVisibility(View.GONE);
                image_coll.setBackground(ContextCompat.getDrawable(Trix_sharaka.this, R.drawable.background2));
                image_trix.setBackground(null);
                image_diam.setBackground(null);
                image_k.setBackground(null);
                image_q.setBackground(null);
                liner2.setVisibility(View.GONE);
            }
        });

        // Opens the diam panel.
        image_diam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                liner_collection.setVisibility(View.GONE);
                liner_diam.setVisibility(View.VISIBLE);
                liner_k.setVisibility(View.GONE);
                liner_q.setVisibility(View.GONE);
                liner_trix.setVisibility(View.GONE);

                image_diam.setBackground(ContextCompat.getDrawable(Trix_sharaka.this, R.drawable.background2));
                image_trix.setBackground(null);
                image_coll.setBackground(null);
                image_k.setBackground(null);
                image_q.setBackground(null);
                liner2.setVisibility(View.GONE);
            }
        });

        // Opens the k panel.
        image_k.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                liner_collection.setVisibility(View.GONE);
                liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.VISIBLE);
                liner_q.setVisibility(View.GONE);
                liner_trix.setVisibility(View.GONE);
                image_k.setBackground(ContextCompat.getDrawable(Trix_sharaka.this, R.drawable.background2));
                image_trix.setBackground(null);
                image_diam.setBackground(null);
                image_coll.setBackground(null);
                image_q.setBackground(null);
                liner2.setVisibility(View.GONE);
            }
        });

        // Opens the q panel.
        image_q.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                liner_collection.setVisibility(View.GONE);
                liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);
                liner_q.setVisibility(View.VISIBLE);
                liner_trix.setVisibility(View.GONE);
                image_q.setBackground(ContextCompat.getDrawable(Trix_sharaka.this, R.drawable.background2));
                image_trix.setBackground(null);
                image_diam.setBackground(null);
                image_k.setBackground(null);
                image_coll.setBackground(null);
                liner2.setVisibility(View.GONE);
            }
        });

        // Each radio listener acts only when its button becomes checked. It unchecks the other
        // three, whose listeners then see isChecked() false and do nothing, and then switches
        // mamlakah and reloads that stage through load_mamlaka().
        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (radioButton1.isChecked()) {
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);
                    mamlakah = "M1";
                    load_mamlaka();
                }
            }
        });

        // Same as radioButton1 for stage M2.
        radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (radioButton2.isChecked()) {
                    radioButton1.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);
                    mamlakah = "M2";
                    load_mamlaka();
                }
            }
        });

        // Same as radioButton1 for stage M3.
        radioButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (radioButton3.isChecked()) {
                    radioButton2.setChecked(false);
                    radioButton1.setChecked(false);
                    radioButton4.setChecked(false);
                    mamlakah = "M3";
                    load_mamlaka();
                }
            }
        });

        // Same as radioButton1 for stage M4.
        radioButton4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (radioButton4.isChecked()) {
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton1.setChecked(false);
                    mamlakah = "M4";
                    load_mamlaka();
                }
            }
        });

        // resttt is set before the reset so that the hesab() call inside it keeps the panel open
        // instead of fading it. If the reset returns early because nothing was placed, resttt
        // stays "1" until the next hesab() call consumes it.
        text_reset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resttt = "1";
                reset_coll();
            }
        });

        text_reset_diam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resttt = "1";
                reset_diam();
            }
        });

        text_reset_k.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resttt = "1";
                reset_k();
            }
        });

        text_reset_q.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resttt = "1";
                reset_q();
            }
        });

        text_reset_trix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                resttt = "1";
                reset_trix();
            }
        });
        // Places the next coll card on side 1's pile. adad_waraq picks which of the thirteen views
        // moves, while adad_waraq1 sets its offset in side 1's stack.
        text_add1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (adad_waraq < 13) {
                    if(adad_waraq==0){
                        // Worked example: with rubee 200, nesf_card 40 and three cards already on
                        // side 1, x = 400 − 100 − 40 − 15 = 245 and y = ertefaa_card − 21. Each
                        // later card shifts 5 px left and 7 px up.
                        relat_01.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==1){
                        relat_02.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==2){
                        relat_03.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==3){
                        relat_04.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==4){
                        relat_05.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==5){
                        relat_06.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==6){
                        relat_07.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==7){
                        relat_08.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==8){
                        relat_09.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==9){
                        relat_10.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==10){
                        relat_11.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==11){
                        relat_12.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==12){
                        relat_13.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq1 * 5)).y((ertefaa_card) - (adad_waraq1 * 7)).setDuration(300).start();
                    }

                        // The per-side and total counters rise together, so adad_waraq1 +
                        // adad_waraq2 always equals adad_waraq.
                        adad_waraq1++;
                        adad_waraq++;

                    text_natej1.setText(String.valueOf(adad_waraq1));
                }
                 // This check sits outside the < 13 block. Taps after the thirteenth card skip the
                 // move but rewrite the same coll scores and run hesab() again.
                 if(adad_waraq==13){
                    // Each coll card costs 15 points. Prefixing "-" then replacing "-0" turns a
                    // zero count into "0" and leaves others negative, e.g. 5 and 8 cards give
                    // "-75" and "-120". "-0" can only appear when the count is 0, since other
                    // counts never start with 0.
                    text_coll1.setText(("-" + adad_waraq1 * 15).replace("-0", "0"));
                    text_coll2.setText(("-" + adad_waraq2 * 15).replace("-0", "0"));
                    hesab();
                }
            }
        });

        // Mirror of text_add1 for side 2. Its pile point is 0.5 × rubee, so with rubee 200 and
        // nesf_card 40 the first card lands at x = 200 − 100 − 40 = 60.
        text_add2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (adad_waraq < 13) {
                    if(adad_waraq==0){
                        relat_01.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==1){
                        relat_02.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==2){
                        relat_03.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==3){
                        relat_04.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==4){
                        relat_05.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==5){
                        relat_06.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==6){
                        relat_07.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==7){
                        relat_08.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==8){
                        relat_09.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==9){
                        relat_10.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==10){
                        relat_11.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==11){
                        relat_12.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq==12){
                        relat_13.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq2 * 5)).y((ertefaa_card) - (adad_waraq2 * 7)).setDuration(300).start();
                    }
                    adad_waraq2++;
                    adad_waraq++;
                    text_natej2.setText(String.valueOf(adad_waraq2));
                }
                if(adad_waraq==13){
                    text_coll1.setText(("-" + adad_waraq1 * 15).replace("-0", "0"));
                    text_coll2.setText(("-" + adad_waraq2 * 15).replace("-0", "0"));
                    hesab();
                }
            }
        });

        // The diam panel works like the coll panel, with its own thirteen views and counters.
        text_add1_diam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (adad_waraq_diam < 13) {
                    if(adad_waraq_diam==0){
                        relat_01_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==1){
                        relat_02_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==2){
                        relat_03_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==3){
                        relat_04_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==4){
                        relat_05_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==5){
                        relat_06_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==6){
                        relat_07_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==7){
                        relat_08_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==8){
                        relat_09_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==9){
                        relat_10_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==10){
                        relat_11_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==11){
                        relat_12_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==12){
                        relat_13_diam.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_diam1 * 5)).y((ertefaa_card) - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }
                        adad_waraq_diam1++;
                        adad_waraq_diam++;

                    text_natej1_diam.setText(String.valueOf(adad_waraq_diam1));
                }
                if(adad_waraq_diam==13){
                    // Each diam card costs 10 points, e.g. 4 and 9 cards give "-40" and "-90".
                    text_diam1.setText(("-" + adad_waraq_diam1 * 10).replace("-0", "0"));
                    text_diam2.setText(("-" + adad_waraq_diam2 * 10).replace("-0", "0"));
                    hesab();
                }
            }
        });

        // Side 2's diam button, the mirror of text_add1_diam at pile point 0.5 × rubee.
        text_add2_diam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (adad_waraq_diam < 13) {
                    if(adad_waraq_diam==0){
                        relat_01_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==1){
                        relat_02_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==2){
                        relat_03_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==3){
                        relat_04_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==4){
                        relat_05_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==5){
                        relat_06_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==6){
                        relat_07_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==7){
                        relat_08_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==8){
                        relat_09_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==9){
                        relat_10_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==10){
                        relat_11_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==11){
                        relat_12_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }else
                    if(adad_waraq_diam==12){
                        relat_13_diam.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_diam2 * 5)).y((ertefaa_card) - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }
                    adad_waraq_diam2++;
                    adad_waraq_diam++;
                    text_natej2_diam.setText(String.valueOf(adad_waraq_diam2));
                }
                if(adad_waraq_diam==13){
                    text_diam1.setText(("-" + adad_waraq_diam1 * 10).replace("-0", "0"));
                    text_diam2.setText(("-" + adad_waraq_diam2 * 10).replace("-0", "0"));
                    hesab();
                }
            }
        });

        // The k sub-game has a single card. The game name selects between a plain path and a path
        // that first asks about doubling; for any other game name the tap does nothing.
        text_add1_k.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(MainActivity.game.equals("\u062a\u0631\u064a\u0643\u0633")) {
                    // The k card counts only once: after one placement adad_waraq_k is 1 and later
                    // taps are ignored until a reset or stage load.
                    if (adad_waraq_k < 1) {
                        if (adad_waraq_k == 0) {
                            relat_01_k.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_k1 * 5)).y((ertefaa_card) - (adad_waraq_k1 * 7)).setDuration(300).start();
                        }
                        adad_waraq_k1++;
                        adad_waraq_k++;
                        text_natej1_k.setText(String.valueOf(adad_waraq_k1));
                        if (adad_waraq_k == 1) {
                            // The side that took the card gets −75 and the other "0", via the same
                            // "-0" replacement as the coll scores.
                            text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                            text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                            hesab();
                        }
                    }
                }else if(MainActivity.game.equals("\u062a\u0631\u064a\u0643\u0633 \u062a\u062f\u0628\u064a\u0644")) {
                    // In the second game, a yes/no dialog comes first; nothing moves until a
                    // button is pressed. The counters are checked again inside, since another tap
                    // may have placed the card while the dialog was open.
                    if (adad_waraq_k < 1) {
                        AlertDialog.Builder my_ad2a = new AlertDialog.Builder(Trix_sharaka.this);
                        my_ad2a.setTitle("\u062a\u062f\u0628\u064a\u0644");
                        my_ad2a.setMessage("\u0647\u0644 \u0634\u064a\u062e \u0627\u0644\u0643\u0628\u0647 \u062f\u0628\u0644\u061f");
                        my_ad2a.setPositiveButton("\u0646\u0639\u0645", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog2a, int which2a) {
                                AlertDialog.Builder my_ad3 = new AlertDialog.Builder(Trix_sharaka.this);
                                my_ad3.setTitle("\u0644\u0635\u0627\u0644\u062d \u0645\u0646 \u0633\u064a\u062d\u0633\u0628 \u0627\u0644\u062a\u062f\u0628\u064a\u0644 \u061f");
                                // The list offers the two side names. which is 0 for text_view1
                                // and 1 for text_view2, and it chooses which side is credited.
                                my_ad3.setItems(new CharSequence[]{text_view1.getText().toString(), text_view2.getText().toString()}, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        if (adad_waraq_k == 0) {
                                            relat_01_k.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_k1 * 5)).y((ertefaa_card) - (adad_waraq_k1 * 7)).setDuration(300).start();
                                        }
                                        adad_waraq_k1++;
                                        adad_waraq_k++;
                                        text_natej1_k.setText(String.valueOf(adad_waraq_k1));
                                        if (adad_waraq_k == 1) {
                                            // Trace: both texts start at "0", and the taker side 1
                                            // is set to −150. If side 2 is chosen (which 1),
                                            // text_k2 becomes 75, giving −150 and 75. If side 1 is
                                            // chosen, text_k1 becomes −75 and side 2 stays 0.
                                            // Either way the two sides together lose 75, as on the
                                            // plain path.
                                            text_k1.setText("0");
                                            text_k2.setText("0");
                                            text_k1.setText("-150");
                                            switch (which) {
                                                case 0:
                                                    text_k1.setText(String.valueOf(75 + Integer.parseInt(text_k1.getText().toString())));
                                                    break;
                                                case 1:
                                                    text_k2.setText(String.valueOf(75 + Integer.parseInt(text_k2.getText().toString())));
                                                    break;
                                            }
                                        }
                                        // Unlike the plain path, hesab() runs here without the
                                        // count check. adad_waraq_k is always 1 at this point,
                                        // because the dialog only opens when it was 0.
                                        hesab();
                                    }
                                });
                                my_ad3.create();
                                my_ad3.show();
                            }
                        });
                        // Declining the double scores exactly like the plain path: −75 to the side
                        // that took the card.
                        my_ad2a.setNegativeButton("\u0644\u0627", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog2b, int which2b) {
                                if (adad_waraq_k == 0) {
                                    relat_01_k.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_k1 * 5)).y((ertefaa_card) - (adad_waraq_k1 * 7)).setDuration(300).start();
                                }
                                adad_waraq_k1++;
                                adad_waraq_k++;
                                text_natej1_k.setText(String.valueOf(adad_waraq_k1));
                                if (adad_waraq_k == 1) {
                                    text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                    text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                    hesab();
                                }
                            }
                        });
                        my_ad2a.show();
                    }
                }
            }
        });

        // Mirror of text_add1_k for side 2, with the card going to the 0.5 × rubee pile.
        text_add2_k.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(MainActivity.game.equals("\u062a\u0631\u064a\u0643\u0633")) {
                    if (adad_waraq_k < 1) {
                        if (adad_waraq_k == 0) {
                            relat_01_k.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_k2 * 5)).y((ertefaa_card) - (adad_waraq_k2 * 7)).setDuration(300).start();
                        }
                        adad_waraq_k2++;
                        adad_waraq_k++;

                        text_natej2_k.setText(String.valueOf(adad_waraq_k2));

                        if (adad_waraq_k == 1) {
                            text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                            text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                            hesab();
                        }
                    }
                }else if(MainActivity.game.equals("\u062a\u0631\u064a\u0643\u0633 \u062a\u062f\u0628\u064a\u0644")) {
                    if (adad_waraq_k < 1) {
                        AlertDialog.Builder my_ad2b = new AlertDialog.Builder(Trix_sharaka.this);
                        my_ad2b.setTitle("\u062a\u062f\u0628\u064a\u0644");
                        my_ad2b.setMessage("\u0647\u0644 \u0634\u064a\u062e \u0627\u0644\u0643\u0628\u0647 \u062f\u0628\u0644\u061f");
                        my_ad2b.setPositiveButton("\u0646\u0639\u0645", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog2b, int which) {
                                AlertDialog.Builder my_ad4 = new AlertDialog.Builder(Trix_sharaka.this);
                                my_ad4.setTitle("\u0644\u0635\u0627\u0644\u062d \u0645\u0646 \u0633\u064a\u062d\u0633\u0628 \u0627\u0644\u062a\u062f\u0628\u064a\u0644 \u061f");
                                my_ad4.setItems(new CharSequence[]{text_view1.getText().toString(), text_view2.getText().toString()}, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (adad_waraq_k == 0) {
                                            relat_01_k.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_k2 * 5)).y((ertefaa_card) - (adad_waraq_k2 * 7)).setDuration(300).start();
                                        }
                                        adad_waraq_k2++;
                                        adad_waraq_k++;

                                        text_natej2_k.setText(String.valueOf(adad_waraq_k2));
                                        if (adad_waraq_k == 1) {
                                            text_k1.setText("0");
                                            text_k2.setText("0");
                                            // Side 2 is the taker here, so it starts at −150. A
                                            // credit to side 1 (which 0) yields 75 and −150; a
                                            // credit to side 2 yields 0 and −75.
                                            text_k2.setText("-150");
                                            switch (which) {
                                                case 0:
                                                    text_k1.setText(String.valueOf(75 + Integer.parseInt(text_k1.getText().toString())));
                                                    break;
                                                case 1:
                                                    text_k2.setText(String.valueOf(75 + Integer.parseInt(text_k2.getText().toString())));
                                                    break;
                                            }
                                        }
                                        hesab();
                                    }
                                });
                                my_ad4.create();
                                my_ad4.show();
                            }
                        });
                        my_ad2b.setNegativeButton("\u0644\u0627", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog2b, int which) {
                                if (adad_waraq_k == 0) {
                                    relat_01_k.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_k2 * 5)).y((ertefaa_card) - (adad_waraq_k2 * 7)).setDuration(300).start();
                                }
                                adad_waraq_k2++;
                                adad_waraq_k++;

                                text_natej2_k.setText(String.valueOf(adad_waraq_k2));

                                if (adad_waraq_k == 1) {
                                    text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                    text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                    hesab();
                                }
                            }
                        });
                        my_ad2b.show();
                    }
                }
            }
        });

        // The q sub-game has four cards placed in order at slots 04, 06, 08 and 10. The plain game
        // scores −25 per card for the side that took it once all four are placed.
        text_add1_q.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(MainActivity.game.equals("\u062a\u0631\u064a\u0643\u0633")) {
                    if (adad_waraq_q < 4) {
                        if (adad_waraq_q == 0) {
                            relat_04_q.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card) - (adad_waraq_q1 * 7)).setDuration(300).start();
                        } else if (adad_waraq_q == 1) {
                            relat_06_q.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card) - (adad_waraq_q1 * 7)).setDuration(300).start();
                        } else if (adad_waraq_q == 2) {
                            relat_08_q.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card) - (adad_waraq_q1 * 7)).setDuration(300).start();
                        } else if (adad_waraq_q == 3) {
                            relat_10_q.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card) - (adad_waraq_q1 * 7)).setDuration(300).start();
                        }
                        adad_waraq_q1++;
                        adad_waraq_q++;

                        text_natej1_q.setText(String.valueOf(adad_waraq_q1));
                    }
                    if (adad_waraq_q == 4) {
                        // Worked example: side 1 with 3 cards and side 2 with 1 give "-75" and
                        // "-25", so the two sides always sum to −100 at the fourth card.
                        text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                        text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                        hesab();
                    }
                }else if(MainActivity.game.equals("\u062a\u0631\u064a\u0643\u0633 \u062a\u062f\u0628\u064a\u0644")) {
                    // On the doubled path, points accumulate card by card in txt_q1 and txt_q2
                    // rather than from the counts. The score texts are written only when the
                    // fourth card lands.
                    if (adad_waraq_q < 4) {
                        AlertDialog.Builder my_ad2c = new AlertDialog.Builder(Trix_sharaka.this);
                        my_ad2c.setTitle("\u062a\u062f\u0628\u064a\u0644");
                        my_ad2c.setMessage("\u0647\u0644 \u0647\u0630\u0647 \u0627\u0644\u0628\u0646\u062a \u062f\u0628\u0644\u061f");
                        my_ad2c.setPositiveButton("\u0646\u0639\u0645", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog2c, int which) {
                                AlertDialog.Builder my_ad5 = new AlertDialog.Builder(Trix_sharaka.this);
                                my_ad5.setTitle("\u0644\u0635\u0627\u0644\u062d \u0645\u0646 \u0633\u064a\u062d\u0633\u0628 \u0627\u0644\u062a\u062f\u0628\u064a\u0644 \u061f");
                                my_ad5.setItems(new CharSequence[]{text_view1.getText().toString(), text_view2.getText().toString()}, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (adad_waraq_q == 0) {
                                            relat_04_q.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card) - (adad_waraq_q1 * 7)).setDuration(300).start();
                                        } else if (adad_waraq_q == 1) {
                                            relat_06_q.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card) - (adad_waraq_q1 * 7)).setDuration(300).start();
                                        } else if (adad_waraq_q == 2) {
                                            relat_08_q.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card) - (adad_waraq_q1 * 7)).setDuration(300).start();
                                        } else if (adad_waraq_q == 3) {
                                            relat_10_q.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card) - (adad_waraq_q1 * 7)).setDuration(300).start();
                                        }

                                        adad_waraq_q1++;
                                        adad_waraq_q++;
                                        text_natej1_q.setText(String.valueOf(adad_waraq_q1));

                                        // The chosen side gains 25 first, then the taker, side 1
                                        // here, loses 50. If side 2 is credited, side 1 nets −50
                                        // and side 2 +25; if side 1 credits itself, it nets −25. A
                                        // doubled card therefore always removes 25 in total.
                                        switch (which) {
                                            case 0:
                                                txt_q1 = String.valueOf(25 + Integer.parseInt(txt_q1));
                                                break;
                                            case 1:
                                                txt_q2 = String.valueOf(25 + Integer.parseInt(txt_q2));
                                                break;
                                        }

                                        // This line runs for both choices, so the −50 always falls
                                        // on side 1, the side whose button was tapped.
                                        txt_q1 = String.valueOf(-50 + Integer.parseInt(txt_q1));
                                        if (adad_waraq_q == 4) {
                                            text_q1.setText(txt_q1);
                                            text_q2.setText(txt_q2);
                                            hesab();
                                        }
                                    }
                                });
                                my_ad5.create();
                                my_ad5.show();
                            }
                        });
                        my_ad2c.setNegativeButton("\u0644\u0627", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog2c, int which) {
                                if (adad_waraq_q == 0) {
                                    relat_04_q.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card) - (adad_waraq_q1 * 7)).setDuration(300).start();
                                } else if (adad_waraq_q == 1) {
                                    relat_06_q.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card) - (adad_waraq_q1 * 7)).setDuration(300).start();
                                } else if (adad_waraq_q == 2) {
                                    relat_08_q.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card) - (adad_waraq_q1 * 7)).setDuration(300).start();
                                } else if (adad_waraq_q == 3) {
                                    relat_10_q.animate().x(((rubee * 2) - (rubee / 2)) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card) - (adad_waraq_q1 * 7)).setDuration(300).start();
                                }

                                adad_waraq_q1++;
                                adad_waraq_q++;
                                text_natej1_q.setText(String.valueOf(adad_waraq_q1));

                                // A card that was not doubled costs its taker 25, the same as the
                                // plain game.
                                txt_q1 = String.valueOf(-25 + Integer.parseInt(txt_q1));
                                if (adad_waraq_q == 4) {
                                    text_q1.setText(txt_q1);
                                    text_q2.setText(txt_q2);
                                    hesab();
                                }
                            }
                        });
                        my_ad2c.show();
                    }
                }
            }
        });

        // Side 2's q button, the mirror of text_add1_q at pile point 0.5 × rubee.
        text_add2_q.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(MainActivity.game.equals("\u062a\u0631\u064a\u0643\u0633")) {
                    if (adad_waraq_q < 4) {
                        if (adad_waraq_q == 0) {
                            relat_04_q.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card) - (adad_waraq_q2 * 7)).setDuration(300).start();
                        } else if (adad_waraq_q == 1) {
                            relat_06_q.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card) - (adad_waraq_q2 * 7)).setDuration(300).start();
                        } else if (adad_waraq_q == 2) {
                            relat_08_q.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card) - (adad_waraq_q2 * 7)).setDuration(300).start();
                        } else if (adad_waraq_q == 3) {
                            relat_10_q.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card) - (adad_waraq_q2 * 7)).setDuration(300).start();
                        }
                        adad_waraq_q2++;
                        adad_waraq_q++;
                        text_natej2_q.setText(String.valueOf(adad_waraq_q2));
                    }
                    if (adad_waraq_q == 4) {
                        text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                        text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                        hesab();
                    }
                }else if(MainActivity.game.equals("\u062a\u0631\u064a\u0643\u0633 \u062a\u062f\u0628\u064a\u0644")) {
                    if (adad_waraq_q < 4) {
                        AlertDialog.Builder my_ad2d = new AlertDialog.Builder(Trix_sharaka.this);
                        my_ad2d.setTitle("\u062a\u062f\u0628\u064a\u0644");
                        my_ad2d.setMessage("\u0647\u0644 \u0647\u0630\u0647 \u0627\u0644\u0628\u0646\u062a \u062f\u0628\u0644\u061f");
                        my_ad2d.setPositiveButton("\u0646\u0639\u0645", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog2d, int which) {
                                AlertDialog.Builder my_ad6 = new AlertDialog.Builder(Trix_sharaka.this);
                                my_ad6.setTitle("\u0644\u0635\u0627\u0644\u062d \u0645\u0646 \u0633\u064a\u062d\u0633\u0628 \u0627\u0644\u062a\u062f\u0628\u064a\u0644 \u061f");
                                my_ad6.setItems(new CharSequence[]{text_view1.getText().toString(), text_view2.getText().toString()}, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (adad_waraq_q == 0) {
                                            relat_04_q.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card) - (adad_waraq_q2 * 7)).setDuration(300).start();
                                        } else if (adad_waraq_q == 1) {
                                            relat_06_q.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card) - (adad_waraq_q2 * 7)).setDuration(300).start();
                                        } else if (adad_waraq_q == 2) {
                                            relat_08_q.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card) - (adad_waraq_q2 * 7)).setDuration(300).start();
                                        } else if (adad_waraq_q == 3) {
                                            relat_10_q.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card) - (adad_waraq_q2 * 7)).setDuration(300).start();
                                        }

                                        adad_waraq_q2++;
                                        adad_waraq_q++;
                                        text_natej2_q.setText(String.valueOf(adad_waraq_q2));

                                        switch (which) {
                                            case 0:
                                                txt_q1 = String.valueOf(25 + Integer.parseInt(txt_q1));
                                                break;
                                            case 1:
                                                txt_q2 = String.valueOf(25 + Integer.parseInt(txt_q2));
                                                break;
                                        }

                                        // Here side 2 is the taker, so the −50 lands on txt_q2
                                        // whichever side was credited.
                                        txt_q2 = String.valueOf(-50 + Integer.parseInt(txt_q2));
                                        if (adad_waraq_q == 4) {
                                            text_q1.setText(txt_q1);
                                            text_q2.setText(txt_q2);
                                            hesab();
                                        }
                                    }
                                });
                                my_ad6.create();
                                my_ad6.show();
                            }
                        });
                        my_ad2d.setNegativeButton("\u0644\u0627", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog2d, int which) {
                                if (adad_waraq_q == 0) {
                                    relat_04_q.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card) - (adad_waraq_q2 * 7)).setDuration(300).start();
                                } else if (adad_waraq_q == 1) {
                                    relat_06_q.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card) - (adad_waraq_q2 * 7)).setDuration(300).start();
                                } else if (adad_waraq_q == 2) {
                                    relat_08_q.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card) - (adad_waraq_q2 * 7)).setDuration(300).start();
                                } else if (adad_waraq_q == 3) {
                                    relat_10_q.animate().x(((rubee * 1) - (rubee / 2)) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card) - (adad_waraq_q2 * 7)).setDuration(300).start();
                                }

                                adad_waraq_q2++;
                                adad_waraq_q++;
                                text_natej2_q.setText(String.valueOf(adad_waraq_q2));

                                // An undoubled card taken by side 2 costs it 25.
                                txt_q2 = String.valueOf(-25 + Integer.parseInt(txt_q2));
                                if (adad_waraq_q == 4) {
                                    text_q1.setText(txt_q1);
                                    text_q2.setText(txt_q2);
                                    hesab();
                                }
                            }
                        });
                        my_ad2d.show();
                    }
                }
            }
        });

        // Places the next trix card for side 1 and adds its points by order of placement: 200,
        // 150, 100, then 50. The four cards together are worth 500.
        text_add1_trix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each side may take at most two trix cards, so side 1's largest possible share is
                // 200 + 150 = 350. color_text() relies on that figure.
                if(adad_waraq_trix1==2){
                    return;
                }
                if (adad_waraq_trix < 4) {
                    if (adad_waraq_trix == 0) {
                        // The trix cards sit side by side rather than stacked. The first goes at x
                        // = 1.5 × rubee and the second one full card width (2 × nesf_card) to its
                        // left, both on the bottom edge.
                        relat_04_trix.animate().x(((rubee * 2) - (rubee / 2)) - (nesf_card*2)*adad_waraq_trix1).y(ertefaa_card).setDuration(300).start();
                        trix_score1 +=200;
                    }else
                    if(adad_waraq_trix == 1){
                        relat_06_trix.animate().x(((rubee * 2) - (rubee / 2)) - (nesf_card*2)*adad_waraq_trix1).y(ertefaa_card).setDuration(300).start();
                        trix_score1 +=150;
                    }else
                    if(adad_waraq_trix == 2){
                        relat_08_trix.animate().x(((rubee * 2) - (rubee / 2)) - (nesf_card*2)*adad_waraq_trix1).y(ertefaa_card).setDuration(300).start();
                        trix_score1 +=100;
                    }else
                    if(adad_waraq_trix == 3){
                        relat_10_trix.animate().x(((rubee * 2) - (rubee / 2)) - (nesf_card*2)*adad_waraq_trix1).y(ertefaa_card).setDuration(300).start();
                        trix_score1 +=50;
                    }
                    adad_waraq_trix1++;
                    adad_waraq_trix++;
                }
                // Worked example: if side 1 places the first and third cards and side 2 the
                // others, trix_score1 = 300 and trix_score2 = 200 when the fourth card lands.
                if(adad_waraq_trix == 4){
                    String q1, q2;

                    q1 = String.valueOf(trix_score1);
                    q2 = String.valueOf(trix_score2);

                    text_trix1.setText(q1);
                    text_trix2.setText(q2);
                    hesab();
                }
            }
        });

        // Mirror of text_add1_trix for side 2, with its own two-card limit and the 0.5 × rubee
        // pile point.
        text_add2_trix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(adad_waraq_trix2==2){
                    return;
                }
                if (adad_waraq_trix < 4) {
                    if (adad_waraq_trix == 0) {
                        relat_04_trix.animate().x(((rubee * 1) - (rubee / 2)) - (nesf_card*2)*adad_waraq_trix2).y(ertefaa_card).setDuration(300).start();
                        trix_score2 +=200;
                    }else
                    if(adad_waraq_trix == 1){
                        relat_06_trix.animate().x(((rubee * 1) - (rubee / 2)) - (nesf_card*2)*adad_waraq_trix2).y(ertefaa_card).setDuration(300).start();
                        trix_score2 +=150;
                    }else
                    if(adad_waraq_trix == 2){
                        relat_08_trix.animate().x(((rubee * 1) - (rubee / 2)) - (nesf_card*2)*adad_waraq_trix2).y(ertefaa_card).setDuration(300).start();
                        trix_score2 +=100;
                    }else
                    if(adad_waraq_trix == 3){
                        relat_10_trix.animate().x(((rubee * 1) - (rubee / 2)) - (nesf_card*2)*adad_waraq_trix2).y(ertefaa_card).setDuration(300).start();
                        trix_score2 +=50;
                    }
                    adad_waraq_trix2++;
                    adad_waraq_trix++;
                }
                if(adad_waraq_trix == 4){
                    String q1, q2;

                    q1 = String.valueOf(trix_score1);
                    q2 = String.valueOf(trix_score2);

                    text_trix1.setText(q1);
                    text_trix2.setText(q2);
                    hesab();
                }
            }
        });

    }

    /**
     * Runs when liner_trix's fade-out ends. It restores full opacity instantly so the next panel
     * opens visible, removes all five panels from layout and shows liner2 again. After this first
     * run, fades last 1000 ms.
     */
    Runnable hide_panels = new Runnable() {
        public void run() {
            liner_trix.animate().alpha(1).setDuration(0).start();
            liner_collection.animate().alpha(1).setDuration(0).start();
            liner_diam.animate().alpha(1).setDuration(0).start();
            liner_k.animate().alpha(1).setDuration(0).start();
            liner_q.animate().alpha(1).setDuration(0).start();
            liner2.setVisibility(View.VISIBLE);
            liner_collection.setVisibility(View.GONE);
            liner_diam.setVisibility(View.GONE);
            liner_k.setVisibility(View.GONE);
            liner_q.setVisibility(View.GONE);
            liner_trix.setVisibility(View.GONE);
            duration =1000;
        }
    };

    /**
     * Returns the thirteen coll cards to their slots, zeroes the coll counts and scores, and
     * re-scores the stage. A first card still at y 0 means nothing was placed, so the method
     * returns without touching anything, hesab() included.
     */
    void reset_coll(){
        if(relat_01.getY()==0){return;}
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
        adad_waraq=0;adad_waraq1=0;adad_waraq2=0;
        text_natej1.setText("0");
        text_natej2.setText("0");

        text_coll1.setText("0");
        text_coll2.setText("0");
        hesab();
    }

    /**
     * Same as reset_coll for the diam cards, counts and scores.
     */
    void reset_diam(){
        if(relat_01_diam.getY()==0){return;}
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
        adad_waraq_diam=0;adad_waraq_diam1=0;adad_waraq_diam2=0;
        text_natej1_diam.setText("0");
        text_natej2_diam.setText("0");

        text_diam1.setText("0");
        text_diam2.setText("0");
        hesab();
    }

    /**
     * Same as reset_coll for the single k card, which returns to the middle slot x07.
     */
    void reset_k(){
        if(relat_01_k.getY()==0){return;}
        relat_01_k.animate().x(x07).y(0).setDuration(300).start();
        adad_waraq_k=0;adad_waraq_k1=0;adad_waraq_k2=0;
        text_natej1_k.setText("0");
        text_natej2_k.setText("0");

        text_k1.setText("0");
        text_k2.setText("0");
        hesab();
    }

    /**
     * Besides the visible texts, the doubled-path accumulators txt_q1 and txt_q2 are zeroed too,
     * so a replay of q starts from 0.
     */
    void reset_q(){
        if(relat_04_q.getY()==0){return;}
        relat_04_q.animate().x(x04).y(0).setDuration(300).start();
        relat_06_q.animate().x(x06).y(0).setDuration(300).start();
        relat_08_q.animate().x(x08).y(0).setDuration(300).start();
        relat_10_q.animate().x(x10).y(0).setDuration(300).start();

        adad_waraq_q=0;adad_waraq_q1=0;adad_waraq_q2=0;
        text_natej1_q.setText("0");
        text_natej2_q.setText("0");

        text_q1.setText("0");
        text_q2.setText("0");
        txt_q1="0";
        txt_q2="0";
        hesab();
    }

    /**
     * trix_score1 and trix_score2 must be zeroed along with the texts; otherwise the next four
     * cards would add onto the old points.
     */
    void reset_trix(){
        if(relat_04_trix.getY()==0){return;}
        relat_04_trix.animate().x(x04).y(0).setDuration(300).start();
        relat_06_trix.animate().x(x06).y(0).setDuration(300).start();
        relat_08_trix.animate().x(x08).y(0).setDuration(300).start();
        relat_10_trix.animate().x(x10).y(0).setDuration(300).start();
        adad_waraq_trix=0;adad_waraq_trix1=0;adad_waraq_trix2=0;
        text_trix1.setText("0");
        text_trix2.setText("0");
        trix_score1=0;trix_score2=0;
        hesab();
    }

    /**
     * Recomputes the current stage total, persists the stage, and re-derives which stage is
     * playable from the stored totals. Every score text must parse as an int, otherwise
     * Integer.parseInt throws.
     */
    void hesab(){
        String  res1, res2;
        int aa, bb, cc,dd,ll1,ll2;

        ll1 = Integer.parseInt(text_trix1.getText().toString());
        aa = Integer.parseInt(text_coll1.getText().toString());
        bb = Integer.parseInt(text_diam1.getText().toString());
        cc = Integer.parseInt(text_k1.getText().toString());
        dd = Integer.parseInt(text_q1.getText().toString());

        // A stage total is the sum of its five sub-game texts. For example, trix 300, coll −75,
        // diam −40, k −75 and q −25 give 85 for side 1.
        res1 = String.valueOf(ll1+(aa + bb + cc + dd));

        ll2 = Integer.parseInt(text_trix2.getText().toString());
        aa = Integer.parseInt(text_coll2.getText().toString());
        bb = Integer.parseInt(text_diam2.getText().toString());
        cc = Integer.parseInt(text_k2.getText().toString());
        dd = Integer.parseInt(text_q2.getText().toString());

        res2 = String.valueOf(ll2+(aa + bb + cc + dd));

        text_res1.setText(res1);
        text_res2.setText(res2);

        // Every hesab() call, unless a reset just asked to stay, fades the open panel out and
        // returns to liner2. resttt is consumed here, so it affects only one call.
        if(resttt.equals("1")){resttt ="0";}else{

            liner_collection.animate().alpha(0).setDuration(duration).start();
            liner_diam.animate().alpha(0).setDuration(duration).start();
            liner_k.animate().alpha(0).setDuration(duration).start();
            liner_q.animate().alpha(0).setDuration(duration).start();
            // Only liner_trix carries the end action, so hide_panels runs once when the fade ends. While
            // duration is still 0, before hide_panels has ever run, the fade completes at once.
            liner_trix.animate().alpha(0).setDuration(duration).withEndAction(hide_panels).start();
        }

        // The twelve texts are written under the current stage prefix before the stage is
        // re-derived below. A radio change further down would switch mamlakah, and writing first
        // keeps this stage's values under its own keys.
        SharedPreferences txt = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = txt.edit();
        editor.putString((mamlakah+"text_trix1"), text_trix1.getText().toString());
        editor.putString((mamlakah+"text_coll1"), text_coll1.getText().toString());
        editor.putString((mamlakah+"text_diam1"), text_diam1.getText().toString());
        editor.putString((mamlakah+"text_k1"), text_k1.getText().toString());
        editor.putString((mamlakah+"text_q1"), text_q1.getText().toString());
        editor.putString((mamlakah+"text_trix2"), text_trix2.getText().toString());
        editor.putString((mamlakah+"text_coll2"), text_coll2.getText().toString());
        editor.putString((mamlakah+"text_diam2"), text_diam2.getText().toString());
        editor.putString((mamlakah+"text_k2"), text_k2.getText().toString());
        editor.putString((mamlakah+"text_q2"), text_q2.getText().toString());
        editor.putString((mamlakah+"text_res1"), text_res1.getText().toString());
        editor.putString((mamlakah+"text_res2"), text_res2.getText().toString());
        editor.commit();


        // All stages are read back from the values just committed, so the current stage's new
        // total is included.
        SharedPreferences scc = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

        int m1r1 = Integer.parseInt(scc.getString("M1text_res1", "0"));
        int m1r2 = Integer.parseInt(scc.getString("M1text_res2", "0"));
        int m1r3 = Integer.parseInt(scc.getString("M1text_res3", "0"));
        int m1r4 = Integer.parseInt(scc.getString("M1text_res4", "0"));

        int m2r1 = Integer.parseInt(scc.getString("M2text_res1", "0"));
        int m2r2 = Integer.parseInt(scc.getString("M2text_res2", "0"));
        int m2r3 = Integer.parseInt(scc.getString("M2text_res3", "0"));
        int m2r4 = Integer.parseInt(scc.getString("M2text_res4", "0"));

        int m3r1 = Integer.parseInt(scc.getString("M3text_res1", "0"));
        int m3r2 = Integer.parseInt(scc.getString("M3text_res2", "0"));
        int m3r3 = Integer.parseInt(scc.getString("M3text_res3", "0"));
        int m3r4 = Integer.parseInt(scc.getString("M3text_res4", "0"));

        int m4r1 = Integer.parseInt(scc.getString("M4text_res1", "0"));
        int m4r2 = Integer.parseInt(scc.getString("M4text_res2", "0"));
        int m4r3 = Integer.parseInt(scc.getString("M4text_res3", "0"));
        int m4r4 = Integer.parseInt(scc.getString("M4text_res4", "0"));


        // Once all five sub-games of a stage are entered, its two totals sum to 0. Trix hands out
        // 500, while coll (13 × 15 = 195), diam (13 × 10 = 130), k (75) and q (4 × 25 = 100) take
        // 500 away; the doubled k and q paths keep the same totals. A non-zero mohm value
        // therefore marks a stage still in progress.
        int mohm1 = m1r1 + m1r2 + m1r3+ m1r4;
        int mohm2 = m2r1 + m2r2 + m2r3+ m2r4;
        int mohm3 = m3r1 + m3r2 + m3r3+ m3r4;
        int mohm4 = m4r1 + m4r2 + m4r3+ m4r4;


        // The running totals here sum all four stages, while load_mamlaka() sums only up to the
        // current stage. Stages that have not been stored read as 0.
        String r01 = String.valueOf(m1r1 + m2r1 + m3r1 + m4r1);
        String r02 = String.valueOf(m1r2 + m2r2 + m3r2 + m4r2);
        text_muhasela1.setText(r01);
        text_muhasela2.setText(r02);

        // end_game is cleared before the checks, so only the last-stage branch below can set it
        // and switch off the catch-up test in color_text().
        end_game="0";
        // The chain finds the first stage that is either untouched or unfinished and selects it.
        // Only that stage and earlier ones stay enabled. A stage counts as finished only when it
        // has non-zero scores summing to 0. Checking a different radio fires its listener, which
        // switches mamlakah and runs load_mamlaka() before color_text() here.
        if (m1r1 == 0 && m1r2 == 0 && m1r3 == 0 && m1r4 == 0 && mohm1 == 0) {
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
        } else if(mohm1 != 0){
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
        }
        else if (m2r1 == 0 && m2r2 == 0 && m2r3 == 0 && m2r4 == 0 && mohm2 == 0) {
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
        } else if(mohm2 != 0){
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
        } else if (m3r1 == 0 && m3r2 == 0 && m3r3 == 0 && m3r4 == 0 && mohm3 == 0) {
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
        } else if(mohm3 != 0){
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
        } else if (m4r1 == 0 && m4r2 == 0 && m4r3 == 0 && m4r4 == 0 && mohm4 == 0) {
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
        }else if(mohm4 == 0){
            end_game="1";
            // The result dialog appears only while M4 is the loaded stage, which is the case right
            // after its last sub-game is scored.
            if(mamlakah.equals("M4")){
                AlertDialog.Builder my_ad20 = new AlertDialog.Builder(this);
                my_ad20.setTitle("\u0627\u0646\u062a\u0647\u062a \u0627\u0644\u0644\u0639\u0628\u0629");
                List<Double> list = new ArrayList<Double>();
                list.add(Double.parseDouble(text_muhasela1.getText().toString()));
                list.add(Double.parseDouble(text_muhasela2.getText().toString()));
                // The two running totals are compared as doubles. If the set of the two values has
                // fewer elements than the list, they are equal and the equal-totals message is
                // shown. Otherwise the message names the side whose total is larger.
                double max = Collections.max(list);
                boolean containsDuplicate = false;
                Set<Double> set = new HashSet<Double>(list);
                if(set.size() < list.size()){ containsDuplicate = true; }

                if (containsDuplicate) {
                    my_ad20.setMessage("\u062a\u0639\u0627\u062f\u0644 !! ");
                } else
                if(max == Double.parseDouble(text_muhasela1.getText().toString())) {
                    my_ad20.setMessage(" \u0645\u0628\u0631\u0648\u0648\u0648\u0648\u0643 "+text_view1.getText().toString());
                }else
                if(max == Double.parseDouble(text_muhasela2.getText().toString())) {
                    my_ad20.setMessage(" \u0645\u0628\u0631\u0648\u0648\u0648\u0648\u0643 "+text_view2.getText().toString());
                }

                my_ad20.setPositiveButton("\u0645\u0648\u0627\u0641\u0642", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog5, int which5) {

                    }
                });
                my_ad20.show();
            }

        }
        // Reached only through the final-stage branch or when M4 is unfinished; every earlier
        // branch has already called color_text() and returned.
        color_text();
    }

    /**
     * Switches the screen to stage mamlakah. It fills the score texts from that stage's keys ("0"
     * when absent), sends every card of every panel back to its slot, zeroes all counters and
     * accumulators, closes any open panel and recolours the name labels. It does not call hesab(),
     * so nothing is written.
     */
    void load_mamlaka(){
        SharedPreferences txt = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

        // These texts are what hesab() parses later, and the "0" defaults keep them parseable for
        // a stage never stored.
        text_trix1.setText(txt.getString(mamlakah+"text_trix1", "0"));
        text_coll1.setText(txt.getString(mamlakah+"text_coll1", "0"));
        text_diam1.setText(txt.getString(mamlakah+"text_diam1", "0"));
        text_k1.setText(txt.getString(mamlakah+"text_k1", "0"));
        text_q1.setText(txt.getString(mamlakah+"text_q1", "0"));

        text_trix2.setText(txt.getString(mamlakah+"text_trix2", "0"));
        text_coll2.setText(txt.getString(mamlakah+"text_coll2", "0"));
        text_diam2.setText(txt.getString(mamlakah+"text_diam2", "0"));
        text_k2.setText(txt.getString(mamlakah+"text_k2", "0"));
        text_q2.setText(txt.getString(mamlakah+"text_q2", "0"));

        text_res1.setText(txt.getString(mamlakah+"text_res1", "0"));
        text_res2.setText(txt.getString(mamlakah+"text_res2", "0"));

        // The trix panel has no per-side count labels, so only its cards and counters are reset
        // here.
        relat_04_trix.animate().x(x04).y(0).setDuration(300).start();
        relat_06_trix.animate().x(x06).y(0).setDuration(300).start();
        relat_08_trix.animate().x(x08).y(0).setDuration(300).start();
        relat_10_trix.animate().x(x10).y(0).setDuration(300).start();
        adad_waraq_trix=0;adad_waraq_trix1=0;adad_waraq_trix2=0;

        relat_04_q.animate().x(x04).y(0).setDuration(300).start();
        relat_06_q.animate().x(x06).y(0).setDuration(300).start();
        relat_08_q.animate().x(x08).y(0).setDuration(300).start();
        relat_10_q.animate().x(x10).y(0).setDuration(300).start();
        adad_waraq_q=0;adad_waraq_q1=0;adad_waraq_q2=0;
        text_natej1_q.setText("0");
        text_natej2_q.setText("0");

        // The k card returns to the middle slot, the same as reset_k().
        relat_01_k.animate().x(x07).y(0).setDuration(300).start();
        adad_waraq_k=0;adad_waraq_k1=0;adad_waraq_k2=0;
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
        adad_waraq_diam=0;adad_waraq_diam1=0;adad_waraq_diam2=0;
        text_natej1_diam.setText("0");
        text_natej2_diam.setText("0");

        // The running totals add the stored stage totals from M1 up to the current stage, e.g. at
        // M3 they are M1 + M2 + M3. Values are parsed as doubles and cast back to int for display.
        if(Objects.equals(mamlakah, "M1")){
            text_muhasela1.setText(txt.getString("M1text_res1", "0"));
            text_muhasela2.setText(txt.getString("M1text_res2", "0"));
        }else if(Objects.equals(mamlakah, "M2")){
            // Worked example: stored M1 totals 120 and −120 and M2 totals −40 and 40 give 80 and
            // −80 at M2.
            double r11 = (Double.parseDouble(txt.getString("M1text_res1", "0")) + Double.parseDouble(txt.getString("M2text_res1", "0")));
            double r12 = (Double.parseDouble(txt.getString("M1text_res2", "0"))+ Double.parseDouble(txt.getString("M2text_res2", "0")));
            text_muhasela1.setText(String.valueOf((int)r11));
            text_muhasela2.setText(String.valueOf((int)r12));
        } else if(Objects.equals(mamlakah, "M3")){
            double r13 = Double.parseDouble(txt.getString("M1text_res1", "0")) + Double.parseDouble(txt.getString("M2text_res1", "0"))+Double.parseDouble(txt.getString("M3text_res1", "0"));
            double r14 = Double.parseDouble(txt.getString("M1text_res2", "0"))+ Double.parseDouble(txt.getString("M2text_res2", "0"))+Double.parseDouble(txt.getString("M3text_res2", "0"));
            text_muhasela1.setText(String.valueOf((int)r13));
            text_muhasela2.setText(String.valueOf((int)r14));
        }else  if(Objects.equals(mamlakah, "M4")){
            double r15 = Double.parseDouble(txt.getString("M1text_res1", "0")) + Double.parseDouble(txt.getString("M2text_res1", "0"))+Double.parseDouble(txt.getString("M3text_res1", "0"))+Double.parseDouble(txt.getString("M4text_res1", "0"));
            double r16 = Double.parseDouble(txt.getString("M1text_res2", "0"))+ Double.parseDouble(txt.getString("M2text_res2", "0"))+Double.parseDouble(txt.getString("M3text_res2", "0"))+Double.parseDouble(txt.getString("M4text_res2", "0"));
            text_muhasela1.setText(String.valueOf((int)r15));
            text_muhasela2.setText(String.valueOf((int)r16));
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
        adad_waraq=0;adad_waraq1=0;adad_waraq2=0;
        text_natej1.setText("0");
        text_natej2.setText("0");

        // Closes whatever panel was open without a fade and shows liner2, unlike back(), which
        // animates.
        image_trix.setBackground(null);
        image_diam.setBackground(null);
        image_k.setBackground(null);
        image_coll.setBackground(null);
        image_q.setBackground(null);
        liner2.setVisibility(View.VISIBLE);
        liner_collection.setVisibility(View.GONE);
        liner_diam.setVisibility(View.GONE);
        liner_k.setVisibility(View.GONE);
        liner_q.setVisibility(View.GONE);
        liner_trix.setVisibility(View.GONE);

        // Clears the in-memory accumulators, so q and trix points from the previous stage cannot
        // carry into this one.
        txt_q1="0";
        txt_q2 = "0";
        trix_score1=0;
        trix_score2=0;

        // Recolours the name labels for the loaded stage and runs the catch-up check against the
        // stored totals.
        color_text();
    }

    /**
     * First marks each sub-game whose two scores sum to 0 with the background4 drawable, as not
     * yet scored. Then, unless the game has ended, it warns when a side's losses exceed the trix
     * points it could still gain. It is called from every hesab() path and from load_mamlaka().
     */
    void color_text(){
        // All labels are first reset to background1 so that a sub-game scored since the last call
        // loses its background4 mark.
        text_trix_name.setBackground(ContextCompat.getDrawable(this, R.drawable.background1));
        text_coll_name.setBackground(ContextCompat.getDrawable(this, R.drawable.background1));
        text_diam_name.setBackground(ContextCompat.getDrawable(this, R.drawable.background1));
        text_k_name.setBackground(ContextCompat.getDrawable(this, R.drawable.background1));
        text_q_name.setBackground(ContextCompat.getDrawable(this, R.drawable.background1));

        // Number of games still to be played, used for the maximum reachable score
        int table_num=0;
        switch (mamlakah) {
            case "M1":
                table_num=3;
                break;
            case "M2":
                table_num=2;
                break;
            case "M3":
                table_num=1;
                break;
            case "M4":
                table_num=0;
                break;
        }
        // Trix is the only sub-game that adds points, so when it is not yet scored in this stage
        // it still counts as one more trix to come. For example, at M2 with trix unplayed,
        // table_num becomes 3 instead of 2.
        if (Integer.parseInt(text_trix1.getText().toString()) + Integer.parseInt(text_trix2.getText().toString()) == 0) {
            text_trix_name.setBackground(ContextCompat.getDrawable(this, R.drawable.background4));
            switch (mamlakah) {
                case "M1":
                    table_num=4;
                    break;
                case "M2":
                    table_num=3;
                    break;
                case "M3":
                    table_num=2;
                    break;
                case "M4":
                    table_num=1;
                    break;
            }
        }

        // Coll scores are never positive, so a zero sum means no coll card has been scored in this
        // stage. The same holds for diam, and for k and q on both paths, since their totals are
        // fixed negatives once scored.
        if (Integer.parseInt(text_coll1.getText().toString()) + Integer.parseInt(text_coll2.getText().toString()) == 0) {
            text_coll_name.setBackground(ContextCompat.getDrawable(this, R.drawable.background4));
        }
        if (Integer.parseInt(text_diam1.getText().toString()) + Integer.parseInt(text_diam2.getText().toString()) == 0) {
            text_diam_name.setBackground(ContextCompat.getDrawable(this, R.drawable.background4));
        }
        if (Integer.parseInt(text_k1.getText().toString()) + Integer.parseInt(text_k2.getText().toString()) == 0) {
            text_k_name.setBackground(ContextCompat.getDrawable(this, R.drawable.background4));
        }
        if (Integer.parseInt(text_q1.getText().toString()) + Integer.parseInt(text_q2.getText().toString()) == 0) {
            text_q_name.setBackground(ContextCompat.getDrawable(this, R.drawable.background4));
        }
        // Skipped once hesab() has declared the last stage finished, so the catch-up dialog does
        // not follow the final-result dialog.
        if(end_game.equals("0")){
        SharedPreferences scc = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        // mm1 and mm2 are each side's trix points summed over all stored stages. mm3 and mm4 start
        // as each side's total over all stages.
        int mm1 = Integer.parseInt(scc.getString("M1text_trix1", "0")) + Integer.parseInt(scc.getString("M2text_trix1", "0")) + Integer.parseInt(scc.getString("M3text_trix1", "0")) + Integer.parseInt(scc.getString("M4text_trix1", "0"));
        int mm2 = Integer.parseInt(scc.getString("M1text_trix2", "0")) + Integer.parseInt(scc.getString("M2text_trix2", "0")) + Integer.parseInt(scc.getString("M3text_trix2", "0")) + Integer.parseInt(scc.getString("M4text_trix2", "0"));

        int mm3 = Integer.parseInt(scc.getString("M1text_res1", "0")) + Integer.parseInt(scc.getString("M2text_res1", "0")) + Integer.parseInt(scc.getString("M3text_res1", "0")) + Integer.parseInt(scc.getString("M4text_res1", "0"));
        int mm4 = Integer.parseInt(scc.getString("M1text_res2", "0")) + Integer.parseInt(scc.getString("M2text_res2", "0")) + Integer.parseInt(scc.getString("M3text_res2", "0")) + Integer.parseInt(scc.getString("M4text_res2", "0"));

        // Removing the trix points leaves each side's losses from the other four sub-games, a
        // value that is zero or negative.
        mm3 = mm3 - mm1;
        mm4 = mm4 - mm2;

        // A side can gain at most 350 trix points per remaining trix (200 + 150, since each side
        // takes at most two cards). mm5 is that maximum plus the trix points it already has. For
        // example, one trix left and 300 already earned gives 650.
        int mm5 = table_num*350 + mm1;
        Log.d("M3oooooo1", mm5+" / "+mm3);

        String strName;
        // Continuing the example, losses of −700 make 650 < 700, so the dialog opens, showing
        // total = −700 + 300 = −400 along with the leading side's name. It is evaluated on every
        // call, so the dialog returns each time the condition still holds.
        if ( mm5< (mm3*(-1))) {
            // total is side 1's overall score across stored stages: its losses plus its trix
            // points.
            int total = mm3 + mm1;

            AlertDialog.Builder my_ad4 = new AlertDialog.Builder(this);
            my_ad4.setTitle("\u0627\u0646\u062a\u0647\u062a \u0627\u0644\u0644\u0639\u0628\u0629");
            List<Double> list = new ArrayList<Double>();
            list.add(Double.parseDouble(text_muhasela1.getText().toString()));
            list.add(Double.parseDouble(text_muhasela2.getText().toString()));
            double max = Collections.max(list);
            boolean containsDuplicate = false;
            Set<Double> set = new HashSet<Double>(list);
            if(set.size() < list.size()){ containsDuplicate = true; }

            if (containsDuplicate) {
                my_ad4.setMessage("\u062a\u0639\u0627\u062f\u0644 !! ");
            } else
            if(max == Double.parseDouble(text_muhasela1.getText().toString())) {
                strName = text_view1.getText().toString();
                my_ad4.setMessage(" \u0645\u0628\u0631\u0648\u0648\u0648\u0648\u0643 "+strName
                        +"\n\n"+"\u0627\u0644\u0644\u0639\u0628\u0629 \u0641\u0635\u0644\u062a"
                        +" - "+ "\u0627\u0644\u0645\u062c\u0645\u0648\u0639 : "+total + " \u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u0639\u062f\u064a\u0644\u0647");
            }else
            if(max == Double.parseDouble(text_muhasela2.getText().toString())) {
                strName = text_view2.getText().toString();
                my_ad4.setMessage(" \u0645\u0628\u0631\u0648\u0648\u0648\u0648\u0643 "+strName
                        +"\n\n"+"\u0627\u0644\u0644\u0639\u0628\u0629 \u0641\u0635\u0644\u062a"
                        +" - "+ "\u0627\u0644\u0645\u062c\u0645\u0648\u0639 : "+total + " \u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u0639\u062f\u064a\u0644\u0647");
            }

            my_ad4.setPositiveButton("\u0645\u0648\u0627\u0641\u0642", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog5, int which5) {

                }
            });
            my_ad4.show();
            Log.d("M3oooooo1", mm5+" / "+mm1+" / "+mm3);
        }

        // The same test for side 2, run independently, so both dialogs can appear if both sides
        // are out of reach.
        mm5 =table_num*350 + mm2;
        Log.d("M3oooooo2", mm5+" / "+mm4);

        // Side 2's dialog picks its message the same way, comparing the two running totals and
        // using the equal-totals message when they match.
        if ( mm5< (mm4*(-1))) {
            int total = mm4 + mm2;

            AlertDialog.Builder my_ad4 = new AlertDialog.Builder(this);
            my_ad4.setTitle("\u0627\u0646\u062a\u0647\u062a \u0627\u0644\u0644\u0639\u0628\u0629");
            List<Double> list = new ArrayList<Double>();
            list.add(Double.parseDouble(text_muhasela1.getText().toString()));
            list.add(Double.parseDouble(text_muhasela2.getText().toString()));
            double max = Collections.max(list);
            boolean containsDuplicate = false;
            Set<Double> set = new HashSet<Double>(list);
            if(set.size() < list.size()){ containsDuplicate = true; }

            if (containsDuplicate) {
                my_ad4.setMessage("\u062a\u0639\u0627\u062f\u0644 !! ");
            } else
            if(max == Double.parseDouble(text_muhasela1.getText().toString())) {
                strName = text_view1.getText().toString();
                my_ad4.setMessage(" \u0645\u0628\u0631\u0648\u0648\u0648\u0648\u0643 "+strName
                        +"\n\n"+"\u0627\u0644\u0644\u0639\u0628\u0629 \u0641\u0635\u0644\u062a"
                        +" - "+ "\u0627\u0644\u0645\u062c\u0645\u0648\u0639 : "+total + " \u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u0639\u062f\u064a\u0644\u0647");
            }else
            if(max == Double.parseDouble(text_muhasela2.getText().toString())) {
                strName = text_view2.getText().toString();
                my_ad4.setMessage(" \u0645\u0628\u0631\u0648\u0648\u0648\u0648\u0643 "+strName
                        +"\n\n"+"\u0627\u0644\u0644\u0639\u0628\u0629 \u0641\u0635\u0644\u062a"
                        +" - "+ "\u0627\u0644\u0645\u062c\u0645\u0648\u0639 : "+total + " \u0644\u0627 \u064a\u0645\u0643\u0646 \u062a\u0639\u062f\u064a\u0644\u0647");
            }

            my_ad4.setPositiveButton("\u0645\u0648\u0627\u0641\u0642", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog5, int which5) {

                }
            });
            my_ad4.show();
            Log.d("M3oooooo2", mm5+" / "+mm2+" / "+mm4);
        }
        }
    }

    /**
     * Fades all five panels with the current duration; hide_panels then hides them and shows liner2.
     */
    void back(){
        liner_collection.animate().alpha(0).setDuration(duration).start();
        liner_diam.animate().alpha(0).setDuration(duration).start();
        liner_k.animate().alpha(0).setDuration(duration).start();
        liner_q.animate().alpha(0).setDuration(duration).start();
        liner_trix.animate().alpha(0).setDuration(duration).withEndAction(hide_panels).start();

    }

    /**
     * Back closes an open panel; only from the main view does it offer to leave.
     */
    @Override
    public void onBackPressed() {
        // liner2 is visible only when no panel is open, since every icon tap hides it and
        // hide_panels shows it again.
        if(liner2.getVisibility()==View.VISIBLE) {
            AlertDialog.Builder myALertD = new AlertDialog.Builder(this);
            myALertD.setTitle("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0646\u0647\u0627\u0621 \u0627\u0644\u0644\u0639\u0628\u0629\u061f");
            myALertD.setMessage("\u0633\u064a\u062a\u0645 \u0645\u0633\u062d \u0643\u0644 \u0627\u0644\u0633\u062c\u0644\u0627\u062a !");
            myALertD.setPositiveButton("\u062e\u0631\u0648\u062c", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog2, int which) {
                    SharedPreferences sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                    String str1 = sp.getString("edit_1", "");
                    String str2 = sp.getString("edit_2", "");
                    String str3 = sp.getString("edit_3", "");
                    String str4 = sp.getString("edit_4", "");
                    // Leaving wipes every stored stage but keeps the four name entries, the same
                    // as the restart dialog, so a later visit starts from an empty M1.
                    sp.edit().clear().commit();
                    SharedPreferences txt = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = txt.edit();
                    editor.putString("edit_1", str1);
                    editor.putString("edit_2", str2);
                    editor.putString("edit_3", str3);
                    editor.putString("edit_4", str4);
                    editor.commit();
                    // finish() runs only after the synchronous commit, so the cleared state is
                    // stored before the activity closes.
                    Trix_sharaka.this.finish();
                }
            });

            myALertD.setNegativeButton("\u0627\u0644\u063a\u0627\u0621", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog3, int which) {

                }
            });
            myALertD.show();
        }else {
           // A panel is open, so it is faded out and hide_panels brings back liner2 instead of
           // leaving.
           back();
        }
    }

}
