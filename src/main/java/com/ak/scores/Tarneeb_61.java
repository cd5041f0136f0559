/*
 * Keeps the running score of a two-team card game, where each recorded round appends two numbers
 * to a grid, one per team, and each team's total is the sum of alternating grid entries. The
 * bidding side comes from two radio buttons, the bid from the first tick bar (daman) and the
 * tricks taken from the second (ltosh). Pressing the record button turns these into the round's
 * pair of scores, rebuilds the grid, recomputes both totals and ends the game once a total passes
 * 60. Undo drops the last pair and recomputes the totals the same way, and restart clears the grid
 * and resets the controls. The grid's adapter is the only store of past rounds, so every change
 * rebuilds the list from the adapter's current items.
 */
package com.ak.scores;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * No score is written to preferences; only the team names are read from them, so closing the
 * activity loses the whole score history.
 */
public class Tarneeb_61 extends AppCompatActivity {


    /**
     * Its items are strings holding integers, stored as team-one, team-two pairs, so team one's
     * scores sit at even indices and team two's at odd ones.
     */
    GridView GridView1;
    TextView text_view1, text_view2,text_ltosh,text_majmoo1,text_majmoo2,text_restart,text_bac;
    TickSeekBar listener,listener2;
    RadioButton radioButton1,radioButton2;
    Button button1;
    LinearLayout layAd;
    App app;
    /**
     * Holds only the most recent error-sound player; each player releases itself on completion, so
     * this field may refer to a released player.
     */
    MediaPlayer mp_clk;


    /**
     * Bid of the bidding side, parsed from the first bar's tick text; 7 is also the value the bar
     * is reset to after every round.
     */
    int daman=7;
    /**
     * Tricks taken by the bidding side, from the second bar; the value 13 gets its own scoring
     * when a round is recorded.
     */
    int ltosh=0;
    /**
     * Written by the radio listeners and read by the bar listeners; all of them and the timers'
     * onFinish run on the main thread.
     */
    String change_plaer="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tarneeb_61);

        GridView1 = findViewById(R.id.GridView1);
        text_view1 = findViewById(R.id.text_view1);
        text_view2 = findViewById(R.id.text_view2);
        text_ltosh = findViewById(R.id.text_ltosh);
        text_majmoo1 = findViewById(R.id.text_majmoo1);
        text_majmoo2 = findViewById(R.id.text_majmoo2);
        text_restart = findViewById(R.id.text_restart);
        text_bac = findViewById(R.id.text_bac);
        listener = findViewById(R.id.listener);
        listener2 = findViewById(R.id.listener2);
        radioButton1 = findViewById(R.id.radioButton1);
        radioButton2 = findViewById(R.id.radioButton2);
        button1 = findViewById(R.id.button1);
        // restart runs before the bar listeners are attached, so its setProgress calls cannot
        // update daman and ltosh; they are set here to match the bars' 7 and 0.
        restart();
         daman=7;
         ltosh=0;


        //------- - اعلان في الشريط الاسفل - --------\\
        layAd = findViewById(R.id.layad);
        // The cast sits inside the try block, so an application of another type only prints a
        // stack trace and no ad is loaded.
        try{ app = (App)getApplication();
            app.loadAd(layAd);
        }catch (Exception e){e.printStackTrace();}


        // Both keys fall back to an empty string, so the names stay blank when none are saved;
        // text_view1 and text_view2 also supply the winner's name in the end-of-game dialogs.
        SharedPreferences save = this.getSharedPreferences("UserInfo", MODE_PRIVATE);
        text_view1.setText(save.getString("edit_1", ""));
        text_view2.setText(save.getString("edit_2", ""));
        radioButton1.setText(save.getString("edit_1", ""));
        radioButton2.setText(save.getString("edit_2", ""));
        // The trick overlay starts hidden. It is only shown while a bar moves, then fades out
        // through hide_ltosh.
        text_ltosh.animate().alpha(0.0f).setDuration(0).start();


        // The two radio buttons are kept exclusive by hand, each clearing the other. Any toggle,
        // including the programmatic clears after a round, sets change_plaer to "1", and it
        // returns to "0" 100 ms later.
        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p1, boolean p2) {
                change_plaer = "1";
                new CountDownTimer(100, 100) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        change_plaer = "0";
                    }
                }.start();
                if (radioButton1.isChecked()) {
                    radioButton2.setChecked(false);
                }
            }
        });
        radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p1, boolean p2) {
                change_plaer = "1";
                new CountDownTimer(100, 100) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        change_plaer = "0";
                    }
                }.start();
                if (radioButton2.isChecked()) {
                    radioButton1.setChecked(false);
                }
            }
        });

        // While change_plaer is "1", a change on this bar does not show the overlay and resets
        // daman to its default of 7. The flag returns to "0" 100 ms after the toggle that set it,
        // so only changes right after a radio button toggle are affected.
        listener.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Only a move outside the 100 ms window updates the overlay and the bid; the
                // overlay becomes fully visible at once, and its end action starts the fade.
                if(change_plaer.equals("0")) {
                    text_ltosh.setTextColor(Color.RED);
                    text_ltosh.setText(seekParams.tickText);
                    text_ltosh.animate().alpha(1.0f).setDuration(0).withEndAction(hide_ltosh).start();
                    // The displayed tick label is parsed as the bid, so moving to the tick
                    // labelled 9 sets daman to 9.
                    daman=Integer.parseInt(seekParams.tickText);

                    }else{
                                // 7 matches the setProgress(7) issued after each round, which
                                // comes right after the radio clears have set the flag.
                                daman=7;
                                }
            }
            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {}

        });

        listener2.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if(change_plaer.equals("0")) {
                    text_ltosh.setTextColor(Color.GREEN);
                    text_ltosh.setText(seekParams.tickText);
                    text_ltosh.animate().alpha(1.0f).setDuration(0).withEndAction(hide_ltosh).start();
                    // Same as the first bar, but in green, and the label becomes the tricks taken.
                    ltosh=Integer.parseInt(seekParams.tickText);
                }else{
                    // 0 matches the setProgress(0) issued after each round.
                    ltosh=0;
                }
            }
            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {}

        });



        //----------------- - الاستعادة - ------------------\\
        text_bac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // restart sets an adapter in onCreate, so getAdapter is never null here; an empty
                // grid means there is no round to undo, and only a toast is shown.
                if(GridView1.getAdapter().getCount() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Tarneeb_61.this);
                    builder.setTitle("تراجع");
                    builder.setMessage("هل تريد مسح اخر نتيجة تم تسجيلها؟");
                    builder.setPositiveButton("مسح", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface p1, int p2) {

                            List<String> listText = new ArrayList<>();
                            try {
                                // Copies every item except the last two, which are the latest
                                // round's pair: with six items (three rounds), indices 0 to 3 are
                                // kept.
                                for (int i = 0; i < GridView1.getAdapter().getCount() - 2; i++) {
                                    listText.add(GridView1.getItemAtPosition(i).toString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // A new adapter over the shortened list replaces the old one, and the
                            // view scrolls to its final item.
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Tarneeb_61.this, R.layout.customstyle, listText);
                            GridView1.setAdapter(arrayAdapter);
                            GridView1.setSelection(GridView1.getCount() - 1);




                            String saw = "1";
                            int sum1 = 0;
                            int sum2 = 0;

                            // Totals are rebuilt from scratch: saw alternates, so indices 0, 2, 4
                            // go to team one and 1, 3, 5 to team two. For items 16, 0, -8, 7 the
                            // totals are 8 and 7.
                            for (int i = 0; i < GridView1.getAdapter().getCount(); i++) {

                                if(saw.equals("1")){
                                    sum1 += Integer.parseInt(GridView1.getItemAtPosition(i).toString());
                                    saw = "2";
                                }else if(saw.equals("2")){
                                    sum2 += Integer.parseInt(GridView1.getItemAtPosition(i).toString());
                                    saw = "1";
                                }

                            }

                            // Unlike recording a round, undo does not check the 60 threshold and
                            // leaves the radio buttons and bars as they are.
                            text_majmoo1.setText(String.valueOf(sum1));
                            text_majmoo2.setText(String.valueOf(sum2));


                        }});
                    builder.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface p1, int p2) {
                        }});
                    builder.show();

                }else{
                    Toast.makeText(Tarneeb_61.this ,"لا يوجد نتائج ليتم مسحها", Toast.LENGTH_LONG).show();}
            }
        });



        //----------------- - اعادة اللعبة - ------------------\\
        text_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Tarneeb_61.this);
                builder.setTitle("هل تريد اعادة اللعبة");
                builder.setMessage("سيتم مسح كل السجلات");
                builder.setPositiveButton("اعادة اللعبة", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface p1, int p2) {

                        // Every recorded round is dropped and the totals return to 0, with no way
                        // to bring them back.
                        restart();

                    }});
                builder.setNegativeButton("تراجع", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface p1, int p2) {
                    }});
                builder.show();

            }});






            //-------------- - التحدي - --------------\\
        button1.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View p1) {

                // A round needs a bidding side. With neither button checked, the error sound plays
                // once, its player is released when it ends, and nothing is recorded.
                String plaer="1";
                if (radioButton1.isChecked()) {
                    plaer="1";
                }else if (radioButton2.isChecked()) {
                    plaer="2";
                } else {


                    Toast.makeText(Tarneeb_61.this, "الرجاء تحديد من قام بالضمان", Toast.LENGTH_SHORT).show();
                    mp_clk= MediaPlayer.create(Tarneeb_61.this, R.raw.err);
                    mp_clk.setVolume(0.5f, 0.5f);
                    mp_clk.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    mp_clk.start();

                    return;
                }



                // Starts from the current grid items so the new pair goes after all earlier
                // rounds, which keeps team one's entries at even indices.
                List<String> listText = new ArrayList<>();
                try {
                    for (int i = 0; i < GridView1.getAdapter().getCount(); i++) {
                        listText.add(GridView1.getItemAtPosition(i).toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }



                    // Team one bid, so the pair is team one's score and then team two's. Taking 13
                    // tricks scores 26 when the bid was 13 and 16 otherwise, with 0 for the other
                    // team. Falling short costs the bidders their bid and gives the other team the
                    // remaining tricks: bid 8 with 6 tricks gives -8 and 7. Making the bid scores
                    // the tricks taken and 0 for the other side: bid 7 with 9 tricks gives 9 and
                    // 0.
                    if(plaer.equals("1")){
                            if(ltosh==13){
                                // Inside the 13-trick branch, this holds only when the bid was
                                // also 13.
                                if( ltosh == daman) {
                                    listText.add("26");
                                }else{
                                    listText.add("16");
                                } listText.add("0");


                            }else if(ltosh < daman ){
                                // Concatenating the negated int with an empty string gives text
                                // such as "-8", which the summing loop parses back.
                                listText.add(-daman+"");
                                listText.add(13-ltosh+"");
                            }else{
                                listText.add(ltosh+"");
                                listText.add("0");
                            }


                    }else if(plaer.equals("2")){
                            if(ltosh==13){
                                listText.add("0");
                                if( ltosh == daman) {
                                    listText.add("26");
                                }else{
                                    listText.add("16");
                                }




                            }else if(ltosh < daman ){
                                listText.add(13-ltosh+"");
                                listText.add(-daman+"");
                            }else{
                                listText.add("0");
                                listText.add(ltosh+"");
                            }

                }





                //ترتيب الاعمدة
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Tarneeb_61.this, R.layout.customstyle, listText);
                // Replacing the adapter is how the grid shows the longer list; the adapter holds
                // that list, which is the only record of past rounds.
                GridView1.setAdapter(arrayAdapter);
                GridView1.setSelection(GridView1.getCount() - 1);
                String saw = "1";
                int sum1 = 0;
                int sum2 = 0;
                // The same alternating sum as undo: earlier items 9, 0 plus the new pair -8, 7
                // give totals of 1 and 7.
                for (int i = 0; i < GridView1.getAdapter().getCount(); i++) {
                    if(saw.equals("1")){
                        sum1 += Integer.parseInt(GridView1.getItemAtPosition(i).toString());
                        saw = "2";}
                    else if(saw.equals("2")){
                        sum2 += Integer.parseInt(GridView1.getItemAtPosition(i).toString());
                        saw = "1";}
                }
                text_majmoo1.setText(String.valueOf(sum1));
                text_majmoo2.setText(String.valueOf(sum2));


                // Clearing the checked radio button fires its listener and sets change_plaer to
                // "1", so any bar callback caused by the resets on the next line takes the else
                // branches.
                radioButton1.setChecked(false);radioButton2.setChecked(false);
                listener.setProgress(7);listener2.setProgress(0);


                // The two checks are independent, so if both totals pass 60 in the same round,
                // both dialogs are shown. The restart choice clears the grid, and exit finishes
                // the activity.
                if (sum1 > 60) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Tarneeb_61.this);
                    builder.setTitle("انتهت اللعبة");
                    builder.setMessage("الفائز : "+text_view1.getText().toString()+"\nالمجموع : "+sum1);
                    builder.setPositiveButton("اعادة اللعبة", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface p1, int p2) {
                            restart();
                        }});
                    builder.setNegativeButton("خروج", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface p1, int p2) {
                            finish();
                        }});
                    builder.show();
                }

                // The same end-of-game check for team two, using text_view2 for the winner's name.
                if (sum2 > 60) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Tarneeb_61.this);
                    builder.setTitle("انتهت اللعبة");
                    builder.setMessage("الفائز : "+text_view2.getText().toString()+"\nالمجموع : "+sum2);
                    builder.setPositiveButton("اعادة اللعبة", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface p1, int p2) {
                            restart();

                        }});
                    builder.setNegativeButton("خروج", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface p1, int p2) {
                            finish();
                        }});
                    builder.show();



                }}});


    }
    /**
     * Resets to an empty game: a new empty adapter drops every round, both totals show 0, the
     * radio buttons are cleared and the bars go back to 7 and 0. It does not set daman or ltosh
     * directly.
     */
    void restart() {
        List<String> listText = new ArrayList<>();
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Tarneeb_61.this , R.layout.customstyle, listText);
        GridView1.setAdapter(arrayAdapter);
        text_majmoo1.setText("0"); text_majmoo2.setText("0");
        radioButton1.setChecked(false); radioButton2.setChecked(false);
        listener.setProgress(7);listener2.setProgress(0);
    }
    /**
     * Back does not leave at once; the activity finishes only through the dialog's exit button,
     * because leaving discards the score history held in the grid.
     */
    @Override
    public void onBackPressed() { AlertDialog.Builder builder = new AlertDialog.Builder(this);builder.setTitle("هل تريد انهاء اللعبة؟");builder.setMessage("سيتم مسح كل السجلات !");builder.setPositiveButton("خروج", new DialogInterface.OnClickListener() {public void onClick(DialogInterface p1, int p2) {finish();}});builder.setNegativeButton("الغاء", new DialogInterface.OnClickListener() {public void onClick(DialogInterface p1, int p2) {}});builder.show();}

    /**
     * The end action for both bars' overlays: once the overlay is fully visible, it fades out over
     * 1000 ms, and each new bar move makes it fully visible again and schedules the fade anew.
     */
    Runnable hide_ltosh= new Runnable() {@Override public void run() {text_ltosh.animate().alpha(0.0f).setDuration(1000).start();}};


}
