/*
 * Unit tests that pin down how SARSuspectExtractor parses a tilde-separated suspect record into
 * named fields. They also check that the shared list of field names cannot be changed.
 */
package com.ixroren.viewers.extractors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

public class SARSuspectExtractorTest
{
	@Test
	public void splitsNameTypeAndFields()
	{
		// The parts are type, first, middle, last and then ID. The empty middle part drops out of
		// the joined name, which gives "John Smith" with a single space.
		SARSuspectExtractor suspect = new SARSuspectExtractor("Individual~John~~Smith~123");
		assertEquals("John Smith", suspect.getFieldData("Suspect Name"));
		assertEquals("Individual", suspect.getFieldData("Suspect Type"));
		assertEquals("123", suspect.getFieldData("SSN/TIN/EIN"));
		assertEquals("", suspect.getFieldMetaData("Initial"));
		assertEquals(3, suspect.getPopulatedFieldsCount());
	}

	@Test
	public void blankTypeDefaultsAndShortInputStoresNothing()
	{
		SARSuspectExtractor suspect = new SARSuspectExtractor("~Ann~B~Lee~~1990-01-01");
		// An empty leading type part falls back to Individual.
		assertEquals("Individual", suspect.getFieldData("Suspect Type"));
		assertEquals("Ann B Lee", suspect.getFieldData("Suspect Name"));
		assertEquals("1990-01-01", suspect.getFieldData("Date of Birth"));
		assertEquals(3, suspect.getPopulatedFieldsCount());

		// A record of only three parts stores no field, so the count stays zero.
		SARSuspectExtractor shortSuspect = new SARSuspectExtractor("Group~Acme~X");
		assertNull(shortSuspect.getFieldData("Suspect Name"));
		assertEquals(0, shortSuspect.getPopulatedFieldsCount());
	}

	@Test(expected = UnsupportedOperationException.class)
	public void fieldNamesAreReadOnly()
	{
		List<String> names = SARSuspectExtractor.getAllFieldNames();
		assertEquals(23, names.size());
		assertEquals("ID Number", names.get(22));
		// This add must throw, which shows that callers get a read-only list.
		names.add("Extra");
	}
}
