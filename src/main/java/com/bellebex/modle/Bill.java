package com.bellebex.modle;

/**
 * Plain holder for one bill row, with every field kept as a String. insertMoney writes each field
 * to the column named in BillColumn, so cunkuang_style lands in the shou_style column.
 */
public class Bill {

	String cunkuang;
	String qukuang;
	String cunkuang_style;
	String qukuang_style;
	String record_time;
	String beizhu;
	String lift_goods;
	String month;
	public String getCunkuang() {
		return cunkuang;
	}
	public String getMonth() {
		return month;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public void setCunkuang(String cunkuang) {
		this.cunkuang = cunkuang;
	}
	public String getQukuang() {
		return qukuang;
	}
	public void setQukuang(String qukuang) {
		this.qukuang = qukuang;
	}
	public String getCunkuang_style() {
		return cunkuang_style;
	}
	public void setCunkuang_style(String cunkuang_style) {
		this.cunkuang_style = cunkuang_style;
	}
	public String getQukuang_style() {
		return qukuang_style;
	}
	public void setQukuang_style(String qukuang_style) {
		this.qukuang_style = qukuang_style;
	}
	public String getRecord_time() {
		return record_time;
	}
	public void setRecord_time(String record_time) {
		this.record_time = record_time;
	}
	public String getBeizhu() {
		return beizhu;
	}
	public void setBeizhu(String beizhu) {
		this.beizhu = beizhu;
	}
	public String getLift_goods() {
		return lift_goods;
	}
	public void setLift_goods(String lift_goods) {
		this.lift_goods = lift_goods;
	}
	
	
}
