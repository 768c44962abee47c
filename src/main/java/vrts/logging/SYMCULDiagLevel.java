/*
 * Defines seven extra logging levels, DIAG0 to DIAG6, on top of java.util.logging.Level; their
 * values 1250 to 1550 all sit above SEVERE (1000), so any logger or handler threshold at or below
 * SEVERE lets every one of them through.
 */
package vrts.logging;

import java.util.logging.Level;

/*******************************************************************************
 * Define log level (extend Java version).
 *******************************************************************************
 */

public class SYMCULDiagLevel extends Level
{
  // Define log levels.
  public static final SYMCULDiagLevel DIAG0          = new SYMCULDiagLevel("DIAG0", 1250);
  /**
   * Values rise by 50 per step. ULConfig maps setting values 0 to 6 onto these constants and
   * ULFormatter matches them by identity, so a new level needs entries in both.
   */
  public static final SYMCULDiagLevel DIAG1          = new SYMCULDiagLevel("DIAG1", 1300);
  public static final SYMCULDiagLevel DIAG2          = new SYMCULDiagLevel("DIAG2", 1350);
  public static final SYMCULDiagLevel DIAG3          = new SYMCULDiagLevel("DIAG3", 1400);
  public static final SYMCULDiagLevel DIAG4          = new SYMCULDiagLevel("DIAG4", 1450);
  public static final SYMCULDiagLevel DIAG5          = new SYMCULDiagLevel("DIAG5", 1500);
  public static final SYMCULDiagLevel DIAG6          = new SYMCULDiagLevel("DIAG6", 1550);

  /***************************************************************************
   * Constructor.
   * @param  name name
   * @param  value value
   ***************************************************************************
   */
  protected SYMCULDiagLevel(String name, int value)
  {
    super(name, value);
  }
}
