/*
 * Holds the three design lists as static fields shared by the grid fragments.
 */
package com.solbelix.mehndidesign;

import java.util.ArrayList;

public class Utility {
	
	public static ArrayList<String> handDesign = new ArrayList<String>();
	public static ArrayList<String> feetDesign = new ArrayList<String>();
	public static ArrayList<String> bridalDesign = new ArrayList<String>();

}
