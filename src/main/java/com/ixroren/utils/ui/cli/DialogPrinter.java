/*
 * Draws boxed text on the command line with box-drawing characters, where numColumns is the inner
 * width between the two vertical borders. makeVerticalBorder and makeRow only append lines to a
 * shared StringBuilder. Nothing appears until printAndClearBuilder writes the buffer to standard
 * output and replaces it. printDialog builds and prints a whole box in one go, while subclasses
 * call the protected builders to print parts separately.
 */
package com.ixroren.utils.ui.cli;

import com.ixroren.utils.InputValidationUtil;
import com.ixroren.utils.string.StringUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Used to display data to the command line in a bordered format.
 */
public class DialogPrinter
{
  // Box border characters

  /**
   * ╔
   **/
  private static final char TOP_LEFT = 9556;
  /**
   * ╗
   **/
  private static final char TOP_RIGHT = 9559;
  /**
   * ╠
   **/
  private static final char MID_LEFT = 9568;
  /**
   * ╣
   **/
  private static final char MID_RIGHT = 9571;
  /**
   * ╚
   **/
  private static final char BOTTOM_LEFT = 9562;
  /**
   * ╝
   **/
  private static final char BOTTOM_RIGHT = 9565;
  /**
   * ═
   **/
  private static final char H_BORDER = 9552;
  /**
   * ║
   **/
  private static final char V_BORDER = 9553;
  /**
   * □
   **/
  private static final char SQUARE = 9633;
  /**
   * ▫
   **/
  private static final char SQUARE_BULLET = 9643;
  private final int numColumns;
  private final String lineSep;

  private StringBuilder builder;

  public DialogPrinter(final int numColumns)
  {
    this.numColumns = numColumns;
    this.builder = new StringBuilder();
    lineSep = System.getProperty("line.separator");
  }

  public void printDialog(String header,
                          String footer,
                          final List<String> rows)
  {
    // A null list is rejected; an empty list yields just the top and bottom borders.
    if (rows == null)
    {
      throw new IllegalArgumentException("No rows provided");
    }
    // Missing captions become empty, which draws a plain border with no caption box.
    if (!InputValidationUtil.hasValue(header))
    {
      header = "";
    }

    if (!InputValidationUtil.hasValue(footer))
    {
      footer = "";
    }

    // The header is always centred, while the footer is left-aligned so its padding all goes to
    // the right.
    makeVerticalBorder(header, true, true, false);
    for (final String row : rows)
    {
      makeRow(row);
    }
    makeVerticalBorder(footer, false, false, false);
    printAndClearBuilder();
  }

  protected void makeVerticalBorder(String caption,
                                    final boolean top,
                                    final boolean centre,
                                    final boolean midDialog)
  {
    // Add the left
    builder.append(top ? (midDialog ? MID_LEFT : TOP_LEFT) : BOTTOM_LEFT);
    // Whitespace is stripped, then the caption is cut to at most numColumns - 4 characters to
    // leave room for the two squares and two spaces around it.
    caption = StringUtils.stripWasteSpace(caption);
    // Fail short if too long
    caption = trimLine(caption, 4);

    final boolean hasCaption = InputValidationUtil.hasValue(caption);
    // Warning this must be an integer to represent the number of characters
    int pad = numColumns - caption.length();

    if (hasCaption)
    {
      // Takes out the four decoration characters. For example, with 80 columns and "The top" (7
      // characters), pad is 69, so centring gives floor(34.5) = 34 on the left and ceil(34.5) = 35
      // on the right, and 34 + 11 + 35 = 80.
      pad -= 4;
    }

    if (centre)
    {
      // Add padding to the left
      for (int i = 0; i < Math.floor(pad / 2.0); i++)
      {
        builder.append(H_BORDER);
      }
    }

    if (InputValidationUtil.hasValue(caption))
    {
      builder.append(SQUARE).append(" ").append(caption).append(" ").append(SQUARE);
    }
    // Apply any additional padding to the right
    final int endPad = (int) (centre ? Math.ceil(pad / 2.0) : pad);
    // When not centred, the whole pad follows the caption.
    for (int i = 0; i < endPad; i++)
    {
      builder.append(H_BORDER);
    }
    // Add the right
    builder.append(top ? (midDialog ? MID_RIGHT : TOP_RIGHT) : BOTTOM_RIGHT).append(lineSep);
  }

  protected void makeRow(final String data)
  {
    // Format the string
    // Prepend with bullet
    String formatted = SQUARE_BULLET + data;
    // Remove any whitespace
    formatted = StringUtils.stripWasteSpace(formatted);
    // Wraps two short of the width, so a continuation line with its extra leading space still
    // fits. WordUtils.wrap breaks with the system line separator, which the split below relies on.
    final String wrapped = WordUtils.wrap(formatted, numColumns - 2);
    final String[] lines = wrapped.split(lineSep);
    int lineCount = 0;
    for (String line : lines)
    {
      builder.append(V_BORDER);
      // Continuation lines are indented one space so they sit under the text after the bullet.
      if (lineCount != 0)
      {
        line = " " + line;
      }
      lineCount++;
      builder.append(line);
      // Spaces fill each line out to numColumns so the right border lines up.
      final int pad = numColumns - line.length();
      for (int i = 0; i < pad; i++)
      {
        builder.append(" ");
      }
      builder.append(V_BORDER).append(lineSep);
    }
  }

  private String trimLine(String line,
                          final int pad)
  {
    if (line.length() > (numColumns - pad))
    {
      // Fail short if too long
      line = line.substring(0, numColumns - pad);
    }
    return line;
  }


  protected void printAndClearBuilder()
  {
    System.out.print(builder.toString());
    // A new builder makes the next print start empty, which the piecewise printing in the subclass
    // depends on.
    builder = new StringBuilder();
  }

  public static void main(final String[] args)
  {
    final DialogPrinter printer = new DialogPrinter(80);
    printer.printDialog("A standard test dialog", null, Arrays.asList("Item 1", "Item 2", "Item 3 "));
    System.out.println();
    printer.printDialog("A standard test dialog with footer", new Date().toGMTString(), Arrays.asList("Item 1", "Item 2", "Item 3 "));
    System.out.println();
    // Shows trimLine cutting an over-long title and makeRow wrapping a long row that contains a
    // newline and a tab.
    printer.printDialog("A test dialog with a really long title that should be truncated because it can't fit in a single line", null, Arrays.asList("Item 1", "Item 2", "Item 3 which is really long, has a return character here\n and a tab here\t and loads of spaces in a row here" +
        "     and will need to be wrapped over multiple lines otherwise it will stick over the end of the row and look really awful so hopefully the line wrapping works"));
  }

}
