/*
 * Classifies an identifier by vendor name and joins keys such as "url" and "mysql" into
 * "url.mysql".
 */
package com.ixroren.utils.sql;

public class VendorSelect {

	public static String getVendor(String identifier) {

		String vendor = null;
		
		// mysql wins when both names appear; neither gives null.
		if(identifier.toLowerCase().contains("mysql")) { 
			vendor = "mysql";
		} else if(identifier.toLowerCase().contains("oracle")) {
			vendor = "oracle";
		}
		
		return vendor;
		
	}
	
	public static String getVendorKey(String key, String vendor) {
	
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(key);
		stringBuilder.append('.');
		stringBuilder.append(vendor);
		
		return stringBuilder.toString();
	
	}
	
}
