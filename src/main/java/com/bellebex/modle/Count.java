/*
 * Holds one balance row as two text fields, an id and a money amount, with getters and setters for
 * each.
 */
package com.bellebex.modle;

public class Count {
       
	String count_id;
	String count_money;
	public Count() {
		
	}
	
	public String getCount_id() {
		return count_id;
	}
	public void setCount_id(String count_id) {
		this.count_id = count_id;
	}
	public String getCount_money() {
		return count_money;
	}
	public void setCount_money(String count_money) {
		this.count_money = count_money;
	}
	
	
}
