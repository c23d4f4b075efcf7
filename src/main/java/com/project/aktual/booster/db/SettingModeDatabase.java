package com.project.aktual.booster.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.project.aktual.booster.utils.ItemInfo;

import java.util.ArrayList;

//Class dùng để lưu các thông tin của các chế độ cài đặt
public class SettingModeDatabase extends SQLiteOpenHelper {
    /**
     * The table has the same name as the database file.
     */
    private static final String DATABASE_NAME = "Setting_mode";
    private static final int DATABASE_VERSION = 1;

    private static final String KEY_ROW_ID = "Id";
    private static final String KEY_NAME_MODE = "Name_mode";
    private static final String KEY_TITLE_MODE = "Title";
    private static final String KEY_POSITION_MODE = "Postion";
    private static final String KEY_MOBILE_DATA_MODE = "Mobidata";
    private static final String KEY_BLUETOOTH_MODE = "Bluetooth";
    private static final String KEY_BRIGHT_MODE = "Brighy";
    private static final String KEY_ROTATION_MODE = "Rotation";
    private static final String KEY_BACKUP_MODE = "Back_up";
    private static final String KEY_SOUND_MODE = "Sound";

    public SettingModeDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ").append(DATABASE_NAME).append(" ( ");
        // SQLite assigns Id. It is read back as ItemInfo.id, and updateMode uses that value
        // to find the row.
        sb.append(KEY_ROW_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT ,");
        sb.append(KEY_NAME_MODE).append(" TEXT ,");
        sb.append(KEY_TITLE_MODE).append(" TEXT ,");
        sb.append(KEY_POSITION_MODE).append(" TEXT ,");
        sb.append(KEY_MOBILE_DATA_MODE).append(" TEXT ,");
        sb.append(KEY_BLUETOOTH_MODE).append(" TEXT ,");
        sb.append(KEY_BRIGHT_MODE).append(" TEXT ,");
        sb.append(KEY_ROTATION_MODE).append(" TEXT ,");
        sb.append(KEY_BACKUP_MODE).append(" TEXT ,");
        sb.append(KEY_SOUND_MODE).append(" TEXT ) ");
        db.execSQL(sb.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and rebuilds it empty, so every stored mode is lost.
        db.execSQL("DROP TABLE IF EXISTS " + DATABASE_NAME);
        onCreate(db);
    }

    public SQLiteDatabase openWritable() {
        return this.getWritableDatabase();
    }

    //lấy tất cả thông tin các chế độ cài đặt
    public ArrayList<ItemInfo> getAllModes() {
        ArrayList<ItemInfo> modes = new ArrayList<>();
        // The column indexes below follow the CREATE TABLE order in onCreate, with Id first.
        String selectQuery = "SELECT  * FROM " + DATABASE_NAME;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ItemInfo settingInfo = new ItemInfo();
                settingInfo.id = cursor.getInt(0);
                settingInfo.title = cursor.getString(1);
                settingInfo.subtitle = cursor.getString(2);
                // Postion holds the icon index written by insertMode. parseInt throws
                // NumberFormatException if that text is null or not a whole number.
                settingInfo.iconIndex = Integer.parseInt(cursor.getString(3));
                settingInfo.mobileData = cursor.getString(4);
                settingInfo.bluetooth = cursor.getString(5);
                settingInfo.brightness = cursor.getString(6);
                settingInfo.rotation=cursor.getString(7);
                settingInfo.autoBackup = cursor.getString(8);
                settingInfo.sound = cursor.getString(9);

                modes.add(settingInfo);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return modes;
    }

    //thêm thông tin một chế độ cài đặt
    public boolean insertMode(ItemInfo itemInfo) {
        // Id is left out, so SQLite gives the new row the next Id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_NAME_MODE, itemInfo.title);
        initialValues.put(KEY_TITLE_MODE, itemInfo.subtitle);
        initialValues.put(KEY_POSITION_MODE, itemInfo.iconIndex);
        initialValues.put(KEY_MOBILE_DATA_MODE, itemInfo.mobileData);
        initialValues.put(KEY_BLUETOOTH_MODE, itemInfo.bluetooth);
        initialValues.put(KEY_BRIGHT_MODE, itemInfo.brightness);
        initialValues.put(KEY_ROTATION_MODE,itemInfo.rotation);
        initialValues.put(KEY_BACKUP_MODE, itemInfo.autoBackup);
        initialValues.put(KEY_SOUND_MODE, itemInfo.sound);

        // insert returns -1 when it fails.
        return db.insert(DATABASE_NAME, null, initialValues) != -1;
    }

    //update thông tin một chế độ cài đặt
    public boolean updateMode(ItemInfo itemInfo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues args = new ContentValues();
        args.put(KEY_NAME_MODE, itemInfo.title);
        args.put(KEY_TITLE_MODE, itemInfo.subtitle);
        args.put(KEY_POSITION_MODE, itemInfo.iconIndex);
        args.put(KEY_MOBILE_DATA_MODE, itemInfo.mobileData);
        args.put(KEY_BLUETOOTH_MODE, itemInfo.bluetooth);
        args.put(KEY_BRIGHT_MODE, itemInfo.brightness);
        args.put(KEY_ROTATION_MODE, itemInfo.rotation);
        args.put(KEY_BACKUP_MODE, itemInfo.autoBackup);
        args.put(KEY_SOUND_MODE, itemInfo.sound);
        // id must be an Id read by getAllModes. The method returns false when no row has
        // that Id.
        return db.update(DATABASE_NAME, args, KEY_ROW_ID + " = ?", new String[]{String.valueOf(itemInfo.id)}) != 0;
    }

    //xóa 1 chế độ cài đặt
    public void deleteMode(String nameMode) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Name_mode is not unique, so every mode with this name is removed.
        db.delete(DATABASE_NAME, KEY_NAME_MODE + "=?", new String[]{nameMode});
    }

    //lấy số các chế độ cài đặt
    public int getModeCount() {
        // Every row is fetched to count the modes, and the cursor is closed before returning.
        String countQuery = "SELECT  * FROM " + DATABASE_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }


}
