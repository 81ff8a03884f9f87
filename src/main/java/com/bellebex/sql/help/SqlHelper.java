/*
 * Wraps a SQLite database with two tables: bill, with one row per entry, and count_bill, which
 * holds a running balance. open builds the nested SqliteHelper and takes a writable database.
 * Every query and update method uses that handle, so open must run before them, and close releases
 * it. Bill rows are added through insertMoney and read back as raw Cursors filtered by time, id,
 * month or lift_goods. The balance is stored as text, read by getCountMoney and rewritten by the
 * add and subtract methods.
 */
package com.bellebex.sql.help;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bellebex.modle.Bill;
import com.bellebex.sql.help_tool.BillColumn;

public class SqlHelper {

	public static final String BILL_TABLE = "bill";
	public static final String COUNT_TABLE = "count_bill";

	/**
	 * Every bill column is text except _id, which SQLite assigns on insert; SQLite does not
	 * enforce the VARCHAR lengths.
	 */
	public static final String CREAT_BILL_TABLE = 
			"CREATE TABLE "+ BILL_TABLE +

			" (_id INTEGER PRIMARY KEY ," + "cunkuang VARCHAR(" + 20 + ") " + ","
			+ "shou_style VARCHAR(" + 20 + ") " + "," + "qukuang VARCHAR(" + 20
			+ " )," + "zhichu_style VARCHAR(" + 20 + ") " + "," + "r_time VARCHAR(" + 20 + ") "
			+ "," + "lift_goods VARCHAR(" + 20
			+ ") " + "," + "month VARCHAR(" + 10
			+ ") " + ","
			+ "beizhu VARCHAR(" + 100 + ")" + ") ;";


    /**
     * Keeps the balance as text; onCreate seeds exactly one row with the value '0'.
     */
    public static final String CREAT_COUNT ="CREATE TABLE "+ COUNT_TABLE +
            " (_id INTEGER PRIMARY KEY ,"+"count_money VARCHAR("+20+")"+") ;";
	public static final String DATABASE_NAME = "mybill.db";

	// 版本
	public static final int DATABASE_VERSION = 1;
	private Context mcontext = null;
	private SQLiteDatabase mSQLiteDatabase = null;
	private SqliteHelper slp = null;

	public SqlHelper(Context context) {
		this.mcontext = context;
	}

    /**
     * The caller owns the returned Cursor and must close it; the filter value is bound as a
     * parameter rather than spliced into the SQL.
     */
    public Cursor getDateMessage(String time) {
        return mSQLiteDatabase.rawQuery("select * from " +
                BILL_TABLE+ " where r_time= ?;",
                new String[]{String.valueOf(time)});
    }

	public Cursor getBillMessage(String id){
		return mSQLiteDatabase.rawQuery("select * from " +
				BILL_TABLE + " where _id= ?;",
				new String[]{String.valueOf(id)});
	}

	public boolean deleteData(String id){
		return  mSQLiteDatabase.delete(BILL_TABLE, BillColumn.bill_id+"=?", new String[]{String.valueOf(id)})>0;
	}

	public Cursor getMonthCount(String month){
		return mSQLiteDatabase.rawQuery("select * from " +
				BILL_TABLE+ " where month= ?;",
				new String[]{String.valueOf(month)});
	}
    public Cursor getLift_goods(String lift_goods){
        return mSQLiteDatabase.rawQuery("select * from " +
                BILL_TABLE + " where lift_goods = ?;",
                new String[]{String.valueOf(lift_goods)});
    }
    public Cursor getLift_goods(String lift_goods,String month){
        return mSQLiteDatabase.rawQuery("select * from " +
                BILL_TABLE + " where lift_goods = ? and " + "month = ?;",
                new String[]{String.valueOf(lift_goods), String.valueOf(month)});
    }
    /**
     * Keeps the value from the last row read. With the single seeded row this is that row's
     * balance, and with no rows it returns the empty string.
     */
    public String getCountMoney(){
        Cursor cursor = mSQLiteDatabase.rawQuery("select count_money from " +COUNT_TABLE,null);
        String money ="";
        while(cursor.moveToNext()) {
           money = cursor.getString(cursor.getColumnIndex(BillColumn.count_money));
        }
        cursor.close();
        return money;
    }
    /**
     * Reads, changes and writes back the balance: with "120" stored and money "30", it writes
     * "150". The null where clause updates every row of count_bill.
     */
    public boolean updataAddCount(String money){
        int old_money = Integer.parseInt(getCountMoney());
        int new_money = old_money + Integer.parseInt(money);
        //更新count表中的余额
            ContentValues contentValues = new ContentValues();
        contentValues.put(BillColumn.count_money, String.valueOf(new_money));
            return mSQLiteDatabase.update(COUNT_TABLE,contentValues,null,null)>0;
    }
    /**
     * Works like updataAddCount but subtracts: "120" minus "30" writes "90", and nothing stops the
     * result from going below zero.
     */
    public boolean updataLessCount(String money){
        int old_money = Integer.parseInt(getCountMoney());
        int new_money = old_money - Integer.parseInt(money);
        //更新count表中的余额
        ContentValues contentValues = new ContentValues();
        contentValues.put(BillColumn.count_money, String.valueOf(new_money));
        return mSQLiteDatabase.update(COUNT_TABLE,contentValues,null,null)>0;
    }
	/**
	 * Fields left null in the Bill are stored as NULL. insert returns the new row id, or -1 on
	 * error, so the result is true on success.
	 */
	public boolean insertMoney(Bill bill) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(BillColumn.cunkuang, bill.getCunkuang());
		contentValues.put(BillColumn.cunkuang_style, bill.getCunkuang_style());
		contentValues.put(BillColumn.qukuang, bill.getQukuang());
		contentValues.put(BillColumn.qukuang_style, bill.getQukuang_style());
		contentValues.put(BillColumn.record_time, bill.getRecord_time());
        contentValues.put(BillColumn.lift_goods,bill.getLift_goods());
        contentValues.put(BillColumn.beizhu,bill.getBeizhu());
        contentValues.put(BillColumn.month,bill.getMonth());
		return mSQLiteDatabase.insert(BILL_TABLE, null, contentValues) > 0;
	}

	// 打开数据库
	public void open() {
		slp = new SqliteHelper(this.mcontext);
		this.mSQLiteDatabase = slp.getWritableDatabase();
	}

	// 关闭数据库
	public void close() {
		slp.close();
	}

	public static class SqliteHelper extends SQLiteOpenHelper {

		public SqliteHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CREAT_BILL_TABLE);
			db.execSQL(CREAT_COUNT);
			db.execSQL("insert into "+COUNT_TABLE+" (count_money) values ('0') ; ");
		}

		/**
		 * Drops both tables, which discards all bills and the balance, then recreates them with
		 * the balance back at '0'.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + BILL_TABLE);
			db.execSQL(	"DROP TABLE IF EXISTS " + COUNT_TABLE);
			onCreate(db);
		}

	}
}
