/*
 * Static helpers that run a SqlHelper query, walk the returned Cursor row by row, and either add
 * up the "qukuang" column as integers or copy chosen columns into lists of string maps or a Bill.
 * The day, week and month totals share one summing loop. The week methods query once per date from
 * Tool.dateToWeek. Each method that reads a cursor closes it before returning normally. The totals
 * and most row lists skip rows whose qukuang is null, and insertMoney stores a Bill and then
 * passes the same amount to updataLessCount.
 */
package com.bellebex.factory;

import android.database.Cursor;

import com.bellebex.modle.Bill;
import com.bellebex.sql.help.SqlHelper;
import com.bellebex.tool.Tool;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*这个类是专门用来吧数据库中的数据 提取出来 封装自己不同的类型的数据集*/
public class CursorBackList {
   /*
    *返回月总花费的数目
    * */
    public static int getMonthCount(SqlHelper sqlhelp,String month)
    {
        // Rows "20", null and "35" give 55. A value that is not a whole number, such as "12.5",
        // makes Integer.parseInt throw NumberFormatException to the caller.
        int count=0;
        Cursor cur=sqlhelp.getMonthCount(month);
        while(cur.moveToNext()){
            if(cur.getString(cur.getColumnIndex("qukuang"))!=null){
                count+=Integer.parseInt(cur.getString(cur.getColumnIndex("qukuang")));
            }
        }
        cur.close();
        return count;
    }
  /*
  *传入参数 sqlhelper  返回是当日花费的金额清单
  * */
    public static List<Map<String, String>> backTodayList(SqlHelper sqlhelp)
    {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        // Tool.getTime() is the date key. Map keys here are listid, beizhu, qukuang and style,
        // where style comes from zhichu_style. getWeekList uses money and outtime instead, so
        // callers must read the right keys.
        Cursor cur=sqlhelp.getDateMessage(Tool.getTime());
        while ((cur.moveToNext()))
        {
            if(cur.getString(cur.getColumnIndex("qukuang"))!=null){
                Map<String, String> map = new HashMap<String, String>();
                map.put("listid", cur.getString(cur.getColumnIndex("_id")));
                map.put("beizhu",cur.getString(cur.getColumnIndex("beizhu")));
                map.put("qukuang",cur.getString(cur.getColumnIndex("qukuang")));
                map.put("style",cur.getString(cur.getColumnIndex("zhichu_style")));
                list.add(map);
            }
        }
        cur.close();
        return list;
    }


  //传入参数sql类
    //返回 当前星期的数据集合 Qukuang  list中的hashMap玩内容
    public static List<Map<String, String>> getWeekList(SqlHelper sqlhelp) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        Date date=new Date();
        // One getDateMessage query per date in the returned list. Rows are appended in that list's
        // order, and each cursor is closed before the next query opens.
        List<Date> listweek=Tool.dateToWeek(date);
        for(int i=0;i<listweek.size();i++)
        {
            Cursor cur = sqlhelp.getDateMessage(Tool.getTime(listweek.get(i)));
            while ((cur.moveToNext())) {
                if(cur.getString(cur.getColumnIndex("qukuang"))!=null){
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("listid", cur.getString(cur.getColumnIndex("_id")));
                    map.put("beizhu", cur.getString(cur.getColumnIndex("beizhu")));
                    map.put("money", cur.getString(cur.getColumnIndex("qukuang")));
                    map.put("outtime", cur.getString(cur.getColumnIndex("r_time")));
                    list.add(map);
                }

            }
            cur.close();
        }

        return list;
    }
   //sqlhelp和lift_goods 列名
    public static List<String> getLift_goods(SqlHelper sqlhelp,String style){
        List<String> list=new ArrayList<String>();
        Cursor cur=sqlhelp.getLift_goods(style);
        while (cur.moveToNext()){
            // Nothing filters nulls here, so a row with an empty cunkuang column adds a null
            // entry.
            list.add(cur.getString(cur.getColumnIndex("cunkuang")));
        }
        cur.close();
        return  list;
    }
  public static int getCountMoney(SqlHelper sqlhelp){
      // The returned text must be a whole number. Null or any other text makes parseInt throw
      // NumberFormatException.
      return Integer.parseInt(sqlhelp.getCountMoney());
  }

    /*显示日花费的总金额*/
    public static int getDayCount(SqlHelper sqlhelp,String time)
    {
        int count=0;
        // Same summing loop as getMonthCount, but keyed by the time string passed in.
        Cursor cursor=sqlhelp.getDateMessage(time);
        while (cursor.moveToNext()){
            if(cursor.getString(cursor.getColumnIndex("qukuang"))!=null){
                count+=Integer.parseInt(cursor.getString(cursor.getColumnIndex("qukuang")));
            }
        }
        cursor.close();
        return  count;
    }

    public static int getWeekCount(SqlHelper sqlhelp)
    {
        int count=0;
        Date date=new Date();
        // Uses the same week dates and skip rule as getWeekList. Run at the same moment, the total
        // equals the sum of that list's money values.
        List<Date> listweek=Tool.dateToWeek(date);
        for(int i=0;i<listweek.size();i++)
        {
            Cursor cur = sqlhelp.getDateMessage(Tool.getTime(listweek.get(i)));
            while ((cur.moveToNext())) {

                if(cur.getString(cur.getColumnIndex("qukuang"))!=null)
                {
                    count+=Integer.parseInt(cur.getString(cur.getColumnIndex("qukuang")));
                }

            }
            cur.close();

        }
        return count;
    }

//传入参数lift_goods
    public static int getLiftGoods(SqlHelper sqlhelp,String lift_goods,String time)
    {
        int count=0;
        Cursor cur=sqlhelp.getLift_goods(lift_goods, time);
        // A null cursor counts as no rows, so the result is 0.
        if(cur!=null) {
            while (cur.moveToNext()) {
                if (cur.getString(cur.getColumnIndex("qukuang")) != null) {
                    count += Integer.parseInt(cur.getString(cur.getColumnIndex("qukuang")));
                }
            }
            cur.close();
        }
        return count;
    }

    public static List<Map<String, String>> getLift_Goods(SqlHelper sqlhelp,String lift_goods,String time){
        List<Map<String, String>> list=new ArrayList<Map<String, String>>();
        Cursor cur=sqlhelp.getLift_goods(lift_goods, time);
        // A null cursor yields an empty list.
        if(cur!=null)
        {
            while (cur.moveToNext()) {
                if (cur.getString(cur.getColumnIndex("qukuang")) != null) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("id", cur.getString(cur.getColumnIndex("_id")));
                    map.put("beizhu", cur.getString(cur.getColumnIndex("beizhu")));
                    // The "$ " prefix makes this display text that parseInt can no longer read
                    // back.
                    map.put("qukuang", "$ " + cur.getString(cur.getColumnIndex("qukuang")));
                    list.add(map);

                }
            }
            cur.close();
        }

        return list;
    }

    //传入参数 sqlHelp String qukuang
    public static void insertMoney(SqlHelper sqlhelp,String money,String outstyle,String lift_goods,String beizhu)
    {
        Bill bill=new Bill();
        if(outstyle.equals("")){
           bill.setLift_goods("乐");
           bill.setBeizhu("");
        }
        bill.setQukuang(money);
        bill.setRecord_time(Tool.getTime());
        // Characters at index 5 and 6 of the time text are stored as the month. The text must be
        // at least 7 characters long, or substring throws.
        bill.setMonth(Tool.getTime().substring(5,7));
        bill.setQukuang_style(outstyle);
        bill.setLift_goods(lift_goods);
        bill.setBeizhu(beizhu);
        // The record is inserted before the count update, so if insertMoney throws,
        // updataLessCount never runs.
        sqlhelp.insertMoney(bill);
        sqlhelp.updataLessCount(money);

    }

//sql listId
    public static Bill getBeanBill(SqlHelper sqlhelp,String id){
        Bill bill=new Bill();
       Cursor cur=sqlhelp.getBillMessage(id);
        // Each row overwrites the previous values, so the last row wins. No rows leaves a Bill
        // with only its default fields. Lift_goods and month are not read here.
        while (cur.moveToNext()) {
            bill.setQukuang(cur.getString(cur.getColumnIndex("qukuang")));
            bill.setQukuang_style(cur.getString(cur.getColumnIndex("zhichu_style")));
            bill.setRecord_time(cur.getString(cur.getColumnIndex("r_time")));
            bill.setBeizhu(cur.getString(cur.getColumnIndex("beizhu")));
        }
        cur.close();

        return bill;
    }

    public static boolean deleteData(SqlHelper sqlhelp,String id){
        // Returns whatever SqlHelper.deleteData reports, with no further checks.
        return  sqlhelp.deleteData(id);
    }
}
