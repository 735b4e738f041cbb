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

/**
 * This screen confirms a new passcode. The user types four symbols, and the result is compared
 * with the passcode chosen on ChangePasscodeActivity. On a match the PIN is saved and lock
 * settings opens. On a mismatch the field clears after one second.
 */
public class ConfChangePassActivity extends AppCompatActivity implements View.OnClickListener{
    public DatabaseHelper pinStorage;

    // Other components
    public final Handler handler = new Handler();
    // Toolbar and title components
    public ImageView backButton;
    public TextView titleText;

    // Number buttons
    public ImageView oneKey, twoKey, threeKey, fourKey, zeroKey,
            fiveKey, nineKey, cancelKey, sixKey, eightKey,
            sevenKey, starKey;

    // PIN input indicators
    public ImageView pinDot1, pinDot2, pinDot3, pinDot4;

    // PIN storage variables
    public String digit1 = "", digit2 = "", digit3 = "", digit4 = "";
    /**
     * This is set only after the fourth symbol is entered. Until then it stays null.
     */
    public String enteredPin;
    public String savedPin;
    /**
     * This is the number of filled slots, from 0 to 4. Slot n and pinDot n are filled only while
     * pinCount is at least n.
     */
    public int pinCount = 0;

    @Override
    public void onBackPressed() {
        // Both the system back action and the toolbar back button take the default back.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf_change_pass);

        // Initialize database and get saved PIN
        pinStorage = new DatabaseHelper(this);
        // This copies a static field from ChangePasscodeActivity once, when the screen is created.
        // Later changes to that field are not picked up until the activity is created again.
        savedPin = ChangePasscodeActivity.newPasscode;

        // Initialize toolbar components
        backButton = findViewById(R.id.ivback);
        titleText = findViewById(R.id.tvtitle);
        // The title is read from resources, using the resource name as written.
        titleText.setText(getResources().getString(R.string.chnage_pin));

        // Initialize number buttons
        oneKey = findViewById(R.id.iv_onenumChanConf);
        twoKey = findViewById(R.id.iv_twonumChanConf);
        threeKey = findViewById(R.id.iv_threenumChanConf);
        fourKey = findViewById(R.id.iv_fournumChanConf);
        fiveKey = findViewById(R.id.iv_fivenumChanConf);
        sixKey = findViewById(R.id.iv_sixnumChanConf);
        sevenKey = findViewById(R.id.iv_sevennumChanConf);
        eightKey = findViewById(R.id.iv_eightnumChanConf);
        nineKey = findViewById(R.id.iv_ninenumChanConf);
        starKey = findViewById(R.id.iv_starnumChanConf);
        zeroKey = findViewById(R.id.iv_zeronumChanConf);
        cancelKey = findViewById(R.id.iv_cancelnumChanConf);

        // Initialize PIN indicators
        pinDot1 = findViewById(R.id.iv_setpinfullChanConf);
        pinDot2 = findViewById(R.id.iv_setpinfullchan2Conf);
        pinDot3 = findViewById(R.id.iv_setpinfullchan3Conf);
        pinDot4 = findViewById(R.id.iv_setpinfullchan4Conf);

        // Set up click listeners
        oneKey.setOnClickListener(this);
        twoKey.setOnClickListener(this);
        threeKey.setOnClickListener(this);
        fourKey.setOnClickListener(this);
        fiveKey.setOnClickListener(this);
        sixKey.setOnClickListener(this);
        sevenKey.setOnClickListener(this);
        eightKey.setOnClickListener(this);
        nineKey.setOnClickListener(this);
        starKey.setOnClickListener(this);
        zeroKey.setOnClickListener(this);
        cancelKey.setOnClickListener(this);

        // Set up back button
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow calls the same back handling as the system back action.
                onBackPressed();
            }
        });

    }

    /**
     * This opens the lock settings screen. finish() then removes this screen, so going back does
     * not return to the confirm step.
     */
    public final void openLockSettings() {
        Intent intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * This runs one second after a wrong four-symbol entry on key 1. It hides all four dots and
     * clears the slots, and it resets pinCount to 0 so a fresh entry can start. The other
     * resetAfterWrong methods do the same thing for their own keys.
     */
    public void resetAfterWrongOne() {
        // Show error message
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hide all the dots from the PIN field
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);
        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);
        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);
        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);
        }

        // Clear all the numbers from the PIN storage
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * This has the same reset steps as resetAfterWrongOne. It is posted after a mismatch that ends
     * on key 2.
     */
    public void resetAfterWrongTwo() {
        // Show error message
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hide all the dots from the PIN field
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);
        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);
        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);
        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);
        }

        // Clear all the numbers from the PIN storage
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * This has the same reset steps as resetAfterWrongOne. It is posted after a mismatch that ends
     * on key 3.
     */
    public void resetAfterWrongThree() {
        // Show error message
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hide all the dots from the PIN field
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);
        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);
        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);
        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);
        }

        // Clear all the numbers from the PIN storage
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * This has the same reset steps as resetAfterWrongOne. It is posted after a mismatch that ends
     * on key 4.
     */
    public void resetAfterWrongFour() {
        // Show error message
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hide all the dots from the PIN field
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);
        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);
        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);
        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);
        }

        // Clear all the numbers from the PIN storage
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * This has the same reset steps as resetAfterWrongOne. It is posted after a mismatch that ends
     * on key 5.
     */
    public void resetAfterWrongFive() {
        // Show error message
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hide all the dots from the PIN field
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);
        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);
        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);
        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);
        }

        // Clear all the numbers from the PIN storage
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }


    /**
     * This has the same reset steps as resetAfterWrongOne. It is posted after a mismatch that ends
     * on key 6.
     */
    public void resetAfterWrongSix() {
        // Show error message
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hide all the dots from the PIN field
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);
        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);
        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);
        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);
        }

        // Clear all the numbers from the PIN storage
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * This has the same reset steps as resetAfterWrongOne. It is posted after a mismatch that ends
     * on key 7.
     */
    public void resetAfterWrongSeven() {
        // Show error message
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hide all the dots from the PIN field
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);
        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);
        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);
        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);
        }

        // Clear all the numbers from the PIN storage
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * This has the same reset steps as resetAfterWrongOne. It is posted after a mismatch that ends
     * on key 8.
     */
    public void resetAfterWrongEight() {
        // Show error message
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hide all the dots from the PIN field
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);
        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);
        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);
        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);
        }

        // Clear all the numbers from the PIN storage
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * This has the same reset steps as resetAfterWrongOne. It is posted after a mismatch that ends
     * on key 9.
     */
    public void resetAfterWrongNine() {
        // Show error message
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hide all the dots from the PIN field
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);
        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);
        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);
        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);
        }

        // Clear all the numbers from the PIN storage
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * This has the same reset steps as resetAfterWrongOne. It is posted after a mismatch that ends
     * on the star key.
     */
    public void resetAfterWrongStar() {
        // Show error message
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hide all the dots from the PIN field
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);
        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);
        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);
        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);
        }

        // Clear all the numbers from the PIN storage
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }


    @Override
    public void onClick(View view) {
        // Each key case follows the same steps. If the field is full, the tap is ignored.
        // Otherwise the count goes up, the next slot is filled, and on the fourth symbol the entry
        // is compared with savedPin.
        switch (view.getId()) {

            case R.id.iv_onenumChanConf:
                // Input is ignored once four symbols are in, so pinCount never goes above 4. It
                // stays at 4 until resetAfterWrongOne or a cancel tap lowers it.
                if (pinCount == 4)
                {
                    pinCount = 4;
                }
                else {
                    // The count goes up before the branch below. A tap therefore fills the slot
                    // that matches the new count, from 1 to 4, and lights the dot for that slot.
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "1";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "1";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "1";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "1";

                        // Create PIN string from entered digits
                        enteredPin = digit1 + digit2 + digit3 + digit4;

                        // First check if the entered PIN matches the saved PIN
                        if (enteredPin.equals(savedPin))
                        {
                            // Now check if there's an existing PIN in the database
                            if (pinStorage.hasRecoveryPass(String.valueOf(1)))
                            {
                                pinStorage.updateRecoveryPass(String.valueOf(1), enteredPin); // Update existing PIN
                                openLockSettings();
                            }
                            else
                            {
                                pinStorage.insertRecoveryPass(enteredPin); // Add new PIN
                                openLockSettings();
                            }
                        }
                        else
                        {
                            // Entered PIN does not match saved PIN, reset after delay
                            handler.postDelayed(this::resetAfterWrongOne, 1000);
                        }
                    }
                }
                break;
            case R.id.iv_twonumChanConf:
                if (pinCount == 4)
                {
                    pinCount = 4;
                }
                else {
                    pinCount++;

                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "2";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "2";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "2";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "2";

                        // Create PIN string from entered digits
                        enteredPin = digit1 + digit2 + digit3 + digit4;

                        // First check if the entered PIN matches the saved PIN
                        if (enteredPin.equals(savedPin))
                        {
                            // Now check if there's an existing PIN in the database
                            if (pinStorage.hasRecoveryPass(String.valueOf(1)))
                            {
                                pinStorage.updateRecoveryPass(String.valueOf(1), enteredPin); // Update existing PIN
                                openLockSettings();
                            }
                            else
                            {
                                pinStorage.insertRecoveryPass(enteredPin); // Add new PIN
                                openLockSettings();
                            }
                        }
                        else
                        {
                            // Entered PIN does not match saved PIN, reset after delay
                            handler.postDelayed(this::resetAfterWrongTwo, 1000);
                        }
                    }
                }
                    break;

            case R.id.iv_threenumChanConf:
                if (pinCount == 4)
                {
                    pinCount = 4;
                }
                else {
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "3";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "3";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "3";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "3";

                        // Create PIN string from entered digits
                        enteredPin = digit1 + digit2 + digit3 + digit4;

                        // First check if the entered PIN matches the saved PIN
                        if (enteredPin.equals(savedPin))
                        {
                            // Now check if there's an existing PIN in the database
                            if (pinStorage.hasRecoveryPass(String.valueOf(1)))
                            {
                                pinStorage.updateRecoveryPass(String.valueOf(1), enteredPin); // Update existing PIN
                                openLockSettings();
                            }
                            else
                            {
                                pinStorage.insertRecoveryPass(enteredPin); // Add new PIN
                                openLockSettings();
                            }
                        }
                        else
                        {
                            // Entered PIN does not match saved PIN, reset after delay
                            handler.postDelayed(this::resetAfterWrongThree, 1000);
                        }
                    }
                }
                    break;

            case R.id.iv_fournumChanConf:
                if (pinCount == 4)
                {
                    pinCount = 4;
                }
                else {
                    pinCount++;


                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "4";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "4";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "4";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "4";

                        // Create PIN string from entered digits
                        enteredPin = digit1 + digit2 + digit3 + digit4;

                        // First check if the entered PIN matches the saved PIN
                        if (enteredPin.equals(savedPin))
                        {
                            // Now check if there's an existing PIN in the database
                            if (pinStorage.hasRecoveryPass(String.valueOf(1)))
                            {
                                pinStorage.updateRecoveryPass(String.valueOf(1), enteredPin); // Update existing PIN
                                openLockSettings();
                            }
                            else
                            {
                                pinStorage.insertRecoveryPass(enteredPin); // Add new PIN
                                openLockSettings();
                            }
                        }
                        else
                        {
                            // Entered PIN does not match saved PIN, reset after delay
                            handler.postDelayed(this::resetAfterWrongFour, 1000);
                        }
                    }
                }
                    break;

            case R.id.iv_fivenumChanConf:
                if (pinCount == 4)
                {
                    pinCount = 4;
                }
                else {
                    pinCount++;

                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "5";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "5";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "5";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "5";

                        // Create PIN string from entered digits
                        enteredPin = digit1 + digit2 + digit3 + digit4;

                        // First check if the entered PIN matches the saved PIN
                        if (enteredPin.equals(savedPin))
                        {
                            // Now check if there's an existing PIN in the database
                            if (pinStorage.hasRecoveryPass(String.valueOf(1)))
                            {
                                pinStorage.updateRecoveryPass(String.valueOf(1), enteredPin); // Update existing PIN
                                openLockSettings();
                            }
                            else
                            {
                                pinStorage.insertRecoveryPass(enteredPin); // Add new PIN
                                openLockSettings();
                            }
                        }
                        else
                        {
                            // Entered PIN does not match saved PIN, reset after delay
                            handler.postDelayed(this::resetAfterWrongFive, 1000);
                        }
                    }
                }
                    break;

            case R.id.iv_sixnumChanConf:
                if (pinCount == 4)
                {
                    pinCount = 4;
                }
                else {
                    pinCount++;

                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "6";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "6";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "6";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "6";

                        // Create PIN string from entered digits
                        enteredPin = digit1 + digit2 + digit3 + digit4;

                        // First check if the entered PIN matches the saved PIN
                        if (enteredPin.equals(savedPin))
                        {
                            // Now check if there's an existing PIN in the database
                            if (pinStorage.hasRecoveryPass(String.valueOf(1)))
                            {
                                pinStorage.updateRecoveryPass(String.valueOf(1), enteredPin); // Update existing PIN
                                openLockSettings();
                            }
                            else
                            {
                                pinStorage.insertRecoveryPass(enteredPin); // Add new PIN
                                openLockSettings();
                            }
                        }
                        else
                        {
                            // Entered PIN does not match saved PIN, reset after delay
                            handler.postDelayed(this::resetAfterWrongSix, 1000);
                        }
                    }
                }
                    break;

            case R.id.iv_sevennumChanConf:
                if (pinCount == 4)
                {
                    pinCount = 4;
                }
                else {
                    pinCount++;

                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "7";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "7";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "7";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "7";

                        // Create PIN string from entered digits
                        enteredPin = digit1 + digit2 + digit3 + digit4;

                        // First check if the entered PIN matches the saved PIN
                        if (enteredPin.equals(savedPin))
                        {
                            // Now check if there's an existing PIN in the database
                            if (pinStorage.hasRecoveryPass(String.valueOf(1)))
                            {
                                pinStorage.updateRecoveryPass(String.valueOf(1), enteredPin); // Update existing PIN
                                openLockSettings();
                            }
                            else
                            {
                                pinStorage.insertRecoveryPass(enteredPin); // Add new PIN
                                openLockSettings();
                            }
                        }
                        else
                        {
                            // Entered PIN does not match saved PIN, reset after delay
                            handler.postDelayed(this::resetAfterWrongSeven, 1000);
                        }
                    }
                }
                    break;

            case R.id.iv_eightnumChanConf:
                if (pinCount == 4)
                {
                    pinCount = 4;
                }
                else {
                    pinCount++;

                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "8";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "8";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "8";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "8";

                        // Create PIN string from entered digits
                        enteredPin = digit1 + digit2 + digit3 + digit4;

                        // First check if the entered PIN matches the saved PIN
                        if (enteredPin.equals(savedPin))
                        {
                            // Now check if there's an existing PIN in the database
                            if (pinStorage.hasRecoveryPass(String.valueOf(1)))
                            {
                                pinStorage.updateRecoveryPass(String.valueOf(1), enteredPin); // Update existing PIN
                                openLockSettings();
                            }
                            else
                            {
                                pinStorage.insertRecoveryPass(enteredPin); // Add new PIN
                                openLockSettings();
                            }
                        }
                        else
                        {
                            // Entered PIN does not match saved PIN, reset after delay
                            handler.postDelayed(this::resetAfterWrongEight, 1000);
                        }
                    }
                }
                    break;

            case R.id.iv_ninenumChanConf:
                if (pinCount == 4)
                {
                    pinCount = 4;
                }
                else {
                    pinCount++;


                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "9";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "9";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "9";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "9";

                        // Create PIN string from entered digits
                        enteredPin = digit1 + digit2 + digit3 + digit4;

                        // First check if the entered PIN matches the saved PIN
                        if (enteredPin.equals(savedPin))
                        {
                            // Now check if there's an existing PIN in the database
                            if (pinStorage.hasRecoveryPass(String.valueOf(1)))
                            {
                                pinStorage.updateRecoveryPass(String.valueOf(1), enteredPin); // Update existing PIN
                                openLockSettings();
                            }
                            else
                            {
                                pinStorage.insertRecoveryPass(enteredPin); // Add new PIN
                                openLockSettings();
                            }
                        }
                        else
                        {
                            // Entered PIN does not match saved PIN, reset after delay
                            handler.postDelayed(this::resetAfterWrongNine, 1000);
                        }
                    }
                }
                    break;

            case R.id.iv_starnumChanConf:
                if (pinCount == 4)
                {
                    pinCount = 4;
                }
                else {
                    pinCount++;

                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        // The star key fills a slot with "*". An entry can therefore contain that
                        // symbol, and it only matches a savedPin that holds it in the same
                        // position.
                        digit1 = "*";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "*";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "*";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "*";

                        // Create PIN string from entered digits
                        enteredPin = digit1 + digit2 + digit3 + digit4;

                        // First check if the entered PIN matches the saved PIN
                        if (enteredPin.equals(savedPin))
                        {
                            // Now check if there's an existing PIN in the database
                            if (pinStorage.hasRecoveryPass(String.valueOf(1)))
                            {
                                pinStorage.updateRecoveryPass(String.valueOf(1), enteredPin); // Update existing PIN
                                openLockSettings();
                            }
                            else
                            {
                                pinStorage.insertRecoveryPass(enteredPin); // Add new PIN
                                openLockSettings();
                            }
                        }
                        else
                        {
                            // Entered PIN does not match saved PIN, reset after delay
                            handler.postDelayed(this::resetAfterWrongStar, 1000);
                        }
                    }
                }
                    break;

            case R.id.iv_zeronumChanConf:
                if (pinCount == 4)
                {
                    pinCount = 4;
                }
                else {
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "0";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "0";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "0";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "0";

                        // Create PIN string from entered digits
                        enteredPin = digit1 + digit2 + digit3 + digit4;

                        // First check if the entered PIN matches the saved PIN
                        if (enteredPin.equals(savedPin))
                        {
                            // Now check if there's an existing PIN in the database
                            if (pinStorage.hasRecoveryPass(String.valueOf(1)))
                            {
                                pinStorage.updateRecoveryPass(String.valueOf(1), enteredPin); // Update existing PIN
                                openLockSettings();
                            }
                            else
                            {
                                pinStorage.insertRecoveryPass(enteredPin); // Add new PIN
                                openLockSettings();
                            }
                        }
                        else
                        {
                            // Entered PIN does not match saved PIN, reset after delay
                            handler.postDelayed(this::resetAfterWrongZero, 1000);
                        }
                    }
                }
                    break;


            // Cancel removes only the most recent symbol. It hides that dot, clears that slot, and
            // lowers pinCount by one. When pinCount is 0 it does nothing.
            case R.id.iv_cancelnumChanConf:
                // A reset still pending from a wrong PIN is dropped, so it cannot clear what is
                // typed next.
                handler.removeCallbacksAndMessages(null);
                if (pinCount == 1)
                {
                    // The slot is cleared only when its dot is showing. The count drops whether or
                    // not the dot was showing.
                    if (pinDot1.getVisibility() == View.VISIBLE)
                    {
                        pinDot1.setVisibility(View.GONE);
                        digit1 = "";
                    }
                    pinCount = 0;
                }
                else if (pinCount == 2)
                {
                    if (pinDot2.getVisibility() == View.VISIBLE)
                    {
                        pinDot2.setVisibility(View.GONE);
                        digit2 = "";
                    }
                    pinCount = 1;
                }
                else if (pinCount == 3)
                {
                    if (pinDot3.getVisibility() == View.VISIBLE)
                    {
                        pinDot3.setVisibility(View.GONE);
                        digit3 = "";
                    }
                    pinCount = 2;
                }
                else if (pinCount == 4)
                {
                    if (pinDot4.getVisibility() == View.VISIBLE)
                    {
                        pinDot4.setVisibility(View.GONE);
                        digit4 = "";
                    }
                    pinCount = 3;
                }
                break;
        }
    }

    /**
     * This has the same reset steps as resetAfterWrongOne. It is posted after a mismatch that ends
     * on key 0.
     */
    public void resetAfterWrongZero() {
        // Show error message
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hide all the dots from the PIN field
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);
        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);
        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);
        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);
        }

        // Clear all the numbers from the PIN storage
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }
}
