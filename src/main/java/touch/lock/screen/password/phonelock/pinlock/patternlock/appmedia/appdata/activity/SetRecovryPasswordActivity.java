/*
 * Collects a four-key recovery PIN on an on-screen keypad, shows one filled dot per key, and saves
 * the result through the DatabaseHelper before opening ConfirmRecoveryPassActivity. Every key
 * press arrives in the shared onClick, which raises digitCount and writes the key into the next of
 * four digit fields. The fourth key joins those fields into enteredPin and stores it. The cancel
 * key walks the same counter back one step, hiding the last dot and clearing its field. The back
 * arrow and the system back button leave by different rules: the arrow reads a stored
 * "activitystart" flag, while system back reads AppState.mode.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import syvovik.DatabaseHelper;

import androidx.appcompat.app.AppCompatActivity;

import i5.AppState;

import h5.CropResultHolder;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class SetRecovryPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Keypad keys, the back arrow and the four PIN dots, all bound in onCreate. Key presses only
     * ever make a dot VISIBLE and cancel only ever makes one GONE; before that, each dot shows
     * whatever the layout gives it.
     */
    public ImageView backImage,oneNumImage,twoNumImage,threeNumImage,fourNumImage,
            fiveNumImage,sixNumImage,sevenNumImage,eightNumImage,
            starNumImage,zeroNumImage,cancelNumImage,
            pinDot1Image,pinDot2Image,pinDot3Image,pinDot4Image,nineNumImage;
    /**
     * Number of keys entered so far, kept between 0 and 4 by onClick: digit keys raise it only
     * while it is below 4, and cancel lowers it only while it is above 0. Its value picks both
     * which dot changes and which digit field is filled.
     */
    public int digitCount = 0;
    /**
     * One string per PIN position, filled in order by the entry keys and reset to empty by cancel.
     * They hold key labels, so the star key stores "*" in the same way a number key stores its
     * digit.
     */
    public String firstDigit="", secondDigit="", thirdDigit="", fourthDigit="";

    /**
     * Storage for the recovery pass, created in onCreate with this activity as its context.
     * onClick relies on it being set before the fourth key arrives.
     */
    public DatabaseHelper pinStore;
    /**
     * The four digit fields joined in order when the fourth key is pressed, for example keys 7, 0,
     * *, 2 give "70*2". This is the value written to pinStore.
     */
    public String enteredPin;
    public TextView titleText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. findViewById returns null for a
        // missing id, and the setOnClickListener calls that follow would then throw.
        setContentView(R.layout.activity_start_recovry_password);
        // Created once in onCreate and kept for the life of the activity; every completed PIN is
        // written through this one instance.
        pinStore = new DatabaseHelper(this);
        backImage = findViewById(R.id.ivback);
        titleText = findViewById(R.id.tvtitle);
        titleText.setText(getResources().getString(R.string.set_pin));

        oneNumImage = findViewById(R.id.iv_onenum);
        twoNumImage = findViewById(R.id.iv_twonum);
        threeNumImage = findViewById(R.id.iv_threenum);
        fourNumImage = findViewById(R.id.iv_fournum);
        fiveNumImage = findViewById(R.id.iv_fivenum);
        sixNumImage = findViewById(R.id.iv_sixnum);
        sevenNumImage = findViewById(R.id.iv_sevennum);
        eightNumImage = findViewById(R.id.iv_eightnum);
        nineNumImage = findViewById(R.id.iv_ninenum);
        starNumImage = findViewById(R.id.iv_starnum);
        zeroNumImage = findViewById(R.id.iv_zeronum);
        cancelNumImage = findViewById(R.id.iv_cancelnum);

        // The four dots mirror digitCount: dot n is shown when the n-th key is entered and hidden
        // again when cancel removes that key.
        pinDot1Image = findViewById(R.id.iv_setpinfull);
        pinDot2Image = findViewById(R.id.iv_setpinfull2);
        pinDot3Image = findViewById(R.id.iv_setpinfull3);
        pinDot4Image = findViewById(R.id.iv_setpinfull4);

        // All twelve keypad keys share this activity's onClick, which tells them apart by view id.
        // The back arrow gets its own listener below.
        oneNumImage.setOnClickListener(this);
        twoNumImage.setOnClickListener(this);
        threeNumImage.setOnClickListener(this);
        fourNumImage.setOnClickListener(this);
        fiveNumImage.setOnClickListener(this);
        sixNumImage.setOnClickListener(this);
        sevenNumImage.setOnClickListener(this);
        eightNumImage.setOnClickListener(this);
        nineNumImage.setOnClickListener(this);
        starNumImage.setOnClickListener(this);
        zeroNumImage.setOnClickListener(this);
        cancelNumImage.setOnClickListener(this);
        // Leaves the PIN screen without saving anything. The "activitystart" flag, read through
        // CropResultHolder, opens ChangeLockSettingActivity when true and MainActivity otherwise.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Return to the screen this flow was started from
                if(CropResultHolder.getBoolean(getApplicationContext(),"activitystart")){
                    Intent intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                }

                // finish() runs after either startActivity call, so the keypad does not remain
                // underneath the screen that was opened.
                finish();
            }
        });
    }

    /**
     * System back goes by AppState.mode rather than by the flag the back arrow reads: mode 1
     * returns to MainActivity and mode 2 to ChangeLockSettingActivity. For any other mode neither
     * branch runs and super.onBackPressed() is not called, so pressing back leaves the activity
     * where it is.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        if (AppState.mode == 1) {
            intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        } else if (AppState.mode == 2) {
            intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Single handler for all twelve keypad keys. The ten digit keys and the star key run the same
     * steps with different labels: if four keys are already in, the press changes nothing;
     * otherwise digitCount goes up by one, the matching dot is shown and the label goes into the
     * matching field. Cancel undoes the last of those steps. Example: pressing 3, 8, cancel, 5
     * leaves firstDigit "3", secondDigit "5" and digitCount 2.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.iv_onenum:

                // The PIN is full here: the assignment keeps digitCount at 4, so a fifth press
                // neither moves a dot nor touches the fields.
                if (digitCount == 4) {
                    digitCount = 4;
                } else {
                    // The counter is raised before the checks, so its new value names the position
                    // being filled: from 0 it becomes 1 and fills firstDigit.
                    digitCount = digitCount + 1;
                    if(digitCount==1) {
                        pinDot1Image.setVisibility(View.VISIBLE);
                        firstDigit="1";
                    }
                    else if(digitCount==2) {
                        pinDot2Image.setVisibility(View.VISIBLE);
                        secondDigit="1";
                    }
                    else if(digitCount==3) {
                        pinDot3Image.setVisibility(View.VISIBLE);
                        thirdDigit="1";
                    }
                    else if(digitCount==4) {
                        pinDot4Image.setVisibility(View.VISIBLE);
                        fourthDigit="1";
                        // The fourth key completes the PIN, and the fields are joined in entry
                        // order, for example 1, 1, 1, 1 gives "1111".
                        enteredPin = firstDigit+secondDigit+thirdDigit+fourthDigit;
                        // When the helper reports an existing recovery pass under the key "1",
                        // that entry is overwritten with the new PIN and the confirm screen opens;
                        // the result of the update is not checked. Otherwise a new entry is
                        // inserted, and the flow moves on only when the insert returns true.
                        if(pinStore.hasFinalRecoveryPass(String.valueOf(1))){
                            pinStore.updateFinalRecoveryPass(String.valueOf(1),enteredPin);
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            // finish() takes this screen off the back stack once the PIN has been
                            // stored.
                            finish();
                        }else if (pinStore.insertFinalRecoveryPass(enteredPin)){
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }


                break;
            // Same steps as the 1 key with the label "2"; each entry case below differs only in
            // the label it stores.
            case R.id.iv_twonum:
                if (digitCount == 4) {
                    digitCount = 4;
                } else {
                    digitCount = digitCount + 1;
                    if(digitCount==1) {
                        pinDot1Image.setVisibility(View.VISIBLE);
                        firstDigit="2";
                    }
                    else if(digitCount==2) {
                        pinDot2Image.setVisibility(View.VISIBLE);
                        secondDigit="2";
                    }
                    else if(digitCount==3) {
                        pinDot3Image.setVisibility(View.VISIBLE);
                        thirdDigit="2";
                    }
                    else if(digitCount==4) {
                        pinDot4Image.setVisibility(View.VISIBLE);
                        fourthDigit="2";
                        enteredPin = firstDigit+secondDigit+thirdDigit+fourthDigit;
                        if(pinStore.hasFinalRecoveryPass(String.valueOf(1))){
                            pinStore.updateFinalRecoveryPass(String.valueOf(1),enteredPin);
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }else  if (pinStore.insertFinalRecoveryPass(enteredPin)){
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
            case R.id.iv_threenum:
                if (digitCount == 4) {
                    digitCount = 4;
                } else {
                    digitCount = digitCount + 1;
                    if(digitCount==1) {
                        pinDot1Image.setVisibility(View.VISIBLE);
                        firstDigit="3";
                    }
                    else if(digitCount==2) {
                        pinDot2Image.setVisibility(View.VISIBLE);
                        secondDigit="3";
                    }
                    else if(digitCount==3) {
                        pinDot3Image.setVisibility(View.VISIBLE);
                        thirdDigit="3";
                    }
                    else if(digitCount==4) {
                        pinDot4Image.setVisibility(View.VISIBLE);
                        fourthDigit="3";
                        enteredPin = firstDigit+secondDigit+thirdDigit+fourthDigit;
                        if(pinStore.hasFinalRecoveryPass(String.valueOf(1))){
                            pinStore.updateFinalRecoveryPass(String.valueOf(1),enteredPin);
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }else if (pinStore.insertFinalRecoveryPass(enteredPin)){
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;

            case R.id.iv_fournum:
                if (digitCount == 4) {
                    digitCount = 4;
                } else {
                    digitCount = digitCount + 1;
                    if(digitCount==1) {
                        pinDot1Image.setVisibility(View.VISIBLE);
                        firstDigit="4";
                    }
                    else if(digitCount==2) {
                        pinDot2Image.setVisibility(View.VISIBLE);
                        secondDigit="4";
                    }
                    else if(digitCount==3) {
                        pinDot3Image.setVisibility(View.VISIBLE);
                        thirdDigit="4";
                    }
                    else if(digitCount==4) {
                        pinDot4Image.setVisibility(View.VISIBLE);
                        fourthDigit="4";
                        enteredPin = firstDigit+secondDigit+thirdDigit+fourthDigit;
                        if(pinStore.hasFinalRecoveryPass(String.valueOf(1))){
                            pinStore.updateFinalRecoveryPass(String.valueOf(1),enteredPin);
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }else if (pinStore.insertFinalRecoveryPass(enteredPin)){
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
            case R.id.iv_fivenum:
                if (digitCount == 4) {
                    digitCount = 4;
                } else {
                    digitCount = digitCount + 1;
                    if(digitCount==1) {
                        pinDot1Image.setVisibility(View.VISIBLE);
                        firstDigit="5";
                    }
                    else if(digitCount==2) {
                        pinDot2Image.setVisibility(View.VISIBLE);
                        secondDigit="5";
                    }
                    else if(digitCount==3) {
                        pinDot3Image.setVisibility(View.VISIBLE);
                        thirdDigit="5";
                    }
                    else if(digitCount==4) {
                        pinDot4Image.setVisibility(View.VISIBLE);
                        fourthDigit="5";
                        enteredPin = firstDigit+secondDigit+thirdDigit+fourthDigit;
                        if(pinStore.hasFinalRecoveryPass(String.valueOf(1))){
                            pinStore.updateFinalRecoveryPass(String.valueOf(1),enteredPin);
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }else if (pinStore.insertFinalRecoveryPass(enteredPin)){
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
            case R.id.iv_sixnum:
                if (digitCount == 4) {
                    digitCount = 4;
                } else {
                    digitCount = digitCount + 1;
                    if(digitCount==1) {
                        pinDot1Image.setVisibility(View.VISIBLE);
                        firstDigit="6";
                    }
                    else if(digitCount==2) {
                        pinDot2Image.setVisibility(View.VISIBLE);
                        secondDigit="6";
                    }
                    else if(digitCount==3) {
                        pinDot3Image.setVisibility(View.VISIBLE);
                        thirdDigit="6";
                    }
                    else if(digitCount==4) {
                        pinDot4Image.setVisibility(View.VISIBLE);
                        fourthDigit="6";
                        enteredPin = firstDigit+secondDigit+thirdDigit+fourthDigit;
                        if(pinStore.hasFinalRecoveryPass(String.valueOf(1))){
                            pinStore.updateFinalRecoveryPass(String.valueOf(1),enteredPin);
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }else if (pinStore.insertFinalRecoveryPass(enteredPin)){
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
            case R.id.iv_sevennum:
                if (digitCount == 4) {
                    digitCount = 4;
                } else {
                    digitCount = digitCount + 1;
                    if(digitCount==1) {
                        pinDot1Image.setVisibility(View.VISIBLE);
                        firstDigit="7";
                    }
                    else if(digitCount==2) {
                        pinDot2Image.setVisibility(View.VISIBLE);
                        secondDigit="7";
                    }
                    else if(digitCount==3) {
                        pinDot3Image.setVisibility(View.VISIBLE);
                        thirdDigit="7";
                    }
                    else if(digitCount==4) {
                        pinDot4Image.setVisibility(View.VISIBLE);
                        fourthDigit="7";
                        enteredPin = firstDigit+secondDigit+thirdDigit+fourthDigit;
                        if(pinStore.hasFinalRecoveryPass(String.valueOf(1))){
                            pinStore.updateFinalRecoveryPass(String.valueOf(1),enteredPin);
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }else if (pinStore.insertFinalRecoveryPass(enteredPin)){
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
            case R.id.iv_eightnum:
                if (digitCount == 4) {
                    digitCount = 4;
                } else {
                    digitCount = digitCount + 1;
                    if(digitCount==1) {
                        pinDot1Image.setVisibility(View.VISIBLE);
                        firstDigit="8";
                    }
                    else if(digitCount==2) {
                        pinDot2Image.setVisibility(View.VISIBLE);
                        secondDigit="8";
                    }
                    else if(digitCount==3) {
                        pinDot3Image.setVisibility(View.VISIBLE);
                        thirdDigit="8";
                    }
                    else if(digitCount==4) {
                        pinDot4Image.setVisibility(View.VISIBLE);
                        fourthDigit="8";
                        enteredPin = firstDigit+secondDigit+thirdDigit+fourthDigit;
                        if(pinStore.hasFinalRecoveryPass(String.valueOf(1))){
                            pinStore.updateFinalRecoveryPass(String.valueOf(1),enteredPin);
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }else if (pinStore.insertFinalRecoveryPass(enteredPin)){
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
            case R.id.iv_ninenum:
                if (digitCount == 4) {
                    digitCount = 4;
                } else {
                    digitCount = digitCount + 1;
                    if(digitCount==1) {
                        pinDot1Image.setVisibility(View.VISIBLE);
                        firstDigit="9";
                    }
                    else if(digitCount==2) {
                        pinDot2Image.setVisibility(View.VISIBLE);
                        secondDigit="9";
                    }
                    else if(digitCount==3) {
                        pinDot3Image.setVisibility(View.VISIBLE);
                        thirdDigit="9";
                    }
                    else if(digitCount==4) {
                        pinDot4Image.setVisibility(View.VISIBLE);
                        fourthDigit="9";
                        enteredPin = firstDigit+secondDigit+thirdDigit+fourthDigit;
                        if(pinStore.hasFinalRecoveryPass(String.valueOf(1))){
                            pinStore.updateFinalRecoveryPass(String.valueOf(1),enteredPin);
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }else if (pinStore.insertFinalRecoveryPass(enteredPin)){
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;

            // The star key follows the digit path and stores "*", so a saved PIN can mix digits
            // and stars, for example 1, *, 2, * gives "1*2*".
            case R.id.iv_starnum:
                if (digitCount == 4) {
                    digitCount = 4;
                } else {
                    digitCount = digitCount + 1;
                    if(digitCount==1) {
                        pinDot1Image.setVisibility(View.VISIBLE);
                        firstDigit="*";
                    }
                    else if(digitCount==2) {
                        pinDot2Image.setVisibility(View.VISIBLE);
                        secondDigit="*";
                    }
                    else if(digitCount==3) {
                        pinDot3Image.setVisibility(View.VISIBLE);
                        thirdDigit="*";
                    }
                    else if(digitCount==4) {
                        pinDot4Image.setVisibility(View.VISIBLE);
                        fourthDigit="*";
                        enteredPin = firstDigit+secondDigit+thirdDigit+fourthDigit;
                        if(pinStore.hasFinalRecoveryPass(String.valueOf(1))){
                            pinStore.updateFinalRecoveryPass(String.valueOf(1),enteredPin);
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }else if (pinStore.insertFinalRecoveryPass(enteredPin)){
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
            // Zero is stored as text, so a PIN such as 0, 0, 1, 2 keeps its leading zeros as
            // "0012".
            case R.id.iv_zeronum:
                if (digitCount == 4) {
                    digitCount = 4;
                } else {
                    digitCount = digitCount + 1;
                    if(digitCount==1) {
                        pinDot1Image.setVisibility(View.VISIBLE);
                        firstDigit="0";
                    }
                    else if(digitCount==2) {
                        pinDot2Image.setVisibility(View.VISIBLE);
                        secondDigit="0";
                    }
                    else if(digitCount==3) {
                        pinDot3Image.setVisibility(View.VISIBLE);
                        thirdDigit="0";
                    }
                    else if(digitCount==4) {
                        pinDot4Image.setVisibility(View.VISIBLE);
                        fourthDigit="0";
                        enteredPin = firstDigit+secondDigit+thirdDigit+fourthDigit;
                        if(pinStore.hasFinalRecoveryPass(String.valueOf(1))){
                            pinStore.updateFinalRecoveryPass(String.valueOf(1),enteredPin);
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }else if (pinStore.insertFinalRecoveryPass(enteredPin)){
                            Intent intent = new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
            // Cancel removes only the most recent entry. With digitCount at 0 no branch matches
            // and nothing changes.
            case R.id.iv_cancelnum:
                if(digitCount==1) {
                    // The field is cleared only while its dot is visible, but the counter drops in
                    // every case. GONE also takes the dot out of the layout's spacing.
                    if(pinDot1Image.getVisibility()==View.VISIBLE) {
                        pinDot1Image.setVisibility(View.GONE);
                        firstDigit = "";
                    }
                    // Back to the empty state, so the next key fills firstDigit again.
                    digitCount = 0;
                }
                else if(digitCount==2) {
                    if(pinDot2Image.getVisibility()==View.VISIBLE) {
                        pinDot2Image.setVisibility(View.GONE);
                        secondDigit = "";
                    }
                    // Going from 2 to 1 leaves firstDigit in place, so after 4, 9, cancel the PIN
                    // so far is "4".
                    digitCount = 1;
                }
                else if(digitCount==3) {
                    if(pinDot3Image.getVisibility()==View.VISIBLE) {
                        pinDot3Image.setVisibility(View.GONE);
                        thirdDigit = "";
                    }
                    digitCount = 2;
                }
                else if(digitCount==4) {
                    // From a full PIN this reopens the fourth position, so the next key press runs
                    // the save step again with the new last digit.
                    if(pinDot4Image.getVisibility()==View.VISIBLE) {
                        pinDot4Image.setVisibility(View.GONE);
                        fourthDigit = "";
                    }
                    digitCount = 3;
                }
                break;
        }
    }
}
