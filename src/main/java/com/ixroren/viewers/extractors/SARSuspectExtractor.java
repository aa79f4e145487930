package com.ixroren.viewers.extractors;

import com.ixroren.utils.InputValidationUtil;

import edu.emory.mathcs.backport.java.util.Collections;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Extracts the display fields and name metadata of a SAR suspect from
 * a separator-delimited string.
 * 
 *
 */
public class SARSuspectExtractor
{
	/**
	 * This contains all the possible fields for a surveillance suspect.
	 * ORDER IS ABSOLUTELY ESSENTIAL!!!
	 */
		private enum SuspectFields
		{
			/**
			 * Ordinals are used directly as indexes into the split input, so the constants must
			 * follow the field order of the string.
			 */
			SUSPECT_TYPE, // This determines whether the suspect is a group or an individual
			SUSPECT_FIRST_NAME, // These fields are populated in the main entity and
			SUSPECT_MIDDLE_INITIAL, // metadata fields
			SUSPECT_LAST_NAME,
			SSN_TIN_EIN,
			DATE_OF_BIRTH,
			ADDRESS,
			CITY_NAME,		
			STATE_NAME,
			POSTAL_CODE,
			COUNTRY,
			RESIDENCE_PHONE_NUMBER,
			WORK_PHONE_NUMBER,
			SCC,
			PEP,
			TYPE_OF_BUSINESS,
			RECOG_OCCUP_CATEGORY,
			RECOG_OCCUP_CATEGORY_OTHER,
			RECOG_BUS_CATEGORY,
			RECOG_BUS_CATEGORY_OTHER,
			REL_TO_FINANCIAL_INST,
			REL_TO_FINANCIAL_INST_OTHER,
			INSIDER_RELATIONSHIP,
			INSIDER_RELATIONSHIP_STATUS,
			SUSPECT_ID_NUMBER
		};
		
		private static final String SEPARATOR = "~";
		
		private static final String DEFAULT_SUSPECT_TYPE = "Individual";

		private final Map<String, String> fieldsMap;
		private final Map<String, String> metaFieldsMap;
		
		/**
		 * This contains the list of all the metadata attributes of this suspect
		 */
		private static final List<String> METAFIELD_LIST = 
			Arrays.asList("First Name",
					      "Initial",
					      "Last Name");
		
		/**
		 * This is the list of the fields to be displayed
		 */
		private static final List<String> FIELD_LIST =
			Arrays.asList("Suspect Name",
						  "Suspect Type",
					 	  "SSN/TIN/EIN",
						  "Date of Birth",
						  "Address",
						  "City",		
						  "State",
						  "Postcode",
						  "Country",
						  "Residential Phone No",
						  "Work Phone No",
						  "SCC",
						  "PEP",
						  "Business Type",
						  "Occupation Category",
						  "Occupation Category (Other)",
						  "Business Category",
						  "Business category (Other)",
						  "Relation to Financial Institution",
						  "Rel. to Fin. Inst. (Other)",
						  "Insider Relationship",
						  "Insider Rel. Status",
						  "ID Number");
		
		/**
		 * Starts at 1 because the suspect type is always stored, with the default used when it is
		 * blank. Set to 0 when nothing is stored.
		 */
		private int numFieldsPopulated = 1;
		
		public SARSuspectExtractor(String suspectString)
		{
			fieldsMap = new HashMap<String, String>();
			metaFieldsMap = new HashMap<String, String>();
			
			if (InputValidationUtil.hasValue(suspectString))
			{
				// split drops trailing empty strings, so blank trailing fields shorten the array
				// and are never stored; getFieldData returns null for those names.
				String[] suspectData = suspectString.split(SEPARATOR);
				
				String suspectName = "";
				// Type and the three name parts need at least four parts; with fewer, nothing is
				// stored and the count is 0.
				if (suspectData.length > 3)
				{
					// All three name keys are always set, empty when missing, so getFieldMetaData
					// returns a value for each.
					StringBuilder nameBuilder = new StringBuilder();
					String firstName = suspectData[SuspectFields.SUSPECT_FIRST_NAME.ordinal()];
					if (InputValidationUtil.hasValue(firstName))
					{
						nameBuilder.append(firstName);
						nameBuilder.append(" ");
						metaFieldsMap.put(METAFIELD_LIST.get(0), firstName);
					}
					else
					{
						metaFieldsMap.put(METAFIELD_LIST.get(0), "");
					}
					
					String initial = suspectData[SuspectFields.SUSPECT_MIDDLE_INITIAL.ordinal()];
					if (InputValidationUtil.hasValue(initial))
					{
						nameBuilder.append(initial);
						nameBuilder.append(" ");
						metaFieldsMap.put(METAFIELD_LIST.get(1), initial);
					}
					else
					{
						metaFieldsMap.put(METAFIELD_LIST.get(1), "");
					}
					
					String lastName = suspectData[SuspectFields.SUSPECT_LAST_NAME.ordinal()];
					if (InputValidationUtil.hasValue(lastName))
					{
						nameBuilder.append(lastName);
						metaFieldsMap.put(METAFIELD_LIST.get(2), lastName);
					}
					else
					{
						metaFieldsMap.put(METAFIELD_LIST.get(2), "");
					}
					
					// Example: "Individual~John~~Smith~123" gives name "John Smith", SSN/TIN/EIN
					// "123" and a count of 3. A blank last name leaves a trailing space, as in
					// "John ".
					suspectName = nameBuilder.toString();
					
					fieldsMap.put(FIELD_LIST.get(0), suspectName);
					
					String suspectType = suspectData[SuspectFields.SUSPECT_TYPE.ordinal()];
					if (!InputValidationUtil.hasValue(suspectType))
					{
						suspectType = DEFAULT_SUSPECT_TYPE;
					}
					
					fieldsMap.put(FIELD_LIST.get(1), suspectType);
				
					// Data index i maps to field i - 2, as three name parts form the single "Suspect Name" field
					for (int i = 4; i < Math.min(FIELD_LIST.size() + 2, suspectData.length); ++i)
					{
						fieldsMap.put(FIELD_LIST.get(i - 2), suspectData[i]);
						// Only the trimmed value is tested; the stored value keeps its whitespace.
						if (InputValidationUtil.hasValue(suspectData[i].trim()))
						{
							++numFieldsPopulated;
						}
					}
					
					if (InputValidationUtil.hasValue(suspectName))
					{
						++numFieldsPopulated;
					}
					
				}
				else
				{
					numFieldsPopulated = 0;
				}
			}
			else
			{
				numFieldsPopulated = 0;
			}
		}
		
		public String getFieldMetaData(String fieldName)
		{
			return metaFieldsMap.get(fieldName);
		}
		
		public String getFieldData(String fieldName)
		{
			return fieldsMap.get(fieldName);
		}

		public static List<String> getAllFieldNames() {
			// Returns a read-only view of FIELD_LIST.
			return Collections.unmodifiableList(FIELD_LIST);
		}
		
		public int getPopulatedFieldsCount() {
			return numFieldsPopulated;
		}

}
