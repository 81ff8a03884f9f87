/*
 * Turns spending totals into y pixel values for the Draw_BaoBiao bar chart. returntype maps one
 * total through fixed bands onto a scale where smaller y means more spending. getEveryMonthCount
 * applies it to twelve totals and returns them in month order.
 */
package com.bellebex.factory;

import java.util.ArrayList;
import java.util.List;

/**
 *专门来设置画图的
 **/
public class Drawhelp {
//月份花费数目转换为y值
    public static int returntype(int  num){
        // Maps a month total to a y pixel: 0 or below gives 210 and above 6000 gives 5, and a larger
        // total never gives a larger y. num/100 truncates, so 250 gives 200-2=198 and 1000 gives
        // 190-10=180.
        int y=0;
        //0-500
        if(num>0 & num<=500)
        {
            // The non-short-circuit & gives the same result as && here, since both sides are plain
            // comparisons.
            y=200-num/100;
        }
        //500-1000
        else if(500< num & num<=1000)
        {
            y=190-num/100;
        }
        //1000-1500
        else if(1000< num & num<=1500)
        {
            y=180-num/100;
        }
        //1500-2000
        else if(1500< num & num<=2000)
        {
            // Band offsets are uneven, so heights jump at the edges: 1500 gives 165 but 1501 gives
            // 150.
            y=165-num/100;
        }
        //2000-2500
        else if(2000< num & num<=2500)
        {
            y=160-num/100;
        }
        //2500-3000
        else if(2500< num & num<=3000)
        {
            y=150-num/100;
        }
        //3000-3500
        else if(3000< num & num<=3500)
        {
            y=140-num/100;
        }
        //3500-4000
        else if(3500< num & num<=4000)
        {
            y=130-num/100;
        }
        //4000-4500
        else if(4000< num & num<=4500)
        {
            y=120-num/100;
        }
        //4500-5000
        else if(4500< num & num<=5000)
        {
            y=110-num/100;
        }
        //5000-5500
        else if(5000< num & num<=5500)
        {
            y=100-num/100;
        }
        //5500-6000
        else if(5500< num & num<=6000)
        {
            // 6000 gives 90-60=30, level with the chart's top grid line labelled 6000.
            y=90-num/100;
        }
        //6000+
        else if(6000<num)
        {
            // Every total above 6000 is clamped to 5, the y of the chart's top border.
            y=5;
        }
        //表示是 0
        else{
            // Reached for zero and for negative totals.
            y=210;
        }
        return  y;
    }
  //返回的是 12个月的花费积累
    public static List<Integer> getEveryMonthCount(int mon1,int mon2,int mon3,int mon4,int mon5,int mon6,int mon7,int mon8,int mon9,int mon10,int mon11,int mon12) {
        // Index 0 holds mon1's y and index 11 holds mon12's, matching the bar order in
        // Draw_BaoBiao.
        List<Integer> list = new ArrayList<Integer>();
        list.add(returntype(mon1));
        list.add(returntype(mon2));
        list.add(returntype(mon3));
        list.add(returntype(mon4));
        list.add(returntype(mon5));
        list.add(returntype(mon6));
        list.add(returntype(mon7));
        list.add(returntype(mon8));
        list.add(returntype(mon9));
        list.add(returntype(mon10));
        list.add(returntype(mon11));
        list.add(returntype(mon12));
        return list;
    }
}
