/*
 * Shows a four-slot keypad where the user re-enters a recovery PIN, then compares the entry with a
 * password read from the FINALRECOVERYPASS table. onCreate loads the second column of every row
 * into recoveryPassList and wires the twelve keypad views to onClick. onClick fills slots one to
 * four, updating enteredCount, the four slot strings and the dot views together. On the fourth key
 * the slots are joined and compared with the first list entry. A match opens ThemeActivity and
 * closes this screen; a mismatch schedules one of the onWrongPin methods on the handler one second
 * later to clear the slots. The toolbar arrow and the system back key choose between MainActivity
 * and ChangeLockSettingActivity using different state.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import syvovik.DatabaseHelper;

import g5.RecoveryPass;

import h5.CropResultHolder;

import i5.AppState;

import java.util.ArrayList;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

/**
 * One instance is the click listener for all eleven digit and star keys and for the cancel key,
 * and it tells them apart by view id. The toolbar back arrow gets its own anonymous listener in
 * onCreate instead.
 */
public class ConfirmRecoveryPassActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Keypad views are looked up in onCreate, and each is registered with this activity, so a
     * press arrives in onClick under its layout id.
     */
    public ImageView eightButton;
    public ImageView fiveButton;
    public ImageView fourButton;
    public ImageView nineButton;
    public ImageView oneButton;
    /**
     * Slot indicators: VISIBLE marks a filled slot and GONE an empty one. A digit key shows the
     * dot at index enteredCount after incrementing it, and cancel hides the dot at the current
     * count, so the number of visible dots tracks enteredCount.
     */
    public ImageView dotOne;
    public ImageView dotTwo;
    public ImageView dotThree;
    public ImageView dotFour;
    public ImageView sevenButton;
    public ImageView sixButton;
    public ImageView starButton;
    public ImageView threeButton;
    public ImageView twoButton;
    public ImageView zeroButton;
    /**
     * Set only when the fourth slot is filled, by joining the four slot strings in order. The
     * wrong-pin resets clear the slots but leave this value as it was.
     */
    public String enteredPin;
    public ImageView backButton;
    public TextView titleText;
    /**
     * Created in onCreate and used there for the single read of the recovery table.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Holds one RecoveryPass per row of FINALRECOVERYPASS, in cursor order. onClick compares
     * against element 0 alone, so further rows have no effect on the check.
     */
    public ArrayList<RecoveryPass> recoveryPassList;
    public ImageView cancelButton;
    /**
     * Number of filled slots, kept between 0 and 4. Digit keys raise it by one up to 4, cancel
     * lowers it by one down to 0, and every wrong-pin reset sets it back to 0.
     */
    public int enteredCount = 0;
    /**
     * Created with the no-argument constructor while the activity is being constructed, so it
     * posts to the main thread's looper and the delayed resets may update views. Cancel clears
     * everything queued on it.
     */
    public final Handler handler = new Handler();
    /**
     * The four slot values. Each holds the one-character string of the key that filled it, or the
     * empty string when the slot is empty. The star key stores "*", so a PIN may contain that
     * character.
     */
    public String firstDigit = "";
    public String secondDigit = "";
    public String thirdDigit = "";
    public String fourthDigit = "";

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Every case below either edits one slot or, on the fourth key, also checks the PIN. Each
        // returns at once, so no case falls through into another.
        switch (view.getId()) {
            case R.id.iv_cancelConfnum: {
                // Removes the last entered digit
                // A reset still pending from a wrong PIN is dropped, so it cannot clear what is
                // typed next.
                this.handler.removeCallbacksAndMessages(null);
                // Only the branch matching the current count runs, clearing that slot alone. At a
                // count of 0 no branch matches, and the press changes nothing beyond the dropped
                // callbacks. For example, after keys 3 and 7 the count is 2, so cancel hides
                // dotTwo, empties secondDigit and leaves 3 in the first slot.
                if (this.enteredCount == 1) {
                    // The visibility test leaves the slot string untouched if the dot was already
                    // hidden. The count still drops either way.
                    if (dotOne.getVisibility() == View.VISIBLE) {
                        dotOne.setVisibility(View.GONE);
                        firstDigit = "";
                    }
                    this.enteredCount = 0;
                    return;
                }
                if (this.enteredCount == 2) {
                    if (dotTwo.getVisibility() == View.VISIBLE) {
                        dotTwo.setVisibility(View.GONE);
                        secondDigit = "";
                    }
                    this.enteredCount = 1;
                    return;
                }
                if (this.enteredCount == 3) {
                    if (dotThree.getVisibility() == View.VISIBLE) {
                        dotThree.setVisibility(View.GONE);
                        thirdDigit = "";
                    }
                    this.enteredCount = 2;
                    return;
                }
                if (this.enteredCount == 4) {
                    if (dotFour.getVisibility() == View.VISIBLE) {
                        dotFour.setVisibility(View.GONE);
                        fourthDigit = "";
                    }
                    // Cancel is still honoured at a count of 4, which can land inside the
                    // one-second window before a wrong-pin reset; that reset was dropped above, so
                    // only the fourth slot is cleared.
                    this.enteredCount = 3;
                }
                return;
            }
            // Each digit key follows the same steps as this one and differs only in the character
            // it stores and the wrong-pin method it schedules.
            case R.id.iv_eightConfnum: {
                // With four slots full, further keys are ignored. This also holds during the
                // one-second wait after a wrong PIN, since the count stays at 4 until the reset
                // runs, so nothing typed then can start a fifth slot.
                if (this.enteredCount == 4) {
                    this.enteredCount = 4;
                    return;
                }
                // Incrementing first makes the count name the slot being filled. From 2 it becomes
                // 3, and the third branch stores the character.
                this.enteredCount++;
                if (this.enteredCount == 1) {
                    dotOne.setVisibility(View.VISIBLE);
                    firstDigit = "8";
                    return;
                }
                if (this.enteredCount == 2) {
                    dotTwo.setVisibility(View.VISIBLE);
                    secondDigit = "8";
                    return;
                }
                if (this.enteredCount == 3) {
                    dotThree.setVisibility(View.VISIBLE);
                    thirdDigit = "8";
                    return;
                }
                if (this.enteredCount == 4) {
                    dotFour.setVisibility(View.VISIBLE);
                    fourthDigit = "8";
                    // For keys 1, 9, star and 8, in that order, this yields "19*8".
                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;
                    // Only an exact, case-sensitive match with the first stored password passes,
                    // and a null password never matches. The lookup expects recoveryPassList to
                    // hold at least one entry.
                    if (enteredPin.equals(recoveryPassList.get(0).password)) {
                        // Calling finish after startActivity removes this screen, so pressing back
                        // in ThemeActivity does not land on the keypad again.
                        startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                        finish();
                        return;
                    }
                    // A mismatch leaves all four dots shown for one second before the reset clears
                    // them. Pressing cancel within that second removes the pending reset instead.
                    handler.postDelayed(() -> onWrongPinEight(), 1000L);
                }
                return;
            }
            // Same flow as the eight key, storing "5" and scheduling onWrongPinFive on a mismatch.
            case R.id.iv_fiveConfnum: {
                if (this.enteredCount == 4) {
                    this.enteredCount = 4;
                    return;
                }
                this.enteredCount++;
                if (this.enteredCount == 1) {
                    dotOne.setVisibility(View.VISIBLE);
                    firstDigit = "5";
                    return;
                }
                if (this.enteredCount == 2) {
                    dotTwo.setVisibility(View.VISIBLE);
                    secondDigit = "5";
                    return;
                }
                if (this.enteredCount == 3) {
                    dotThree.setVisibility(View.VISIBLE);
                    thirdDigit = "5";
                    return;
                }
                if (this.enteredCount == 4) {
                    dotFour.setVisibility(View.VISIBLE);
                    fourthDigit = "5";
                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;
                    if (enteredPin.equals(recoveryPassList.get(0).password)) {
                        startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                        finish();
                        return;
                    }
                    handler.postDelayed(() -> onWrongPinFive(), 1000L);
                }
                return;
            }
            // Stores "4". On a fourth-slot mismatch, onWrongPinFour runs after 1000 ms.
            case R.id.iv_fourConfnum: {
                if (this.enteredCount == 4) {
                    this.enteredCount = 4;
                    return;
                }
                this.enteredCount++;
                if (this.enteredCount == 1) {
                    dotOne.setVisibility(View.VISIBLE);
                    firstDigit = "4";
                    return;
                }
                if (this.enteredCount == 2) {
                    dotTwo.setVisibility(View.VISIBLE);
                    secondDigit = "4";
                    return;
                }
                if (this.enteredCount == 3) {
                    dotThree.setVisibility(View.VISIBLE);
                    thirdDigit = "4";
                    return;
                }
                if (this.enteredCount == 4) {
                    dotFour.setVisibility(View.VISIBLE);
                    fourthDigit = "4";
                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;
                    if (enteredPin.equals(recoveryPassList.get(0).password)) {
                        startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                        finish();
                        return;
                    }
                    handler.postDelayed(() -> onWrongPinFour(), 1000L);
                }
                return;
            }
            // The nine key. On a fourth-slot mismatch it queues onWrongPinNine.
            case R.id.iv_nineConfnum: {
                if (this.enteredCount == 4) {
                    this.enteredCount = 4;
                    return;
                }
                this.enteredCount++;
                if (this.enteredCount == 1) {
                    dotOne.setVisibility(View.VISIBLE);
                    firstDigit = "9";
                    return;
                }
                if (this.enteredCount == 2) {
                    dotTwo.setVisibility(View.VISIBLE);
                    secondDigit = "9";
                    return;
                }
                if (this.enteredCount == 3) {
                    dotThree.setVisibility(View.VISIBLE);
                    thirdDigit = "9";
                    return;
                }
                if (this.enteredCount == 4) {
                    dotFour.setVisibility(View.VISIBLE);
                    fourthDigit = "9";
                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;
                    if (enteredPin.equals(recoveryPassList.get(0).password)) {
                        startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                        finish();
                        return;
                    }
                    handler.postDelayed(() -> onWrongPinNine(), 1000L);
                }
                return;
            }
            // The one key stores "1" in the slot given by the incremented count.
            case R.id.iv_oneConfnum: {
                if (this.enteredCount == 4) {
                    this.enteredCount = 4;
                    return;
                }
                this.enteredCount++;
                if (this.enteredCount == 1) {
                    dotOne.setVisibility(View.VISIBLE);
                    firstDigit = "1";
                    return;
                }
                if (this.enteredCount == 2) {
                    dotTwo.setVisibility(View.VISIBLE);
                    secondDigit = "1";
                    return;
                }
                if (this.enteredCount == 3) {
                    dotThree.setVisibility(View.VISIBLE);
                    thirdDigit = "1";
                    return;
                }
                if (this.enteredCount == 4) {
                    dotFour.setVisibility(View.VISIBLE);
                    fourthDigit = "1";
                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;
                    if (enteredPin.equals(recoveryPassList.get(0).password)) {
                        startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                        finish();
                        return;
                    }
                    handler.postDelayed(() -> onWrongPinOne(), 1000L);
                }
                return;
            }
            // The seven key, with the same four-slot guard and comparison as the others.
            case R.id.iv_sevenConfnum: {
                if (this.enteredCount == 4) {
                    this.enteredCount = 4;
                    return;
                }
                this.enteredCount++;
                if (this.enteredCount == 1) {
                    dotOne.setVisibility(View.VISIBLE);
                    firstDigit = "7";
                    return;
                }
                if (this.enteredCount == 2) {
                    dotTwo.setVisibility(View.VISIBLE);
                    secondDigit = "7";
                    return;
                }
                if (this.enteredCount == 3) {
                    dotThree.setVisibility(View.VISIBLE);
                    thirdDigit = "7";
                    return;
                }
                if (this.enteredCount == 4) {
                    dotFour.setVisibility(View.VISIBLE);
                    fourthDigit = "7";
                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;
                    if (enteredPin.equals(recoveryPassList.get(0).password)) {
                        startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                        finish();
                        return;
                    }
                    handler.postDelayed(() -> onWrongPinSeven(), 1000L);
                }
                return;
            }
            // The six key. Any of the eleven keys can complete the PIN, so each carries its own
            // copy of the comparison.
            case R.id.iv_sixConfnum: {
                if (this.enteredCount == 4) {
                    this.enteredCount = 4;
                    return;
                }
                this.enteredCount++;
                if (this.enteredCount == 1) {
                    dotOne.setVisibility(View.VISIBLE);
                    firstDigit = "6";
                    return;
                }
                if (this.enteredCount == 2) {
                    dotTwo.setVisibility(View.VISIBLE);
                    secondDigit = "6";
                    return;
                }
                if (this.enteredCount == 3) {
                    dotThree.setVisibility(View.VISIBLE);
                    thirdDigit = "6";
                    return;
                }
                if (this.enteredCount == 4) {
                    dotFour.setVisibility(View.VISIBLE);
                    fourthDigit = "6";
                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;
                    if (enteredPin.equals(recoveryPassList.get(0).password)) {
                        startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                        finish();
                        return;
                    }
                    handler.postDelayed(() -> onWrongPinSix(), 1000L);
                }
                return;
            }
            // The star key fills a slot like any digit but stores "*". A PIN containing it matches
            // only if the stored password has "*" at that position.
            case R.id.iv_starConfnum: {
                if (this.enteredCount == 4) {
                    this.enteredCount = 4;
                    return;
                }
                this.enteredCount++;
                if (this.enteredCount == 1) {
                    dotOne.setVisibility(View.VISIBLE);
                    firstDigit = "*";
                    return;
                }
                if (this.enteredCount == 2) {
                    dotTwo.setVisibility(View.VISIBLE);
                    secondDigit = "*";
                    return;
                }
                if (this.enteredCount == 3) {
                    dotThree.setVisibility(View.VISIBLE);
                    thirdDigit = "*";
                    return;
                }
                if (this.enteredCount == 4) {
                    dotFour.setVisibility(View.VISIBLE);
                    fourthDigit = "*";
                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;
                    if (enteredPin.equals(recoveryPassList.get(0).password)) {
                        startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                        finish();
                        return;
                    }
                    handler.postDelayed(() -> onWrongPinStar(), 1000L);
                }
                return;
            }
            // The three key. A match here opens ThemeActivity exactly as the other keys do.
            case R.id.iv_threeConfnum: {
                if (this.enteredCount == 4) {
                    this.enteredCount = 4;
                    return;
                }
                this.enteredCount++;
                if (this.enteredCount == 1) {
                    dotOne.setVisibility(View.VISIBLE);
                    firstDigit = "3";
                    return;
                }
                if (this.enteredCount == 2) {
                    dotTwo.setVisibility(View.VISIBLE);
                    secondDigit = "3";
                    return;
                }
                if (this.enteredCount == 3) {
                    dotThree.setVisibility(View.VISIBLE);
                    thirdDigit = "3";
                    return;
                }
                if (this.enteredCount == 4) {
                    dotFour.setVisibility(View.VISIBLE);
                    fourthDigit = "3";
                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;
                    if (enteredPin.equals(recoveryPassList.get(0).password)) {
                        startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                        finish();
                        return;
                    }
                    handler.postDelayed(() -> onWrongPinThree(), 1000L);
                }
                return;
            }
            // The two key, queuing onWrongPinTwo when the fourth slot does not produce a match.
            case R.id.iv_twoConfnum: {
                if (this.enteredCount == 4) {
                    this.enteredCount = 4;
                    return;
                }
                this.enteredCount++;
                if (this.enteredCount == 1) {
                    dotOne.setVisibility(View.VISIBLE);
                    firstDigit = "2";
                    return;
                }
                if (this.enteredCount == 2) {
                    dotTwo.setVisibility(View.VISIBLE);
                    secondDigit = "2";
                    return;
                }
                if (this.enteredCount == 3) {
                    dotThree.setVisibility(View.VISIBLE);
                    thirdDigit = "2";
                    return;
                }
                if (this.enteredCount == 4) {
                    dotFour.setVisibility(View.VISIBLE);
                    fourthDigit = "2";
                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;
                    if (enteredPin.equals(recoveryPassList.get(0).password)) {
                        startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                        finish();
                        return;
                    }
                    handler.postDelayed(() -> onWrongPinTwo(), 1000L);
                }
                return;
            }
            // The zero key stores "0", so a PIN may begin with zero and still compare as a
            // four-character string.
            case R.id.iv_zeroConfnum: {
                if (this.enteredCount == 4) {
                    this.enteredCount = 4;
                    return;
                }
                this.enteredCount++;
                if (this.enteredCount == 1) {
                    dotOne.setVisibility(View.VISIBLE);
                    firstDigit = "0";
                    return;
                }
                if (this.enteredCount == 2) {
                    dotTwo.setVisibility(View.VISIBLE);
                    secondDigit = "0";
                    return;
                }
                if (this.enteredCount == 3) {
                    dotThree.setVisibility(View.VISIBLE);
                    thirdDigit = "0";
                    return;
                }
                if (this.enteredCount == 4) {
                    dotFour.setVisibility(View.VISIBLE);
                    fourthDigit = "0";
                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;
                    if (enteredPin.equals(recoveryPassList.get(0).password)) {
                        startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                        finish();
                        return;
                    }
                    handler.postDelayed(() -> onWrongPinZero(), 1000L);
                }
                return;
            }
            // Any other id returns without changing the slots or the count.
            default:
                return;
        }
    }

    /**
     * setContentView must come before any findViewById, since the lookups search the layout it
     * inflates. The database read runs within onCreate, so the list is filled before the first
     * click can be delivered on the main thread.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_confirm_recovery_pass);
        backButton = findViewById(R.id.ivback);
        titleText = findViewById(R.id.tvtitle);
        titleText.setText(getResources().getString(R.string.Confirm_pin));
        dotOne = findViewById(R.id.iv_setpinfullConf);
        dotTwo = findViewById(R.id.iv_setpinfullConf2);
        dotThree = findViewById(R.id.iv_setpinfullConf3);
        dotFour = findViewById(R.id.iv_setpinfullConf4);
        oneButton = findViewById(R.id.iv_oneConfnum);
        twoButton = findViewById(R.id.iv_twoConfnum);
        threeButton = findViewById(R.id.iv_threeConfnum);
        fourButton = findViewById(R.id.iv_fourConfnum);
        fiveButton = findViewById(R.id.iv_fiveConfnum);
        sixButton = findViewById(R.id.iv_sixConfnum);
        sevenButton = findViewById(R.id.iv_sevenConfnum);
        eightButton = findViewById(R.id.iv_eightConfnum);
        nineButton = findViewById(R.id.iv_nineConfnum);
        starButton = findViewById(R.id.iv_starConfnum);
        zeroButton = findViewById(R.id.iv_zeroConfnum);
        cancelButton = findViewById(R.id.iv_cancelConfnum);
        // All twelve keys share this activity as their listener, and onClick tells them apart by
        // id.
        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        starButton.setOnClickListener(this);
        zeroButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // A new list is built on each onCreate, so a recreated activity reloads the rows rather
        // than adding to old ones.
        recoveryPassList = new ArrayList<>();
        databaseHelper = new DatabaseHelper(this);
        // Reads all rows synchronously on the main thread through a writable handle.
        Cursor cursor = databaseHelper.getWritableDatabase().rawQuery("SELECT * FROM FINALRECOVERYPASS", null);
        // On an empty table the loop body never runs and the list stays empty.
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                RecoveryPass recoveryPass = new RecoveryPass();
                // Only column index 1 of each row is kept as the password. No other column is
                // read.
                recoveryPass.password = cursor.getString(1);
                recoveryPassList.add(recoveryPass);
                // Logs the running size, so three rows log 1, 2 and 3.
                Log.e("recovery data", "initAction: " + recoveryPassList.size());
            }
        }
        // Closed once all rows are copied, since the list keeps only the copied strings.
        cursor.close();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // The boolean stored under "activitystart" picks the target: true opens
                // ChangeLockSettingActivity and false opens MainActivity.
                if (CropResultHolder.getBoolean(getApplicationContext(), "activitystart")) {
                    intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
                } else {
                    intent = new Intent(getApplicationContext(), MainActivity.class);
                }
                startActivity(intent);
                // Finishing here means the keypad does not stay behind the screen just opened.
                finish();
            }
        });
    }

    /**
     * Reset for a wrong PIN ending with the star key, run by the handler one second after the
     * fourth slot was filled. It shows a short toast, hides every visible dot, empties all four
     * slots and sets the count to 0, so the next key starts again at the first slot.
     */
    public void onWrongPinStar() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (dotOne.getVisibility() == View.VISIBLE) {
            dotOne.setVisibility(View.GONE);
        }
        if (dotTwo.getVisibility() == View.VISIBLE) {
            dotTwo.setVisibility(View.GONE);
        }
        if (dotThree.getVisibility() == View.VISIBLE) {
            dotThree.setVisibility(View.GONE);
        }
        if (dotFour.getVisibility() == View.VISIBLE) {
            dotFour.setVisibility(View.GONE);
        }
        firstDigit = "";
        secondDigit = "";
        thirdDigit = "";
        fourthDigit = "";
        enteredCount = 0;
    }

    /**
     * Same reset, scheduled by the zero key. Each visibility test hides only a dot that is shown,
     * so dots already hidden are left as they are.
     */
    public void onWrongPinZero() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (dotOne.getVisibility() == View.VISIBLE) {
            dotOne.setVisibility(View.GONE);
        }
        if (dotTwo.getVisibility() == View.VISIBLE) {
            dotTwo.setVisibility(View.GONE);
        }
        if (dotThree.getVisibility() == View.VISIBLE) {
            dotThree.setVisibility(View.GONE);
        }
        if (dotFour.getVisibility() == View.VISIBLE) {
            dotFour.setVisibility(View.GONE);
        }
        firstDigit = "";
        secondDigit = "";
        thirdDigit = "";
        fourthDigit = "";
        enteredCount = 0;
    }

    /**
     * Scheduled by the three key. When run from the handler it finds a count of 4 and all slots
     * filled, because digit keys are ignored at 4 and cancel removes the pending reset.
     */
    public void onWrongPinThree() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (dotOne.getVisibility() == View.VISIBLE) {
            dotOne.setVisibility(View.GONE);
        }
        if (dotTwo.getVisibility() == View.VISIBLE) {
            dotTwo.setVisibility(View.GONE);
        }
        if (dotThree.getVisibility() == View.VISIBLE) {
            dotThree.setVisibility(View.GONE);
        }
        if (dotFour.getVisibility() == View.VISIBLE) {
            dotFour.setVisibility(View.GONE);
        }
        firstDigit = "";
        secondDigit = "";
        thirdDigit = "";
        fourthDigit = "";
        enteredCount = 0;
    }

    /**
     * Scheduled by the four key. enteredPin is not cleared, so after this runs it still holds the
     * rejected four characters.
     */
    public void onWrongPinFour() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (dotOne.getVisibility() == View.VISIBLE) {
            dotOne.setVisibility(View.GONE);
        }
        if (dotTwo.getVisibility() == View.VISIBLE) {
            dotTwo.setVisibility(View.GONE);
        }
        if (dotThree.getVisibility() == View.VISIBLE) {
            dotThree.setVisibility(View.GONE);
        }
        if (dotFour.getVisibility() == View.VISIBLE) {
            dotFour.setVisibility(View.GONE);
        }
        firstDigit = "";
        secondDigit = "";
        thirdDigit = "";
        fourthDigit = "";
        enteredCount = 0;
    }

    /**
     * Scheduled by the five key. Resetting enteredCount to 0 is what re-enables the digit keys,
     * which ignore presses while the count is 4.
     */
    public void onWrongPinFive() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (dotOne.getVisibility() == View.VISIBLE) {
            dotOne.setVisibility(View.GONE);
        }
        if (dotTwo.getVisibility() == View.VISIBLE) {
            dotTwo.setVisibility(View.GONE);
        }
        if (dotThree.getVisibility() == View.VISIBLE) {
            dotThree.setVisibility(View.GONE);
        }
        if (dotFour.getVisibility() == View.VISIBLE) {
            dotFour.setVisibility(View.GONE);
        }
        firstDigit = "";
        secondDigit = "";
        thirdDigit = "";
        fourthDigit = "";
        enteredCount = 0;
    }

    /**
     * Scheduled by the six key. It runs on the main thread through the handler, which is why it
     * may update the dot views directly.
     */
    public void onWrongPinSix() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (dotOne.getVisibility() == View.VISIBLE) {
            dotOne.setVisibility(View.GONE);
        }
        if (dotTwo.getVisibility() == View.VISIBLE) {
            dotTwo.setVisibility(View.GONE);
        }
        if (dotThree.getVisibility() == View.VISIBLE) {
            dotThree.setVisibility(View.GONE);
        }
        if (dotFour.getVisibility() == View.VISIBLE) {
            dotFour.setVisibility(View.GONE);
        }
        firstDigit = "";
        secondDigit = "";
        thirdDigit = "";
        fourthDigit = "";
        enteredCount = 0;
    }

    /**
     * Scheduled by the seven key. After it runs, the next attempt is compared again against the
     * same first stored password, and this class keeps no count of attempts.
     */
    public void onWrongPinSeven() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (dotOne.getVisibility() == View.VISIBLE) {
            dotOne.setVisibility(View.GONE);
        }
        if (dotTwo.getVisibility() == View.VISIBLE) {
            dotTwo.setVisibility(View.GONE);
        }
        if (dotThree.getVisibility() == View.VISIBLE) {
            dotThree.setVisibility(View.GONE);
        }
        if (dotFour.getVisibility() == View.VISIBLE) {
            dotFour.setVisibility(View.GONE);
        }
        firstDigit = "";
        secondDigit = "";
        thirdDigit = "";
        fourthDigit = "";
        enteredCount = 0;
    }

    /**
     * Scheduled by the eight key. The order of its steps does not matter, since all of them run in
     * one main-thread call before any further click is handled.
     */
    public void onWrongPinEight() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (dotOne.getVisibility() == View.VISIBLE) {
            dotOne.setVisibility(View.GONE);
        }
        if (dotTwo.getVisibility() == View.VISIBLE) {
            dotTwo.setVisibility(View.GONE);
        }
        if (dotThree.getVisibility() == View.VISIBLE) {
            dotThree.setVisibility(View.GONE);
        }
        if (dotFour.getVisibility() == View.VISIBLE) {
            dotFour.setVisibility(View.GONE);
        }
        firstDigit = "";
        secondDigit = "";
        thirdDigit = "";
        fourthDigit = "";
        enteredCount = 0;
    }

    /**
     * Scheduled by the nine key. Its body matches the other resets line for line, so a change to
     * the reset must be made in all eleven.
     */
    public void onWrongPinNine() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (dotOne.getVisibility() == View.VISIBLE) {
            dotOne.setVisibility(View.GONE);
        }
        if (dotTwo.getVisibility() == View.VISIBLE) {
            dotTwo.setVisibility(View.GONE);
        }
        if (dotThree.getVisibility() == View.VISIBLE) {
            dotThree.setVisibility(View.GONE);
        }
        if (dotFour.getVisibility() == View.VISIBLE) {
            dotFour.setVisibility(View.GONE);
        }
        firstDigit = "";
        secondDigit = "";
        thirdDigit = "";
        fourthDigit = "";
        enteredCount = 0;
    }

    /**
     * The system back key uses AppState.mode to pick a target rather than the flag the
     * toolbar arrow uses: 1 opens MainActivity and 2 opens ChangeLockSettingActivity. Any other
     * value returns without calling super, so back is ignored and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        int returnScreen = AppState.mode;
        Intent intent;
        if (returnScreen == 1) {
            intent = new Intent(getApplicationContext(), MainActivity.class);
        } else {
            if (returnScreen != 2) {
                return;
            }
            intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
        }
        // Both accepted values start their target and finish this screen, so the keypad does not
        // stay beneath it.
        startActivity(intent);
        finish();
    }

    /**
     * Scheduled by the one key. Example round: keys 1, 1, 1, 1 against a stored "1234" fail, the
     * dots stay for 1000 ms, then this clears them and the count returns to 0.
     */
    public void onWrongPinOne() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (dotOne.getVisibility() == View.VISIBLE) {
            dotOne.setVisibility(View.GONE);
        }
        if (dotTwo.getVisibility() == View.VISIBLE) {
            dotTwo.setVisibility(View.GONE);
        }
        if (dotThree.getVisibility() == View.VISIBLE) {
            dotThree.setVisibility(View.GONE);
        }
        if (dotFour.getVisibility() == View.VISIBLE) {
            dotFour.setVisibility(View.GONE);
        }
        firstDigit = "";
        secondDigit = "";
        thirdDigit = "";
        fourthDigit = "";
        enteredCount = 0;
    }

    /**
     * Scheduled by the two key. It is the last of the eleven identical resets, each tied to the
     * key that filled the fourth slot.
     */
    public void onWrongPinTwo() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (dotOne.getVisibility() == View.VISIBLE) {
            dotOne.setVisibility(View.GONE);
        }
        if (dotTwo.getVisibility() == View.VISIBLE) {
            dotTwo.setVisibility(View.GONE);
        }
        if (dotThree.getVisibility() == View.VISIBLE) {
            dotThree.setVisibility(View.GONE);
        }
        if (dotFour.getVisibility() == View.VISIBLE) {
            dotFour.setVisibility(View.GONE);
        }
        firstDigit = "";
        secondDigit = "";
        thirdDigit = "";
        fourthDigit = "";
        enteredCount = 0;
    }
}
