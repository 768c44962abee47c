package vrts.vss.sdk.at.comm.struct;

/**
 * A certificate revocation list made by the AT library (what vrtsAtGenerateCrl returns); no code
 * of this program generates one.
 */
public class AtCRL {
}
