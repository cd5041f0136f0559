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

public class Trix_complex extends AppCompatActivity {
    TextView text_top, text_view1, text_view2, text_view3, text_view4,
            text_view1c, text_view2c, text_view3c,
            text_view1_diam, text_view2_diam, text_view3_diam, text_view4_diam,
            text_view1_k, text_view2_k, text_view3_k, text_view4_k,
            text_view1_q, text_view2_q, text_view3_q,
            text_view1_trix, text_view2_trix, text_view3_trix,
            text_muhasela1, text_muhasela2, text_muhasela3, text_muhasela4,
            text_bac_trix, text_bac, text_trix_name, text_coll_name, text_diam_name, text_k_name, text_q_name, text_complex_name;
    RadioButton radioButton1, radioButton2, radioButton3, radioButton4;
    RelativeLayout relat_01, relat_02, relat_03, relat_04, relat_05, relat_06, relat_07, relat_08, relat_09, relat_10, relat_11, relat_12, relat_13,
            relat_01_diam, relat_02_diam, relat_03_diam, relat_04_diam, relat_05_diam, relat_06_diam, relat_07_diam, relat_08_diam, relat_09_diam, relat_10_diam, relat_11_diam, relat_12_diam, relat_13_diam, relat_01_k, relat_04_q, relat_06_q, relat_08_q, relat_10_q, relat_04_trix, relat_06_trix, relat_08_trix, relat_10_trix;
    CheckBox checkBox1;
    TextView text_natej1, text_natej2, text_natej3, text_natej4,
            text_natej1_diam, text_natej2_diam, text_natej3_diam, text_natej4_diam,
            text_natej1_k, text_natej2_k, text_natej3_k, text_natej4_k,
            text_natej1_q, text_natej2_q, text_natej3_q, text_natej4_q,
            text_trix1, text_trix2, text_trix3, text_trix4,
            text_coll1, text_coll2, text_coll3, text_coll4,
            text_diam1, text_diam2, text_diam3, text_diam4,
            text_k1, text_k2, text_k3, text_k4,
            text_q1, text_q2, text_q3, text_q4,
            text_res1, text_res2, text_res3, text_res4,
            text_add1, text_add2, text_add3, text_add4,
            text_add1_diam, text_add2_diam, text_add3_diam, text_add4_diam,
            text_add1_k, text_add2_k, text_add3_k, text_add4_k, text_add1_q, text_add2_q, text_add3_q, text_add4_q, text_add1_trix, text_add2_trix, text_add3_trix, text_add4_trix,
            text_reset, text_reset_diam, text_reset_k, text_reset_q, text_reset_trix, text_restart;
    ImageView image_trix, image_complex;
    LinearLayout liner_cards, liner_diam, liner_collection, liner_k, liner_q, liner_trix, linear_mamlaka, liner2,
            linear_coll, linear_diam, linear_k, linear_q, layAd;

    App app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trix_complex);
        // Every new screen starts its counters at zero. The adad_waraq* fields count the cards
        // handed out in each contract, both overall and per player.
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
        // txt_q1 to txt_q4 hold the running Q scores as text for the second title. They are parsed
        // with Integer.parseInt, so they must always hold integer text. They are set to "0" here
        // and on restart.
        txt_q1 = "0";
        txt_q2 = "0";
        txt_q3 = "0";
        txt_q4 = "0";
        // M1 matches radioButton1, which is the first choice.
        mamlakah = "M1";
        complex_trix = "";
        // Each *_fin flag becomes "1" once its contract's totals have been written.
        coll_fin = "0";
        diam_fin = "0";
        k_fin = "0";
        q_fin = "0";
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

        // The per-contract rows stay hidden until checkBox1 is ticked.
        linear_coll.setVisibility(View.GONE);
        linear_diam.setVisibility(View.GONE);
        linear_k.setVisibility(View.GONE);
        linear_q.setVisibility(View.GONE);
        liner2.setVisibility(View.VISIBLE);
        // The contract panels start INVISIBLE rather than GONE. INVISIBLE views still take part in
        // layout, so their children have real positions and sizes when the timer measures them.
        // They are switched to GONE only after the measuring.
        liner_collection.setVisibility(View.INVISIBLE);
        liner_diam.setVisibility(View.INVISIBLE);
        liner_k.setVisibility(View.INVISIBLE);
        liner_q.setVisibility(View.INVISIBLE);
        liner_trix.setVisibility(View.INVISIBLE);

        layAd = (LinearLayout) findViewById(R.id.layad);
        // If getApplication() is not an App, the cast throws before app is assigned, so app stays
        // null. The screen then carries on without an ad.
        try {
            app = (App) getApplication();
            app.loadAd(layAd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Measure the card positions once the layout has been drawn
        new CountDownTimer(500, 500) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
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
                // The vertical target for a flying card is the height of liner_cards minus one
                // card height, so an unstacked card sits on the bottom edge. Example: a 600 px
                // container and a 150 px card give 450.
                ertefaa_card = liner_cards.getHeight() - relat_01.getHeight();
                // Half a card width is subtracted from a column centre to centre the card on it.
                // Integer division drops the odd pixel, so a width of 81 gives 40.
                nesf_card = relat_01.getWidth() / 2;
                // The width of one score column, taken from text_natej1. All four columns are
                // assumed to share it. Player n's column is counted from the right, so player 1
                // uses rubee * 4 and player 4 uses rubee * 1.
                rubee = text_natej1.getWidth();

                // From here on the panels are GONE until image_trix or image_complex shows them.
                liner_collection.setVisibility(View.GONE);
                liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);
                liner_q.setVisibility(View.GONE);
                liner_trix.setVisibility(View.GONE);
                // complex_trix is cleared and hesab() runs once after measuring, before any card
                // has been placed.
                complex_trix = "";
                hesab();

            }
        }.start();


        // Player names come from the "UserInfo" preferences. A missing key gives an empty name,
        // and every panel shows the same four names.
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
        // The title shown is the same MainActivity.game string that the K and Q handlers compare
        // against.
        text_top.setText(MainActivity.game);
        text_bac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                back();
            }
        });

        // Tapping the label runs the same handler as tapping the image, including the background
        // swap.
        text_trix_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                image_trix.performClick();
            }
        });
        // Tapping the label runs the same handler as tapping image_complex.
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


        // When ticked, this shows the four per-contract score rows and hides linear_mamlaka. When
        // unticked it does the reverse. The state set in onCreate matches the unticked case.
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


        text_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog asks for confirmation. Only the positive button changes anything, and
                // the negative button just closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                builder.setTitle("هل تريد اعادة ضبط اللعبة؟");
                builder.setMessage("سيتم مسح كل السجلات !");
                builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Clear everything except the player names
                        SharedPreferences sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                        // The names must be read before the clear, because clear() removes them
                        // too.
                        String p1 = sp.getString("edit_1", "");
                        String p2 = sp.getString("edit_2", "");
                        String p3 = sp.getString("edit_3", "");
                        String p4 = sp.getString("edit_4", "");
                        // commit() writes synchronously. The names read just above are then put
                        // back in a second edit, so only the four name keys survive the clear.
                        sp.edit().clear().commit();
                        SharedPreferences.Editor shar = sp.edit();
                        shar.putString("edit_1", p1);
                        shar.putString("edit_2", p2);
                        shar.putString("edit_3", p3);
                        shar.putString("edit_4", p4);
                        shar.commit();
                        // setChecked fires radioButton1's listener, which also sets M1 and calls
                        // load_mamlaka(). The explicit assignment and call below repeat that work.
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
                        mamlakah = "M1";
                        load_mamlaka();
                        complex_trix = "";
                        radioButton1.setChecked(true);
                        radioButton2.setChecked(false);
                        radioButton3.setChecked(false);
                        radioButton4.setChecked(false);
                        // After a restart only the first radio button can be chosen.
                        radioButton1.setEnabled(true);
                        radioButton2.setEnabled(false);
                        radioButton3.setEnabled(false);
                        radioButton4.setEnabled(false);
                        // The running totals show zero again. The *_fin flags and txt_q values
                        // were put back to "0" above.
                        text_muhasela1.setText("0");
                        text_muhasela2.setText("0");
                        text_muhasela3.setText("0");
                        text_muhasela4.setText("0");


                    }


                });
                builder.setNegativeButton("إلغاء", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.show();
            }
        });


        // This chooses trix mode: complex_trix becomes "" and only liner_trix is shown.
        // image_complex below is the mirror image and sets "complex". Both hide liner2, and
        // nothing in this screen shows liner2 again after onCreate.
        image_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                complex_trix = "";
                liner_collection.setVisibility(View.GONE);
                liner_diam.setVisibility(View.GONE);
                liner_k.setVisibility(View.GONE);
                liner_q.setVisibility(View.GONE);
                liner_trix.setVisibility(View.VISIBLE);
                image_trix.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background2));
                image_complex.setBackground(null);
                liner2.setVisibility(View.GONE);

            }
        });
        image_complex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value "complex" is what tells the complex mode from the trix mode, where
                // complex_trix is "".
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


        // These listeners also fire on setChecked calls made in code. Each one acts only when its
        // own button turns on, so unchecking the other three does not set mamlakah or call
        // load_mamlaka() again.
        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (radioButton1.isChecked()) {
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    radioButton4.setChecked(false);
                    // mamlakah is assigned before load_mamlaka() is called.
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
        text_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // resttt is set to "1" before each of the five reset routines is called.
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

        text_add1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // adad_waraq counts the cards handed out in this contract across all players.
                // Thirteen is the whole suit, so taps after that move nothing.
                if (adad_waraq < 13) {
                    if (adad_waraq == 0) {

                        // The target x is the centre of column 4 minus half a card, so the card is
                        // centred over player 1's column. Each card this player already holds
                        // shifts it 5 px left and 7 px up, so a pile fans out. Example: rubee 200,
                        // nesf_card 40, two cards held gives x = 800 - 100 - 40 - 10 = 650 and y =
                        // ertefaa_card - 14. Which card view moves is chosen by adad_waraq, so
                        // cards leave the deck in order 01 to 13 whoever takes them.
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
                    // The per-player count is raised only after the animation call, so the first
                    // card uses offset 0 and each later card stacks on the one before.
                    adad_waraq1++;
                    adad_waraq++;

                    text_natej1.setText(String.valueOf(adad_waraq1));
                }
                // This check sits outside the < 13 guard. The 13th tap writes the totals, and
                // every tap after it writes the same totals again and calls hesab() again.
                if (adad_waraq == 13) {

                    // Each card taken costs 15 points. Prefixing "-" and then replacing "-0" turns
                    // a zero count into "0" instead of "-0". Only a zero count can produce "-0",
                    // because a positive multiple of 15 never starts with 0. Example: 4 cards
                    // gives "-60". The counts always sum to 13, so the four values add up to -195.
                    text_coll1.setText(("-" + (adad_waraq1 * 15)).replace("-0", "0"));
                    text_coll2.setText(("-" + (adad_waraq2 * 15)).replace("-0", "0"));
                    text_coll3.setText(("-" + (adad_waraq3 * 15)).replace("-0", "0"));
                    text_coll4.setText(("-" + (adad_waraq4 * 15)).replace("-0", "0"));
                    // The flag is set before hesab() so it already reads "1" when hesab() runs.
                    coll_fin = "1";
                    hesab();
                }
            }
        });


        // This works like text_add1, but for player 2, whose column is rubee * 3.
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


        // This works like text_add1, but for player 3, whose column is rubee * 2.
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

        // This works like text_add1, but for player 4, who has the leftmost column at rubee * 1.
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
                // This works like the collection handlers, but with its own diamond counters and
                // diamond card views, so the two contracts can be filled independently.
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
                    // The shown count is the per-player diamond count, taken after the increment.
                    text_natej1_diam.setText(String.valueOf(adad_waraq_diam1));
                }
                if (adad_waraq_diam == 13) {

                    // Each diamond costs 10 points. The counts sum to 13, so the four values total
                    // -130. The "-0" to "0" cleanup is the same as in the collection contract.
                    text_diam1.setText(("-" + (adad_waraq_diam1 * 10)).replace("-0", "0"));
                    text_diam2.setText(("-" + (adad_waraq_diam2 * 10)).replace("-0", "0"));
                    text_diam3.setText(("-" + (adad_waraq_diam3 * 10)).replace("-0", "0"));
                    text_diam4.setText(("-" + (adad_waraq_diam4 * 10)).replace("-0", "0"));
                    diam_fin = "1";
                    hesab();
                }

            }
        });

        // This is the diamond handler for player 2, in column 3.
        text_add2_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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


        // This is the diamond handler for player 3, in column 2.
        text_add3_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // This is the diamond handler for player 4, in column 1.
        text_add4_diam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                // The K contract depends on the exact title in MainActivity.game. With the first
                // title, one tap scores the card at once. With the second title, a question dialog
                // is shown first. Any other title leaves this button with no effect.
                if (MainActivity.game.equals("تريكس كومبليكس")) {
                    // There is only one card in this contract, and adad_waraq_k < 1 blocks any tap
                    // after the first. The inner == 0 test is always true at this point.
                    if (adad_waraq_k < 1) {
                        if (adad_waraq_k == 0) {
                            relat_01_k.animate().x((rubee * 4) - (rubee / 2) - nesf_card - (adad_waraq_k1 * 5)).y(ertefaa_card - (adad_waraq_k1 * 7)).setDuration(300).start();
                        }
                        adad_waraq_k1++;
                        adad_waraq_k++;
                        text_natej1_k.setText(String.valueOf(adad_waraq_k1));
                        if (adad_waraq_k == 1) {
                            // Multiplication binds before string concatenation, so this reads "-"
                            // + 75 for the player holding the card and "-0" for the others. The
                            // replace then turns "-0" into "0".
                            text_k1.setText(("-" + adad_waraq_k1 * 75).replace("-0", "0"));
                            text_k2.setText(("-" + adad_waraq_k2 * 75).replace("-0", "0"));
                            text_k3.setText(("-" + adad_waraq_k3 * 75).replace("-0", "0"));
                            text_k4.setText(("-" + adad_waraq_k4 * 75).replace("-0", "0"));
                            k_fin = "1";
                            hesab();
                        }
                    }
                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {
                    // The guard is tested when the question dialog opens. The counters move only
                    // when an answer is chosen, so closing the dialog without choosing leaves the
                    // contract open.
                    if (adad_waraq_k < 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
                        builder.setTitle("تدبيل");
                        builder.setMessage("هل شيخ الكبه دبل؟");
                        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Yes opens a list of the four player names taken from the name
                                // views. The chosen index, 0 to 3, is the player credited, in the
                                // same order as text_k1 to text_k4.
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
                                            // In the yes path the holder loses 150 and the chosen
                                            // player gains 75. Example: player 1 holds it and
                                            // player 3 is chosen, which gives -150, 0, 75, 0. If
                                            // the holder chooses themselves, the net is -75, the
                                            // same as a no answer.
                                            text_k1.setText("-150");
                                            text_k2.setText("0");
                                            text_k3.setText("0");
                                            text_k4.setText("0");
                                            switch (which) {
                                                case 0:
                                                    // This parses the text set just above, so the
                                                    // addition starts from -150 for the holder or 0 for
                                                    // anyone else. Integer.parseInt("75") is simply 75.
                                                    text_k1.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k1.getText().toString())));
                                                    break;
                                                case 1:
                                                    text_k2.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k2.getText().toString())));
                                                    break;
                                                case 2:
                                                    text_k3.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k3.getText().toString())));
                                                    break;
                                                case 3:
                                                    text_k4.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k4.getText().toString())));
                                                    break;
                                            }
                                        }
                                        // Unlike the other paths, the flag and hesab() run outside
                                        // the == 1 test. adad_waraq_k is 1 here whenever it was 0
                                        // when the dialog opened.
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
                                // A no answer scores exactly as the first title does: -75 for the
                                // holder and 0 for the rest.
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
        text_add2_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the K handler for player 2. The flow is the same as for player 1.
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
                                            // Player 2 holds the card in this handler, so the -150
                                            // goes to text_k2 before the chosen player's 75 is
                                            // added.
                                            text_k1.setText("0");
                                            text_k2.setText("-150");
                                            text_k3.setText("0");
                                            text_k4.setText("0");
                                            switch (which) {
                                                case 0:
                                                    text_k1.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k1.getText().toString())));
                                                    break;
                                                case 1:
                                                    text_k2.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k2.getText().toString())));
                                                    break;
                                                case 2:
                                                    text_k3.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k3.getText().toString())));
                                                    break;
                                                case 3:
                                                    text_k4.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k4.getText().toString())));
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
        text_add3_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the K handler for player 3. The flow is the same as for player 1.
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
                                            // Player 3 holds the card in this handler, so the -150
                                            // goes to text_k3 before the credit is added.
                                            text_k1.setText("0");
                                            text_k2.setText("0");
                                            text_k3.setText("-150");
                                            text_k4.setText("0");
                                            switch (which) {
                                                case 0:
                                                    text_k1.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k1.getText().toString())));
                                                    break;
                                                case 1:
                                                    text_k2.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k2.getText().toString())));
                                                    break;
                                                case 2:
                                                    text_k3.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k3.getText().toString())));
                                                    break;
                                                case 3:
                                                    text_k4.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k4.getText().toString())));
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
        text_add4_k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This is the K handler for player 4. The flow is the same as for player 1.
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
                                            // Player 4 holds the card in this handler, so the -150
                                            // goes to text_k4 before the credit is added.
                                            text_k1.setText("0");
                                            text_k2.setText("0");
                                            text_k3.setText("0");
                                            text_k4.setText("-150");
                                            switch (which) {
                                                case 0:
                                                    text_k1.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k1.getText().toString())));
                                                    break;
                                                case 1:
                                                    text_k2.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k2.getText().toString())));
                                                    break;
                                                case 2:
                                                    text_k3.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k3.getText().toString())));
                                                    break;
                                                case 3:
                                                    text_k4.setText(String.valueOf(Integer.parseInt("75") + Integer.parseInt(text_k4.getText().toString())));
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
                if (MainActivity.game.equals("تريكس كومبليكس")) {
                    // There are four Q cards. adad_waraq_q picks which card view moves, 04, 06, 08
                    // and then 10, in that order whoever takes them.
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
                    if (adad_waraq_q == 4) {
                        // Each card costs 25 points. The same "-0" cleanup applies, and the four
                        // values total -100 once all four cards are out.
                        text_q1.setText(("-" + adad_waraq_q1 * 25).replace("-0", "0"));
                        text_q2.setText(("-" + adad_waraq_q2 * 25).replace("-0", "0"));
                        text_q3.setText(("-" + adad_waraq_q3 * 25).replace("-0", "0"));
                        text_q4.setText(("-" + adad_waraq_q4 * 25).replace("-0", "0"));
                        q_fin = "1";
                        hesab();
                    }
                } else if (MainActivity.game.equals("تريكس كومبليكس تدبيل")) {
                    // In the second title each Q card is asked about on its own. Scores build up
                    // in txt_q1 to txt_q4 instead of being derived from the card counts, and the
                    // text views are written only after the fourth card.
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
                                        // The chosen player is credited 25 first, and the taker is
                                        // then charged 50. Example: player 1 takes the card and
                                        // player 3 is chosen, so txt_q3 goes up by 25 and txt_q1
                                        // goes down by 50. If player 1 chooses themselves, the net
                                        // is -25, the same as a no answer.
                                        switch (which) {
                                            case 0:
                                                txt_q1 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q1));
                                                break;
                                            case 1:
                                                txt_q2 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q2));
                                                break;
                                            case 2:
                                                txt_q3 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q3));
                                                break;
                                            case 3:
                                                txt_q4 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q4));
                                                break;
                                        }
                                        // In this handler the taker is always player 1, whoever
                                        // was credited above.
                                        txt_q1 = String.valueOf(Integer.parseInt("-50") + Integer.parseInt(txt_q1));
                                        // This is true only after the fourth card. Earlier answers
                                        // only add to the txt_q values.
                                        if (adad_waraq_q == 4) {

                                            // All four views are written from txt_q. Credits given
                                            // to other players during this contract therefore
                                            // appear here as well, and no view shows a "-0".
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
                                // A no answer costs the taker 25, the same as each card under the
                                // first title.
                                txt_q1 = String.valueOf(Integer.parseInt("-25") + Integer.parseInt(txt_q1));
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
        text_add2_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the Q handler for player 2, in column 3. The flow is the same as for
                // player 1.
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
                                                txt_q1 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q1));
                                                break;
                                            case 1:
                                                txt_q2 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q2));
                                                break;
                                            case 2:
                                                txt_q3 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q3));
                                                break;
                                            case 3:
                                                txt_q4 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q4));
                                                break;
                                        }
                                        // Player 2 is the taker in this handler, so the 50 is
                                        // charged to txt_q2 after the credit.
                                        txt_q2 = String.valueOf(Integer.parseInt("-50") + Integer.parseInt(txt_q2));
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
                                // A no answer costs player 2 25.
                                txt_q2 = String.valueOf(Integer.parseInt("-25") + Integer.parseInt(txt_q2));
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
        text_add3_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the Q handler for player 3, in column 2. The flow is the same as for
                // player 1.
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
                                                txt_q1 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q1));
                                                break;
                                            case 1:
                                                txt_q2 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q2));
                                                break;
                                            case 2:
                                                txt_q3 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q3));
                                                break;
                                            case 3:
                                                txt_q4 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q4));
                                                break;
                                        }
                                        // Player 3 is the taker in this handler, so the 50 is
                                        // charged to txt_q3 after the credit.
                                        txt_q3 = String.valueOf(Integer.parseInt("-50") + Integer.parseInt(txt_q3));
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
                                // A no answer costs player 3 25.
                                txt_q3 = String.valueOf(Integer.parseInt("-25") + Integer.parseInt(txt_q3));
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
        text_add4_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This is the Q handler for player 4, in column 1. The flow is the same as for
                // player 1.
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
                                                txt_q1 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q1));
                                                break;
                                            case 1:
                                                txt_q2 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q2));
                                                break;
                                            case 2:
                                                txt_q3 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q3));
                                                break;
                                            case 3:
                                                txt_q4 = String.valueOf(Integer.parseInt("25") + Integer.parseInt(txt_q4));
                                                break;
                                        }
                                        // Player 4 is the taker in this handler, so the 50 is
                                        // charged to txt_q4 after the credit.
                                        txt_q4 = String.valueOf(Integer.parseInt("-50") + Integer.parseInt(txt_q4));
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
                                // A no answer costs player 4 25.
                                txt_q4 = String.valueOf(Integer.parseInt("-25") + Integer.parseInt(txt_q4));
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

        text_add1_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each player can take only one trix place. A non-zero adad_waraq_trix1 means
                // player 1 is already placed, so later taps on this button do nothing.
                if (adad_waraq_trix1 == 0) {

                    if (adad_waraq_trix < 4) {
                        if (adad_waraq_trix == 0) {
                            // The order of taps sets the score: the first place gets 200, then
                            // 150, 100 and 50. The card view moved matches the place. There is no
                            // stacking offset, since each player holds at most one trix card.
                            relat_04_trix.animate().x((rubee * 4) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix1 = 200;
                        } else if (adad_waraq_trix == 1) {
                            relat_06_trix.animate().x((rubee * 4) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix1 = 150;
                        } else if (adad_waraq_trix == 2) {
                            relat_08_trix.animate().x((rubee * 4) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix1 = 100;
                        } else if (adad_waraq_trix == 3) {
                            relat_10_trix.animate().x((rubee * 4) - (rubee / 2) - nesf_card).y((ertefaa_card)).setDuration(300).start();
                            adad_waraq_trix1 = 50;
                        }

                        adad_waraq_trix++;
                    }
                    // After all four places are taken, the four values are 200, 150, 100 and 50 in
                    // some order, totalling 500. No *_fin flag is set for trix.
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
        text_add2_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the trix handler for player 2. Its place score goes to adad_waraq_trix2.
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
        text_add3_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the trix handler for player 3. Its place score goes to adad_waraq_trix3.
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
        text_add4_trix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This is the trix handler for player 4. Its place score goes to adad_waraq_trix4.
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
}
