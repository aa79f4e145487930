/*
 * Captures System.out as UTF-8 bytes around each test and compares the printed lines of the
 * box-drawing dialogs. DialogPrinter prints header, wrapped rows and footer in a single call,
 * while ContinuousDialogPrinter prints them one at a time and joins a later header to the box
 * above.
 */
package com.ixroren.utils.ui.cli;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DialogPrinterTest
{
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  private PrintStream out;

  @Before
  public void captureOut() throws Exception
  {
    out = System.out;
    // Using UTF-8 both here and when decoding keeps the box-drawing characters intact.
    System.setOut(new PrintStream(bytes, true, "UTF-8"));
  }

  @After
  public void restoreOut()
  {
    System.setOut(out);
  }

  private String[] printedLines() throws Exception
  {
    return bytes.toString("UTF-8").split(System.lineSeparator());
  }

  @Test
  public void printsBorderedBoxWithCentredHeader() throws Exception
  {
    // Width 16 is the number of characters between the side borders, and a null footer leaves a
    // plain bottom border.
    new DialogPrinter(16).printDialog("Hi", null, Arrays.asList("row"));
    assertEquals(Arrays.asList(
        "╔═════□ Hi □═════╗",
        "║▫row            ║",
        "╚════════════════╝"), Arrays.asList(printedLines()));
  }

  @Test
  public void longTitleIsCutAndLongRowWrapped() throws Exception
  {
    // The title is cut to fit between the corner markers. The row wraps at a word boundary, and
    // the continuation line starts with a space instead of the row marker.
    new DialogPrinter(16).printDialog("A title far too long", "end", Arrays.asList("one two three four five"));
    assertEquals(Arrays.asList(
        "╔□ A title far  □╗",
        "║▫one two three  ║",
        "║ four five      ║",
        "╚□ end □═════════╝"), Arrays.asList(printedLines()));
  }

  @Test
  public void continuousPrinterJoinsBoxes() throws Exception
  {
    final ContinuousDialogPrinter printer = new ContinuousDialogPrinter(10);
    printer.printHeader("A", false);
    printer.printRow("x");
    // Header B with true is drawn with side joints that continue the box above, and the empty
    // footer gives a plain bottom border.
    printer.printHeader("B", true);
    printer.printFooter("", true);
    assertEquals(Arrays.asList(
        "╔□ A □═════╗",
        "║▫x        ║",
        "╠══□ B □═══╣",
        "╚══════════╝"), Arrays.asList(printedLines()));
  }
}
