/*
 * Checks a four-key PIN, typed on an on-screen keypad, against the value from
 * DatabaseHelper.getRecoveryPass(), and opens ChangePasscodeActivity when they match. onCreate
 * finds the keypad and dot views and sends every key to onClick. onClick keeps the typed keys in
 * four string fields and a counter, digitCount, which also picks the dot to show. When the fourth
 * key lands, the four fields are joined and compared. A match starts the next screen and finishes
 * this one; a mismatch posts a reset to the shared Handler that runs one second later. The cancel
 * key steps the counter back by one and drops any pending reset.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class CheckExistingPinActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate. onClick calls getRecoveryPass() on it once per full four-key attempt,
     * not once when the screen opens.
     */
    public DatabaseHelper databaseHelper;

    /**
     * Set only when the fourth key arrives, and holds the four joined fields, e.g. "1238". The
     * reset methods clear the four fields but not this one, so it keeps the last attempt.
     */
    public String enteredPin;

    public ImageView backButton;

    /**
     * Filled in onCreate from a string resource.
     */
    public TextView titleText;

    public ImageView cancelButton;

    /**
     * Dot n is shown when key n is typed, and hidden again by cancel or by a reset. All four are
     * null until onCreate finds them.
     */
    public ImageView pinDot1 = null;

    public ImageView pinDot2 = null;

    public ImageView pinDot3 = null;

    public ImageView pinDot4 = null;

    /**
     * Keypad keys 0 to 9 and star. They all share this activity as their click listener, and
     * onClick tells them apart by view ID.
     */
    public ImageView oneButton = null;

    public ImageView twoButton = null;

    public ImageView threeButton = null;

    public ImageView fourButton = null;

    public ImageView fiveButton = null;

    public ImageView sixButton = null;

    public ImageView sevenButton = null;

    public ImageView eightButton = null;

    public ImageView nineButton = null;

    public ImageView starButton = null;

    public ImageView zeroButton = null;

    /**
     * Number of keys typed so far, from 0 to 4. A digit key raises it by one and refuses input
     * when it is already 4. Cancel lowers it by one and does nothing at 0. A reset sets it back to
     * 0.
     */
    public int digitCount = 0;

    /**
     * Each of the four place fields holds one typed key as a one-character string, or "" when that
     * place is empty. Joining them in order gives the attempt.
     */
    public String firstDigit = "";

    public String secondDigit = "";

    public String thirdDigit = "";

    public String fourthDigit = "";

    /**
     * Carries the delayed wrong-PIN resets. The no-argument constructor binds it to the looper of
     * the thread that creates the activity. Cancel clears everything queued on it by passing a
     * null token.
     */
    public final Handler handler = new Handler();

    // Shows the error and clears the entered digits and the pin dots.
    public void showWrongPinAfterOne() {
        // The toast appears when this reset runs, one second after the fourth key, not at the
        // moment the wrong key is pressed.
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        // These four checks hide only the dots that are still shown.
        if (this.pinDot1.getVisibility() == View.VISIBLE) {
            this.pinDot1.setVisibility(View.GONE);
        }
        if (this.pinDot2.getVisibility() == View.VISIBLE) {
            this.pinDot2.setVisibility(View.GONE);
        }
        if (this.pinDot3.getVisibility() == View.VISIBLE) {
            this.pinDot3.setVisibility(View.GONE);
        }
        if (this.pinDot4.getVisibility() == View.VISIBLE) {
            this.pinDot4.setVisibility(View.GONE);
        }
        // Clearing the fields and setting digitCount to 0 together reopen the keypad, because
        // digit keys refuse input while the count is 4.
        this.firstDigit = "";
        this.secondDigit = "";
        this.thirdDigit = "";
        this.fourthDigit = "";
        this.digitCount = 0;
    }

    /**
     * Same reset as showWrongPinAfterOne. The two key posts it when it completes a wrong attempt.
     */
    public void showWrongPinAfterTwo() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (this.pinDot1.getVisibility() == View.VISIBLE) {
            this.pinDot1.setVisibility(View.GONE);
        }
        if (this.pinDot2.getVisibility() == View.VISIBLE) {
            this.pinDot2.setVisibility(View.GONE);
        }
        if (this.pinDot3.getVisibility() == View.VISIBLE) {
            this.pinDot3.setVisibility(View.GONE);
        }
        if (this.pinDot4.getVisibility() == View.VISIBLE) {
            this.pinDot4.setVisibility(View.GONE);
        }
        this.firstDigit = "";
        this.secondDigit = "";
        this.thirdDigit = "";
        this.fourthDigit = "";
        this.digitCount = 0;
    }

    /**
     * Same reset as the others. The three key posts it one second after a wrong fourth key.
     */
    public void showWrongPinAfterThree() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (this.pinDot1.getVisibility() == View.VISIBLE) {
            this.pinDot1.setVisibility(View.GONE);
        }
        if (this.pinDot2.getVisibility() == View.VISIBLE) {
            this.pinDot2.setVisibility(View.GONE);
        }
        if (this.pinDot3.getVisibility() == View.VISIBLE) {
            this.pinDot3.setVisibility(View.GONE);
        }
        if (this.pinDot4.getVisibility() == View.VISIBLE) {
            this.pinDot4.setVisibility(View.GONE);
        }
        this.firstDigit = "";
        this.secondDigit = "";
        this.thirdDigit = "";
        this.fourthDigit = "";
        this.digitCount = 0;
    }

    /**
     * Same reset as the others, posted by the four key.
     */
    public void showWrongPinAfterFour() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (this.pinDot1.getVisibility() == View.VISIBLE) {
            this.pinDot1.setVisibility(View.GONE);
        }
        if (this.pinDot2.getVisibility() == View.VISIBLE) {
            this.pinDot2.setVisibility(View.GONE);
        }
        if (this.pinDot3.getVisibility() == View.VISIBLE) {
            this.pinDot3.setVisibility(View.GONE);
        }
        if (this.pinDot4.getVisibility() == View.VISIBLE) {
            this.pinDot4.setVisibility(View.GONE);
        }
        this.firstDigit = "";
        this.secondDigit = "";
        this.thirdDigit = "";
        this.fourthDigit = "";
        this.digitCount = 0;
    }

    /**
     * Same reset as the others, posted by the five key.
     */
    public void showWrongPinAfterFive() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (this.pinDot1.getVisibility() == View.VISIBLE) {
            this.pinDot1.setVisibility(View.GONE);
        }
        if (this.pinDot2.getVisibility() == View.VISIBLE) {
            this.pinDot2.setVisibility(View.GONE);
        }
        if (this.pinDot3.getVisibility() == View.VISIBLE) {
            this.pinDot3.setVisibility(View.GONE);
        }
        if (this.pinDot4.getVisibility() == View.VISIBLE) {
            this.pinDot4.setVisibility(View.GONE);
        }
        this.firstDigit = "";
        this.secondDigit = "";
        this.thirdDigit = "";
        this.fourthDigit = "";
        this.digitCount = 0;
    }

    /**
     * Same reset as the others, posted by the six key.
     */
    public void showWrongPinAfterSix() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (this.pinDot1.getVisibility() == View.VISIBLE) {
            this.pinDot1.setVisibility(View.GONE);
        }
        if (this.pinDot2.getVisibility() == View.VISIBLE) {
            this.pinDot2.setVisibility(View.GONE);
        }
        if (this.pinDot3.getVisibility() == View.VISIBLE) {
            this.pinDot3.setVisibility(View.GONE);
        }
        if (this.pinDot4.getVisibility() == View.VISIBLE) {
            this.pinDot4.setVisibility(View.GONE);
        }
        this.firstDigit = "";
        this.secondDigit = "";
        this.thirdDigit = "";
        this.fourthDigit = "";
        this.digitCount = 0;
    }

    /**
     * Same reset as the others, posted by the seven key.
     */
    public void showWrongPinAfterSeven() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (this.pinDot1.getVisibility() == View.VISIBLE) {
            this.pinDot1.setVisibility(View.GONE);
        }
        if (this.pinDot2.getVisibility() == View.VISIBLE) {
            this.pinDot2.setVisibility(View.GONE);
        }
        if (this.pinDot3.getVisibility() == View.VISIBLE) {
            this.pinDot3.setVisibility(View.GONE);
        }
        if (this.pinDot4.getVisibility() == View.VISIBLE) {
            this.pinDot4.setVisibility(View.GONE);
        }
        this.firstDigit = "";
        this.secondDigit = "";
        this.thirdDigit = "";
        this.fourthDigit = "";
        this.digitCount = 0;
    }

    /**
     * Same reset as the others. The eight key posts it, and the existing notes in that branch
     * describe the one-second wait.
     */
    public void showWrongPinAfterEight() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (this.pinDot1.getVisibility() == View.VISIBLE) {
            this.pinDot1.setVisibility(View.GONE);
        }
        if (this.pinDot2.getVisibility() == View.VISIBLE) {
            this.pinDot2.setVisibility(View.GONE);
        }
        if (this.pinDot3.getVisibility() == View.VISIBLE) {
            this.pinDot3.setVisibility(View.GONE);
        }
        if (this.pinDot4.getVisibility() == View.VISIBLE) {
            this.pinDot4.setVisibility(View.GONE);
        }
        this.firstDigit = "";
        this.secondDigit = "";
        this.thirdDigit = "";
        this.fourthDigit = "";
        this.digitCount = 0;
    }

    /**
     * Same reset as the others, posted by the nine key.
     */
    public void showWrongPinAfterNine() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (this.pinDot1.getVisibility() == View.VISIBLE) {
            this.pinDot1.setVisibility(View.GONE);
        }
        if (this.pinDot2.getVisibility() == View.VISIBLE) {
            this.pinDot2.setVisibility(View.GONE);
        }
        if (this.pinDot3.getVisibility() == View.VISIBLE) {
            this.pinDot3.setVisibility(View.GONE);
        }
        if (this.pinDot4.getVisibility() == View.VISIBLE) {
            this.pinDot4.setVisibility(View.GONE);
        }
        this.firstDigit = "";
        this.secondDigit = "";
        this.thirdDigit = "";
        this.fourthDigit = "";
        this.digitCount = 0;
    }

    /**
     * Same reset as the others, posted by the star key.
     */
    public void showWrongPinAfterStar() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (this.pinDot1.getVisibility() == View.VISIBLE) {
            this.pinDot1.setVisibility(View.GONE);
        }
        if (this.pinDot2.getVisibility() == View.VISIBLE) {
            this.pinDot2.setVisibility(View.GONE);
        }
        if (this.pinDot3.getVisibility() == View.VISIBLE) {
            this.pinDot3.setVisibility(View.GONE);
        }
        if (this.pinDot4.getVisibility() == View.VISIBLE) {
            this.pinDot4.setVisibility(View.GONE);
        }
        this.firstDigit = "";
        this.secondDigit = "";
        this.thirdDigit = "";
        this.fourthDigit = "";
        this.digitCount = 0;
    }

    /**
     * Same reset as the others, posted by the zero key.
     */
    public void showWrongPinAfterZero() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (this.pinDot1.getVisibility() == View.VISIBLE) {
            this.pinDot1.setVisibility(View.GONE);
        }
        if (this.pinDot2.getVisibility() == View.VISIBLE) {
            this.pinDot2.setVisibility(View.GONE);
        }
        if (this.pinDot3.getVisibility() == View.VISIBLE) {
            this.pinDot3.setVisibility(View.GONE);
        }
        if (this.pinDot4.getVisibility() == View.VISIBLE) {
            this.pinDot4.setVisibility(View.GONE);
        }
        this.firstDigit = "";
        this.secondDigit = "";
        this.thirdDigit = "";
        this.fourthDigit = "";
        this.digitCount = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // setContentView must come before the findViewById calls below. Without the inflated
        // layout those calls return null, and the first setText or setOnClickListener on the
        // result throws.
        super.onCreate(bundle);
        setContentView(R.layout.activity_check_existing_pin);
        // One helper per screen instance. onClick uses it for every comparison.
        this.databaseHelper = new DatabaseHelper(this);
        this.backButton = findViewById(R.id.ivback);
        this.titleText = findViewById(R.id.tvtitle);
        this.titleText.setText(getResources().getString(R.string.chnage_pin));
        this.pinDot1 = findViewById(R.id.iv_setpinfullExist);
        this.pinDot2 = findViewById(R.id.iv_setpinfullExist2);
        this.pinDot3 = findViewById(R.id.iv_setpinfullExist3);
        this.pinDot4 = findViewById(R.id.iv_setpinfullExsit4);
        this.oneButton = findViewById(R.id.iv_onenumExis);
        this.twoButton = findViewById(R.id.iv_twonumExis);
        this.threeButton = findViewById(R.id.iv_threenumExis);
        this.fourButton = findViewById(R.id.iv_fournumExis);
        this.fiveButton = findViewById(R.id.iv_fivenumExis);
        this.sixButton = findViewById(R.id.iv_sixnumExis);
        this.sevenButton = findViewById(R.id.iv_sevennumExis);
        this.eightButton = findViewById(R.id.iv_eightnumExis);
        this.nineButton = findViewById(R.id.iv_ninenumExis);
        this.starButton = findViewById(R.id.iv_starnumExis);
        this.zeroButton = findViewById(R.id.iv_zeronumExis);
        this.cancelButton = findViewById(R.id.iv_cancelnumExis);
        // All twelve keypad keys go to onClick, which dispatches on the view ID.
        this.oneButton.setOnClickListener(this);
        this.twoButton.setOnClickListener(this);
        this.threeButton.setOnClickListener(this);
        this.fourButton.setOnClickListener(this);
        this.fiveButton.setOnClickListener(this);
        this.sixButton.setOnClickListener(this);
        this.sevenButton.setOnClickListener(this);
        this.eightButton.setOnClickListener(this);
        this.nineButton.setOnClickListener(this);
        this.starButton.setOnClickListener(this);
        this.zeroButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        // The dots get the same listener, but their IDs reach the default branch of onClick, so
        // tapping a dot changes nothing.
        this.pinDot1.setOnClickListener(this);
        this.pinDot2.setOnClickListener(this);
        this.pinDot3.setOnClickListener(this);
        this.pinDot4.setOnClickListener(this);
        // The back arrow has its own listener instead of an ID case in onClick. It goes through
        // goBack to onBackPressed, so it leaves the screen the same way the system back key does.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CheckExistingPinActivity.goBack(CheckExistingPinActivity.this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Every case returns on its own, so no case falls through into the next. An ID with no
        // case, such as a dot, ends in default.
        switch (view.getId()) {
            case R.id.iv_cancelnumExis:
                // Removes the last entered digit.
                // A reset still pending from a wrong PIN is dropped, so it cannot clear what is
                // typed next.
                this.handler.removeCallbacksAndMessages(null);
                // Only the highest filled place is cleared. For example, with 1, 2, 3 typed the
                // count is 3, so the third branch hides dot 3, clears thirdDigit and lowers the
                // count to 2.
                if (this.digitCount == 1) {
                    if (this.pinDot1.getVisibility() == View.VISIBLE) {
                        this.pinDot1.setVisibility(View.GONE);
                        this.firstDigit = "";
                    }
                    // In branches 1 to 4 the count drops even if the dot was already hidden, so
                    // each press moves the counter back exactly one step.
                    this.digitCount--;
                    return;
                } else if (this.digitCount == 2) {
                    if (this.pinDot2.getVisibility() == View.VISIBLE) {
                        this.pinDot2.setVisibility(View.GONE);
                        this.secondDigit = "";
                    }
                    this.digitCount--;
                    return;
                } else if (this.digitCount == 3) {
                    if (this.pinDot3.getVisibility() == View.VISIBLE) {
                        this.pinDot3.setVisibility(View.GONE);
                        this.thirdDigit = "";
                    }
                    this.digitCount--;
                    return;
                } else if (this.digitCount != 4) {
                    // A count of 0 means nothing is typed. The key is ignored and the count never
                    // goes below 0.
                    return;
                } else {
                    // After a wrong attempt the count is 4 and a reset is waiting. The line above
                    // has already dropped that reset, so this branch only removes the last key.
                    // For example, 1, 2, 3, 9 is wrong; cancel, then 8, gives "1238" and a fresh
                    // check.
                    if (this.pinDot4.getVisibility() == View.VISIBLE) {
                        this.pinDot4.setVisibility(View.GONE);
                        this.fourthDigit = "";
                    }
                    this.digitCount--;
                    return;
                }
            case R.id.iv_eightnumExis:
                // The count is checked before it is increased, so a fifth press at 4 leaves the
                // state as it is. The delayed reset has not run yet at that point, so extra presses
                // during that second are dropped.
                if (this.digitCount == 4) {
                    this.digitCount = 4;
                    return;
                }
                // The count is raised first, so the new value names the place being filled: 0
                // becomes 1 for the first key, and 3 becomes 4 for the last.
                this.digitCount++;
                // The first three places only store the key and show a dot. Nothing is compared
                // until place four.
                if (this.digitCount == 1) {
                    this.pinDot1.setVisibility(View.VISIBLE);
                    this.firstDigit = "8";
                    return;
                } else if (this.digitCount == 2) {
                    this.pinDot2.setVisibility(View.VISIBLE);
                    this.secondDigit = "8";
                    return;
                } else if (this.digitCount == 3) {
                    this.pinDot3.setVisibility(View.VISIBLE);
                    this.thirdDigit = "8";
                    return;
                } else if (this.digitCount != 4) {
                    return;
                } else {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "8";
                    // Example: keys 1, 2, 3, 8 give "1238", which is compared with the stored PIN
                    // from DatabaseHelper.getRecoveryPass(). The comparison ignores case, so the text must
                    // match character for character apart from case.
                    this.enteredPin = this.firstDigit + this.secondDigit + this.thirdDigit + this.fourthDigit;
                    if (this.enteredPin.equalsIgnoreCase(this.databaseHelper.getRecoveryPass())) {
                        // The intent's context only names the target class. This activity makes
                        // the actual launch.
                        startActivity(new Intent(getApplicationContext(), ChangePasscodeActivity.class));
                        // finish removes this check from the back stack, so backing out of the
                        // change screen does not return here.
                        finish();
                        return;
                    }
                    // On a mismatch the state is not reset right away. The reset runs one second
                    // (1000 ms) later, and until then digitCount stays at 4, which blocks further
                    // digit keys; the cancel key drops the pending reset.
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            // Runs on the handler one second after the post, unless cancel removed
                            // it first.
                            showWrongPinAfterEight();
                        }
                    }, 1000L);
                    return;
                }
            // The five key, like each digit key below, follows the same steps as the eight key.
            // Only the stored character and the reset method differ.
            case R.id.iv_fivenumExis:
                // At a count of 4 the key is dropped. This also covers the second in which a wrong
                // attempt waits for its reset.
                if (this.digitCount == 4) {
                    this.digitCount = 4;
                    return;
                }
                this.digitCount++;
                if (this.digitCount == 1) {
                    this.pinDot1.setVisibility(View.VISIBLE);
                    this.firstDigit = "5";
                    return;
                } else if (this.digitCount == 2) {
                    this.pinDot2.setVisibility(View.VISIBLE);
                    this.secondDigit = "5";
                    return;
                } else if (this.digitCount == 3) {
                    this.pinDot3.setVisibility(View.VISIBLE);
                    this.thirdDigit = "5";
                    return;
                } else if (this.digitCount != 4) {
                    return;
                } else {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "5";
                    // For example, 5 as the fourth key after 1, 2, 3 joins to "1235".
                    this.enteredPin = this.firstDigit + this.secondDigit + this.thirdDigit + this.fourthDigit;
                    // If getRecoveryPass() returns null, equalsIgnoreCase returns false, so the
                    // attempt counts as wrong and is reset.
                    if (this.enteredPin.equalsIgnoreCase(this.databaseHelper.getRecoveryPass())) {
                        startActivity(new Intent(getApplicationContext(), ChangePasscodeActivity.class));
                        finish();
                        return;
                    }
                    // The fourth dot stays visible for the one second before this reset clears all
                    // four places.
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            showWrongPinAfterFive();
                        }
                    }, 1000L);
                    return;
                }
            // The four key writes "4" into whichever place the raised count selects.
            case R.id.iv_fournumExis:
                if (this.digitCount == 4) {
                    this.digitCount = 4;
                    return;
                }
                this.digitCount++;
                // For example, as the first key of an attempt the count goes from 0 to 1, dot 1
                // shows and firstDigit becomes "4".
                if (this.digitCount == 1) {
                    this.pinDot1.setVisibility(View.VISIBLE);
                    this.firstDigit = "4";
                    return;
                } else if (this.digitCount == 2) {
                    this.pinDot2.setVisibility(View.VISIBLE);
                    this.secondDigit = "4";
                    return;
                } else if (this.digitCount == 3) {
                    this.pinDot3.setVisibility(View.VISIBLE);
                    this.thirdDigit = "4";
                    return;
                } else if (this.digitCount != 4) {
                    return;
                } else {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "4";
                    // The join uses the fields as they stand now. A place that cancel cleared and
                    // a later key refilled holds the newer key.
                    this.enteredPin = this.firstDigit + this.secondDigit + this.thirdDigit + this.fourthDigit;
                    // A match leaves this screen at once. No reset is posted, so no "Wrong Pin"
                    // toast appears.
                    if (this.enteredPin.equalsIgnoreCase(this.databaseHelper.getRecoveryPass())) {
                        startActivity(new Intent(getApplicationContext(), ChangePasscodeActivity.class));
                        finish();
                        return;
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            // showWrongPinAfterFour clears all four places, even though only the
                            // last key was a four.
                            showWrongPinAfterFour();
                        }
                    }, 1000L);
                    return;
                }
            // The nine key follows the same steps as the other digit keys, storing "9".
            case R.id.iv_ninenumExis:
                if (this.digitCount == 4) {
                    this.digitCount = 4;
                    return;
                }
                this.digitCount++;
                if (this.digitCount == 1) {
                    this.pinDot1.setVisibility(View.VISIBLE);
                    this.firstDigit = "9";
                    return;
                } else if (this.digitCount == 2) {
                    this.pinDot2.setVisibility(View.VISIBLE);
                    this.secondDigit = "9";
                    return;
                } else if (this.digitCount == 3) {
                    this.pinDot3.setVisibility(View.VISIBLE);
                    this.thirdDigit = "9";
                    return;
                } else if (this.digitCount != 4) {
                    return;
                } else {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "9";
                    // For example, 9 pressed four times joins to "9999", which is compared as
                    // text.
                    this.enteredPin = this.firstDigit + this.secondDigit + this.thirdDigit + this.fourthDigit;
                    if (this.enteredPin.equalsIgnoreCase(this.databaseHelper.getRecoveryPass())) {
                        startActivity(new Intent(getApplicationContext(), ChangePasscodeActivity.class));
                        finish();
                        return;
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            showWrongPinAfterNine();
                        }
                    }, 1000L);
                    return;
                }
            // The one key stores "1" in the next free place.
            case R.id.iv_onenumExis:
                if (this.digitCount == 4) {
                    this.digitCount = 4;
                    return;
                }
                this.digitCount++;
                if (this.digitCount == 1) {
                    this.pinDot1.setVisibility(View.VISIBLE);
                    this.firstDigit = "1";
                    return;
                } else if (this.digitCount == 2) {
                    this.pinDot2.setVisibility(View.VISIBLE);
                    this.secondDigit = "1";
                    return;
                } else if (this.digitCount == 3) {
                    this.pinDot3.setVisibility(View.VISIBLE);
                    this.thirdDigit = "1";
                    return;
                } else if (this.digitCount != 4) {
                    return;
                } else {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "1";
                    this.enteredPin = this.firstDigit + this.secondDigit + this.thirdDigit + this.fourthDigit;
                    if (this.enteredPin.equalsIgnoreCase(this.databaseHelper.getRecoveryPass())) {
                        startActivity(new Intent(getApplicationContext(), ChangePasscodeActivity.class));
                        finish();
                        return;
                    }
                    // Each digit key posts its own reset method, but all ten clear the same state,
                    // so which one runs makes no difference.
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            showWrongPinAfterOne();
                        }
                    }, 1000L);
                    return;
                }
            // The seven key follows the same steps, storing "7".
            case R.id.iv_sevennumExis:
                if (this.digitCount == 4) {
                    this.digitCount = 4;
                    return;
                }
                this.digitCount++;
                if (this.digitCount == 1) {
                    this.pinDot1.setVisibility(View.VISIBLE);
                    this.firstDigit = "7";
                    return;
                } else if (this.digitCount == 2) {
                    this.pinDot2.setVisibility(View.VISIBLE);
                    this.secondDigit = "7";
                    return;
                } else if (this.digitCount == 3) {
                    this.pinDot3.setVisibility(View.VISIBLE);
                    this.thirdDigit = "7";
                    return;
                } else if (this.digitCount != 4) {
                    return;
                } else {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "7";
                    this.enteredPin = this.firstDigit + this.secondDigit + this.thirdDigit + this.fourthDigit;
                    if (this.enteredPin.equalsIgnoreCase(this.databaseHelper.getRecoveryPass())) {
                        startActivity(new Intent(getApplicationContext(), ChangePasscodeActivity.class));
                        finish();
                        return;
                    }
                    // Only one reset can be waiting at a time. The count stays at 4 until the
                    // reset runs, so no digit key can post a second one in between, and cancel
                    // removes the pending one before a new attempt can finish.
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            showWrongPinAfterSeven();
                        }
                    }, 1000L);
                    return;
                }
            // The six key follows the same steps, storing "6".
            case R.id.iv_sixnumExis:
                if (this.digitCount == 4) {
                    this.digitCount = 4;
                    return;
                }
                this.digitCount++;
                if (this.digitCount == 1) {
                    this.pinDot1.setVisibility(View.VISIBLE);
                    this.firstDigit = "6";
                    return;
                } else if (this.digitCount == 2) {
                    this.pinDot2.setVisibility(View.VISIBLE);
                    this.secondDigit = "6";
                    return;
                } else if (this.digitCount == 3) {
                    this.pinDot3.setVisibility(View.VISIBLE);
                    this.thirdDigit = "6";
                    return;
                } else if (this.digitCount != 4) {
                    return;
                } else {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "6";
                    this.enteredPin = this.firstDigit + this.secondDigit + this.thirdDigit + this.fourthDigit;
                    if (this.enteredPin.equalsIgnoreCase(this.databaseHelper.getRecoveryPass())) {
                        startActivity(new Intent(getApplicationContext(), ChangePasscodeActivity.class));
                        finish();
                        return;
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            showWrongPinAfterSix();
                        }
                    }, 1000L);
                    return;
                }
            // The star key is handled like a digit and stores a literal "*". For example, 1, *, 2,
            // 3 gives "1*23", which matches only a stored value with "*" in the same place.
            case R.id.iv_starnumExis:
                if (this.digitCount == 4) {
                    this.digitCount = 4;
                    return;
                }
                this.digitCount++;
                if (this.digitCount == 1) {
                    this.pinDot1.setVisibility(View.VISIBLE);
                    this.firstDigit = "*";
                    return;
                } else if (this.digitCount == 2) {
                    this.pinDot2.setVisibility(View.VISIBLE);
                    this.secondDigit = "*";
                    return;
                } else if (this.digitCount == 3) {
                    this.pinDot3.setVisibility(View.VISIBLE);
                    this.thirdDigit = "*";
                    return;
                } else if (this.digitCount != 4) {
                    return;
                } else {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "*";
                    // A star anywhere in the four places is joined in as-is, just like a digit.
                    this.enteredPin = this.firstDigit + this.secondDigit + this.thirdDigit + this.fourthDigit;
                    if (this.enteredPin.equalsIgnoreCase(this.databaseHelper.getRecoveryPass())) {
                        startActivity(new Intent(getApplicationContext(), ChangePasscodeActivity.class));
                        finish();
                        return;
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            showWrongPinAfterStar();
                        }
                    }, 1000L);
                    return;
                }
            // The three key follows the same steps, storing "3".
            case R.id.iv_threenumExis:
                if (this.digitCount == 4) {
                    this.digitCount = 4;
                    return;
                }
                this.digitCount++;
                if (this.digitCount == 1) {
                    this.pinDot1.setVisibility(View.VISIBLE);
                    this.firstDigit = "3";
                    return;
                } else if (this.digitCount == 2) {
                    this.pinDot2.setVisibility(View.VISIBLE);
                    this.secondDigit = "3";
                    return;
                } else if (this.digitCount == 3) {
                    this.pinDot3.setVisibility(View.VISIBLE);
                    this.thirdDigit = "3";
                    return;
                } else if (this.digitCount != 4) {
                    return;
                } else {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "3";
                    this.enteredPin = this.firstDigit + this.secondDigit + this.thirdDigit + this.fourthDigit;
                    if (this.enteredPin.equalsIgnoreCase(this.databaseHelper.getRecoveryPass())) {
                        startActivity(new Intent(getApplicationContext(), ChangePasscodeActivity.class));
                        finish();
                        return;
                    }
                    // On a mismatch this is the only effect; the dots and fields stay filled until
                    // the reset runs.
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            showWrongPinAfterThree();
                        }
                    }, 1000L);
                    return;
                }
            // The two key follows the same steps, storing "2".
            case R.id.iv_twonumExis:
                if (this.digitCount == 4) {
                    this.digitCount = 4;
                    return;
                }
                this.digitCount++;
                if (this.digitCount == 1) {
                    this.pinDot1.setVisibility(View.VISIBLE);
                    this.firstDigit = "2";
                    return;
                } else if (this.digitCount == 2) {
                    this.pinDot2.setVisibility(View.VISIBLE);
                    this.secondDigit = "2";
                    return;
                } else if (this.digitCount == 3) {
                    this.pinDot3.setVisibility(View.VISIBLE);
                    this.thirdDigit = "2";
                    return;
                } else if (this.digitCount != 4) {
                    return;
                } else {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "2";
                    this.enteredPin = this.firstDigit + this.secondDigit + this.thirdDigit + this.fourthDigit;
                    if (this.enteredPin.equalsIgnoreCase(this.databaseHelper.getRecoveryPass())) {
                        startActivity(new Intent(getApplicationContext(), ChangePasscodeActivity.class));
                        finish();
                        return;
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            showWrongPinAfterTwo();
                        }
                    }, 1000L);
                    return;
                }
            // Zero is stored as the character "0", so leading zeros survive: 0, 0, 1, 2 joins to
            // "0012", not "12".
            case R.id.iv_zeronumExis:
                if (this.digitCount == 4) {
                    this.digitCount = 4;
                    return;
                }
                this.digitCount++;
                if (this.digitCount == 1) {
                    this.pinDot1.setVisibility(View.VISIBLE);
                    this.firstDigit = "0";
                    return;
                } else if (this.digitCount == 2) {
                    this.pinDot2.setVisibility(View.VISIBLE);
                    this.secondDigit = "0";
                    return;
                } else if (this.digitCount == 3) {
                    this.pinDot3.setVisibility(View.VISIBLE);
                    this.thirdDigit = "0";
                    return;
                } else if (this.digitCount != 4) {
                    return;
                } else {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "0";
                    this.enteredPin = this.firstDigit + this.secondDigit + this.thirdDigit + this.fourthDigit;
                    if (this.enteredPin.equalsIgnoreCase(this.databaseHelper.getRecoveryPass())) {
                        startActivity(new Intent(getApplicationContext(), ChangePasscodeActivity.class));
                        finish();
                        return;
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            showWrongPinAfterZero();
                        }
                    }, 1000L);
                    return;
                }
            // Reached by the four dot views and any other ID sent here. Nothing changes.
            default:
                return;
        }
    }

    /**
     * Back leaves this screen as the default back does. The back arrow
     * does the same through goBack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Takes the activity as an argument and forwards to its onBackPressed, so the arrow and the
     * system back key end in the same method.
     */
    public static void goBack(CheckExistingPinActivity activity) {
        activity.onBackPressed();
    }
}
