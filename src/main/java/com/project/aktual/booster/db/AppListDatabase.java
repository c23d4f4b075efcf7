/*
 * Keeps one row per app in a local SQLite table, keyed by package name, and converts between those
 * rows and AppInfo objects. saveApp inserts a row, updateApp rewrites the row found by a given
 * package name, deleteApp removes one, and getAllApps returns every row sorted by name. Each
 * method opens the database through SQLiteOpenHelper on its own, so no call order is needed, and
 * the table is created on first open.
 */
package com.project.aktual.booster.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.project.aktual.booster.utils.AppInfo;

import java.util.ArrayList;
import java.util.List;

//Class dùng để lưu thông tin 1 app
public class AppListDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "ListAppMainSqlite_manager";
    private static final String TABLE_NAME = "ListAppMainSqlite";
    private static final String COLUMN_NAME = "Name";
    private static final String COLUMN_PACKAGE_NAME = "PackageName";
    private static final String COLUMN_DATE = "Date";
    private static final String COLUMN_SIZE = "Size";
    private static final String COLUMN_ID_MODE = "IdMode";
    private static final int DATABASE_VERSION = 1;
    /**
     * Column order here fixes the cursor indices that getAllApps reads: 0 PackageName, 1 Name, 2
     * Size, 3 Date, 4 IdMode. Adding or moving a column means changing those indices too.
     */
    private String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " (" +
            COLUMN_PACKAGE_NAME + " TEXT primary key, " +
            COLUMN_NAME + " TEXT, " +
            COLUMN_SIZE + " TEXT, " +
            COLUMN_DATE + " TEXT, " +
            COLUMN_ID_MODE + " TEXT)";

    public AppListDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    //Lưu thông tin một app
    public void saveApp(AppInfo appInfo) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_PACKAGE_NAME, appInfo.getPackageName());
        values.put(COLUMN_NAME, appInfo.getName());
        // The Size column holds AppInfo's detail text, and getAllApps reads it back with
        // setDetail.
        values.put(COLUMN_SIZE, appInfo.getDetail());
        values.put(COLUMN_DATE, appInfo.getInstallDate());
        values.put(COLUMN_ID_MODE, appInfo.getModeId());

        // PackageName is the primary key, so saving a package that already has a row is rejected
        // and the old row stays. SQLiteDatabase.insert reports that as -1 rather than throwing.
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    //lấy tất cả thông tin các app
    public List<AppInfo> getAllApps() {
        List<AppInfo> appList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        // Rows are ordered by the Name text using SQLite's default binary comparison, not locale
        // order.
        String selectQuery = "SELECT * FROM " + TABLE_NAME + " ORDER BY " + COLUMN_NAME;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst is false for an empty table, so the method returns an empty list, not null.
        if (cursor.moveToFirst()) {
            do {
                AppInfo selectableApp = new AppInfo();
                selectableApp.setPackageName(cursor.getString(0));
                selectableApp.setName(cursor.getString(1));
                selectableApp.setDetail(cursor.getString(2));
                selectableApp.setInstallDate(cursor.getString(3));
                // IdMode is a TEXT column, and getInt converts the stored text back to a number.
                selectableApp.setModeId(cursor.getInt(4));

                appList.add(selectableApp);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return appList;
    }

    //xóa thông tin 1 app
    public void deleteApp(String packageName) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, COLUMN_PACKAGE_NAME + "=?", new String[]{packageName});
    }

    //update thông tin 1 app
    public void updateApp(AppInfo appInfo, String packageName) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_PACKAGE_NAME, appInfo.getPackageName());
        values.put(COLUMN_NAME, appInfo.getName());
        values.put(COLUMN_SIZE, appInfo.getDetail());
        values.put(COLUMN_DATE, appInfo.getInstallDate());
        values.put(COLUMN_ID_MODE, appInfo.getModeId());

        // The row is found by the packageName argument, not by appInfo's own package name. Passing
        // a different name inside appInfo changes that row's key.
        db.update(TABLE_NAME, values, COLUMN_PACKAGE_NAME + "=?", new String[]{packageName});
    }

    /**
     * SQLiteOpenHelper calls this only when the database file does not exist yet, on the first
     * getWritableDatabase.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


}
