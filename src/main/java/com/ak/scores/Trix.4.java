package com.ak.scores;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import java.util.Objects;

/**
 * Score sheet activity. Each round's per-player scores and results are kept in the "UserInfo"
 * preferences under a round prefix held in mamlakah.
 */
public class Trix extends AppCompatActivity {


    ImageView image_trix, image_coll, image_diam, image_k, image_q;

    LinearLayout liner2, liner_collection, liner_diam, liner_k, liner_q, liner_trix;

    RelativeLayout relat_01, relat_02, relat_03, relat_04, relat_05, relat_06, relat_07,
            relat_08, relat_09, relat_10, relat_11, relat_12, relat_13;
    RelativeLayout relat_01_diam, relat_02_diam, relat_03_diam, relat_04_diam, relat_05_diam,
            relat_06_diam, relat_07_diam, relat_08_diam, relat_09_diam, relat_10_diam,
            relat_11_diam, relat_12_diam, relat_13_diam;
    RelativeLayout relat_01_k;
    RelativeLayout relat_04_q, relat_06_q, relat_08_q, relat_10_q;
    RelativeLayout relat_04_trix, relat_06_trix, relat_08_trix, relat_10_trix;

    TextView text_coll1, text_coll2, text_coll3, text_coll4, text_coll_name;
    TextView text_diam1, text_diam2, text_diam3, text_diam4, text_diam_name;
    TextView text_k1, text_k2, text_k3, text_k4, text_k_name;
    TextView text_q1, text_q2, text_q3, text_q4, text_q_name;
    TextView text_trix1, text_trix2, text_trix3, text_trix4, text_trix_name;
    TextView text_muhasela1, text_muhasela2, text_muhasela3, text_muhasela4;
    TextView text_natej1, text_natej2, text_natej3, text_natej4;
    TextView text_natej1_diam, text_natej2_diam, text_natej3_diam, text_natej4_diam;
    TextView text_natej1_k, text_natej2_k, text_natej3_k, text_natej4_k;
    TextView text_natej1_q, text_natej2_q, text_natej3_q, text_natej4_q;
    TextView text_res1, text_res2, text_res3, text_res4;

    /**
     * Horizontal slot positions that card views are animated back to in load_mamlaka.
     */
    int x01, x02, x03, x04, x05, x06, x07, x08, x09, x10, x11, x12, x13;

    /**
     * Per-game counters. load_mamlaka sets all of them back to 0 when a round is loaded.
     */
    int adad_waraq = 0;
    int adad_waraq1 = 0;
    int adad_waraq2 = 0;
    int adad_waraq3 = 0;
    int adad_waraq4 = 0;
    int adad_waraq_diam = 0;
    int adad_waraq_diam1 = 0;
    int adad_waraq_diam2 = 0;
    int adad_waraq_diam3 = 0;
    int adad_waraq_diam4 = 0;
    int adad_waraq_k = 0;
    int adad_waraq_k1 = 0;
    int adad_waraq_k2 = 0;
    int adad_waraq_k3 = 0;
    int adad_waraq_k4 = 0;
    int adad_waraq_q = 0;
    int adad_waraq_q1 = 0;
    int adad_waraq_q2 = 0;
    int adad_waraq_q3 = 0;
    int adad_waraq_q4 = 0;
    int adad_waraq_trix = 0;
    int adad_waraq_trix1 = 0;
    int adad_waraq_trix2 = 0;
    int adad_waraq_trix3 = 0;
    int adad_waraq_trix4 = 0;
    /**
     * Fade length for back(). It starts at 0, which makes the fades immediate.
     */
    int duration = 0;

    /**
     * Key prefix for the round being shown. load_mamlaka computes running totals only for "M1" to
     * "M4".
     */
    String mamlakah = "M1";
    /**
     * Reset to "0" on every load_mamlaka.
     */
    String txt_q1 = "0";
    String txt_q2 = "0";
    String txt_q3 = "0";
    String txt_q4 = "0";



    /**
     * Loads the round named by mamlakah. Every key is that prefix plus a view name, e.g.
     * "M2text_trix1". A missing key shows as "0". The method then resets every game panel's cards,
     * counters and results, and returns to the board in liner2.
     */
    void load_mamlaka() {


        SharedPreferences sp1 = getSharedPreferences("UserInfo", MODE_PRIVATE);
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


        text_res1.setText(sp1.getString(mamlakah+"text_res1", "0"));
        text_res2.setText(sp1.getString(mamlakah+"text_res2", "0"));
        text_res3.setText(sp1.getString(mamlakah+"text_res3", "0"));
        text_res4.setText(sp1.getString(mamlakah+"text_res4", "0"));


        // Running totals: sum of the results of every round up to the current one
        if (Objects.equals(mamlakah, "M1")){
            // The first round has nothing to add, so the stored text is copied as it is, without
            // parsing.
            text_muhasela1.setText(sp1.getString("M1"+"text_res1", "0"));
            text_muhasela2.setText(sp1.getString("M1"+"text_res2", "0"));
            text_muhasela3.setText(sp1.getString("M1"+"text_res3", "0"));
            text_muhasela4.setText(sp1.getString("M1"+"text_res4", "0"));
        }else if(Objects.equals(mamlakah, "M2")){
            // Each total adds this round's result to those of every earlier round. Stored texts
            // are parsed as double, so "12" from M1 and "-5" from M2 give 7.0, shown as "7". A
            // stored text that is not a number throws NumberFormatException here.
            double res_muh1 = Double.parseDouble(sp1.getString("M1"+"text_res1", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res1", "0"));
            double res_muh2 = Double.parseDouble(sp1.getString("M1"+"text_res2", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res2", "0"));
            double res_muh3 = Double.parseDouble(sp1.getString("M1"+"text_res3", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res3", "0"));
            double res_muh4 = Double.parseDouble(sp1.getString("M1"+"text_res4", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res4", "0"));

            // The int cast truncates toward zero, so a sum of 7.9 shows as "7" and -2.5 shows as
            // "-2".
            text_muhasela1.setText(String.valueOf((int) res_muh1));
            text_muhasela2.setText(String.valueOf((int) res_muh2));
            text_muhasela3.setText(String.valueOf((int) res_muh3));
            text_muhasela4.setText(String.valueOf((int) res_muh4));
        }else if(Objects.equals(mamlakah, "M3")){
            double res_muh1 = Double.parseDouble(sp1.getString("M1"+"text_res1", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res1", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res1", "0"));
            double res_muh2 = Double.parseDouble(sp1.getString("M1"+"text_res2", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res2", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res2", "0"));
            double res_muh3 = Double.parseDouble(sp1.getString("M1"+"text_res3", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res3", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res3", "0"));
            double res_muh4 = Double.parseDouble(sp1.getString("M1"+"text_res4", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res4", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res4", "0"));



            text_muhasela1.setText(String.valueOf((int) res_muh1));
            text_muhasela2.setText(String.valueOf((int) res_muh2));
            text_muhasela3.setText(String.valueOf((int) res_muh3));
            text_muhasela4.setText(String.valueOf((int) res_muh4));
        }else if(Objects.equals(mamlakah, "M4")){
            double res_muh1 = Double.parseDouble(sp1.getString("M1"+"text_res1", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res1", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res1", "0"))+ Double.parseDouble(sp1.getString("M4"+"text_res1", "0"));
            double res_muh2 = Double.parseDouble(sp1.getString("M1"+"text_res2", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res2", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res2", "0"))+ Double.parseDouble(sp1.getString("M4"+"text_res2", "0"));
            double res_muh3 = Double.parseDouble(sp1.getString("M1"+"text_res3", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res3", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res3", "0"))+ Double.parseDouble(sp1.getString("M4"+"text_res3", "0"));
            double res_muh4 = Double.parseDouble(sp1.getString("M1"+"text_res4", "0")) + Double.parseDouble(sp1.getString("M2"+"text_res4", "0"))+ Double.parseDouble(sp1.getString("M3"+"text_res4", "0"))+ Double.parseDouble(sp1.getString("M4"+"text_res4", "0"));



            text_muhasela1.setText(String.valueOf((int) res_muh1));
            text_muhasela2.setText(String.valueOf((int) res_muh2));
            text_muhasela3.setText(String.valueOf((int) res_muh3));
            text_muhasela4.setText(String.valueOf((int) res_muh4));
        }





        // Cards go back to their slot x positions at y 0 over 300 ms. The counters below are reset
        // with them.
        relat_04_trix.animate().x(x04).y(0).setDuration(300).start();
        relat_06_trix.animate().x(x06).y(0).setDuration(300).start();
        relat_08_trix.animate().x(x08).y(0).setDuration(300).start();
        relat_10_trix.animate().x(x10).y(0).setDuration(300).start();

        adad_waraq_trix = 0;
        adad_waraq_trix1 = 0;
        adad_waraq_trix2 = 0;
        adad_waraq_trix3 = 0;
        adad_waraq_trix4 = 0;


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



        // This game has a single card, and it returns to the x07 slot.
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

        // Clears any selection background left on the five game images.
        image_trix.setBackground(null);
        image_diam.setBackground(null);
        image_k.setBackground(null);
        image_coll.setBackground(null);
        image_q.setBackground(null);

        // Shows the board and hides all five game panels, whichever one was open.
        liner2.setVisibility(View.VISIBLE);
        liner_collection.setVisibility(View.GONE);
        liner_diam.setVisibility(View.GONE);
        liner_k.setVisibility(View.GONE);
        liner_q.setVisibility(View.GONE);
        liner_trix.setVisibility(View.GONE);

        txt_q1 = "0";
        txt_q2 = "0";
        txt_q3 = "0";
        txt_q4 = "0";


        // This must run after the score texts above are set, because color_text reads them back
        // from the views.
        color_text();


    }




    // Highlights every game whose four scores are all still zero (not yet played)
    void color_text(){


        // All five names are reset to background1 first, so a game that now has scores loses a
        // highlight left by an earlier call.
        text_trix_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background1));
        text_coll_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background1));
        text_diam_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background1));
        text_k_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background1));
        text_q_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background1));


        // Integer.parseInt needs every score text to hold a whole number. The texts come from
        // load_mamlaka with a default of "0". A stored "1.5" or an empty string throws here.
        int trix1_2_3_4 = Integer.parseInt(text_trix1.getText().toString()) + Integer.parseInt(text_trix2.getText().toString()) + Integer.parseInt(text_trix3.getText().toString()) + Integer.parseInt(text_trix4.getText().toString());
        // The test is on the sum, so scores that cancel out, such as 10 and -10, are highlighted
        // the same as four zeros.
        if (trix1_2_3_4 == 0){
            text_trix_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background4));
        }

        int coll1_2_3_4 = Integer.parseInt(text_coll1.getText().toString()) + Integer.parseInt(text_coll2.getText().toString()) + Integer.parseInt(text_coll3.getText().toString()) + Integer.parseInt(text_coll4.getText().toString());
        if (coll1_2_3_4 == 0){
            text_coll_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background4));
        }

        int diam1_2_3_4 = Integer.parseInt(text_diam1.getText().toString()) + Integer.parseInt(text_diam2.getText().toString()) + Integer.parseInt(text_diam3.getText().toString()) + Integer.parseInt(text_diam4.getText().toString());
        if (diam1_2_3_4 == 0){
            text_diam_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background4));
        }

        int k1_2_3_4 = Integer.parseInt(text_k1.getText().toString()) + Integer.parseInt(text_k2.getText().toString()) + Integer.parseInt(text_k3.getText().toString()) + Integer.parseInt(text_k4.getText().toString());
        if (k1_2_3_4 == 0){
            text_k_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background4));
        }

        int q1_2_3_4 = Integer.parseInt(text_q1.getText().toString()) + Integer.parseInt(text_q2.getText().toString()) + Integer.parseInt(text_q3.getText().toString()) + Integer.parseInt(text_q4.getText().toString());
        if (q1_2_3_4 == 0){
            text_q_name.setBackground(ContextCompat.getDrawable(Trix.this, R.drawable.background4));
        }
    }

    /**
     * Fades out every game panel at once, whichever one is visible.
     */
    void back() {
        // The five panels fade together with the same duration. Only the last one carries veeew as
        // its end action, so it runs once, after the fades.
        liner_collection.animate().alpha(0).setDuration(duration).start();
        liner_diam.animate().alpha(0).setDuration(duration).start();
        liner_k.animate().alpha(0).setDuration(duration).start();
        liner_q.animate().alpha(0).setDuration(duration).start();
        liner_trix.animate().alpha(0).setDuration(duration).withEndAction(veeew).start();
    }

    @Override
    public void onBackPressed() {

        // The exit dialog appears only while the board is showing. From any game panel, back press
        // goes through back() instead.
        if(liner2.getVisibility() == View.VISIBLE) {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("هل تريد انهاء اللعبة؟");
            adb.setMessage("سيتم مسح كل السجلات !");

            adb.setPositiveButton("خروج", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Confirming exit wipes every round's scores from "UserInfo".
                    SharedPreferences sp1 = getSharedPreferences("UserInfo", MODE_PRIVATE);

                    // Keep the player names, wipe everything else
                    String name_1 = sp1.getString("edit_1", "");
                    String name_2 = sp1.getString("edit_2", "");
                    String name_3 = sp1.getString("edit_3", "");
                    String name_4 = sp1.getString("edit_4", "");

                    // The names are read into locals first because clear() removes every key,
                    // names included. They are then written back in a second edit. commit() is
                    // synchronous, so both writes are on disk before finish() runs.
                    sp1.edit().clear().commit();

                    SharedPreferences.Editor Ed = sp1.edit();
                    Ed.putString("edit_1", name_1);
                    Ed.putString("edit_2", name_2);
                    Ed.putString("edit_3", name_3);
                    Ed.putString("edit_4", name_4);
                    Ed.commit();



                    Trix.this.finish();
                }
            });

            // The negative button has no action of its own. AlertDialog dismisses itself on any
            // button press.
            adb.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            adb.show();
        }else {


            back();

        }
    }
}
