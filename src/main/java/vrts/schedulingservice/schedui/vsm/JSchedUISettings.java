/*
 * The vsm pages name the shared UI settings without an import: they are the same settings.
 */
package vrts.schedulingservice.schedui.vsm;

public class JSchedUISettings extends vrts.schedulingservice.schedui.JSchedUISettings
{
}
