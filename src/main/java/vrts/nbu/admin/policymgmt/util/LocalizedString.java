package vrts.nbu.admin.policymgmt.util;

import vrts.shared.utilities.ResourceTranslator;

/**
 * Strings of the paste-overwrite (name conflict) dialog and of empty number cells.
 */
public interface LocalizedString
{
    // {0} = the name of the element in conflict
    String PASTE_OPTIONS_DIALOG_TITLE = ResourceTranslator.translateDefaultBundle("JnBPolPOD000", "Name Conflict: {0}");

    String PASTE_OPTIONS_DIALOG_COPY_REPLACE = ResourceTranslator.translateDefaultBundle("JnBPolPOD001", "Copy and Replace");

    String PASTE_OPTIONS_DIALOG_DONT_COPY = ResourceTranslator.translateDefaultBundle("JnBPolPOD002", "Don't Copy");

    // {0} = the type of the element, e.g. Filter
    String PASTE_OPTIONS_DIALOG_KEEP_BOTH = ResourceTranslator.translateDefaultBundle("JnBPolPOD003", "Copy, but Keep Both ({0})");

    String PASTE_OPTIONS_DIALOG_FOOTER = ResourceTranslator.translateDefaultBundle("JnBPolPOD004", "Do this for all conflicts|A");

    String LABEL_DASHES = ResourceTranslator.translateDefaultBundle("JnBPolLBdash", "--");
}
