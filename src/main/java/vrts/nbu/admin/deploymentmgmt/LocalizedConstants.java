/*
 * Schedule type names of deployment policies.
 */
package vrts.nbu.admin.deploymentmgmt;

import vrts.shared.utilities.ResourceTranslator;

/**
 * Each name is fixed once, when the interface is first initialized, from translateDefaultBundle
 * with its key and the English text given.
 */
public interface LocalizedConstants {

    String PRECHECK = ResourceTranslator.translateDefaultBundle("PRECHECK", "Precheck");

    String STAGE_PACKAGE = ResourceTranslator.translateDefaultBundle("STAGE_PACKAGE", "Stage Package");

    String INSTALL_PACKAGE = ResourceTranslator.translateDefaultBundle("INSTALL_PACKAGE", "Install Package");
}
