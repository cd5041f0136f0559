package com.ak.scores;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Score sheet for one four-player game played over kingdoms M1 to M4. Each kingdom has five
 * categories, and each category shows one score per player. Totals are saved per kingdom in the
 * "UserInfo" preferences.
 */
public class Trix extends AppCompatActivity {

    /**
     * Five card counters per category, with suffixes 1 to 4 per player. Each category's reset
     * zeroes all five together.
     */
    int adad_waraq = 0,adad_waraq1 = 0,adad_waraq2 = 0,adad_waraq3 = 0,adad_waraq4 = 0;
    int adad_waraq_diam = 0,adad_waraq_diam1 = 0,adad_waraq_diam2 = 0,adad_waraq_diam3 = 0,adad_waraq_diam4 = 0;
    int adad_waraq_k = 0,adad_waraq_k1 = 0,adad_waraq_k2 = 0,adad_waraq_k3 = 0,adad_waraq_k4 = 0;
    int adad_waraq_q = 0,adad_waraq_q1 = 0,adad_waraq_q2 = 0,adad_waraq_q3 = 0,adad_waraq_q4 = 0;
    int adad_waraq_trix = 0,adad_waraq_trix1 = 0,adad_waraq_trix2 = 0,adad_waraq_trix3 = 0,adad_waraq_trix4 = 0;
    /**
     * Fade length in milliseconds for the category panels in hesab. At 0 the fade completes at
     * once.
     */
    int duration=0;
    /**
     * Prefix for every preference key hesab writes, so each kingdom keeps its own set. hesab reads
     * back only the prefixes "M1" to "M4", so other values are saved but never totalled.
     */
    String mamlakah="M1";
    /**
     * Home X positions of the 13 card slots. The reset methods animate cards back to them.
     */
    int x01,x02,x03,x04,x05,x06,x07,x08,x09,x10,x11,x12,x13;
    RelativeLayout relat_01,relat_02,relat_03,relat_04,relat_05,relat_06,relat_07,relat_08,relat_09,relat_10,relat_11,relat_12,relat_13;
    RelativeLayout relat_01_diam,relat_02_diam,relat_03_diam,relat_04_diam,relat_05_diam,relat_06_diam,relat_07_diam,relat_08_diam,relat_09_diam,relat_10_diam,relat_11_diam,relat_12_diam,relat_13_diam;
    RelativeLayout relat_01_k,relat_04_q,relat_06_q,relat_08_q,relat_10_q,relat_04_trix,relat_06_trix,relat_08_trix,relat_10_trix;
    TextView  text_natej1_q ,text_natej2_q,text_natej3_q,text_natej4_q ;
    TextView  text_natej1_k ,text_natej2_k,text_natej3_k,text_natej4_k ;
    LinearLayout liner_collection ,liner_diam ,liner_k,liner_q,liner_trix;
    TextView text_q1, text_q2, text_q3, text_q4;
    TextView text_k1, text_k2, text_k3, text_k4;
    TextView text_diam1, text_diam2, text_diam3, text_diam4;
    TextView text_coll1, text_coll2, text_coll3, text_coll4;
    TextView text_trix1, text_trix2, text_trix3, text_trix4;
    TextView text_res1, text_res2, text_res3, text_res4;
    TextView text_muhasela1, text_muhasela2, text_muhasela3, text_muhasela4;
    TextView  text_natej1 ,text_natej2,text_natej3,text_natej4 ;
    TextView text_natej1_diam ,text_natej2_diam ,text_natej3_diam ,text_natej4_diam ;
    TextView text_view1,text_view2,text_view3,text_view4;
    RadioButton  radioButton1 ,radioButton2,radioButton3,radioButton4;
    /**
     * When "1", the next hesab skips the panel fade once and sets this back to "0".
     */
    String resttt = "0";
    String txt_q1 = "0", txt_q2 = "0", txt_q3 = "0", txt_q4 = "0";


    /**
     * Returns the 13 collection cards to their home slots and zeroes that category for all
     * players. hesab then rebuilds the totals from the zeroed text.
     */
    void reset_coll() {
        // Only relat_01 is checked. If it already sits at Y 0, the whole reset and the hesab call
        // are skipped, whatever the other cards show.
        if(relat_01.getY()==0){
            return;
        }else {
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
            adad_waraq =0;adad_waraq1=0;adad_waraq2=0;adad_waraq3=0;adad_waraq4=0;
            // These texts must be "0" before hesab runs, because hesab parses them. An empty or
            // non-numeric text would throw NumberFormatException there.
            text_natej1.setText("0"); text_natej2.setText("0") ; text_natej3.setText("0");  text_natej4.setText("0");
            text_coll1.setText("0"); text_coll2.setText("0") ; text_coll3.setText("0");  text_coll4.setText("0");

        }

        hesab();

    }
    void reset_diam() {
        if(relat_01_diam.getY()==0){
            return;
        }else {

            // Diamond cards share the same 13 home columns as the collection row.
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
    void reset_k() {
        if(relat_01_k.getY()==0){
            return;
        }else {

            // The single card returns to x07, the seventh of the 13 slots.
            relat_01_k.animate().x(x07).y(0).setDuration(300).start();
            adad_waraq_k =0;adad_waraq_k1=0;adad_waraq_k2=0;adad_waraq_k3=0;adad_waraq_k4=0;
            text_natej1_k.setText("0"); text_natej2_k.setText("0") ; text_natej3_k.setText("0");  text_natej4_k.setText("0");
            text_k1.setText("0"); text_k2.setText("0") ; text_k3.setText("0");  text_k4.setText("0");
        }

        hesab();

    }

    void reset_q() {
        if(relat_04_q.getY()==0){
            return;
        }else {

            // Only four cards here, sent to slots 4, 6, 8 and 10.
            relat_04_q.animate().x(x04).y(0).setDuration(300).start();
            relat_06_q.animate().x(x06).y(0).setDuration(300).start();
            relat_08_q.animate().x(x08).y(0).setDuration(300).start();
            relat_10_q.animate().x(x10).y(0).setDuration(300).start();
            adad_waraq_q =0;adad_waraq_q1=0;adad_waraq_q2=0;adad_waraq_q3=0;adad_waraq_q4=0;
            text_natej1_q.setText("0"); text_natej2_q.setText("0") ; text_natej3_q.setText("0");  text_natej4_q.setText("0");
            text_q1.setText("0"); text_q2.setText("0") ; text_q3.setText("0");  text_q4.setText("0");
            // txt_q fields are cleared along with the visible texts, so no earlier q value
            // survives a reset.
            txt_q1 = "0"; txt_q2 = "0" ; txt_q3 = "0";  txt_q4 = "0";
        }

        hesab();

    }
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
     * Recomputes each player's total for the current kingdom, saves it, sums every kingdom and
     * moves the kingdom selection. Every score text it reads must parse as an int, or parseInt
     * throws.
     */
    void hesab(){
        // Player total is trix + coll + diam + k + q. For example, 150 + (-20) + (-40) + (-75) + 0
        // = 15.
        text_res1.setText(String.valueOf(Integer.parseInt(text_trix1.getText().toString())+(Integer.parseInt(text_coll1.getText().toString()) + Integer.parseInt(text_diam1.getText().toString()) + Integer.parseInt(text_k1.getText().toString()) + Integer.parseInt(text_q1.getText().toString()))));
        text_res2.setText(String.valueOf(Integer.parseInt(text_trix2.getText().toString())+(Integer.parseInt(text_coll2.getText().toString()) + Integer.parseInt(text_diam2.getText().toString()) + Integer.parseInt(text_k2.getText().toString()) + Integer.parseInt(text_q2.getText().toString()))));
        text_res3.setText(String.valueOf(Integer.parseInt(text_trix3.getText().toString())+(Integer.parseInt(text_coll3.getText().toString()) + Integer.parseInt(text_diam3.getText().toString()) + Integer.parseInt(text_k3.getText().toString()) + Integer.parseInt(text_q3.getText().toString()))));
        text_res4.setText(String.valueOf(Integer.parseInt(text_trix4.getText().toString())+(Integer.parseInt(text_coll4.getText().toString()) + Integer.parseInt(text_diam4.getText().toString()) + Integer.parseInt(text_k4.getText().toString()) + Integer.parseInt(text_q4.getText().toString()))));
        if (resttt.equals("1")){
            resttt = "0";
        }else {
            liner_collection.animate().alpha(0).setDuration(duration).start();
            liner_diam.animate().alpha(0).setDuration(duration).start();
            liner_k.animate().alpha(0).setDuration(duration).start();
            liner_q.animate().alpha(0).setDuration(duration).start();
            // veeew runs only when the last panel's fade ends, and only when the fade was not
            // skipped.
            liner_trix.animate().alpha(0).setDuration(duration).withEndAction(veeew).start();

        }

        SharedPreferences pref = getSharedPreferences("UserInfo", 0);
        SharedPreferences.Editor editor = pref.edit();
        // Keys are the prefix joined to the view name, such as "M2text_coll3".
        editor.putString(mamlakah+"text_trix1", String.valueOf(text_trix1.getText().toString()));
        editor.putString(mamlakah+"text_coll1", String.valueOf(text_coll1.getText().toString()));
        editor.putString(mamlakah+"text_diam1",  String.valueOf(text_diam1.getText().toString()));
        editor.putString(mamlakah+"text_k1", String.valueOf(text_k1.getText().toString()));
        editor.putString(mamlakah+"text_q1",  String.valueOf(text_q1.getText().toString()));
        editor.putString(mamlakah+"text_trix2", String.valueOf(text_trix2.getText().toString()));
        editor.putString(mamlakah+"text_coll2", String.valueOf(text_coll2.getText().toString()));
        editor.putString(mamlakah+"text_diam2",  String.valueOf(text_diam2.getText().toString()));
        editor.putString(mamlakah+"text_k2", String.valueOf(text_k2.getText().toString()));
        editor.putString(mamlakah+"text_q2",  String.valueOf(text_q2.getText().toString()));
        editor.putString(mamlakah+"text_trix3", String.valueOf(text_trix3.getText().toString()));
        editor.putString(mamlakah+"text_coll3", String.valueOf(text_coll3.getText().toString()));
        editor.putString(mamlakah+"text_diam3",  String.valueOf(text_diam3.getText().toString()));
        editor.putString(mamlakah+"text_k3", String.valueOf(text_k3.getText().toString()));
        editor.putString(mamlakah+"text_q3",  String.valueOf(text_q3.getText().toString()));
        editor.putString(mamlakah+"text_trix4", String.valueOf(text_trix4.getText().toString()));
        editor.putString(mamlakah+"text_coll4", String.valueOf(text_coll4.getText().toString()));
        editor.putString(mamlakah+"text_diam4",  String.valueOf(text_diam4.getText().toString()));
        editor.putString(mamlakah+"text_k4", String.valueOf(text_k4.getText().toString()));
        editor.putString(mamlakah+"text_q4",  String.valueOf(text_q4.getText().toString()));
        editor.putString(mamlakah+"text_res1",  String.valueOf(text_res1.getText().toString()));
        editor.putString(mamlakah+"text_res2",  String.valueOf(text_res2.getText().toString()));
        editor.putString(mamlakah+"text_res3",  String.valueOf(text_res3.getText().toString()));
        editor.putString(mamlakah+"text_res4",  String.valueOf(text_res4.getText().toString()));
        // The puts become visible only on commit or apply. Committing before the reads below means
        // the current kingdom's new totals are included.
        editor.commit();
        // A kingdom with nothing saved yet reads as "0".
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
        int sum_M1 = 0;
        int sum_M2 = 0;
        int sum_M3 = 0;
        int sum_M4 = 0;
        sum_M2 = int_m2res1 + int_m2res2 + int_m2res3 + int_m2res4;
        sum_M3 = int_m3res1 + int_m3res2 + int_m3res3 + int_m3res4;
        sum_M4 = int_m4res1 + int_m4res2 + int_m4res3 + int_m4res4;
        sum_M1 = int_m1res1 + int_m1res2 + int_m1res3 + int_m1res4;
        // Grand total per player across all four kingdoms, for example 15 + (-30) + 0 + 0 = -15.
        text_muhasela1.setText(String.valueOf(int_m1res1+int_m2res1+int_m3res1+int_m4res1));
        text_muhasela2.setText(String.valueOf(int_m1res2+int_m2res2+int_m3res2+int_m4res2));
        text_muhasela3.setText(String.valueOf(int_m1res3+int_m2res3+int_m3res3+int_m4res3));
        text_muhasela4.setText(String.valueOf(int_m1res4+int_m2res4+int_m3res4+int_m4res4));

        color_text();

        // A kingdom is finished when it has scores that add up to zero; the first unfinished one stays selectable.
        if(int_m1res1 == 0 && int_m1res2 == 0 && int_m1res3 == 0 && int_m1res4 == 0 && sum_M1 == 0) {
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);

            radioButton1.setEnabled(true);
            radioButton2.setEnabled(false);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);

            // Each branch returns, so the q reset at the end runs only once M1 to M3 are all done.
            return;
        }

       // M1 has started but not balanced yet, so it stays the current kingdom.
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
        // Reached only when M1 is done. Earlier kingdoms stay enabled, and later ones stay
        // disabled.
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
        // All four kingdoms are reachable once M4 is the current one.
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
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("انتهت اللعبة");
            List<Double> list = new ArrayList<Double>();
            // Grand totals are parsed again from their texts. Equality with max is exact here,
            // because all of them came from the same int strings.
            list.add(Double.parseDouble(text_muhasela1.getText().toString()));
            list.add(Double.parseDouble(text_muhasela2.getText().toString()));
            list.add(Double.parseDouble(text_muhasela3.getText().toString()));
            list.add(Double.parseDouble(text_muhasela4.getText().toString()));
            double max = Collections.max(list);

            // If the top total is shared by two or more players, the tie message is shown and no
            // player is named.
            boolean isDuplicated = Collections.frequency(list, max) > 1;
            if(isDuplicated) {
                builder.setMessage("تعادل !! ");

            } else{
                // Checked in player order. With a single maximum, exactly one branch matches.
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

            // The button only closes the dialog. It starts no new game and changes no saved
            // scores.
            builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();


        }
        // Reached only after M1 to M3 are done, whether M4 is still empty, balanced or in
        // progress.
        txt_q1 = "0";
        txt_q2 = "0";
        txt_q3 = "0";
        txt_q4 = "0";

    }






}
