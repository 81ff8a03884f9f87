package com.bellebex.sql.help_tool;

import android.provider.BaseColumns;

/**
 * Column names for both tables. Field names differ from column names, e.g. cunkuang_style is
 * shou_style; bill_id and count_id both name _id.
 */
public class BillColumn implements BaseColumns {
    public static final String bill_id = "_id";
    public static final String count_id = "_id";
    public static final String count_money = "count_money";
    public static final String cunkuang = "cunkuang";
    public static final String qukuang = "qukuang";
    public static final String cunkuang_style = "shou_style";
    public static final String qukuang_style = "zhichu_style";
    public static final String record_time = "r_time";
    public static final String lift_goods ="lift_goods";
    public static final String month = "month";
    public static final String beizhu = "beizhu";
}
