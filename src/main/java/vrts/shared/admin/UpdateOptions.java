/*
 * Carries the settings for a media resource update as public fields that callers read and write
 * directly. The constructor resets every field to its default through initialize, and toString
 * renders the values as text.
 */
package vrts.shared.admin;

import vrts.nbu.admin.icache.mediadevices.dto.MediaType;
import vrts.nbu.admin.icache.misc.dto.VolumePoolInfo;

/** Miscellaneous resource update criteria
 */

final public class UpdateOptions
{
    /**
     * Standard constructor
     */

    public UpdateOptions() {
        initialize();
    }

    /**
     * Set all options to their default values
     *
     */
    private void initialize() {
        // Every reference field starts as null, meaning unspecified. Barcode rules start on, label
        // overwrite starts off, and the optical labeling option starts at -1.
        outVolumeGroup_ = null;
        inVolumeGroup_ = null;
        mediaIDPrefix_ = null;
        useBarcodeRules_ = true;
        overwriteExistingLabels_ = false;
        mediaType_ = null;
        volumePool_ = null;
        emptyInport_ = false;
        labelOpticalMediaOption_ = -1;
    }


    /** Overridden Object class method.
     *  Display the instance data.
     *
     *  @returns String representation of this class
     */
    public String toString()
    {
        // !!! keep this method inside the class -- so when we change
        //     The attributes we remember to change it

        StringBuffer buf = new StringBuffer(200);

        buf.append("UpdateOptions[");

        buf.append("outVolumeGroup="); buf.append(outVolumeGroup_);
        buf.append(" inVolumeGroup="); buf.append(inVolumeGroup_);
        buf.append(" mediaIDPrefix="); buf.append(mediaIDPrefix_);
        buf.append(" useBarcodeRules="); buf.append(useBarcodeRules_);
        // mediaType_ and volumePool_ are null-checked before their getters run, so a freshly built
        // object prints "null" for them instead of throwing.
        buf.append(" mediaType="); buf.append( mediaType_==null ? "null" : mediaType_.getIdentifier());
        buf.append(" volumePool="); buf.append( volumePool_==null ? "null" : volumePool_.getVolumePoolName());
        buf.append(" emptyInport="); buf.append(emptyInport_);
        buf.append(" labelOpticalMedia="); buf.append(labelOpticalMediaOption_);

        buf.append("]"); return buf.toString();
    }
 

    public String outVolumeGroup_;     /* null == unspecified  */
    public String inVolumeGroup_;      /* null == unspecified  */
    public String mediaIDPrefix_;      /* null == unspecified UpdateOptions.MEDIA_ID_PREFIX_NOT_USED */
    public boolean useBarcodeRules_;   /* default==true        */
    public boolean overwriteExistingLabels_; /* default==false  */
    public MediaType mediaType_;       /* null == unspecified */
    public VolumePoolInfo volumePool_;   /* null == unspecified */
    
    public boolean emptyInport_;       /* only used for some robots */
    /**
     * Starts at -1 from initialize; this class defines no other value for it.
     */
    public int labelOpticalMediaOption_;
    

    public static final String MEDIA_ID_PREFIX_NOT_USED = "nbu_MEDIA_ID_PREFIX_NOT_USED"; 
}
