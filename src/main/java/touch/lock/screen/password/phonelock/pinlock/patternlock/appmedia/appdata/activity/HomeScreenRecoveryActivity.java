/*
 * Shows a full-screen four-digit PIN pad as a window drawn over other apps, and opens the device
 * home screen once the typed code matches the recovery PIN read from DatabaseHelper. onCreate
 * inflates the layout, adds it through the WindowManager and routes the twelve keypad images to
 * the single onClick. Each key press fills the next of four string slots, shows the matching dot
 * and advances count. On the fourth digit the slots are joined into pin and compared. A match
 * launches the home intent, removes the overlay and finishes; a miss shakes the dots and frame and
 * posts a reset one second later on the shared Handler. The back arrow and the back key remove the
 * overlay and open CustomHomeScreenActivity, and onDestroy removes an overlay that is still
 * attached.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import syvovik.DatabaseHelper;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

/**
 * Acts as its own View.OnClickListener so the twelve keypad images share one handler that tells
 * them apart by view id; the back arrow gets a separate anonymous listener.
 */
public class HomeScreenRecoveryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The same manager adds the overlay in onCreate and removes it on unlock, on back or in
     * onDestroy.
     */
    public WindowManager windowManager;
    public LayoutInflater layoutInflater;
    /**
     * The inflated overlay layout. The activity never calls setContentView, so every view it uses
     * is looked up inside this root instead of through the activity.
     */
    public View rootView;
    /**
     * Full-screen window settings for the overlay, built in onCreate with a window type that
     * depends on the API level.
     */
    public WindowManager.LayoutParams overlayParams;
    public ImageView backButton;
    public TextView titleText;
    /**
     * Set to this activity in onCreate and used to load the shake animation.
     */
    public Context context;
    public ImageView pinFrameRight;
    /**
     * The keypad images are the click targets; the four pin dots show how many digits are filled,
     * and pinDot1 through pinDot4 map to slots digit1 through digit4.
     */
    public ImageView pinFrameCenter, pinFrameLeft, keypadOne, keypadTwo, keypadThree, keypadFour, keypadFive, keypadSix, keypadSeven, keypadEight,
            keypadNine, keypadStar, keypadZero, keypadCancel, pinDot4, pinDot3, pinDot2, pinDot1;
    /**
     * Holds the recovery PIN. It is queried again on every fourth digit, so a changed stored value
     * applies to the next attempt without recreating the screen.
     */
    public DatabaseHelper pinStore;
    /**
     * Number of digits entered, from 0 to 4; it picks the slot for the next digit. After a wrong
     * attempt it stays at 4 until the delayed reset sets it to 0, so digit keys do nothing during
     * that second.
     */
    public int count = 0;
    public ImageView pinFrameBottom;
    /**
     * Created with the activity on the main thread, so the delayed resets run on the UI thread and
     * may change view visibility directly.
     */
    public final Handler handler = new Handler();
    /**
     * One slot per PIN position; an empty string marks a position that is not filled.
     */
    public String digit1 = "", digit2 = "", digit3 = "", digit4 = "";


    /**
     * A single Animation instance started on all eight shaken views at once, so they move in step.
     */
    public Animation shakeAnimation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, as the framework requires for onCreate.
        super.onCreate(savedInstanceState);

        // Kept as a field so the shake animation can be loaded with it later, including from
        // onClick.
        context = this;
        // The fields are null on a new instance, so these checks only skip work when a field was
        // already set.
        if (windowManager == null)
            windowManager = (WindowManager) getBaseContext().getApplicationContext().getSystemService(WINDOW_SERVICE);
        // The inflater comes from the base context and inflates the overlay layout below.
        if (layoutInflater == null)
            layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the view is attached to a system window, not to a
        // view hierarchy of this activity.
        if (rootView == null)
            rootView = layoutInflater.inflate(R.layout.activity_home_screen_recovery, null);
        // From API 26 onward overlays must use TYPE_APPLICATION_OVERLAY. Both branches otherwise
        // share the same size, flags and translucent format: dim and blur what is behind, lay out
        // over the whole screen, go fullscreen and ask to dismiss the keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            overlayParams = new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND |
                            WindowManager.LayoutParams.FLAG_BLUR_BEHIND |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    , PixelFormat.TRANSLUCENT);
        else
            overlayParams = new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND |
                            WindowManager.LayoutParams.FLAG_BLUR_BEHIND |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    , PixelFormat.TRANSLUCENT);
        // Adding the overlay fails unless the app may draw over other apps. On success, the
        // overlay stays on screen independently of this activity until removeView is called, at
        // the latest in onDestroy.
        windowManager.addView(rootView, overlayParams);
        // Views are looked up in rootView after it has been added; they exist as soon as the
        // layout is inflated.
        backButton = rootView.findViewById(R.id.ivback);
        titleText = rootView.findViewById(R.id.tvtitle);
        // The title text comes from a string resource, so it follows the device language.
        titleText.setText(getResources().getString(R.string.Enter_pin));

        // Keypad images for 1 to 9, star, 0 and cancel. Star is a key of its own and enters the
        // character "*" into the PIN.
        keypadOne = rootView.findViewById(R.id.iv_oneConfnumHome);
        keypadTwo = rootView.findViewById(R.id.iv_twoConfnumHome);
        keypadThree = rootView.findViewById(R.id.iv_threeConfnumHome);
        keypadFour = rootView.findViewById(R.id.iv_fourConfnumHome);
        keypadFive = rootView.findViewById(R.id.iv_fiveConfnumHome);
        keypadSix = rootView.findViewById(R.id.iv_sixConfnumHome);
        keypadSeven = rootView.findViewById(R.id.iv_sevenConfnumHome);
        keypadEight = rootView.findViewById(R.id.iv_eightConfnumHome);
        keypadNine = rootView.findViewById(R.id.iv_NineConfnumHome);
        keypadStar = rootView.findViewById(R.id.iv_starConfnumHome);
        keypadZero = rootView.findViewById(R.id.iv_zeroConfnumHome);
        keypadCancel = rootView.findViewById(R.id.iv_cancelConfnumHome);

        // The four dots start in whatever visibility the layout gives them; the code only switches
        // them between VISIBLE and GONE.
        pinDot1 = rootView.findViewById(R.id.iv_setpinfullHome);
        pinDot2 = rootView.findViewById(R.id.iv_setpinfullHome2);
        pinDot3 = rootView.findViewById(R.id.iv_setpinfullHome3);
        pinDot4 = rootView.findViewById(R.id.iv_setpinfullHome4);
        // These four frame images are shaken together with the dots on a wrong PIN.
        pinFrameLeft = rootView.findViewById(R.id.imageView7);
        pinFrameRight = rootView.findViewById(R.id.imageView8);
        pinFrameBottom = rootView.findViewById(R.id.imageView12);
        pinFrameCenter = rootView.findViewById(R.id.imageView9);

        // Each keypad image uses this activity as its listener; onClick switches on the view id to
        // find the key.
        keypadOne.setOnClickListener(this);
        keypadTwo.setOnClickListener(this);
        keypadThree.setOnClickListener(this);
        keypadFour.setOnClickListener(this);
        keypadFive.setOnClickListener(this);
        keypadSix.setOnClickListener(this);
        keypadSeven.setOnClickListener(this);
        keypadEight.setOnClickListener(this);
        keypadNine.setOnClickListener(this);
        keypadStar.setOnClickListener(this);
        keypadZero.setOnClickListener(this);
        keypadCancel.setOnClickListener(this);

        // Created once per screen; the recovery PIN is read from it only when four digits are in.
        pinStore = new DatabaseHelper(this);
        // Loaded once here and reused on each wrong attempt, except where the 3 key loads a new
        // instance.
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the overlay before leaving. Otherwise it would stay over other apps
                // until onDestroy ran.
                windowManager.removeView(rootView);
                // Goes to CustomHomeScreenActivity instead of the device home screen, which only a
                // correct PIN opens.
                startActivity(new Intent(getApplicationContext(), CustomHomeScreenActivity.class));
                // Ends this activity so returning does not show the PIN screen a second time;
                // onDestroy then finds no attached overlay.
                finish();
            }
        });
    }

    //clear the entered pin after a wrong attempt
    public void resetPinZero() {
        // The toast appears when the reset runs, one second after the shake starts, not at the
        // moment the wrong PIN is entered.
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Each dot is hidden only if it is visible. Hiding all four leaves a blank row whatever
        // count was.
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
        // Emptying all four slots means no digit from the wrong attempt can leak into the next
        // PIN.
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // Setting count to 0 re-enables the digit keys, which ignore presses while count is 4.
        count = 0;

    }

    //clear the entered pin after a wrong attempt
    public void resetPinThree() {
        // Scheduled only by the 3 key after a wrong PIN; it shows the same message as the other
        // resets.
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();

        // All four dots are hidden so the next attempt starts from an empty row.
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
        // Slots are cleared so the next four presses build a new PIN from scratch.
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // Back at 0, the next digit goes into the first slot again.
        count = 0;
    }

    //clear the entered pin after a wrong attempt
    public void resetPinFour() {
        // Run one second after a wrong PIN ended with the 4 key.
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Same hiding of the four dots as the other resets.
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
        // Clears the slots; the next PIN is built only from new presses.
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // Unblocks the digit keys, which stay ignored while count is 4.
        count = 0;
    }

    //clear the entered pin after a wrong attempt
    public void resetPinFive() {
        // Run one second after a wrong PIN ended with the 5 key.
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hides any visible dot, leaving the row empty.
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
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // Count goes to 0 so input starts again at the first position.
        count = 0;
    }

    //clear the entered pin after a wrong attempt
    public void resetPinSix() {
        // Run one second after a wrong PIN ended with the 6 key.
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();

        // The row of dots is cleared whatever its state.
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
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // From here the keypad accepts a new four-digit attempt.
        count = 0;
    }


    //clear the entered pin after a wrong attempt
    public void resetPinSeven() {
        // Run one second after a wrong PIN ended with the 7 key.
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hides the four dots of the failed attempt.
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
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // Resets the position so the next key fills the first slot.
        count = 0;
    }

    //clear the entered pin after a wrong attempt
    public void resetPinEight() {
        // Run one second after a wrong PIN ended with the 8 key.
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Empties the dot row.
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
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // Resets the position counter to the first slot.
        count = 0;
    }


    //clear the entered pin after a wrong attempt
    public void resetPinNine() {
        // Run one second after a wrong PIN ended with the 9 key.
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Removes all dots of the wrong attempt.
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
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // The keypad accepts digits again from the first slot.
        count = 0;
    }


    //clear the entered pin after a wrong attempt
    public void resetPinStar() {
        // Run one second after a wrong PIN ended with the star key.
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hides any dot still shown.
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
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // Counter back to 0; the star key can start a new PIN like any digit.
        count = 0;
    }



    //clear the entered pin after a wrong attempt
    public void resetPinOne() {
        // Run one second after a wrong PIN ended with the 1 key.
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Clears the dot row.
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
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // Starts the next attempt at the first slot.
        count = 0;
    }

    //clear the entered pin after a wrong attempt
    public void resetPinTwo() {
        // Run one second after a wrong PIN ended with the 2 key.
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();

        // Hides the four dots.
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
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // The next press fills the first slot again.
        count = 0;
    }

    @Override
    public void onBackPressed() {
        // Same exit path as the back arrow: the overlay is removed before going to
        // CustomHomeScreenActivity and finishing. The superclass is not called, so the default
        // back handling does not also run.
        windowManager.removeView(rootView);
        startActivity(new Intent(getApplicationContext(), CustomHomeScreenActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // The overlay is added to a system window, not to this activity, so finishing alone would
        // leave it on screen.
        super.onDestroy();
        // An overlay that no unlock or back press removed goes with the screen, so a recreated
        // screen does not stack a second one over it.
        if (rootView.getParent() != null) {
            // The unlock, the back arrow and the back key detach the view before finish, so in
            // those cases getParent is null and this second removal is skipped.
            windowManager.removeView(rootView);
        }
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Every keypad image reaches this switch; the view id decides which key was pressed, and
        // ids not listed are ignored.
        switch (v.getId()) {
            case R.id.iv_cancelConfnumHome:
                // A reset still pending from a wrong PIN is dropped, so it cannot clear what is
                // typed next.
                handler.removeCallbacksAndMessages(null);
                //remove digit from pin
                if (count == 1) {
                    // Cancel removes only the last digit entered. Example: after 7, 2, 5 count is
                    // 3, so dot three is hidden, digit3 is cleared and count becomes 2; the next
                    // key then fills slot three. After a wrong PIN, cancel at count 4 drops the
                    // pending reset, hides dot four and leaves the first three digits in place, so
                    // one new press checks again.
                    if (pinDot1.getVisibility() == View.VISIBLE) {
                        pinDot1.setVisibility(View.GONE);
                        digit1 = "";
                    }
                    // Count is lowered even when the dot was already hidden, so it always ends one
                    // below its value before the press.
                    count = 0;
                } else if (count == 2) {
                    if (pinDot2.getVisibility() == View.VISIBLE) {
                        pinDot2.setVisibility(View.GONE);
                        digit2 = "";
                    }
                    count = 1;
                } else if (count == 3) {
                    if (pinDot3.getVisibility() == View.VISIBLE) {
                        pinDot3.setVisibility(View.GONE);
                        digit3 = "";
                    }
                    count = 2;
                } else if (count == 4) {
                    if (pinDot4.getVisibility() == View.VISIBLE) {
                        pinDot4.setVisibility(View.GONE);
                        digit4 = "";
                    }
                    count = 3;
                }
                // At count 0 none of the branches match, so cancel on an empty row does nothing.
                break;
            case R.id.iv_oneConfnumHome:
                //display 1st digit for one listener
                //display 2nd digit for one listener
                //display 3rd digit for one listener
                //display 4th digit for one listener
                //check pin here
                if (count == 4) {
                    // With four digits already entered, a further press is ignored: no slot
                    // changes and no second check runs. This holds while a wrong PIN waits for its
                    // delayed reset.
                    count = 4;
                } else {
                    // Count is advanced before the slot is chosen, so the first press moves it
                    // from 0 to 1 and fills digit1.
                    count++;

                    // Count now names the slot to fill and the dot to show; a value outside 1 to 4
                    // cannot occur here because 4 was excluded above.
                    if (count == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "1";
                    } else if (count == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "1";
                    } else if (count == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "1";

                    } else if (count == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "1";

                        // Only the fourth digit triggers a check. Example: pressing 9, 0, 3 and
                        // then 1 joins "9"+"0"+"3"+"1" into "9031".
                        pin = digit1 + digit2 + digit3 + digit4;

                        // The entry contains only digits and "*", which have no case, so
                        // equalsIgnoreCase acts as an exact match here. A null stored PIN compares
                        // as unequal, which leads to the wrong-PIN path.
                        if (pin.equalsIgnoreCase(pinStore.getRecoveryPass())) {

                            // ACTION_MAIN with CATEGORY_HOME resolves to the device launcher, so a
                            // correct PIN leaves to the real home screen.
                            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                            homeIntent.addCategory(Intent.CATEGORY_HOME);
                            // NEW_TASK lets the launcher open in its own task.
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(homeIntent);
                            // The overlay is detached here because it would otherwise stay drawn
                            // over the launcher.
                            windowManager.removeView(rootView);
                            // Finishing after removeView means onDestroy finds no parent and does
                            // not remove the view twice.
                            finish();

                        } else {

                            // The shared shake animation runs on the four dots and the four frame
                            // images at once. All four dots stay visible until the reset hides
                            // them.
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            pinFrameLeft.startAnimation(shakeAnimation);
                            pinFrameRight.startAnimation(shakeAnimation);
                            pinFrameCenter.startAnimation(shakeAnimation);
                            pinFrameBottom.startAnimation(shakeAnimation);

                            //reset pin after a delay
                            handler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // Runs one second after the miss. Cancel clears all pending
                                    // callbacks, so a cancel within that second stops this reset.
                                    resetPinOne();
                                }
                            }, 1000);


                        }
                    }
                }
                break;
            // Digit 4: the same fill, check and reset flow as the other digit keys, with "4"
            // stored in the slot.
            case R.id.iv_fourConfnumHome:
                //display 1st digit for four listener
                //display 2nd digit for four listener
                //display 3rd digit for four listener
                //display 4th digit for four listener
                //check pin here
                if (count == 4) {
                    // Ignored at four digits; count stays at its maximum.
                    count = 4;
                } else {
                    // Moves to the next slot before filling it.
                    count++;
                    if (count == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "4";
                    } else if (count == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "4";
                    } else if (count == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "4";
                    } else if (count == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "4";

                        // Joins the four slots; only a complete four-character entry is compared.
                        pin = digit1 + digit2 + digit3 + digit4;
                        // Reads the stored recovery PIN at the moment of the check.
                        if (pin.equalsIgnoreCase(pinStore.getRecoveryPass())) {


                            // Opens the device home screen in a new task once the PIN matches.
                            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                            homeIntent.addCategory(Intent.CATEGORY_HOME);
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(homeIntent);
                            // Detaches the overlay before finishing.
                            windowManager.removeView(rootView);
                            finish();

                        } else {

                            // The wrong-PIN feedback shakes all eight views with the shared
                            // animation.
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            pinFrameLeft.startAnimation(shakeAnimation);
                            pinFrameRight.startAnimation(shakeAnimation);
                            pinFrameCenter.startAnimation(shakeAnimation);
                            pinFrameBottom.startAnimation(shakeAnimation);

                            //reset pin after a delay
                            handler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // Clears the entry one second after the wrong PIN ended with
                                    // 4.
                                    resetPinFour();
                                }
                            }, 1000);


                        }
                    }
                }
                break;
            // Digit 7: same flow, storing "7".
            case R.id.iv_sevenConfnumHome:
                //display 1st digit for seven listener
                //display 2nd digit for seven listener
                //display 3rd digit for seven listener
                //display 4th digit for seven listener
                //check pin here
                if (count == 4) {
                    // A full entry blocks further digits until reset or cancel.
                    count = 4;
                } else {
                    count++;
                    if (count == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "7";
                    } else if (count == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "7";
                    } else if (count == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "7";
                    } else if (count == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "7";

                        // Example: 2, 4, 6, 7 builds "2467" on this press.
                        pin = digit1 + digit2 + digit3 + digit4;

                        // A match goes home; any other result, including a null stored value,
                        // shakes and resets.
                        if (pin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                            homeIntent.addCategory(Intent.CATEGORY_HOME);
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(homeIntent);
                            windowManager.removeView(rootView);
                            // Removing before finishing keeps onDestroy from removing again.
                            finish();

                        } else {

                            // Shake on the dots and the frame images.
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            pinFrameLeft.startAnimation(shakeAnimation);
                            pinFrameRight.startAnimation(shakeAnimation);
                            pinFrameCenter.startAnimation(shakeAnimation);
                            pinFrameBottom.startAnimation(shakeAnimation);

                            //reset pin after a delay
                            handler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // Delayed reset for a wrong PIN ended with 7.
                                    resetPinSeven();
                                }
                            }, 1000);


                        }
                    }
                }
                break;
            // Digit 2: same flow, storing "2".
            case R.id.iv_twoConfnumHome:
                //display 1st digit for two listener
                //display 2nd digit for two  listener
                //display 3rd digit for two  listener
                //display 4th digit for two  listener
                //check pin here
                if (count == 4) {
                    // Nothing changes when four digits are already entered.
                    count = 4;
                } else {
                    count++;
                    if (count == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "2";
                    } else if (count == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "2";
                    } else if (count == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "2";
                    } else if (count == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "2";

                        // The slots are joined in order digit1 to digit4.
                        pin = digit1 + digit2 + digit3 + digit4;
                        // Compared against the stored value read now.
                        if (pin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                            homeIntent.addCategory(Intent.CATEGORY_HOME);
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Launcher opens first, then the overlay is removed and the activity
                            // ends.
                            startActivity(homeIntent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            // Shakes the eight views with one shared animation.
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            pinFrameLeft.startAnimation(shakeAnimation);
                            pinFrameRight.startAnimation(shakeAnimation);
                            pinFrameCenter.startAnimation(shakeAnimation);
                            pinFrameBottom.startAnimation(shakeAnimation);

                            //reset pin after a delay
                            handler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // Delayed reset for a wrong PIN ended with 2.
                                    resetPinTwo();
                                }
                            }, 1000);


                        }
                    }
                }
                break;
            // Digit 5: same flow, storing "5".
            case R.id.iv_fiveConfnumHome:
                //display 1st digit for five listener
                //display 2nd digit for five  listener
                //display 3rd digit for five  listener
                //display 4th digit for five  listener
                //check pin here
                if (count == 4) {
                    // The fifth and later presses are dropped.
                    count = 4;
                } else {
                    count++;
                    if (count == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "5";
                    } else if (count == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "5";
                    } else if (count == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "5";
                    } else if (count == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "5";

                        // Four filled slots make the candidate PIN.
                        pin = digit1 + digit2 + digit3 + digit4;
                        // Only an equal stored value unlocks.
                        if (pin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                            homeIntent.addCategory(Intent.CATEGORY_HOME);
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Goes to the device launcher in a new task.
                            startActivity(homeIntent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            // Wrong PIN: the row and its frame shake.
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            pinFrameLeft.startAnimation(shakeAnimation);
                            pinFrameRight.startAnimation(shakeAnimation);
                            pinFrameCenter.startAnimation(shakeAnimation);
                            pinFrameBottom.startAnimation(shakeAnimation);

                            //reset pin after a delay
                            handler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // Delayed reset for a wrong PIN ended with 5.
                                    resetPinFive();
                                }
                            }, 1000);


                        }
                    }
                }
                break;
            // Digit 6: same flow, storing "6".
            case R.id.iv_sixConfnumHome:
                //display 1st digit for six listener
                //display 2nd digit for six listener
                //display 3rd digit for six listener
                //display 4th digit for six listener
                //check pin here
                if (count == 4) {
                    // Input stays frozen at four digits.
                    count = 4;
                } else {
                    count++;
                    if (count == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "6";
                    } else if (count == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "6";
                    } else if (count == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "6";
                    } else if (count == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "6";

                        // Builds the four-character candidate.
                        pin = digit1 + digit2 + digit3 + digit4;
                        // Checked against the stored recovery PIN.
                        if (pin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                            homeIntent.addCategory(Intent.CATEGORY_HOME);
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Leaves to the home screen on a match.
                            startActivity(homeIntent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            // Shakes the eight views on a miss.
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            pinFrameLeft.startAnimation(shakeAnimation);
                            pinFrameRight.startAnimation(shakeAnimation);
                            pinFrameCenter.startAnimation(shakeAnimation);
                            pinFrameBottom.startAnimation(shakeAnimation);

                            //reset pin after a delay
                            handler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // Delayed reset for a wrong PIN ended with 6.
                                    resetPinSix();
                                }
                            }, 1000);


                        }
                    }
                }
                break;
            // Digit 8: same flow, storing "8".
            case R.id.iv_eightConfnumHome:
                //display 1st digit for eight listener
                //display 2nd digit for eight listener
                //display 3rd digit for eight listener
                //display 4th digit for eight listener
                //check pin here
                if (count == 4) {
                    // No effect once four digits are in.
                    count = 4;
                } else {
                    count++;
                    if (count == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "8";
                    } else if (count == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "8";
                    } else if (count == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "8";
                    } else if (count == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "8";

                        // Candidate PIN from the four slots.
                        pin = digit1 + digit2 + digit3 + digit4;

                        // Match test against the stored value.
                        if (pin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                            homeIntent.addCategory(Intent.CATEGORY_HOME);
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Home screen opens, then the overlay goes away.
                            startActivity(homeIntent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            // Shake feedback for a wrong PIN.
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            pinFrameLeft.startAnimation(shakeAnimation);
                            pinFrameRight.startAnimation(shakeAnimation);
                            pinFrameCenter.startAnimation(shakeAnimation);
                            pinFrameBottom.startAnimation(shakeAnimation);

                            //reset pin after a delay
                            handler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // Delayed reset for a wrong PIN ended with 8.
                                    resetPinEight();
                                }
                            }, 1000);


                        }
                    }
                }
                break;
            // Digit 9: same flow, storing "9".
            case R.id.iv_NineConfnumHome:
                //display 1st digit for nine listener
                //display 2nd digit for nine listener
                //display 3rd digit for nine listener
                //display 4th digit for nine listener
                //check pin here
                if (count == 4) {
                    // Presses beyond the fourth are ignored.
                    count = 4;
                } else {
                    count++;
                    if (count == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "9";
                    } else if (count == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "9";
                    } else if (count == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "9";
                    } else if (count == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "9";

                        // Joins the slots into the candidate.
                        pin = digit1 + digit2 + digit3 + digit4;

                        // Equal to the stored value means unlock.
                        if (pin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                            homeIntent.addCategory(Intent.CATEGORY_HOME);
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Launches the home intent on success.
                            startActivity(homeIntent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            // Shakes the dots and frame.
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            pinFrameLeft.startAnimation(shakeAnimation);
                            pinFrameRight.startAnimation(shakeAnimation);
                            pinFrameCenter.startAnimation(shakeAnimation);
                            pinFrameBottom.startAnimation(shakeAnimation);

                            //reset pin after a delay
                            handler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // Delayed reset for a wrong PIN ended with 9.
                                    resetPinNine();
                                }
                            }, 1000);

                        }
                    }
                }
                break;
            // The star key fills a slot like a digit, storing "*". An entry such as "12*4" matches
            // only if the stored recovery PIN contains the same "*".
            case R.id.iv_starConfnumHome:
                //display 1st digit for * listener
                //display 2nd digit for * listener
                //display 3rd digit for * listener
                //display 4th digit for * listener
                //check pin here
                if (count == 4) {
                    // Ignored when the row is full.
                    count = 4;
                } else {
                    count++;
                    if (count == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "*";
                    } else if (count == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "*";
                    } else if (count == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "*";
                    } else if (count == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "*";

                        // The candidate may contain "*" characters from this key.
                        pin = digit1 + digit2 + digit3 + digit4;

                        // Same comparison as for the digit keys.
                        if (pin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                            homeIntent.addCategory(Intent.CATEGORY_HOME);
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Opens the device home screen on a match.
                            startActivity(homeIntent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            // Shake feedback on a miss.
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            pinFrameLeft.startAnimation(shakeAnimation);
                            pinFrameRight.startAnimation(shakeAnimation);
                            pinFrameCenter.startAnimation(shakeAnimation);
                            pinFrameBottom.startAnimation(shakeAnimation);

                            //reset pin after a delay
                            handler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // Delayed reset for a wrong PIN ended with star.
                                    resetPinStar();
                                }
                            }, 1000);

                        }
                    }
                }
                break;
            // Digit 3: same flow, storing "3", with the stored value held in a local and an extra
            // log call.
            case R.id.iv_threeConfnumHome:
                //display 1st digit for three listener
                //display 2nd digit for three listener
                //display 3rd digit for three listener
                //display 4th digit for three listener
                //check pin here
                if (count == 4) {
                    // No change at four digits.
                    count = 4;
                } else {
                    count++;
                    if (count == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "3";
                    } else if (count == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "3";
                    } else if (count == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "3";
                    } else if (count == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "3";

                        // Example: 3, 3, 3, 3 builds "3333".
                        pin = digit1 + digit2 + digit3 + digit4;

                        // Reads the stored recovery PIN once into a local for the comparison
                        // below.
                        String storedPin = pinStore.getRecoveryPass();
                        // Writes a fixed message to the error log; neither the entry nor the
                        // stored PIN is included.
                        Log.e("pin", "onClick: ");
                        // Same equalsIgnoreCase test as the other keys.
                        if (pin.equalsIgnoreCase(storedPin)) {
                            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                            homeIntent.addCategory(Intent.CATEGORY_HOME);
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Goes to the launcher on success.
                            startActivity(homeIntent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {
                            // Fixed log message on the wrong-PIN path, again without the digits.
                            Log.e("pin", "onClick: shake");


                            // Loads a fresh animation and stores it in the shared field, so later
                            // wrong attempts from any key use this new instance.
                            shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);

                            // Starts the fresh animation on all eight views.
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            pinFrameLeft.startAnimation(shakeAnimation);
                            pinFrameRight.startAnimation(shakeAnimation);
                            pinFrameCenter.startAnimation(shakeAnimation);
                            pinFrameBottom.startAnimation(shakeAnimation);

                            //reset pin after a delay
                            handler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // Delayed reset for a wrong PIN ended with 3.
                                    resetPinThree();
                                }
                            }, 1000);


                        }
                    }
                }
                break;
            // Digit 0: same flow, storing "0".
            case R.id.iv_zeroConfnumHome:
                //display 1st digit for zero  listener
                //display 2nd digit for zero  listener
                //display 3rd digit for zero  listener
                //display 4th digit for zero  listener
                //check pin here
                if (count == 4) {
                    // Ignored while four digits are shown.
                    count = 4;
                } else {

                    // Advances to the next slot.
                    count++;

                    if (count == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "0";
                    } else if (count == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "0";
                    } else if (count == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "0";
                    } else if (count == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "0";

                        // Slots are strings, so a leading zero is kept: 0, 0, 1, 2 gives "0012",
                        // not 12.
                        pin = digit1 + digit2 + digit3 + digit4;
                        // Compared with the stored recovery PIN.
                        if (pin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                            homeIntent.addCategory(Intent.CATEGORY_HOME);
                            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Opens the device home screen.
                            startActivity(homeIntent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            // Shake on a wrong PIN.
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            pinFrameLeft.startAnimation(shakeAnimation);
                            pinFrameRight.startAnimation(shakeAnimation);
                            pinFrameCenter.startAnimation(shakeAnimation);
                            pinFrameBottom.startAnimation(shakeAnimation);

                            //reset pin after a delay
                            handler.postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // Delayed reset for a wrong PIN ended with 0.
                                    resetPinZero();
                                }
                            }, 1000);

                        }
                    }
                }
                // Last case; the switch has no default, so other ids fall through without effect.
                break;


        }
    }


    /**
     * The last four-digit entry that was checked. It stays null until the first complete entry and
     * is overwritten on every fourth digit; the resets do not clear it.
     */
    public String pin;
}
