package com.ak.scores;

import android.app.AlertDialog;
import android.content.Context;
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

/*
 * Loads the saved values for the selected kingdom, recolours the summary
 * labels and handles the back action.
 */
public class Trix_complex extends AppCompatActivity {

    int adad_waraq = 0,adad_waraq1 = 0,adad_waraq2 = 0,adad_waraq3 = 0,adad_waraq4 = 0;
    int adad_waraq_diam = 0,adad_waraq_diam1 = 0,adad_waraq_diam2 = 0,adad_waraq_diam3 = 0,adad_waraq_diam4 = 0;
    int adad_waraq_k = 0,adad_waraq_k1 = 0,adad_waraq_k2 = 0,adad_waraq_k3 = 0,adad_waraq_k4 = 0;
    int adad_waraq_q = 0,adad_waraq_q1 = 0,adad_waraq_q2 = 0,adad_waraq_q3 = 0,adad_waraq_q4 = 0;
    int adad_waraq_trix = 0,adad_waraq_trix1 = 0,adad_waraq_trix2 = 0,adad_waraq_trix3 = 0,adad_waraq_trix4 = 0;
    int x01, x02, x03, x04, x05, x06, x07, x08, x09, x10, x11, x12, x13;
    int duration = 0;
    String mamlakah = "M1" ;

    String coll_fin="0";
    String diam_fin="0";
    String k_fin="0";
    String q_fin="0";
    String txt_q1="0",txt_q2="0",txt_q3="0",txt_q4="0";

    ImageView image_complex;
    ImageView image_trix;
    LinearLayout liner2, liner_q, liner_collection, liner_diam, liner_k, liner_trix;

    RelativeLayout relat_01, relat_02, relat_03, relat_04, relat_05, relat_06, relat_07,
            relat_08, relat_09, relat_10, relat_11, relat_12, relat_13;


    RelativeLayout relat_01_k;

    RelativeLayout relat_01_diam, relat_02_diam, relat_03_diam, relat_04_diam, relat_05_diam, relat_06_diam, relat_07_diam, relat_08_diam, relat_09_diam,
            relat_10_diam, relat_11_diam, relat_12_diam, relat_13_diam;

    RelativeLayout relat_04_q, relat_06_q, relat_08_q, relat_10_q;
    RelativeLayout relat_04_trix, relat_06_trix, relat_08_trix, relat_10_trix;

    TextView text_complex_name, text_trix_name, text_diam_name, text_coll_name, text_k_name, text_q_name;

    TextView text_natej1, text_natej2, text_natej3, text_natej4;
    TextView text_natej1_diam, text_natej2_diam, text_natej3_diam, text_natej4_diam;
    TextView text_natej1_k, text_natej2_k, text_natej3_k, text_natej4_k;
    TextView text_natej1_q, text_natej2_q, text_natej3_q, text_natej4_q;

    TextView text_q1, text_q2, text_q3, text_q4;
    TextView text_k1, text_k2, text_k3, text_k4;
    TextView text_diam1, text_diam2, text_diam3, text_diam4;
    TextView text_trix1, text_trix2, text_trix3, text_trix4;
    TextView text_coll1, text_coll2, text_coll3, text_coll4;

    TextView text_muhasela1, text_muhasela2, text_muhasela3, text_muhasela4;
    TextView text_res1, text_res2, text_res3, text_res4;




    /**
     * Shows the stored scores for the kingdom named by mamlakah and returns every panel to its
     * start state. Keys are built as mamlakah plus the label name, such as "M1text_trix1", and a
     * missing key reads as "0".
     */
    void load_mamlaka(){
        SharedPreferences user = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);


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
        relat_06_trix.animate().x(x06).y(0).setDuration(300).start();
        relat_08_trix.animate().x(x08).y(0).setDuration(300).start();
        relat_10_trix.animate().x(x10).y(0).setDuration(300).start();

        // The counters are set back to zero alongside the cards returning to their x01..x13 slots,
        // so the next round starts from an empty count.
        adad_waraq_trix = 0;
        adad_waraq_trix1 = 0;
        adad_waraq_trix2 = 0;
        adad_waraq_trix3 = 0;
        adad_waraq_trix4 = 0;

        /////////////////////////////////q////////////////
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

        /////////////////////////////////k////////////////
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

        /////////////////////////////////diam////////////////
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

        /////////////////////////////////running totals per kingdom////////////////

        int m1res1 = Integer.parseInt(user.getString("M1text_res1", "0"));
        int m1trix1 = Integer.parseInt(user.getString("M1text_trix1", "0"));
        int m1res2 = Integer.parseInt(user.getString("M1text_res2", "0"));
        int m1trix2 = Integer.parseInt(user.getString("M1text_trix2", "0"));
        int m1res3 = Integer.parseInt(user.getString("M1text_res3", "0"));
        int m1trix3 = Integer.parseInt(user.getString("M1text_trix3", "0"));
        int m1res4 = Integer.parseInt(user.getString("M1text_res4", "0"));
        int m1trix4 = Integer.parseInt(user.getString("M1text_trix4", "0"));
        // A kingdom's share for a player is res plus trix. For example, res1 = 10 and trix1 = 5
        // gives r_m1_1 = 15.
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

        // The running total only adds kingdoms up to the current one. For example, with r_m1_1 =
        // 15 and r_m2_1 = -20, kingdom "M2" shows -5. If mamlakah is not one of "M1" to "M4", the
        // text_muhasela labels keep their previous text.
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


        // Every card is animated back to its slot at y = 0 over 300 ms. This uses the slot
        // positions x01..x13, so those must be set before this runs.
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

        // Clears the highlight on both game images.
        image_trix.setBackground(null);
        image_complex.setBackground(null);

        // Leaves liner2 as the only visible panel. onBackPressed tests liner2's visibility, so
        // after this load a back press asks to end the game instead of calling back().
        liner2.setVisibility(View.VISIBLE);
        liner_collection.setVisibility(View.GONE);
        liner_diam.setVisibility(View.GONE);
        liner_k.setVisibility(View.GONE);
        liner_q.setVisibility(View.GONE);
        liner_trix.setVisibility(View.GONE);


        // The working strings start again at "0", the same as their field defaults.
        txt_q1="0";
        txt_q2="0";
        txt_q3="0";
        txt_q4="0";

        coll_fin="0";
        diam_fin="0";
        k_fin="0";
        q_fin="0";

        // This runs last because color_text parses the labels filled in above. Every label must
        // hold integer text by this point.
        color_text();
    }

    /**
     * Marks each game name by its four-player total. Every name is first reset to background1,
     * then a total of exactly 0 switches it to background4. Without the reset, a name marked
     * earlier would keep background4 after its total changed.
     */
    void color_text() {
        text_trix_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background1));
        text_coll_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background1));
        text_diam_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background1));
        text_k_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background1));
        text_q_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background1));

        // The test is on the sum, so 3 and -3 on two players also counts as zero. Any label text
        // that is not an integer throws NumberFormatException.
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

        // This rule is reversed compared with the games above. The complex name gets background1
        // only when the four results sum to exactly -500, and background4 for every other sum.
        if ((Integer.parseInt(text_res1.getText().toString()) + Integer.parseInt(text_res2.getText().toString())
                + Integer.parseInt(text_res3.getText().toString()) + Integer.parseInt(text_res4.getText().toString()))
                == -500) {
            text_complex_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background1));
        } else {
            text_complex_name.setBackground(ContextCompat.getDrawable(Trix_complex.this, R.drawable.background4));
        }
    }

    /**
     * Fades the five game panels over duration milliseconds. duration starts at 0, which makes the
     * fade immediate unless the field is changed.
     */
    void back() {

        liner_collection.animate().alpha(0).setDuration(duration).start();
        liner_diam.animate().alpha(0).setDuration(duration).start();
        liner_k.animate().alpha(0).setDuration(duration).start();
        liner_q.animate().alpha(0).setDuration(duration).start();
        // Only the trix fade carries the end action, so veeew runs once, when that fade finishes.
        liner_trix.animate().alpha(0).setDuration(duration).withEndAction(veeew).start();
    }

    /**
     * When the summary panel liner2 is showing, back asks for confirmation before wiping saved
     * data. Otherwise it only leaves the current game panel through back().
     */
    @Override
    public void onBackPressed() {
        if (liner2.getVisibility() == View.VISIBLE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Trix_complex.this);
            builder.setTitle("هل تريد انهاء اللعبة؟");
            builder.setMessage("سيتم مسح كل السجلات !");


            builder.setPositiveButton("خروج", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The four edit_ values must be read before the clear below, because clear()
                    // removes them along with every other key.
                    SharedPreferences user = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

                        // keep the edit_1..edit_4 entries across the wipe
                        String timer1 = user.getString("edit_1", "");
                        String timer2 = user.getString("edit_2", "");
                        String timer3 = user.getString("edit_3", "");
                        String timer4 = user.getString("edit_4", "");
                        // Using commit() instead of apply() makes the clear finish before the
                        // re-write below. It also stores both changes before finish() closes the
                        // activity.
                        SharedPreferences.Editor editor0 = user.edit().clear();
                        editor0.commit();


                    SharedPreferences.Editor editor1 = user.edit();
                    editor1.putString("edit_1", timer1);
                    editor1.putString("edit_2", timer2);
                    editor1.putString("edit_3", timer3);
                    editor1.putString("edit_4", timer4);
                    editor1.commit();

                    // finish() runs only after the preferences hold just the four edit_ entries.
                    finish();


                }
            });


            // The negative button does nothing beyond closing the dialog, so the game and its
            // saved data stay as they were.
            builder.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });

            builder.show();

        } else {
            back();
        }
    }


}
