/*
 * Strings and images shared by the administration console's nodes: the busy animation of the
 * wizards and the messages of the policy attribute rules.
 */
package vrts.nbu.admin.common;

import vrts.shared.utilities.ResourceTranslator;

public interface LocalizedConstants extends vrts.shared.LocalizedConstants {

    // An image strip of 23 frames of 16 x 16.
    String GF_ActiveThreadAnim = ResourceTranslator.translateDefaultBundle("GF_ActiveThreadAnim",
        "vrts/nbu/admin/common/images/active_thread_anim.gif");

    // {0}: the command, {1}: the key whose value was not expected.
    String UNEXPECTED_OUTPUT_MSG = ResourceTranslator.translateDefaultBundle(
        "UNEXPECTED_OUTPUT_MSG", "Unexpected output from {0}: {1}");

    // {0}: the text read.
    String INVALID_MIN_MAX_DEFAULT_EXCEPTION = ResourceTranslator.translateDefaultBundle(
        "INVALID_MIN_MAX_DEFAULT_EXCEPTION", "Invalid minimum, maximum or default value: {0}");

    // {0}: the text read.
    String INVALID_RANGE_EXCEPTION = ResourceTranslator.translateDefaultBundle(
        "INVALID_RANGE_EXCEPTION", "Invalid range: {0}");

    // {0}: the schedule type number.
    String INVALID_SCHEDULE_TYPE_STRING = ResourceTranslator.translateDefaultBundle(
        "INVALID_SCHEDULE_TYPE_STRING", "Invalid schedule type ({0})");
}
