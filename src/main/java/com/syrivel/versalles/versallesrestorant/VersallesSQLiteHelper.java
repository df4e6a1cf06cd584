package com.syrivel.versalles.versallesrestorant;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database that all menu screens share. Its table Menu holds one row per dish; consultar
 * reads nombre and descripcion by position (2 and 3) from SELECT *, so the column order matters.
 * No key: every screen writes ids 1 to 3 after emptying the table.
 */
public class VersallesSQLiteHelper extends SQLiteOpenHelper {
    String sqlCreate = "CREATE TABLE Menu (id INTEGER, categoria TEXT, nombre TEXT, descripcion TEXT)";

    public VersallesSQLiteHelper(Context contexto, String nombre, CursorFactory factory, int version) {
        super(contexto, nombre, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(sqlCreate);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {
        // Only version 1 exists.
    }
}
