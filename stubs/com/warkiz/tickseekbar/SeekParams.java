// Stand-in for the TickSeekBar library's change report: tickText is the text of the tick that
// the bar stands on, its number.
package com.warkiz.tickseekbar;

public class SeekParams {

    public final String tickText;

    SeekParams(String tickText) {
        this.tickText = tickText;
    }
}
