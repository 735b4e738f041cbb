/*
 * Keeps the app's settings in one SQLite database of ten tables. Touch, FinalTouch and
 * CUSTOMSCREENDATA hold coordinate rows keyed by a caller-supplied text ID. The remaining tables
 * each hold a single text value under an autoincrement ID. The has… methods report whether a row
 * with an ID exists, insert… methods append rows, update… methods change only rows that already
 * exist, and get… methods return the value column of the last row scanned. Every method opens the
 * writable database itself, but only the delete… methods close it afterwards.
 */
package syvovik;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.util.AppUtils;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Changing this file name makes the helper open a different, empty database.
     */
    private static final String DATABASE_NAME = "Touch.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which discards all stored rows.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // The coordinate tables have no primary key and store every value as TEXT, numbers
        // included. Several rows may therefore share an ID.
        db.execSQL("CREATE TABLE Touch(ID TEXT, AXISX TEXT, LEFTAXISX TEXT, RIGHTAXISX TEXt, AXISY TEXT, LEFTAXISY TEXT, RIGHTAXISY TEXT)");
        db.execSQL("CREATE TABLE FinalTouch(ID TEXT, AXISX TEXT, LEFTAXISX TEXT, RIGHTAXISX TEXt, AXISY TEXT, LEFTAXISY TEXT, RIGHTAXISY TEXT)");

        // The first insert into an AUTOINCREMENT table gets ID 1. The update… methods pass IDs as
        // strings, and SQLite applies the column's integer affinity to the bound string, so "1"
        // matches ID 1.
        db.execSQL("CREATE TABLE RECOVERYPASS(ID INTEGER PRIMARY KEY AUTOINCREMENT, PASSWORD TEXT)");
        db.execSQL("CREATE TABLE THEMESELECTIOn(ID INTEGER PRIMARY KEY AUTOINCREMENT, THEME TEXT)");
        db.execSQL("CREATE TABLE ACTIVITY(ID INTEGER PRIMARY KEY AUTOINCREMENT, ACTIVITY TEXT)");

        db.execSQL("CREATE TABLE CUSTOMSCREENDATA(ID TEXT, AXISX TEXT, LEFTAXISX TEXT, RIGHTAXISX TEXt, AXISY TEXT, LEFTAXISY TEXT, RIGHTAXISY TEXT)");
        db.execSQL("CREATE TABLE WALLPAPERSELECTION(ID INTEGER PRIMARY KEY AUTOINCREMENT, WALLPAPER TEXT)");

        db.execSQL("CREATE TABLE MAINSCREENACTIVITY(ID INTEGER PRIMARY KEY AUTOINCREMENT, MAINACTIVITY TEXT)");
        db.execSQL("CREATE TABLE KNOWIMAGEFORCUSTOM(ID INTEGER PRIMARY KEY AUTOINCREMENT, ACTIVITYKNOW TEXT)");
        db.execSQL("CREATE TABLE FINALRECOVERYPASS(ID INTEGER PRIMARY KEY AUTOINCREMENT, PASSWORD TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops all ten tables whatever oldVersion is, so an upgrade loses all stored data.
        db.execSQL("DROP TABLE IF EXISTS Touch");
        db.execSQL("DROP TABLE IF EXISTS  RECOVERYPASS");
        db.execSQL("DROP TABLE IF EXISTS  FinalTouch");
        db.execSQL("DROP TABLE IF EXISTS  THEMESELECTIOn");
        db.execSQL("DROP TABLE IF EXISTS  ACTIVITY");
        db.execSQL("DROP TABLE IF EXISTS  CUSTOMSCREENDATA");
        db.execSQL("DROP TABLE IF EXISTS  WALLPAPERSELECTION");

        db.execSQL("DROP TABLE IF EXISTS  MAINSCREENACTIVITY");
        db.execSQL("DROP TABLE IF EXISTS  KNOWIMAGEFORCUSTOM");
        db.execSQL("DROP TABLE IF EXISTS  FINALRECOVERYPASS");

        // onCreate must run after the drops, because its CREATE TABLE statements have no IF NOT
        // EXISTS and would fail on tables that still exist.
        onCreate(db);
    }

    /**
     * Counts the matching rows and returns true for one or more. The cursor is closed before
     * returning, but the database stays open.
     */
    public boolean hasTouch(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from Touch where id = ?";
        // String.valueOf turns a null id into the text "null", so a null argument searches for
        // that literal string instead of throwing.
        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(id) });
        int total = cursor.getCount();
        cursor.close();
        if (total > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same row-count check as hasTouch, run against CUSTOMSCREENDATA.
     */
    public boolean hasCustomScreenData(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from CUSTOMSCREENDATA where id = ?";
        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(id) });
        int total = cursor.getCount();
        cursor.close();
        if (total > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same row-count check as hasTouch, run against FinalTouch.
     */
    public boolean hasFinalTouch(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from FinalTouch where id = ?";
        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(id) });
        int total = cursor.getCount();
        cursor.close();
        if (total > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Here id is the autoincrement key, so "1" finds the first password row inserted.
     */
    public boolean hasRecoveryPass(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from RECOVERYPASS where id = ?";
        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(id) });
        int total = cursor.getCount();
        cursor.close();
        if (total > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same row-count check as hasRecoveryPass, run against FINALRECOVERYPASS.
     */
    public boolean hasFinalRecoveryPass(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from FINALRECOVERYPASS where id = ?";
        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(id) });
        int total = cursor.getCount();
        cursor.close();
        if (total > 0) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Same row-count check, run against THEMESELECTIOn's integer ID.
     */
    public boolean hasTheme(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from THEMESELECTIOn where id = ?";
        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(id) });
        int total = cursor.getCount();
        cursor.close();
        if (total > 0) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Same row-count check, run against ACTIVITY's integer ID.
     */
    public boolean hasActivity(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from ACTIVITY where id = ?";
        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(id) });
        int total = cursor.getCount();
        cursor.close();
        if (total > 0) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Same row-count check, run against KNOWIMAGEFORCUSTOM's integer ID.
     */
    public boolean hasKnowImage(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from KNOWIMAGEFORCUSTOM where id = ?";
        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(id) });
        int total = cursor.getCount();
        cursor.close();
        if (total > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Appends a row even when the ID already exists, because the table has no key. It returns
     * false only when insert reports -1.
     */
    public boolean insertFinalTouch(String id, String x, String left, String right, String y, String top, String bottom) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", id);
        contentValues.put("AXISX", x);
        contentValues.put("LEFTAXISX", left);
        contentValues.put("RIGHTAXISX", right);
        contentValues.put("AXISY", y);
        // top and bottom are stored in the LEFTAXISY and RIGHTAXISY columns, matching how left and
        // right fill the X pair.
        contentValues.put("LEFTAXISY", top);
        contentValues.put("RIGHTAXISY", bottom);

        long result = db.insert("FinalTouch", null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }
    /**
     * Same column mapping and duplicate behaviour as insertFinalTouch, written to
     * CUSTOMSCREENDATA.
     */
    public boolean insertCustomScreenData(String id, String x, String left, String right, String y, String top, String bottom) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", id);
        contentValues.put("AXISX", x);
        contentValues.put("LEFTAXISX", left);
        contentValues.put("RIGHTAXISX", right);
        contentValues.put("AXISY", y);
        contentValues.put("LEFTAXISY", top);
        contentValues.put("RIGHTAXISY", bottom);

        long result = db.insert("CUSTOMSCREENDATA", null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }
    /**
     * Each call appends another password row with a new ID and never replaces an earlier one.
     */
    public boolean insertFinalRecoveryPass(String password) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("PASSWORD", password);

        long result = db.insert("FINALRECOVERYPASS", null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }
    /**
     * Appends a row, so after two calls getRecoveryPass returns the second password, assuming rows
     * are scanned in insert order.
     */
    public boolean insertRecoveryPass(String password) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("PASSWORD", password);

        long result = db.insert("RECOVERYPASS", null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }
    /**
     * The theme value is logged through AppUtils.logError before the insert.
     */
    public boolean insertTheme(String theme) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("THEME", theme);
        AppUtils.logError("", theme, "---InsertDataWallpaper");
        long result = db.insert("THEMESELECTIOn", null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }
    /**
     * Appends a row and logs the value first. getActivity then returns the value of the last row
     * scanned.
     */
    public boolean insertActivity(String activity) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ACTIVITY", activity);
        AppUtils.logError("", activity, "---InsertDataACTIVITY");
        long result = db.insert("ACTIVITY", null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }
    /**
     * Stores the name in the ACTIVITYKNOW column and logs it before the insert.
     */
    public boolean insertKnowImage(String imageName) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ACTIVITYKNOW", imageName);
        AppUtils.logError("", imageName, "---InsertDataKnow");
        long result = db.insert("KNOWIMAGEFORCUSTOM", null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }
    /**
     * Rewrites every coordinate column, but not ID, on all rows whose ID matches. It returns true
     * if at least one row changed. It never inserts, so an unknown ID yields false.
     */
    public boolean updateFinalTouch(String id, String x, String left, String right, String y, String top, String bottom) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("AXISX", x);
        contentValues.put("LEFTAXISX", left);
        contentValues.put("RIGHTAXISX", right);
        contentValues.put("AXISY", y);
        contentValues.put("LEFTAXISY", top);
        contentValues.put("RIGHTAXISY", bottom);

        // Column names are case-insensitive in SQLite, so "id" in the WHERE clause refers to the
        // ID column.
        int result = db.update("FinalTouch", contentValues, "id = ?",new String[] { id });

        return result > 0;
    }
    /**
     * Same behaviour as updateFinalTouch, applied to CUSTOMSCREENDATA.
     */
    public boolean updateCustomScreenData(String id, String x, String left, String right, String y, String top, String bottom) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("AXISX", x);
        contentValues.put("LEFTAXISX", left);
        contentValues.put("RIGHTAXISX", right);
        contentValues.put("AXISY", y);
        contentValues.put("LEFTAXISY", top);
        contentValues.put("RIGHTAXISY", bottom);

        int result = db.update("CUSTOMSCREENDATA", contentValues, "id = ?",new String[] { id });

        return result > 0;
    }

    /**
     * Replaces the password of the row with this integer ID, for example "1" for the first stored
     * row. It returns false when no row has that ID.
     */
    public boolean updateRecoveryPass(String id, String password) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("PASSWORD", password);

        int result = db.update("RECOVERYPASS", contentValues, "id = ?",new String[] { id });

        return result > 0;
    }
    /**
     * Same as updateRecoveryPass, applied to FINALRECOVERYPASS.
     */
    public boolean updateFinalRecoveryPass(String id, String password) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("PASSWORD", password);

        int result = db.update("FINALRECOVERYPASS", contentValues, "id = ?",new String[] { id });

        return result > 0;
    }
    public boolean updateActivity(String id, String activity) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ACTIVITY", activity);

        int result = db.update("ACTIVITY", contentValues, "id = ?",new String[] { id });
        // The log line is written after the update and whatever its outcome.
        Log.e("---UpdateDataACTIVITY", id+":"+activity);
        return result > 0;
    }
    /**
     * Updates the ACTIVITYKNOW column of the row with this ID and logs the result afterwards.
     */
    public boolean updateKnowImage(String id, String imageName) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ACTIVITYKNOW", imageName);

        int result = db.update("KNOWIMAGEFORCUSTOM", contentValues, "id = ?",new String[] { id });
        Log.e("---UpdateDataKnow", id+":"+imageName);
        return result > 0;
    }
    public boolean updateTheme(String id, String theme) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("THEME", theme);
        // Unlike updateActivity, the log line here is written before the update runs.
        Log.e("---UpdateDataTHEME", id+":"+theme);

        int result = db.update("THEMESELECTIOn", contentValues, "id = ?",new String[] { id });

        return result > 0;
    }

    /**
     * Removes every row with this ID, then closes the database. A later call on this helper
     * reopens it through getWritableDatabase.
     */
    public void deleteTouch(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // execSQL returns no row count, so callers cannot tell whether anything was deleted.
        db.execSQL("DELETE FROM Touch WHERE ID= ?", new Object[] { String.valueOf(id) });
        db.close();
    }

    /**
     * Same delete-and-close sequence as deleteTouch, applied to CUSTOMSCREENDATA.
     */
    public void deleteCustomScreenData(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM CUSTOMSCREENDATA WHERE ID= ?", new Object[] { String.valueOf(id) });
        db.close();
    }

    /**
     * Same delete-and-close sequence as deleteTouch, applied to FinalTouch.
     */
    public void deleteFinalTouch(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM FinalTouch WHERE ID= ?", new Object[] { String.valueOf(id) });
        db.close();
    }

    /**
     * Scans every row and keeps the value from the last one visited. If the rows are read as "A"
     * then "B", it returns "B". An empty table returns null. The query has no ORDER BY, so "last"
     * means last in scan order.
     */
    public String getActivity() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM ACTIVITY";
        Cursor cursor = db.rawQuery(query, null);
        String value = null;
        // The first moveToNext positions the cursor on the first row. The do-while then reads that
        // row before advancing.
        if (cursor.moveToNext()) {
            do {
                // Index 1 is the second column in CREATE order, the text value after ID.
                value = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return value;
    }

    /**
     * Same last-row scan as getActivity, reading ACTIVITYKNOW.
     */
    public String getKnowImage() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM KNOWIMAGEFORCUSTOM";
        Cursor cursor = db.rawQuery(query, null);
        String value = null;
        if (cursor.moveToNext()) {
            do {
                value = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return value;
    }

    /**
     * Same last-row scan, reading the most recently scanned RECOVERYPASS password.
     */
    public String getRecoveryPass() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM RECOVERYPASS";
        Cursor cursor = db.rawQuery(query, null);
        String value = null;
        if (cursor.moveToNext()) {
            do {
                value = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return value;
    }

    /**
     * Same last-row scan, reading THEME.
     */
    public String getTheme() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM THEMESELECTIOn";
        Cursor cursor = db.rawQuery(query, null);
        String value = null;
        if (cursor.moveToNext()) {
            do {
                value = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return value;
    }

    /**
     * Same last-row scan, reading MAINACTIVITY. It returns null while the table is empty.
     */
    public String getMainScreenActivity() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM MAINSCREENACTIVITY";
        Cursor cursor = db.rawQuery(query, null);
        String value = null;
        if (cursor.moveToNext()) {
            do {
                value = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return value;
    }

    /**
     * Same last-row scan, reading WALLPAPER. It returns null while the table is empty.
     */
    public String getWallpaper() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM WALLPAPERSELECTION";
        Cursor cursor = db.rawQuery(query, null);
        String value = null;
        if (cursor.moveToNext()) {
            do {
                value = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return value;
    }
}
