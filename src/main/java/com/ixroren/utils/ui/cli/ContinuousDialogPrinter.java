/*
 * Prints a bordered dialog to standard output one piece at a time, flushing the shared builder
 * after each header, row or footer. The inDialog flag records whether a header has already opened
 * the box. A later header then draws the joining mid-border characters instead of top corners, and
 * a footer closes the box and clears the flag.
 */
package com.ixroren.utils.ui.cli;

/**
 * Example usage:
 * final ContinuousDialogPrinter p = new ContinuousDialogPrinter(80);
 * p.printHeader("The top", false);
 * p.printRow("A row");
 * p.printHeader("The middle", true);
 * p.printRow("Another row");
 * p.printFooter("The bottom", true);
 */
public class ContinuousDialogPrinter extends DialogPrinter
{
  private boolean inDialog = false;

  public ContinuousDialogPrinter(final int numColumns)
  {
    super(numColumns);
  }

  public void printHeader(final String header,
                          final boolean centre)
  {
    // On the first header inDialog is false, so the top corners are drawn; after that it is true,
    // so the header joins the box above.
    makeVerticalBorder(header, true, centre, inDialog);
    printAndClearBuilder();
    inDialog = true;
  }

  public void printRow(final String row)
  {
    makeRow(row);
    printAndClearBuilder();
  }

  public void printFooter(final String footer,
                          final boolean centre)
  {
    makeVerticalBorder(footer, false, centre, false);
    printAndClearBuilder();
    // Reset so the next header starts a fresh box with top corners.
    inDialog = false;
  }

  public static void main(final String[] args)
  {
    final ContinuousDialogPrinter p = new ContinuousDialogPrinter(80);
    p.printHeader("The top", false);
    p.printRow("A row");
    p.printHeader("The middle", true);
    p.printRow("Another row");
    p.printFooter("The bottom", true);

    System.out.println();
    p.printHeader("The top", false);
    p.printRow("A row");
    p.printFooter("The bottom", true);
  }

}
