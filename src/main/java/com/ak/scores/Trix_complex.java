/*
 * Keeps the score of a four-player card game played over four rounds, whose preference keys use
 * the prefixes M1 to M4. Each round has a trix part and a complex part made of collection,
 * diamond, k and q sections. Taps on per-player buttons slide card views into that player's column
 * and count them. When a section is complete, its penalty labels are written and hesab() sums
 * them, saves every label of the current round, totals all rounds and picks the active round's
 * radio button. load_mamlaka() restores a round and sends cards to the home positions measured by
 * the timer in onCreate, so that timer must have fired first.
 */
package com.ak.scores;

import android.app.AlertDialog;
import android.content.Context;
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
 * Activity that holds all game state in plain fields. Every listener created in onCreate reads and
 * writes these fields directly, while hesab(), load_mamlaka() and color_text() keep the labels,
 * the stored preferences and the radio buttons in line with them.
 */
public class Trix_complex extends AppCompatActivity {
  /**
   * Home x positions of the thirteen collection cards, read once by the timer in onCreate. The
   * reset routines and load_mamlaka() send the collection cards, and also the diamond, q, k and
   * trix cards, back to these values. Those rows are therefore placed as if they share the
   * collection row's horizontal layout. Until the timer fires, all thirteen values are 0.
   */
  int x01, x02, x03, x04, x05, x06, x07, x08, x09, x10, x11, x12, x13;
  /**
   * Collection counters. adad_waraq counts how many of the thirteen cards have been given out (0
   * to 13) and picks which card view moves next. adad_waraq1 to adad_waraq4 count the cards each
   * player holds and set that player's stacking offset. The four per-player counts always add up
   * to adad_waraq, because every move raises one of them together with it and every reset zeroes
   * all five.
   */
  int adad_waraq, adad_waraq1, adad_waraq2, adad_waraq3, adad_waraq4;
  /**
   * Same scheme as the collection counters, for the thirteen diamond card views; a completed
   * diamond row scores 10 per card.
   */
  int adad_waraq_diam, adad_waraq_diam1, adad_waraq_diam2, adad_waraq_diam3, adad_waraq_diam4;
  /**
   * Counters for the k section, which has a single card: adad_waraq_k goes from 0 to 1, and the
   * receiving player's own count becomes 1.
   */
  int adad_waraq_k, adad_waraq_k1, adad_waraq_k2, adad_waraq_k3, adad_waraq_k4;
  /**
   * Counters for the q section. adad_waraq_q counts the four q cards from 0 to 4 and selects
   * relat_04_q, relat_06_q, relat_08_q and relat_10_q in that order. The per-player counts feed
   * the 25-point scoring of the plain mode.
   */
  int adad_waraq_q, adad_waraq_q1, adad_waraq_q2, adad_waraq_q3, adad_waraq_q4;
  /**
   * Trix state. adad_waraq_trix counts how many players have been placed (0 to 4).
   * adad_waraq_trix1 to adad_waraq_trix4 hold the points each player received, where 0 means not
   * yet placed. Order of placement gives 200, 150, 100 and 50.
   */
  int adad_waraq_trix, adad_waraq_trix1, adad_waraq_trix2, adad_waraq_trix3, adad_waraq_trix4;
  /**
   * Layout measures set by the timer in onCreate. rubee is the width of one player column, taken
   * from text_natej1; nesf_card is half a card's width; ertefaa_card is the y a placed card slides
   * to. duration is the fade length in milliseconds: it starts at 0, so fades are instant until
   * hide_panels first sets it to 1000.
   */
  int rubee, nesf_card, ertefaa_card, duration;
  /**
   * Application object cast from getApplication(); in this class it is only used to pass layAd to
   * loadAd.
   */
  App app;
  /**
   * mamlakah is the key prefix, M1 to M4, of the round being shown and stored. resttt set to "1"
   * makes the next hesab() call skip its fade and clears it again. complex_trix is "complex" while
   * the complex sections are open and empty otherwise. Each *_fin flag becomes "1" when that
   * section's scores are written. txt_q1 to txt_q4 are running q scores of the doubling mode, kept
   * as numeric strings that are parsed and re-formatted on every card.
   */
  String mamlakah = "M1",
          resttt = "0",
          complex_trix = "",
          coll_fin = "0",
          diam_fin = "0",
          k_fin = "0",
          q_fin = "0",
          txt_q1 = "0",
          txt_q2 = "0",
          txt_q3 = "0",
          txt_q4 = "0";
  /**
   * Switches between the round-selection row and the four per-section summary rows; it changes
   * visibility only, never scores.
   */
  CheckBox checkBox1;
  ImageView image_trix, image_complex;
  /**
   * liner2 is the main view holding the two mode images. liner_collection, liner_diam, liner_k,
   * liner_q and liner_trix are the play sections opened from it. The linear_* rows are switched by
   * checkBox1, and layAd is handed to app.loadAd.
   */
  LinearLayout liner_cards,
          liner2,
          linear_mamlaka,
          linear_coll,
          linear_diam,
          linear_k,
          linear_q,
          liner_collection,
          liner_diam,
          liner_k,
          liner_q,
          liner_trix,
          layAd;
  /**
   * One radio button per round. hesab() decides which one is checked and which are enabled from
   * the stored totals, and checking one reloads that round through load_mamlaka().
   */
  RadioButton radioButton1, radioButton2, radioButton3, radioButton4;
  /**
   * Animated card views: relat_01 to relat_13 for the collection, the _diam set for diamonds,
   * relat_01_k for the single k card, and four each for q and trix. Only relat_01 to relat_13 are
   * measured; the other rows reuse those x values when sent home.
   */
  RelativeLayout relat_01,
          relat_02,
          relat_03,
          relat_04,
          relat_05,
          relat_06,
          relat_07,
          relat_08,
          relat_09,
          relat_10,
          relat_11,
          relat_12,
          relat_13,
          relat_04_trix,
          relat_06_trix,
          relat_08_trix,
          relat_10_trix,
          relat_04_diam,
          relat_06_diam,
          relat_08_diam,
          relat_10_diam,
          relat_01_diam,
          relat_02_diam,
          relat_03_diam,
          relat_05_diam,
          relat_07_diam,
          relat_09_diam,
          relat_11_diam,
          relat_12_diam,
          relat_13_diam,
          relat_04_q,
          relat_06_q,
          relat_08_q,
          relat_10_q,
          relat_01_k;
  /**
   * Label groups for players 1 to 4. text_view* carry the names and text_natej* the cards taken in
   * a section. text_coll*, text_diam*, text_k*, text_q* and text_trix* hold section scores,
   * text_res* the sum of the four complex sections, and text_muhasela* the running total across
   * rounds. Every score label must hold a string Integer.parseInt accepts, because hesab() and
   * color_text() parse them all.
   */
  TextView text_coll_name,
          text_top,
          text_add1,
          text_add2,
          text_add3,
          text_add4,
          text_add1_diam,
          text_add2_diam,
          text_add3_diam,
          text_add4_diam,
          text_add1_k,
          text_add2_k,
          text_add3_k,
          text_add4_k,
          text_add1_q,
          text_add2_q,
          text_add3_q,
          text_add4_q,
          text_view1_k,
          text_view2_k,
          text_view3_k,
          text_view4_k,
          text_view1_q,
          text_view2_q,
          text_view3_q,
          text_view4_q,
          text_view1_trix,
          text_view2_trix,
          text_view3_trix,
          text_view4_trix,
          text_view1,
          text_view2,
          text_view3,
          text_view4,
          text_view1_diam,
          text_view2_diam,
          text_view3_diam,
          text_view4_diam,
          text_trix1,
          text_trix2,
          text_trix3,
          text_trix4,
          text_add1_trix,
          text_add2_trix,
          text_add3_trix,
          text_add4_trix,
          text_view1c,
          text_view2c,
          text_view3c,
          text_view4c,
          text_coll1,
          text_coll2,
          text_coll3,
          text_coll4,
          text_diam_name,
          text_diam1,
          text_diam2,
          text_diam3,
          text_diam4,
          text_k_name,
          text_k1,
          text_k2,
          text_k3,
          text_k4,
          text_q_name,
          text_q1,
          text_q2,
          text_q3,
          text_q4,
          text_trix_name,
          text_res1,
          text_res2,
          text_res3,
          text_res4,
          text_muhasela1,
          text_muhasela2,
          text_muhasela3,
          text_muhasela4,
          text_reset,
          text_reset_trix,
          text_reset_diam,
          text_reset_k,
          text_reset_q,
          text_restart,
          text_complex_name,
          text_bac_trix,
          text_bac,
          text_natej1,
          text_natej2,
          text_natej3,
          text_natej4,
          text_natej1_k,
          text_natej2_k,
          text_natej3_k,
          text_natej4_k,
          text_natej1_q,
          text_natej2_q,
          text_natej3_q,
          text_natej4_q,
          text_natej1_diam,
          text_natej2_diam,
          text_natej3_diam,
          text_natej4_diam;
  // Restores full opacity, shows the main layout and hides the game sections.
  Runnable hide_panels =
          new Runnable() {
            @Override
            public void run() {
              // A fade leaves each section at alpha 0, so alpha is set back to 1 before the
              // sections are hidden. Without this, a section would stay transparent the next time
              // a mode image makes it visible.
              liner_trix.animate().alpha(1f).setDuration(0).start();
              liner_collection.animate().alpha(1f).setDuration(0).start();
              liner_diam.animate().alpha(1f).setDuration(0).start();
              liner_k.animate().alpha(1f).setDuration(0).start();
              liner_q.animate().alpha(1f).setDuration(0).start();
              liner2.setVisibility(View.VISIBLE);
              liner_collection.setVisibility(View.GONE);
              liner_diam.setVisibility(View.GONE);
              liner_k.setVisibility(View.GONE);
              liner_q.setVisibility(View.GONE);
              liner_trix.setVisibility(View.GONE);
              // Later fades take one second. The hesab() call in the timer's onFinish runs with
              // complex_trix empty and duration still 0, so it fades instantly and reaches this
              // line at startup.
              duration = 1000;
            }
          };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the screen. It binds views, hides the sections, fills in names, installs one
        // listener per button, and starts the timer whose onFinish measures the layout and loads
        // round M1. Every card move uses rubee, nesf_card and ertefaa_card, which stay 0 until
        // that timer fires about 500 ms later.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trix_complex);
        // These lines restate the field defaults and initial strings, so a new instance starts
        // with no cards placed. Placed cards and scores survive only through the shared
        // preferences that load_mamlaka() reads.
        adad_waraq = 0;
        adad_waraq1 = 0;
        adad_waraq2 = 0;
        adad_waraq3 = 0;
        adad_waraq4 = 0;
        nesf_card = 0;
        rubee = 0;
        ertefaa_card = 0;
        adad_waraq_diam = 0;
        adad_waraq_diam1 = 0;
        adad_waraq_diam2 = 0;
        adad_waraq_diam3 = 0;
        adad_waraq_diam4 = 0;
        adad_waraq_k = 0;
        adad_waraq_k1 = 0;
        adad_waraq_k2 = 0;
        adad_waraq_k3 = 0;
        adad_waraq_k4 = 0;
        adad_waraq_q = 0;
        adad_waraq_q1 = 0;
        adad_waraq_q2 = 0;
        adad_waraq_q3 = 0;
        adad_waraq_q4 = 0;
        txt_q1 = "0";
        txt_q2 = "0";
        txt_q3 = "0";
        txt_q4 = "0";
        mamlakah = "M1";
        complex_trix = "";
        coll_fin = "0";
        diam_fin = "0";
        k_fin = "0";
        q_fin = "0";
        // Each view used later is bound here once. The listeners, hesab() and load_mamlaka() all
        // rely on these fields and never look the views up again.
        text_top = findViewById(R.id.text_top);
        text_view1 = findViewById(R.id.text_view1);
        text_view2 = findViewById(R.id.text_view2);
        text_view3 = findViewById(R.id.text_view3);
        text_view4 = findViewById(R.id.text_view4);
        text_view1c = findViewById(R.id.text_view1c);
        text_view2c = findViewById(R.id.text_view2c);
        text_view3c = findViewById(R.id.text_view3c);
        text_view4c = findViewById(R.id.text_view4c);
        text_view1_diam = findViewById(R.id.text_view1_diam);
        text_view2_diam = findViewById(R.id.text_view2_diam);
        text_view3_diam = findViewById(R.id.text_view3_diam);
        text_view4_diam = findViewById(R.id.text_view4_diam);
        text_view1_k = findViewById(R.id.text_view1_k);
        text_view2_k = findViewById(R.id.text_view2_k);
        text_view3_k = findViewById(R.id.text_view3_k);
        text_view4_k = findViewById(R.id.text_view4_k);
        text_view1_q = findViewById(R.id.text_view1_q);
        text_view2_q = findViewById(R.id.text_view2_q);
        text_view3_q = findViewById(R.id.text_view3_q);
        text_view4_q = findViewById(R.id.text_view4_q);
        text_view1_trix = findViewById(R.id.text_view1_trix);
        text_view2_trix = findViewById(R.id.text_view2_trix);
        text_view3_trix = findViewById(R.id.text_view3_trix);
        text_view4_trix = findViewById(R.id.text_view4_trix);
        text_muhasela1 = findViewById(R.id.text_muhasela1);
        text_muhasela2 = findViewById(R.id.text_muhasela2);
        text_muhasela3 = findViewById(R.id.text_muhasela3);
        text_muhasela4 = findViewById(R.id.text_muhasela4);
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
        text_natej3 = findViewById(R.id.text_natej3);
        text_natej4 = findViewById(R.id.text_natej4);
        text_natej1_diam = findViewById(R.id.text_natej1_diam);
        text_natej2_diam = findViewById(R.id.text_natej2_diam);
        text_natej3_diam = findViewById(R.id.text_natej3_diam);
        text_natej4_diam = findViewById(R.id.text_natej4_diam);
        text_natej1_k = findViewById(R.id.text_natej1_k);
        text_natej2_k = findViewById(R.id.text_natej2_k);
        text_natej3_k = findViewById(R.id.text_natej3_k);
        text_natej4_k = findViewById(R.id.text_natej4_k);
        text_natej1_q = findViewById(R.id.text_natej1_q);
        text_natej2_q = findViewById(R.id.text_natej2_q);
        text_natej3_q = findViewById(R.id.text_natej3_q);
        text_natej4_q = findViewById(R.id.text_natej4_q);
        text_trix1 = findViewById(R.id.text_trix1);
        text_trix2 = findViewById(R.id.text_trix2);
        text_trix3 = findViewById(R.id.text_trix3);
        text_trix4 = findViewById(R.id.text_trix4);
        text_coll1 = findViewById(R.id.text_coll1);
        text_coll2 = findViewById(R.id.text_coll2);
        text_coll3 = findViewById(R.id.text_coll3);
        text_coll4 = findViewById(R.id.text_coll4);
        text_diam1 = findViewById(R.id.text_diam1);
        text_diam2 = findViewById(R.id.text_diam2);
        text_diam3 = findViewById(R.id.text_diam3);
        text_diam4 = findViewById(R.id.text_diam4);
        text_k1 = findViewById(R.id.text_k1);
        text_k2 = findViewById(R.id.text_k2);
        text_k3 = findViewById(R.id.text_k3);
        text_k4 = findViewById(R.id.text_k4);
        text_q1 = findViewById(R.id.text_q1);
        text_q2 = findViewById(R.id.text_q2);
        text_q3 = findViewById(R.id.text_q3);
        text_q4 = findViewById(R.id.text_q4);
        text_res1 = findViewById(R.id.text_res1);
        text_res2 = findViewById(R.id.text_res2);
        text_res3 = findViewById(R.id.text_res3);
        text_res4 = findViewById(R.id.text_res4);
        image_trix = findViewById(R.id.image_trix);
        image_complex = findViewById(R.id.image_complex);
        text_add1 = findViewById(R.id.text_add1);
        text_add2 = findViewById(R.id.text_add2);
        text_add3 = findViewById(R.id.text_add3);
        text_add4 = findViewById(R.id.text_add4);
        text_add1_diam = findViewById(R.id.text_add1_diam);
        text_add2_diam = findViewById(R.id.text_add2_diam);
        text_add3_diam = findViewById(R.id.text_add3_diam);
        text_add4_diam = findViewById(R.id.text_add4_diam);
        text_add1_k = findViewById(R.id.text_add1_k);
        text_add2_k = findViewById(R.id.text_add2_k);
        text_add3_k = findViewById(R.id.text_add3_k);
        text_add4_k = findViewById(R.id.text_add4_k);
        text_add1_q = findViewById(R.id.text_add1_q);
        text_add2_q = findViewById(R.id.text_add2_q);
        text_add3_q = findViewById(R.id.text_add3_q);
        text_add4_q = findViewById(R.id.text_add4_q);
        text_add1_trix = findViewById(R.id.text_add1_trix);
        text_add2_trix = findViewById(R.id.text_add2_trix);
        text_add3_trix = findViewById(R.id.text_add3_trix);
        text_add4_trix = findViewById(R.id.text_add4_trix);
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

        // The play sections start INVISIBLE rather than GONE, so they still take part in layout
        // while the timer waits. The timer switches them to GONE after reading positions and
        // sizes. The summary rows start hidden and follow checkBox1.
        linear_coll.setVisibility(View.GONE);
        linear_diam.setVisibility(View.GONE);
        linear_k.setVisibility(View.GONE);
        linear_q.setVisibility(View.GONE);
        liner2.setVisibility(View.VISIBLE);
        liner_collection.setVisibility(View.INVISIBLE);
        liner_diam.setVisibility(View.INVISIBLE);
        liner_k.setVisibility(View.INVISIBLE);
        liner_q.setVisibility(View.INVISIBLE);
        liner_trix.setVisibility(View.INVISIBLE);

        layAd = findViewById(R.id.layad);
        // Either the cast or loadAd may throw. Any exception is printed and the screen carries on,
        // in which case app may stay null.
        try {
            app = (App) getApplication();
            app.loadAd(layAd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Measure the card positions once the layout has been drawn
        new CountDownTimer(500, 500) {
            // onTick does nothing; the timer serves only as a single 500 ms delay that ends on the
            // UI thread.
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Home x of each collection card, read after the delay. reset_coll() and
                // load_mamlaka() animate the cards back to these x values with y 0.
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
                // Target y for a placed card: the height of liner_cards minus one card's height.
                // Example: a 600 px tall liner_cards and a 150 px card give 450. Each further card
                // for the same player lands 7 px higher than the previous one.
                ertefaa_card = liner_cards.getHeight() - relat_01.getHeight();
                // Half the card width, subtracted so a card is centred on its column. Example: an
                // 80 px wide card gives 40.
                nesf_card = relat_01.getWidth() / 2;
                // Width of one player column. The move formulas use rubee * k - rubee / 2 as the
                // centre of column k, with k = 4 for player 1 down to k = 1 for player 4.
                rubee = text_natej1.getWidth();

                // The sections become GONE only now, after their sizes and positions have been
                // read.
                liner_collection.setVisibility(View.GONE);
                liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);
                liner_q.setVisibility(View.GONE);
                liner_trix.setVisibility(View.GONE);
                // complex_trix is cleared and hesab() runs once after measuring, before any card
                // has been placed. The stored M1 scores are loaded first, so it writes them back
                // instead of the blank texts of a rebuilt screen.
                complex_trix = "";
                load_mamlaka();
                hesab();

            }
        }.start();


        // Names stored under edit_1 to edit_4 are copied into the name labels of every section; a
        // missing key gives an empty name. Restart and exit keep exactly these four keys when they
        // wipe the preferences.
        SharedPreferences sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        String name1 = sp.getString("edit_1", "");
        String name2 = sp.getString("edit_2", "");
        String name3 = sp.getString("edit_3", "");
        String name4 = sp.getString("edit_4", "");
        text_view1.setText(name1);
        text_view1c.setText(name1);
        text_view1_diam.setText(name1);
        text_view1_k.setText(name1);
        text_view1_q.setText(name1);
        text_view1_trix.setText(name1);
        text_view2.setText(name2);
        text_view2c.setText(name2);
        text_view2_diam.setText(name2);
        text_view2_k.setText(name2);
        text_view2_q.setText(name2);
        text_view2_trix.setText(name2);
        text_view3.setText(name3);
        text_view3c.setText(name3);
        text_view3_diam.setText(name3);
        text_view3_k.setText(name3);
        text_view3_q.setText(name3);
        text_view3_trix.setText(name3);
        text_view4.setText(name4);
        text_view4c.setText(name4);
        text_view4_diam.setText(name4);
        text_view4_k.setText(name4);
        text_view4_q.setText(name4);
        text_view4_trix.setText(name4);
        // text_top shows MainActivity.game, the same value that the k and q handlers compare
        // against their two mode strings.
        text_top.setText(MainActivity.game);
        // Both back labels run back(), which fades the sections and returns to the main view
        // through hide_panels.
        text_bac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                back();
            }
        });

        // The section name labels forward to the mode images, so tapping a name behaves like
        // tapping its image.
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
        text_bac_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();

            }
        });


        // Checked shows the four summary rows and hides the round selector; unchecked does the
        // reverse.
        checkBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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


        // Restart asks for confirmation. The positive button wipes every stored round and returns
        // to round M1 with all labels at zero.
        text_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                builder.setTitle("هل تريد اعادة ضبط اللعبة؟");
                builder.setMessage("سيتم مسح كل السجلات !");
                builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Clear everything except the player names
                        SharedPreferences sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        // The names are read before the wipe so they can be written back; clear()
                        // would otherwise drop them along with the scores.
                        String p1 = sp.getString("edit_1", "");
                        String p2 = sp.getString("edit_2", "");
                        String p3 = sp.getString("edit_3", "");
                        String p4 = sp.getString("edit_4", "");
                        // commit() writes synchronously, so load_mamlaka() further down reads an
                        // empty store and every label falls back to "0".
                        sp.edit().clear().commit();
                        SharedPreferences.Editor shar = sp.edit();
                        shar.putString("edit_1", p1);
                        shar.putString("edit_2", p2);
                        shar.putString("edit_3", p3);
                        shar.putString("edit_4", p4);
                        shar.commit();
                        // setChecked fires a radio listener only when the state changes. If
                        // radioButton1 was not checked, its listener already sets mamlakah to M1
                        // and calls load_mamlaka() here.
                        radioButton1.setChecked(true);
                        radioButton2.setChecked(false);
                        radioButton3.setChecked(false);
                        radioButton4.setChecked(false);
                        txt_q1 = "0";
                        txt_q2 = "0";
                        txt_q3 = "0";
                        txt_q4 = "0";
                        coll_fin = "0";
                        diam_fin = "0";
                        k_fin = "0";
                        q_fin = "0";
                        // With the store empty, load_mamlaka() sets every score label and running
                        // total to "0" and sends every card home.
                        mamlakah = "M1";
                        load_mamlaka();
                        complex_trix = "";
                        radioButton1.setChecked(true);
                        radioButton2.setChecked(false);
                        radioButton3.setChecked(false);
                        radioButton4.setChecked(false);
                        // After a restart only the first round can be selected, the same state
                        // hesab() sets when round M1 is all zero.
                        radioButton1.setEnabled(true);
                        radioButton2.setEnabled(false);
                        radioButton3.setEnabled(false);
                        radioButton4.setEnabled(false);
                        // load_mamlaka() already shows zeros for M1 from the empty store; these
                        // lines set the same values directly.
                        text_muhasela1.setText("0");
                        text_muhasela2.setText("0");
                        text_muhasela3.setText("0");
                        text_muhasela4.setText("0");


                    }


                });
                // Cancel closes the dialog and changes nothing.
                builder.setNegativeButton("إلغاء", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.show();
            }
        });


        // Opens the trix section. complex_trix is cleared, so hesab() fades back to the main view
        // as soon as trix scoring completes.
        image_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                complex_trix = "";
                liner_collection.setVisibility(View.GONE);
                liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);
                liner_q.setVisibility(View.GONE);
                liner_trix.setVisibility(View.VISIBLE);
                // The chosen image gets the highlight drawable and the other loses it;
                // load_mamlaka() later clears both.
                image_trix.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background2));
                image_complex.setBackground(null);
                liner2.setVisibility(View.GONE);

            }
        });
        // Opens the four complex sections together. With complex_trix set to "complex", hesab()
        // fades them out only once all four *_fin flags are "1".
        image_complex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                complex_trix = "complex";
                liner_collection.setVisibility(View.VISIBLE);
                liner_diam.setVisibility(View.VISIBLE);
                liner_k.setVisibility(View.VISIBLE);
                liner_q.setVisibility(View.VISIBLE);
                liner_trix.setVisibility(View.GONE);
                image_complex.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background2));
                image_trix.setBackground(null);
                liner2.setVisibility(View.GONE);

            }
        });


        // The listener fires on both checking and unchecking; the isChecked test ignores the
        // unchecking event. Unchecking the other three fires their listeners too, and those return
        // without effect. Selecting a round sets its prefix and reloads its stored labels.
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
        // Same as radioButton1's listener, for round M2: selecting it unchecks the others and
        // loads the labels stored under the M2 prefix.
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
        // Same as radioButton1's listener, for round M3.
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
        // Same as radioButton1's listener, for round M4.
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
        // resttt is set before the reset, so the hesab() call inside reset_coll() skips the fade
        // and the section stays open. resttt is cleared only inside hesab(). If reset_coll()
        // returns early because nothing was placed, the flag stays set for the next hesab() call.
        text_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resttt = "1";
                reset_coll();
            }
        });
        // Diamond reset: it sets the same one-shot fade skip, then reset_diam() clears the diamond
        // row.
        text_reset_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resttt = "1";
                reset_diam();

            }
        });
        // k reset: it sets the same one-shot fade skip, then reset_k() clears the single k card.
        text_reset_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resttt = "1";
                reset_k();
            }
        });
        // q reset: it sets the fade skip, then reset_q() also zeroes the doubling-mode running
        // strings.
        text_reset_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resttt = "1";
                reset_q();

            }
        });
        // Trix reset: it sets the fade skip, then reset_trix() clears the trix placements and
        // points.
        text_reset_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resttt = "1";
                reset_trix();
            }
        });

        // Gives the next collection card to player 1, in column 4. The formula is x = rubee * 4 -
        // rubee / 2 - nesf_card - adad_waraq1 * 5 and y = ertefaa_card - adad_waraq1 * 7, so each
        // card the player already holds shifts the new one 5 px left and 7 px up. Example: rubee
        // 200, nesf_card 40 and two cards held give x = 800 - 100 - 40 - 10 = 650.
        text_add1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overall count picks which view moves: relat_01 for the first card through
                // relat_13 for the thirteenth. Once the count reaches 13, no further card moves.
                if (adad_waraq < 13) {
                    if (adad_waraq == 0) {

                        relat_01.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 1) {

                        relat_02.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 2) {

                        relat_03.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 3) {
                        relat_04.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 4) {

                        relat_05.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 5) {

                        relat_06.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 6) {

                        relat_07.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 7) {

                        relat_08.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 8) {

                        relat_09.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 9) {

                        relat_10.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 10) {

                        relat_11.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 11) {

                        relat_12.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 12) {

                        relat_13.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq1 * 5)).y(ertefaa_card - (adad_waraq1 * 7)).setDuration(300).start();
                    }
                    // Both counters rise after the move, so the offset used above is the player's
                    // count before this card.
                    adad_waraq1++;
                    adad_waraq++;

                    // text_natej1 shows player 1's card count, the same number that sets the next
                    // card's offset.
                    text_natej1.setText(String.valueOf(adad_waraq1));
                }
                // This check sits outside the < 13 block, so the thirteenth tap and every later
                // tap rewrite all four scores and call hesab() again.
                if (adad_waraq == 13) {

                    // Each card costs 15: a player holding 4 cards gets "-" + 60 = "-60". The
                    // replace turns "-0" into "0", so a player with no cards shows 0 instead of a
                    // minus sign. Across all thirteen cards, the four scores add up to -195.
                    text_coll1.setText(("-" + (adad_waraq1 * 15)).replace("-0", "0"));
                    text_coll2.setText(("-" + (adad_waraq2 * 15)).replace("-0", "0"));
                    text_coll3.setText(("-" + (adad_waraq3 * 15)).replace("-0", "0"));
                    text_coll4.setText(("-" + (adad_waraq4 * 15)).replace("-0", "0"));
                    // Marks the collection as done for the completion check in hesab().
                    coll_fin = "1";
                    hesab();
                }
            }
        });


        // Same as player 1's handler but for player 2, in column 3 (rubee * 3 - rubee / 2 -
        // nesf_card) and offset by adad_waraq2. Example: rubee 200, nesf_card 40 and no cards held
        // give x = 600 - 100 - 40 = 460.
        text_add2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adad_waraq < 13) {
                    if (adad_waraq == 0) {
                        relat_01.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 1) {

                        relat_02.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 2) {

                        relat_03.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 3) {
                        relat_04.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 4) {

                        relat_05.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 5) {

                        relat_06.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 6) {

                        relat_07.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 7) {

                        relat_08.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 8) {

                        relat_09.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 9) {

                        relat_10.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 10) {

                        relat_11.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 11) {

                        relat_12.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 12) {

                        relat_13.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq2 * 5)).y(ertefaa_card - (adad_waraq2 * 7)).setDuration(300).start();
                    }
                    adad_waraq2++;
                    adad_waraq++;

                    text_natej2.setText(String.valueOf(adad_waraq2));
                }
                // Every collection handler carries this same block, so whoever takes the
                // thirteenth card triggers scoring for all four players.
                if (adad_waraq == 13) {
                    text_coll1.setText(("-" + (adad_waraq1 * 15)).replace("-0", "0"));
                    text_coll2.setText(("-" + (adad_waraq2 * 15)).replace("-0", "0"));
                    text_coll3.setText(("-" + (adad_waraq3 * 15)).replace("-0", "0"));
                    text_coll4.setText(("-" + (adad_waraq4 * 15)).replace("-0", "0"));
                    coll_fin = "1";
                    hesab();
                }

            }
        });


        // Player 3's collection handler, in column 2 with offsets from adad_waraq3. Example: rubee
        // 200, nesf_card 40 and no cards held give x = 400 - 100 - 40 = 260.
        text_add3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adad_waraq < 13) {
                    if (adad_waraq == 0) {
                        relat_01.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 1) {

                        relat_02.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 2) {

                        relat_03.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 3) {
                        relat_04.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 4) {

                        relat_05.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 5) {

                        relat_06.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 6) {

                        relat_07.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 7) {

                        relat_08.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 8) {

                        relat_09.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 9) {

                        relat_10.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 10) {

                        relat_11.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 11) {

                        relat_12.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 12) {

                        relat_13.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq3 * 5)).y(ertefaa_card - (adad_waraq3 * 7)).setDuration(300).start();
                    }
                    adad_waraq3++;
                    adad_waraq++;

                    text_natej3.setText(String.valueOf(adad_waraq3));
                }
                if (adad_waraq == 13) {
                    text_coll1.setText(("-" + (adad_waraq1 * 15)).replace("-0", "0"));
                    text_coll2.setText(("-" + (adad_waraq2 * 15)).replace("-0", "0"));
                    text_coll3.setText(("-" + (adad_waraq3 * 15)).replace("-0", "0"));
                    text_coll4.setText(("-" + (adad_waraq4 * 15)).replace("-0", "0"));
                    coll_fin = "1";
                    hesab();
                }

            }
        });

        // Player 4's collection handler, in column 1 with offsets from adad_waraq4. Example: rubee
        // 200, nesf_card 40 and no cards held give x = 200 - 100 - 40 = 60, the leftmost column.
        text_add4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adad_waraq < 13) {
                    if (adad_waraq == 0) {
                        relat_01.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 1) {

                        relat_02.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 2) {

                        relat_03.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 3) {
                        relat_04.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 4) {

                        relat_05.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 5) {

                        relat_06.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 6) {

                        relat_07.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 7) {

                        relat_08.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 8) {

                        relat_09.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 9) {

                        relat_10.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 10) {

                        relat_11.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 11) {
                        relat_12.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    } else if (adad_waraq == 12) {

                        relat_13.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq4 * 5)).y(ertefaa_card - (adad_waraq4 * 7)).setDuration(300).start();
                    }
                    adad_waraq4++;
                    adad_waraq++;
                    text_natej4.setText(String.valueOf(adad_waraq4));
                }

                if (adad_waraq == 13) {
                    text_coll1.setText(("-" + (adad_waraq1 * 15)).replace("-0", "0"));
                    text_coll2.setText(("-" + (adad_waraq2 * 15)).replace("-0", "0"));
                    text_coll3.setText(("-" + (adad_waraq3 * 15)).replace("-0", "0"));
                    text_coll4.setText(("-" + (adad_waraq4 * 15)).replace("-0", "0"));
                    coll_fin = "1";
                    hesab();
                }

            }
        });

        //-----------------------diamond-----------------------

        text_add1_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The diamond row for player 1 follows the collection scheme with its own
                // counters: column 4, offsets from adad_waraq_diam1, and card order relat_01_diam
                // to relat_13_diam.
                if (adad_waraq_diam < 13) {
                    if (adad_waraq_diam == 0) {
                        relat_01_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 1) {

                        relat_02_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 2) {

                        relat_03_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 3) {
                        relat_04_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 4) {

                        relat_05_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 5) {

                        relat_06_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 6) {

                        relat_07_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 7) {

                        relat_08_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 8) {

                        relat_09_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 9) {

                        relat_10_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 10) {

                        relat_11_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 11) {

                        relat_12_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 12) {

                        relat_13_diam.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_diam1 * 5)).y(ertefaa_card - (adad_waraq_diam1 * 7)).setDuration(300).start();
                    }
                    adad_waraq_diam1++;
                    adad_waraq_diam++;
                    // Player 1's diamond card count shown in its section.
                    text_natej1_diam.setText(String.valueOf(adad_waraq_diam1));
                }
                if (adad_waraq_diam == 13) {

                    // Each diamond card costs 10, so the thirteen cards add up to -130. Example: a
                    // player holding 5 cards shows "-50", and one holding none shows "0" after the
                    // replace.
                    text_diam1.setText(("-" + (adad_waraq_diam1 * 10)).replace("-0", "0"));
                    text_diam2.setText(("-" + (adad_waraq_diam2 * 10)).replace("-0", "0"));
                    text_diam3.setText(("-" + (adad_waraq_diam3 * 10)).replace("-0", "0"));
                    text_diam4.setText(("-" + (adad_waraq_diam4 * 10)).replace("-0", "0"));
                    // Marks diamonds as done for the completion check in hesab().
                    diam_fin = "1";
                    hesab();
                }

            }
        });

        text_add2_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player 2's diamond handler, in column 3 with offsets from adad_waraq_diam2;
                // scoring runs for all four players on the thirteenth card.
                if (adad_waraq_diam < 13) {
                    if (adad_waraq_diam == 0) {
                        relat_01_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 1) {

                        relat_02_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 2) {

                        relat_03_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 3) {
                        relat_04_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 4) {

                        relat_05_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 5) {

                        relat_06_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 6) {

                        relat_07_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 7) {

                        relat_08_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 8) {

                        relat_09_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 9) {

                        relat_10_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 10) {

                        relat_11_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 11) {

                        relat_12_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 12) {

                        relat_13_diam.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_diam2 * 5)).y(ertefaa_card - (adad_waraq_diam2 * 7)).setDuration(300).start();
                    }
                    adad_waraq_diam2++;
                    adad_waraq_diam++;

                    text_natej2_diam.setText(String.valueOf(adad_waraq_diam2));
                }
                if (adad_waraq_diam == 13) {
                    text_diam1.setText(("-" + (adad_waraq_diam1 * 10)).replace("-0", "0"));
                    text_diam2.setText(("-" + (adad_waraq_diam2 * 10)).replace("-0", "0"));
                    text_diam3.setText(("-" + (adad_waraq_diam3 * 10)).replace("-0", "0"));
                    text_diam4.setText(("-" + (adad_waraq_diam4 * 10)).replace("-0", "0"));
                    diam_fin = "1";
                    hesab();
                }

            }
        });


        text_add3_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player 3's diamond handler, in column 2 with offsets from adad_waraq_diam3.
                if (adad_waraq_diam < 13) {
                    if (adad_waraq_diam == 0) {
                        relat_01_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 1) {

                        relat_02_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 2) {

                        relat_03_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 3) {
                        relat_04_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 4) {

                        relat_05_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 5) {

                        relat_06_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 6) {
                        relat_07_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 7) {

                        relat_08_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 8) {
                        relat_09_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 9) {
                        relat_10_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 10) {
                        relat_11_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 11) {
                        relat_12_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 12) {
                        relat_13_diam.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_diam3 * 5)).y(ertefaa_card - (adad_waraq_diam3 * 7)).setDuration(300).start();
                    }
                    adad_waraq_diam3++;
                    adad_waraq_diam++;
                    text_natej3_diam.setText(String.valueOf(adad_waraq_diam3));

                }
                if (adad_waraq_diam == 13) {

                    text_diam1.setText(("-" + (adad_waraq_diam1 * 10)).replace("-0", "0"));
                    text_diam2.setText(("-" + (adad_waraq_diam2 * 10)).replace("-0", "0"));
                    text_diam3.setText(("-" + (adad_waraq_diam3 * 10)).replace("-0", "0"));
                    text_diam4.setText(("-" + (adad_waraq_diam4 * 10)).replace("-0", "0"));
                    diam_fin = "1";
                    hesab();
                }

            }
        });

        text_add4_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Player 4's diamond handler, in column 1 with offsets from adad_waraq_diam4.
                if (adad_waraq_diam < 13) {
                    if (adad_waraq_diam == 0) {
                        relat_01_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 1) {

                        relat_02_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 2) {

                        relat_03_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 3) {
                        relat_04_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 4) {

                        relat_05_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 5) {

                        relat_06_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 6) {

                        relat_07_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 7) {

                        relat_08_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 8) {

                        relat_09_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 9) {

                        relat_10_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 10) {

                        relat_11_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 11) {

                        relat_12_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    } else if (adad_waraq_diam == 12) {

                        relat_13_diam.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_diam4 * 5)).y(ertefaa_card - (adad_waraq_diam4 * 7)).setDuration(300).start();
                    }
                    adad_waraq_diam4++;
                    adad_waraq_diam++;

                    text_natej4_diam.setText(String.valueOf(adad_waraq_diam4));
                }
                if (adad_waraq_diam == 13) {

                    text_diam1.setText(("-" + (adad_waraq_diam1 * 10)).replace("-0", "0"));
                    text_diam2.setText(("-" + (adad_waraq_diam2 * 10)).replace("-0", "0"));
                    text_diam3.setText(("-" + (adad_waraq_diam3 * 10)).replace("-0", "0"));
                    text_diam4.setText(("-" + (adad_waraq_diam4 * 10)).replace("-0", "0"));
                    diam_fin = "1";
                    hesab();
                }


            }
        });

        //------------------------k-----------------------------
        text_add1_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The k card is scored according to the mode held in MainActivity.game. A value
                // that matches neither mode string makes this tap do nothing.
                if (MainActivity.game.equals("تريكس كومبليكس")) {
                    // There is only one k card, so the handler acts only while adad_waraq_k is
                    // still 0.
                    if (adad_waraq_k < 1) {
                        if (adad_waraq_k == 0) {
                            relat_01_k.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_k1 * 5)).y(ertefaa_card - (adad_waraq_k1 * 7)).setDuration(300).start();
                        }
                        adad_waraq_k1++;
                        adad_waraq_k++;
                        text_natej1_k.setText(String.valueOf(adad_waraq_k1));
                        if (adad_waraq_k == 1) {
                            // The receiving player gets -75 and the others 0. Example: player 1
                            // takes it, so "-" + 75 gives "-75", while "-" + 0 becomes "0" for the
                            // rest.
                            text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                            text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                            text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                            text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                            k_fin = "1";
                            hesab();
                        }
                    }
                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {
                    // The doubling mode first asks whether the card was doubled. Yes opens a list
                    // of the four names to choose who benefits; No scores it as in the plain mode.
                    // adad_waraq_k is tested only when this first dialog opens, and the counters
                    // change only once a button or a name is chosen.
                    if (adad_waraq_k < 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                        builder.setTitle("تدبيل");
                        builder.setMessage("هل شيخ الكبه دبل؟");
                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Item indexes 0 to 3 in the name list match players 1 to 4, in
                                // the order of text_view1 to text_view4.
                                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                                builder.setTitle("لصالح من سيحسب التدبيل ؟");
                                builder.setItems(new CharSequence[]
                                        {text_view1.getText().toString(), text_view2.getText().toString(), text_view3.getText().toString(), text_view4.getText().toString()}, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The 'which' argument contains the index position
                                        // of the selected item
                                        if (adad_waraq_k == 0) {
                                            relat_01_k.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_k1 * 5)).y(ertefaa_card - (adad_waraq_k1 * 7)).setDuration(300).start();
                                        }
                                        adad_waraq_k1++;
                                        adad_waraq_k++;
                                        text_natej1_k.setText(String.valueOf(adad_waraq_k1));
                                        if (adad_waraq_k == 1) {
                                            // In the doubled case the holder, player 1 here,
                                            // starts from -150 and the others from 0. The switch
                                            // below then adds 75 to the chosen player. Example:
                                            // choosing player 3 gives -150, 0, 75, 0, still -75 in
                                            // total; player 1 choosing itself gives -75, 0, 0, 0.
                                            text_k1.setText("-150");
                                            text_k2.setText("0");
                                            text_k3.setText("0");
                                            text_k4.setText("0");
                                            switch (which) {
                                                case 0:
                                                    // This parses the text set just above, so the
                                                    // addition starts from -150 for the holder or 0 for
                                                    // anyone else.
                                                    text_k1.setText(String.valueOf(75 + Integer.parseInt(text_k1.getText().toString())));
                                                    break;
                                                case 1:
                                                    text_k2.setText(String.valueOf(75 + Integer.parseInt(text_k2.getText().toString())));
                                                    break;
                                                case 2:
                                                    text_k3.setText(String.valueOf(75 + Integer.parseInt(text_k3.getText().toString())));
                                                    break;
                                                case 3:
                                                    text_k4.setText(String.valueOf(75 + Integer.parseInt(text_k4.getText().toString())));
                                                    break;
                                            }
                                        }
                                        // These run after every name choice, outside the
                                        // adad_waraq_k == 1 test, so the section is marked done
                                        // and the totals are saved at once.
                                        k_fin = "1";
                                        hesab();
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        });
                        // Not doubled: the same move and -75 scoring as the plain mode.
                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (adad_waraq_k == 0) {
                                    relat_01_k.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_k1 * 5)).y(ertefaa_card - (adad_waraq_k1 * 7)).setDuration(300).start();
                                }
                                adad_waraq_k1++;
                                adad_waraq_k++;
                                text_natej1_k.setText(String.valueOf(adad_waraq_k1));
                                if (adad_waraq_k == 1) {
                                    text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                    text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                    text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                                    text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                                    k_fin = "1";
                                    hesab();
                                }
                            }
                        });
                        builder.show();

                    }
                }
            }
        });
        // k handler for player 2, in column 3. In the doubled case player 2 is the holder at -150.
        text_add2_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.game.equals("تريكس كومبليكس")) {
                    if (adad_waraq_k < 1) {
                        if (adad_waraq_k == 0) {
                            relat_01_k.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_k2 * 5)).y(ertefaa_card - (adad_waraq_k2 * 7)).setDuration(300).start();
                        }
                        adad_waraq_k2++;
                        adad_waraq_k++;
                        text_natej2_k.setText(String.valueOf(adad_waraq_k2));
                        if (adad_waraq_k == 1) {
                            text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                            text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                            text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                            text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                            k_fin = "1";
                            hesab();
                        }
                    }
                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {
                    if (adad_waraq_k < 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                        builder.setTitle("تدبيل");
                        builder.setMessage("هل شيخ الكبه دبل؟");
                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                                builder.setTitle("لصالح من سيحسب التدبيل ؟");
                                builder.setItems(new CharSequence[]
                                        {text_view1.getText().toString(), text_view2.getText().toString(), text_view3.getText().toString(), text_view4.getText().toString()}, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The 'which' argument contains the index position
                                        // of the selected item
                                        if (adad_waraq_k == 0) {
                                            relat_01_k.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_k2 * 5)).y(ertefaa_card - (adad_waraq_k2 * 7)).setDuration(300).start();
                                        }
                                        adad_waraq_k2++;
                                        adad_waraq_k++;
                                        text_natej2_k.setText(String.valueOf(adad_waraq_k2));
                                        if (adad_waraq_k == 1) {
                                            text_k1.setText("0");
                                            // Holder player 2 starts at -150. Example: choosing
                                            // player 4 gives 0, -150, 0, 75.
                                            text_k2.setText("-150");
                                            text_k3.setText("0");
                                            text_k4.setText("0");
                                            switch (which) {
                                                case 0:
                                                    text_k1.setText(String.valueOf(75 + Integer.parseInt(text_k1.getText().toString())));
                                                    break;
                                                case 1:
                                                    text_k2.setText(String.valueOf(75 + Integer.parseInt(text_k2.getText().toString())));
                                                    break;
                                                case 2:
                                                    text_k3.setText(String.valueOf(75 + Integer.parseInt(text_k3.getText().toString())));
                                                    break;
                                                case 3:
                                                    text_k4.setText(String.valueOf(75 + Integer.parseInt(text_k4.getText().toString())));
                                                    break;
                                            }
                                        }
                                        k_fin = "1";
                                        hesab();
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        });
                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (adad_waraq_k == 0) {
                                    relat_01_k.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_k2 * 5)).y(ertefaa_card - (adad_waraq_k2 * 7)).setDuration(300).start();
                                }
                                adad_waraq_k2++;
                                adad_waraq_k++;
                                text_natej2_k.setText(String.valueOf(adad_waraq_k2));
                                if (adad_waraq_k == 1) {
                                    text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                    text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                    text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                                    text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                                    k_fin = "1";
                                    hesab();
                                }
                            }
                        });
                        builder.show();

                    }
                }

            }
        });
        // k handler for player 3, in column 2. In the doubled case player 3 is the holder at -150.
        text_add3_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.game.equals("تريكس كومبليكس")) {
                    if (adad_waraq_k < 1) {
                        if (adad_waraq_k == 0) {
                            relat_01_k.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_k3 * 5)).y(ertefaa_card - (adad_waraq_k3 * 7)).setDuration(300).start();
                        }
                        adad_waraq_k3++;
                        adad_waraq_k++;
                        text_natej3_k.setText(String.valueOf(adad_waraq_k3));
                        if (adad_waraq_k == 1) {
                            text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                            text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                            text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                            text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                            k_fin = "1";
                            hesab();
                        }
                    }
                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {
                    if (adad_waraq_k < 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                        builder.setTitle("تدبيل");
                        builder.setMessage("هل شيخ الكبه دبل؟");
                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                                builder.setTitle("لصالح من سيحسب التدبيل ؟");
                                builder.setItems(new CharSequence[]
                                        {text_view1.getText().toString(), text_view2.getText().toString(), text_view3.getText().toString(), text_view4.getText().toString()}, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The 'which' argument contains the index position
                                        // of the selected item
                                        if (adad_waraq_k == 0) {
                                            relat_01_k.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_k3 * 5)).y(ertefaa_card - (adad_waraq_k3 * 7)).setDuration(300).start();
                                        }
                                        adad_waraq_k3++;
                                        adad_waraq_k++;
                                        text_natej3_k.setText(String.valueOf(adad_waraq_k3));
                                        if (adad_waraq_k == 1) {
                                            text_k1.setText("0");
                                            text_k2.setText("0");
                                            // Holder player 3 starts at -150. Example: choosing
                                            // player 1 gives 75, 0, -150, 0.
                                            text_k3.setText("-150");
                                            text_k4.setText("0");
                                            switch (which) {
                                                case 0:
                                                    text_k1.setText(String.valueOf(75 + Integer.parseInt(text_k1.getText().toString())));
                                                    break;
                                                case 1:
                                                    text_k2.setText(String.valueOf(75 + Integer.parseInt(text_k2.getText().toString())));
                                                    break;
                                                case 2:
                                                    text_k3.setText(String.valueOf(75 + Integer.parseInt(text_k3.getText().toString())));
                                                    break;
                                                case 3:
                                                    text_k4.setText(String.valueOf(75 + Integer.parseInt(text_k4.getText().toString())));
                                                    break;
                                            }
                                        }
                                        k_fin = "1";
                                        hesab();
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        });
                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (adad_waraq_k == 0) {
                                    relat_01_k.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_k3 * 5)).y(ertefaa_card - (adad_waraq_k3 * 7)).setDuration(300).start();
                                }
                                adad_waraq_k3++;
                                adad_waraq_k++;
                                text_natej3_k.setText(String.valueOf(adad_waraq_k3));
                                if (adad_waraq_k == 1) {
                                    text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                    text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                    text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                                    text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                                    k_fin = "1";
                                    hesab();
                                }
                            }
                        });
                        builder.show();

                    }
                }

            }
        });
        // k handler for player 4, in column 1. In the doubled case player 4 is the holder at -150.
        text_add4_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (MainActivity.game.equals("تريكس كومبليكس")) {
                    if (adad_waraq_k < 1) {
                        if (adad_waraq_k == 0) {
                            relat_01_k.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_k4 * 5)).y(ertefaa_card - (adad_waraq_k4 * 7)).setDuration(300).start();
                        }
                        adad_waraq_k4++;
                        adad_waraq_k++;
                        text_natej4_k.setText(String.valueOf(adad_waraq_k4));
                        if (adad_waraq_k == 1) {
                            text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                            text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                            text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                            text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                            k_fin = "1";
                            hesab();
                        }
                    }
                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {
                    if (adad_waraq_k < 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                        builder.setTitle("تدبيل");
                        builder.setMessage("هل شيخ الكبه دبل؟");
                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                                builder.setTitle("لصالح من سيحسب التدبيل ؟");
                                builder.setItems(new CharSequence[]
                                        {text_view1.getText().toString(), text_view2.getText().toString(), text_view3.getText().toString(), text_view4.getText().toString()}, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The 'which' argument contains the index position
                                        // of the selected item
                                        if (adad_waraq_k == 0) {
                                            relat_01_k.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_k4 * 5)).y(ertefaa_card - (adad_waraq_k4 * 7)).setDuration(300).start();
                                        }
                                        adad_waraq_k4++;
                                        adad_waraq_k++;
                                        text_natej4_k.setText(String.valueOf(adad_waraq_k4));
                                        if (adad_waraq_k == 1) {
                                            text_k1.setText("0");
                                            text_k2.setText("0");
                                            text_k3.setText("0");
                                            // Holder player 4 starts at -150. Example: choosing
                                            // player 2 gives 0, 75, 0, -150.
                                            text_k4.setText("-150");
                                            switch (which) {
                                                case 0:
                                                    text_k1.setText(String.valueOf(75 + Integer.parseInt(text_k1.getText().toString())));
                                                    break;
                                                case 1:
                                                    text_k2.setText(String.valueOf(75 + Integer.parseInt(text_k2.getText().toString())));
                                                    break;
                                                case 2:
                                                    text_k3.setText(String.valueOf(75 + Integer.parseInt(text_k3.getText().toString())));
                                                    break;
                                                case 3:
                                                    text_k4.setText(String.valueOf(75 + Integer.parseInt(text_k4.getText().toString())));
                                                    break;
                                            }
                                        }
                                        k_fin = "1";
                                        hesab();
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        });
                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (adad_waraq_k == 0) {
                                    relat_01_k.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_k4 * 5)).y(ertefaa_card - (adad_waraq_k4 * 7)).setDuration(300).start();
                                }
                                adad_waraq_k4++;
                                adad_waraq_k++;
                                text_natej4_k.setText(String.valueOf(adad_waraq_k4));
                                if (adad_waraq_k == 1) {
                                    text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                                    text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                                    text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                                    text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                                    k_fin = "1";
                                    hesab();
                                }
                            }
                        });
                        builder.show();

                    }
                }


            }
        });

        //--------------------------------------------Bint-------------------------------

        text_add1_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // q section for player 1. In the plain mode each of the four q cards costs 25 to
                // whoever takes it. In the doubling mode, scores build up in txt_q1 to txt_q4 and
                // reach the labels only after the fourth card.
                if (MainActivity.game.equals("تريكس كومبليكس")) {
                    // adad_waraq_q picks relat_04_q, relat_06_q, relat_08_q and relat_10_q in that
                    // order; the stacking offset uses adad_waraq_q1.
                    if (adad_waraq_q < 4) {
                        if (adad_waraq_q == 0) {
                            relat_04_q.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card - (adad_waraq_q1 * 7))).setDuration(300).start();
                        } else if (adad_waraq_q == 1) {
                            relat_06_q.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card - (adad_waraq_q1 * 7))).setDuration(300).start();
                        } else if (adad_waraq_q == 2) {
                            relat_08_q.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card - (adad_waraq_q1 * 7))).setDuration(300).start();
                        } else if (adad_waraq_q == 3) {
                            relat_10_q.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card - (adad_waraq_q1 * 7))).setDuration(300).start();
                        }

                        adad_waraq_q1++;
                        adad_waraq_q++;
                        text_natej1_q.setText(String.valueOf(adad_waraq_q1));
                    }
                    // As with the collection, this runs on the fourth tap and on every later tap.
                    // Example: player 1 took three and player 2 one, giving -75, -25, 0, 0, a
                    // total of -100.
                    if (adad_waraq_q == 4) {
                        text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                        text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                        text_q3.setText(("-" + adad_waraq_q3 * 25).replace("-0", "0"));
                        text_q4.setText(("-" + adad_waraq_q4 * 25).replace("-0", "0"));
                        q_fin = "1";
                        hesab();
                    }
                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {
                    // The doubling mode asks about each q card, and the counters change only after
                    // the dialog is answered.
                    if (adad_waraq_q < 4) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                        builder.setTitle("تدبيل");
                        builder.setMessage("هل هذه البنت دبل؟");
                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                                builder.setTitle("لصالح من سيحسب التدبيل ؟");
                                builder.setItems(new CharSequence[]
                                        {text_view1.getText().toString(), text_view2.getText().toString(), text_view3.getText().toString(), text_view4.getText().toString()}, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The 'which' argument contains the index position
                                        // of the selected item
                                        if (adad_waraq_q == 0) {
                                            relat_04_q.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card - (adad_waraq_q1 * 7))).setDuration(300).start();
                                        } else if (adad_waraq_q == 1) {
                                            relat_06_q.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card - (adad_waraq_q1 * 7))).setDuration(300).start();
                                        } else if (adad_waraq_q == 2) {
                                            relat_08_q.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card - (adad_waraq_q1 * 7))).setDuration(300).start();
                                        } else if (adad_waraq_q == 3) {
                                            relat_10_q.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card - (adad_waraq_q1 * 7))).setDuration(300).start();
                                        }
                                        adad_waraq_q1++;
                                        adad_waraq_q++;
                                        text_natej1_q.setText(String.valueOf(adad_waraq_q1));
                                        // The chosen player gains 25 before the holder's deduction
                                        // below.
                                        switch (which) {
                                            case 0:
                                                txt_q1 = String.valueOf(25 + Integer.parseInt(txt_q1));
                                                break;
                                            case 1:
                                                txt_q2 = String.valueOf(25 + Integer.parseInt(txt_q2));
                                                break;
                                            case 2:
                                                txt_q3 = String.valueOf(25 + Integer.parseInt(txt_q3));
                                                break;
                                            case 3:
                                                txt_q4 = String.valueOf(25 + Integer.parseInt(txt_q4));
                                                break;
                                        }
                                        // The holder, player 1 here, loses 50 for a doubled card.
                                        // Example: from "0", choosing player 2 makes txt_q2 "25"
                                        // and txt_q1 "-50". If player 1 chooses itself, 25 then
                                        // -50 leaves "-25", the same as an undoubled card. Each
                                        // card removes a net 25, so the four cards always total
                                        // -100.
                                        txt_q1 = String.valueOf(-50 + Integer.parseInt(txt_q1));
                                        // Labels are written only on the fourth card, so the
                                        // running strings must survive between taps. reset_q(),
                                        // load_mamlaka() and restart set them back to "0".
                                        if (adad_waraq_q == 4) {

                                            text_q1.setText(txt_q1);
                                            text_q2.setText(txt_q2);
                                            text_q3.setText(txt_q3);
                                            text_q4.setText(txt_q4);
                                            q_fin = "1";
                                            hesab();
                                        }
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        });
                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (adad_waraq_q == 0) {
                                    relat_04_q.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card - (adad_waraq_q1 * 7))).setDuration(300).start();
                                } else if (adad_waraq_q == 1) {
                                    relat_06_q.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card - (adad_waraq_q1 * 7))).setDuration(300).start();
                                } else if (adad_waraq_q == 2) {
                                    relat_08_q.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card - (adad_waraq_q1 * 7))).setDuration(300).start();
                                } else if (adad_waraq_q == 3) {
                                    relat_10_q.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_q1 * 5)).y((ertefaa_card - (adad_waraq_q1 * 7))).setDuration(300).start();
                                }
                                adad_waraq_q1++;
                                adad_waraq_q++;
                                text_natej1_q.setText(String.valueOf(adad_waraq_q1));
                                // Not doubled: the holder, player 1, loses 25 in its running
                                // string and no one gains.
                                txt_q1 = String.valueOf(-25 + Integer.parseInt(txt_q1));
                                if (adad_waraq_q == 4) {
                                    text_q1.setText(txt_q1);
                                    text_q2.setText(txt_q2);
                                    text_q3.setText(txt_q3);
                                    text_q4.setText(txt_q4);
                                    q_fin = "1";
                                    hesab();
                                }
                            }
                        });
                        builder.show();

                    }
                }
            }
        });
        // q handler for player 2, in column 3 with offsets from adad_waraq_q2; in the doubling
        // mode player 2 is the holder.
        text_add2_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.game.equals("تريكس كومبليكس")) {
                    if (adad_waraq_q < 4) {
                        if (adad_waraq_q == 0) {
                            relat_04_q.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card - (adad_waraq_q2 * 7))).setDuration(300).start();
                        } else if (adad_waraq_q == 1) {

                            relat_06_q.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card - (adad_waraq_q2 * 7))).setDuration(300).start();
                        } else if (adad_waraq_q == 2) {
                            relat_08_q.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card - (adad_waraq_q2 * 7))).setDuration(300).start();
                        } else if (adad_waraq_q == 3) {
                            relat_10_q.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card - (adad_waraq_q2 * 7))).setDuration(300).start();
                        }
                        adad_waraq_q2++;
                        adad_waraq_q++;
                        text_natej2_q.setText(String.valueOf(adad_waraq_q2));
                    }
                    if (adad_waraq_q == 4) {
                        text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                        text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                        text_q3.setText(("-" + adad_waraq_q3 * 25).replace("-0", "0"));
                        text_q4.setText(("-" + adad_waraq_q4 * 25).replace("-0", "0"));
                        q_fin = "1";
                        hesab();
                    }
                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {
                    if (adad_waraq_q < 4) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                        builder.setTitle("تدبيل");
                        builder.setMessage("هل هذه البنت دبل؟");
                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                                builder.setTitle("لصالح من سيحسب التدبيل ؟");
                                builder.setItems(new CharSequence[]
                                        {text_view1.getText().toString(), text_view2.getText().toString(), text_view3.getText().toString(), text_view4.getText().toString()}, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The 'which' argument contains the index position
                                        // of the selected item
                                        if (adad_waraq_q == 0) {
                                            relat_04_q.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card - (adad_waraq_q2 * 7))).setDuration(300).start();
                                        } else if (adad_waraq_q == 1) {

                                            relat_06_q.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card - (adad_waraq_q2 * 7))).setDuration(300).start();
                                        } else if (adad_waraq_q == 2) {
                                            relat_08_q.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card - (adad_waraq_q2 * 7))).setDuration(300).start();
                                        } else if (adad_waraq_q == 3) {
                                            relat_10_q.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card - (adad_waraq_q2 * 7))).setDuration(300).start();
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
                                            case 2:
                                                txt_q3 = String.valueOf(25 + Integer.parseInt(txt_q3));
                                                break;
                                            case 3:
                                                txt_q4 = String.valueOf(25 + Integer.parseInt(txt_q4));
                                                break;
                                        }
                                        // Holder player 2 loses 50. Example: choosing player 1
                                        // moves txt_q1 up by 25 and txt_q2 down by 50.
                                        txt_q2 = String.valueOf(-50 + Integer.parseInt(txt_q2));
                                        if (adad_waraq_q == 4) {

                                            text_q1.setText(txt_q1);
                                            text_q2.setText(txt_q2);
                                            text_q3.setText(txt_q3);
                                            text_q4.setText(txt_q4);
                                            q_fin = "1";
                                            hesab();
                                        }
                                    }
                                });
                                AlertDialog alertDialog = builder.create();

                                alertDialog.show();
                            }
                        });
                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (adad_waraq_q == 0) {
                                    relat_04_q.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card - (adad_waraq_q2 * 7))).setDuration(300).start();
                                } else if (adad_waraq_q == 1) {
                                    relat_06_q.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card - (adad_waraq_q2 * 7))).setDuration(300).start();
                                } else if (adad_waraq_q == 2) {
                                    relat_08_q.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card - (adad_waraq_q2 * 7))).setDuration(300).start();
                                } else if (adad_waraq_q == 3) {
                                    relat_10_q.animate().x((rubee * 3) - (rubee / 2) - nesf_card - (adad_waraq_q2 * 5)).y((ertefaa_card - (adad_waraq_q2 * 7))).setDuration(300).start();
                                }
                                adad_waraq_q2++;
                                adad_waraq_q++;
                                text_natej2_q.setText(String.valueOf(adad_waraq_q2));
                                // Undoubled card for player 2: its running string drops by 25.
                                txt_q2 = String.valueOf(-25 + Integer.parseInt(txt_q2));
                                if (adad_waraq_q == 4) {

                                    text_q1.setText(txt_q1);
                                    text_q2.setText(txt_q2);
                                    text_q3.setText(txt_q3);
                                    text_q4.setText(txt_q4);
                                    q_fin = "1";
                                    hesab();
                                }
                            }
                        });
                        builder.show();

                    }
                }

            }
        });
        // q handler for player 3, in column 2 with offsets from adad_waraq_q3; in the doubling
        // mode player 3 is the holder.
        text_add3_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.game.equals("تريكس كومبليكس")) {
                    if (adad_waraq_q < 4) {
                        if (adad_waraq_q == 0) {
                            relat_04_q.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y((ertefaa_card - (adad_waraq_q3 * 7))).setDuration(300).start();
                        } else if (adad_waraq_q == 1) {

                            relat_06_q.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y((ertefaa_card - (adad_waraq_q3 * 7))).setDuration(300).start();
                        } else if (adad_waraq_q == 2) {

                            relat_08_q.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y((ertefaa_card - (adad_waraq_q3 * 7))).setDuration(300).start();
                        } else if (adad_waraq_q == 3) {

                            relat_10_q.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y((ertefaa_card - (adad_waraq_q3 * 7))).setDuration(300).start();
                        }
                        adad_waraq_q3++;
                        adad_waraq_q++;
                        text_natej3_q.setText(String.valueOf(adad_waraq_q3));
                    }
                    if (adad_waraq_q == 4) {
                        text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                        text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                        text_q3.setText(("-" + adad_waraq_q3 * 25).replace("-0", "0"));
                        text_q4.setText(("-" + adad_waraq_q4 * 25).replace("-0", "0"));
                        q_fin = "1";
                        hesab();
                    }
                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {
                    if (adad_waraq_q < 4) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                        builder.setTitle("تدبيل");
                        builder.setMessage("هل هذه البنت دبل؟");
                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                                builder.setTitle("لصالح من سيحسب التدبيل ؟");
                                builder.setItems(new CharSequence[]
                                        {text_view1.getText().toString(), text_view2.getText().toString(), text_view3.getText().toString(), text_view4.getText().toString()}, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The 'which' argument contains the index position
                                        // of the selected item
                                        if (adad_waraq_q == 0) {
                                            relat_04_q.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y((ertefaa_card - (adad_waraq_q3 * 7))).setDuration(300).start();
                                        } else if (adad_waraq_q == 1) {

                                            relat_06_q.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y((ertefaa_card - (adad_waraq_q3 * 7))).setDuration(300).start();
                                        } else if (adad_waraq_q == 2) {

                                            relat_08_q.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y((ertefaa_card - (adad_waraq_q3 * 7))).setDuration(300).start();
                                        } else if (adad_waraq_q == 3) {

                                            relat_10_q.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y((ertefaa_card - (adad_waraq_q3 * 7))).setDuration(300).start();
                                        }
                                        adad_waraq_q3++;
                                        adad_waraq_q++;
                                        text_natej3_q.setText(String.valueOf(adad_waraq_q3));
                                        switch (which) {
                                            case 0:
                                                txt_q1 = String.valueOf(25 + Integer.parseInt(txt_q1));
                                                break;
                                            case 1:
                                                txt_q2 = String.valueOf(25 + Integer.parseInt(txt_q2));
                                                break;
                                            case 2:
                                                txt_q3 = String.valueOf(25 + Integer.parseInt(txt_q3));
                                                break;
                                            case 3:
                                                txt_q4 = String.valueOf(25 + Integer.parseInt(txt_q4));
                                                break;
                                        }
                                        // Holder player 3 loses 50 after the chosen player has
                                        // gained 25, so choosing itself nets -25.
                                        txt_q3 = String.valueOf(-50 + Integer.parseInt(txt_q3));
                                        if (adad_waraq_q == 4) {

                                            text_q1.setText(txt_q1);
                                            text_q2.setText(txt_q2);
                                            text_q3.setText(txt_q3);
                                            text_q4.setText(txt_q4);
                                            q_fin = "1";
                                            hesab();
                                        }
                                    }
                                });
                                AlertDialog alertDialog = builder.create();

                                alertDialog.show();
                            }
                        });
                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (adad_waraq_q == 0) {
                                    relat_04_q.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y((ertefaa_card - (adad_waraq_q3 * 7))).setDuration(300).start();
                                } else if (adad_waraq_q == 1) {

                                    relat_06_q.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y((ertefaa_card - (adad_waraq_q3 * 7))).setDuration(300).start();
                                } else if (adad_waraq_q == 2) {

                                    relat_08_q.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y((ertefaa_card - (adad_waraq_q3 * 7))).setDuration(300).start();
                                } else if (adad_waraq_q == 3) {

                                    relat_10_q.animate().x((rubee * 2) - (rubee / 2) - nesf_card - (adad_waraq_q3 * 5)).y((ertefaa_card - (adad_waraq_q3 * 7))).setDuration(300).start();
                                }
                                adad_waraq_q3++;
                                adad_waraq_q++;
                                text_natej3_q.setText(String.valueOf(adad_waraq_q3));
                                // Undoubled card for player 3: its running string drops by 25.
                                txt_q3 = String.valueOf(-25 + Integer.parseInt(txt_q3));
                                if (adad_waraq_q == 4) {

                                    text_q1.setText(txt_q1);
                                    text_q2.setText(txt_q2);
                                    text_q3.setText(txt_q3);
                                    text_q4.setText(txt_q4);
                                    q_fin = "1";
                                    hesab();
                                }
                            }
                        });
                        builder.show();

                    }
                }

            }
        });
        // q handler for player 4, in column 1 with offsets from adad_waraq_q4; in the doubling
        // mode player 4 is the holder.
        text_add4_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (MainActivity.game.equals("تريكس كومبليكس")) {
                    if (adad_waraq_q < 4) {
                        if (adad_waraq_q == 0) {
                            relat_04_q.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y((ertefaa_card - (adad_waraq_q4 * 7))).setDuration(300).start();
                        } else if (adad_waraq_q == 1) {

                            relat_06_q.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y((ertefaa_card - (adad_waraq_q4 * 7))).setDuration(300).start();
                        } else if (adad_waraq_q == 2) {

                            relat_08_q.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y((ertefaa_card - (adad_waraq_q4 * 7))).setDuration(300).start();
                        } else if (adad_waraq_q == 3) {

                            relat_10_q.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y((ertefaa_card - (adad_waraq_q4 * 7))).setDuration(300).start();
                        }
                        adad_waraq_q4++;
                        adad_waraq_q++;
                        text_natej4_q.setText(String.valueOf(adad_waraq_q4));
                    }
                    if (adad_waraq_q == 4) {
                        text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                        text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                        text_q3.setText(("-" + adad_waraq_q3 * 25).replace("-0", "0"));
                        text_q4.setText(("-" + adad_waraq_q4 * 25).replace("-0", "0"));
                        q_fin = "1";
                        hesab();
                    }
                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {
                    if (adad_waraq_q < 4) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                        builder.setTitle("تدبيل");
                        builder.setMessage("هل هذه البنت دبل؟");
                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                                builder.setTitle("لصالح من سيحسب التدبيل ؟");
                                builder.setItems(new CharSequence[]
                                        {text_view1.getText().toString(), text_view2.getText().toString(), text_view3.getText().toString(), text_view4.getText().toString()}, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The 'which' argument contains the index position
                                        // of the selected item
                                        if (adad_waraq_q == 0) {
                                            relat_04_q.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y((ertefaa_card - (adad_waraq_q4 * 7))).setDuration(300).start();
                                        } else if (adad_waraq_q == 1) {

                                            relat_06_q.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y((ertefaa_card - (adad_waraq_q4 * 7))).setDuration(300).start();
                                        } else if (adad_waraq_q == 2) {

                                            relat_08_q.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y((ertefaa_card - (adad_waraq_q4 * 7))).setDuration(300).start();
                                        } else if (adad_waraq_q == 3) {

                                            relat_10_q.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y((ertefaa_card - (adad_waraq_q4 * 7))).setDuration(300).start();
                                        }
                                        adad_waraq_q4++;
                                        adad_waraq_q++;
                                        text_natej4_q.setText(String.valueOf(adad_waraq_q4));
                                        switch (which) {
                                            case 0:
                                                txt_q1 = String.valueOf(25 + Integer.parseInt(txt_q1));
                                                break;
                                            case 1:
                                                txt_q2 = String.valueOf(25 + Integer.parseInt(txt_q2));
                                                break;
                                            case 2:
                                                txt_q3 = String.valueOf(25 + Integer.parseInt(txt_q3));
                                                break;
                                            case 3:
                                                txt_q4 = String.valueOf(25 + Integer.parseInt(txt_q4));
                                                break;
                                        }
                                        // Holder player 4 loses 50. Example: from "0" with player
                                        // 3 chosen, txt_q3 becomes "25" and txt_q4 becomes "-50".
                                        txt_q4 = String.valueOf(-50 + Integer.parseInt(txt_q4));
                                        if (adad_waraq_q == 4) {

                                            text_q1.setText(txt_q1);
                                            text_q2.setText(txt_q2);
                                            text_q3.setText(txt_q3);
                                            text_q4.setText(txt_q4);
                                            q_fin = "1";
                                            hesab();
                                        }
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        });
                        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (adad_waraq_q == 0) {
                                    relat_04_q.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y((ertefaa_card - (adad_waraq_q4 * 7))).setDuration(300).start();
                                } else if (adad_waraq_q == 1) {

                                    relat_06_q.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y((ertefaa_card - (adad_waraq_q4 * 7))).setDuration(300).start();
                                } else if (adad_waraq_q == 2) {

                                    relat_08_q.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y((ertefaa_card - (adad_waraq_q4 * 7))).setDuration(300).start();
                                } else if (adad_waraq_q == 3) {

                                    relat_10_q.animate().x((rubee * 1) - (rubee / 2) - nesf_card - (adad_waraq_q4 * 5)).y((ertefaa_card - (adad_waraq_q4 * 7))).setDuration(300).start();
                                }
                                adad_waraq_q4++;
                                adad_waraq_q++;
                                text_natej4_q.setText(String.valueOf(adad_waraq_q4));
                                // Undoubled card for player 4: its running string drops by 25.
                                txt_q4 = String.valueOf(-25 + Integer.parseInt(txt_q4));
                                if (adad_waraq_q == 4) {

                                    text_q1.setText(txt_q1);
                                    text_q2.setText(txt_q2);
                                    text_q3.setText(txt_q3);
                                    text_q4.setText(txt_q4);
                                    q_fin = "1";
                                    hesab();
                                }
                            }
                        });
                        builder.show();

                    }
                }
            }
        });

        // Trix placement for player 1. The outer test lets each player be placed only once,
        // because adad_waraq_trix1 stays 0 only until this player is placed. The first player
        // placed gets 200, then 150, 100 and 50.
        text_add1_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adad_waraq_trix1 == 0) {

                    if (adad_waraq_trix < 4) {
                        if (adad_waraq_trix == 0) {
                            // Trix cards land at the column centre and at ertefaa_card with no
                            // stacking offset, since each player receives at most one.
                            relat_04_trix.animate().x((rubee * 4) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            // Points depend only on how many players were placed earlier: 200 for
                            // the first, 150 for the second, 100 for the third.
                            adad_waraq_trix1 = 200;
                        } else if (adad_waraq_trix == 1) {
                            relat_06_trix.animate().x((rubee * 4) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix1 = 150;
                        } else if (adad_waraq_trix == 2) {
                            relat_08_trix.animate().x((rubee * 4) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix1 = 100;
                        } else if (adad_waraq_trix == 3) {
                            relat_10_trix.animate().x((rubee * 4) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            // The fourth player placed gets 50, which brings the round's trix
                            // points to 500 in total.
                            adad_waraq_trix1 = 50;
                        }

                        adad_waraq_trix++;
                    }
                    // After the fourth placement, the points are shown and hesab() runs. Trix
                    // points are not part of text_res*; hesab() adds them from the stored labels
                    // when it builds round totals. Because the trix section clears complex_trix,
                    // hesab() also fades back to the main view.
                    if (adad_waraq_trix == 4) {
                        text_trix1.setText(String.valueOf(adad_waraq_trix1));
                        text_trix2.setText(String.valueOf(adad_waraq_trix2));
                        text_trix3.setText(String.valueOf(adad_waraq_trix3));
                        text_trix4.setText(String.valueOf(adad_waraq_trix4));

                        hesab();
                    }
                }
            }
        });
        // Trix placement for player 2, in column 3, guarded by adad_waraq_trix2.
        text_add2_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adad_waraq_trix2 == 0) {

                    if (adad_waraq_trix < 4) {
                        if (adad_waraq_trix == 0) {
                            relat_04_trix.animate().x((rubee * 3) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix2 = 200;
                        } else if (adad_waraq_trix == 1) {
                            relat_06_trix.animate().x((rubee * 3) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix2 = 150;
                        } else if (adad_waraq_trix == 2) {
                            relat_08_trix.animate().x((rubee * 3) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix2 = 100;
                        } else if (adad_waraq_trix == 3) {
                            relat_10_trix.animate().x((rubee * 3) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix2 = 50;
                        }

                        adad_waraq_trix++;
                    }
                    if (adad_waraq_trix == 4) {
                        text_trix1.setText(String.valueOf(adad_waraq_trix1));
                        text_trix2.setText(String.valueOf(adad_waraq_trix2));
                        text_trix3.setText(String.valueOf(adad_waraq_trix3));
                        text_trix4.setText(String.valueOf(adad_waraq_trix4));

                        hesab();
                    }
                }
            }
        });
        // Trix placement for player 3, in column 2, guarded by adad_waraq_trix3.
        text_add3_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adad_waraq_trix3 == 0) {

                    if (adad_waraq_trix < 4) {
                        if (adad_waraq_trix == 0) {
                            relat_04_trix.animate().x((rubee * 2) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix3 = 200;
                        } else if (adad_waraq_trix == 1) {
                            relat_06_trix.animate().x((rubee * 2) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix3 = 150;
                        } else if (adad_waraq_trix == 2) {

                            relat_08_trix.animate().x((rubee * 2) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix3 = 100;
                        } else if (adad_waraq_trix == 3) {
                            relat_10_trix.animate().x((rubee * 2) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix3 = 50;
                        }

                        adad_waraq_trix++;
                    }
                    if (adad_waraq_trix == 4) {
                        text_trix1.setText(String.valueOf(adad_waraq_trix1));
                        text_trix2.setText(String.valueOf(adad_waraq_trix2));
                        text_trix3.setText(String.valueOf(adad_waraq_trix3));
                        text_trix4.setText(String.valueOf(adad_waraq_trix4));

                        hesab();
                    }
                }
            }
        });
        // Trix placement for player 4, in column 1, guarded by adad_waraq_trix4.
        text_add4_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (adad_waraq_trix4 == 0) {
                    if (adad_waraq_trix < 4) {
                        if (adad_waraq_trix == 0) {
                            relat_04_trix.animate().x((rubee * 1) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix4 = 200;
                        } else if (adad_waraq_trix == 1) {
                            relat_06_trix.animate().x((rubee * 1) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix4 = 150;
                        } else if (adad_waraq_trix == 2) {
                            relat_08_trix.animate().x((rubee * 1) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix4 = 100;
                        } else if (adad_waraq_trix == 3) {
                            relat_10_trix.animate().x((rubee * 1) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix4 = 50;
                        }
                        adad_waraq_trix++;
                    }
                    if (adad_waraq_trix == 4) {
                        text_trix1.setText(String.valueOf(adad_waraq_trix1));
                        text_trix2.setText(String.valueOf(adad_waraq_trix2));
                        text_trix3.setText(String.valueOf(adad_waraq_trix3));
                        text_trix4.setText(String.valueOf(adad_waraq_trix4));

                        hesab();
                    }
                }
            }
        });

    }

    // The reset routines slide a section's views back to their start positions
    // and clear that section's counters and labels, unless it is already reset.
    void reset_coll() {
        // relat_01 is always the first collection card to move, so y 0 means nothing was placed
        // and there is nothing to undo. The test reads the live y, which a running slide may not
        // have finished.
        if (relat_01.getY() == 0) return;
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
        // Counters return to zero, so the next tap moves relat_01 again with no stacking offset.
        adad_waraq = 0;
        adad_waraq1 = 0;
        adad_waraq2 = 0;
        adad_waraq3 = 0;
        adad_waraq4 = 0;
        text_natej1.setText("0");
        text_natej2.setText("0");
        text_natej3.setText("0");
        text_natej4.setText("0");
        text_coll1.setText("0");
        text_coll2.setText("0");
        text_coll3.setText("0");
        text_coll4.setText("0");
        // Clearing coll_fin makes the complex fade wait for the collection again. hesab() then
        // recomputes text_res* and saves the zeroed labels under the current round.
        coll_fin = "0";
        hesab();
    }

    void reset_diam() {
        // Same shape as reset_coll() for the diamond row, guarded on relat_01_diam.
        if (relat_01_diam.getY() == 0) return;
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
        text_diam1.setText("0");
        text_diam2.setText("0");
        text_diam3.setText("0");
        text_diam4.setText("0");
        diam_fin = "0";
        hesab();
    }

    void reset_k() {
        if (relat_01_k.getY() == 0) return;
        // The single k card returns to x07, the home x measured for the seventh collection card.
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
        text_k1.setText("0");
        text_k2.setText("0");
        text_k3.setText("0");
        text_k4.setText("0");
        k_fin = "0";
        hesab();
    }

    void reset_q() {
        // The q cards return to the home x of collection cards 4, 6, 8 and 10.
        if (relat_04_q.getY() == 0) return;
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
        text_q1.setText("0");
        text_q2.setText("0");
        text_q3.setText("0");
        text_q4.setText("0");
        // The running strings hold doubling-mode progress; zeroing them keeps the next q taps from
        // adding to the old values.
        txt_q1 = "0";
        txt_q2 = "0";
        txt_q3 = "0";
        txt_q4 = "0";
        q_fin = "0";
        hesab();
    }


    void reset_trix() {
        // Trix has no completion flag, so only the counters and labels are cleared before hesab()
        // saves the zeros.
        if (relat_04_trix.getY() == 0) return;
        relat_04_trix.animate().x(x04).y(0).setDuration(300).start();
        relat_06_trix.animate().x(x06).y(0).setDuration(300).start();
        relat_08_trix.animate().x(x08).y(0).setDuration(300).start();
        relat_10_trix.animate().x(x10).y(0).setDuration(300).start();
        adad_waraq_trix = 0;
        adad_waraq_trix1 = 0;
        adad_waraq_trix2 = 0;
        adad_waraq_trix3 = 0;
        adad_waraq_trix4 = 0;
        text_trix1.setText("0");
        text_trix2.setText("0");
        text_trix3.setText("0");
        text_trix4.setText("0");
        hesab();
    }

    /**
     * Central recompute that runs after any scoring or reset. It sums each player's complex labels
     * into text_res*, may fade back to the main view, and saves all labels of the current round.
     * It then rebuilds cross-round totals from the store, recolours the section names and moves
     * the round selection. It parses the labels with Integer.parseInt, so every score label must
     * hold an integer string when it runs.
     */
    void hesab() {
        // Each player's complex result is collection + diamond + k + q; trix is left out. Example:
        // -60, -30, -75 and 0 give -165.
        text_res1.setText(String.valueOf(Integer.parseInt(text_coll1.getText().toString()) + Integer.parseInt(text_diam1.getText().toString()) + Integer.parseInt(text_k1.getText().toString()) + Integer.parseInt(text_q1.getText().toString())));
        text_res2.setText(String.valueOf(Integer.parseInt(text_coll2.getText().toString()) + Integer.parseInt(text_diam2.getText().toString()) + Integer.parseInt(text_k2.getText().toString()) + Integer.parseInt(text_q2.getText().toString())));
        text_res3.setText(String.valueOf(Integer.parseInt(text_coll3.getText().toString()) + Integer.parseInt(text_diam3.getText().toString()) + Integer.parseInt(text_k3.getText().toString()) + Integer.parseInt(text_q3.getText().toString())));
        text_res4.setText(String.valueOf(Integer.parseInt(text_coll4.getText().toString()) + Integer.parseInt(text_diam4.getText().toString()) + Integer.parseInt(text_k4.getText().toString()) + Integer.parseInt(text_q4.getText().toString())));

        // A reset sets resttt to "1", so this call skips the fade and the open section stays
        // visible; the flag is consumed here.
        if (resttt.equals("1"))
            resttt = "0";
        else {
            if (complex_trix.equals("complex")) {
                // The complex sections fade only when all four are complete. The flags are then
                // cleared, so a later recompute in the same view does not fade again.
                if (coll_fin.equals("1") && diam_fin.equals("1") && k_fin.equals("1") && q_fin.equals("1")) {
                    liner_collection.animate().alpha(0.0f).setDuration(duration).start();
                    liner_diam.animate().alpha(0.0f).setDuration(duration).start();
                    liner_k.animate().alpha(0.0f).setDuration(duration).start();
                    liner_q.animate().alpha(0.0f).setDuration(duration).start();
                    // Only this last animation carries the end action, so hide_panels runs once per
                    // fade, not once per panel.
                    liner_trix.animate().alpha(0.0f).setDuration(duration).withEndAction(hide_panels).start();

                    coll_fin = "0";
                    diam_fin = "0";
                    k_fin = "0";
                    q_fin = "0";
                }
            } else {
                // Outside the complex mode every call fades. This is how the trix section closes
                // after its fourth placement, and how the startup call from the timer reaches
                // hide_panels.
                liner_collection.animate().alpha(0.0f).setDuration(duration).start();
                liner_diam.animate().alpha(0.0f).setDuration(duration).start();
                liner_k.animate().alpha(0.0f).setDuration(duration).start();
                liner_q.animate().alpha(0.0f).setDuration(duration).start();
                liner_trix.animate().alpha(0.0f).setDuration(duration).withEndAction(hide_panels).start();

            }
        }

        // All labels of the shown round are written under the mamlakah prefix, for example
        // M2text_coll3. This happens before the radio logic below can switch rounds, so the
        // current round is saved first.
        SharedPreferences shared = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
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

        editor.putString(mamlakah + "text_trix3", text_trix3.getText().toString());
        editor.putString(mamlakah + "text_coll3", text_coll3.getText().toString());
        editor.putString(mamlakah + "text_diam3", text_diam3.getText().toString());
        editor.putString(mamlakah + "text_k3", text_k3.getText().toString());
        editor.putString(mamlakah + "text_q3", text_q3.getText().toString());

        editor.putString(mamlakah + "text_trix4", text_trix4.getText().toString());
        editor.putString(mamlakah + "text_coll4", text_coll4.getText().toString());
        editor.putString(mamlakah + "text_diam4", text_diam4.getText().toString());
        editor.putString(mamlakah + "text_k4", text_k4.getText().toString());
        editor.putString(mamlakah + "text_q4", text_q4.getText().toString());
        editor.putString(mamlakah + "text_res1", text_res1.getText().toString());
        editor.putString(mamlakah + "text_res2", text_res2.getText().toString());
        editor.putString(mamlakah + "text_res3", text_res3.getText().toString());
        editor.putString(mamlakah + "text_res4", text_res4.getText().toString());
        // commit() finishes the write before the reads below, which load this round's values back
        // from the same store.
        editor.commit();

        // A player's round total is the stored complex result plus the stored trix points, with
        // "0" for a round never saved. A finished round sums to zero across players: trix gives
        // 200 + 150 + 100 + 50 = 500, and the complex parts give -195 - 130 - 75 - 100 = -500.
        int m1_1 = (Integer.parseInt(shared.getString("M1text_res1", "0")) + Integer.parseInt(shared.getString("M1text_trix1", "0")));
        int m1_2 = (Integer.parseInt(shared.getString("M1text_res2", "0")) + Integer.parseInt(shared.getString("M1text_trix2", "0")));
        int m1_3 = (Integer.parseInt(shared.getString("M1text_res3", "0")) + Integer.parseInt(shared.getString("M1text_trix3", "0")));
        int m1_4 = (Integer.parseInt(shared.getString("M1text_res4", "0")) + Integer.parseInt(shared.getString("M1text_trix4", "0")));

        int m2_1 = (Integer.parseInt(shared.getString("M2text_res1", "0")) + Integer.parseInt(shared.getString("M2text_trix1", "0")));
        int m2_2 = (Integer.parseInt(shared.getString("M2text_res2", "0")) + Integer.parseInt(shared.getString("M2text_trix2", "0")));
        int m2_3 = (Integer.parseInt(shared.getString("M2text_res3", "0")) + Integer.parseInt(shared.getString("M2text_trix3", "0")));
        int m2_4 = (Integer.parseInt(shared.getString("M2text_res4", "0")) + Integer.parseInt(shared.getString("M2text_trix4", "0")));

        int m3_1 = (Integer.parseInt(shared.getString("M3text_res1", "0")) + Integer.parseInt(shared.getString("M3text_trix1", "0")));
        int m3_2 = (Integer.parseInt(shared.getString("M3text_res2", "0")) + Integer.parseInt(shared.getString("M3text_trix2", "0")));
        int m3_3 = (Integer.parseInt(shared.getString("M3text_res3", "0")) + Integer.parseInt(shared.getString("M3text_trix3", "0")));
        int m3_4 = (Integer.parseInt(shared.getString("M3text_res4", "0")) + Integer.parseInt(shared.getString("M3text_trix4", "0")));

        int m4_1 = (Integer.parseInt(shared.getString("M4text_res1", "0")) + Integer.parseInt(shared.getString("M4text_trix1", "0")));
        int m4_2 = (Integer.parseInt(shared.getString("M4text_res2", "0")) + Integer.parseInt(shared.getString("M4text_trix2", "0")));
        int m4_3 = (Integer.parseInt(shared.getString("M4text_res3", "0")) + Integer.parseInt(shared.getString("M4text_trix3", "0")));
        int m4_4 = (Integer.parseInt(shared.getString("M4text_res4", "0")) + Integer.parseInt(shared.getString("M4text_trix4", "0")));

        // Each sum_M is one kingdom's total over the four players. The branches below test them in
        // kingdom order.
        int sum_M1 = m1_1 + m1_2 + m1_3 + m1_4, sum_M3 = m3_1 + m3_2 + m3_3 + m3_4, sum_M4 = m4_1 + m4_2 + m4_3 + m4_4, sum_M2 = m2_1 + m2_2 + m2_3 + m2_4;
        // Running totals over all four rounds; rounds never saved contribute 0.
        text_muhasela1.setText(String.valueOf(m1_1 + m2_1 + m3_1 + m4_1));
        text_muhasela2.setText(String.valueOf(m1_2 + m2_2 + m3_2 + m4_2));
        text_muhasela3.setText(String.valueOf(m1_3 + m2_3 + m3_3 + m4_3));
        text_muhasela4.setText(String.valueOf(m1_4 + m2_4 + m3_4 + m4_4));


        // Runs after the labels are final for this call, so the colours match what was just saved.
        color_text();


        // Round selection relies on the zero sum of a finished round. If M1 is all zero, or its
        // sum is not zero, M1 stays the only enabled round. Only when M1 sums to 0 while some
        // value is nonzero does the chain move to M2, and then to M3 and M4 in the same way.
        // Example: M1 scores of 300, 100, -150 and -250 sum to 0, so M2 is checked.
        if ((m1_1 == 0 && m1_2 == 0 && m1_3 == 0 && m1_4 == 0) && sum_M1 == 0) {
            // Checking a different button fires its listener, which sets mamlakah and calls
            // load_mamlaka() for that round. Checking a button that is already checked fires
            // nothing.
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(false);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);
            return;

        } else if (sum_M1 != 0) {
            // M1 is in progress with a nonzero sum: same state as the empty-M1 case.
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(false);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);
            return;

        } else if ((m2_1 == 0 && m2_2 == 0 && m2_3 == 0 && m2_4 == 0) && sum_M2 == 0) {
            // M1 is finished and M2 holds nothing yet, so M2 becomes current and only M1 and M2
            // can be chosen. The setChecked(true) fires radioButton2's listener, which loads M2's
            // empty labels and resets all cards.
            radioButton1.setChecked(false);
            radioButton2.setChecked(true);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);
            return;
        } else if (sum_M2 != 0) {
            // M2 is in progress: same selection as the empty-M2 case.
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
        else if ((m3_1 == 0 && m3_2 == 0 && m3_3 == 0 && m3_4 == 0) && sum_M3 == 0) {
            // M1 and M2 are finished and M3 is empty, so M3 becomes current and rounds 1 to 3 are
            // enabled.
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(true);
            radioButton4.setChecked(false);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(false);
            return;
        } else if (sum_M3 != 0) {
            // M3 is in progress: same selection as the empty-M3 case.
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(true);
            radioButton4.setChecked(false);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(false);
            return;

        } else if ((m4_1 == 0 && m4_2 == 0 && m4_3 == 0 && m4_4 == 0) && sum_M4 == 0) {
            // Rounds M1 to M3 are finished and M4 is empty, so all four buttons are enabled. This
            // branch has no return because the method ends here anyway.
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(true);
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(true);
        } else if (sum_M4 == 0) {

                // All four rounds are finished, so the game-over dialog names the player with the
                // highest running total. While M4 is in progress with a nonzero sum, neither
                // branch matches and the radio state stays as it was.
                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                builder.setTitle("انتهت اللعبة");
                boolean matched = false;
                List<Double> results = new ArrayList<>();

                // The running totals are read back from the labels written above and compared as
                // doubles.
                results.add(Double.parseDouble(text_muhasela1.getText().toString()));
                results.add(Double.parseDouble(text_muhasela2.getText().toString()));
                results.add(Double.parseDouble(text_muhasela3.getText().toString()));
                results.add(Double.parseDouble(text_muhasela4.getText().toString()));

                // Example: totals of 150, 150, -100 and -200 give 150 here, and it occurs twice in
                // the list.
                double biggest = Collections.max(results);

                // A highest total shared by two or more players selects the tie message.
                if (Collections.frequency(results, biggest) > 1) {

                    matched = true;
                }


                // With a single highest total exactly one player is named.
                if (matched)
                    builder.setMessage("تعادل !! ");
                else if (biggest == Double.parseDouble(text_muhasela1.getText().toString()))
                    builder.setMessage(" مبرووووك " + text_view1.getText().toString());
                else if (biggest == Double.parseDouble(text_muhasela2.getText().toString()))
                    builder.setMessage(" مبرووووك " + text_view2.getText().toString());
                else if (biggest == Double.parseDouble(text_muhasela3.getText().toString()))
                    builder.setMessage(" مبرووووك " + text_view3.getText().toString());
                else if (biggest == Double.parseDouble(text_muhasela4.getText().toString()))
                    builder.setMessage(" مبرووووك " + text_view4.getText().toString());


                // The button only closes the dialog. No score or stored value changes, so any
                // later hesab() call in this finished state shows the dialog again.
                builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

                builder.show();

        }

    }

    /**
     * Shows the round named by mamlakah. It restores the round's saved labels (a missing key gives
     * "0"), sends every card of every section home, and zeroes all counters, doubling strings and
     * flags. It then shows running totals up to that round and returns to the main view. It relies
     * on x01 to x13 having been measured.
     */
    void load_mamlaka(){
        SharedPreferences user = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);


        // text_res* are loaded from the store rather than recomputed, so they match what hesab()
        // last saved for this round.
        text_trix1.setText(user.getString(mamlakah + "text_trix1", "0"));
        text_coll1.setText(user.getString(mamlakah + "text_coll1", "0"));
        text_diam1.setText(user.getString(mamlakah + "text_diam1", "0"));
        text_k1.setText(user.getString(mamlakah + "text_k1", "0"));
        text_q1.setText(user.getString(mamlakah + "text_q1", "0"));

        text_trix2.setText(user.getString(mamlakah + "text_trix2", "0"));
        text_coll2.setText(user.getString(mamlakah + "text_coll2", "0"));
        text_diam2.setText(user.getString(mamlakah + "text_diam2", "0"));
        text_k2.setText(user.getString(mamlakah + "text_k2", "0"));
        text_q2.setText(user.getString(mamlakah + "text_q2", "0"));

        text_trix3.setText(user.getString(mamlakah + "text_trix3", "0"));
        text_coll3.setText(user.getString(mamlakah + "text_coll3", "0"));
        text_diam3.setText(user.getString(mamlakah + "text_diam3", "0"));
        text_k3.setText(user.getString(mamlakah + "text_k3", "0"));
        text_q3.setText(user.getString(mamlakah + "text_q3", "0"));

        text_trix4.setText(user.getString(mamlakah + "text_trix4", "0"));
        text_coll4.setText(user.getString(mamlakah + "text_coll4", "0"));
        text_diam4.setText(user.getString(mamlakah + "text_diam4", "0"));
        text_k4.setText(user.getString(mamlakah + "text_k4", "0"));
        text_q4.setText(user.getString(mamlakah + "text_q4", "0"));

        text_res1.setText(user.getString(mamlakah + "text_res1", "0"));
        text_res2.setText(user.getString(mamlakah + "text_res2", "0"));
        text_res3.setText(user.getString(mamlakah + "text_res3", "0"));
        text_res4.setText(user.getString(mamlakah + "text_res4", "0"));


        /////////////////////////////////trix////////////////
        relat_04_trix.animate().x(x04).y(0).setDuration(300).start();
        // Trix labels come from the store, but the counters go to zero whatever was stored, so the
        // trix buttons accept placements again in a round that already has trix points.
        relat_06_trix.animate().x(x06).y(0).setDuration(300).start();
        relat_08_trix.animate().x(x08).y(0).setDuration(300).start();
        relat_10_trix.animate().x(x10).y(0).setDuration(300).start();

        adad_waraq_trix = 0;
        adad_waraq_trix1 = 0;
        adad_waraq_trix2 = 0;
        adad_waraq_trix3 = 0;
        adad_waraq_trix4 = 0;

        /////////////////////////////////q////////////////
        relat_04_q.animate().x(x04).y(0).setDuration(300).start();
        // The q cards and their counts reset; text_q* keep the values just loaded.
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

        /////////////////////////////////k////////////////
        relat_01_k.animate().x(x07).y(0).setDuration(300).start();

        // The k card returns to x07 and its counts reset; text_k* keep the loaded values.
        adad_waraq_k = 0;
        adad_waraq_k1 = 0;
        adad_waraq_k2 = 0;
        adad_waraq_k3 = 0;
        adad_waraq_k4 = 0;

        text_natej1_k.setText("0");
        text_natej2_k.setText("0");
        text_natej3_k.setText("0");
        text_natej4_k.setText("0");

        /////////////////////////////////diam////////////////
        relat_01_diam.animate().x(x01).y(0).setDuration(300).start();
        // The diamond cards return home and their counts reset; text_diam* keep the loaded values.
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

        /////////////////////////////////running totals per kingdom////////////////

        int m1res1 = Integer.parseInt(user.getString("M1text_res1", "0"));
        // Here the running totals include only rounds up to the selected one. Example: with M3
        // selected, player 1's total is the res plus trix of M1, M2 and M3. hesab() always sums
        // all four rounds, which gives the same figure while the later rounds are still unsaved.
        int m1trix1 = Integer.parseInt(user.getString("M1text_trix1", "0"));
        int m1res2 = Integer.parseInt(user.getString("M1text_res2", "0"));
        int m1trix2 = Integer.parseInt(user.getString("M1text_trix2", "0"));
        int m1res3 = Integer.parseInt(user.getString("M1text_res3", "0"));
        int m1trix3 = Integer.parseInt(user.getString("M1text_trix3", "0"));
        int m1res4 = Integer.parseInt(user.getString("M1text_res4", "0"));
        int m1trix4 = Integer.parseInt(user.getString("M1text_trix4", "0"));
        int r_m1_1 = m1res1 + m1trix1;
        int r_m1_2 = m1res2 + m1trix2;
        int r_m1_3 = m1res3 + m1trix3;
        int r_m1_4 = m1res4 + m1trix4;

        int m2res1 = Integer.parseInt(user.getString("M2text_res1", "0"));
        int m2trix1 = Integer.parseInt(user.getString("M2text_trix1", "0"));
        int m2res2 = Integer.parseInt(user.getString("M2text_res2", "0"));
        int m2trix2 = Integer.parseInt(user.getString("M2text_trix2", "0"));
        int m2res3 = Integer.parseInt(user.getString("M2text_res3", "0"));
        int m2trix3 = Integer.parseInt(user.getString("M2text_trix3", "0"));
        int m2res4 = Integer.parseInt(user.getString("M2text_res4", "0"));
        int m2trix4 = Integer.parseInt(user.getString("M2text_trix4", "0"));
        int r_m2_1 = m2res1 + m2trix1;
        int r_m2_2 = m2res2 + m2trix2;
        int r_m2_3 = m2res3 + m2trix3;
        int r_m2_4 = m2res4 + m2trix4;

        int m3res1 = Integer.parseInt(user.getString("M3text_res1", "0"));
        int m3trix1 = Integer.parseInt(user.getString("M3text_trix1", "0"));
        int m3res2 = Integer.parseInt(user.getString("M3text_res2", "0"));
        int m3trix2 = Integer.parseInt(user.getString("M3text_trix2", "0"));
        int m3res3 = Integer.parseInt(user.getString("M3text_res3", "0"));
        int m3trix3 = Integer.parseInt(user.getString("M3text_trix3", "0"));
        int m3res4 = Integer.parseInt(user.getString("M3text_res4", "0"));
        int m3trix4 = Integer.parseInt(user.getString("M3text_trix4", "0"));
        int r_m3_1 = m3res1 + m3trix1;
        int r_m3_2 = m3res2 + m3trix2;
        int r_m3_3 = m3res3 + m3trix3;
        int r_m3_4 = m3res4 + m3trix4;

        int m4res1 = Integer.parseInt(user.getString("M4text_res1", "0"));
        int m4trix1 = Integer.parseInt(user.getString("M4text_trix1", "0"));
        int m4res2 = Integer.parseInt(user.getString("M4text_res2", "0"));
        int m4trix2 = Integer.parseInt(user.getString("M4text_trix2", "0"));
        int m4res3 = Integer.parseInt(user.getString("M4text_res3", "0"));
        int m4trix3 = Integer.parseInt(user.getString("M4text_trix3", "0"));
        int m4res4 = Integer.parseInt(user.getString("M4text_res4", "0"));
        int m4trix4 = Integer.parseInt(user.getString("M4text_trix4", "0"));
        int r_m4_1 = m4res1 + m4trix1;
        int r_m4_2 = m4res2 + m4trix2;
        int r_m4_3 = m4res3 + m4trix3;
        int r_m4_4 = m4res4 + m4trix4;

        // Objects.equals compares the prefix; any value other than M1 to M4 leaves the running
        // totals as they were.
        if (Objects.equals(mamlakah, "M1")) {
            text_muhasela1.setText(String.valueOf(r_m1_1));
            text_muhasela2.setText(String.valueOf(r_m1_2));
            text_muhasela3.setText(String.valueOf(r_m1_3));
            text_muhasela4.setText(String.valueOf(r_m1_4));
        } else if (Objects.equals(mamlakah, "M2")) {
            text_muhasela1.setText(String.valueOf(r_m1_1 + r_m2_1));
            text_muhasela2.setText(String.valueOf(r_m1_2 + r_m2_2));
            text_muhasela3.setText(String.valueOf(r_m1_3 + r_m2_3));
            text_muhasela4.setText(String.valueOf(r_m1_4 + r_m2_4));
        } else if (Objects.equals(mamlakah, "M3")) {
            text_muhasela1.setText(String.valueOf(r_m1_1 + r_m2_1 + r_m3_1));
            text_muhasela2.setText(String.valueOf(r_m1_2 + r_m2_2 + r_m3_2));
            text_muhasela3.setText(String.valueOf(r_m1_3 + r_m2_3 + r_m3_3));
            text_muhasela4.setText(String.valueOf(r_m1_4 + r_m2_4 + r_m3_4));
        } else if (Objects.equals(mamlakah, "M4")) {
            text_muhasela1.setText(String.valueOf(r_m1_1 + r_m2_1 + r_m3_1 + r_m4_1));
            text_muhasela2.setText(String.valueOf(r_m1_2 + r_m2_2 + r_m3_2 + r_m4_2));
            text_muhasela3.setText(String.valueOf(r_m1_3 + r_m2_3 + r_m3_3 + r_m4_3));
            text_muhasela4.setText(String.valueOf(r_m1_4 + r_m2_4 + r_m3_4 + r_m4_4));
        }


        // The collection cards go home last; text_coll* keep their loaded values, and only the
        // counters and card counts reset.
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

        // Neither mode image stays highlighted, since the view returns to the main layout.
        image_trix.setBackground(null);
        image_complex.setBackground(null);

        // The sections are hidden directly without a fade, so their alpha is not touched here.
        liner2.setVisibility(View.VISIBLE);
        liner_collection.setVisibility(View.GONE);
        liner_diam.setVisibility(View.GONE);
        liner_k.setVisibility(View.GONE);
        liner_q.setVisibility(View.GONE);
        liner_trix.setVisibility(View.GONE);


        // Clears doubling-mode q progress, so a half-finished sequence from another round does not
        // carry over.
        txt_q1="0";
        txt_q2="0";
        txt_q3="0";
        txt_q4="0";

        // The completion flags restart for the loaded round, so the complex fade needs all four
        // sections scored again in this view.
        coll_fin="0";
        diam_fin="0";
        k_fin="0";
        q_fin="0";

        // Colours the section names from the labels just loaded.
        color_text();
    }

    /**
     * Marks each section name by whether that section has a score. All names first get
     * background1, then any section whose four labels add up to 0 gets background4. A played
     * section never sums to 0 (trix 500, collection -195, diamond -130, k -75, q -100), so
     * background4 marks a section that is unplayed or reset.
     */
    void color_text() {
        text_trix_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background1));
        text_coll_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background1));
        text_diam_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background1));
        text_k_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background1));
        text_q_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background1));

        // An unplaced trix leaves all four labels at 0, which gives a sum of 0; after four
        // placements the sum is 500.
        if ((Integer.parseInt(text_trix1.getText().toString()) + Integer.parseInt(text_trix2.getText().toString())
                + Integer.parseInt(text_trix3.getText().toString()) +
                Integer.parseInt(text_trix4.getText().toString())) == 0) {
            text_trix_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background4));
        }

        if ((Integer.parseInt(text_coll1.getText().toString()) + Integer.parseInt(text_coll2.getText().toString()) +
                Integer.parseInt(text_coll3.getText().toString()) + Integer.parseInt(text_coll4.getText().toString())) == 0) {
            text_coll_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background4));
        }

        if ((Integer.parseInt(text_diam1.getText().toString()) + Integer.parseInt(text_diam2.getText().toString()) +
                Integer.parseInt(text_diam3.getText().toString()) + Integer.parseInt(text_diam4.getText().toString())) == 0) {
            text_diam_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background4));
        }

        if ((Integer.parseInt(text_k1.getText().toString()) + Integer.parseInt(text_k2.getText().toString()) +
                Integer.parseInt(text_k3.getText().toString()) + Integer.parseInt(text_k4.getText().toString())) == 0) {
            text_k_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background4));
        }

        if ((Integer.parseInt(text_q1.getText().toString()) + Integer.parseInt(text_q2.getText().toString()) +
                Integer.parseInt(text_q3.getText().toString()) + Integer.parseInt(text_q4.getText().toString())) == 0) {
            text_q_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background4));
        }

        // The complex name keeps background1 only when the four results add up to -500, the sum of
        // a complete complex part (-195 - 130 - 75 - 100). Any other total, including 0, gives
        // background4.
        if ((Integer.parseInt(text_res1.getText().toString()) + Integer.parseInt(text_res2.getText().toString())
                + Integer.parseInt(text_res3.getText().toString()) + Integer.parseInt(text_res4.getText().toString()))
                == -500) {
            text_complex_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background1));
        } else {
            text_complex_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background4));
        }
    }

    /**
     * Fades all five sections to alpha 0 over duration ms. They stay VISIBLE until hide_panels
     * runs at the end of the trix fade.
     */
    void back() {

        // Fading a section that is already GONE does no harm; its alpha is restored by
        // hide_panels.
        liner_collection.animate().alpha(0).setDuration(duration).start();
        liner_diam.animate().alpha(0).setDuration(duration).start();
        liner_k.animate().alpha(0).setDuration(duration).start();
        liner_q.animate().alpha(0).setDuration(duration).start();
        // Only the trix fade carries the end action, so hide_panels runs once, when that fade finishes.
        liner_trix.animate().alpha(0).setDuration(duration).withEndAction(hide_panels).start();
    }

    /**
     * Back from a section only returns to the main view. Back from the main view asks before
     * leaving, and leaving wipes every stored round.
     */
    @Override
    public void onBackPressed() {
        // liner2 is visible only when no section is open, which is how the main view is told apart
        // from a section.
        if (liner2.getVisibility() == View.VISIBLE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
            builder.setTitle("هل تريد انهاء اللعبة؟");
            builder.setMessage("سيتم مسح كل السجلات !");


            builder.setPositiveButton("خروج", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    SharedPreferences user = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

                        // keep the edit_1..edit_4 entries across the wipe
                        String timer1 = user.getString("edit_1", "");
                        String timer2 = user.getString("edit_2", "");
                        String timer3 = user.getString("edit_3", "");
                        String timer4 = user.getString("edit_4", "");
                        // clear().commit() drops the stored keys of all four rounds in one
                        // synchronous write.
                        SharedPreferences.Editor editor0 = user.edit().clear();
                        editor0.commit();


                    // The names are written back in a second commit, so they are still there the
                    // next time this screen starts.
                    SharedPreferences.Editor editor1 = user.edit();
                    editor1.putString("edit_1", timer1);
                    editor1.putString("edit_2", timer2);
                    editor1.putString("edit_3", timer3);
                    editor1.putString("edit_4", timer4);
                    editor1.commit();

                    // finish() closes this activity only after both commits have completed.
                    finish();


                }
            });


            // Cancel leaves the game and the stored rounds untouched.
            builder.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });

            builder.show();

        } else {
            // Outside the main view, back() fades the open section away instead of leaving.
            back();
        }
    }
}
