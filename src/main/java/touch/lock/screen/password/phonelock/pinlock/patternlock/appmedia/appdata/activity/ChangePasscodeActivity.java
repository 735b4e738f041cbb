/*
 * Collects a new four-key passcode from a keypad of twelve image buttons and passes it on to the
 * confirm screen. onCreate must run first: it binds every view and registers this activity as
 * their click listener. Each key press then goes through onClick, which advances pinLength, shows
 * the matching dot and stores that key's character in the digit field for the position. The cancel
 * key steps back one position. When the fourth position fills, the four digit strings are joined
 * into the static newPasscode, ConfChangePassActivity is started and this screen finishes.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

/**
 * Acts as its own click listener, so one onClick method handles all twelve keys and the four dots,
 * telling them apart by view id.
 */
public class ChangePasscodeActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Number of positions filled so far. onClick keeps it between 0 and 4: a digit key raises it
     * only while it is below 4, and cancel lowers it only while it is above 0.
     */
    public int pinLength = 0;
    /**
     * Static, so it belongs to the class rather than to an instance and stays reachable after
     * finish destroys this screen. onClick writes it once per completed entry, so it holds the
     * last four-key value entered. It stays null until the first entry completes.
     */
    public static  String newPasscode;
    /**
     * Each field holds the one-character string for its position, or "" while that position is
     * empty. They are joined in field order, so keys 1, 0, *, 9 give "10*9".
     */
    public String firstDigit = "", secondDigit = "", thirdDigit = "", fourthDigit = "";
    /**
     * A dot is made visible when its position fills and hidden with GONE by cancel. Any starting
     * visibility comes from the layout.
     */
    public ImageView pinDot1, pinDot2, pinDot3, pinDot4;
    /**
     * Ten digit keys plus star and cancel. Each one dispatches to the matching case in onClick by
     * its id.
     */
    public ImageView oneNumButton, twoNumButton, threeNumButton, fourNumButton, fiveNumButton ,
            sixNumButton, sevenNumButton, eightNumButton, nineNumButton, zeroNumButton,
            starNumButton, cancelNumButton;


    public ImageView backButton;
    public TextView titleView;

    public DatabaseHelper passcodeHelper;
    /**
     * Back closes this screen as the default back does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below must find its id in this layout; otherwise the
        // setOnClickListener call on that view throws a NullPointerException.
        setContentView(R.layout.activity_change_passcode_activitvy);
        backButton = findViewById(R.id.ivback);
        titleView = findViewById(R.id.tvtitle);
        titleView.setText(getResources().getString(R.string.chnage_pin));
        // Built with this activity as its context.
        passcodeHelper = new DatabaseHelper(this);


        oneNumButton = findViewById(R.id.iv_onenumChan);
        twoNumButton = findViewById(R.id.iv_twonumChan);
        threeNumButton = findViewById(R.id.iv_threenumChan);
        fourNumButton = findViewById(R.id.iv_fournumChan);
        fiveNumButton = findViewById(R.id.iv_fivenumChan);
        sixNumButton = findViewById(R.id.iv_sixnumChan);
        sevenNumButton = findViewById(R.id.iv_sevennumChan);
        eightNumButton = findViewById(R.id.iv_eightnumChan);
        nineNumButton = findViewById(R.id.iv_ninenumChan);
        starNumButton = findViewById(R.id.iv_starnumChan);
        zeroNumButton = findViewById(R.id.iv_zeronumChan);
        cancelNumButton = findViewById(R.id.iv_cancelnumChan);
        pinDot1 = findViewById(R.id.iv_setpinfullChan);
        pinDot2 = findViewById(R.id.iv_setpinfullchan2);
        pinDot3 = findViewById(R.id.iv_setpinfullchan3);
        pinDot4 = findViewById(R.id.iv_setpinfullchan4);

        // Views are bound above before any listener is set, because each call here dereferences
        // the bound field.
        oneNumButton.setOnClickListener(this);
        twoNumButton.setOnClickListener(this);
        threeNumButton.setOnClickListener(this);
        fourNumButton.setOnClickListener(this);
        fiveNumButton.setOnClickListener(this);
        sixNumButton.setOnClickListener(this);
        sevenNumButton.setOnClickListener(this);
        eightNumButton.setOnClickListener(this);
        nineNumButton.setOnClickListener(this);
        starNumButton.setOnClickListener(this);
        zeroNumButton.setOnClickListener(this);
        cancelNumButton.setOnClickListener(this);
        // The dots also get this listener, but their ids match no case in onClick, so tapping a
        // dot changes nothing.
        pinDot1.setOnClickListener(this);
        pinDot2.setOnClickListener(this);
        pinDot3.setOnClickListener(this);
        pinDot4.setOnClickListener(this);

        // The toolbar back icon does the same as the hardware back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack(ChangePasscodeActivity.this);
            }
        });

    }
    /**
     * Digit cases all follow one pattern and differ only in the character stored. Trace from
     * empty, pressing 3, 5, 0, 1: pinLength goes 1, 2, 3, 4; dots 1 to 4 appear; the digits become
     * "3", "5", "0", "1"; newPasscode becomes "3501" and the confirm screen opens.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId())
        {
            case R.id.iv_onenumChan:
                // With all four positions filled, a key press leaves every field as it is; the
                // assignment keeps pinLength at 4.
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    // Incrementing first makes pinLength name the position being filled. A first
                    // press takes it from 0 to 1, so the branch for 1 fills firstDigit and shows
                    // pinDot1.
                    ++pinLength;
                    if (pinLength == 1)
                    {
                        // on first digit the first pin dot is shown.
                        pinDot1.setVisibility(View.VISIBLE);
                        firstDigit = "1";
                    }
                    else if (pinLength == 2)
                    {
                        pinDot2.setVisibility(View.VISIBLE);
                        secondDigit = "1";
                    }
                    else if (pinLength == 3)
                    {
                        pinDot3.setVisibility(View.VISIBLE);
                        thirdDigit = "1";
                    }
                    else if (pinLength == 4)
                    {
                        pinDot4.setVisibility(View.VISIBLE);
                        fourthDigit = "1";

                        // Joined in position order from the four fields, so a digit cleared and
                        // retyped through cancel appears in its new form.
                        newPasscode = firstDigit + secondDigit + thirdDigit + fourthDigit;
                        // The next screen is started before this one finishes, so it can read the
                        // static newPasscode; finish stops further key presses from reaching this
                        // instance.
                        startActivity(new Intent(getApplicationContext(), ConfChangePassActivity.class));
                        finish();
                    }
                }
                break;

            // Same pattern as the key 1 case, storing "0".
            case R.id.iv_zeronumChan:
                //code for 0 for enter pin
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    ++pinLength;
                    if (pinLength == 1)
                    {
                        pinDot1.setVisibility(View.VISIBLE);
                        firstDigit = "0";
                    }
                    else if (pinLength == 2)
                    {
                        pinDot2.setVisibility(View.VISIBLE);
                        secondDigit = "0";
                    }
                    else if (pinLength == 3)
                    {
                        pinDot3.setVisibility(View.VISIBLE);
                        thirdDigit = "0";
                    }
                    else if (pinLength == 4)
                    {
                        pinDot4.setVisibility(View.VISIBLE);
                        fourthDigit = "0";

                        // Digits are kept as strings, so leading zeros survive: keys 0, 0, 1, 2
                        // give "0012", not a number with the zeros dropped.
                        newPasscode = firstDigit + secondDigit + thirdDigit + fourthDigit;
                        startActivity(new Intent(getApplicationContext(), ConfChangePassActivity.class));
                        finish();
                    }
                }
                break;

            // Same pattern, storing "2".
            case R.id.iv_twonumChan:
                //code for 2 for enter pin
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    ++pinLength;
                    if (pinLength == 1)
                    {
                        pinDot1.setVisibility(View.VISIBLE);
                        firstDigit = "2";
                    }
                    else if (pinLength == 2)
                    {
                        pinDot2.setVisibility(View.VISIBLE);
                        secondDigit = "2";
                    }
                    else if (pinLength == 3)
                    {
                        pinDot3.setVisibility(View.VISIBLE);
                        thirdDigit = "2";
                    }
                    else if (pinLength == 4)
                    {
                        pinDot4.setVisibility(View.VISIBLE);
                        fourthDigit = "2";

                        newPasscode = firstDigit + secondDigit + thirdDigit + fourthDigit;
                        startActivity(new Intent(getApplicationContext(), ConfChangePassActivity.class));
                        finish();
                    }
                }
                break;

            // Same pattern, storing "3".
            case R.id.iv_threenumChan:
                //code for 3 for enter pin
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    ++pinLength;
                    if (pinLength == 1)
                    {
                        pinDot1.setVisibility(View.VISIBLE);
                        firstDigit = "3";
                    }
                    else if (pinLength == 2)
                    {
                        pinDot2.setVisibility(View.VISIBLE);
                        secondDigit = "3";
                    }
                    else if (pinLength == 3)
                    {
                        pinDot3.setVisibility(View.VISIBLE);
                        thirdDigit = "3";
                    }
                    else if (pinLength == 4)
                    {
                        pinDot4.setVisibility(View.VISIBLE);
                        fourthDigit = "3";

                        newPasscode = firstDigit + secondDigit + thirdDigit + fourthDigit;
                        startActivity(new Intent(getApplicationContext(), ConfChangePassActivity.class));
                        finish();
                    }
                }
                break;

            // Same pattern, storing "4".
            case R.id.iv_fournumChan:
                //code for 4 for enter pin
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    ++pinLength;
                    if (pinLength == 1)
                    {
                        pinDot1.setVisibility(View.VISIBLE);
                        firstDigit = "4";
                    }
                    else if (pinLength == 2)
                    {
                        pinDot2.setVisibility(View.VISIBLE);
                        secondDigit = "4";
                    }
                    else if (pinLength == 3)
                    {
                        pinDot3.setVisibility(View.VISIBLE);
                        thirdDigit = "4";
                    }
                    else if (pinLength == 4)
                    {
                        pinDot4.setVisibility(View.VISIBLE);
                        fourthDigit = "4";

                        newPasscode = firstDigit + secondDigit + thirdDigit + fourthDigit;
                        startActivity(new Intent(getApplicationContext(), ConfChangePassActivity.class));
                        finish();
                    }
                }
                break;

            // Same pattern, storing "5".
            case R.id.iv_fivenumChan:
                //code for 5 for enter pin
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    ++pinLength;
                    if (pinLength == 1)
                    {
                        pinDot1.setVisibility(View.VISIBLE);
                        firstDigit = "5";
                    }
                    else if (pinLength == 2)
                    {
                        pinDot2.setVisibility(View.VISIBLE);
                        secondDigit = "5";
                    }
                    else if (pinLength == 3)
                    {
                        pinDot3.setVisibility(View.VISIBLE);
                        thirdDigit = "5";
                    }
                    else if (pinLength == 4)
                    {
                        pinDot4.setVisibility(View.VISIBLE);
                        fourthDigit = "5";


                        newPasscode = firstDigit + secondDigit + thirdDigit + fourthDigit;
                        startActivity(new Intent(getApplicationContext(), ConfChangePassActivity.class));
                        finish();

                    }
                }
                break;

            // Same pattern, storing "6".
            case R.id.iv_sixnumChan:
                //code for 6 for enter pin
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    ++pinLength;
                    if (pinLength == 1)
                    {
                        pinDot1.setVisibility(View.VISIBLE);
                        firstDigit = "6";
                    }
                    else if (pinLength == 2)
                    {
                        pinDot2.setVisibility(View.VISIBLE);
                        secondDigit = "6";
                    }
                    else if (pinLength == 3)
                    {
                        pinDot3.setVisibility(View.VISIBLE);
                        thirdDigit = "6";
                    }
                    else if (pinLength == 4)
                    {
                        pinDot4.setVisibility(View.VISIBLE);
                        fourthDigit = "6";

                        newPasscode = firstDigit + secondDigit + thirdDigit + fourthDigit;
                        startActivity(new Intent(getApplicationContext(), ConfChangePassActivity.class));
                        finish();

                    }
                }
                break;

            // Same pattern, storing "7".
            case R.id.iv_sevennumChan:
                //code for 7 for enter pin
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    ++pinLength;
                    if (pinLength == 1)
                    {
                        pinDot1.setVisibility(View.VISIBLE);
                        firstDigit = "7";
                    }
                    else if (pinLength == 2)
                    {
                        pinDot2.setVisibility(View.VISIBLE);
                        secondDigit = "7";
                    }
                    else if (pinLength == 3)
                    {
                        pinDot3.setVisibility(View.VISIBLE);
                        thirdDigit = "7";
                    }
                    else if (pinLength == 4)
                    {
                        pinDot4.setVisibility(View.VISIBLE);
                        fourthDigit = "7";

                        newPasscode = firstDigit + secondDigit + thirdDigit + fourthDigit;
                        startActivity(new Intent(getApplicationContext(), ConfChangePassActivity.class));
                        finish();
                    }
                }
                break;

            // Same pattern, storing "8".
            case R.id.iv_eightnumChan:
                //code for 8 for enter pin
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    ++pinLength;
                    if (pinLength == 1)
                    {
                        pinDot1.setVisibility(View.VISIBLE);
                        firstDigit = "8";
                    }
                    else if (pinLength == 2)
                    {
                        pinDot2.setVisibility(View.VISIBLE);
                        secondDigit = "8";
                    }
                    else if (pinLength == 3)
                    {
                        pinDot3.setVisibility(View.VISIBLE);
                        thirdDigit = "8";
                    }
                    else if (pinLength == 4)
                    {
                        pinDot4.setVisibility(View.VISIBLE);
                        fourthDigit = "8";

                        newPasscode = firstDigit + secondDigit + thirdDigit + fourthDigit;
                        startActivity(new Intent(getApplicationContext(), ConfChangePassActivity.class));
                        finish();
                    }
                }
                break;

            // Same pattern, storing "9".
            case R.id.iv_ninenumChan:
                //code for 9 for enter pin
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    ++pinLength;
                    if (pinLength == 1)
                    {
                        pinDot1.setVisibility(View.VISIBLE);
                        firstDigit = "9";
                    }
                    else if (pinLength == 2)
                    {
                        pinDot2.setVisibility(View.VISIBLE);
                        secondDigit = "9";
                    }
                    else if (pinLength == 3)
                    {
                        pinDot3.setVisibility(View.VISIBLE);
                        thirdDigit = "9";
                    }
                    else if (pinLength == 4)
                    {
                        pinDot4.setVisibility(View.VISIBLE);
                        fourthDigit = "9";

                        newPasscode = firstDigit + secondDigit + thirdDigit + fourthDigit;
                        startActivity(new Intent(getApplicationContext(), ConfChangePassActivity.class));
                        finish();
                    }
                }
                break;

            // The star key fills a position like any digit key. Its character goes into the
            // passcode as is.
            case R.id.iv_starnumChan:
                //code for * for enter pin
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    ++pinLength;
                    if (pinLength == 1)
                    {
                        pinDot1.setVisibility(View.VISIBLE);
                        firstDigit = "*";
                    }
                    else if (pinLength == 2)
                    {
                        pinDot2.setVisibility(View.VISIBLE);
                        secondDigit = "*";
                    }
                    else if (pinLength == 3)
                    {
                        pinDot3.setVisibility(View.VISIBLE);
                        thirdDigit = "*";
                    }
                    else if (pinLength == 4)
                    {
                        pinDot4.setVisibility(View.VISIBLE);
                        fourthDigit = "*";

                        // A star entry gives a non-numeric passcode, e.g. keys 1, *, *, 2 give
                        // "1**2".
                        newPasscode = firstDigit + secondDigit + thirdDigit + fourthDigit;
                        startActivity(new Intent(getApplicationContext(), ConfChangePassActivity.class));
                        finish();
                    }
                }
                break;

            // Removes the most recent position only. At length 3 it hides pinDot3, clears
            // thirdDigit and sets length 2, so the next key fills the third position again. At
            // length 0 no branch matches and nothing happens.
            case R.id.iv_cancelnumChan:
                //code for cancel for enter pin
                if(pinLength == 1)
                {
                    // The digit string is cleared only while its dot is visible, but the length
                    // drops one step either way.
                    if (pinDot1.getVisibility() == View.VISIBLE)
                    {
                        pinDot1.setVisibility(View.GONE);
                        firstDigit = "";
                    }
                    // Back to empty: the next key press fills the first position again.
                    pinLength = 0;
                }
                else if(pinLength == 2)
                {
                    if (pinDot2.getVisibility() == View.VISIBLE)
                    {
                        pinDot2.setVisibility(View.GONE);
                        secondDigit = "";
                    }
                    pinLength = 1;
                }
                else if(pinLength == 3)
                {
                    if (pinDot3.getVisibility() == View.VISIBLE)
                    {
                        pinDot3.setVisibility(View.GONE);
                        thirdDigit = "";
                    }
                    pinLength = 2;
                }
                else if(pinLength == 4)
                {
                    if (pinDot4.getVisibility() == View.VISIBLE)
                    {
                        pinDot4.setVisibility(View.GONE);
                        fourthDigit = "";
                    }
                    pinLength = 3;
                }
                break;
        }
    }

    /**
     * Static helper that takes the activity explicitly, so the anonymous listener can do the
     * same as onBackPressed.
     */
    public static void goBack(ChangePasscodeActivity activity) {
        activity.onBackPressed();
    }
}
