/*
 * Checks that getVendor reads the vendor from a JDBC URL regardless of case and returns null for
 * postgresql, and that getVendorKey joins the key and vendor with a dot.
 */
package com.ixroren.utils.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class VendorSelectTest {

	@Test
	public void vendorFromConnectionIdentifier() {
		assertEquals("mysql", VendorSelect.getVendor("jdbc:MySQL://db/app"));
		assertEquals("oracle", VendorSelect.getVendor("jdbc:oracle:thin:@db:1521:app"));
		assertNull(VendorSelect.getVendor("jdbc:postgresql://db/app"));
		assertEquals("query.oracle", VendorSelect.getVendorKey("query", "oracle"));
	}
}
