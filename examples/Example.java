/*
 * Reads the file named by the first argument, extracts entities from its characters, runs each
 * through the business cleanser and prints the results as rows of a dialog printer built with
 * width 40, titled with the file name.
 */
import com.ixroren.utils.Converter;
import com.ixroren.utils.FileUtils;
import com.ixroren.utils.string.Extractor;
import com.ixroren.utils.string.StringUtils;
import com.ixroren.utils.ui.cli.DialogPrinter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Prints the business-cleansed entities found in a text file, a row each.
 */
public class Example {

	public static void main(String[] args) {
		// The first argument must be given, or the array access throws before any file is read.
		String text = FileUtils.getFileText(new File(args[0]), null, false);
		Converter<String, String> cleanser = StringUtils.makeBusinessCleanser();
		List<String> rows = new ArrayList<String>();
		for (String entity : new Extractor().findEntities(text.toCharArray())) {
			rows.add(cleanser.convert(entity));
		}
		new DialogPrinter(40).printDialog("Entities in " + args[0], null, rows);
	}
}
