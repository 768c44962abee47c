// Stand-in for the maker's outside localisation interface vrts.sig.l10n.JLocalization
// (not served by any registry): lets a host set the locale and the resource bundle's
// package and base name of a component that implements it (here VxHelpViewer). The tree
// holds the same six members as vrts.schedulingservice.schedui.JLocalization.
package vrts.sig.l10n;

public interface JLocalization extends vrts.schedulingservice.schedui.JLocalization
{
}
